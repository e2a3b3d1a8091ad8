/* Stand-in for Facebook Audience Network; ads are not served, see standin.AdScreen. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
