/*
 * Holds one record keyed by a JKmkinPK composite identifier, with a required int kojinId and
 * nullable BigDecimal, String, Integer and Date values. Constructors and setters store whatever
 * they are given without checks, so callers are responsible for nullability and value ranges.
 * Identity, equality and hashing depend on comp_id alone. Every other field, including the
 * unpersisted customProps map, can change without affecting them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKmkin implements Serializable {

    /** identifier field */
    private JKmkinPK comp_id;

    /** persistent field */
    private int kojinId;

    /** nullable persistent field */
    private BigDecimal kmkikanr;

    /** nullable persistent field */
    private String kmsikflg;

    /** nullable persistent field */
    private BigDecimal kmsikyur;

    /** nullable persistent field */
    private BigDecimal kbkikanr;

    /** nullable persistent field */
    private String kbsikflg;

    /** nullable persistent field */
    private BigDecimal kbsikyur;

    /** nullable persistent field */
    private String yakusflg;

    /** nullable persistent field */
    private BigDecimal yakusyor;

    /** nullable persistent field */
    private Integer syotokur;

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
    public JKmkin(JKmkinPK comp_id, int kojinId, BigDecimal kmkikanr, String kmsikflg, BigDecimal kmsikyur, BigDecimal kbkikanr, String kbsikflg, BigDecimal kbsikyur, String yakusflg, BigDecimal yakusyor, Integer syotokur, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid) {
        // Every argument is stored as given, with no null or range checks. The Date arguments are
        // kept by reference, so a caller that later mutates a passed Date also changes this
        // record's createdy or updatedy.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.kmkikanr = kmkikanr;
        this.kmsikflg = kmsikflg;
        this.kmsikyur = kmsikyur;
        this.kbkikanr = kbkikanr;
        this.kbsikflg = kbsikflg;
        this.kbsikyur = kbsikyur;
        this.yakusflg = yakusflg;
        this.yakusyor = yakusyor;
        this.syotokur = syotokur;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JKmkin() {
    }

    /** minimal constructor */
    public JKmkin(JKmkinPK comp_id, int kojinId) {
        // Only the key and kojinId are set here, so every other reference field stays null until a
        // setter runs. kojinId, being a primitive int, can never be null and reads 0 after the
        // no-argument constructor.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
    }

    public JKmkinPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing comp_id changes both equals and hashCode. An instance already held in a HashSet or
     * used as a HashMap key must be removed before this call and re-added after it, or lookups
     * will miss it.
     */
    public void setComp_id(JKmkinPK comp_id) {
        this.comp_id = comp_id;
    }

    public int getKojinId() {
        return this.kojinId;
    }

    /**
     * kojinId is not part of equals or hashCode, so two records with the same comp_id but
     * different kojinId still compare equal.
     */
    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }

    public BigDecimal getKmkikanr() {
        return this.kmkikanr;
    }

    public void setKmkikanr(BigDecimal kmkikanr) {
        this.kmkikanr = kmkikanr;
    }

    public String getKmsikflg() {
        return this.kmsikflg;
    }

    public void setKmsikflg(String kmsikflg) {
        this.kmsikflg = kmsikflg;
    }

    public BigDecimal getKmsikyur() {
        return this.kmsikyur;
    }

    public void setKmsikyur(BigDecimal kmsikyur) {
        this.kmsikyur = kmsikyur;
    }

    public BigDecimal getKbkikanr() {
        return this.kbkikanr;
    }

    public void setKbkikanr(BigDecimal kbkikanr) {
        this.kbkikanr = kbkikanr;
    }

    public String getKbsikflg() {
        return this.kbsikflg;
    }

    public void setKbsikflg(String kbsikflg) {
        this.kbsikflg = kbsikflg;
    }

    public BigDecimal getKbsikyur() {
        return this.kbsikyur;
    }

    public void setKbsikyur(BigDecimal kbsikyur) {
        this.kbsikyur = kbsikyur;
    }

    public String getYakusflg() {
        return this.yakusflg;
    }

    public void setYakusflg(String yakusflg) {
        this.yakusflg = yakusflg;
    }

    public BigDecimal getYakusyor() {
        return this.yakusyor;
    }

    public void setYakusyor(BigDecimal yakusyor) {
        this.yakusyor = yakusyor;
    }

    public Integer getSyotokur() {
        return this.syotokur;
    }

    public void setSyotokur(Integer syotokur) {
        this.syotokur = syotokur;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date itself rather than a copy, so changes made through the returned
     * object alter this record's state; the same holds for getUpdatedy.
     */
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
        // Prints the class name and identity hash followed by [comp_id=...], using the nested
        // JKmkinPK's own toString, so no other field of this record appears in the output.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and unrelated classes but accepts subclasses of JKmkin, which
        // are then compared by comp_id alone.
        if (!(other instanceof JKmkin)) {
            return false;
        }
        JKmkin castOther = (JKmkin) other;
        // EqualsBuilder treats two null keys as equal and one null key as unequal, so two records
        // built with the default constructor equal each other. Otherwise the result is
        // JKmkinPK.equals.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    public int hashCode() {
        // With HashCodeBuilder's default seed 17 and multiplier 37 the result is 17 * 37 +
        // comp_id.hashCode(), or 629 when comp_id is null, matching the fields equals compares.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

	/**
	 * Not read by equals, hashCode or toString, so values put here never affect identity.
	 */
	private java.util.Map<String, Object> customProps = new java.util.HashMap<String, Object>();

	/**
	 *  beanテーブル定義に存在しない項目（永続化しない）に対するゲッター。<br>
	 *   ソートID、フラグ項目、加算項目など画面制御に必要な項目を保存する。<br>
	 * @return customProps .
	 */
	public java.util.Map<String, Object> getCustomProps() {
		// The null guard lets callers put entries into the returned map directly. What comes back
		// is the live field, not a copy.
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
		// A null argument is replaced with a fresh empty map, discarding earlier entries, so
		// getCustomProps never returns null.
		if (customProps == null){
			this.customProps = new java.util.HashMap<String, Object>();
		}else {
			// The caller's map is stored by reference, so later changes through either reference
			// are seen by both.
			this.customProps = customProps;
		}
	}

}
