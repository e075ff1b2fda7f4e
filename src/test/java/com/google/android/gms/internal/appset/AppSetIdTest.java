/*
 * Tests two helpers behind the app set id under Robolectric, which supplies a real Application and
 * SharedPreferences. On a success status the callback must complete its task with the id and
 * scope, and on any other status it must fail the task with an ApiException. The runnable must
 * remove the stored id only when the stored last-used time makes its deadline lie in the past.
 */
package com.google.android.gms.internal.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.appset.AppSetIdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdTest {
    @Test
    public void callbackCompletesWithTheIdOrAnApiException() {
        TaskCompletionSource<AppSetIdInfo> success = new TaskCompletionSource<>();
        // The first argument is null; only the outcome of the task source is checked.
        new AppSetIdCallback(null, success).zzb(Status.RESULT_SUCCESS, new zzc("app-set-id", AppSetIdInfo.SCOPE_DEVELOPER));
        assertEquals("app-set-id", success.getTask().getResult().getId());
        assertEquals(AppSetIdInfo.SCOPE_DEVELOPER, success.getTask().getResult().getScope());

        TaskCompletionSource<AppSetIdInfo> failure = new TaskCompletionSource<>();
        // No info object comes with the failure status, so only the exception type is checked.
        new AppSetIdCallback(null, failure).zzb(Status.RESULT_INTERNAL_ERROR, null);
        assertTrue(failure.getTask().getException() instanceof ApiException);
    }

    @Test
    public void runnableClearsTheStoredIdOnlyOnceItsDeadlineHasPassed() {
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE. The test edits the same preferences file whose entry the
        // runnable is expected to clear.
        SharedPreferences storage = app.getSharedPreferences("app_set_id_storage", 0);
        AppSetIdRunnable runnable = new AppSetIdRunnable(new zzl(app), null);

        // commit writes synchronously, so each run sees the value stored just before it.
        storage.edit().putString("app_set_id", "kept").commit();
        runnable.run();
        assertTrue("no last-used time: -1, no check", storage.contains("app_set_id"));

        // A last-used time of now puts the deadline in the future, whatever its length.
        storage.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit();
        runnable.run();
        assertTrue("used just now: the deadline is ahead", storage.contains("app_set_id"));

        // Time 0 is the epoch, so any deadline of finite length has already passed.
        storage.edit().putLong("app_set_id_last_used_time", 0).commit();
        runnable.run();
        assertFalse("used in 1970: the deadline has passed", storage.contains("app_set_id"));
    }
}
