// Stand-in for the Audience Network SDK (an ad service that cannot be had here): an ad, as its
// listeners are told of it.
package com.facebook.ads;

public interface Ad {
}
