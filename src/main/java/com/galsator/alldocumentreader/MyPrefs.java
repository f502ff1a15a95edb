/*
 * Typed wrapper around the private "officeMaster" preferences store. Most getters read one key
 * with a fixed default, and the matching setters write that key through one shared editor and
 * commit it synchronously. The theme flag behind getChecktheme and setChecktheme is the exception:
 * it lives in the app's default preferences and is written with apply. The context given to the
 * constructor is kept for getVersionName, whose result also serves as the key of the release-note
 * flag.
 */
package com.galsator.alldocumentreader;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galsator.alldocumentreader.util.Utility;


public final class MyPrefs {
    /**
     * Read side of the store; setPrefs replaces only this field, so setters keep writing through
     * editor until setEditor is also called.
     */
    private SharedPreferences prefs;
    /**
     * Created once in the constructor and reused by every setter; each setter commits right after
     * its put, so no change is left pending between calls.
     */
    private SharedPreferences.Editor editor;
    private Context context;
    /**
     * Key name, not a stored value; getCHECKTHEME returns this string.
     */
    private final String CHECKTHEME = "checkTheme";
    /**
     * Name of the key that themMode reads; setThemSetting changes it only in memory, and the
     * change is not saved to the store.
     */
    private String themSetting = "them";

    public final String getAppLocalizationCode() {
        return this.prefs.getString("appLocalizationCode", "en");
    }

    public final String getAppLocalizationName() {
        return this.prefs.getString("appLocalizationName", "English (Default)");
    }

    public final int getAppUserType() {
        return this.prefs.getInt("appUserType", 0);
    }

    public final String getCHECKTHEME() {
        return this.CHECKTHEME;
    }

    /**
     * Reads from the default preferences file, not from prefs, so a "checkTheme" value written
     * through editor would not be seen here.
     */
    public final int getChecktheme(Context context) {
        return this.getSharedPreferences(context).getInt(this.CHECKTHEME, 0);
    }

    public final Context getContext() {
        return this.context;
    }

    public final SharedPreferences.Editor getEditor() {
        return this.editor;
    }

    public final String getFavoriteFilesData() {
        return this.prefs.getString("favoriteFilesData", "");
    }

    /**
     * A missing key reads as 1, not 0, so a fresh install starts counting at 1; rateCount below
     * works the same way.
     */
    public final int getGetCount() {
        return this.prefs.getInt("count", 1);
    }

    public final int getGetRateClickCount() {
        return this.prefs.getInt("rateCount", 1);
    }

    public final String getLastSeenPostId() {
        return this.prefs.getString("LastSeenPostId", "0");
    }

    public final int getListSorting() {
        return this.prefs.getInt("sortedBy", 0);
    }

    public final String getNotificationData() {
        return this.prefs.getString("notificationListData", "");
    }

    public final int getPdfFileViewOption() {
        return this.prefs.getInt("pdfFileViewOption", 1);
    }

    public final SharedPreferences getPrefs() {
        return this.prefs;
    }

    /**
     * Looks up the app's default preferences for ctx on each call instead of caching them.
     */
    public final SharedPreferences getSharedPreferences(Context ctx) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(ctx)");
        return defaultSharedPreferences;
    }

    public final String getThemSetting() {
        return this.themSetting;
    }

    public final String getUserId() {
        // Null when no user id has been saved.
        return this.prefs.getString("userId", null);
    }

    public final String getUserName() {
        return this.prefs.getString("userName", null);
    }

    public final String getUserType() {
        return this.prefs.getString("userType", "user");
    }

    public final String getVersionName() {
        String versionName;
        try {
            // Any failure, including a null versionName failing the check, is logged and turned
            // into "n", so callers always get a non-null string.
            versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "{\n            context.pa… 0).versionName\n        }");
        } catch (Exception e) {
            StringBuilder builder = (new StringBuilder()).append("Exception at getVersionName ");
            String message = e.getMessage();
            Utility.logCatMsg(builder.append(message).toString());
            versionName = "n";
        }

        return versionName;
    }

    public final boolean isLoadAllFilesAtOnce() {
        return this.prefs.getBoolean("isLoadFilesAtOnce", true);
    }

    public final boolean isMarqueeEffectEnable() {
        return this.prefs.getBoolean("marqueeEffect", true);
    }

    public final boolean isPrivacyPolicyLinkChecked() {
        return this.prefs.getBoolean("privacyPolicyLink", false);
    }

    public final boolean isShowCodeFileInfoDialog() {
        return this.prefs.getBoolean("codeFileInfoDialog", false);
    }

    public final boolean isShowReleaseNoteRead() {
        // The key is the current version name, so the flag resets with each version: after "2.1"
        // is marked read, an update to "2.2" reads a missing key and returns false. If the version
        // lookup fails, the key is "n".
        return this.prefs.getBoolean(this.getVersionName(), false);
    }

    public final void setAppLocalizationCode(String value) {
        this.editor.putString("appLocalizationCode", value);
        // commit blocks the calling thread until the write finishes; its success result is
        // discarded here.
        this.editor.commit();
    }

    public final void setAppLocalizationName(String value) {
        this.editor.putString("appLocalizationName", value);
        this.editor.commit();
    }

    public final void setAppUserType(int value) {
        this.editor.putInt("appUserType", value);
        this.editor.commit();
    }

    public final void setChecktheme(Context context, int value) {
        SharedPreferences.Editor editor = this.getSharedPreferences(context).edit();
        editor.putInt(this.CHECKTHEME, value);
        // apply writes asynchronously, unlike the commit used by the other setters.
        editor.apply();
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setCount(int count) {
        this.editor.putInt("count", count);
        this.editor.commit();
    }

    public final void setEditor(SharedPreferences.Editor editor) {
        Intrinsics.checkNotNullParameter(editor, "<set-?>");
        this.editor = editor;
    }

    public final void setFavoriteFilesData(String value) {
        this.editor.putString("favoriteFilesData", value);
        this.editor.commit();
    }

    public final void setLastSeenPostId(String id) {
        this.editor.putString("LastSeenPostId", id);
        this.editor.commit();
    }

    public final void setListSorting(int value) {
        this.editor.putInt("sortedBy", value);
        this.editor.commit();
    }

    public final void setLoadAllFilesAtOnce(boolean value) {
        this.editor.putBoolean("isLoadFilesAtOnce", value);
        this.editor.commit();
    }

    public final void setMarqueeEffectEnable(boolean value) {
        this.editor.putBoolean("marqueeEffect", value);
        this.editor.commit();
    }

    public final void setNotificationData(String value) {
        this.editor.putString("notificationListData", value);
        this.editor.commit();
    }

    public final void setPdfFileViewOption(int value) {
        this.editor.putInt("pdfFileViewOption", value);
        this.editor.commit();
    }

    public final void setPrefs(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<set-?>");
        this.prefs = prefs;
    }

    public final void setPrivacyPolicyLinkChecked(boolean value) {
        this.editor.putBoolean("privacyPolicyLink", value);
        this.editor.commit();
    }

    public final void setRateClickCount(int value) {
        this.editor.putInt("rateCount", value);
        this.editor.commit();
    }

    public final void setReleaseNoteRead(boolean value) {
        // Uses the same version-name key as isShowReleaseNoteRead, so it marks only the current
        // version as read.
        this.editor.putBoolean(this.getVersionName(), value);
        this.editor.commit();
    }

    public final void setShowCodeFileInfoDialog(boolean value) {
        this.editor.putBoolean("codeFileInfoDialog", value);
        this.editor.commit();
    }

    public final void setThemSetting(String themSetting) {
        Intrinsics.checkNotNullParameter(themSetting, "<set-?>");
        this.themSetting = themSetting;
    }

    public final void setUserId(String id) {
        this.editor.putString("userId", id);
        this.editor.commit();
    }

    public final void setUserName(String name) {
        this.editor.putString("userName", name);
        this.editor.commit();
    }

    public final void setUserType(String type) {
        this.editor.putString("userType", type);
        this.editor.commit();
    }

    /**
     * Writes the "inapp" key that get_INAAPP reads back, with a default of 0.
     */
    public final void set_INAPP(int inapp) {
        this.editor.putInt("inapp", inapp);
        this.editor.commit();
    }

    public final int get_INAAPP() {
        return this.prefs.getInt("inapp", 0);
    }

    /**
     * Reads the key named by themSetting, "them" by default, and falls back to "system" when
     * nothing is stored there.
     */
    public final String themMode() {
        return this.prefs.getString(this.themSetting, "system");
    }

    public MyPrefs(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("officeMaster", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
        this.prefs = sharedPreferences;
        // The editor comes from this same store, so setters and getters agree until setPrefs or
        // setEditor swaps one of them.
        SharedPreferences.Editor editor = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        this.editor = editor;
        this.context = context;
    }
}
