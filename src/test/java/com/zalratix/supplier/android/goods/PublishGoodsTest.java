/*
 * Drives the goods-publishing screens under Robolectric, logging in before each test and then
 * walking from the goods list through the category tree to one of two add-goods forms. A library
 * item goes from the category tree to the library list and then AddGoods3Activity, and it ends up
 * on tab 1 of the goods list. An item of one's own goes straight from the category tree to
 * AddGoods4Activity, and it ends up on tab 2. The helpers screen, choose and publish only find
 * views and start screens, so each test builds its own chain of activities with next. The h1600dp
 * qualifier gives a tall screen, so more of each list is laid out at once.
 */
package com.zalratix.supplier.android.goods;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.tools.SPUtils;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.AddGoods3Activity;
import com.zalratix.supplier.android.activity.AddGoods4Activity;
import com.zalratix.supplier.android.activity.ChanPinTypeActivity;
import com.zalratix.supplier.android.activity.GoodsListActivity;
import com.zalratix.supplier.android.utils.Word;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.zalratix.supplier.android.TestSupport.next;
import static com.zalratix.supplier.android.TestSupport.toast;
import static com.zalratix.supplier.android.goods.GoodsScreens.page;
import static com.zalratix.supplier.android.goods.GoodsScreens.pickPicture;
import static com.zalratix.supplier.android.goods.GoodsScreens.row;
import static com.zalratix.supplier.android.goods.GoodsScreens.shows;
import static com.zalratix.supplier.android.goods.GoodsScreens.tap;
import static com.zalratix.supplier.android.goods.GoodsScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PublishGoodsTest {

    /**
     * Runs before every test, so no test has to pass through a login screen itself.
     */
    @Before
    public void login() {
        TestSupport.login();
    }

    /**
     * The decor view is the window's top view, so text lookups through it search the whole screen
     * and not only the content area.
     */
    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Opens a picker dialog from its row and taps an entry of it. */
    private static Dialog choose(Activity activity, int row, String entry) {
        activity.findViewById(row).performClick();
        // The dialog is taken as the latest one Robolectric has shown, so this holds only if the
        // row click opens exactly one dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), entry);
        // The dialog is returned even if the tap closed it, so callers can check isShowing, as the
        // brand step does after a refused entry.
        return dialog;
    }

    /**
     * Taps the publish button on a fresh goods list and returns the category screen that this tap
     * started; the list itself is left running.
     */
    private static ChanPinTypeActivity publish() {
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        tap(screen(list), "发布");
        return next(list, ChanPinTypeActivity.class).get();
    }

    @Test
    public void publishingALibraryItemPutsItOnSaleAndClosesTheCategoryScreens() throws Exception {
        ChanPinTypeActivity types = publish();
        // Three taps go down the three category levels to a leaf, and the label checked below then
        // names that leaf.
        tap(screen(types), "食品");
        tap(screen(types), "休闲食品");
        tap(screen(types), "饼干");
        text(screen(types), "所选商品分类是：饼干");
        tap(screen(types), "下一步");
        // The library list is named by its full class name because it is not imported; it offers
        // the items under the chosen category.
        Activity library = next(types, com.zalratix.supplier.android.activity.ChanPinTypeListActivity.class).get();
        tap(screen(library), "夹心饼干");
        tap(screen(library), "下一步");

        AddGoods3Activity add = next(library, AddGoods3Activity.class).get();
        // The unit, the name and the spec arrive already filled from the chosen library item, so
        // the test only types price, stock and description.
        text(screen(add), "袋");
        assertEquals("夹心饼干", ((EditText) add.findViewById(R.id.et_chan_pin_ming_cheng)).getText().toString());
        text(screen(add), "巧克力味 150g");
        ((EditText) add.findViewById(R.id.et_jia_ge)).setText("9.90");
        ((EditText) add.findViewById(R.id.et_kucun)).setText("30");
        ((EditText) add.findViewById(R.id.et_miao_shu)).setText("香甜夹心");
        // Both the main and the detail picture are needed; the incomplete-item test shows the
        // refusal each missing picture gives.
        pickPicture(add, R.id.iv_zheng_ti);
        pickPicture(add, R.id.iv_ce_mian);
        tap(screen(add), "保存");
        toast("添加成功");
        // Saving must also finish the category and library screens, not only the form.
        assertTrue(types.isFinishing() && library.isFinishing());

        // The form then opens the goods list, and tab 1 shows the new item with the stock typed
        // above, 30.
        GoodsListActivity list = next(add, GoodsListActivity.class).get();
        ((TabLayout) list.findViewById(R.id.tab_goods)).getTabAt(1).select();
        View item = row(page(list, 1), "夹心饼干");
        assertEquals("库存：30", ((TextView) item.findViewById(R.id.tv_ku_cun)).getText().toString());
    }

    @Test
    public void publishingAnItemOfOnesOwnSendsItToReview() throws Exception {
        ChanPinTypeActivity types = publish();
        tap(screen(types), "食品");
        tap(screen(types), "休闲食品");
        tap(screen(types), "糖果");
        // Tapping add-new on a chosen leaf skips the library list and opens the own-item form with
        // no fields filled.
        tap(screen(types), "增加新商品");
        AddGoods4Activity add = next(types, AddGoods4Activity.class).get();
        ((EditText) add.findViewById(R.id.et_chan_pin_ming_cheng)).setText("芝麻酥糖");
        // A refused brand leaves the dialog open with a toast, and only an allowed brand closes
        // it, so choose returns the dialog for both checks.
        Dialog brands = choose(add, R.id.ll_pin_pai, "旧牌子");
        toast("当前品牌不允许选择");
        assertTrue(brands.isShowing());
        tap(brands.getWindow().getDecorView(), "好味");
        assertFalse(brands.isShowing());
        // The unit picker writes the chosen entry into the unit label read on the next line.
        choose(add, R.id.ll_ji_liang_dan_wei, "盒");
        assertEquals("盒", ((TextView) add.findViewById(R.id.tv_ji_liang_dan_wei)).getText().toString());
        ((EditText) add.findViewById(R.id.et_gui_ge_xing_hao)).setText("250g");
        ((EditText) add.findViewById(R.id.et_price)).setText("18");
        ((EditText) add.findViewById(R.id.et_miao_shu)).setText("传统酥糖");
        pickPicture(add, R.id.iv_zheng_ti);
        pickPicture(add, R.id.iv_ce_mian);
        // This form submits for review instead of putting the item on sale, and the item then
        // shows on tab 2.
        tap(screen(add), "提交审核");
        toast("添加成功");

        GoodsListActivity list = next(add, GoodsListActivity.class).get();
        ((TabLayout) list.findViewById(R.id.tab_goods)).getTabAt(2).select();
        text(page(list, 2), "芝麻酥糖");
    }

    @Test
    public void theCategoryTreeHasThreeLevelsOrFourAsTheAccountSays() {
        // The screen is built alone, without the list; with the account setting left unchanged the
        // tree has three levels.
        ChanPinTypeActivity types = Robolectric.buildActivity(ChanPinTypeActivity.class).setup().get();
        // Tapping next before any category is chosen is refused with a toast.
        tap(screen(types), "下一步");
        toast("请选择商品分类");
        tap(screen(types), "饮料");
        tap(screen(types), "茶饮");
        tap(screen(types), "绿茶");
        text(screen(types), "所选商品分类是：绿茶");
        // At three levels the third level is a leaf, so the fourth-level name searched later is
        // not shown.
        assertFalse(shows(screen(types), "龙井"));

        // Setting isFourLevel to Y and rebuilding the screen gives a four-level tree; a new
        // instance is built so the setting is read during setup.
        SPUtils.getInstance().put(Word.isFourLevel, "Y");
        types = Robolectric.buildActivity(ChanPinTypeActivity.class).setup().get();
        tap(screen(types), "食品");
        text(screen(types), "休闲食品");
        ((EditText) types.findViewById(R.id.et_search)).setText("龙井");
        // The search narrows the tree asynchronously, so the test waits until the top-level entry
        // is gone before it checks the second level.
        tap(screen(types), "搜索");
        // tree holds the same decor view in a variable the lambda below can capture, since types
        // has been reassigned and so cannot be captured.
        View tree = screen(types);
        TestSupport.waitFor(() -> !shows(tree, "食品"));
        assertFalse(shows(tree, "休闲食品"));
        tap(screen(types), "饮料");
        tap(screen(types), "茶饮");
        tap(screen(types), "绿茶");
        // The fourth level now hangs below the third, and tapping it makes it the chosen category.
        tap(screen(types), "龙井");
        text(screen(types), "所选商品分类是：龙井");
    }

    @Test
    public void publishingRefusesAnIncompleteItem() throws Exception {
        // The own-item form gets its category through Intent extras, so its checks can be driven
        // without the earlier screens.
        AddGoods4Activity own = Robolectric.buildActivity(AddGoods4Activity.class, new Intent()
                .putExtra("categoryId", "112").putExtra("categoryName", "糖果").putExtra("categoryPathName", "糖果")).setup().get();
        // Each save is refused at the first missing field, in a fixed order: name, brand, spec,
        // then main picture; filling the fields one at a time brings up each next refusal.
        tap(screen(own), "保存");
        toast("还未输入商品名称");
        ((EditText) own.findViewById(R.id.et_chan_pin_ming_cheng)).setText("花生糖");
        tap(screen(own), "保存");
        toast("还未选择商品品牌");
        choose(own, R.id.ll_pin_pai, "好味");
        choose(own, R.id.ll_ji_liang_dan_wei, "袋");
        tap(screen(own), "保存");
        toast("还未输入规格型号");
        ((EditText) own.findViewById(R.id.et_gui_ge_xing_hao)).setText("100g");
        ((EditText) own.findViewById(R.id.et_price)).setText("5");
        ((EditText) own.findViewById(R.id.et_miao_shu)).setText("脆");
        tap(screen(own), "保存");
        toast("还未上传商品主图");

        // The library form gets its library item through extras, and these supply the unit read on
        // the next line.
        AddGoods3Activity library = Robolectric.buildActivity(AddGoods3Activity.class, new Intent().putExtra("categoryId", "111")
                .putExtra("categoryPathName", "饼干").putExtra("chanPinKuNum", "K1001").putExtra("synUuid", "syn-p1")
                .putExtra("code", "K1001").putExtra("parentId", "P1")).setup().get();
        text(screen(library), "袋");
        ((EditText) library.findViewById(R.id.et_miao_shu)).setText("咸香");
        pickPicture(library, R.id.iv_zheng_ti);
        // With the main picture set but no detail picture, the detail picture is refused before
        // the price.
        tap(screen(library), "保存");
        toast("还未上传商品详情图");
        pickPicture(library, R.id.iv_ce_mian);
        tap(screen(library), "保存");
        // With both pictures set, the missing price is refused next.
        toast("请输入价格");
        // A long press on the detail picture opens no picker but a dialog; confirming that dialog
        // removes the picture, as the refusal that follows shows.
        assertFalse(GoodsScreens.longPressOpensPicker(library.findViewById(R.id.iv_ce_mian)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(screen(library), "保存");
        toast("还未上传商品详情图");
    }
}
