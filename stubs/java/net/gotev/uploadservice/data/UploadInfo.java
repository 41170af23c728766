// Stand-in for UploadInfo of the gotev upload service 4.x (net.gotev:uploadservice), which no registry
// here serves: identifies the upload a RequestObserverDelegate callback is about.
package net.gotev.uploadservice.data;

public class UploadInfo {
    public final String uploadId;

    public UploadInfo(String uploadId) {
        this.uploadId = uploadId;
    }
}
