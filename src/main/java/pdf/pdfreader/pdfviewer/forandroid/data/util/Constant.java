/*
 * Holds string keys used to store app settings, the name given to the local database, and a single
 * int count, all as compile-time constants read through the class.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.util;

public final class Constant {

    /**
     * Companion has no members and a private constructor, so this field holds its only instance.
     */
    public static final Companion Companion = new Companion();

    public static final String userCountryKey = "USER_COUNTRY_KEY";
    public static final String userAppOpenKey = "APP_OPEN_USER_KEY";
    public static final String premiumUserKey = "PREMIUM_USER_KEY";
    public static final String introOpenKey = "INTRO_OPEN_KEY";
    public static final String isFirstTimeSync = "FIRST_TIME_SYNC";
    public static final String db_name = "pdf_reader_db";
    public static final String converterKey = "CONVERTER_KEY";
    public static final String userCurrentDateKey = "USER_CURRENT_DATE_KEY";
    public static final String userCurrentRewardCountKey = "USER_CURRENT_REWARD_COUNT_KEY";
    public static final String adCountKey = "AD_COUNT_KEY";

    /**
     * Being a static final int, this value is inlined into callers when they compile.
     */
    public static final int REWARD_COUNT = 5;

    public static final class Companion {
        private Companion() {
        }
    }
}
