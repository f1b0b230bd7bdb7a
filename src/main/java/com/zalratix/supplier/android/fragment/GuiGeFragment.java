/*
 * Shows one specification row from a listBean passed in the arguments and writes the price and
 * stock the user types back into that bean. The two text watchers are the only link between the
 * EditTexts and the bean, and they are attached only when a bean was supplied.
 */
package com.zalratix.supplier.android.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.GuiGeListBean;

public class GuiGeFragment extends BaseFragment {

    @BindView(R.id.tv_gui_ge_zhi)
    TextView tvGuiGeZhi;
    @BindView(R.id.tv_bian_ma)
    TextView tvBianMa;
    @BindView(R.id.et_kucun)
    EditText etKucun;
    @BindView(R.id.et_jia_ge)
    EditText etJiaGe;
    private String position;
    /**
     * Taken from the arguments in initView; its price and stock change as the user types.
     */
    private GuiGeListBean.ResultBean.ListBean listBean;

    /**
     * listBean goes into the bundle as a Serializable, so initView reads it back with
     * getSerializable and a cast.
     */
    public static GuiGeFragment newInstance(String position, GuiGeListBean.ResultBean.ListBean listBean) {
        GuiGeFragment fragment = new GuiGeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putSerializable("listBean", listBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void messageEventPostThread(EventBean bean) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gui_ge, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getString("position");
            listBean = (GuiGeListBean.ResultBean.ListBean) bundle.getSerializable("listBean");
        }
        // Without a bean, nothing is shown and no watchers are attached, so edits in the two
        // fields go nowhere.
        if(listBean == null){
            return;
        }
        tvGuiGeZhi.setText(listBean.getSpecValue());
        tvBianMa.setText(listBean.getWareItem());
        etJiaGe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field and trims it rather than using the changed slice, so
                // typing "12 " stores "12". An empty or blank field is skipped, so deleting the
                // last digit of "5" keeps the price at "5".
                String content = etJiaGe.getText().toString().trim();
                if(!TextUtils.isEmpty(content)){
                    listBean.setPrice(content);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        etKucun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the price watcher: trimmed text is stored as stock, and clearing
                // the field keeps the previous stock.
                String content = etKucun.getText().toString().trim();
                if(!TextUtils.isEmpty(content)){
                    listBean.setStock(content);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }
}
