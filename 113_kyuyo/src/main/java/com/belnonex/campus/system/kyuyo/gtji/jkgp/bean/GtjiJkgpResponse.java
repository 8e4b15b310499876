/*
 * Row bean for the deduction item list report. It adds to JKysykBaseResponse the deduction item
 * code, account code, item short name, category name and eight BigDecimal amounts in two groups of
 * four (jhendovalue1 to 4 and jhdkjivalue1 to 4). The long constructor takes every column by
 * position and hands each one to a setter, so callers must pass values in exactly the declared
 * order.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 控除項目入力一覧表
 */
public class GtjiJkgpResponse extends JKysykBaseResponse implements Serializable {

	/** シリアルバージョンUID **/
	private static final long serialVersionUID = -6289818729822816705L;

	/** 控除項目コード **/
	private String himokucd;

	/** 控除科目コード **/
	private String kesnkmcd;

	/** 項目名略称 **/
	private String himoknam;

	/** 控除区分名称 **/
	private String mcodnamc;

	/**
	 * First of the four jhendovalue amounts. All eight BigDecimal fields stay null unless set, and
	 * nothing in this class adds or rounds them.
	 */
	private BigDecimal jhendovalue1;

	private BigDecimal jhendovalue2;

	private BigDecimal jhendovalue3;

	private BigDecimal jhendovalue4;

	/**
	 * First of the four jhdkjivalue amounts, filled by the constructor's last four arguments.
	 */
	private BigDecimal jhdkjivalue1;

	private BigDecimal jhdkjivalue2;

	private BigDecimal jhdkjivalue3;

	private BigDecimal jhdkjivalue4;


	/**
	 * Leaves every field declared here null, so values come only from the setters.
	 */
	public GtjiJkgpResponse() {
	}

	/** constructor */
	public GtjiJkgpResponse(
			Integer kojinId,
			Integer kyosyoid,
			Date teksttdy,
			Integer keyakNo,
			Date keisttdy,
			java.lang.String himokucd,
			java.lang.String kesnkmcd,
			java.lang.String shimeiC,
			java.lang.String kysykNo,
			java.lang.String mibunCd,
			java.lang.String ksetticd,
			java.lang.String ksyzkcd1,
			java.lang.String ksyzkcd2,
			java.lang.String ksyzkcd3,
			java.lang.String ksyzkcd4,
			java.lang.String ksyzkcd5,
			java.lang.String himoknam,
			Date keienddy,
			java.lang.String mcodnamc,
			java.lang.String shikyukn,
			BigDecimal jhendovalue1,
			BigDecimal jhendovalue2,
			BigDecimal jhendovalue3,
			BigDecimal jhendovalue4,
			BigDecimal jhdkjivalue1,
			BigDecimal jhdkjivalue2,
			BigDecimal jhdkjivalue3,
			BigDecimal jhdkjivalue4
			) {
		// The arguments from kojinId to shikyukn, apart from himokucd, kesnkmcd, himoknam and
		// mcodnamc, go to setters inherited from JKysykBaseResponse. The setters declared here
		// store each value as given, so a null argument leaves that property null.
		setKojinId(kojinId);
		setKyosyoid(kyosyoid);
		setTeksttdy(teksttdy);
		setKeyakNo(keyakNo);
		setKeisttdy(keisttdy);
		setHimokucd(himokucd);
		setKesnkmcd(kesnkmcd);
		setShimeiC(shimeiC);
		setKysykNo(kysykNo);
		setMibunCd(mibunCd);
		setKsetticd(ksetticd);
		setKsyzkcd1(ksyzkcd1);
		setKsyzkcd2(ksyzkcd2);
		setKsyzkcd3(ksyzkcd3);
		setKsyzkcd4(ksyzkcd4);
		setKsyzkcd5(ksyzkcd5);
		setHimoknam(himoknam);
		setKeienddy(keienddy);
		// Dispatches to the override below, so the name lands in this class's mcodnamc field.
		setMcodnamc(mcodnamc);
		setShikyukn(shikyukn);
		setJhendovalue1(jhendovalue1);
		setJhendovalue2(jhendovalue2);
		setJhendovalue3(jhendovalue3);
		setJhendovalue4(jhendovalue4);
		setJhdkjivalue1(jhdkjivalue1);
		setJhdkjivalue2(jhdkjivalue2);
		setJhdkjivalue3(jhdkjivalue3);
		setJhdkjivalue4(jhdkjivalue4);
	}

	public String getHimokucd() {
		return himokucd;
	}

	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	public String getKesnkmcd() {
		return kesnkmcd;
	}

	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}

	public String getHimoknam() {
		return himoknam;
	}

	public void setHimoknam(String himoknam) {
		this.himoknam = himoknam;
	}

	public String getMcodnamc() {
		return mcodnamc;
	}

	/**
	 * Overrides the base class setter without calling it. Every setMcodnamc call on this type,
	 * even one made through a base-class reference, therefore stores only into this class's field,
	 * which getMcodnamc above reads.
	 */
	@Override
	public void setMcodnamc(String mcodnamc) {
		this.mcodnamc = mcodnamc;
	}

	public BigDecimal getJhendovalue1() {
		return jhendovalue1;
	}

	public void setJhendovalue1(BigDecimal jhendovalue1) {
		this.jhendovalue1 = jhendovalue1;
	}

	public BigDecimal getJhendovalue2() {
		return jhendovalue2;
	}

	public void setJhendovalue2(BigDecimal jhendovalue2) {
		this.jhendovalue2 = jhendovalue2;
	}

	public BigDecimal getJhendovalue3() {
		return jhendovalue3;
	}

	public void setJhendovalue3(BigDecimal jhendovalue3) {
		this.jhendovalue3 = jhendovalue3;
	}

	public BigDecimal getJhendovalue4() {
		return jhendovalue4;
	}

	public void setJhendovalue4(BigDecimal jhendovalue4) {
		this.jhendovalue4 = jhendovalue4;
	}

	public BigDecimal getJhdkjivalue1() {
		return jhdkjivalue1;
	}

	public void setJhdkjivalue1(BigDecimal jhdkjivalue1) {
		this.jhdkjivalue1 = jhdkjivalue1;
	}

	public BigDecimal getJhdkjivalue2() {
		return jhdkjivalue2;
	}

	public void setJhdkjivalue2(BigDecimal jhdkjivalue2) {
		this.jhdkjivalue2 = jhdkjivalue2;
	}

	public BigDecimal getJhdkjivalue3() {
		return jhdkjivalue3;
	}

	public void setJhdkjivalue3(BigDecimal jhdkjivalue3) {
		this.jhdkjivalue3 = jhdkjivalue3;
	}

	public BigDecimal getJhdkjivalue4() {
		return jhdkjivalue4;
	}

	public void setJhdkjivalue4(BigDecimal jhdkjivalue4) {
		this.jhdkjivalue4 = jhdkjivalue4;
	}
}
