/*
 * Copies each view of MainActivity's layout into the matching field of the activity, and later
 * sets those fields back to null. ButterKnife.bind(this) in MainActivity relies on this class, so
 * the ids, field names and types here must match the @BindView fields there.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Assigns MainActivity's view fields and clears them on unbind; the ids and classes must match
 * activity_main.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it, and that null value is how a second unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Uses the window's decor view as the search root, so views are found anywhere in the content
   * set by setContentView; setContentView must therefore have run first.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is not of the given class, instead of leaving the field null.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvQianBao = Utils.findRequiredViewAsType(source, R.id.tv_qian_bao, "field 'tvQianBao'", TextView.class);
    target.tvKuCun = Utils.findRequiredViewAsType(source, R.id.tv_ku_cun, "field 'tvKuCun'", TextView.class);
    target.tvFaHuoDan = Utils.findRequiredViewAsType(source, R.id.tv_fa_huo_dan, "field 'tvFaHuoDan'", TextView.class);
    target.tvSongHuoDan = Utils.findRequiredViewAsType(source, R.id.tv_song_huo_dan, "field 'tvSongHuoDan'", TextView.class);
    target.tvTuiHuoDan = Utils.findRequiredViewAsType(source, R.id.tv_tui_huo_dan, "field 'tvTuiHuoDan'", TextView.class);
    target.tvFaPiao = Utils.findRequiredViewAsType(source, R.id.tv_fa_piao, "field 'tvFaPiao'", TextView.class);
    target.tvBuHuoDan = Utils.findRequiredViewAsType(source, R.id.tv_bu_huo_dan, "field 'tvBuHuoDan'", TextView.class);
    target.etOrderSearch = Utils.findRequiredViewAsType(source, R.id.et_order_search, "field 'etOrderSearch'", EditText.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds its views through these
    // fields once unbound.
    target.flContent = null;
    target.llOrder = null;
    target.tvQianBao = null;
    target.tvKuCun = null;
    target.tvFaHuoDan = null;
    target.tvSongHuoDan = null;
    target.tvTuiHuoDan = null;
    target.tvFaPiao = null;
    target.tvBuHuoDan = null;
    target.etOrderSearch = null;
    target.tabOrder = null;
    target.vpOrder = null;
    target.tvGoods = null;
    target.tvOrder = null;
    target.tvMine = null;
  }
}
