/*
 * Displays a document from the url extra inside a WebView by loading it through the Google Docs
 * viewer, with a progress bar shown until a page load completes. onPageStarted and onPageFinished
 * share the isPageStarted flag: a finish that follows a start hides the bar, while a finish with
 * no start before it reloads the viewer.
 */
package hashtag.helloparentnew.NewHome;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.R;

public class HomePageWebview extends AppCompatActivity {

    private static final String TAG = "HomePageWebView";
    private WebView pdfWebView;
    private ProgressBar progressBar;
    /**
     * Set by onPageStarted and cleared once the matching finish has hidden the progress bar, so
     * each later finish needs its own fresh start.
     */
    private Boolean isPageStarted;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page_webview);

        String fileUrl = getIntent().getStringExtra("url");
        url = fileUrl;

        pdfWebView = findViewById(R.id.home_webview);
        progressBar = findViewById(R.id.home_webview_progressBar);
        isPageStarted = false;

        pdfWebView.setWebChromeClient(new WebChromeClient());
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        pdfWebView.getSettings().setSupportZoom(true);
        pdfWebView.getSettings().setBuiltInZoomControls(true);
        pdfWebView.getSettings().setDisplayZoomControls(false);
        pdfWebView.getSettings().setJavaScriptEnabled(true);
        pdfWebView.setVerticalScrollBarEnabled(true);

        pdfWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isPageStarted) {
                    Log.e(TAG, "onPageFinished: url is " + url);
                    isPageStarted = false;
                    progressBar.setVisibility(View.GONE);
                } else {
                    // The viewer finished without starting a page, so load it again
                    Log.e(TAG, "onPageNotFinished: url is " + url);
                    // The captured fileUrl is reloaded, not the url given to this callback, which
                    // is the viewer address rather than the document address.
                    loadPdfUrl(fileUrl);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isPageStarted = true;
                Log.e(TAG, "onPageStarted: url is " + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e(TAG, "onReceivedError: error " + request + " " + error
                );
            }
        });
        loadPdfUrl(fileUrl);
    }

    private void loadPdfUrl(String pdfUrl) {
        // The target address goes to the viewer as its url query parameter, encoded so that its
        // own '&' and '?' stay part of it.
        pdfWebView.loadUrl("https://drive.google.com/gview?embedded=true&url=" + Uri.encode(pdfUrl));
    }
}
