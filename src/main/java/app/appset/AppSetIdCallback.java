/*
 * Completes a waiting Task with the app set ID answer delivered to this binder callback. A
 * non-null payload is copied into an AppSetIdInfo built from the payload's zzb and zza values.
 * TaskUtil then uses the status to choose between setting that result and failing with an
 * ApiException.
 */
package app.appset;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.appset.zze;
import com.google.android.gms.internal.appset.zzp;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallback extends zze {
    public final TaskCompletionSource completionSource;

    /**
     * Only the completion source is kept; the zzp argument is not stored.
     */
    public AppSetIdCallback(zzp appScopeHelper, TaskCompletionSource taskCompletionSource) {
        completionSource = taskCompletionSource;
    }

    public final void zzb(Status status, zzc info) {
        AppSetIdInfo result = null;
        if (info != null) {
            result = new AppSetIdInfo(info.zzb(), info.zza());
        }

        TaskUtil.setResultOrApiException(status, result, completionSource);
    }
}
