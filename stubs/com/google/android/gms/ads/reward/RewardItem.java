// Stand-in for the Google Mobile Ads SDK (an ad service that cannot be had here): the reward that a
// watched rewarded video earns.
package com.google.android.gms.ads.reward;

public final class RewardItem {
    RewardItem() {
    }
}
