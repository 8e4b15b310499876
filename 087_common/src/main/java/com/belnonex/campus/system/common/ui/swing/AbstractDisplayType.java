package com.belnonex.campus.system.common.ui.swing;

/**
 * DisplayTypeを実装する抽象クラス。
 * @param <T> 生成される画面表示文字列の振れ幅
 */
public abstract class AbstractDisplayType<T> implements DisplayType<T> {

    /** キーの区切り文字のデフォルト値 */
    public static final String DEFAULT_KEY_DELIMITER = ":";

    /** キーを表示するか */
    private boolean isDisplayKey;

    /** キーの区切り文字 */
    private String keyDelimiter = DEFAULT_KEY_DELIMITER;

    /**
     * キー表示設定を取得する。
     * @return キー表示設定
     */
    public boolean isDisplayKey() {
        return isDisplayKey;
    }

    /**
     * キー表示設定を設定する。
     * @param isDisplayKey キー表示設定
     */
    public void setDisplayKey(boolean isDisplayKey) {
        this.isDisplayKey = isDisplayKey;
    }

    /**
     * キーの区切り文字列を取得する。
     * @return キーの区切り文字列
     */
    public String getKeyDelimiter() {
        return keyDelimiter;
    }

    /**
     * キーの区切り文字列を設定する。
     * @param keyDelimiter キーの区切り文字列
     */
    public void setKeyDelimiter(String keyDelimiter) {
        this.keyDelimiter = keyDelimiter;
    }

    /**
     * 表示値を整形する。
     * @param key キー値
     * @param name 表示値
     * @return 表示設定に従って生成された表示値
     */
    protected String format(String key, String name) {
        if (isDisplayKey()) {
            // Example: key "01", delimiter ":", name "Math" gives "01:Math". A null key or
            // delimiter prints as "null".
            return String.format("%s%s%s", key, getKeyDelimiter(), name);
        } else {
            // Key display is off by default. In that case the key is ignored and name is returned
            // unchanged, even if null.
            return name;
        }
    }

}
