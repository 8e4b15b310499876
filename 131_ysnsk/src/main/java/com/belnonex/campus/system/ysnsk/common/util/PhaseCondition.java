/*
 * Serializable holder for one phase condition definition. It keeps an id that also gives display
 * order, the property name the condition applies to, a display name and a type, all as strings
 * with plain getters and setters.
 */
package com.belnonex.campus.system.ysnsk.common.util;

import java.io.Serializable;

/**
 * フェーズ条件の定義情報を保持するクラスです。
 */
public class PhaseCondition implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2391548872310685457L;

    /** ID（表示順） */
    private String id;

    /** 条件項目（プロパティ名） */
    private String item;

    /** 名称 */
    private String name;

    /** 型 */
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
