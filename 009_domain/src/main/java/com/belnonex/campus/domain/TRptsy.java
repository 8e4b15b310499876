/*
 * Holds one record keyed by a two-part TRptsyPK, carrying comment, date, file, temp and audit
 * fields plus references to Gakse, TGkrep and Kyosy objects. Instances are built with one of the
 * three constructors, or with the no-argument one followed by setters. No method validates or
 * derives a value, so each getter returns exactly what was last stored. Equality, hash and text
 * form rest only on comp_id, while customProps is a side map of free-form values that takes part
 * in none of them.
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
 * Serializing an instance writes every non-transient field, including the related objects and the
 * customProps map, so each of those and every map value must itself be serializable or writing
 * fails with NotSerializableException.
 */
public class TRptsy implements Serializable {

    /**
     * Sole input to equals and hashCode, so set it before adding the record to a HashSet or using
     * it as a HashMap key; changing it while stored there leaves the record filed under its old
     * hash.
     */
    private TRptsyPK comp_id;
    private String gksoucmt;
    private String kysoucmt;
    private String mkhjyokn;
    private String kdkjyokn;
    private String hykjyokn;
    private String gksjyokn;
    private String kymhcmkn;
    private String kyhkcmkn;
    private String kysjyokn;
    /**
     * The Date fields hold the caller's object itself, so mutating a Date after passing it in, or
     * one obtained from a getter, also changes this record.
     */
    private Date mkhinpdy;
    private Date kdkinpdy;
    private Date hykinpdy;
    private Date gksinpdy;
    private Date mhcmindy;
    private Date hkcmindy;
    private Date kysinpdy;
    private String gksofile;
    private String kysofile;
    private String mkhtemp1;
    private String mkhtemp2;
    private String mkhtemp3;
    private String hyktemp1;
    private String hyktemp2;
    private String hyktemp3;
    private String bunrpnam;
    private String sasimdsi;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private Gakse gakse;
    /**
     * The field has the same name as its type TGkrep; in the setter the parameter of that name
     * hides the field, which is why the assignment goes through this.TGkrep.
     */
    private TGkrep TGkrep;
    private Kyosy kyosy;

    /** full constructor */
    public TRptsy(TRptsyPK comp_id, String gksoucmt, String kysoucmt, String mkhjyokn, String kdkjyokn,
                 String hykjyokn, String gksjyokn, String kymhcmkn, String kyhkcmkn,
                 String kysjyokn, Date mkhinpdy, Date kdkinpdy, Date hykinpdy,
                 Date gksinpdy, Date mhcmindy, Date hkcmindy, Date kysinpdy,
                 String gksofile, String kysofile, String mkhtemp1, String mkhtemp2,
                 String mkhtemp3, String hyktemp1, String hyktemp2, String hyktemp3,
                 String bunrpnam, String sasimdsi, Integer updateno, Date createdy,
                 Date updatedy, String updatskn, String updatuid, Gakse gakse,
                 TGkrep TGkrep, Kyosy kyosy) {
        // Assigns each argument to the same-named field in parameter order, with no null checks or
        // copying; customProps is not a parameter and keeps the empty map its initializer created
        // before this body ran.
        this.comp_id = comp_id;
        this.gksoucmt = gksoucmt;
        this.kysoucmt = kysoucmt;
        this.mkhjyokn = mkhjyokn;
        this.kdkjyokn = kdkjyokn;
        this.hykjyokn = hykjyokn;
        this.gksjyokn = gksjyokn;
        this.kymhcmkn = kymhcmkn;
        this.kyhkcmkn = kyhkcmkn;
        this.kysjyokn = kysjyokn;
        this.mkhinpdy = mkhinpdy;
        this.kdkinpdy = kdkinpdy;
        this.hykinpdy = hykinpdy;
        this.gksinpdy = gksinpdy;
        this.mhcmindy = mhcmindy;
        this.hkcmindy = hkcmindy;
        this.kysinpdy = kysinpdy;
        this.gksofile = gksofile;
        this.kysofile = kysofile;
        this.mkhtemp1 = mkhtemp1;
        this.mkhtemp2 = mkhtemp2;
        this.mkhtemp3 = mkhtemp3;
        this.hyktemp1 = hyktemp1;
        this.hyktemp2 = hyktemp2;
        this.hyktemp3 = hyktemp3;
        this.bunrpnam = bunrpnam;
        this.sasimdsi = sasimdsi;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.gakse = gakse;
        this.TGkrep = TGkrep;
        this.kyosy = kyosy;
    }

    /** default constructor */
    public TRptsy() {
    }

    /** minimal constructor */
    public TRptsy(TRptsyPK comp_id, Kyosy kyosy) {
        // Only comp_id and kyosy are set; every other field stays null until a setter fills it, so
        // callers that read dates or related objects must allow for null.
        this.comp_id = comp_id;
        this.kyosy = kyosy;
    }

    public TRptsyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(TRptsyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getGksoucmt() {
        return this.gksoucmt;
    }

    public void setGksoucmt(String gksoucmt) {
        this.gksoucmt = gksoucmt;
    }

    public String getKysoucmt() {
        return this.kysoucmt;
    }

    public void setKysoucmt(String kysoucmt) {
        this.kysoucmt = kysoucmt;
    }

    public String getMkhjyokn() {
        return this.mkhjyokn;
    }

    public void setMkhjyokn(String mkhjyokn) {
        this.mkhjyokn = mkhjyokn;
    }

    public String getKdkjyokn() {
        return this.kdkjyokn;
    }

    public void setKdkjyokn(String kdkjyokn) {
        this.kdkjyokn = kdkjyokn;
    }

    public String getHykjyokn() {
        return this.hykjyokn;
    }

    public void setHykjyokn(String hykjyokn) {
        this.hykjyokn = hykjyokn;
    }

    public String getGksjyokn() {
        return this.gksjyokn;
    }

    public void setGksjyokn(String gksjyokn) {
        this.gksjyokn = gksjyokn;
    }

    public String getKymhcmkn() {
        return this.kymhcmkn;
    }

    public void setKymhcmkn(String kymhcmkn) {
        this.kymhcmkn = kymhcmkn;
    }

    public String getKyhkcmkn() {
        return this.kyhkcmkn;
    }

    public void setKyhkcmkn(String kyhkcmkn) {
        this.kyhkcmkn = kyhkcmkn;
    }

    public String getKysjyokn() {
        return this.kysjyokn;
    }

    public void setKysjyokn(String kysjyokn) {
        this.kysjyokn = kysjyokn;
    }

    public Date getMkhinpdy() {
        return this.mkhinpdy;
    }

    public void setMkhinpdy(Date mkhinpdy) {
        this.mkhinpdy = mkhinpdy;
    }

    public Date getKdkinpdy() {
        return this.kdkinpdy;
    }

    public void setKdkinpdy(Date kdkinpdy) {
        this.kdkinpdy = kdkinpdy;
    }

    public Date getHykinpdy() {
        return this.hykinpdy;
    }

    public void setHykinpdy(Date hykinpdy) {
        this.hykinpdy = hykinpdy;
    }

    public Date getGksinpdy() {
        return this.gksinpdy;
    }

    public void setGksinpdy(Date gksinpdy) {
        this.gksinpdy = gksinpdy;
    }

    public Date getMhcmindy() {
        return this.mhcmindy;
    }

    public void setMhcmindy(Date mhcmindy) {
        this.mhcmindy = mhcmindy;
    }

    public Date getHkcmindy() {
        return this.hkcmindy;
    }

    public void setHkcmindy(Date hkcmindy) {
        this.hkcmindy = hkcmindy;
    }

    public Date getKysinpdy() {
        return this.kysinpdy;
    }

    public void setKysinpdy(Date kysinpdy) {
        this.kysinpdy = kysinpdy;
    }

    public String getGksofile() {
        return this.gksofile;
    }

    public void setGksofile(String gksofile) {
        this.gksofile = gksofile;
    }

    public String getKysofile() {
        return this.kysofile;
    }

    public void setKysofile(String kysofile) {
        this.kysofile = kysofile;
    }

    public String getMkhtemp1() {
        return this.mkhtemp1;
    }

    public void setMkhtemp1(String mkhtemp1) {
        this.mkhtemp1 = mkhtemp1;
    }

    public String getMkhtemp2() {
        return this.mkhtemp2;
    }

    public void setMkhtemp2(String mkhtemp2) {
        this.mkhtemp2 = mkhtemp2;
    }

    public String getMkhtemp3() {
        return this.mkhtemp3;
    }

    public void setMkhtemp3(String mkhtemp3) {
        this.mkhtemp3 = mkhtemp3;
    }

    public String getHyktemp1() {
        return this.hyktemp1;
    }

    public void setHyktemp1(String hyktemp1) {
        this.hyktemp1 = hyktemp1;
    }

    public String getHyktemp2() {
        return this.hyktemp2;
    }

    public void setHyktemp2(String hyktemp2) {
        this.hyktemp2 = hyktemp2;
    }

    public String getHyktemp3() {
        return this.hyktemp3;
    }

    public void setHyktemp3(String hyktemp3) {
        this.hyktemp3 = hyktemp3;
    }

    public String getBunrpnam() {
        return this.bunrpnam;
    }

    public void setBunrpnam(String bunrpnam) {
        this.bunrpnam = bunrpnam;
    }

    public String getSasimdsi() {
        return this.sasimdsi;
    }

    public void setSasimdsi(String sasimdsi) {
        this.sasimdsi = sasimdsi;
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

    public Gakse getGakse() {
        return this.gakse;
    }

    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    public TGkrep getTGkrep() {
        return this.TGkrep;
    }

    public void setTGkrep(TGkrep TGkrep) {
        this.TGkrep = TGkrep;
    }

    public Kyosy getKyosy() {
        return this.kyosy;
    }

    public void setKyosy(Kyosy kyosy) {
        this.kyosy = kyosy;
    }

    public String toString() {
        // Prints only comp_id, which appears through TRptsyPK's own toString, so a record keyed by
        // 1 and 2 shows gakrepid=1,gakseId=2 inside the brackets; other fields and related objects
        // are left out.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        // The same reference returns true at once; the instanceof test rejects null and unrelated
        // types, and it also admits subclasses of TRptsy.
        if ( this == other ) return true;
        if ( !(other instanceof TRptsy) ) return false;
        TRptsy castOther = (TRptsy) other;
        // Compares comp_id through the getters with EqualsBuilder, which treats two nulls as equal
        // and otherwise calls TRptsyPK.equals; two records with the same key but different
        // comments are therefore equal, and so are two records with no key.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash, so a
        // null comp_id gives 17 * 37 = 629, and a key of gakrepid 1 and gakseId 2 (hash 23312)
        // gives 629 + 23312 = 23941; this stays consistent with equals because both read only
        // comp_id.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Field initializers run before any constructor body, so every constructor leaves a non-null
     * empty map here.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// Creates and keeps an empty map if the field has become null, so this getter never
		// returns null; the map it returns is the live field, so changes made through it stay on
		// this record.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument is replaced by a fresh empty map rather than stored; a non-null map is
		// kept by reference, so later changes the caller makes to it show up here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
