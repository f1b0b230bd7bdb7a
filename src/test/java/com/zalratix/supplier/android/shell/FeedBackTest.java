/*
 * Walks the feedback screen through its two required inputs, a type chosen in a dialog and the
 * content text. Submitting then finishes the screen after the success toast.
 */
package com.zalratix.supplier.android.shell;

import android.widget.TextView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @Test
    public void feedbackNeedsATypeAndContentAndIsSubmitted() {
        TestSupport.login();
        FeedBackActivity activity = MainTest.fromMine(R.id.ll_feed_back, FeedBackActivity.class);
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择反馈类型", TestSupport.lastToast());

        activity.findViewById(R.id.ll_type).performClick();
        // The tv_ti_yan entry of the type dialog sets the label, which is polled rather than read
        // at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ti_yan).performClick();
        TextView type = activity.findViewById(R.id.tv_type);
        TestSupport.waitFor(() -> "体验不好".equals(type.getText().toString()));
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", TestSupport.lastToast());
        // Missing content is refused without closing the screen.
        assertFalse(activity.isFinishing());

        TestSupport.type(activity, R.id.et_content, "列表加载有点慢");
        activity.findViewById(R.id.tv_submit).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("提交成功", TestSupport.lastToast());
    }
}
