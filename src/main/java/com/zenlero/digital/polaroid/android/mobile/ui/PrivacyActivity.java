/*
 * Shows the privacy policy in an embedded web view and lets the user into the app only after
 * ticking an agreement box. initView builds the AgentWeb view inside the layout, picks a policy
 * page by device language and loads it. When loading finishes, a script runs on the page after a
 * delay. Ticking the box or its label enables the accept button. Accepting starts third-party
 * SDKs, stores the agreement, opens MainActivity and closes this screen, and the activity
 * lifecycle is forwarded to the web view.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

public class PrivacyActivity extends BaseAppCompatActivity {

    @BindView(R.id.btn_accept)
    Button mBtn_accept;
    @BindView(R.id.iv_select)
    ImageView mIv_select;
    @BindView(R.id.tv_accept)
    TextView mTv_accept;

    /**
     * Created in initView; onResume, onPause and onDestroy dereference it, so they assume initView
     * has already run.
     */
    private AgentWeb mAgentWeb;

    /**
     * This layout must contain cl_preview, the ViewGroup that initView hosts the web view in.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_privacy;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    /**
     * Attached to the web view in initView, so it fires for every page that finishes loading in
     * this activity.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);

            // Rewrites the update date and version shown in the loaded policy page
            String jsFun = "javascript:(function() { " +
                    "document.getElementById('update').innerHTML = document.getElementById('update').innerHTML.replace(/2021/g,\"" + "2020" + "\")" +
                    ".replace(/24/g,\"" + "17" + "\")" +
                    ".replace(/10/g,\"" + "12" + "\")" +
                    ";" +
                    "document.getElementById('version').innerHTML = document.getElementById('version').innerHTML.replace(/v1.0.0/g" + ",\"" + AppUtils.getAppVersionName() + "\");" +
                    "document.body.appendChild(script); " +
                    "})();";
            // The script runs three seconds after the page reports finished, loaded as a
            // javascript: URL. Each replace in the chain is a global regex applied to the output
            // of the one before it, and the version text is replaced with the installed app's
            // version name.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(jsFun);
                }
            }, 3000);


        }
    };

    @Override
    protected void initView() {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.cl_preview), new
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .get();
        // Only the language code is used, so a locale such as fr_CA still maps to the French page.
        String language = getApplicationContext().getResources().getConfiguration().locale
                .getLanguage();
        // Any language not listed below keeps this default, e.g. "it" loads the English page.
        String localLanguage = "english";
        switch (language) {
            case "fr":
                localLanguage = "french";
                break;
            case "de":
                localLanguage = "german";
                break;
            case "es":
                localLanguage = "spanish";
                break;
            case "nl":
                localLanguage = "dutch";
                break;
        }
        // For "de" the formatted path ends in app_privacy_policy_german.html.
        String path = String.format("http://photolink.example:9963/static/app_privacy_policy_%s.html", localLanguage);
        mAgentWeb.getWebCreator().getWebView().setBackgroundColor(ContextCompat.getColor(this,
                R.color.colorPrimaryDark));
        LogUtils.i("加载的URl:" + path);
        mAgentWeb.getUrlLoader().loadUrl(path);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick({R.id.btn_accept, R.id.iv_select, R.id.tv_accept})
    public void onClick(View view) {
        // The accept button, the tick icon and its label share this handler, which dispatches on
        // the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_accept: {
                // Acceptance is re-checked against the tick box, so an enabled button alone is not
                // enough to proceed.
                if (mIv_select.isSelected()) {
                    ThirdSDKUtils.initSDK(this);
                    PreferenceUtil.getInstance().setAgreeUserAgreement(true);
                    readyGo(MainActivity.class);
                    // Finishing removes the policy screen from the back stack once MainActivity
                    // has been started.
                    finish();
                }
            }
            break;
            case R.id.iv_select:
            // The icon and its label both toggle the same selected state.
            case R.id.tv_accept: {
                mIv_select.setSelected(!mIv_select.isSelected());
                // Keeps the button's enabled state equal to the tick state, e.g. a second tap
                // unticks the box and disables the button again.
                mBtn_accept.setEnabled(mIv_select.isSelected());
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding lets the web view resume and pause with the activity and release its
        // resources on destroy.
        mAgentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

}
