/*
 * Picks, stores and announces the app's interface language. A lazily created singleton keeps a
 * private SharedPreferences file holding one language code, plus the system Locale captured when
 * the singleton was built. loadLanguage reads the stored code, or falls back to correctLanguage,
 * which maps the system language to Russian or English. getApiLanguage and getLocale turn the
 * current choice into a request code or a Locale, and forceLanguageChange tells in-app receivers
 * to react.
 */
package ru.obnovex.core.common.utils.locale;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.obnovex.core.common.BaseApplication;
import ru.obnovex.core.common.R;
import ru.obnovex.core.common.utils.text.CoreTextUtils;

public class LocaleManager {

    public static final String TAG = "LocaleManager";

    private static final String SP_NAME = "LocaleData";
    private static final String LANGUAGE = "language";

    /**
     * Action of the local broadcast sent by forceLanguageChange; only receivers registered with
     * LocalBroadcastManager get it.
     */
    public static final String CHANGE_LANGUAGE_INTENT = "language.change";

    // System languages for which Russian is chosen by default
    public static String[] LANGS_RU_TARGET = {"ru", "uk", "be", "kk", "uz", "ky", "tk", "tg", "ro", "mo", "hy", "ka", "az", "et", "lt", "lv", "tt", "ab", "ce", "cv", "ba", "kv", "os"};

    private static LocaleManager sInstance;

    /**
     * resId is the string resource with the language's display name; country is set for every
     * value, so getLocaleCode gives e.g. "ru-RU".
     */
    public static enum Lang {
        LANG_RU(0, "ru", "RU", "ru", R.string.lang_ru),
        LANG_EN(1, "en", "US", "en", R.string.lang_en),
        LANG_ZH(2, "zh", "CN", "zh", R.string.lang_zh);


        private int id;
        private String language;
        private String country;
        private int resId;
        private String apiCode;

        Lang(int id, String language, String country, String apiCode, int resId) {
            this.id = id;
            this.language = language;
            this.country = country;
            this.apiCode = apiCode;
            this.resId = resId;
        }

        public int getId() {
            return id;
        }

        public String getLanguage() {
            return language;
        }

        public String getCountry() {
            return country;
        }

        public Locale getLocale() {
            return new Locale(getLanguage(), getCountry());
        }

        public String getLocaleCode() {
            return country != null ? language + "-" + country : language;
        }

        public String getApiCode() {
            return apiCode;
        }

        public int getResId() {
            return resId;
        }

        /**
         * Both lookups return null when nothing matches; byLanguage compares exactly, so "RU" or
         * null finds nothing.
         */
        public static Lang byId(int id) {
            for (Lang lang : Lang.values()) {
                if (lang.id == id) return lang;
            }

            return null;
        }

        public static Lang byLanguage(String language) {
            for (Lang lang : Lang.values()) {
                if (lang.language.equals(language)) return lang;
            }

            return null;
        }
    }

    private SharedPreferences mPreferences;
    private Locale mSystemLocale;

    /**
     * The system Locale is read once in the constructor, so a later device language change does
     * not reach correctLanguage.
     */
    public synchronized static LocaleManager instance() {
        if (sInstance == null) {
            sInstance = new LocaleManager();
        }
        return sInstance;
    }

    private LocaleManager() {
        mPreferences = BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mSystemLocale = Locale.getDefault();
    }

    public List<Lang> getAvailableLanguages() {
        List<Lang> res = new ArrayList<>();

        for (Lang lang : Lang.values()) {
            res.add(lang);
        }

        return res;
    }

    /**
     * Only Russian or English comes out, never Chinese. Null, empty or "null" input uses the
     * captured system language: "uk" gives LANG_RU, while "de", "zh" or "UK" give LANG_EN.
     */
    public Lang correctLanguage(String language) {
        String defLanguage = CoreTextUtils.isEmpty(language) ? mSystemLocale.getLanguage() : language;

        Lang lang = null;

        for (String val : LANGS_RU_TARGET) {
            if (defLanguage.equals(val)) {
                lang = Lang.LANG_RU;
                break;
            }
        }

        if (lang == null) lang = Lang.LANG_EN;

        return lang;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the caller's thread needs one; the
     * broadcast goes out after 1000 ms.
     */
    public void forceLanguageChange() {
        new Handler().postDelayed(() -> {
            LocalBroadcastManager.getInstance(BaseApplication.getContext()).sendBroadcast(new Intent(CHANGE_LANGUAGE_INTENT));
        }, 1000);
    }

    /**
     * The result is null if the stored string matches no Lang.
     */
    public Lang loadLanguage() {
        Lang defLang = correctLanguage(null);
        return Lang.byLanguage(
                mPreferences.getString(
                        LANGUAGE,
                        defLang.getLanguage()));
    }

    /**
     * One letter is enough for find(): any Cyrillic makes it Russian even beside Latin ("Привет,
     * hi" gives LANG_RU). Text with neither kind of letter, such as "123", falls back to the
     * stored language.
     */
    public Lang detectLanguageByString(String str) {

        Pattern ruPattern = Pattern.compile("[а-яёА-ЯЁ]+");
        Pattern enPattern = Pattern.compile("[a-zA-Z]+");

        Matcher ruMatcher = ruPattern.matcher(str);
        Matcher enMatcher = enPattern.matcher(str);

        Lang lang;

        if (ruMatcher.find()) {
            lang = Lang.LANG_RU;
        } else if (enMatcher.find()) {
            lang = Lang.LANG_EN;
        } else {
            lang = loadLanguage();
        }

        return lang;
    }

    /**
     * True once any value has been saved, whatever it is.
     */
    public boolean isLanguageSaved() {
        return mPreferences.contains(LANGUAGE);
    }

    /**
     * commit() writes synchronously before returning.
     */
    public void saveLanguage(Lang lang) {
        mPreferences.edit().putString(LANGUAGE, lang.getLanguage()).commit();
    }

    /**
     * A Russian-only locale overrides the stored choice.
     */
    public String getApiLanguage() {
        BaseApplication application = BaseApplication.getContext();

        Lang apiLang = application.isRuOnlyLocale() ? Lang.LANG_RU : loadLanguage();

        return apiLang.getApiCode();
    }

    /**
     * Language-only Locale from the API code, e.g. new Locale("en"), unlike Lang.getLocale.
     */
    public Locale getLocale() {
        return new Locale(getApiLanguage());
    }
}
