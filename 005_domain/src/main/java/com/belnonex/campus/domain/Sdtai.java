/*
 * Holds one record identified by an SdtaiPK, with three plain values, update bookkeeping and
 * references to Kjsts, Calnd and Tsykh objects. Its identity rests on the key alone: equals,
 * hashCode and toString all go through comp_id, and so through SdtaiPK's comparison of calndCd and
 * kojinId. A customProps map takes extra values, and its accessors never hand out null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * ドメインオブジェクトです。
 */
public class Sdtai implements Serializable {

    /** composite primary key */
    private SdtaiPK comp_id;

    /**
     * The minimal constructor also sets this field, together with the key, taisyId and hyojiKn.
     */
    private String taisyokn;

    private Integer taisyId;

    private String hyojiKn;

    /** 更新番号 */
    private Integer updateno;

    /** 生成日時 */
    private java.util.Date createdy;

    /** 更新日時 */
    private java.util.Date updatedy;

    private String updatskn;

    /** 更新者ユーザID */
    private String updatuid;

    /**
     * Only the full constructor or setKjsts sets this field; the minimal and default constructors
     * leave it, calnd and tsykh null.
     */
    private Kjsts kjsts;

    /** カレンダ */
    private Calnd calnd;

    private Tsykh tsykh;

    // constructors
    /** 各項目によるコンストラクタ */
    public Sdtai (
        SdtaiPK comp_id,
        String taisyokn,
        Integer taisyId,
        String hyojiKn,
        Integer updateno,
        java.util.Date createdy,
        java.util.Date updatedy,
        String updatskn,
        String updatuid,
        Kjsts kjsts,
        Calnd calnd,
        Tsykh tsykh
    ) {
        // Stores every argument as given, with no null checks. A null key yields an object that
        // equals any other Sdtai whose key is also null.
        this.comp_id = comp_id;
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
        this.hyojiKn = hyojiKn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kjsts = kjsts;
        this.calnd = calnd;
        this.tsykh = tsykh;
    }

    /** デフォルトコンストラクタ */
    public Sdtai () {
    }

    /** 最小限のコンストラクタ */
    public Sdtai (
        SdtaiPK comp_id,
        String taisyokn,
        Integer taisyId,
        String hyojiKn
        ) {

        // Sets only the key and the three leading values; updateno, the timestamps, the updater
        // fields and the three object references stay null until their setters run.
        this.comp_id = comp_id;
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
        this.hyojiKn = hyojiKn;
    }

    // getters/setters

    public SdtaiPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SdtaiPK comp_id) {
        // Replacing the key changes equals and hashCode, so set it before the object goes into a
        // hash-based set or becomes a map key, not while it is there.
        this.comp_id = comp_id;
    }
    public String getTaisyokn() {
        return this.taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }
    public Integer getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }
    public String getHyojiKn() {
        return this.hyojiKn;
    }

    public void setHyojiKn(String hyojiKn) {
        this.hyojiKn = hyojiKn;
    }
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }
    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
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
    public Kjsts getKjsts() {
        return this.kjsts;
    }

    public void setKjsts(Kjsts kjsts) {
        this.kjsts = kjsts;
    }
    public Calnd getCalnd() {
        return this.calnd;
    }

    public void setCalnd(Calnd calnd) {
        this.calnd = calnd;
    }
    public Tsykh getTsykh() {
        return this.tsykh;
    }

    public void setTsykh(Tsykh tsykh) {
        this.tsykh = tsykh;
    }

    public String toString() {
        // ToStringBuilder prints the class name and identity hash, then comp_id rendered by
        // SdtaiPK.toString; all other fields are left out.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof Sdtai) ) return false;
        Sdtai castOther = (Sdtai) other;
        // EqualsBuilder calls SdtaiPK.equals on the two keys, so records keyed ("A", 5) and ("A",
        // 5) are equal even when updateno or any other field differs.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }


/**
 * Starts as an empty HashMap, so callers can add entries without creating the map first.
 */
private java.util.Map<java.lang.String, java.lang.Object> customProps = new java.util.HashMap<java.lang.String, java.lang.Object>();

public java.util.Map<java.lang.String, java.lang.Object> getCustomProps() {
	if (customProps == null) {
		customProps = new java.util.HashMap<java.lang.String, java.lang.Object>();
	}
	return customProps;
}

public void setCustomProps(java.util.Map<java.lang.String, java.lang.Object> customProps) {
	// A null argument becomes a fresh empty map; otherwise the caller's own map is stored without
	// copying, so later changes to it show through here.
	if (customProps == null) {
		this.customProps = new java.util.HashMap<java.lang.String, java.lang.Object>();
	} else {
		this.customProps = customProps;
	}
}

}
