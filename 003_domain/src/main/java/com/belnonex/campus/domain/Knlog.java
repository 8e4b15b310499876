/*
 * Holds a log record keyed by a Long knlogno, carrying primitive kojinId and menuId values,
 * mennamC and kinounam strings, an update counter, timestamps, two update-tracking strings and a
 * reference to a Menu. It overrides neither equals nor hashCode, so instances compare by identity,
 * and toString shows only knlogno. A customProps map carries extra values beside the persistent
 * fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * ログバイナリ　クラス定義
 */
public class Knlog  implements Serializable {

    /** identifier field */
    private Long knlogno;

    /** persistent field */
    private int kojinId;

    /** persistent field */
    private int menuId;

    /** nullable persistent field */
    private String mennamC;

    /** nullable persistent field */
    private String kinounam;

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
    private Menu menu;

    /** full constructor */
    public Knlog(Long knlogno, int kojinId, String mennamC, String kinounam, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Menu menu) {
        // Stores the arguments as passed; kojinId is a primitive, so it can never be null here.
        this.knlogno = knlogno;
        this.kojinId = kojinId;
        this.mennamC = mennamC;
        this.kinounam = kinounam;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.menu = menu;
    }

    /** default constructor */
    public Knlog() {
    }

    /** minimal constructor */
    public Knlog(Long knlogno, int kojinId, int menuId, String mennamC, Menu menu) {
        // Sets the key, kojinId, menuId, mennamC and the Menu reference; kinounam, updateno and
        // the update-tracking fields stay null.
        this.knlogno = knlogno;
        this.kojinId = kojinId;
        this.menuId = menuId;
        this.mennamC = mennamC;
        this.menu = menu;
    }

    public Long getKnlogno() {
        return this.knlogno;
    }

    public void setKnlogno(Long knlogno) {
        this.knlogno = knlogno;
    }

    /**
     * Primitive int field: an instance made with the default constructor reports 0 until
     * setKojinId runs, and an unset value cannot be told apart from a real 0.
     */
    public int getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * Also a primitive, so it reads 0 whenever no constructor argument or setter call has assigned
     * it.
     */
    public int getMenuId() {
        return this.menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getMennamC() {
        return this.mennamC;
    }

    public void setMennamC(String mennamC) {
        this.mennamC = mennamC;
    }

    public String getKinounam() {
        return this.kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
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

    public Menu getMenu() {
        // Returns the stored Menu reference, which is null after the default constructor until
        // setMenu runs.
        return this.menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public String toString() {
        // Only knlogno is printed, so the Menu reference is not followed.
        return new ToStringBuilder(this)
            .append("knlogno", getKnlogno())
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
    	// Never returns null: a null field is replaced with an empty map, and callers get the live
    	// map.
    	if(customProps == null)
    		customProps = new HashMap<String,Object>();
    	return customProps;
    }

    /**
     * 拡張カスタムフィールドマップの setter メソッド.
     * @param customProps カスタムフィールドマップ
     */
    public void setCustomProps(Map<String,Object> customProps) {
    	// A null argument resets the field to a fresh empty map; any other map is stored by
    	// reference.
    	if(customProps == null)
    		this.customProps = new HashMap<String,Object>();
    	else
    		this.customProps = customProps;
    }
}
