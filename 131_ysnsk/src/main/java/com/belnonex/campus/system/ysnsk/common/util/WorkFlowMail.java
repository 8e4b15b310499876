/*
 * Serializable holder for one mail definition that carries only its definition name, through a
 * getter and a setter.
 */
package com.belnonex.campus.system.ysnsk.common.util;

import java.io.Serializable;

/**
 * メール定義情報を保持するクラスです。
 */
public class WorkFlowMail implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3064795231873925148L;

    /** メール定義名 */
    private String name;

    /**
     * メール定義名を取得します。
     *
     * @return メール定義名
     */
    public String getName() {
        return name;
    }

    /**
     * メール定義名を設定します。
     *
     * @param name メール定義名
     */
    public void setName(String name) {
        this.name = name;
    }
}
