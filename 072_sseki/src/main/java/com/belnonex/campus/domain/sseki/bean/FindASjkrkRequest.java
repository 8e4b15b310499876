package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;

/**
 * 分析集計処理用項目設定情報合わせ対象表テーブル取得リクエスト
 */
public class FindASjkrkRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = -8373585576426797527L;

    /**
     * 対象ＩＤ
     */
    private Integer taisyId;

    /**
     * 対象表名
     */
    private String taisyokn;

    /**
     * @return the taisyId
     */
    public Integer getTaisyId() {
        // Null until set, and unboxing an unset value into an int throws NullPointerException.
        return taisyId;
    }

    /**
     * @param taisyId
     *            the taisyId to set
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * @return the taisyokn
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * @param taisyokn
     *            the taisyokn to set
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }
}
