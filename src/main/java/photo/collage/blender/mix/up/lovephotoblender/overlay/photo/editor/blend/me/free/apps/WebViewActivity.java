/*
 * Loads a page built from AppConstants.exitPageUrl with JavaScript, wide viewport and DOM storage
 * enabled when online, and hides the view otherwise. It then wires the exit and back-to-start
 * buttons to listeners that receive this activity. ExitDialogActivity opens this screen on a back
 * press when a network is available.
 */
package photo.collage.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

/**
 * Shows a remote page when a network is available, with exit and back-to-start buttons.
 */
public class WebViewActivity extends Activity {
    private WebView webView;
    @SuppressLint("SetJavaScriptEnabled")
    private Button backToStartButton;
    @SuppressLint("SetJavaScriptEnabled")
    private Button exitButton;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c959);

        try {
            webView = (WebView) findViewById(R.id.webView);
            if (AppConstants.isNetworkAvailable(getApplicationContext())) {
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);

                webSettings.setLoadWithOverviewMode(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setDomStorageEnabled(true);

                // The URL is exitPageUrl followed by the app package name and ".html".
                webView.loadUrl(AppConstants.exitPageUrl + this.getPackageName() + ".html");
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVisibility(View.VISIBLE);
            } else
                webView.setVisibility(View.GONE);

        } catch (Exception e) {
        }

        // The buttons are wired outside the try, so they still work when web view setup throws and
        // its exception is swallowed.
        exitButton = (Button) findViewById(R.id.Exitapps);
        backToStartButton = (Button) findViewById(R.id.Reteunsapps);

        exitButton.setOnClickListener(new FinishClickListener(WebViewActivity.this));

        backToStartButton.setOnClickListener(new OpenHomeClearTopClickListener(WebViewActivity.this));

    }
}
