/*
 * Checks that CommonOperateInfoActivity shows who created and last changed a record, and when,
 * from the OperateBean given to its start method. Each test calls start from a plain host activity
 * and takes the Intent recorded on the host's shadow. It then builds the real screen from that
 * Intent, so the bean travels through the same extras as in the app. Modify fields that are null
 * are shown as a dash.
 */
package com.belbeza.huiguanche.module.common.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.listener.OperateBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The operation info of a record, opened through CommonOperateInfoActivity.start. */
@RunWith(RobolectricTestRunner.class)
public class CommonOperateInfoActivityTest {
    /**
     * Built and set up anew for each test, because JUnit makes a fresh instance per test; start
     * needs a live activity to launch from.
     */
    private final ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
    private ActivityController<CommonOperateInfoActivity> info;

    @After
    public void tearDown() {
        // info stays null when a test fails before building it, so only the host is destroyed
        // then.
        if (info != null) {
            info.destroy();
        }
        host.destroy();
    }

    @Test
    public void showsWhoCreatedAndChangedTheRecordAndWhen() {
        // The assertions fix the constructor's order: the first and second arguments are the
        // modifier and modified time, and the third and fourth are the create time and creator.
        // For example, the second argument appears in cdtvGmtModified.
        CommonOperateInfoActivity.start(host.get(), new OperateBean("李强", "2024-03-06 09:30:00", "2024-03-01 10:00:00", "张伟"));
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        info = Robolectric.buildActivity(CommonOperateInfoActivity.class, intent).setup();

        assertEquals("张伟", info.get().getBinding().cdtvCreateOperatorName.getContentText());
        assertEquals("2024-03-01 10:00:00", info.get().getBinding().cdtvGmtCreate.getContentText());
        assertEquals("李强", info.get().getBinding().cdtvModifyOperatorName.getContentText());
        assertEquals("2024-03-06 09:30:00", info.get().getBinding().cdtvGmtModified.getContentText());
    }

    @Test
    public void aRecordNeverChangedShowsDashes() {
        // Both modify fields are null here, and each shows as "-" rather than empty text.
        CommonOperateInfoActivity.start(host.get(), new OperateBean(null, null, "2024-03-01 10:00:00", "张伟"));
        info = Robolectric.buildActivity(CommonOperateInfoActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup();

        assertEquals("-", info.get().getBinding().cdtvModifyOperatorName.getContentText());
        assertEquals("-", info.get().getBinding().cdtvGmtModified.getContentText());
    }
}
