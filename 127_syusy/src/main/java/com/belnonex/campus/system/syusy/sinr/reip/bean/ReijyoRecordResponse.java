/*
 * One row of the list returned by SinrReipAppService.findReijyoList, also carried in
 * PrintReijyoListRequest.reijyoList and ReijyoRecordResponseList. It has nine properties with
 * plain accessors and no logic.
 */
package com.belnonex.campus.system.syusy.sinr.reip.bean;

import java.io.Serializable;

public class ReijyoRecordResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1650257351665557691L;

    private String kigyoucd;

    private String kigadrcd;

    private String kignamC;

    private String kignamK;

    private String kyjnaflg;

    private String siyoaflg;

    private String intnaflg;

    /**
     * Shares its name and String type with the filter field in FindReijyoListRequest; no set of
     * allowed values is enforced here.
     */
    private String reihkflg;

    /**
     * The only non-String field; as an Integer it may be null, so unboxing it without a check can
     * throw NullPointerException.
     */
    private Integer syusynen;

    /**
     * Accessors are not in field order: intnaflg comes first and kignamK last.
     */
    public String getIntnaflg() {
        return intnaflg;
    }

    public void setIntnaflg(String intnaflg) {
        this.intnaflg = intnaflg;
    }

    public String getKigadrcd() {
        return kigadrcd;
    }

    public void setKigadrcd(String kigadrcd) {
        this.kigadrcd = kigadrcd;
    }

    public String getKignamC() {
        return kignamC;
    }

    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }

    public String getKigyoucd() {
        return kigyoucd;
    }

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    public String getKyjnaflg() {
        return kyjnaflg;
    }

    public void setKyjnaflg(String kyjnaflg) {
        this.kyjnaflg = kyjnaflg;
    }

    public String getReihkflg() {
        return reihkflg;
    }

    public void setReihkflg(String reihkflg) {
        this.reihkflg = reihkflg;
    }

    public String getSiyoaflg() {
        return siyoaflg;
    }

    public void setSiyoaflg(String siyoaflg) {
        this.siyoaflg = siyoaflg;
    }

    public Integer getSyusynen() {
        return syusynen;
    }

    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }

    public String getKignamK() {
        return kignamK;
    }

    public void setKignamK(String kignamK) {
        this.kignamK = kignamK;
    }

}
