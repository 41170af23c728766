/*
 * Callback for an image compression task: a list of files on success, or the error that stopped
 * it.
 */
package hashtag.helloparentnew.utils;

import java.io.File;
import java.util.List;

public interface ImageCompressTaskListener {
    void onComplete(List<File> mfiles);

    void onError(Throwable error);
}
