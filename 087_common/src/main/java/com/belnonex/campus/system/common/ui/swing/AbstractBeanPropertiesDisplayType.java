package com.belnonex.campus.system.common.ui.swing;

import java.util.List;

/**
 * JavaBeanのプロパティ値から画面表示文字列を生成するクラスが実装すべき、抽象クラス。
 * @param <T> 生成される画面表示文字列の振れ幅
 */
public abstract class AbstractBeanPropertiesDisplayType<T> extends AbstractDisplayType<T> {

    /**
     * 指定されたJavaBeanプロパティ値をもとに表示値を生成する。
     * @param keyList キーとなる値の一覧 指定順の小さいものから表示される。nullは指定不可
     * @param value 表示に使用する値
     * @return 表示値
     */
    protected String createDisplayStringValue(List<String> keyList, String value) {
        StringBuilder appendedKey = new StringBuilder();
        // Keys are concatenated in list order with no separator, e.g. ["01","A"] gives "01A". The
        // delimiter goes only between key and value. A null keyList throws NullPointerException.
        for (String key : keyList) {
            appendedKey.append(key);
        }

        return super.format(appendedKey.toString(), value);
    }
}
