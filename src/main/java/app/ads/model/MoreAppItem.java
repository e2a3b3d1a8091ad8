/*
 * Plain data holder for one entry of the more-apps list. It is a set of getters and setters over
 * seven fields with no checks, so any value, null strings included, is kept as given.
 */
package app.ads.model;

// One app of the "more apps" list kept in the settings reply (MORE_APP)
public class MoreAppItem {

    private String appName;
    private String appLogo;
    private String packageName;
    /**
     * The tests use banner and appLogo as picture addresses for the Softag cards; when a picture
     * fails to load, the next platform in the sequence is used.
     */
    private String banner;
    private String shortDescription;
    private String fullDescription;
    /**
     * The tests read this as a flag: 1 lets the app appear as a marketed full-screen card, and 0
     * keeps it out of that turn. It defaults to 0.
     */
    private int adMarketing;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    public int getAdMarketing() {
        return adMarketing;
    }

    public void setAdMarketing(int adMarketing) {
        this.adMarketing = adMarketing;
    }
}
