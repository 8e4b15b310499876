/*
 * Serializable bean for one record keyed by a single Integer, intseqno. It carries many nullable
 * scalar fields, three raw Set collections and a free map of extra properties. It overrides
 * neither equals nor hashCode, so two instances are equal only when they are the same object,
 * whatever their intseqno. Constructors and setters store values as given, without checks or
 * copies, and fields a constructor does not set stay null, the sets included. This class never
 * adds to or reads from its sets; it only stores and returns the references.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * インターンシップ基本情報
 */
public class SIntrn implements Serializable {

    /** identifier field */
    private Integer intseqno;

    /**
     * Paired with syunenT. The minimal constructor sets only this one, so syunenT may be null
     * while syunenF is set, and no code here checks their order.
     */
    private Integer syunenF;

    private Integer syunenT;

    private Date ukekyudy;

    private String dantainm;

    private String section;

    private String taikensk;

    private String taikenny;

    private String sikaku;

    private Integer boshunin;

    /**
     * Follows the same pattern as syunenF: the minimal constructor sets mkkknF but leaves mkkknT
     * null.
     */
    private Date mkkknF;

    private Date mkkknT;

    private String taniflg;

    private Integer tanisu;

    private String kamokucd;

    private String filenam1;

    private String filenam2;

    private String ryuiten;

    private String kigyoucd;

    private String intgrpcd;

    private String inttheme;

    private String hkktaflg;

    private String rygksflg;

    private String kokumei;

    private String sygsyflg;

    private String kokaiflg;

    private String koendflg;

    private String remark;

    private String kyremark;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private String mchngflg;

    private String applyflg;

    /**
     * Raw Set with no element type declared or checked, so it accepts whatever object the caller
     * supplies. It is null after the default constructor until a setter or constructor fills it.
     */
    private Set SIntszs;

    private Set SIntkks;

    private Set SIntgks;

    /** full constructor */
	public SIntrn(Integer intseqno, Integer syunenF, Integer syunenT, Date ukekyudy, String dantainm, String section, String taikensk, String taikenny, String sikaku, Integer boshunin, Date mkkknF, Date mkkknT, String taniflg, Integer tanisu, String kamokucd, String filenam1, String filenam2, String ryuiten, String kigyoucd, String intgrpcd, String inttheme, String hkktaflg, String rygksflg, String kokumei, String sygsyflg, String kokaiflg, String koendflg, String remark, String kyremark, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, String mchngflg, String applyflg, Set SIntszs, Set SIntkks, Set SIntgks) {
		// Stores each argument as given, including the three set references, so the caller and
		// this object share those sets.
		this.intseqno = intseqno;
		this.syunenF = syunenF;
		this.syunenT = syunenT;
		this.ukekyudy = ukekyudy;
		this.dantainm = dantainm;
		this.section = section;
		this.taikensk = taikensk;
		this.taikenny = taikenny;
		this.sikaku = sikaku;
		this.boshunin = boshunin;
		this.mkkknF = mkkknF;
		this.mkkknT = mkkknT;
		this.taniflg = taniflg;
		this.tanisu = tanisu;
		this.kamokucd = kamokucd;
		this.filenam1 = filenam1;
		this.filenam2 = filenam2;
		this.ryuiten = ryuiten;
		this.kigyoucd = kigyoucd;
		this.intgrpcd = intgrpcd;
		this.inttheme = inttheme;
		this.hkktaflg = hkktaflg;
		this.rygksflg = rygksflg;
		this.kokumei = kokumei;
		this.sygsyflg = sygsyflg;
		this.kokaiflg = kokaiflg;
		this.koendflg = koendflg;
		this.remark = remark;
		this.kyremark = kyremark;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.mchngflg = mchngflg;
		this.applyflg = applyflg;
		this.SIntszs = SIntszs;
		this.SIntkks = SIntkks;
		this.SIntgks = SIntgks;
	}

    /** default constructor */
    public SIntrn() {
    }

    /** minimal constructor */
	public SIntrn(Integer intseqno, Integer syunenF, Date ukekyudy, Date mkkknF, String kigyoucd, String inttheme, Set SIntszs, Set SIntkks, Set SIntgks) {
		// Sets the key, five scalar fields and all three sets; every other field stays null.
		this.intseqno = intseqno;
		this.syunenF = syunenF;
		this.ukekyudy = ukekyudy;
		this.mkkknF = mkkknF;
		this.kigyoucd = kigyoucd;
		this.inttheme = inttheme;
		this.SIntszs = SIntszs;
		this.SIntkks = SIntkks;
		this.SIntgks = SIntgks;
	}

	public Integer getIntseqno() {
		return intseqno;
	}

	/**
	 * Changing the key does not affect equality or hashing, because this class keeps Object's
	 * identity-based versions of both.
	 */
	public void setIntseqno(Integer intseqno) {
		this.intseqno = intseqno;
	}

	public Integer getSyunenF() {
		return syunenF;
	}

	public void setSyunenF(Integer syunenF) {
		this.syunenF = syunenF;
	}

	public Integer getSyunenT() {
		return syunenT;
	}

	public void setSyunenT(Integer syunenT) {
		this.syunenT = syunenT;
	}

	public Date getUkekyudy() {
		return ukekyudy;
	}

	public void setUkekyudy(Date ukekyudy) {
		this.ukekyudy = ukekyudy;
	}

	public String getDantainm() {
		return dantainm;
	}

	public void setDantainm(String dantainm) {
		this.dantainm = dantainm;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getTaikensk() {
		return taikensk;
	}

	public void setTaikensk(String taikensk) {
		this.taikensk = taikensk;
	}

	public String getTaikenny() {
		return taikenny;
	}

	public void setTaikenny(String taikenny) {
		this.taikenny = taikenny;
	}

	public String getSikaku() {
		return sikaku;
	}

	public void setSikaku(String sikaku) {
		this.sikaku = sikaku;
	}

	public Integer getBoshunin() {
		return boshunin;
	}

	public void setBoshunin(Integer boshunin) {
		this.boshunin = boshunin;
	}

	public Date getMkkknF() {
		return mkkknF;
	}

	public void setMkkknF(Date mkkknF) {
		this.mkkknF = mkkknF;
	}

	public Date getMkkknT() {
		return mkkknT;
	}

	public void setMkkknT(Date mkkknT) {
		this.mkkknT = mkkknT;
	}

	public String getTaniflg() {
		return taniflg;
	}

	public void setTaniflg(String taniflg) {
		this.taniflg = taniflg;
	}

	public Integer getTanisu() {
		return tanisu;
	}

	public void setTanisu(Integer tanisu) {
		this.tanisu = tanisu;
	}

	public String getKamokucd() {
		return kamokucd;
	}

	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}

	public String getFilenam1() {
		return filenam1;
	}

	public void setFilenam1(String filenam1) {
		this.filenam1 = filenam1;
	}

	public String getFilenam2() {
		return filenam2;
	}

	public void setFilenam2(String filenam2) {
		this.filenam2 = filenam2;
	}

	public String getRyuiten() {
		return ryuiten;
	}

	public void setRyuiten(String ryuiten) {
		this.ryuiten = ryuiten;
	}

	public String getKigyoucd() {
		return kigyoucd;
	}

	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	public String getIntgrpcd() {
		return intgrpcd;
	}

	public void setIntgrpcd(String intgrpcd) {
		this.intgrpcd = intgrpcd;
	}

	public String getInttheme() {
		return inttheme;
	}

	public void setInttheme(String inttheme) {
		this.inttheme = inttheme;
	}

	public String getHkktaflg() {
		return hkktaflg;
	}

	public void setHkktaflg(String hkktaflg) {
		this.hkktaflg = hkktaflg;
	}

	public String getRygksflg() {
		return rygksflg;
	}

	public void setRygksflg(String rygksflg) {
		this.rygksflg = rygksflg;
	}

	public String getKokumei() {
		return kokumei;
	}

	public void setKokumei(String kokumei) {
		this.kokumei = kokumei;
	}

	public String getSygsyflg() {
		return sygsyflg;
	}

	public void setSygsyflg(String sygsyflg) {
		this.sygsyflg = sygsyflg;
	}

	public String getKokaiflg() {
		return kokaiflg;
	}

	public void setKokaiflg(String kokaiflg) {
		this.kokaiflg = kokaiflg;
	}

	public String getKoendflg() {
		return koendflg;
	}

	public void setKoendflg(String koendflg) {
		this.koendflg = koendflg;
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

	public String getMchngflg() {
		return mchngflg;
	}

	public void setMchngflg(String mchngflg) {
		this.mchngflg = mchngflg;
	}

	public String getApplyflg() {
		return applyflg;
	}

	public void setApplyflg(String applyflg) {
		this.applyflg = applyflg;
	}

	/**
	 * Returns the live set, or null after the default constructor. Callers that iterate it must
	 * handle that null.
	 */
	public Set getSIntszs() {
		return SIntszs;
	}

	public void setSIntszs(Set SIntszs) {
		this.SIntszs = SIntszs;
	}

	public Set getSIntkks() {
		return SIntkks;
	}

	public void setSIntkks(Set SIntkks) {
		this.SIntkks = SIntkks;
	}

	/**
	 * Only this collection getter declares an element type. The raw field is returned under
	 * Set<SIntgk> with no check of its contents, so each element is whatever the constructor or
	 * setSIntgks was given.
	 */
	public Set<SIntgk> getSIntgks() {
		return SIntgks;
	}

	public void setSIntgks(Set SIntgks) {
		this.SIntgks = SIntgks;
	}

	/**
	 * Shows only intseqno, none of the other fields or the sets, so printing never walks the
	 * collections.
	 */
	public String toString() {
        return new ToStringBuilder(this)
            .append("intseqno", getIntseqno())
            .toString();
    }

    /**
     * Extra values keyed by name, separate from the mapped fields and left out of toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Recreates an empty map if the field is null, then returns the live map, so callers can put
	 * into it directly.
	 */
	public Map<String, Object> getCustomProps() {
		if( customProps == null ) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Swaps a null argument for a new empty map. A non-null map is kept as the same instance,
	 * shared with the caller.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if( customProps == null ) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
