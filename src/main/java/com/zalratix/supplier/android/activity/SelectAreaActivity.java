/*
 * Lets the user pick a province, then a city, then a district from three lists, and returns the
 * chosen names and ids to the caller. Each level is fetched by posting selectRegion with the
 * stored token and accounts and a parentId. That parentId is "0" for provinces, the picked
 * province id for cities and the picked city id for districts. A click at one level records the
 * pick, empties the lists below it and starts the next fetch. Picking a district, or tapping the
 * confirm text, calls onSure, which returns RESULT_OK only when all three names are set.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.AreaAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.AreaBean;
import com.zalratix.supplier.android.bean.EventBean;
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

public class SelectAreaActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_provine)
    RecyclerView rvProvine;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rv_dis)
    RecyclerView rvDis;
    /**
     * One adapter per level, each wrapping the matching list on the next line; the lists are only
     * cleared and appended to, never replaced, so each adapter keeps showing the same object.
     */
    private AreaAdapter provinceAdapter,cityAdapter,disAdapter;
    private ArrayList<AreaBean.ResultBean.ListBean> provinceList, cityList, disList;

    //省市区的名字
    private String provinceName, cityName, disName;

    //省市区的id
    private String provinceId,cityId,disId;

    /**
     * initView must run before getProvince, because the province reply writes into provinceList
     * and provinceAdapter, which initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        ButterKnife.bind(this);
        initView();
        getProvince();
    }

    /**
     * The result comes back to the calling activity under Word.REQUEST_CODE_AREA, carrying the six
     * extras that onSure puts.
     */
    public static void toAct(Activity activity) {
        Intent intent = new Intent(activity, SelectAreaActivity.class);
        activity.startActivityForResult(intent, Word.REQUEST_CODE_AREA);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The right-hand title text and tv_sure share the confirm path.
            case R.id.tv_right:
            case R.id.tv_sure:
                onSure();
                break;
        }
    }

    /**
     * Tests names in the order province, city, district and toasts the first empty one, so nothing
     * is returned until all three are set; ids are sent as they stand.
     */
    private void onSure() {
        if (TextUtils.isEmpty(provinceName)) {
            ToastUtils.makeShortText("还未选择省");
            return;
        }
        if (TextUtils.isEmpty(cityName)) {
            ToastUtils.makeShortText("还未选择市");
            return;
        }
        if (TextUtils.isEmpty(disName)) {
            ToastUtils.makeShortText("还未选择区");
            return;
        }
        // Six extras under these literal keys; whoever reads the result must use the same strings.
        Intent intent = new Intent();
        intent.putExtra("provinceName", provinceName);
        intent.putExtra("cityName", cityName);
        intent.putExtra("disName", disName);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("cityId", cityId);
        intent.putExtra("disId", disId);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initView() {
        tvRight.setOnClickListener(this);
        llBack.setOnClickListener(this);
        tvRight.setText("确定");
        tvRight.setVisibility(View.VISIBLE);
        tvTitleTop.setText("地址信息");
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        disList = new ArrayList<>();


        // Picking a province empties both lower lists before fetching its cities, and forgets the
        // city, so children of the earlier province are not shown.
        provinceAdapter = new AreaAdapter(provinceList, new AreaAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                // Id and name come from the clicked row of the list this adapter shows.
                provinceId = provinceList.get(position).getId();
                provinceName = provinceList.get(position).getLocalName();
                cityId = null;
                cityList.clear();
                // cityAdapter and disAdapter are assigned later in initView, but this listener
                // only runs on a click, by which time both exist.
                cityAdapter.notifyDataSetChanged();
                disList.clear();
                disAdapter.notifyDataSetChanged();
                getCity();
            }
        });
        cityAdapter = new AreaAdapter(cityList, new AreaAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                // Choosing a city keeps the province and clears only the district level.
                cityId = cityList.get(position).getId();
                cityName = cityList.get(position).getLocalName();
                disList.clear();
                disAdapter.notifyDataSetChanged();
                getDis();
            }
        });
        disAdapter = new AreaAdapter(disList, new AreaAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                // The district is the last level, so a click here finishes the selection through
                // onSure with no confirm tap needed.
                disId = disList.get(position).getId();
                disName = disList.get(position).getLocalName();
                onSure();
            }
        });


        // Each RecyclerView gets its own layout manager, because one instance cannot be attached
        // to two lists.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager manager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);


        rvProvine.setLayoutManager(manager);
        rvProvine.setAdapter(provinceAdapter);


        rvCity.setLayoutManager(manager2);
        rvCity.setAdapter(cityAdapter);


        rvDis.setLayoutManager(manager3);
        rvDis.setAdapter(disAdapter);
    }

    /**
     * Provinces are requested with parentId "0". The reply is appended to provinceList, which is
     * only filled here, and getProvince runs only from onCreate.
     */
    private void getProvince() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "selectRegion");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("parentId", "0");

        LogUtil.i("省的参数：" + map.get("parentId"));

        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/selectRegion", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("省的json:" + json);
                AreaBean areaBean = new DefaultParser<AreaBean>().parser(json, AreaBean.class);
                // A null parse result shows the generic server-error toast; a parsed reply with a
                // non-success code shows the server's own message instead.
                if (areaBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (areaBean.getCode().equals(Word.SUCCESS_CODE)) {
                        LogUtil.i("获取到数据了");
                        // addAll appends to the list the adapter already holds, so
                        // notifyDataSetChanged is enough to redraw it.
                        provinceList.addAll(areaBean.getResult().getList());
                        LogUtil.i("获取到数据了：provinceList："+provinceList.size());
                        provinceAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.makeShortText(areaBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                // A failed request leaves provinceList empty, and nothing in this class retries
                // it.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    private void getCity() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "selectRegion");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Keyed by the last province picked; the province click emptied the city list, so this
        // response refills it unless another province has been picked since.
        map.put("parentId", provinceId);

        LogUtil.i("城市的参数：" + map.get("parentId"));

        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/selectRegion", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("城市的json:" + json);
                // The request map still holds the province id it was sent with. Suppose the user
                // picks province A and then B before A's reply arrives: A's reply has parentId A
                // while provinceId is B, so it is ignored and cannot mix into B's cities.
                if (!map.get("parentId").equals(provinceId)) {
                    return;
                }
                AreaBean areaBean = new DefaultParser<AreaBean>().parser(json, AreaBean.class);
                if (areaBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (areaBean.getCode().equals(Word.SUCCESS_CODE)) {
                        // Appends to the list the province click emptied, so only the current
                        // province's cities are shown.
                        cityList.addAll(areaBean.getResult().getList());
                        cityAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.makeShortText(areaBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    private void getDis() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "selectRegion");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Keyed by the last city picked; the city click emptied the district list first. A reply
        // for a city no longer picked is dropped.
        map.put("parentId", cityId);

        LogUtil.i("区的参数：" + map.get("parentId"));

        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/selectRegion", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("区的json:" + json);
                // Same check as for cities, against cityId: a district reply for a city picked
                // earlier is discarded.
                if (!map.get("parentId").equals(cityId)) {
                    return;
                }
                AreaBean areaBean = new DefaultParser<AreaBean>().parser(json, AreaBean.class);
                if (areaBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (areaBean.getCode().equals(Word.SUCCESS_CODE)) {
                        // Appends to the list the city click emptied.
                        disList.addAll(areaBean.getResult().getList());
                        disAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.makeShortText(areaBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
