/*
 * Sets the title and the back action around the invoice detail layout. tvRight is bound but left
 * as the layout defines it, and the screen ignores all events.
 */
package com.zalratix.supplier.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;

/**
 * The detail lines of one invoice: hosts InvoiceDetailsFragment, which reads the invoice number
 * from this screen's "id" extra.
 */
public class InvoiceQueryDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_query_details);
        // Binding must follow setContentView so that the views exist.
        ButterKnife.bind(this);
        tvTitleTop.setText("发票明细");
        llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back row has a listener, so this switch sees no other id.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void messageEventPostThread(EventBean event) {

    }
}
