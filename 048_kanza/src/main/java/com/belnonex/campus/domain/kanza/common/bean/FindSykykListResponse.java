package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;

/**
 * 資産移動一覧取得結果用BEAN
 */
public class FindSykykListResponse implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** sisanId */
    private Long sisanId;

    /** sisanNo */
    private String sisanNo;

    /** sisannam */
    private String sisannam;

    /** taisycheck */
    private boolean taisycheck;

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

    /**
     * @return taisycheck
     */
    public boolean isTaisycheck() {
        return taisycheck;
    }

    /**
     * @param taisycheck taisycheck
     */
    public void setTaisycheck(boolean taisycheck) {
        this.taisycheck = taisycheck;
    }

}
