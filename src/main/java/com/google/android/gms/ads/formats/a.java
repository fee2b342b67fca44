package com.google.android.gms.ads.formats;

import android.content.Context;

/**
 * Base of the rewarded adapters: the adapter base plus the reward event.
 */
public abstract class a extends com.google.android.gms.common.config.a {
    public a(Context context) {
        super(context);
    }

    protected void onRewardSuccess() {
        if (getListener() != null) {
            getListener().onRewardSuccess();
        }
    }
}
