/*
 * Keeps one private SharedPreferences file and exposes typed getters and setters over it. All
 * values are stored as strings: member key and number, member type, login type, push token, search
 * and day values. Every writer edits and then calls apply, so reads in the same process see the
 * new value at once while the disk write finishes in the background. saveMember and getMemKey
 * share the apiKey and memNo keys. clearPrefs removes the member, search and day keys but leaves
 * the push token.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.model.ui.common.member.Member;
import com.zalrinex.garnevan.model.ui.common.member.SnsType;

import kotlin.text.StringsKt;

public final class AppPrefs {

    public final SharedPreferences prefs;

    public AppPrefs(Context context){
        prefs = context.getSharedPreferences("garnevan.prefs", Context.MODE_PRIVATE);
    }

    public static AppPrefs instance;

    /**
     * The first call builds the instance from the application context; every later call returns
     * that instance and ignores its argument.
     */
    public static AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The member that saveMember stored, for the auto-login; null when none is stored.
     */
    @Nullable
    public final MemKey getMemKey() {
        String apiKey = prefs.getString("garnevan.prefs.apiKey", null);
        String memNo = prefs.getString("garnevan.prefs.memNo", null);
        // Both keys must be present. memNo is stored as decimal text, so "42" becomes
        // MemKey(apiKey, 42); text that is not an integer makes parseInt throw
        // NumberFormatException.
        return apiKey == null || memNo == null ? null : new MemKey(apiKey, Integer.parseInt(memNo));
    }

    @Nullable
    public final String getFcmToken() {
        return prefs.getString("garnevan.prefs.fcmToken", null);
    }

    public final void setFcmToken(@Nullable String token) {
        prefs.edit().putString("garnevan.prefs.fcmToken", token).apply();
    }

    public final SnsType getSnsType(){
        String snsType = prefs.getString("garnevan.prefs.snsType", null);
        // A missing or non-numeric stored value hands null to getOrNull.
        return SnsType.Companion.getOrNull(snsType != null ? StringsKt.toIntOrNull(snsType) : null);
    }
    public final void saveSnsType(@Nullable SnsType t) {
        SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        // Stores the type's code as decimal text; a null type puts null, which SharedPreferences
        // treats as removing the key.
        editor.putString("garnevan.prefs.snsType", ((t != null ? (Integer) t.getCode() : null) != null ? ((t != null ? (Integer) t.getCode() : null).toString()) : null));
        editor.apply();
    }

    /**
     * After this, getMemKey returns null and the search and day getters fall back to their
     * defaults, while the push token stays.
     */
    public final void clearPrefs(){
        final SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("garnevan.prefs.snsType");
        editor.remove("garnevan.prefs.apiKey");
        editor.remove("garnevan.prefs.memNo");
        editor.remove("garnevan.prefs.memType");
        editor.remove("garnevan.prefs.payIng");
        editor.remove("garnevan.prefs.searchSi");
        editor.remove("garnevan.prefs.searchGu");
        editor.remove("garnevan.prefs.today");
        editor.apply();
    }

    public final void saveMember(@Nullable Member m) {
        final SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("garnevan.prefs.apiKey", m != null ? m.getApiKey() : null);
        // A null member writes null to all three keys, which removes them; otherwise memNo and the
        // memType code are saved as decimal text that getMemKey parses back.
        editor.putString("garnevan.prefs.memNo", (m != null ? Integer.valueOf(m.getMemNo()) : null) != null ? (Integer.valueOf(m.getMemNo()).toString()) : null);
        editor.putString("garnevan.prefs.memType", (m != null ? m.getMemType() : null) != null ? (Integer.valueOf(m.getMemType().getCode()).toString()) : null);

        editor.apply();
    }

    public final void saveToday(String today) {
        final SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("garnevan.prefs.today", today);

        editor.apply();
    }

    public final String getToday(){
        return prefs.getString("garnevan.prefs.today", "");
    }

    public final String getSearchSi(){
        return prefs.getString("garnevan.prefs.searchSi", "27");
    }

    public final String getSearchGu(){
        return prefs.getString("garnevan.prefs.searchGu", "0");
    }

}
