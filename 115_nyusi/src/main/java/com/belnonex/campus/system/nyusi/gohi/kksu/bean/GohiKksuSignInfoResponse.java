package com.belnonex.campus.system.nyusi.gohi.kksu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One applicant row. 合否 codes (gohgabcd, gohgakcd) and 入試 codes (nyugabcd, nyugakcd) are separate
 * fields and may differ.
 */
public class GohiKksuSignInfoResponse implements Serializable {

    /**
     * Changing this value makes instances serialized with the current value unreadable.
     */
    private static final long   serialVersionUID  = -8548043909151485482L;

    /** 氏名 */
    private String              shimeiK;

    /** 出願ID */
    private Integer             siganId;

    /** 受験番号 */
    private String              jyukenno;

    /** 合否学部コード */
    private String              gohgabcd;

    /** 合否学科コード */
    private String              gohgakcd;

    /** 入試学科コード */
    private String              nyugakcd;

    /** 入試学部コード */
    private String              nyugabcd;

    /** 順位 */
    private Integer             sibjyuni;

    /** 判定コード */
    private String              hanteicd;

    /** 判定得点順位 */
    private Integer             hantegoj;

    /** 判定得点 */
    private BigDecimal          hantego;
    
    /** 更新回数 */
    private Integer             updateno;

    /**
     * @return gohgakcd
     */
    public String getGohgakcd() {
        return gohgakcd;
    }

    /**
     * @param gohgakcd セットする gohgakcd
     */
    public void setGohgakcd(String gohgakcd) {
        this.gohgakcd = gohgakcd;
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
     * @return sibjyuni
     */
    public Integer getSibjyuni() {
        return sibjyuni;
    }

    /**
     * @param sibjyuni セットする sibjyuni
     */
    public void setSibjyuni(Integer sibjyuni) {
        this.sibjyuni = sibjyuni;
    }

    /**
     * @return siganId
     */
    public Integer getSiganId() {
        // siganId is the key that UpdateGohiKksuSignInfoRequest sends back for this row.
        return siganId;
    }

    /**
     * @param siganId セットする siganId
     */
    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    /**
     * @return hantego
     */
    public BigDecimal getHantego() {
        // BigDecimal keeps the score's scale as loaded; compare with compareTo, since equals also
        // checks scale.
        return hantego;
    }

    /**
     * @param hantego セットする hantego
     */
    public void setHantego(BigDecimal hantego) {
        this.hantego = hantego;
    }

    /**
     * @return hantegoj
     */
    public Integer getHantegoj() {
        // hantegoj is the rank by 判定 score, filtered through hantegojFrom and hantegojTo in the
        // find request.
        return hantegoj;
    }

    /**
     * @param hantegoj セットする hantegoj
     */
    public void setHantegoj(Integer hantegoj) {
        this.hantegoj = hantegoj;
    }

    /**
     * @return hanteicd
     */
    public String getHanteicd() {
        return hanteicd;
    }

    /**
     * @param hanteicd セットする hanteicd
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * @return nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * @param nyugakcd セットする nyugakcd
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * @return nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * @param nyugabcd セットする nyugabcd
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * @return gohgabcd
     */
    public String getGohgabcd() {
        return gohgabcd;
    }

    /**
     * @param gohgabcd セットする gohgabcd
     */
    public void setGohgabcd(String gohgabcd) {
        this.gohgabcd = gohgabcd;
    }

    /**
     * 更新回数を返します
     * 
     * @return updateno
     */
    public Integer getUpdateno() {
        // Copy this unchanged into UpdateGohiKksuSignInfoRequest.updateno so the update can be
        // checked against the row as it was read.
        return updateno;
    }

    /**
     * 更新回数を設定します
     * 
     * @param updateno updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }


}
