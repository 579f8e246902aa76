/*
 * Supplies the addresses of fixed web pages, choosing the Thai or English version of each from a
 * language stored in the default shared preferences. It also holds a fixed list of guideline image
 * addresses. Each new instance reads the language once in its constructor, and every getter only
 * compares that stored value.
 */
package com.galmeza.viriyah.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class UrlManager {
    private Context context;
    private String lang;
    private SharedPreferences preferences;

    private static UrlManager instance;

    /**
     * Each call builds a new instance, so the language preference is re-read every time and nothing
     * is reused or kept.
     */
    public static UrlManager getInstance(Context context) {
        return new UrlManager(context);
    }

    private UrlManager(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // An unset preference counts as TH; any other stored value, such as EN, selects the
        // English addresses.
        lang = preferences.getString("viriyah_pref_sync_master_data_languages", "TH");
    }

    private final String aboutUsTH = "http://www.claims.example/consumer/th/aboutus.html";
    private final String aboutUsEN = "http://www.claims.example/consumer/en/aboutus.html";

    /**
     * The check ignores case, so a stored "th" also gives the Thai page. getTermOfUse, getFaq and
     * getPromotion follow the same rule.
     */
    public String getAboutUs() {
        if (lang.equalsIgnoreCase("TH")) {
            return aboutUsTH;
        } else {
            return aboutUsEN;
        }
    }

    private final String termOfUseTH = "http://www.terms.example/policy.html";
    private final String termOfUseEN = "http://www.terms.example/policy.html";

    public String getTermOfUse() {
        if (lang.equalsIgnoreCase("TH")) {
            return termOfUseTH;
        } else {
            return termOfUseEN;
        }
    }

    private final String faqTH = "http://www.claims.example/consumer/th/faq.html";
    private final String faqEN = "http://www.claims.example/consumer/en/faq.html";

    public String getFaq() {
        if (lang.equalsIgnoreCase("TH")) {
            return faqTH;
        } else {
            return faqEN;
        }
    }

    private final String promotionTH = "http://www.claims.example/consumer/th/promotion.html";
    private final String promotionEN = "http://www.claims.example/consumer/en/promotion.html";

    public String getPromotion() {
        if (lang.equalsIgnoreCase("TH")) {
            return promotionTH;
        } else {
            return promotionEN;
        }
    }

    /**
     * Seven image addresses in a fixed order. They are static and the same for every language and
     * every instance.
     */
    public static final String[] urlGuideline = new String[]{
            "http://www.claims.example/consumer/help/960x640/960x640-1.png",
            "http://www.claims.example/consumer/help/960x640/960x640-2.png",
            "http://www.claims.example/consumer/help/960x640/960x640-3.png",
            "http://www.claims.example/consumer/help/960x640/960x640-4.png",
            "http://www.claims.example/consumer/help/960x640/960x640-5.png",
            "http://www.claims.example/consumer/help/960x640/960x640-6.png",
            "http://www.claims.example/consumer/help/960x640/960x640-7.png"};

}
