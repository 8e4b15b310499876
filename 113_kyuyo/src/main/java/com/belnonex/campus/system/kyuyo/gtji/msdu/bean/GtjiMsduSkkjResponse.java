/*
 * Row bean returned by the searches, in two shapes. One is a calculation-item code with its
 * amount, used by the totals table. The other is a staff row with identity, name, affiliation and
 * period fields. It extends JKysykBaseResponse and overrides several of its accessors with fields
 * of its own, so those getters return values held in this class.
 */
package com.belnonex.campus.system.kyuyo.gtji.msdu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class GtjiMsduSkkjResponse extends JKysykBaseResponse implements Serializable {

	private static final long serialVersionUID = 4553659439306169738L;

	/** 算定金額 */
	private BigDecimal value;

	/** 計算項目CD */
	private String kesnkmcd;

	/** 教書ID */
	private Integer kyosyoid;

	/** 契約番号 */
	private Integer keyakNo;

	/** 個人ID */
	private Integer kojinId;

	/** 教員NO */
	private String kysykNo;

	/** 雇用期間(開始日付) */
	private Date keisttdy;
	/** 雇用期間(終了日付) */
	private Date keienddy;

	/** 在籍期間(開始日付) */
	private Date teksttdy;

	/** 在籍期間(終了日付) */
	private Date tekenddy;

	/**
	 * Use this for code-and-amount rows. The totals table shows kesnkmcd through a code lookup and
	 * value as a grouped amount; every other field stays null.
	 */
	public GtjiMsduSkkjResponse(String kesnkmcd, BigDecimal value) {
		this.kesnkmcd = kesnkmcd;
		this.value = value;
	}

	public GtjiMsduSkkjResponse() {
		super();
	}

	/**
	 * Fills the staff fields through setters. The overridden ones (kyosyoid, kojinid, kysykno,
	 * keyakno, keisttdy, keienddy, teksttdy) store into this class, and the rest go to the
	 * parent's setters. value and kesnkmcd stay null. Several neighbouring parameters are all
	 * String, so a swapped argument compiles silently; callers must keep this exact order.
	 */
	@SuppressWarnings("unused")
	public GtjiMsduSkkjResponse(Integer kyosyoid, Integer kojinid, String kysykno, String shimeic,
			String shimeik, String shimeie,
			String kounamc, String kounamk, String ksetticd,
			String ksyzkcd1, String ksyzkcd2, String ksyzkcd3,
			String ksyzkcd4, String ksyzkcd5, Integer keyakno, String mibuncd, String zaisykkn,
			String kszknamr, Date keisttdy, Date keienddy, String shikyukn, Date teksttdy) {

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
		setKszknamr(kszknamr);
		setKeisttdy(keisttdy);
		setKeienddy(keienddy);
		setShikyukn(shikyukn);
		setTeksttdy(teksttdy);
	}

	/**
	 * This may be null. The totals table turns null into an empty cell through bigDecimalToString.
	 */
	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public String getKesnkmcd() {
		return kesnkmcd;
	}

	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}

	/**
	 * @return kyosyoid を戻します
	 */
	@Override
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid
	 *            設定する kyosyoid
	 */
	@Override
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return keyakNo を戻します
	 */
	@Override
	public Integer getKeyakNo() {
		return keyakNo;
	}

	/**
	 * @param keyakNo
	 *            設定する keyakNo
	 */
	@Override
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	/**
	 * @return keisttdy を戻します
	 */
	@Override
	public Date getKeisttdy() {
		return keisttdy;
	}

	/**
	 * @param keisttdy 設定する keisttdy
	 */
	@Override
	public void setKeisttdy(Date keisttdy) {
		this.keisttdy = keisttdy;
	}


	/**
	 * @return keienddy を戻します
	 */
	@Override
	public Date getKeienddy() {
		return keienddy;
	}

	/**
	 * @param keienddy 設定する keienddy
	 */
	@Override
	public void setKeienddy(Date keienddy) {
		this.keienddy = keienddy;
	}

	@Override
	public String getKysykNo() {
		return kysykNo;
	}

	@Override
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	@Override
	public Integer getKojinId() {
		return kojinId;
	}

	@Override
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * Because this overrides the parent together with setTeksttdy, the constructor's teksttdy
	 * argument is read back from this class's field.
	 */
	@Override
	public Date getTeksttdy() {
		return teksttdy;
	}

	@Override
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public Date getTekenddy() {
		return tekenddy;
	}

	@Override
	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}
}
