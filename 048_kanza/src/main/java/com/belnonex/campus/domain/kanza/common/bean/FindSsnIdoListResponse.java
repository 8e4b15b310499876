package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One row of the asset movement list. The numeric fields are boxed and null until set, while
 * taisycheck is a primitive and reads false until set.
 */
public class FindSsnIdoListResponse implements Serializable {

    private static final long serialVersionUID = -718056985296775291L;

    /**
     * 資産種類コード
     */
    private String ssnsricd;

    /**
     * 資産番号
     */
    private String sisanNo;

    /**
     * 資産名称
     */
    private String sisannam;

    /**
     * 取得年月日
     */
    private Date syutokdy;

    /**
     * 数量
     */
    private Integer suuryou;

    /**
     * 取得金額
     */
    private BigDecimal syutkyen;

    /**
     * 資産id
     */
    private Long sisanId;

    /**
     * 対照チェックボックスの有無
     */
    private boolean taisycheck;

    /**
     * @return ssnsricd 資産種類コード
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * @param ssnsricd 資産種類コード
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * @return sisanNo 資産番号
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * @param sisanNo 資産番号
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @return sisannam 資産名称
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * @param sisannam 資産名称
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /**
     * @return 取得年月日
     */
    public Date getSyutokdy() {
        return syutokdy;
    }

    /**
     * @param syutokdy 取得年月日
     */
    public void setSyutokdy(Date syutokdy) {
        this.syutokdy = syutokdy;
    }

    /**
     * @return suuryou 数量
     */
    public Integer getSuuryou() {
        return suuryou;
    }

    /**
     * @param suuryou 数量
     */
    public void setSuuryou(Integer suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * @return syutkyen 取得金額
     */
    public BigDecimal getSyutkyen() {
        return syutkyen;
    }

    /**
     * @param syutkyen 取得金額
     */
    public void setSyutkyen(BigDecimal syutkyen) {
        // BigDecimal keeps the scale it was given. Compare amounts with compareTo, because equals
        // also compares scale: 2.0 and 2.00 are not equal but compare as 0.
        this.syutkyen = syutkyen;
    }

    /**
     * @return 資産id
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * @param sisanId 資産id
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * @return 対照チェックの有無
     */
    public boolean isTaisycheck() {
        return taisycheck;
    }

    /**
     * @param taisycheck 対照チェックの有無
     */
    public void setTaisycheck(boolean taisycheck) {
        // A new row reports false until this is set to true.
        this.taisycheck = taisycheck;
    }

}
