/*
 * Finds the views of an AddGoods3Activity screen by resource id and stores each one in a field of
 * that activity, then clears them all on unbind. The two-argument constructor does the lookups
 * under a given root view. The one-argument constructor uses the activity window's decor view as
 * that root. unbind may run only once per binding; a second call throws.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.google.android.material.tabs.TabLayout;

public class AddGoods3Activity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind and is null after it, which is how a repeated unbind
     * is detected.
     */
    private AddGoods3Activity target;

    public AddGoods3Activity_ViewBinding(AddGoods3Activity target) {
        // The decor view is the window's top-level view, so the layout's ids must already be
        // attached to the window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AddGoods3Activity_ViewBinding(AddGoods3Activity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // field name only appears in that error message.
        target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etFenLei = Utils.findRequiredViewAsType(source, R.id.et_fen_lei, "field 'etFenLei'", TextView.class);
        target.llFenLei = Utils.findRequiredViewAsType(source, R.id.ll_fen_lei, "field 'llFenLei'", LinearLayout.class);
        target.etChanPinMingCheng = Utils.findRequiredViewAsType(source, R.id.et_chan_pin_ming_cheng, "field 'etChanPinMingCheng'", EditText.class);
        target.tvJiLiangDanWei = Utils.findRequiredViewAsType(source, R.id.tv_ji_liang_dan_wei, "field 'tvJiLiangDanWei'", TextView.class);
        target.llJiLiangDanWei = Utils.findRequiredViewAsType(source, R.id.ll_ji_liang_dan_wei, "field 'llJiLiangDanWei'", LinearLayout.class);
        target.etMiaoShu = Utils.findRequiredViewAsType(source, R.id.et_miao_shu, "field 'etMiaoShu'", EditText.class);
        // The tab layout and the view pager are only looked up here; nothing in this class
        // connects them to each other.
        target.tabGuiGe = Utils.findRequiredViewAsType(source, R.id.tab_gui_ge, "field 'tabGuiGe'", TabLayout.class);
        target.vpGuiGe = Utils.findRequiredViewAsType(source, R.id.vp_gui_ge, "field 'vpGuiGe'", ViewPager.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.ivZhengTi = Utils.findRequiredViewAsType(source, R.id.iv_zheng_ti, "field 'ivZhengTi'", ImageView.class);
        target.ivMingPai = Utils.findRequiredViewAsType(source, R.id.iv_ming_pai, "field 'ivMingPai'", ImageView.class);
        target.ivCeMian = Utils.findRequiredViewAsType(source, R.id.iv_ce_mian, "field 'ivCeMian'", ImageView.class);
        target.ivShangXia = Utils.findRequiredViewAsType(source, R.id.iv_shang_xia, "field 'ivShangXia'", ImageView.class);
        target.ivZuoYou = Utils.findRequiredViewAsType(source, R.id.iv_zuo_you, "field 'ivZuoYou'", ImageView.class);
        target.tvZiShu = Utils.findRequiredViewAsType(source, R.id.tv_zi_shu, "field 'tvZiShu'", TextView.class);
    }

    @Override
    public void unbind() {
        AddGoods3Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind hit the check above.
        this.target = null;

        // Nulling each field drops the activity's references to the views, so none of them may be
        // used after unbind.
        target.tvTitleTop = null;
        target.llBack = null;
        target.tvRight = null;
        target.etFenLei = null;
        target.llFenLei = null;
        target.etChanPinMingCheng = null;
        target.tvJiLiangDanWei = null;
        target.llJiLiangDanWei = null;
        target.etMiaoShu = null;
        target.tabGuiGe = null;
        target.vpGuiGe = null;
        target.tvSave = null;
        target.ivZhengTi = null;
        target.ivMingPai = null;
        target.ivCeMian = null;
        target.ivShangXia = null;
        target.ivZuoYou = null;
        target.tvZiShu = null;
    }
}
