/* Stand-in for Google Mobile Ads; ads are not served, see standin.AdScreen. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import d.e.b.c.a.c_2;
import d.e.b.c.a.f_2;
import d.e.b.c.a.g_2;
import standin.AdScreen;

// Banner view: b(f_2) loads, and once loaded it shows its unit id
public class AdView extends FrameLayout {

    private String adUnitId = "";
    private c_2 listener = new c_2();

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void b(f_2 request) {
        AdScreen.answer(adUnitId, () -> {
            removeAllViews();
            addView(AdScreen.label(getContext(), adUnitId, 0xFF1565C0));
            listener.J();
        }, () -> listener.D(c_2.ERROR_NO_FILL));
    }
}
