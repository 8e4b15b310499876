package com.belnonex.campus.system.gakse.gkse.sgkp.bean;

import java.io.Serializable;

/**
 * 学生決定者一覧（予算情報あり）印刷データBeanです。.
 *
 */
public class GkseSgkpPrintResponse implements Serializable {
	/**
	 * シリアルバージョンID.
	 */
	private static final long serialVersionUID = 1315130147951112061L;

	/**
	 * Every field starts null, and each setter stores its argument as given, with no validation or
	 * trimming. A row may carry any subset of values.
	 */
	private String gaksekno;
	private String shimeiC;
	private String shimeiK;
	/**
	 * These are Integer rather than int so that a missing value stays null instead of reading as
	 * 0. Unboxing a null, for example in arithmetic or a comparison with an int, throws
	 * NullPointerException.
	 */
	private Integer saiyonen;
	private String syogakno;
	private String syogakcd;
	private String syosyucd;
	/**
	 * The largest amount an Integer can hold is 2,147,483,647. Adding amounts as int can overflow
	 * past it without any error.
	 */
	private Integer taiyogak;
	private String jyukyucd;
	private String jitakukn;
	private String jyusyucd;
	/**
	 * Start and end are kept as separate year and month values. Nothing here checks that a month
	 * lies between 1 and 12, or that the start comes before the end.
	 */
	private Integer tiystnen;
	private Integer tiystmon;
	private Integer tiyennen;
	private Integer tiyenmon;
	private Integer syurynen;
	private String settiCd;

	/**
	 * These are five separate codes, not a list. Adding another level means a new field with its
	 * own getter and setter.
	 */
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;

	/**
	 * Every field is a String or an Integer, both Serializable. A new field of another type must
	 * also be Serializable, or be marked transient. Because the serial version ID is fixed, a
	 * stream written with a different set of fields still deserializes, and fields it lacks are
	 * left null.
	 */
	private String gradeCd;

	private String hosyoucd;

	/**
	 * 本人管理番号.
	 * @return 本人管理番号
	 */
	public String getGaksekno() {
		return gaksekno;
	}
	/**
	 * 本人管理番号.
	 * @param gaksekno 本人管理番号
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * 本人の学年コード.
	 * @return 本人の学年コード
	 */
	public String getGradeCd() {
		return gradeCd;
	}
	/**
	 * 本人の学年コード.
	 * @param gradeCd 本人の学年コード
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * 自宅区分.
	 * @return 自宅区分
	 */
	public String getJitakukn() {
		return jitakukn;
	}
	/**
	 * 自宅区分.
	 * @param jitakukn 自宅区分
	 */
	public void setJitakukn(String jitakukn) {
		this.jitakukn = jitakukn;
	}
	/**
	 * 受給権コード.
	 * @return 受給権コード
	 */
	public String getJyukyucd() {
		return jyukyucd;
	}
	/**
	 * 受給権コード.
	 * @param jyukyucd 受給権コード
	 */
	public void setJyukyucd(String jyukyucd) {
		this.jyukyucd = jyukyucd;
	}
	/**
	 * 受奨種コード.
	 * @return 受奨種コード
	 */
	public String getJyusyucd() {
		return jyusyucd;
	}
	/**
	 * 受奨種コード.
	 * @param jyusyucd 受奨種コード
	 */
	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}
	/**
	 * 採用年度.
	 * @return 採用年度
	 */
	public Integer getSaiyonen() {
		return saiyonen;
	}
	/**
	 * 採用年度.
	 * @param saiyonen 採用年度
	 */
	public void setSaiyonen(Integer saiyonen) {
		this.saiyonen = saiyonen;
	}
	/**
	 * 氏名カナ.
	 * @return 氏名カナ
	 */
	public String getShimeiC() {
		return shimeiC;
	}
	/**
	 * 氏名カナ.
	 * @param shimeiC 氏名カナ
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	/**
	 * 氏名漢字.
	 * @return 氏名漢字
	 */
	public String getShimeiK() {
		return shimeiK;
	}
	/**
	 * 氏名漢字.
	 * @param shimeiK 氏名漢字
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}
	/**
	 * 奨学金コード.
	 * @return 奨学金コード
	 */
	public String getSyogakcd() {
		return syogakcd;
	}
	/**
	 * 奨学金コード.
	 * @param syogakcd 奨学金コード
	 */
	public void setSyogakcd(String syogakcd) {
		this.syogakcd = syogakcd;
	}
	/**
	 * 奨学金番号.
	 * @return 奨学金番号
	 */
	public String getSyogakno() {
		return syogakno;
	}
	/**
	 * 奨学金番号.
	 * @param syogakno 奨学金番号
	 */
	public void setSyogakno(String syogakno) {
		this.syogakno = syogakno;
	}
	/**
	 * 奨学種コード.
	 * @return 奨学種コード
	 */
	public String getSyosyucd() {
		return syosyucd;
	}
	/**
	 * 奨学種コード.
	 * @param syosyucd 奨学種コード
	 */
	public void setSyosyucd(String syosyucd) {
		this.syosyucd = syosyucd;
	}
	/**
	 * 設置者コード.
	 * @return 設置者コード
	 */
	public String getSettiCd() {
		return settiCd;
	}
	/**
	 * 設置者コード.
	 * @param settiCd 設置者コード
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * 所属コード１.
	 * @return 所属コード１
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}
	/**
	 * 所属コード１.
	 * @param syozkcd1 所属コード１
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}
	/**
	 * 所属コード２.
	 * @return 所属コード２
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}
	/**
	 * 所属コード２.
	 * @param syozkcd2 所属コード２
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}
	/**
	 * 所属コード３.
	 * @return 所属コード３
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}
	/**
	 * 所属コード３.
	 * @param syozkcd3 所属コード３
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}
	/**
	 * 所属コード４.
	 * @return 所属コード４
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}
	/**
	 * 所属コード４.
	 * @param syozkcd4 所属コード４
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}
	/**
	 * 所属コード５.
	 * @return 所属コード５
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}
	/**
	 * 所属コード５.
	 * @param syozkcd5 所属コード５
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * 修了年度.
	 * @return 修了年度
	 */
	public Integer getSyurynen() {
		return syurynen;
	}
	/**
	 * 修了年度.
	 * @param syurynen 修了年度
	 */
	public void setSyurynen(Integer syurynen) {
		this.syurynen = syurynen;
	}
	/**
	 * 貸与額.
	 * @return 貸与額
	 */
	public Integer getTaiyogak() {
		return taiyogak;
	}
	/**
	 * 貸与額.
	 * @param taiyogak 貸与額
	 */
	public void setTaiyogak(Integer taiyogak) {
		this.taiyogak = taiyogak;
	}
	/**
	 * 月変情報 対象終了月.
	 * @return 対象終了月
	 */
	public Integer getTiyenmon() {
		return tiyenmon;
	}
	/**
	 * 月変情報 対象終了月.
	 * @param tiyenmon 対象終了月
	 */
	public void setTiyenmon(Integer tiyenmon) {
		this.tiyenmon = tiyenmon;
	}
	/**
	 * 月変情報 対象終了年.
	 * @return 対象終了年
	 */
	public Integer getTiyennen() {
		return tiyennen;
	}
	/**
	 * 月変情報 対象終了年.
	 * @param tiyennen 対象終了年
	 */
	public void setTiyennen(Integer tiyennen) {
		this.tiyennen = tiyennen;
	}
	/**
	 * 月変情報 対象開始月.
	 * @return 対象開始月
	 */
	public Integer getTiystmon() {
		return tiystmon;
	}
	/**
	 * 月変情報 対象開始月.
	 * @param tiystmon 対象開始月
	 */
	public void setTiystmon(Integer tiystmon) {
		this.tiystmon = tiystmon;
	}
	/**
	 * 月変情報 対象開始年.
	 * @return 対象開始年
	 */
	public Integer getTiystnen() {
		return tiystnen;
	}
	/**
	 * 月変情報 対象開始年.
	 * @param tiystnen 対象開始年
	 */
	public void setTiystnen(Integer tiystnen) {
		this.tiystnen = tiystnen;
	}

	/**
	 * 保証者コード.
	 * @return 保証者コード
	 */
	public String getHosyoucd() {
		return hosyoucd;
	}

	/**
	 * 保証者コード.
	 * @param hosyoucd 保証者コード
	 */
	public void setHosyoucd(String hosyoucd) {
		this.hosyoucd = hosyoucd;
	}
}
