// Stand-in for Google Pay's AutoResolveHelper (play-services-wallet, not served by any registry): reads
// the error status that a failed payment sheet puts in its result intent.
package com.google.android.gms.wallet;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    @Nullable
    public static Status getStatusFromIntent(@Nullable Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }
}
