/*
 * Holds one record keyed by a JKmksyPK, with a required int kojinId, one nullable BigDecimal value
 * and nullable update-count, date and String fields. It follows the same pattern as JKmkin on a
 * smaller scale: constructors and setters store arguments unchecked, and equality and hashing
 * follow comp_id only. An unpersisted customProps map carries extra per-instance data that never
 * takes part in identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKmksy implements Serializable {

    /** identifier field */
    private JKmksyPK comp_id;

    /** persistent field */
    private int kojinId;

    /** nullable persistent field */
    private BigDecimal value;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** full constructor */
    public JKmksy(JKmksyPK comp_id, int kojinId, BigDecimal value, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid) {
        // Nothing is validated: a null key, a null value or any kojinId including zero or negative
        // is stored as given, and Dates are kept by reference.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.value = value;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JKmksy() {
    }

    /** minimal constructor */
    public JKmksy(JKmksyPK comp_id, int kojinId) {
        // Leaves value and the update fields null. kojinId is a primitive and reads 0 after the
        // no-argument constructor.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
    }

    public JKmksyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JKmksyPK comp_id) {
        this.comp_id = comp_id;
    }

    public int getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }

    public BigDecimal getValue() {
        return this.value;
    }

    /**
     * value may be set to null, so readers of getValue must handle null before doing BigDecimal
     * arithmetic.
     */
    public void setValue(BigDecimal value) {
        this.value = value;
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

    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JKmksy)) {
            return false;
        }
        JKmksy castOther = (JKmksy) other;
        // Compares comp_id alone, so records that differ only in value or kojinId are equal. Two
        // records with null comp_id are also equal, since EqualsBuilder matches null with null.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    public int hashCode() {
        // Gives 17 * 37 + comp_id.hashCode(), or 629 for a null key. Changing comp_id while the
        // record sits in a hash-based collection makes it unreachable there.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

	private java.util.Map<String, Object> customProps = new java.util.HashMap<String, Object>();

	/**
	 *  beanテーブル定義に存在しない項目（永続化しない）に対するゲッター。<br>
	 *   ソートID、フラグ項目、加算項目など画面制御に必要な項目を保存する。<br>
	 * @return customProps .
	 */
	public java.util.Map<String, Object> getCustomProps() {
		if (customProps == null){
			customProps = new java.util.HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 *  beanテーブル定義に存在しない項目（永続化しない）に対するセッター。<br>
	 *   ソートID、フラグ項目、加算項目など画面制御に必要な項目を保存する。<br>
	 * @param customProps 設定する customProps.
	 */
	public void setCustomProps(java.util.Map<String, Object> customProps) {
		// Null resets the field to a new empty map, dropping earlier entries, while a non-null map
		// is kept by reference rather than copied.
		if (customProps == null){
			this.customProps = new java.util.HashMap<String, Object>();
		}else {
			this.customProps = customProps;
		}
	}

}
