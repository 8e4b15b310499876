/*
 * Serializable result element combining one KJgysh record and one KStyyk record with a year
 * number, a code string and a name string. Every field is a plain property with no defaults or
 * validation, so any may be null, and the record objects are shared by reference rather than
 * copied.
 */
package com.belnonex.campus.domain.jikan.bean;

import com.belnonex.campus.domain.KJgysh;
import com.belnonex.campus.domain.KStyyk;

import java.io.Serializable;

/**
 * 時間帯マスタ、授業スケジュールテーブルのrusnamR
 */
public class JgyoScheduleTreeBean implements Serializable{
    /**
     * シリアルUID
     */
    private static final long serialVersionUID = -4579153325843609268L;

    /**
     * Boxed Integer, so an unset year reads as null rather than zero.
     */
    private Integer risyunen;

    private String jgydyscd;

    private KJgysh kjgysh;

    private KStyyk kstyyk;

    private String rsunamR;

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getJgydyscd() {
        return jgydyscd;
    }

    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }

    public KJgysh getKjgysh() {
        return kjgysh;
    }

    public void setKjgysh(KJgysh kjgysh) {
        this.kjgysh = kjgysh;
    }

    public KStyyk getKstyyk() {
        return kstyyk;
    }

    public void setKstyyk(KStyyk kstyyk) {
        this.kstyyk = kstyyk;
    }

    public String getRsunamR() {
        return rsunamR;
    }

    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }


}
