package com.belnonex.campus.system.nyusi.sikn.tktu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 入学生Response
 * </p>
 * 
 */
public class FindSiknTktuNyseiInfoResponse implements Serializable {

    /**
     * No equals or hashCode is defined, so two responses with the same data compare equal only
     * when they are the same object.
     */
    private static final long serialVersionUID = 3314729566440507436L;

    /** 回ID */
    private Integer siganId;
    
    /** 受験番号 */
    private String jyukenno;
    
    /** 回(略称) */
    private String kainamR;
    
    /** 姓(漢字) */
    private String shimeiC;
    
    /** 名(漢字) */
    private String shimeiK;
    
    /** 総点 */
    private BigDecimal soten;
    
    /** 評価点 */
    private String hyoten;
    
    /** 欠席フラグ */
    private String kesekflg;
    
    private String syoken;

    /**会場コード */
    private String kaijyocd;
    
    /**　UPDATENO */
    private Integer updateno;
    
    /**
     * @return updateno
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * @param updateno セットする updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * @return kaijyocd
     */
    public String getKaijyocd() {
        return kaijyocd;
    }

    /**
     * @param kaijyocd セットする kaijyocd
     */
    public void setKaijyocd(String kaijyocd) {
        this.kaijyocd = kaijyocd;
    }

    /**
     * @return hyoten
     */
    public String getHyoten() {
        // hyoten is a String while soten is numeric, so any conversion between them is left to
        // callers.
        return hyoten;
    }

    /**
     * @param hyoten セットする hyoten
     */
    public void setHyoten(String hyoten) {
        this.hyoten = hyoten;
    }

    /**
     * @return jyukenno
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * @param jyukenno セットする jyukenno
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * @return kainamR
     */
    public String getKainamR() {
        return kainamR;
    }

    /**
     * @param kainamR セットする kainamR
     */
    public void setKainamR(String kainamR) {
        this.kainamR = kainamR;
    }

    /**
     * @return kesekflg
     */
    public String getKesekflg() {
        return kesekflg;
    }

    /**
     * @param kesekflg セットする kesekflg
     */
    public void setKesekflg(String kesekflg) {
        this.kesekflg = kesekflg;
    }

    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * @param shimeiK セットする shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * @return siganId
     */
    public Integer getSiganId() {
        // A null siganId is kept as null, and unboxing it throws NullPointerException.
        return siganId;
    }

    /**
     * @param siganId セットする siganId
     */
    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    /**
     * @return soten
     */
    public BigDecimal getSoten() {
        // soten is a BigDecimal so fractional scores stay exact. Compare with compareTo, because
        // equals also checks scale: 2.0 and 2.00 are unequal under equals.
        return soten;
    }

    /**
     * @param soten セットする soten
     */
    public void setSoten(BigDecimal soten) {
        this.soten = soten;
    }

    /**
     * @return syoken
     */
    public String getSyoken() {
        return syoken;
    }

    /**
     * @param syoken セットする syoken
     */
    public void setSyoken(String syoken) {
        this.syoken = syoken;
    }

}
