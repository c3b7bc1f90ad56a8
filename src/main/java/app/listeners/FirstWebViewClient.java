/*
 * WebView client for the first screen's ad page that turns link taps into store openings. Instead
 * of following a link, it reloads the ad page and hands the link to the activity's openUrl. The
 * page-finished and resource-error callbacks only call the base class.
 */
package app.listeners;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinetro.photocollagemakerfree.FirstActivity;

public class FirstWebViewClient extends WebViewClient {
    public final FirstActivity activity;

    public FirstWebViewClient(FirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    }

    // Reloads the ad page and opens the tapped app's store page instead
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String packageName =  url.replace("market://details?id=", "");
        FirstActivity.getWebView(activity).loadUrl(FirstActivity.getAdUrl(activity));
        FirstActivity.openUrl(activity, "market://details?id=" + packageName);
        // Handled here, so the WebView does not also load the tapped URL over the ad page.
        return true;
    }
}
