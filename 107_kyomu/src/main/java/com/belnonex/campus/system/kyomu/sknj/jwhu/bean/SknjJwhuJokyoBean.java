/*
 * Serializable row describing one classroom's exam-slot situation on a given date. It holds the
 * exam date, the campus, building and classroom codes and the short room name. It also holds the
 * same period, time-band, time-code and hour/minute FROM/TO fields as SknjJwhuJigenJikanBean.
 * Every accessor only reads or writes its field, so a filled bean is only as consistent as the
 * code that populated it.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.bean;

import java.io.Serializable;
import java.util.Date;

public class SknjJwhuJokyoBean implements Serializable {

    /** Default serial version UID */
    private static final long serialVersionUID = 4867585561957716770L;
    
    /** 試験日 */
    private Date sikendy;
    
    /** キャンパスコード */
    private String campuscd;
    
    /** 建屋コード */
    private String tateyacd;
    
    /** 教室コード */
    private String kyositcd;
    
    /** 教室名(略) */
    private String kstnamR;
    
    /** 試験時限（FROM）*/
    private String sknjknF;
    
    /** 試験時限（TO）*/
    private String sknjknT;
    
    /** 試験時間帯 */
    private String sknjjtkn;
    
    /** 試験時刻（FROM）*/
    private String skjgcdF;
    
    /** 試験時刻（TO）*/
    private String skjgcdT;
    
    /** 試験実施時間（FROM）*/
    private Integer skjkjiF;
    
    /** 試験実施分（FROM）*/
    private Integer skjkfnF;
    
    /** 試験実施時間（TO）*/
    private Integer skjkjiT;
    
    /** 試験実施分（TO）*/
    private Integer skjkfnT;
    
    /**
     * Returns the stored Date object itself, not a copy, so changing the returned object also
     * changes this bean's exam date.
     */
    public Date getSikendy() {
        return sikendy;
    }
    /**
     * Keeps the caller's Date reference, so mutating that Date afterwards also alters the bean.
     */
    public void setSikendy(Date sikendy) {
        this.sikendy = sikendy;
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
    /**
     * Campus, building and classroom codes are held independently. Nothing here checks that the
     * room belongs to the given building or campus.
     */
    public String getKyositcd() {
        return kyositcd;
    }
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }
    public String getKstnamR() {
        return kstnamR;
    }
    public void setKstnamR(String kstnamR) {
        this.kstnamR = kstnamR;
    }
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
    public String getSknjjtkn() {
        return sknjjtkn;
    }
    public void setSknjjtkn(String sknjjtkn) {
        this.sknjjtkn = sknjjtkn;
    }
    public String getSkjgcdF() {
        return skjgcdF;
    }
    public void setSkjgcdF(String skjgcdF) {
        this.skjgcdF = skjgcdF;
    }
    public String getSkjgcdT() {
        return skjgcdT;
    }
    public void setSkjgcdT(String skjgcdT) {
        this.skjgcdT = skjgcdT;
    }
    /**
     * Start and end times are split into hour and minute Integers with no range check. Values such
     * as hour 25 or minute 75 are stored as given, and null means unset.
     */
    public Integer getSkjkjiF() {
        return skjkjiF;
    }
    public void setSkjkjiF(Integer skjkjiF) {
        this.skjkjiF = skjkjiF;
    }
    public Integer getSkjkfnF() {
        return skjkfnF;
    }
    public void setSkjkfnF(Integer skjkfnF) {
        this.skjkfnF = skjkfnF;
    }
    public Integer getSkjkjiT() {
        return skjkjiT;
    }
    public void setSkjkjiT(Integer skjkjiT) {
        this.skjkjiT = skjkjiT;
    }
    public Integer getSkjkfnT() {
        return skjkfnT;
    }
    public void setSkjkfnT(Integer skjkfnT) {
        this.skjkfnT = skjkfnT;
    }
    
    
}
