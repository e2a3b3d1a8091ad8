/*
 * Chooses the base address of the settings API: the settings_api_url string resource unless it is
 * empty, otherwise the caller's default.
 */
package app.ads;

import android.content.Context;

import com.breaking.news.photo.video.editior.pro.R;

// Base address of the settings API
public final class ApiUrlProvider {

    private ApiUrlProvider() {
    }

    // The app's settings_api_url resource when it is set, else the address given
    public static String resolve(Context context, String defaultUrl) {
        String url = context.getString(R.string.settings_api_url);
        return url.isEmpty() ? defaultUrl : url;
    }
}
