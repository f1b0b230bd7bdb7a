/*
 * Collects a feedback type and text and posts them as method 'feedbackAdd', together with the
 * stored token, account and user id. The type is never typed in. It is the typeStr that
 * FeedBackTypeDialog leaves behind, copied into tvType when the dialog closes, and submit reads it
 * back from that label. On the success code the screen finishes. Any other reply or a failure
 * shows a toast and keeps the input.
 */
package com.zalratix.supplier.android.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.dialog.FeedBackTypeDialog;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：意见反馈界面. The type comes from FeedBackTypeDialog, the content is typed in.
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        // Called after binding, since it uses the bound views.
        initView();
    }

    private void initView() {
        tvTitleTop.setText("意见反馈");
        llBack.setOnClickListener(this);
        llType.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_type:
                showTypeDialog();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 选择反馈类型dialog
     */
    private void showTypeDialog() {
        FeedBackTypeDialog feedBackTypeDialog = new FeedBackTypeDialog(FeedBackActivity.this);
        feedBackTypeDialog.show();
        // Only a non-empty choice overwrites the label, so closing without picking keeps the
        // earlier type.
        feedBackTypeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!TextUtils.isEmpty(feedBackTypeDialog.typeStr)) {
                    tvType.setText(feedBackTypeDialog.typeStr);
                }
            }
        });
    }

    private void submit() {
        // The chosen type is read back from the label, and empty text blocks the submit.
        String type = tvType.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.makeShortText("请选择反馈类型");
            return;
        }
        // The content is trimmed, so input made only of whitespace is refused.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.makeShortText("请输入反馈内容");
            return;
        }
        // The stored values are read fresh from SPUtils on each submit.
        Map<String, String> params = new HashMap<>();
        params.put("method", "feedbackAdd");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("userId", SPUtils.getInstance().getString(Word.userId));
        params.put("type", type);
        params.put("content", content);
        // Logs only the user id and the type, leaving out the token and the content.
        LogUtil.i("意见反馈的参数：userId=" + params.get("userId") + " type=" + type);
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/systemSearch/feedbackAdd", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("意见反馈的json:" + json);
                CodeBean bean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                // A null bean counts as an unreadable reply and shows the generic server error.
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("提交成功");
                    finish();
                } else {
                    ToastUtils.makeShortText(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                // On failure the form stays filled.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * This screen ignores all events.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
