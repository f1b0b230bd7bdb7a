/*
 * Shows one delivery note's item list. toAct starts the screen with "id" and "deliveryNumber"
 * extras, and initView shows the number and links an empty list to the adapter. initView then
 * calls getDetail, which posts the token, account, delivery number and id (as orderNumber) to the
 * detail endpoint. On a successful reply with a non-zero total, getDetail replaces the list
 * contents and refreshes the RecyclerView. Parse errors, error codes and network failures each end
 * in a toast.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.SongHuoDanDetailAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.SongHuoDanDetailBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FaHuoDanDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_dan_hao)
    TextView tvDanHao;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * The adapter holds the same list object as songHuoDanDetailList, so refilling that list and
     * calling notifyDataSetChanged is how new rows appear.
     */
    private SongHuoDanDetailAdapter songHuoDanDetailAdapter;
    private ArrayList<SongHuoDanDetailBean.ResultBean.ListBeanX> songHuoDanDetailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_huo_dan_detail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Both extras are read back by this activity. deliveryNumber is used for display and the
     * request, and id is sent as orderNumber.
     */
    public static void toAct(Activity activity, String id, String deliveryNumber) {
        Intent intent = new Intent(activity, FaHuoDanDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("deliveryNumber", deliveryNumber);
        activity.startActivity(intent);
    }


    private void initView() {
        llBack.setOnClickListener(this);
        tvTitleTop.setText("物流-发货单详情");
        llBack.setOnClickListener(this);
        //list
        songHuoDanDetailList = new ArrayList<>();
        songHuoDanDetailAdapter = new SongHuoDanDetailAdapter(songHuoDanDetailList, FaHuoDanDetailActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FaHuoDanDetailActivity.this,
                RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(songHuoDanDetailAdapter);
        String deliveryNumber = getIntent().getStringExtra("deliveryNumber");
        tvDanHao.setText("送货单号：" + deliveryNumber);
        // The request is started only after the adapter is attached, so the reply always has an
        // adapter to notify.
        getDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void messageEventPostThread(EventBean msg) {

    }

    //送货单详情
    private void getDetail() {
        // The extras are read again here instead of being passed in from initView.
        String id = getIntent().getStringExtra("id");
        String deliveryNumber = getIntent().getStringExtra("deliveryNumber");
        //网络请求参数
        final Map<String, String> map = new HashMap<>();
        map.put("method", "deliveryDetailSearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("deliveryNumber", deliveryNumber);
        // The "id" extra travels under the orderNumber key.
        map.put("orderNumber", id);
        // the token is left out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("送货单详情的参数：" + logMap.toString());
        //网络请求
        HttpUtil.postRequest("https://supplier-api.example/supplier/app/v1/supplierSearch/deliveryDetailSearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("送货单详情的json:" + json);
                SongHuoDanDetailBean bean = new DefaultParser<SongHuoDanDetailBean>().parser(json, SongHuoDanDetailBean.class);
                // A null bean means the reply could not be parsed, and a generic server-error
                // toast is shown.
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                        // Rows are replaced only when the page reports a non-zero total. With a
                        // total of 0 the list keeps what it had, and tvEmpty is not changed here.
                        if (bean.getResult().getPage().getTotalSize() !=
                                0) {
                            songHuoDanDetailList.clear();
                            songHuoDanDetailList.addAll(bean.getResult().getList());
                            songHuoDanDetailAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A reply with a non-success code shows the server's message and leaves
                        // the list unchanged.
                        ToastUtils.makeShortText(bean.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Result result) {
                // Network or transport failures show the message carried in the Result.
                ToastUtils.makeShortText(result.getMessage());
            }
        });

    }
}
