// Stand-in for DialogSheet (package com.marcoscg.dialogsheet), which no registry here serves: a bottom-sheet dialog
// with a title, a message and a positive button; the button runs its listener (if any) and closes the sheet.
package com.marcoscg.dialogsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogSheet {
    private final Context context;
    private final BottomSheetDialog dialog;
    private final LinearLayout layout;
    private final TextView title;
    private final TextView message;
    private final Button positiveButton;
    private int backgroundColor;
    private boolean coloredNavigationBar;

    public DialogSheet(Context context) {
        this.context = context;
        dialog = new BottomSheetDialog(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        message = new TextView(context);
        message.setPadding(0, padding / 2, 0, padding / 2);
        // Only a positive button exists here; the published sheet also offers negative and neutral
        // buttons.
        positiveButton = new Button(context);
        positiveButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        layout.addView(title);
        layout.addView(message);
        layout.addView(positiveButton, buttonParams);
        dialog.setContentView(layout);
        setBackgroundColor(Color.WHITE);
    }

    private static int readableOn(int color) {
        return ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE;
    }

    public DialogSheet setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public DialogSheet setMessage(CharSequence text) {
        message.setText(text);
        return this;
    }

    /** When true, the navigation bar takes the sheet's background colour while it shows. */
    public DialogSheet setColoredNavigationBar(boolean colored) {
        coloredNavigationBar = colored;
        return this;
    }

    public DialogSheet setTitleTextSize(int sizeSp) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    public DialogSheet setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogSheet setPositiveButton(CharSequence text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public DialogSheet setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public DialogSheet setBackgroundColor(int color) {
        backgroundColor = color;
        layout.setBackgroundColor(color);
        title.setTextColor(readableOn(color));
        message.setTextColor(readableOn(color));
        return this;
    }

    public DialogSheet setButtonsColorRes(int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        positiveButton.setBackgroundTintList(ColorStateList.valueOf(color));
        positiveButton.setTextColor(readableOn(color));
        return this;
    }

    public void show() {
        if (coloredNavigationBar && dialog.getWindow() != null) {
            dialog.getWindow().setNavigationBarColor(backgroundColor);
        }
        dialog.show();
    }
}
