/*
 * Opens the about screen from the mine tab and checks the shown version and both agreement links.
 * The service agreement is followed into XieYiActivity, which must show a title and load in its
 * WebView the url passed in the intent. The privacy link is checked only by its intent extras.
 */
package com.zalratix.supplier.android.shell;

import android.content.Intent;
import android.widget.TextView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.AboutActivity;
import com.zalratix.supplier.android.activity.XieYiActivity;
import com.zalratix.supplier.android.utils.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsTheVersionAndOpensBothAgreements() {
        TestSupport.login();
        AboutActivity activity = MainTest.fromMine(R.id.tv_about, AboutActivity.class);
        assertEquals("当前版本：1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.tv_fu_wu_xie_yi).performClick();
        Intent service = shadowOf(activity).getNextStartedActivity();
        // The link passes Word.fu_wu_xie_yi as the url extra, and the same value must reach the
        // WebView below.
        assertEquals(Word.fu_wu_xie_yi, service.getStringExtra("url"));
        XieYiActivity page = Robolectric.buildActivity(XieYiActivity.class, service).setup().get();
        assertEquals("服务协议", ((TextView) page.findViewById(R.id.tv_title_top)).getText().toString());
        // The shadow records the url handed to the WebView, so nothing is fetched.
        assertEquals(Word.fu_wu_xie_yi, shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        activity.findViewById(R.id.tv_yin_si_zheng_ce).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertEquals(Word.yin_si_zheng_ce, privacy.getStringExtra("url"));
    }
}
