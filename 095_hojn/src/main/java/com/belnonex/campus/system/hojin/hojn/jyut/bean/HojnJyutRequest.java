/*
 * Request bean carrying five query values on top of what AbstractAuthorityRequest supplies.
 * HojnJyutDAO.findJyusy takes it to look up one Jyusy record.
 */
package com.belnonex.campus.system.hojin.hojn.jyut.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractAuthorityRequest;

/**
 * 保健事業個人記録票・受診データ取込 リクエストクラスです。
 */
public class HojnJyutRequest extends AbstractAuthorityRequest{
    
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4956200434343487593L;

    /** 対象年 */
    private String taisyono;

    /** 受診医療機関コード */
    private String jyusyucd;

    /** 検査結果名称 */
    private String kngnstkn;

    /** 利用年月(YYYYMM又は99999(通算)) */
    private Integer unyounen;
    
    /** 施術期間 */
    private String semekikn;

    /**
     * @return 対象年
     */
    public String getTaisyono() {
        // All five fields start null and change only through their setters.
        return taisyono;
    }

    /**
     * @param taisyono
     *            対象年
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }


    /**
     * @return 受診医療機関コード
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * @param jyusyucd
     *            受診医療機関コード
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * @return 検査結果名称
     */
    public String getKngnstkn() {
        return kngnstkn;
    }

    /**
     * @param kngnstkn
     *            検査結果名称
     */
    public void setKngnstkn(String kngnstkn) {
        this.kngnstkn = kngnstkn;
    }

    /**
     * @return 利用年月(YYYYMMまたは99999)
     */
    public Integer getUnyounen() {
        // Integer rather than int, so this is null until set; unboxing it to int at a call site
        // would then throw NullPointerException.
        return unyounen;
    }

    /**
     * @param unyounen
     *            利用年月(YYYYMMまたは99999)
     */
    public void setUnyounen(Integer unyounen) {
        // Accepts null, which clears any value set before.
        this.unyounen = unyounen;
    }
    
    /**
     * @return 施術期間
     */
    public String getSemekikn() {
        return semekikn;
    }
    
    /**
     * @param semekikn
     * 施術期間
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }


}
