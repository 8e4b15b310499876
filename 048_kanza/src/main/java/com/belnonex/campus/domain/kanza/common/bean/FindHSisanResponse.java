package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;

/**
 * 資産台帳取得結果用BEAN
 */
public class FindHSisanResponse implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** sisanId */
    private Long sisanId;

    /** sisanNo */
    private String sisanNo;

    /** sisannam */
    private String sisannam;

    /**
     * @return sisanId
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * @param sisanId sisanId
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * @return sisanNo
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * @param sisanNo sisanNo
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @return sisannam
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * @param sisannam sisannam
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

}
