/*
 * Extends JKysykBaseResponse with four fields of its own (kounamC, kounamK, yusenskn, rkeyakno) to
 * carry one staff row of the query result. The long constructor routes every value through a
 * setter. Inherited fields therefore go to the base class, while kounamC and kounamK land in the
 * overrides declared here.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * 通知書_給料明細書(基本給、手当等)SQLResponseDataModelです。<br>
 */
public class GtjiKmspResponse extends JKysykBaseResponse implements Serializable {
	/** class versionID */
	private static final long serialVersionUID = 2746683669135433727L;

	/** 校名(和文) */
	private String kounamC;

	/** 校名(略称) */
	private String kounamK;

	/** 優先支給区分 */
	private String yusenskn;

	/** rkeyakno */
	private Integer rkeyakno;

	/**
	 * コンストラクタ。<br>
	 *
	 */
	public GtjiKmspResponse() {
	}

	/**
	 * コンストラクタ。<br>
	 *
	 */
	public GtjiKmspResponse(Integer kyosyoid, Integer kojinid, String kysykno, String shimeic, String shimeik,
			String shimeie, String kounamc, String kounamk, String ksetticd, String ksyzkcd1, String ksyzkcd2,
			String ksyzkcd3, String ksyzkcd4, String ksyzkcd5, Integer keyakno, String mibuncd, String zaisykkn,
			String kszknamc, String yusenskn, Date keisttdy, Date keienddy, String shikyukn, Date teksttdy,

			String ksnptncd, Integer rkeyakno) {
		// Callers must pass the arguments in exactly this order. Many neighbouring parameters
		// share a type, for example ksyzkcd1 to ksyzkcd5 are all String, so a swap still compiles.
		setKyosyoid(kyosyoid);
		setKojinId(kojinid);
		setKysykNo(kysykno);
		setShimeiC(shimeic);
		setShimeiK(shimeik);
		setShimeiE(shimeie);
		setKounamC(kounamc);
		setKounamK(kounamk);
		setKsetticd(ksetticd);
		setKsyzkcd1(ksyzkcd1);
		setKsyzkcd2(ksyzkcd2);
		setKsyzkcd3(ksyzkcd3);
		setKsyzkcd4(ksyzkcd4);
		setKsyzkcd5(ksyzkcd5);
		setKeyakNo(keyakno);
		setMibunCd(mibuncd);
		setZaisykkn(zaisykkn);
		setKszknamc(kszknamc);
		setYusenskn(yusenskn);
		setKeisttdy(keisttdy);
		setKeienddy(keienddy);
		setShikyukn(shikyukn);
		setTeksttdy(teksttdy);

		// ksnptncd also goes to the base class. rkeyakno is set last and is kept apart from the
		// keyakno passed to setKeyakNo.
		setKsnptncd(ksnptncd);
		setRkeyakno(rkeyakno);
	}

	/**
	 * @return kounamC
	 */
	public String getKounamC() {
		return kounamC;
	}

	/**
	 * @param kounamC セットする kounamC
	 */
	@Override
	public void setKounamC(String kounamC) {
		// This override keeps the value in the field declared here and never calls the base
		// setter. Whatever state the base setter would update stays untouched, and the same holds
		// for setKounamK.
		this.kounamC = kounamC;
	}

	/**
	 * @return kounamK
	 */
	public String getKounamK() {
		return kounamK;
	}

	/**
	 * @param kounamK セットする kounamK
	 */
	@Override
	public void setKounamK(String kounamK) {
		this.kounamK = kounamK;
	}

	/**
	 * @return yusenskn
	 */
	public String getYusenskn() {
		return yusenskn;
	}

	/**
	 * @param yusenskn セットする yusenskn
	 */
	public void setYusenskn(String yusenskn) {
		this.yusenskn = yusenskn;
	}

	/**
	 * @return rkeyakno
	 */
	public Integer getRkeyakno() {
		return rkeyakno;
	}

	/**
	 * @param rkeyakno セットする rkeyakno
	 */
	public void setRkeyakno(Integer rkeyakno) {
		this.rkeyakno = rkeyakno;
	}

}
