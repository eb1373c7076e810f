/*
 * Checks under Robolectric that SeltevexProview.init with the staging environment sets both
 * endpoint base URLs, starts the event upload service and ties Proview to the application.
 */
package com.seltevex.android.sdk.proview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.seltevex.android.sdk.proview.config.Environment;
import com.seltevex.android.sdk.proview.core.uploaders.ProViewEventUploadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SeltevexEndpoints;

/** Setting the SDK up: the environment picks its hosts, and the event upload service starts. */
@RunWith(RobolectricTestRunner.class)
public class SeltevexProviewTest {
    @Test
    public void initPicksTheEnvironmentsHostsAndStartsTheEventUploads() {
        Application app = RuntimeEnvironment.getApplication();
        // Emptied first, so the next started service read below is the one init queues and not one
        // left from earlier setup.
        shadowOf(app).clearStartedServices();

        SeltevexProview.init(app, false, Environment.STAGING);

        assertEquals("https://api-staging.proctor-vendor.example/", SeltevexEndpoints.getProviewUrl());
        assertEquals("https://apiv4-staging.assess-vendor.example/", SeltevexEndpoints.getSeltevexUrl());
        // Returns null if init started nothing, and the next line then fails with a
        // NullPointerException rather than an assertion message.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ProViewEventUploadService.class.getName(), started.getComponent().getClassName());
        assertEquals(app, Proview.get().getApplication());
    }
}
