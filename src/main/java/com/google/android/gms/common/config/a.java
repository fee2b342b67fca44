package com.google.android.gms.common.config;

import android.content.Context;

import org.json.JSONObject;

/**
 * Base of every ad-network adapter. The mediation creates an adapter through its (Context)
 * constructor, sets a {@link Listener}, calls {@link #loadAd}, {@link #isLoaded}, {@link #show} and
 * {@link #destroy}; the adapter reports its SDK's events through the protected on... methods.
 */
public abstract class a {
    private final Context context;
    private Listener listener;

    public a(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    protected Listener getListener() {
        return this.listener;
    }

    public void loadAd(JSONObject config) {
        internalLoadAd(config);
    }

    protected abstract void internalLoadAd(JSONObject config);

    public abstract boolean isLoaded();

    public abstract void show();

    /**
     * After this no event reaches the listener any more.
     */
    public void destroy() {
        this.listener = null;
    }

    protected void onAdLoaded() {
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
    }

    protected void onAdLoadFailed(int errorCode) {
        if (this.listener != null) {
            this.listener.onAdLoadFailed(errorCode);
        }
    }

    protected void onAdDisplayed() {
        if (this.listener != null) {
            this.listener.onAdDisplayed();
        }
    }

    protected void onAdClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
    }

    protected void onAdClosed() {
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }

    /**
     * What the mediation hears of an adapter. A load failure's code is 0 for an unknown error, 1 for
     * a network error, 2 when no ad is ready, and 3 when no ad could be requested.
     */
    public interface Listener {
        void onAdLoaded();

        void onAdLoadFailed(int errorCode);

        void onAdDisplayed();

        void onAdClicked();

        void onAdClosed();

        void onRewardSuccess();
    }
}
