/* Stand-in for Google Mobile Ads; ads are not served, see standin.AdScreen. */
package com.google.android.gms.ads;

// Controls a native ad's video; the stand-in's native ads have none
public class VideoController {
}
