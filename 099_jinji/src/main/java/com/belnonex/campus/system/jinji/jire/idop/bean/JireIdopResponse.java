/*
 * Holds one row of the listing in serializable fields that are only stored and returned. No
 * constructor is declared, so an instance starts with every field null and is filled through
 * setters. Nothing is validated or derived.
 */
package com.belnonex.campus.system.jinji.jire.idop.bean;

import java.io.Serializable;
import java.util.Date;

public class JireIdopResponse implements Serializable {

	/**
	 * The explicit UID keeps older serialized rows readable after fields are added, but changing a
	 * field's type still breaks them.
	 */
	private static final long serialVersionUID = -6240169152483340925L;
	private String kysykNo;
	private String shimeiC;
	private String shimeiK;
	private String szknamC;
	/**
	 * shimeiK, kysykNo and these k-prefixed codes carry the same names as the sort column
	 * constants in JireIdopRequest, such as SHIMEI_K and KSETTICD.
	 */
	private String ksetticd;
	private String ksyzkcd1;
	private String ksyzkcd2;
	private String ksyzkcd3;
	private String ksyzkcd4;
	private String ksyzkcd5;
	private String hatreicd;
	private String setnamC;
	private String mibunCd;
	private String syoksycd;
	private String keyidokn;
	/**
	 * This Date and those below are returned as the stored instances, so mutating a returned Date
	 * alters this row.
	 */
	private Date kikastdy;
	private Date kikaendy;
	private String yakidokn;
	private Date yidteksttdy;
	private Date yidtekenddy;
	private String yaksykcd;
	/**
	 * kenmuflg is kept as a String, not a boolean, so its values are compared as text.
	 */
	private String kenmuflg;
	private String kyryhycd;
	/**
	 * kyu and gou are boxed Integers. They may be null, unboxing a null throws
	 * NullPointerException, and == compares references rather than values outside the small cached
	 * range.
	 */
	private Integer kyu;
	private Integer gou;
	private String iinidokn;
	private Date iinteksttdy;
	private Date iintekenddy;
	private String iinkaicd;
	private String iinyakcd;
	private String kyuskflg;
	private Date kyjtekenddy;
	private String cyokaikn;

	/**
	 * saimibunCd and saisyoksycd are separate fields from mibunCd and syoksycd, and setting one
	 * never changes the other.
	 */
	private String saimibunCd;
	private String saisyoksycd;
	/**
	 * saihatureno is a Long while saikeihatno is an Integer, so code that compares or copies them
	 * must not mix the two types. Their names match the SAIHATURENO and SAIKEIHATNO columns that
	 * close every combined order in JireIdopRequest.
	 */
	private Long saihatureno;
	private Integer saikeihatno;
	private Date saihaturedy;
	private Date saikeienddy;
	/**
	 * sort and sortNo are two separate nullable Integers, and neither is computed from the other.
	 */
	private Integer sort;
	private Integer sortNo;

	private String naiyouszknam;
	/**
	 * JireIdopRequest also has a haturedy, but this row's value is independent of it and is set
	 * only through this class's own setter.
	 */
	private Date haturedy;

	public String getKysykNo() {
		return kysykNo;
	}

	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getShimeiK() {
		return shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	public String getSzknamC() {
		return szknamC;
	}

	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}

	public String getKsetticd() {
		return ksetticd;
	}

	public void setKsetticd(String ksetticd) {
		this.ksetticd = ksetticd;
	}

	public String getKsyzkcd1() {
		return ksyzkcd1;
	}

	public void setKsyzkcd1(String ksyzkcd1) {
		this.ksyzkcd1 = ksyzkcd1;
	}

	public String getKsyzkcd2() {
		return ksyzkcd2;
	}

	public void setKsyzkcd2(String ksyzkcd2) {
		this.ksyzkcd2 = ksyzkcd2;
	}

	public String getKsyzkcd3() {
		return ksyzkcd3;
	}

	public void setKsyzkcd3(String ksyzkcd3) {
		this.ksyzkcd3 = ksyzkcd3;
	}

	public String getKsyzkcd4() {
		return ksyzkcd4;
	}

	public void setKsyzkcd4(String ksyzkcd4) {
		this.ksyzkcd4 = ksyzkcd4;
	}

	public String getKsyzkcd5() {
		return ksyzkcd5;
	}

	public void setKsyzkcd5(String ksyzkcd5) {
		this.ksyzkcd5 = ksyzkcd5;
	}

	public String getHatreicd() {
		return hatreicd;
	}

	public void setHatreicd(String hatreicd) {
		this.hatreicd = hatreicd;
	}

	public String getSetnamC() {
		return setnamC;
	}

	public void setSetnamC(String setnamC) {
		this.setnamC = setnamC;
	}

	public String getMibunCd() {
		return mibunCd;
	}

	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	public String getSyoksycd() {
		return syoksycd;
	}

	public void setSyoksycd(String syoksycd) {
		this.syoksycd = syoksycd;
	}

	public String getKeyidokn() {
		return keyidokn;
	}

	public void setKeyidokn(String keyidokn) {
		this.keyidokn = keyidokn;
	}

	public Date getKikastdy() {
		return kikastdy;
	}

	public void setKikastdy(Date kikastdy) {
		this.kikastdy = kikastdy;
	}

	public Date getKikaendy() {
		return kikaendy;
	}

	public void setKikaendy(Date kikaendy) {
		this.kikaendy = kikaendy;
	}

	public String getYakidokn() {
		return yakidokn;
	}

	public void setYakidokn(String yakidokn) {
		this.yakidokn = yakidokn;
	}

	public Date getYidteksttdy() {
		return yidteksttdy;
	}

	public void setYidteksttdy(Date yidteksttdy) {
		this.yidteksttdy = yidteksttdy;
	}

	public Date getYidtekenddy() {
		return yidtekenddy;
	}

	public void setYidtekenddy(Date yidtekenddy) {
		this.yidtekenddy = yidtekenddy;
	}

	public String getYaksykcd() {
		return yaksykcd;
	}

	public void setYaksykcd(String yaksykcd) {
		this.yaksykcd = yaksykcd;
	}

	public String getKenmuflg() {
		return kenmuflg;
	}

	public void setKenmuflg(String kenmuflg) {
		this.kenmuflg = kenmuflg;
	}

	public String getKyryhycd() {
		return kyryhycd;
	}

	public void setKyryhycd(String kyryhycd) {
		this.kyryhycd = kyryhycd;
	}

	public Integer getKyu() {
		return kyu;
	}

	public void setKyu(Integer kyu) {
		this.kyu = kyu;
	}

	public Integer getGou() {
		return gou;
	}

	public void setGou(Integer gou) {
		this.gou = gou;
	}

	public String getIinidokn() {
		return iinidokn;
	}

	public void setIinidokn(String iinidokn) {
		this.iinidokn = iinidokn;
	}

	public Date getIinteksttdy() {
		return iinteksttdy;
	}

	public void setIinteksttdy(Date iinteksttdy) {
		this.iinteksttdy = iinteksttdy;
	}

	public Date getIintekenddy() {
		return iintekenddy;
	}

	public void setIintekenddy(Date iintekenddy) {
		this.iintekenddy = iintekenddy;
	}

	public String getIinkaicd() {
		return iinkaicd;
	}

	public void setIinkaicd(String iinkaicd) {
		this.iinkaicd = iinkaicd;
	}

	public String getIinyakcd() {
		return iinyakcd;
	}

	public void setIinyakcd(String iinyakcd) {
		this.iinyakcd = iinyakcd;
	}

	public String getKyuskflg() {
		return kyuskflg;
	}

	public void setKyuskflg(String kyuskflg) {
		this.kyuskflg = kyuskflg;
	}

	public Date getKyjtekenddy() {
		return kyjtekenddy;
	}

	public void setKyjtekenddy(Date kyjtekenddy) {
		this.kyjtekenddy = kyjtekenddy;
	}

	public String getCyokaikn() {
		return cyokaikn;
	}

	public void setCyokaikn(String cyokaikn) {
		this.cyokaikn = cyokaikn;
	}

	/**
	 * @return the saimibunCd
	 */
	public String getSaimibunCd() {
		return saimibunCd;
	}

	/**
	 * @param saimibunCd の set 対象 saimibunCd
	 */
	public void setSaimibunCd(String saimibunCd) {
		this.saimibunCd = saimibunCd;
	}

	/**
	 * @return the saisyoksycd
	 */
	public String getSaisyoksycd() {
		return saisyoksycd;
	}

	/**
	 * @param saisyoksycd の set 対象 saisyoksycd
	 */
	public void setSaisyoksycd(String saisyoksycd) {
		this.saisyoksycd = saisyoksycd;
	}

	/**
	 * @return the saihatureno
	 */
	public Long getSaihatureno() {
		// Returns the boxed value as it is, so a missing number comes back as null rather than
		// zero.
		return saihatureno;
	}

	/**
	 * @param saihatureno の set 対象 saihatureno
	 */
	public void setSaihatureno(Long saihatureno) {
		this.saihatureno = saihatureno;
	}

	/**
	 * @return the saikeihatno
	 */
	public Integer getSaikeihatno() {
		return saikeihatno;
	}

	/**
	 * @param saikeihatno の set 対象 saikeihatno
	 */
	public void setSaikeihatno(Integer saikeihatno) {
		this.saikeihatno = saikeihatno;
	}

	/**
	 * @return the saihaturedy
	 */
	public Date getSaihaturedy() {
		return saihaturedy;
	}

	/**
	 * @param saihaturedy の set 対象 saihaturedy
	 */
	public void setSaihaturedy(Date saihaturedy) {
		this.saihaturedy = saihaturedy;
	}

	/**
	 * @return the saikeienddy
	 */
	public Date getSaikeienddy() {
		return saikeienddy;
	}

	/**
		 * @param saikeienddy の set 対象 saikeienddy
		 */
		public void setSaikeienddy(Date saikeienddy) {
			this.saikeienddy = saikeienddy;
		}

	/**
	 * Returns null when sort was never set, so callers that sort on it need a rule for null.
	 */
	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	public String getNaiyouszknam() {
		return naiyouszknam;
	}

	public void setNaiyouszknam(String naiyouszknam) {
		this.naiyouszknam = naiyouszknam;
	}

	public Date getHaturedy() {
		return haturedy;
	}

	/**
	 * Stores the given Date reference without copying it, so later changes to the caller's Date
	 * show up here.
	 */
	public void setHaturedy(Date haturedy) {
		this.haturedy = haturedy;
	}

}
