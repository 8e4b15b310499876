/*
 * Holds one record as a serializable bean: a composite key object, many nullable scalar fields, a
 * reference to a Gakse object and a free map of extra properties. Identity rests solely on the
 * key, since equals, hashCode and toString each read only comp_id and pass the real comparison on
 * to SIntktPK. Each field starts null unless a constructor sets it. No setter validates or copies
 * what it is given, so callers are responsible for keeping the values consistent. The customProps
 * map sits outside the key and is never compared, hashed or printed.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * インターンシップ学生登録テーブル
 */
public class SIntkt implements Serializable {

    /** identifier field */
    private SIntktPK comp_id;

    private Integer syusynen;

    private Date entrydy;

    private String kokaiflg;

    private String nmkkiflg;

    private String khadvice;

    private String kigyoucd;

    private String kignam;

    /**
     * Paired with kikanT. Nothing here checks that one comes before the other or that both are
     * set.
     */
    private Date kikanF;

    private Date kikanT;

    private Integer sankasu;

    private String obsnkhh;

    private String intnaibs;

    private String jyouken;

    private String filename;

    private Date sinsady;

    private String otsycd;

    private String katsnskn;

    private String remark;

    private String kyremark;

    private String deletflg;

    private String hozonflg;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Held as a plain reference outside the key, so two records with the same comp_id stay equal
     * even when they point at different Gakse objects.
     */
    private Gakse gakse;

    /** full constructor */
	public SIntkt(com.belnonex.campus.domain.SIntktPK comp_id, Integer syusynen, Date entrydy, String kokaiflg, String nmkkiflg, String khadvice, String kigyoucd, String kignam, Date kikanF, Date kikanT, Integer sankasu, String obsnkhh, String intnaibs, String jyouken, String filename, Date sinsady, String otsycd, String katsnskn, String remark, String kyremark, String deletflg, String hozonflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Gakse gakse) {
		// Assigns every argument as given, with no null checks or copies, so any field may still
		// be null afterwards. customProps is not a parameter and keeps the empty map from its
		// field initializer.
		this.comp_id = comp_id;
		this.syusynen = syusynen;
		this.entrydy = entrydy;
		this.kokaiflg = kokaiflg;
		this.nmkkiflg = nmkkiflg;
		this.khadvice = khadvice;
		this.kigyoucd = kigyoucd;
		this.kignam = kignam;
		this.kikanF = kikanF;
		this.kikanT = kikanT;
		this.sankasu = sankasu;
		this.obsnkhh = obsnkhh;
		this.intnaibs = intnaibs;
		this.jyouken = jyouken;
		this.filename = filename;
		this.sinsady = sinsady;
		this.otsycd = otsycd;
		this.katsnskn = katsnskn;
		this.remark = remark;
		this.kyremark = kyremark;
		this.deletflg = deletflg;
		this.hozonflg = hozonflg;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.gakse = gakse;
	}

    /** default constructor */
    public SIntkt() {
    }

    /** minimal constructor */
	public SIntkt(com.belnonex.campus.domain.SIntktPK comp_id, Integer syusynen, Date entrydy, String katsnskn) {
		// Sets only the key and three scalar fields; every other field, gakse included, stays null
		// until a setter fills it.
		this.comp_id = comp_id;
		this.syusynen = syusynen;
		this.entrydy = entrydy;
		this.katsnskn = katsnskn;
	}

	public SIntktPK getComp_id() {
		return comp_id;
	}

	/**
	 * Replacing the key changes the results of equals and hashCode. An instance already stored in
	 * a hash-based set or map under its old key will not be found again until it is removed and
	 * re-added.
	 */
	public void setComp_id(SIntktPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getSyusynen() {
		return syusynen;
	}

	public void setSyusynen(Integer syusynen) {
		this.syusynen = syusynen;
	}

	/**
	 * Returns the stored Date itself, as the other Date getters do, so mutating the result alters
	 * this object.
	 */
	public Date getEntrydy() {
		return entrydy;
	}

	public void setEntrydy(Date entrydy) {
		this.entrydy = entrydy;
	}

	public String getKokaiflg() {
		return kokaiflg;
	}

	public void setKokaiflg(String kokaiflg) {
		this.kokaiflg = kokaiflg;
	}

	public String getNmkkiflg() {
		return nmkkiflg;
	}

	public void setNmkkiflg(String nmkkiflg) {
		this.nmkkiflg = nmkkiflg;
	}

	public String getKhadvice() {
		return khadvice;
	}

	public void setKhadvice(String khadvice) {
		this.khadvice = khadvice;
	}

	public String getKigyoucd() {
		return kigyoucd;
	}

	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	public String getKignam() {
		return kignam;
	}

	public void setKignam(String kignam) {
		this.kignam = kignam;
	}

	public Date getKikanF() {
		return kikanF;
	}

	public void setKikanF(Date kikanF) {
		this.kikanF = kikanF;
	}

	public Date getKikanT() {
		return kikanT;
	}

	public void setKikanT(Date kikanT) {
		this.kikanT = kikanT;
	}

	public Integer getSankasu() {
		return sankasu;
	}

	public void setSankasu(Integer sankasu) {
		this.sankasu = sankasu;
	}

	public String getObsnkhh() {
		return obsnkhh;
	}

	public void setObsnkhh(String obsnkhh) {
		this.obsnkhh = obsnkhh;
	}

	public String getIntnaibs() {
		return intnaibs;
	}

	public void setIntnaibs(String intnaibs) {
		this.intnaibs = intnaibs;
	}

	public String getJyouken() {
		return jyouken;
	}

	public void setJyouken(String jyouken) {
		this.jyouken = jyouken;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public Date getSinsady() {
		return sinsady;
	}

	public void setSinsady(Date sinsady) {
		this.sinsady = sinsady;
	}

	public String getOtsycd() {
		return otsycd;
	}

	public void setOtsycd(String otsycd) {
		this.otsycd = otsycd;
	}

	public String getKatsnskn() {
		return katsnskn;
	}

	public void setKatsnskn(String katsnskn) {
		this.katsnskn = katsnskn;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getKyremark() {
		return kyremark;
	}

	public void setKyremark(String kyremark) {
		this.kyremark = kyremark;
	}

	public String getDeletflg() {
		return deletflg;
	}

	public void setDeletflg(String deletflg) {
		this.deletflg = deletflg;
	}

	public String getHozonflg() {
		return hozonflg;
	}

	public void setHozonflg(String hozonflg) {
		this.hozonflg = hozonflg;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public Gakse getGakse() {
		return gakse;
	}

	public void setGakse(Gakse gakse) {
		this.gakse = gakse;
	}

	/**
	 * Prints only the key. ToStringBuilder renders comp_id through SIntktPK.toString, so the
	 * output shows katseqno and gakseId and none of the other fields.
	 */
	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two records are equal exactly when their keys are equal; every other field, gakse and
     * customProps are ignored.
     */
    public boolean equals(Object other) {
        if ( this == other ) {
			return true;
		}
        // instanceof is false for null, so equals(null) returns false; it also accepts subclasses
        // of SIntkt.
        if ( !(other instanceof SIntkt) ) {
			return false;
		}
		SIntkt castOther = (SIntkt) other;
        // EqualsBuilder treats two null keys as equal and one null key as unequal. Otherwise it
        // calls SIntktPK.equals, which compares katseqno and gakseId.
        return new EqualsBuilder()
            .append(this.getComp_id(),castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only comp_id so that equal keys give equal hashes. A null key yields 17*37 = 629. A
     * key with katseqno 1 and gakseId 2 hashes to 23312, so the result is 629 + 23312 = 23941.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Extra values keyed by name, kept apart from the mapped fields and ignored by equals,
     * hashCode and toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Recreates an empty map if the field is null, so callers can always put into the result. The
	 * map returned is the live field, so changes made through it stay on this object.
	 */
	public Map<String, Object> getCustomProps() {
		if( customProps == null ) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument is replaced by a new empty map rather than stored, which keeps the field
	 * non-null through this setter. A non-null map is stored as the same instance, so the caller
	 * and this object share it.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if( customProps == null ) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
