/*
 * Covers TakePhotoActivity's album and cancel paths in one test. A picked content uri is copied
 * into a file whose path returns as the imageUri result extra. Cancelling finishes the screen and
 * leaves no result intent.
 */
package com.peltavan.auction.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.main.activity.TakePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TakePhotoActivityTest {

    @Test
    public void albumPickReturnsAReadableFileAndCancelReturnsNothing() {
        TakePhotoActivity activity = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Three bytes are registered behind the media uri so the activity's read has content; the
        // file length check compares against this count.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[] {1, 2, 3}));

        activity.findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        // Delivers the album's answer for the very intent the activity started, as a picker
        // returning a uri would.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File file = new File(shadowOf(activity).getResultIntent().getStringExtra("imageUri"));
        // A length of 3 shows the file holds the whole copied stream.
        assertEquals(3, file.length());

        TakePhotoActivity cancelled = Robolectric.buildActivity(TakePhotoActivity.class).setup().get();
        cancelled.findViewById(R.id.tv_cancel).performClick();
        assertTrue(cancelled.isFinishing());
        // Cancel leaves no result intent for the caller.
        assertNull(shadowOf(cancelled).getResultIntent());
    }
}
