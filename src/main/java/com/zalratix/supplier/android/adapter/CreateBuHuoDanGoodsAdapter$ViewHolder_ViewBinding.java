/*
 * Binds the goods row's picture and name views by id into a CreateBuHuoDanGoodsAdapter.ViewHolder
 * and clears them again. The constructor fills both fields from source, and unbind nulls them and
 * may run only once.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class CreateBuHuoDanGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBuHuoDanGoodsAdapter.ViewHolder target;

  public CreateBuHuoDanGoodsAdapter$ViewHolder_ViewBinding(CreateBuHuoDanGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateBuHuoDanGoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvGoods = null;
  }
}
