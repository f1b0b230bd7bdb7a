/*
 * Exercises the address list and form reached through the profile tab at position 1, and the area
 * picker they share. One test adds an address as the default and checks that the seeded address
 * loses its default mark. It then edits the new address and checks that its type and default flag
 * survive. The other tests check the refusals of the form and the picker, and check that taps in
 * quick succession show only the latest pick's areas.
 */
package com.zalratix.supplier.android.supplier;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.AddressListActivity;
import com.zalratix.supplier.android.activity.NewAddressActivity;
import com.zalratix.supplier.android.activity.SelectAreaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.zalratix.supplier.android.TestSupport.next;
import static com.zalratix.supplier.android.TestSupport.text;
import static com.zalratix.supplier.android.TestSupport.type;
import static com.zalratix.supplier.android.supplier.Screens.row;
import static com.zalratix.supplier.android.supplier.Screens.shows;
import static com.zalratix.supplier.android.supplier.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Test
    public void anAddressIsAddedAsTheDefaultAndEditedKeepingItsTypeAndFlag() {
        ActivityController<AddressListActivity> list = Screens.tab(1, AddressListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_address);
        // Waiting for the seeded row makes sure the list has loaded before the add button is used.
        // It is also the row later checked for having lost its default mark.
        row(rows, "漕溪北路100号");
        list.get().findViewById(R.id.tv_right).performClick();
        NewAddressActivity form = next(list.get(), NewAddressActivity.class).get();
        form.findViewById(R.id.ll_type).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        types.findViewById(R.id.tv_shang_hu).performClick();
        // The main looper is idled so the work posted by the dialog's tap reaches the form before
        // its label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("个体工商户", text(form, R.id.tv_di_zhi_lei_xing));
        Screens.pickArea(form, form.findViewById(R.id.ll_city), "江苏省", "苏州市", "姑苏区");
        assertEquals("苏州市", text(form, R.id.tv_shi));
        type(form, R.id.et_detail, "人民路8号");
        // Marks the new address as the default. After the reload the new row must carry the mark
        // and the seeded row must not, so only one default shows.
        form.findViewById(R.id.ll_mo_ren).performClick();
        tap(form.findViewById(R.id.tv_save), "添加成功");

        // The list is cycled through pause and resume so that it shows what the form saved.
        list.pause().resume();
        View added = row(rows, "江苏省苏州市姑苏区人民路8号");
        assertEquals(View.VISIBLE, added.findViewById(R.id.tv_mo_ren).getVisibility());
        assertEquals(View.GONE, row(rows, "漕溪北路100号").findViewById(R.id.tv_mo_ren).getVisibility());

        added.findViewById(R.id.tv_edit).performClick();
        NewAddressActivity edit = next(list.get(), NewAddressActivity.class).get();
        assertEquals("编辑地址信息", text(edit, R.id.tv_title_top));
        assertEquals("个体工商户", text(edit, R.id.tv_di_zhi_lei_xing));
        type(edit, R.id.et_name, "赵六");
        tap(edit.findViewById(R.id.tv_save), "编辑成功");

        list.pause().resume();
        View edited = row(rows, "赵六");
        assertEquals(View.VISIBLE, edited.findViewById(R.id.tv_mo_ren).getVisibility());
        edited.findViewById(R.id.tv_edit).performClick();
        // Reopened after the edit, the form must still show the type chosen when the address was
        // created.
        assertEquals("个体工商户", text(next(list.get(), NewAddressActivity.class).get(), R.id.tv_di_zhi_lei_xing));
    }

    @Test
    public void theFormAndTheAreaPickerRefuseMissingParts() {
        ActivityController<AddressListActivity> list = Screens.tab(1, AddressListActivity.class);
        list.get().findViewById(R.id.tv_right).performClick();
        NewAddressActivity form = next(list.get(), NewAddressActivity.class).get();
        // An empty form reports the missing address type first, so the type is the first field
        // checked.
        tap(form.findViewById(R.id.tv_save), "还未选择地址类型");

        form.findViewById(R.id.ll_province).performClick();
        SelectAreaActivity picker = next(form, SelectAreaActivity.class).get();
        tap(picker.findViewById(R.id.tv_right), "还未选择省");
        row(picker.findViewById(R.id.rv_provine), "浙江省").performClick();
        // Waiting for Hangzhou makes sure the cities have loaded, so the next refusal is about no
        // city being picked rather than an empty list.
        row(picker.findViewById(R.id.rv_city), "杭州市");
        tap(picker.findViewById(R.id.tv_right), "还未选择市");
        assertTrue(!picker.isFinishing());
    }

    /** Replies for a province or city no longer picked are dropped: two provinces tapped at once, a city left before its districts came. */
    @Test
    public void thePickerShowsOnlyTheAreasOfTheLatestPick() {
        ActivityController<AddressListActivity> list = Screens.tab(1, AddressListActivity.class);
        list.get().findViewById(R.id.tv_right).performClick();
        NewAddressActivity form = next(list.get(), NewAddressActivity.class).get();
        form.findViewById(R.id.ll_province).performClick();
        SelectAreaActivity picker = next(form, SelectAreaActivity.class).get();
        RecyclerView provinces = picker.findViewById(R.id.rv_provine), cities = picker.findViewById(R.id.rv_city);
        // Both rows are captured before any tap so that they can be clicked back to back later,
        // without waiting for the list in between.
        View jiangSu = row(provinces, "江苏省"), shangHai = row(provinces, "上海市");
        row(provinces, "浙江省").performClick();
        row(cities, "杭州市").performClick();
        // Jiangsu and then Shanghai are tapped while replies for Hangzhou's districts and for each
        // province's cities may still be arriving. Waiting for Shanghai's city and then finding no
        // Nanjing and no Xihu shows that the older replies were dropped.
        jiangSu.performClick();
        shangHai.performClick();
        row(cities, "上海市");
        assertFalse(shows(cities, "南京市") || shows(picker.findViewById(R.id.rv_dis), "西湖区"));
    }
}
