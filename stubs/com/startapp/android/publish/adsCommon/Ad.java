/* Stand-in for the StartApp SDK; ads are not served, see standin.AdScreen. */
package com.startapp.android.publish.adsCommon;

// Any ad of this SDK
public class Ad {
}
