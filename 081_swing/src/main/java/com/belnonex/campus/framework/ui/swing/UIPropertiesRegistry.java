/*
 * Holds one static property store, created empty when the class loads, that custom components
 * share through set, clear and getProperties.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.util.config.ConfigurationProperties;

/**
 * カスタムコンポーネント間でUIプロパティを共有するためのレジストリクラスです。<br>
 * 
 */
public final class UIPropertiesRegistry {
    /**
     * UIプロパティのストレージ
     */
    private static final ConfigurationProperties UI_PROPS = ConfigurationProperties
        .getEmptyProperties();

    /**
     * 外から生成しないためにコンストラクタをprivateにする
     */
    private UIPropertiesRegistry() {
    }

    /**
     * 全てのUIプロパティを取得します。
     * 
     * @return 変更不可のUIプロパティ
     */
    public static final ConfigurationProperties getProperties() {
        // Callers receive the result of unmodifiableConfiguration rather than the stored UI_PROPS
        // object itself.
        return ConfigurationProperties.unmodifiableConfiguration(UI_PROPS);
    }

    /**
     * UIプロパティを設定します。<br>
     * 
     * @param key 名前
     * @param propertyValue 設定する値
     */
    public static final void set(String key, Object propertyValue) {
        // 追加する
        UI_PROPS.set(key, propertyValue);
    }

    /**
     * UIプロパティをクリアするメソッド.<br>
     * 全てのプロパティをクリアする。
     */
    public static void clear() {
        UI_PROPS.clear();
    }
}
