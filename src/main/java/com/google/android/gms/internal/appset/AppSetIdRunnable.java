/*
 * When run, it checks whether the deadline held by the service has passed and, if so, hands the
 * service's Context to the static zzl.zze. A deadline of -1 skips the check entirely.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;

import com.google.android.gms.common.util.DefaultClock;

public final class AppSetIdRunnable implements Runnable {
    public final zzl service;

    public AppSetIdRunnable(zzl appSetIdService, zzi clearCacheClient) {
        service = appSetIdService;
    }

    public final void run() {
        long deadline = service.zza();
        if (deadline != -1) {
            if (DefaultClock.getInstance().currentTimeMillis() > deadline) {
                // zzb is a synthetic accessor that javac refuses to call, so it is reached by reflection.
                try {
                    zzl.zze((Context) zzl.class.getDeclaredMethod("zzb", zzl.class).invoke(null, this.service));
                } catch (ReflectiveOperationException e) {
                    // Reflection failures are rethrown unchecked because Runnable.run cannot
                    // declare checked exceptions.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
