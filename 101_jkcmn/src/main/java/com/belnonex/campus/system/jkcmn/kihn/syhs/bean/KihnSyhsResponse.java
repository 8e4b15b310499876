/*
 * One row of the department-specific expense item list: a JSyzhm entity together with a display
 * name and start and end dates. The entity is the only source for the item code and flag, so their
 * getters and setters read and write it directly. The four-argument constructor fills all fields;
 * the no-argument one leaves the entity null until setJsyzhm is called.
 */
package com.belnonex.campus.system.jkcmn.kihn.syhs.bean;

import com.belnonex.campus.domain.JSyzhm;

import java.io.Serializable;
import java.util.Date;

/**
 * @file 基本情報管理 / 所属別費目マスタ
 */
public class KihnSyhsResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4717019577333530804L;

    private String himokrya;
    private Date teksttdy;
    private Date tekenddy;

    private JSyzhm jsyzhm;

    public KihnSyhsResponse(String himokrya, Date teksttdy, Date tekenddy, JSyzhm jsyzhm) {

        this.himokrya = himokrya;
        this.teksttdy = teksttdy;
        this.tekenddy = tekenddy;
        this.jsyzhm = jsyzhm;
    }

    /**
     * コンストラクタ
     */
    public KihnSyhsResponse() {

    }

    // JSyzhmPK
    public String getHimokucd() {
        // Reads the item code from the entity's key; this throws NullPointerException if jsyzhm is
        // still null, as after the no-argument constructor.
        return jsyzhm.getComp_id().getHimokucd();
    }

    public void setHimokucd(String himokucd) {
        // Writes into the wrapped entity's key object, so the change is seen by every holder of
        // that entity.
        jsyzhm.getComp_id().setHimokucd(himokucd);
    }

    // JSyzhm
    public String getSyuhmflg() {
        // Delegates to the entity; like getHimokucd, it needs jsyzhm to be set.
        return jsyzhm.getSyuhmflg();
    }

    public void setSyuhmflg(String syuhmflg) {
        jsyzhm.setSyuhmflg(syuhmflg);
    }

    public String getHimokrya() {
        return himokrya;
    }

    public void setHimokrya(String himokrya) {
        this.himokrya = himokrya;
    }

    public Date getTekenddy() {
        return tekenddy;
    }

    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public Date getTeksttdy() {
        return teksttdy;
    }

    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * @param jsyzhm
     *            セットする jsyzhm
     */
    public void setJsyzhm(JSyzhm jsyzhm) {
        // Replacing the entity also changes what the item code and flag accessors read and write.
        this.jsyzhm = jsyzhm;
    }

    public JSyzhm getJsyzhm() {
        return jsyzhm;
    }

}
