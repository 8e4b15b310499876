/*
 * Serializable bean for one member row of a standard: a personal ID, a target category and a
 * target number, each with a plain getter and setter and no validation. kojinId is a boxed
 * Integer, so it can be null when no person is set, unlike the primitive ints used in other beans
 * of this package.
 */
package com.belnonex.campus.system.wbase.wbsk.common.bean;

import java.io.Serializable;

/**
 * 対象条件コード＆レイアウトコード構成者情報取得レスポンス
 * 
 */
public class KjnsyTaisyoUpdateKjstrInfoResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible as long as the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 5173864511806171252L;

    /**
     * 個人ID
     */
    private Integer kojinId;

    /**
     * 対象区分
     */
    private String taisyokn;

    /**
     * 対象番号
     */
    private String taisyono;

    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return 対象区分
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * @param taisyokn 対象区分
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * @return 対象番号
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * @param taisyono 対象番号
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

}
