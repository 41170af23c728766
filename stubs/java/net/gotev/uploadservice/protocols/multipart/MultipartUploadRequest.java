// Stand-in for MultipartUploadRequest of the gotev upload service 4.x (net.gotev:uploadservice), which no
// registry here serves: startUpload() sends the parameters and files as multipart/form-data to the URL
// with the set method on a background thread, retrying failed connections up to the set number of times,
// then reports to the subscribed delegate on the main thread (a 2xx answer is a success, any other an
// error) unless the subscribing lifecycle owner is destroyed by then. Files go after a success if asked.
package net.gotev.uploadservice.protocols.multipart;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultipartUploadRequest {
    private final String serverUrl;
    private int maxRetries;
    private String uploadId = UUID.randomUUID().toString();
    private String method = "POST";
    private final List<String[]> parameters = new ArrayList<>();
    private final List<String[]> files = new ArrayList<>();
    private boolean autoDeleteFiles;
    private Context observerContext;
    private LifecycleOwner owner;
    private RequestObserverDelegate delegate;

    public MultipartUploadRequest(Context context, String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * Returns nothing, so calls cannot be chained as with the library's setters, which return the
     * request; the same holds for the other setters here.
     */
    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void setUploadID(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void addFileToUpload(String filePath, String parameterName) throws FileNotFoundException {
        if (!new File(filePath).isFile()) {
            throw new FileNotFoundException(filePath);
        }
        files.add(new String[]{filePath, parameterName});
    }

    public void addParameter(String name, String value) {
        parameters.add(new String[]{name, value});
    }

    public void setAutoDeleteFilesAfterSuccessfulUpload(boolean autoDelete) {
        autoDeleteFiles = autoDelete;
    }

    public void subscribe(Context context, LifecycleOwner lifecycleOwner, RequestObserverDelegate delegate) {
        this.observerContext = context;
        this.owner = lifecycleOwner;
        this.delegate = delegate;
    }

    /**
     * A plain thread in this process starts the upload at once and nothing is returned; the
     * library passes the request to its upload service, which shows a notification, and returns
     * the upload id.
     */
    public void startUpload() {
        new Thread(this::upload).start();
    }

    private void upload() {
        UploadInfo info = new UploadInfo(uploadId);
        ServerResponse response = null;
        Throwable error = null;
        // Each failed attempt is retried at once; the library waits between attempts according to
        // its retry policy.
        for (int attempt = 0; response == null && attempt <= maxRetries; attempt++) {
            try {
                response = send(info);
                error = null;
            } catch (IOException e) {
                error = e;
            }
        }
        if (response != null && (response.code < 200 || response.code > 299)) {
            error = new IOException("Server answered " + response.code + ": " + response.getBodyString());
        } else if (response != null && autoDeleteFiles) {
            for (String[] file : files) {
                new File(file[0]).delete();
            }
        }
        ServerResponse answer = response;
        Throwable failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (delegate == null) {
                return;
            }
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                delegate.onCompletedWhileNotObserving();
                return;
            }
            if (failure == null) {
                delegate.onSuccess(observerContext, info, answer);
            } else {
                delegate.onError(observerContext, info, failure);
            }
            delegate.onCompleted(observerContext, info);
        });
    }

    private ServerResponse send(UploadInfo info) throws IOException {
        String boundary = "----" + UUID.randomUUID();
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = connection.getOutputStream()) {
                for (String[] parameter : parameters) {
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + parameter[0]
                            + "\"\r\n\r\n" + parameter[1] + "\r\n");
                }
                for (String[] file : files) {
                    File f = new File(file[0]);
                    String type = URLConnection.guessContentTypeFromName(f.getName());
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file[1]
                            + "\"; filename=\"" + f.getName() + "\"\r\nContent-Type: "
                            + (type == null ? "application/octet-stream" : type) + "\r\n\r\n");
                    try (InputStream in = new FileInputStream(f)) {
                        copy(in, out);
                    }
                    write(out, "\r\n");
                }
                write(out, "--" + boundary + "--\r\n");
            }
            // Progress is reported once per attempt, after the whole body is written, and the
            // UploadInfo holds only the id; the library reports progress repeatedly as bytes go
            // out, with byte counts.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (delegate != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    delegate.onProgress(observerContext, info);
                }
            });
            int code = connection.getResponseCode();
            InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (body != null) {
                try (InputStream in = body) {
                    copy(in, bytes);
                }
            }
            return new ServerResponse(code, new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
