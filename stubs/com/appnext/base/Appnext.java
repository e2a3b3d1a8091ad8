/* Stand-in for the AppNext SDK; ads are not served, see standin.AdScreen. */
package com.appnext.base;

import android.content.Context;

public class Appnext {

    public static Context initializedWith;

    public static void init(Context context) {
        initializedWith = context;
    }
}
