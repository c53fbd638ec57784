// Stand-in for Facebook's Audience Network SDK (not to be had here): an ad.
package com.facebook.ads;

public interface Ad {
}
