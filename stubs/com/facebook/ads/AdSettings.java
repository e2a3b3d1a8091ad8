/* Stand-in for Facebook Audience Network; ads are not served, see standin.AdScreen. */
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public class AdSettings {

    public static final List<String> testDevices = new ArrayList<>();

    /**
     * Only listed here, while Audience Network serves test ads to that device.
     */
    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
