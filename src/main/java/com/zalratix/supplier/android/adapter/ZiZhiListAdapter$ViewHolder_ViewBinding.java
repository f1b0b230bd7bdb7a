/*
 * Looks up the seven row views by id in the inflated item layout and stores them in the holder's
 * fields. On unbind it clears those fields so the holder no longer keeps the views.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class ZiZhiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, and that null marks the bindings as cleared.
   */
  private ZiZhiListAdapter.ViewHolder target;

  public ZiZhiListAdapter$ViewHolder_ViewBinding(ZiZhiListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJiGou = Utils.findRequiredViewAsType(source, R.id.tv_ji_gou, "field 'tvJiGou'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYiouXiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_yiou_xiao_time, "field 'tvYiouXiaoTime'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ZiZhiListAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of passing silently, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.tvName = null;
    target.tvJiGou = null;
    target.tvTime = null;
    target.tvYiouXiaoTime = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
