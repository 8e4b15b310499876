package com.belnonex.campus.system.kyuyo.gtji.jckp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 時間外集計表帳票出力
 *
 */
public class GtjiJckpResponse extends JKysykBaseResponse implements Serializable{

	/** シリアルバージョンID */
	private static final long serialVersionUID = 4244750183252342950L;

	/* ----------IF項目Start--------- */
	/** 金額合計 */
	private BigDecimal sumvalue;

	/** 期間開始日(年間時開始日) */
	private Integer minkeyak;

	/** 期間終了日(当該日付) */
	private Integer maxkeyak;

	/** 科目・教コマイベントコード(固定科目・教コマイベント) */
	private String kskmsycd;

	/** システム付属コード(JSyszk) */
	private String kspraCd;

	/** 給与項目値（１円単位） */
	private BigDecimal komkval1;

	/**
	 * コンストラクタ
	 */
	public GtjiJckpResponse() {
		// Leaves every field null, including the inherited ones that the other constructor fills.
		super();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param  kysykno
	 * @param  mcodnamc
	 * @param  mibunCd
	 * @param  shimeiC
	 * @param  zaisykkn
	 * @param  ksetticd
	 * @param  ksyzkcd1
	 * @param  ksyzkcd2
	 * @param  ksyzkcd3
	 * @param  ksyzkcd4
	 * @param  ksyzkcd5
	 * @param  ksnptncd
	 * @param  kyosyoid
	 * @param  sumvalue 金額合計
	 */
	public GtjiJckpResponse(String kysykno, String mcodnamc, String mibunCd, String shimeiC, String zaisykkn,
			String ksetticd, String ksyzkcd1, String ksyzkcd2, String ksyzkcd3, String ksyzkcd4, String ksyzkcd5,
			String ksnptncd, Integer kyosyoid, BigDecimal sumvalue) {
		// Arguments are positional and, apart from kyosyoid and sumvalue, all Strings, so swapping
		// two of them still compiles but fills the wrong inherited fields.
		super();

		this.setKysykNo(kysykno);
		this.setMcodnamc(mcodnamc);
		this.setMibunCd(mibunCd);
		this.setShimeiC(shimeiC);
		this.setZaisykkn(zaisykkn);
		this.setKsetticd(ksetticd);
		this.setKsyzkcd1(ksyzkcd1);
		this.setKsyzkcd2(ksyzkcd2);
		this.setKsyzkcd3(ksyzkcd3);
		this.setKsyzkcd4(ksyzkcd4);
		this.setKsyzkcd5(ksyzkcd5);
		this.setKsnptncd(ksnptncd);
		this.setKyosyoid(kyosyoid);
		// Of this class's own fields only sumvalue is set; minkeyak, maxkeyak, kskmsycd, kspraCd
		// and komkval1 stay null until their setters run.
		this.setSumvalue(sumvalue);
	}

	/**
	 * 金額合計のgetter
	 * 
	 * @return sumvalue
	 */
	public BigDecimal getSumvalue() {
		return sumvalue;
	}

	/**
	 * 金額合計のsetter
	 * 
	 * @param sumvalue 金額合計
	 */
	public void setSumvalue(BigDecimal sumvalue) {
		this.sumvalue = sumvalue;
	}

	/**
	 * 期間開始日(年間時開始日)のgetter
	 * 
	 * @return minkeyak
	 */
	public Integer getMinkeyak() {
		// Period dates are held as Integer rather than Date, and are null until set.
		return minkeyak;
	}

	/**
	 * 期間開始日(年間時開始日)のsetter
	 * 
	 * @param minkeyak 期間開始日(年間時開始日)
	 */
	public void setMinkeyak(Integer minkeyak) {
		this.minkeyak = minkeyak;
	}

	/**
	 * 期間終了日(当該日付)のgetter
	 * 
	 * @return maxkeyak
	 */
	public Integer getMaxkeyak() {
		return maxkeyak;
	}

	/**
	 * 期間終了日(当該日付)のsetter
	 * 
	 * @param maxkeyak 期間終了日(当該日付)
	 */
	public void setMaxkeyak(Integer maxkeyak) {
		this.maxkeyak = maxkeyak;
	}

	/**
	 * 科目・教コマイベントコード(固定科目・教コマイベント)のgetter
	 * 
	 * @return kskmsycd
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}

	/**
	 * 科目・教コマイベントコード(固定科目・教コマイベント)のsetter
	 * 
	 * @param kskmsycd 科目・教コマイベントコード
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	/**
	 * システム付属コード(JSyszk)のgetter
	 * 
	 * @return kspraCd
	 */
	public String getKspraCd() {
		return kspraCd;
	}

	/**
	 * システム付属コード(JSyszk)のsetter
	 * 
	 * @param kspraCd システム付属コード
	 */
	public void setKspraCd(String kspraCd) {
		this.kspraCd = kspraCd;
	}

	/**
	 * 給与項目値（１円単位）のgetter
	 * 
	 * @return komkval1
	 */
	public BigDecimal getKomkval1() {
		return komkval1;
	}

	/**
	 * 給与項目値（１円単位）のsetter
	 * 
	 * @param komkval1 給与項目値（１円単位）
	 */
	public void setKomkval1(BigDecimal komkval1) {
		this.komkval1 = komkval1;
	}
}
