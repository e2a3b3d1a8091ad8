/* Stand-in for Facebook Audience Network; ads are not served, see standin.AdScreen. */
package com.facebook.ads;

// Any ad of this SDK
public interface Ad {
}
