/*
 * Holds a function record keyed by a kinounam string, with three name variants, an execfile value,
 * two kind codes, a knkinnam value, an update counter, timestamps, two update-tracking strings and
 * two raw Set collections, knprps and menus. It overrides neither equals nor hashCode, so two
 * instances are equal only when they are the same object, and only toString reads the key. A
 * customProps map carries extra values beside the persistent fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 機能マスタ　クラス定義
 */
public class Kinou  implements Serializable {

    /** identifier field */
    private String kinounam;

    /** nullable persistent field */
    private String knonamC;

    /** nullable persistent field */
    private String knonamR;

    /** nullable persistent field */
    private String knonamE;

    /** nullable persistent field */
    private String execfile;

    /** nullable persistent field */
    private String kinouKn;

    /** nullable persistent field */
    private String systemkn;

    /** nullable persistent field */
    private String knkinnam;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Date createdy;

    /** nullable persistent field */
    private Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** persistent field */
    private Set knprps;

    /** persistent field */
    private Set menus;

    /** full constructor */
    public Kinou(String kinounam, String knonamC, String knonamR, String knonamE, String execfile, String kinouKn, String systemkn, String knkinnam, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set knprps, Set menus) {
        // Each argument is stored as passed; both Sets are kept by reference, so changes the
        // caller later makes to them show up in this object.
        this.kinounam = kinounam;
        this.knonamC = knonamC;
        this.knonamR = knonamR;
        this.knonamE = knonamE;
        this.execfile = execfile;
        this.kinouKn = kinouKn;
        this.systemkn = systemkn;
        this.knkinnam = knkinnam;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.knprps = knprps;
        this.menus = menus;
    }

    /** default constructor */
    public Kinou() {
    }

    /** minimal constructor */
    public Kinou(String kinounam, String knonamC, String execfile, String kinouKn, Set knprps, Set menus) {
        // Sets the key, the first name variant, execfile, kinouKn and both Sets; knonamR, knonamE,
        // systemkn, knkinnam, updateno and the update-tracking fields stay null.
        this.kinounam = kinounam;
        this.knonamC = knonamC;
        this.execfile = execfile;
        this.kinouKn = kinouKn;
        this.knprps = knprps;
        this.menus = menus;
    }

    /**
     * kinounam is the identifier field, but with no equals override, matching two instances by key
     * means comparing the values this returns.
     */
    public String getKinounam() {
        return this.kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    public String getKnonamC() {
        return this.knonamC;
    }

    public void setKnonamC(String knonamC) {
        this.knonamC = knonamC;
    }

    public String getKnonamR() {
        return this.knonamR;
    }

    public void setKnonamR(String knonamR) {
        this.knonamR = knonamR;
    }

    public String getKnonamE() {
        return this.knonamE;
    }

    public void setKnonamE(String knonamE) {
        this.knonamE = knonamE;
    }

    public String getExecfile() {
        return this.execfile;
    }

    public void setExecfile(String execfile) {
        this.execfile = execfile;
    }

    public String getKinouKn() {
        return this.kinouKn;
    }

    public void setKinouKn(String kinouKn) {
        this.kinouKn = kinouKn;
    }

    public String getSystemkn() {
        return this.systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    public String getKnkinnam() {
        return this.knkinnam;
    }

    public void setKnkinnam(String knkinnam) {
        this.knkinnam = knkinnam;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public Set getKnprps() {
        // Returns the stored raw Set itself, so callers cast its elements and their edits change
        // this object; it stays null after the default constructor until setKnprps runs.
        return this.knprps;
    }

    public void setKnprps(Set knprps) {
        this.knprps = knprps;
    }

    public Set getMenus() {
        // Like getKnprps, hands back the live raw Set, which is null after the default constructor
        // until setMenus is called.
        return this.menus;
    }

    public void setMenus(Set menus) {
        this.menus = menus;
    }

    public String toString() {
        // Prints only kinounam, so the output stays short and neither Set is walked.
        return new ToStringBuilder(this)
            .append("kinounam", getKinounam())
            .toString();
    }

	/**
     * <p>このエンティティオブジェクトに紐付くカスタムフィールドを含むマップ.</p>
     * @return Map<String,Object> データベーステーブルに定義されていない、カスタムフィールドを含むマップ
	 */
	private Map<String,Object> customProps =new HashMap<String,Object>();

    /**
     * 拡張カスタムフィールドマップの getter メソッド.
     * @return カスタムフィールドマップ
     */
    public Map<String,Object> getCustomProps() {
    	// Recreates an empty map when the field is null, so callers can add entries without a
    	// check; the map handed back is the live one.
    	if(customProps == null)
    		customProps = new HashMap<String,Object>();
    	return customProps;
    }

    /**
     * 拡張カスタムフィールドマップの setter メソッド.
     * @param customProps カスタムフィールドマップ
     */
    public void setCustomProps(Map<String,Object> customProps) {
    	// A null argument becomes a fresh empty map; any other map is kept by reference, not
    	// copied.
    	if(customProps == null)
    		this.customProps = new HashMap<String,Object>();
    	else
    		this.customProps = customProps;
    }
}
