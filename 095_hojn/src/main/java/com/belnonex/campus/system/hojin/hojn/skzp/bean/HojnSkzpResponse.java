/*
 * Holds one row of the list that findHojnSkzpList returns, as plain fields with getters and
 * setters and no logic. Its code, name, account and branch fields line up with the filter fields
 * in HojnSkzpRequest, but it keeps a single syurynen where the request has a from/to pair. Several
 * setter parameter names differ from the field they assign; the field name decides which getter
 * returns the value.
 */
package com.belnonex.campus.system.hojin.hojn.skzp.bean;

import java.io.Serializable;

public class HojnSkzpResponse implements Serializable {

    private static final long serialVersionUID = 5623797681242877287L;

    private String siharacd;
    /**
     * Holds a single Integer value, while HojnSkzpRequest filters this column through the
     * syurynenFrom and syurynenTo bounds.
     */
    private Integer syurynen;
    private String trhkskkn;
    private String trhksbcd;
    private String shrnamR;
    private String shrnamC;
    private String shrnamK;
    /**
     * Boxed Integer, the same type as the kozrenno filter in HojnSkzpRequest, so it can be null.
     */
    private Integer kozrenno;
    private String kinyuucd;
    private String honstncd;
    private String hstnamR;
    private String yknsmkcd;
    private String kouzaNo;
    private String kmgnamC;
    private String kmgnamK;
    private String koznewkn;
    private String frkmstkn;

    public String getSiharacd() {
        return siharacd;
    }

    /**
     * Despite the parameter name, the value goes into siharacd and is read back through
     * getSiharacd.
     */
    public void setSiharacd(String trhkskcd) {
        this.siharacd = trhkskcd;
    }

    public Integer getSyurynen() {
        return syurynen;
    }

    public void setSyurynen(Integer syurynen) {
        this.syurynen = syurynen;
    }

    public String getTrhkskkn() {
        return trhkskkn;
    }

    public void setTrhkskkn(String trhkskkn) {
        this.trhkskkn = trhkskkn;
    }

    public String getTrhksbcd() {
        return trhksbcd;
    }

    public void setTrhksbcd(String trhksbcd) {
        this.trhksbcd = trhksbcd;
    }

    public String getShrnamR() {
        return shrnamR;
    }

    /**
     * The value is stored in shrnamR and read back through getShrnamR.
     */
    public void setShrnamR(String shimeiC) {
        this.shrnamR = shimeiC;
    }

    public String getShrnamC() {
        return shrnamC;
    }

    /**
     * The value is stored in shrnamC and read back through getShrnamC.
     */
    public void setShrnamC(String thknamC) {
        this.shrnamC = thknamC;
    }

    public String getShrnamK() {
        return shrnamK;
    }

    /**
     * The value is stored in shrnamK and read back through getShrnamK.
     */
    public void setShrnamK(String shimeiK) {
        this.shrnamK = shimeiK;
    }

    public Integer getKozrenno() {
        return kozrenno;
    }

    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    public String getKinyuucd() {
        return kinyuucd;
    }

    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    public String getHonstncd() {
        return honstncd;
    }

    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    public String getHstnamR() {
        return hstnamR;
    }

    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    public String getYknsmkcd() {
        return yknsmkcd;
    }

    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    public String getKouzaNo() {
        return kouzaNo;
    }

    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    public String getKmgnamC() {
        return kmgnamC;
    }

    public void setKmgnamC(String kmgnamC) {
        this.kmgnamC = kmgnamC;
    }

    public String getKmgnamK() {
        return kmgnamK;
    }

    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    public String getKoznewkn() {
        return koznewkn;
    }

    public void setKoznewkn(String koznewkn) {
        this.koznewkn = koznewkn;
    }

    public String getFrkmstkn() {
        return frkmstkn;
    }

    public void setFrkmstkn(String frkmstkn) {
        this.frkmstkn = frkmstkn;
    }

}
