/*
 * Carries the single condition of the duplicate check, the exam year, which the DAO binds by
 * property name to :nyusinen.
 */
package com.belnonex.campus.system.nyusi.ntzk.chob.bean;

import java.io.Serializable;

/**
 * 入試重複者チェックのバッチに渡されるリクエスト。
 */
public class NtzkChobRequest implements Serializable {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = 2893517626402281359L;

    /** 入試年度。 */
    private Integer nyusinen;

    /**
     * 入試年度を返す。
     * @return 入試年度
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * 入試年度を設定する。
     * @param nyusinen 入試年度
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }
}
