/*
 * Drives the goods item screens end to end against the stub server: editing an item, viewing its
 * read-only detail and full-size pictures, picking a picture in edit mode, setting stock per spec,
 * and choosing a conversion unit. Each test logs in first and then opens real activities,
 * following the intents they start through TestSupport.next. Some tests check what the server
 * stored by posting to it directly.
 */
package com.zalratix.supplier.android.goods;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.BigImageActivity;
import com.zalratix.supplier.android.activity.GoodsDetail2Activity;
import com.zalratix.supplier.android.activity.GoodsListActivity;
import com.zalratix.supplier.android.activity.ModifyGoodsActivity;
import com.zalratix.supplier.android.activity.SetKuCunActivity;
import com.zalratix.supplier.android.dialog.ZhuanHuanDanWeiDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.zalratix.supplier.android.TestSupport.next;
import static com.zalratix.supplier.android.TestSupport.toast;
import static com.zalratix.supplier.android.goods.GoodsScreens.page;
import static com.zalratix.supplier.android.goods.GoodsScreens.pickPicture;
import static com.zalratix.supplier.android.goods.GoodsScreens.row;
import static com.zalratix.supplier.android.goods.GoodsScreens.tap;
import static com.zalratix.supplier.android.goods.GoodsScreens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets every seeded row of a tab be laid out, since GoodsScreens only finds views
 * that are visible and attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class GoodsItemTest {

    @Before
    public void login() {
        TestSupport.login();
    }

    /** The row of an item on a tab of a new goods list screen. */
    private static View item(GoodsListActivity list, int tab, String name) {
        ((TabLayout) list.findViewById(R.id.tab_goods)).getTabAt(tab).select();
        // page waits until the tab's fragment has a view, and row then waits for the item's text,
        // so the row returned is already laid out.
        return row(page(list, tab), name);
    }

    @Test
    public void editingAnItemChangesItsBrandUnitPriceAndPicturesAndSendsItToReview() throws Exception {
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        // On a tab 3 row, tv_detail opens the editor, ModifyGoodsActivity.
        item(list, 3, "玫瑰花茶").findViewById(R.id.tv_detail).performClick();
        ModifyGoodsActivity edit = next(list, ModifyGoodsActivity.class).get();
        View screen = edit.getWindow().getDecorView();
        text(screen, "茗香");
        assertEquals("玫瑰花茶", TestSupport.text(edit, R.id.et_chan_pin_ming_cheng));
        text(screen, "SP0007-1");
        ((EditText) edit.findViewById(R.id.et_chan_pin_ming_cheng)).setText("玫瑰花冠茶");
        edit.findViewById(R.id.ll_pin_pai).performClick();
        // Pickers open as dialogs, so the option is tapped in the latest dialog's window rather
        // than on the screen.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "好味");
        edit.findViewById(R.id.ll_ji_liang_dan_wei).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "盒");
        ((EditText) edit.findViewById(R.id.et_jia_ge)).setText("32.00");
        // Saving before any main picture is picked must be refused with a toast, so the picture
        // check runs before the edit is sent.
        tap(screen, "保存");
        toast("还未选择商品主图");
        pickPicture(edit, R.id.iv_zheng_ti);
        pickPicture(edit, R.id.iv_ce_mian);
        tap(screen, "保存");
        toast("编辑成功");

        // Saving starts the goods list, and the renamed item must now show on tab 2 instead of tab
        // 3, where it began.
        item(next(edit, GoodsListActivity.class).get(), 2, "玫瑰花冠茶");
        Map<String, String> map = TestSupport.session();
        map.put("id", "G7");
        // G7 and SP0007 are the edited item's id and product code. Its stored form must carry the
        // new brand and unit names.
        JsonObject form = TestSupport.post("wareSearch/wareInfo", map).getAsJsonObject("result").getAsJsonObject("form");
        assertEquals("好味", form.get("brandName").getAsString());
        assertEquals("盒", form.get("unitName").getAsString());
        map.put("code", "SP0007");
        JsonObject spec = TestSupport.post("wareSearch/wareSpecSearchByCode", map).getAsJsonObject("result")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        // The price typed into the editor is saved on the product's first spec, as the string
        // 32.00.
        assertEquals("32.00", spec.get("price").getAsString());
    }

    @Test
    public void theDetailShowsAnItemReadOnlyAndItsPicturesFullSize() throws Exception {
        byte[] picture = {1, 2, 3, 4};
        Map<String, String> map = TestSupport.session();
        map.put("id", "G3");
        map.put("wareName", "西湖龙井");
        // Uploading four known bytes as G3's picture first gives the list icon a stored file whose
        // content can be compared after download.
        GoodsScreens.upload("wareUpdate", map, picture);

        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        View row = item(list, 2, "西湖龙井");
        TextView detail = row.findViewById(R.id.tv_detail);
        // A row on tab 2 labels this button 详情, where a tab 3 row labels it 编辑.
        assertEquals("详情", detail.getText().toString());
        row.findViewById(R.id.iv_icon).performClick();
        String url = next(list, BigImageActivity.class).get().getIntent().getStringExtra("url");
        // The url extra passed on by the list must lead back to exactly the bytes that were
        // uploaded.
        assertArrayEquals(picture, TestSupport.download(url));

        detail.performClick();
        GoodsDetail2Activity shown = next(list, GoodsDetail2Activity.class).get();
        text(shown.getWindow().getDecorView(), "茗香");
        text(shown.getWindow().getDecorView(), "K2001-01");
        assertEquals("西湖龙井", TestSupport.text(shown, R.id.et_chan_pin_ming_cheng));
        // In the detail screen the name field is disabled and the save button is INVISIBLE, so
        // nothing can be changed there.
        assertFalse(shown.findViewById(R.id.et_chan_pin_ming_cheng).isEnabled());
        assertEquals(View.INVISIBLE, shown.findViewById(R.id.tv_save).getVisibility());
        GoodsScreens.settle();
        shown.findViewById(R.id.iv_zheng_ti).performClick();
        assertEquals(url, next(shown, BigImageActivity.class).get().getIntent().getStringExtra("url"));
    }

    @Test
    public void inEditModeTheDetailPicksAPictureForAnEmptySlot() throws Exception {
        // Setting the which extra to edit puts the detail screen in edit mode. The main-picture
        // slot of G2 (code SP0002) is empty, so tapping it must open the picker.
        GoodsDetail2Activity edit = Robolectric.buildActivity(GoodsDetail2Activity.class, new Intent().putExtra("id", "G2")
                .putExtra("code", "SP0002").putExtra("which", "edit")).setup().get();
        pickPicture(edit, R.id.iv_zheng_ti);
    }

    @Test
    public void settingTheStockOfEachSpecChangesTheItemsStock() {
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        item(list, 1, "苏打饼干").findViewById(R.id.tv_set_ku_cun).performClick();
        SetKuCunActivity set = next(list, SetKuCunActivity.class).get();
        View screen = set.getWindow().getDecorView();
        // Each spec's stock field sits two levels above its spec label, so the label's grandparent
        // is the row that holds that field.
        EditText first = (EditText) ((View) text(screen, "200g").getParent().getParent()).findViewById(R.id.et_kucun);
        EditText second = (EditText) ((View) text(screen, "400g").getParent().getParent()).findViewById(R.id.et_kucun);
        assertEquals("120", first.getText().toString());
        assertEquals("60", second.getText().toString());
        // An empty stock field blocks saving with a toast, while a stock of 0 is accepted further
        // down.
        first.setText("");
        tap(screen, "保存");
        toast("请输入库存");
        first.setText("150");
        second.setText("0");
        tap(screen, "保存");
        toast("设置成功");
        assertTrue(set.isFinishing());
        // With the second spec at 0, the expected 150 holds whether the row shows the first spec's
        // stock or the sum 150 + 0. The wait gives the list time to refresh after the stock screen
        // finishes.
        TestSupport.waitFor(() -> "库存：150".equals(((TextView) row(page(list, 1), "苏打饼干").findViewById(R.id.tv_ku_cun)).getText().toString()));
    }

    @Test
    public void theConversionUnitPickerListsTheUnitsOfTheItemsProduct() {
        GoodsListActivity host = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        // The dialog takes the product code and the item's base unit. Picking 1箱=24袋 closes it and
        // keeps the chosen bean, whose id C1 the test then reads.
        ZhuanHuanDanWeiDialog dialog = new ZhuanHuanDanWeiDialog(host, "SP0001", "袋");
        dialog.show();
        tap(dialog.getWindow().getDecorView(), "1箱=24袋");
        assertFalse(dialog.isShowing());
        assertEquals("C1", dialog.zhuanHuanDanWeiListBean.getUnitConversionId());
    }
}
