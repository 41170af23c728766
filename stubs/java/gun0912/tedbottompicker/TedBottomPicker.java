// Stand-in for TedBottomPicker (package gun0912.tedbottompicker), which no registry here serves. The camera and
// the phone's gallery are devices and are not rebuilt: this offers the image files in the device's
// pictures folder (and any Uris already selected) as a checklist dialog, ticks the pre-selected ones,
// allows at most the selection limit, and hands the chosen Uris to the listener on the complete button.
// Peek height and edge spacing only shape the real bottom sheet and have no effect here.
package gun0912.tedbottompicker;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TedBottomPicker {

    public interface OnMultiImageSelectedListener {
        void onImagesSelected(List<Uri> uriList);
    }

    public static Builder with(FragmentActivity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final FragmentActivity activity;
        private boolean showTitle = true;
        private String title = "";
        private String completeButtonText = "Done";
        private String emptySelectionText = "";
        private int selectMaxCount = Integer.MAX_VALUE;
        private List<Uri> selectedUriList = new ArrayList<>();

        Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setPeekHeight(int peekHeight) {
            return this;
        }

        public Builder showTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setCompleteButtonText(String text) {
            completeButtonText = text;
            return this;
        }

        public Builder setEmptySelectionText(String text) {
            emptySelectionText = text;
            return this;
        }

        public Builder setIncludeEdgeSpacing(boolean includeEdgeSpacing) {
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSelectMaxCount(int maxCount) {
            selectMaxCount = maxCount;
            return this;
        }

        public Builder setSelectedUriList(List<Uri> uriList) {
            selectedUriList = uriList == null ? new ArrayList<>() : new ArrayList<>(uriList);
            return this;
        }

        public void showMultiImage(OnMultiImageSelectedListener listener) {
            List<Uri> uris = new ArrayList<>();
            // Only files directly inside the public pictures folder are listed, and the file
            // extension alone decides which count as images; the published picker lists the
            // device's images through the media store, across all folders.
            File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)")) {
                        uris.add(Uri.fromFile(file));
                    }
                }
            }
            for (Uri uri : selectedUriList) {
                if (!uris.contains(uri)) {
                    uris.add(uri);
                }
            }
            String[] names = new String[uris.size()];
            boolean[] checked = new boolean[uris.size()];
            for (int i = 0; i < uris.size(); i++) {
                names[i] = uris.get(i).getLastPathSegment();
                checked[i] = selectedUriList.contains(uris.get(i));
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                    .setMultiChoiceItems(names, checked, (d, which, isChecked) -> {
                        int count = 0;
                        for (boolean c : checked) {
                            count += c ? 1 : 0;
                        }
                        if (isChecked && count > selectMaxCount) {
                            checked[which] = false;
                            ((AlertDialog) d).getListView().setItemChecked(which, false);
                        }
                    })
                    .setPositiveButton(completeButtonText, (d, w) -> {
                        List<Uri> chosen = new ArrayList<>();
                        for (int i = 0; i < uris.size(); i++) {
                            if (checked[i]) {
                                chosen.add(uris.get(i));
                            }
                        }
                        if (chosen.isEmpty()) {
                            Toast.makeText(activity, emptySelectionText, Toast.LENGTH_SHORT).show();
                        }
                        listener.onImagesSelected(chosen);
                    });
            if (showTitle) {
                dialog.setTitle(title);
            }
            dialog.show();
        }
    }
}
