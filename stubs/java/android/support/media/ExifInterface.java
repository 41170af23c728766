// Stand-in for android.support.media.ExifInterface (com.android.support:exifinterface), which no registry
// here serves; Picasso 2.71828 reads a file's orientation through it. Delegates to android.media.ExifInterface.
package android.support.media;

import java.io.IOException;

public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new android.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
