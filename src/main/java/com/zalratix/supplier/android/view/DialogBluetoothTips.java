/*
 * Builds its view from dialog_bluetooth_tips, binds the three views with ButterKnife, centres
 * itself and turns off cancelling. The button only calls the listener, if one is set, and never
 * dismisses the dialog by itself. The three setters can be called from any thread, because each
 * one posts its view change to the owner activity's UI thread.
 */
package com.zalratix.supplier.android.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseDialog;

/**
 * Shows how printing goes: a tip, a busy indicator and one button. The button hands over to
 * OnBtnCancelListener, which ends the printing and dismisses; Back does not close it.
 */
public class DialogBluetoothTips extends BaseDialog {
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    private OnBtnCancelListener onBtnCancelListener;

    public interface OnBtnCancelListener {
        void onCancel();
    }

    public DialogBluetoothTips(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bluetooth_tips, null, false);
        setContentView(view);
        // Binding must come before the click listener is set below, because tvBtn stays null until
        // this call fills it.
        ButterKnife.bind(this, view);
        setLoaction(Gravity.CENTER);
        // Neither Back nor a touch outside closes the dialog, so closing it is left to the
        // listener or to the caller.
        setCancelable(false);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap made before setOnBtnCancelListener has been called does nothing.
                if (onBtnCancelListener != null) {
                    onBtnCancelListener.onCancel();
                }
            }
        });
    }

    public void setOnBtnCancelListener(OnBtnCancelListener onBtnCancelListener) {
        this.onBtnCancelListener = onBtnCancelListener;
    }

    // Printing calls these from its own thread, so the views change on the UI thread.
    public void setTips(String tips) {
        getOwnerActivity().runOnUiThread(() -> tvTips.setText(tips));
    }

    public void stopLoading() {
        getOwnerActivity().runOnUiThread(() -> pbLoading.setVisibility(View.GONE));
    }

    public void setBtn(String text) {
        getOwnerActivity().runOnUiThread(() -> tvBtn.setText(text));
    }
}
