/*
 * Holds one output record of the curriculum-list (subject) report as private fields with getter
 * and setter pairs; it has no logic, checks or defaults, so every field stays null until it is
 * set. Many fields come in pairs of the same type: a base name, and the same name with a Crkam
 * suffix. Serialization uses the fixed serialVersionUID, so a stream written before fields are
 * added still reads, and any field missing from the stream stays null.
 */
package com.belnonex.campus.system.kyomu.crcl.crcp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * カリキュラム一覧（科目）帳票の出力データ。
 */
public class CrclCrcpKamokPrintResponse implements Serializable{

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -4267013188322075126L;

	/**
	 * bunyacd1 to bunyacd3 are three independent numbered slots; the class does not require them
	 * to be filled in order.
	 */
	private String bunyacd1;

	private String bunyacd2;

	private String bunyacd3;

	private String crclumcd;

	private String crcnamR;

	/**
	 * The curriculum years are boxed Integers, so a record can carry no year at all as null.
	 */
	private Integer crcnenF;

	private Integer crcnenT;

	private String gairsukn;

	private String gairsuknCrkam;

	private String gradeCd;

	private String gradeCdCrkam;

	private String hykgrpcd;

	private String kaikoKn;

	private String kambuncd;

	private String kambuncdCrkam;

	private String kambunkn;

	private String kambunknCrkam;

	private String kamnamR;

	private String kamokucd;

	private String kamsyucd;

	/**
	 * maxgrade and maxgrdcd are separate fields with separate accessors; setting one does not
	 * change the other.
	 */
	private String maxgrade;

	private String maxgrdcd;

	private String maxgrdcdCrkam;

	private String retrsukn;

	private String retrsuknCrkam;

	private String rsujyukn;

	private String rsujyuknCrkam;

	private String rsulmtkn;

	private String rsulmtknCrkam;

	/**
	 * Flags are held as Strings, not booleans, so the class accepts any text value, including
	 * null.
	 */
	private String rtsrfflg;

	private String rtsrfflgCrkam;

	private String rttsgflg;

	private String rttsgflgCrkam;

	private String settiCd;

	/**
	 * syozkcd1 to syozkcd5 are five separate slots, set and read one by one.
	 */
	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;

	private String syujyukn;

	private String syujyuknCrkam;

	/**
	 * tani and taniCrkam use BigDecimal, so a fractional value is kept exactly instead of as a
	 * binary floating-point number.
	 */
	private BigDecimal tani;

	private BigDecimal taniCrkam;


    public String getBunyacd1() {
		return bunyacd1;
	}

    public void setBunyacd1(String bunyacd1) {
		this.bunyacd1 = bunyacd1;
	}

    public String getBunyacd2() {
		return bunyacd2;
	}

    public void setBunyacd2(String bunyacd2) {
		this.bunyacd2 = bunyacd2;
	}

    public String getBunyacd3() {
		return bunyacd3;
	}

    public void setBunyacd3(String bunyacd3) {
		this.bunyacd3 = bunyacd3;
	}

    public String getCrclumcd() {
		return crclumcd;
	}

    /**
     * The parameter name differs from the field, but bean property names come from the accessor
     * names, so the property is still crclumcd.
     */
    public void setCrclumcd(String crclmcd) {
		this.crclumcd = crclmcd;
	}

    public String getCrcnamR() {
		return crcnamR;
	}

    public void setCrcnamR(String crcnameR) {
		this.crcnamR = crcnameR;
	}

    public Integer getCrcnenF() {
		return crcnenF;
	}

    public void setCrcnenF(Integer crcnenfr) {
		this.crcnenF = crcnenfr;
	}

    public Integer getCrcnenT() {
		return crcnenT;
	}

    public void setCrcnenT(Integer crcnento) {
		this.crcnenT = crcnento;
	}

    public String getGairsukn() {
		return gairsukn;
	}

    public void setGairsukn(String gairsukn) {
		this.gairsukn = gairsukn;
	}

    public String getGairsuknCrkam() {
		return gairsuknCrkam;
	}

    public void setGairsuknCrkam(String gairsuknCrkam) {
		this.gairsuknCrkam = gairsuknCrkam;
	}

    public String getGradeCd() {
		return gradeCd;
	}

    public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

    /**
     * This accessor pair spells the name gradecdCrkam with a lowercase c in cd. A tool that
     * matches by bean property name therefore sees gradecdCrkam, while the field and the base
     * accessors use gradeCd.
     */
    public String getGradecdCrkam() {
		return gradeCdCrkam;
	}

    public void setGradecdCrkam(String gradeCdCrkam) {
		this.gradeCdCrkam = gradeCdCrkam;
	}

    public String getHykgrpcd() {
		return hykgrpcd;
	}

    public void setHykgrpcd(String hykgrpcd) {
		this.hykgrpcd = hykgrpcd;
	}

    /**
     * The capital K in the accessor gives the bean property name kaikoKn.
     */
    public String getKaikoKn() {
		return kaikoKn;
	}

    public void setKaikoKn(String kaikokn) {
		this.kaikoKn = kaikokn;
	}

    public String getKambuncd() {
		return kambuncd;
	}

    public void setKambuncd(String kambuncd) {
		this.kambuncd = kambuncd;
	}

    public String getKambuncdCrkam() {
		return kambuncdCrkam;
	}

    public void setKambuncdCrkam(String kambuncdCrkam) {
		this.kambuncdCrkam = kambuncdCrkam;
	}

    public String getKambunkn() {
		return kambunkn;
	}

    public void setKambunkn(String kambunkn) {
		this.kambunkn = kambunkn;
	}

    public String getKambunknCrkam() {
		return kambunknCrkam;
	}

    public void setKambunknCrkam(String kambunknCrkam) {
		this.kambunknCrkam = kambunknCrkam;
	}

    public String getKamnamR() {
		return kamnamR;
	}

    public void setKamnamR(String kamnameR) {
		this.kamnamR = kamnameR;
	}

    public String getKamokucd() {
		return kamokucd;
	}

    public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}

    public String getKamsyucd() {
		return kamsyucd;
	}

    public void setKamsyucd(String kamsyucd) {
		this.kamsyucd = kamsyucd;
	}

    public String getMaxgrade() {
		return maxgrade;
	}

    public void setMaxgrade(String maxgrade) {
		this.maxgrade = maxgrade;
	}

    public String getMaxgrdcd() {
		return maxgrdcd;
	}

    public void setMaxgrdcd(String maxgrdcd) {
		this.maxgrdcd = maxgrdcd;
	}

    public String getMaxgrdcdCrkam() {
		return maxgrdcdCrkam;
	}

    public void setMaxgrdcdCrkam(String maxgrdcdCrkam) {
		this.maxgrdcdCrkam = maxgrdcdCrkam;
	}

    public String getRetrsukn() {
		return retrsukn;
	}

    public void setRetrsukn(String retrstknkb) {
		this.retrsukn = retrstknkb;
	}

    public String getRetrsuknCrkam() {
		return retrsuknCrkam;
	}

    public void setRetrsuknCrkam(String retrsuknCrkam) {
		this.retrsuknCrkam = retrsuknCrkam;
	}

    public String getRsujyukn() {
		return rsujyukn;
	}

    public void setRsujyukn(String rsujyukn) {
		this.rsujyukn = rsujyukn;
	}

    public String getRsujyuknCrkam() {
		return rsujyuknCrkam;
	}

    public void setRsujyuknCrkam(String rsujyuknCrkam) {
		this.rsujyuknCrkam = rsujyuknCrkam;
	}

    public String getRsulmtkn() {
		return rsulmtkn;
	}

    public void setRsulmtkn(String rsulmtkn) {
		this.rsulmtkn = rsulmtkn;
	}

    public String getRsulmtknCrkam() {
		return rsulmtknCrkam;
	}

    public void setRsulmtknCrkam(String rsulmtknCrkam) {
		this.rsulmtknCrkam = rsulmtknCrkam;
	}

    /**
     * The property name comes from getSettiCd and setSettiCd, which gives settiCd; the setter's
     * parameter spelling does not matter.
     */
    public String getSettiCd() {
		return settiCd;
	}

    public void setSettiCd(String settecd) {
		this.settiCd = settecd;
	}

    public String getSyozkcd1() {
		return syozkcd1;
	}

    public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

    public String getSyozkcd2() {
		return syozkcd2;
	}

    public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

    public String getSyozkcd3() {
		return syozkcd3;
	}

    public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

    public String getSyozkcd4() {
		return syozkcd4;
	}

    public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

    public String getSyozkcd5() {
		return syozkcd5;
	}

    public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

    public String getSyujyukn() {
		return syujyukn;
	}

    public void setSyujyukn(String syujyukn) {
		this.syujyukn = syujyukn;
	}

    public String getSyujyuknCrkam() {
		return syujyuknCrkam;
	}

    public void setSyujyuknCrkam(String syujyuknCrkam) {
		this.syujyuknCrkam = syujyuknCrkam;
	}

    public BigDecimal getTani() {
		return tani;
	}

    public void setTani(BigDecimal tani) {
		this.tani = tani;
	}

    /**
     * A null taniCrkam is stored and returned as is; nothing here converts it to zero.
     */
    public BigDecimal getTaniCrkam() {
		return taniCrkam;
	}

    public void setTaniCrkam(BigDecimal tanicrkm) {
		this.taniCrkam = tanicrkm;
	}

    public String getRtsrfflg() {
		return rtsrfflg;
	}

    public void setRtsrfflg(String rtsrfflg) {
		this.rtsrfflg = rtsrfflg;
	}

    public String getRtsrfflgCrkam() {
		return rtsrfflgCrkam;
	}

    public void setRtsrfflgCrkam(String rtsrfflgCrkam) {
		this.rtsrfflgCrkam = rtsrfflgCrkam;
	}

    public String getRttsgflg() {
		return rttsgflg;
	}

    /**
     * Only the method name sets the bean property rttsgflg; the parameter name has no effect.
     */
    public void setRttsgflg(String rklstsyukb) {
		this.rttsgflg = rklstsyukb;
	}

    public String getRttsgflgCrkam() {
		return rttsgflgCrkam;
	}

    public void setRttsgflgCrkam(String rttsgflgCrkam) {
		this.rttsgflgCrkam = rttsgflgCrkam;
	}

}
