package com.belnonex.campus.system.hojin.common.bean;

import java.io.Serializable;

/**
 * 値と表示文字列の組からなるリスト項目。
 * <br/>
 * コンボボックスやリストでは、値をプロパティ"value"、表示文字列をプロパティ"item"として参照する。
 * 表示プロパティの指定がない場合は{@link #toString()}の表示文字列が表示される。
 *
 * @param <T> 値の型
 */
public class SimpleBeanListItem<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 値 */
    private T value;

    /** 表示文字列 */
    private String item;

    /**
     * コンストラクタ。
     *
     * @param value 値
     * @param item 表示文字列
     */
    public SimpleBeanListItem(T value, String item) {
        this.value = value;
        this.item = item;
    }

    public T getValue() {
        return value;
    }

    public String getItem() {
        return item;
    }

    @Override
    public String toString() {
        return item;
    }

}
