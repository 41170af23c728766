/*
 * Shrinks a local image and saves it as a new JPEG in a cache folder. getCompressed calls
 * decodeImageFromFiles, which picks a power-of-two sample size so each side stays at or above 300
 * px. It then recompresses the bitmap at quality 80 into a uniquely named temp file under
 * "ImageCompressor".
 */
package hashtag.helloparentnew.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class ImageCompressUtil {
    /**
     * File names start with the time to the second on the 24-hour clock; createTempFile adds a
     * unique part, so two made in the same second differ.
     */
    public static final SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

    public static File getCompressed(Context context, String localPath) throws IOException {
        Objects.requireNonNull(context, "Context must not be null.");

        // getExternalCacheDir returns null when external storage is unavailable; the internal
        // cache is used then.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        String cachePath = cacheDir.getAbsolutePath() + "/" +
                "ImageCompressor";

        File fileDir = new File(cachePath);

        if (!fileDir.exists()) {
            // The mkdirs result is not checked. If the folder cannot be made, createTempFile below
            // throws IOException.
            fileDir.mkdirs();
        }

        // Downsampled bitmap from the local path, target size 300*300
        Bitmap bitmap = decodeImageFromFiles(localPath, 300, 300);
        // decodeFile returns null for a missing or undecodable file, and that is reported as
        // IOException.
        if (bitmap == null)
            throw new IOException("Cannot decode image: " + localPath);

        // The prefix is the 14-digit timestamp from SDF, and ".jpg" is the suffix.
        File image = File.createTempFile(SDF.format(new Date()), ".jpg", fileDir);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        byte[] bitmapData = byteArrayOutputStream.toByteArray();

        // write the bytes in file
        try (FileOutputStream fos = new FileOutputStream(image)) {
            fos.write(bitmapData);
            fos.flush();
        }
        return image;
    }

    /**
     * The first pass decodes bounds only, filling outWidth and outHeight without allocating
     * pixels. The scale doubles while another halving still keeps both sides at or above the
     * target. For 4000x3000 with a 300 target: at scale 8, a further halving would give 250 wide,
     * which is below 300. So scale stays 8 and the decode is 500x375. Sources already smaller than
     * the target decode at full size. If the bounds cannot be read, the loop stops at scale 1 and
     * the second decode returns null.
     */
    public static Bitmap decodeImageFromFiles(String path, int width, int height) {
        BitmapFactory.Options scaleOptions = new BitmapFactory.Options();
        scaleOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, scaleOptions);
        int scale = 1;
        while (true) {
            if (scaleOptions.outWidth / scale / 2 >= width
                    && scaleOptions.outHeight / scale / 2 >= height) {
                scale *= 2;
            } else {
                break;
            }
        }

        // decode with the sample size
        BitmapFactory.Options outOptions = new BitmapFactory.Options();
        outOptions.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, outOptions);
    }

}
