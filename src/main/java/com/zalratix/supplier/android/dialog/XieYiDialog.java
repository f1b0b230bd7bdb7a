/*
 * Shows a centred consent dialog whose text has two tappable, coloured ranges, each opening
 * XieYiActivity with a title and a Word key. It records in isAgree which of three controls closed
 * it. The constructor inflates the layout, binds the views and stores the context, then wires
 * clicks and builds the text in that order, because both later steps use the bound views and the
 * context. Callers read isAgree once the dialog is dismissed: it is true only after tv_agreee, and
 * false after ll_close or tv_cancle.
 */
package com.zalratix.supplier.android.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.XieYiActivity;
import com.zalratix.supplier.android.base.BaseDialog;
import com.zalratix.supplier.android.utils.Word;

public class XieYiDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_agreee)
    TextView tvAgreee;

    /**
     * Stays false unless the agree view was tapped; it is public so the owner can read it after
     * the dialog closes.
     */
    public boolean isAgree = false;
    private Context context;

    public XieYiDialog(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_xie_yi, null, false);


        setContentView(view);
        // Binding has to come before initClick and setContent, because both dereference the bound
        // fields.
        ButterKnife.bind(this, view);
        this.context = context;

        setLoaction(Gravity.CENTER);
        initClick();
        setContent();
    }

    private void initClick() {
        llClose.setOnClickListener(this);
        tvAgreee.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
    }

    private void setContent() {

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        spannableBuilder.append("你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");


        // Span ends are exclusive. In the literal, index 4 is the opening bracket and index 9 the
        // closing one, so 4 to 10 covers exactly the six characters of the first bracketed title.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The cast requires the dialog to have been built with an Activity as its context.
                XieYiActivity.toAct((Activity) context, "服务协议", Word.fu_wu_xie_yi);
            }

        }, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second bracketed title occupies indexes 11 to 16, so its span is 11 to 17; any edit
        // to the literal means recounting both ranges.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                XieYiActivity.toAct((Activity) context, "隐私政策", Word.yin_si_zheng_ce);
            }

        }, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(spannableBuilder);

        // Two separate colour span objects are needed because a single span instance marks only
        // one range; setting it again would move it.
        ForegroundColorSpan colorSpanBlue = new ForegroundColorSpan(Color.parseColor("#684C9B"));
        ForegroundColorSpan colorSpanBlue2 = new ForegroundColorSpan(Color.parseColor("#684C9B"));
        spannableBuilder.setSpan(colorSpanBlue, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(colorSpanBlue2, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the ClickableSpans react to taps; without it the ranges are
        // shown but do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // The builder is set again after the colour spans and movement method are in place, so the
        // view receives the finished text.
        tvContent.setText(spannableBuilder);
    }


    @Override
    public void onClick(View v) {
        // Each of the three ids dismisses the dialog, and only the agree id sets isAgree to true;
        // any other id is ignored.
        int id = v.getId();
        if (id == R.id.ll_close) {
            isAgree = false;
            dismiss();
        } else if (id == R.id.tv_agreee) {
            isAgree = true;
            dismiss();
        } else if (id == R.id.tv_cancle) {
            isAgree = false;
            dismiss();
        }
    }


}
