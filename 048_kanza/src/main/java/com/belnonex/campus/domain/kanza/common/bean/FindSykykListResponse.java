package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;
import java.util.Date;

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

    /** ssnsricd */
    private String ssnsricd;

    /** syutokdy */
    private Date syutokdy;

    /** suuryou */
    private Integer suuryou;

    /** syutkyen */
    private Long syutkyen;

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

    /**
     * @return ssnsricd
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * @param ssnsricd ssnsricd
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * @return syutokdy
     */
    public Date getSyutokdy() {
        return syutokdy;
    }

    /**
     * @param syutokdy syutokdy
     */
    public void setSyutokdy(Date syutokdy) {
        this.syutokdy = syutokdy;
    }

    /**
     * @return suuryou
     */
    public Integer getSuuryou() {
        return suuryou;
    }

    /**
     * @param suuryou suuryou
     */
    public void setSuuryou(Integer suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * @return syutkyen
     */
    public Long getSyutkyen() {
        return syutkyen;
    }

    /**
     * @param syutkyen syutkyen
     */
    public void setSyutkyen(Long syutkyen) {
        this.syutkyen = syutkyen;
    }
}
