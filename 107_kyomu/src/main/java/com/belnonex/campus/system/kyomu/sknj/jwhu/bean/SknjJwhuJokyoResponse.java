/*
 * Serializable result row for the classroom-status list returned by findKyostJokyoList. It carries
 * the FROM/TO exam periods together with the classroom's code, campus code, building code and
 * short name. Accessors only read or write fields and there are no defaults, so any field left
 * unset stays null.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.bean;

import java.io.Serializable;

public class SknjJwhuJokyoResponse implements Serializable {

    /** Default serial version UID */
    private static final long serialVersionUID = 7690465936788883057L;

    /** 試験時限（FROM）*/
    private String sknjknF;
    
    /** 試験時限（TO）*/
    private String sknjknT;

    /** 教室コード */
    private String kyositcd;
    
    /** キャンパスコード */
    private String campuscd;
    
    /** 建屋コード */
    private String tateyacd;
    
    /** 教室名(略) */
    private String kstnamR;
    
    public String getSknjknF() {
        return sknjknF;
    }

    public void setSknjknF(String sknjknF) {
        this.sknjknF = sknjknF;
    }

    public String getSknjknT() {
        return sknjknT;
    }

    public void setSknjknT(String sknjknT) {
        this.sknjknT = sknjknT;
    }
    
    /**
     * Campus and building codes travel with the classroom code in each row. None of the three is
     * checked against the others here.
     */
    public String getKyositcd() {
        return kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    
    public String getCampuscd() {
        return campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    
    public String getTateyacd() {
        return tateyacd;
    }

    public void setTateyacd(String tateyacd) {
        this.tateyacd = tateyacd;
    }

    
    public String getKstnamR() {
        return kstnamR;
    }

    public void setKstnamR(String kstnamR) {
        this.kstnamR = kstnamR;
    }

    
}
