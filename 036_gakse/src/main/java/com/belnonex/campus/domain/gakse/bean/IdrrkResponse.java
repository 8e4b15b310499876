package com.belnonex.campus.domain.gakse.bean;

import java.io.Serializable;

/**
 * 異動履歴の表示項目を保持するレスポンスクラス。
 */
public class IdrrkResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 学生ID */
    private Integer gakseId;

    /** 異動番号 */
    private Integer idonum;

    /** 異動コード */
    private String idocd;

    /** 非在学期間 */
    private Integer hizaigkn;

    /**
     * @return the gakseId
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId the gakseId to set
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return the idonum
     */
    public Integer getIdonum() {
        return idonum;
    }

    /**
     * @param idonum the idonum to set
     */
    public void setIdonum(Integer idonum) {
        this.idonum = idonum;
    }

    /**
     * @return the idocd
     */
    public String getIdocd() {
        return idocd;
    }

    /**
     * @param idocd the idocd to set
     */
    public void setIdocd(String idocd) {
        this.idocd = idocd;
    }

    /**
     * @return the hizaigkn
     */
    public Integer getHizaigkn() {
        return hizaigkn;
    }

    /**
     * @param hizaigkn the hizaigkn to set
     */
    public void setHizaigkn(Integer hizaigkn) {
        this.hizaigkn = hizaigkn;
    }
}
