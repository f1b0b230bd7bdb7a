/*
 * Shows a titled web page whose title and address arrive in the starting Intent. toAct packs the
 * two extras and starts the activity. onCreate inflates the layout, binds the views and reads the
 * extras back, setting the title and loading the address into the WebView. The back row finishes
 * the activity, and the event-bus hook does nothing.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.utils.LogUtil;

public class XieYiActivity extends BaseActivity  implements View.OnClickListener {


    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Stores the extras under the same "title" and "url" keys that initView reads, so the keys
     * must change together.
     */
    public static void toAct(Activity context, String title, String url) {
        Intent intent = new Intent(context, XieYiActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xie_yi);
        // Binding must follow setContentView, because the views are found in the inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // The address is loaded only when a title is present. With an empty or missing title the
        // page stays blank even if a url was passed.
        if (!TextUtils.isEmpty(title)){
            tvTitleTop.setText(title);
            loadUrl(url);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void loadUrl(String url) {
        LogUtil.i("loadUrl_xieYi:" + url);
        WebSettings webSettings = webView.getSettings();
        // Each load goes to the network rather than the cache, and scripts and DOM storage are
        // enabled for the page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Refuse pages whose certificate cannot be verified
                handler.cancel();
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void messageEventPostThread(EventBean bean) {

    }
}
