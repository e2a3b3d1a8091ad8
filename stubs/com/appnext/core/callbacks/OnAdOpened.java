/* Stand-in for the AppNext SDK; ads are not served, see standin.AdScreen. */
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
