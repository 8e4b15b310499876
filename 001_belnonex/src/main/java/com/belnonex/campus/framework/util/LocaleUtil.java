/*
 * Resolves the current user's locale through UserManager, falling back to Japanese, and tests
 * whether that locale is Japanese.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.user.UserManager;

import java.util.Locale;

/**
 * Localeに関するユーティリティです。
 */
public final class LocaleUtil {

    /**
     * 本クラスはユーティリティクラスなのでprivate宣言します。
     */
    private LocaleUtil() {

    }

    /**
     * ユーザのLocaleを取得します。
     * 
     * @return Locale
     */
    public static Locale getUserLocale() {
        Locale locale = null;
        if (UserManager.get() != null) {
            locale = UserManager.get().getLocale();
        }
        // Having no current user, or a user with no locale, ends here with Locale.JAPANESE.
        if (locale == null) {
            // ユーザのLocaleがnullの場合
            return Locale.JAPANESE;
        }
        return locale;
    }

    /**
     * ユーザのLocaleが日本語の場合にtrueを返します。
     * 
     * @return boolean
     */
    public static boolean isJapaneseLocale() {
        Locale locale = getUserLocale();
        // Only exactly ja or ja_JP match; any added variant or script makes equals false.
        return locale.equals(Locale.JAPANESE) || locale.equals(Locale.JAPAN);
    }

}
