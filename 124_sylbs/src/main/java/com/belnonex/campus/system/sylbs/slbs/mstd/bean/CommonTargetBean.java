/*
 * Gives a target row named, open-ended values by forwarding every DynaBean method to one inner
 * LazyDynaBean. The field count depends on the table definition, so values are stored by name
 * instead of in fixed fields. Every method here is a one-line delegation, so the inner bean's
 * rules apply unchanged.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.bean;

import com.belnonex.campus.system.sylbs.common.bean.TargetBean;

import java.io.Serializable;

import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaClass;
import org.apache.commons.beanutils.LazyDynaBean;

/**
 * 汎用テーブルの対象行です。<br>
 * 表示列の値を "attr1"～"attrN"、並べ替え項目を "sort1"～"sortN" のプロパティ名で保持します。
 * 列の数はコードマスタの定義で決まるため、名前で値を持つ{@link DynaBean}としています。
 */
public class CommonTargetBean extends TargetBean implements DynaBean, Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** プロパティ名ごとの値 */
    private final LazyDynaBean values = new LazyDynaBean();

    public boolean contains(String name, String key) {
        return values.contains(name, key);
    }

    /**
     * Plain lookup by name; the Common batch reads the key list through this method.
     */
    public Object get(String name) {
        return values.get(name);
    }

    public Object get(String name, int index) {
        return values.get(name, index);
    }

    public Object get(String name, String key) {
        return values.get(name, key);
    }

    /**
     * Returns the inner bean's class, whose property list grows as new names are set.
     */
    public DynaClass getDynaClass() {
        return values.getDynaClass();
    }

    public void remove(String name, String key) {
        values.remove(name, key);
    }

    /**
     * Setting an unknown name adds it as a new property instead of failing, as LazyDynaBean does.
     */
    public void set(String name, Object value) {
        values.set(name, value);
    }

    public void set(String name, int index, Object value) {
        values.set(name, index, value);
    }

    public void set(String name, String key, Object value) {
        values.set(name, key, value);
    }
}
