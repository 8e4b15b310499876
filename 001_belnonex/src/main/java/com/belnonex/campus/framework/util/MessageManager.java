package com.belnonex.campus.framework.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * {@link Messages}へのインターフェースとなるクラスです。
 */
public class MessageManager {

    /** キーの区切り文字 */
    public static final String KEY_DELIMITTER = "-";

    /** デフォルトのクラス */
    private static Messages messages = new Messages();

    /**
     * このクラスはユーティリティです。
     */
    protected MessageManager() {

    }

    /**
     * メッセージマネージャの初期化処理を行います。
     * 
     * @param filePath
     *            ファイルパス
     */
    public static final void initialize(String filePath) {
        // This replaces the whole Messages instance, so the cache built so far is dropped as well.
        // The default file has already been loaded when the class was loaded.
        messages = new Messages(filePath);
    }

    /**
     * 対応するメッセージ文字列を取得します。
     * ロケールはユーザのロケールを使用します。
     * 
     * @param key
     *            キー値
     * @param values
     *            置換する値の一覧(置換対象文字列には改行を含ませることができます)
     * @return 対応するメッセージ
     * @throws NullPointerException
     *             パラメータにnullを指定した場合
     */
    public static final String getMessage(String key, Object... values) throws NullPointerException {
        return getMessage(LocaleUtil.getUserLocale(), key, values);
    }

    /**
     * 対応するメッセージ文字列を取得します。
     * ロケールはユーザのロケールを使用します。
     * 
     * @param key
     *            キー値
     * @param valueMap
     *            置換する値のマップ(置換対象文字列には改行を含ませることができます)
     * @return 対応するメッセージ
     * @throws NullPointerException
     *             パラメータにnullを指定した場合
     */
    public static final String getMessage(String key, Map<String, Object> valueMap) throws NullPointerException {
        return getMessage(LocaleUtil.getUserLocale(), key, valueMap);
    }

    /**
     * 対応するメッセージ文字列を取得します。
     * 
     * @param locale
     *            ロケール
     * @param key
     *            キー値
     * @param values
     *            置換する値の一覧(置換対象文字列には改行を含ませることができます)
     * @return 対応するメッセージ
     * @throws NullPointerException
     *             パラメータにnullを指定した場合
     */
    public static final String getMessage(Locale locale, String key, Object... values) throws NullPointerException {
        // With no values, no value replacement is done, and placeholders such as {1} stay in the
        // text.
        if (values == null || values.length == 0) {
            return messages.getMessage(locale, key);
        }
        // 引数からマップに変換
        Map<String, Object> valueMap = new HashMap<String, Object>();
        for (int i = 0; i < values.length; i++) {
            // Positional values are keyed from 1: values a and b become {"1"=a, "2"=b}, which
            // match {1} and {2} in the message.
            valueMap.put(String.valueOf(i + 1), values[i]);
        }
        return getMessage(locale, key, valueMap);
    }

    /**
     * 対応するメッセージ文字列を取得します。
     * 
     * @param locale
     *            ロケール
     * @param key
     *            キー値
     * @param valueMap
     *            置換する値のマップ(置換対象文字列には改行を含ませることができます)
     * @return 対応するメッセージ
     * @throws NullPointerException
     *             パラメータにnullを指定した場合
     */
    public static final String getMessage(Locale locale, String key, Map<String, Object> valueMap) throws NullPointerException {
        return messages.getMessage(locale, key, valueMap);
    }

    /**
     * keyに対するメッセージが存在するかを確認します。
     * ロケールはユーザのロケールを使用します。<br>
     * <br>
     * @param key
     *            キー値
     * @return boolean メッセージ有無 true:存在する false:存在していない
     * @throws NullPointerException
     *             パラメータにnullを指定した場合
     */
    public static final boolean hasMessage(String key) throws NullPointerException {
        return hasMessage(LocaleUtil.getUserLocale(), key);
    }

    /**
     * keyに対するメッセージが存在するかを確認します。
     * <br>
     * @param locale
     *            ロケール
     * @param key
     *            キー値
     * @return boolean メッセージ有無 true:存在する false:存在していない
     * @throws NullPointerException
     *             パラメータにnullを指定した場合
     */
    public static final boolean hasMessage(Locale locale, String key) throws NullPointerException {
        // A missing message comes back as the key itself. A message whose text equals its own key
        // therefore also counts as missing.
        if (getMessage(locale, key).equals(key)) {
            return false;
        }
        return true;
    }

    /**
     * 対応するメッセージ文字列をInteger型に変換して取得します。
     * ロケールはユーザのロケールを使用します。
     * <br>
     * @param key
     *            キー値
     * @return 対応するメッセージ
     * @throws NumberFormatException
     *             数値変換に異常があった場合
     */
    public static final Integer getMessageByInteger(String key) throws NumberFormatException {
        // The message text must parse as a decimal integer. A missing key also throws
        // NumberFormatException, because the key text is returned.
        return Integer.valueOf(getMessage(key));
    }

    /**
     * キャッシュを削除します。
     * この操作は、<b>取り扱いに注意してください。</b>複数箇所から呼んだ場合互いの操作に影響があります。
     */
    public static final void clearCache() {
        // Only cached texts are dropped. The loaded definitions stay in place.
        messages.clearCache();
    }
}
