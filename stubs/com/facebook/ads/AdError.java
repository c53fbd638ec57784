// Stand-in for Facebook's Audience Network SDK (not to be had here): why a load failed.
package com.facebook.ads;

public class AdError {
}
