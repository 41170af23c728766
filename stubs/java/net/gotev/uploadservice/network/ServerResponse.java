// Stand-in for ServerResponse of the gotev upload service 4.x (net.gotev:uploadservice), which no registry
// here serves: the status code and body the server answered an upload with.
package net.gotev.uploadservice.network;

public class ServerResponse {
    public final int code;
    private final String body;

    public ServerResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public String getBodyString() {
        return body;
    }
}
