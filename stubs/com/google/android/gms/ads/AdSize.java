/* Stand-in for Google Mobile Ads; ads are not served, see standin.AdScreen. */
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();
}
