package com.belnonex.campus.system.jikan.sist.syjp.bean;

import java.io.Serializable;

/**
 *  変更施設 Response
 */
public class SistSyjpHenkoSisetResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2555559989115932361L;

    /**
     * All fields are object types, so each reads null until set. No setter checks, converts or
     * copies its value.
     */
    private Long hsRirekino;
    private String aSisetucd;
    private String bSisetucd;
    private String aSstnamC;
    private String bSstnamC;
    private String aSstnamR;
    private String bSstnamR;
    private Long hsSstyykid;
    private Long hSstyykid;

    /**
     * hsRirekinoを取得します。
     * @return hsRirekino
     */
    public Long getHsRirekino() {
        return hsRirekino;
    }
    /**
     * hsRirekinoを設定します。
     * @param hsRirekino hsRirekino
     */
    public void setHsRirekino(Long hsRirekino) {
        this.hsRirekino = hsRirekino;
    }
    /**
     * aSisetucdを取得します。
     * @return aSisetucd
     */
    public String getASisetucd() {
        // The second letter is upper case, so JavaBeans introspection names this property
        // ASisetucd, not aSisetucd. Name-based mappers must use that spelling, and the same holds
        // for the other fields with a one-letter prefix.
        return aSisetucd;
    }
    /**
     * aSisetucdを設定します。
     * @param a_Sisetucd aSisetucd
     */
    public void setASisetucd(String a_Sisetucd) {
        this.aSisetucd = a_Sisetucd;
    }
    /**
     * bSisetucdを取得します。
     * @return bSisetucd
     */
    public String getBSisetucd() {
        return bSisetucd;
    }
    /**
     * bSisetucdを設定します。
     * @param bSisetucd bSisetucd
     */
    public void setBSisetucd(String bSisetucd) {
        this.bSisetucd = bSisetucd;
    }
    /**
     * aSstnamCを取得します。
     * @return aSstnamC
     */
    public String getASstnamC() {
        return aSstnamC;
    }
    /**
     * aSstnamCを設定します。
     * @param aSstnamC aSstnamC
     */
    public void setASstnamC(String aSstnamC) {
        this.aSstnamC = aSstnamC;
    }
    /**
     * bSstnamCを取得します。
     * @return bSstnamC
     */
    public String getBSstnamC() {
        return bSstnamC;
    }
    /**
     * bSstnamCを設定します。
     * @param bSstnamC bSstnamC
     */
    public void setBSstnamC(String bSstnamC) {
        this.bSstnamC = bSstnamC;
    }
    /**
     * aSstnamRを取得します。
     * @return aSstnamR
     */
    public String getASstnamR() {
        return aSstnamR;
    }
    /**
     * aSstnamRを設定します。
     * @param aSstnamR aSstnamR
     */
    public void setASstnamR(String aSstnamR) {
        this.aSstnamR = aSstnamR;
    }
    /**
     * bSstnamRを取得します。
     * @return bSstnamR
     */
    public String getBSstnamR() {
        return bSstnamR;
    }
    /**
     * bSstnamRを設定します。
     * @param bSstnamR bSstnamR
     */
    public void setBSstnamR(String bSstnamR) {
        this.bSstnamR = bSstnamR;
    }
    /**
     * hsSstyykidを取得します。
     * @return hsSstyykid
     */
    public Long getHsSstyykid() {
        return hsSstyykid;
    }
    /**
     * hsSstyykidを設定します。
     * @param hs_Sstyykid hsSstyykid
     */
    public void setHsSstyykid(Long hs_Sstyykid) {
        this.hsSstyykid = hs_Sstyykid;
    }
    /**
     * hSstyykidを取得します。
     * @return hSstyykid
     */
    public Long getHSstyykid() {
        // This stays separate from getHsSstyykid: introspection yields HSstyykid here and
        // hsSstyykid there, so the two properties never clash.
        return hSstyykid;
    }
    /**
     * hSstyykidを設定します。
     * @param h_Sstyykid hSstyykid
     */
    public void setHSstyykid(Long h_Sstyykid) {
        this.hSstyykid = h_Sstyykid;
    }

}
