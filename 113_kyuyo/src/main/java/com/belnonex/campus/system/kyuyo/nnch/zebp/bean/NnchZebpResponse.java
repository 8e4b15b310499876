package com.belnonex.campus.system.kyuyo.nnch.zebp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 年末調整 zebp情報エンティティ
 */
public class NnchZebpResponse
		implements
		Serializable {
	/**
	 * Fixed serialization version. Changing it, or changing field types incompatibly, makes
	 * previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 6818415422489207577L;

	/** 給与所属個人ID */
	private Integer kyosyoid;
	/** 個人ID */
	private Integer kojinId;
	/** 社員番号 */
	private String kysykNo;
	/** 社員氏名(カナ) */
	private String shimeiC;
	/** 社員氏名(漢字) */
	private String shimeiK;
	/** 身分 */
	private String mibunCd;
	/** 身分情報.コード名称 */
	private String mcodnamc;
	/** 在職区分 */
	private String zaisykkn;
	/** 個人共通.給与コード設定情報 */
	private String ksetticd;
	/** 追加コード項目１ */
	private String ksyzkcd1;
	/** 追加コード項目２ */
	private String ksyzkcd2;
	/** 追加コード項目３ */
	private String ksyzkcd3;
	/** 追加コード項目４ */
	private String ksyzkcd4;
	/** 追加コード項目５ */
	private String ksyzkcd5;
	/** 所属正式略称 */
	private String kszknamc;
	/** 処理対象年 */
	private String syorinen;
	/** 年調区分 */
	private String nchobnkn;
	/** 所定内１・小計 */
	private Integer ssikyugk;
	/** 社会保険料控除計 */
	private Integer syakaihk;
	/** 非課税交通費計 */
	private Integer hikazegk;
	/** 課税総計 */
	private Integer kazeitgk;
	/** 扶養人数 */
	private Integer fuyosu;
	/** 差引課税支給額 */
	private Integer sasytzgk;
	/** 年調メモ */
	private String nenchrem;
	/** 支給日 */
	private Date shikyudy;
	/** 税率 */
	private Integer zeiritsu;
	/** 郵便番号 */
	private String znjyusyo;
	/** 氏名（漢字） */
	private String znmeisyo;
	/** 対象雇用期間FROM */
	private Date zntaisdy;

	/**
	 * 給与所属個人IDを取得する
	 * 
	 * @return Integer 給与所属個人ID
	 */
	public Integer getKyosyoid() {
		// This is a boxed Integer, so it is null when the ID was never set. Compare IDs with
		// equals, not ==: equal values outside the small-integer cache may be distinct objects.
		return kyosyoid;
	}

	/**
	 * 給与所属個人IDを設定する
	 * 
	 * @param kyosyoid
	 *            給与所属個人ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 個人IDを取得する
	 * 
	 * @return Integer 個人ID
	 */
	public Integer getKojinId() {
		// As with the other ID, compare boxed values with equals, since two equal IDs above 127
		// may be different objects.
		return kojinId;
	}

	/**
	 * 個人IDを設定する
	 * 
	 * @param kojinId
	 *            個人ID
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * 社員番号を取得する
	 * 
	 * @return String 社員番号
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * 社員番号を設定する
	 * 
	 * @param kysykNo
	 *            社員番号
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * 社員氏名(カナ)を取得する
	 * 
	 * @return String 社員氏名(カナ)
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 社員氏名(カナ)を設定する
	 * 
	 * @param shimeiC
	 *            社員氏名(カナ)
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 社員氏名(漢字)を取得する
	 * 
	 * @return String 社員氏名(漢字)
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * 社員氏名(漢字)を設定する
	 * 
	 * @param shimeiK
	 *            社員氏名(漢字)
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * 身分を取得する
	 * 
	 * @return String 身分
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * 身分を設定する
	 * 
	 * @param mibunCd
	 *            身分
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * 身分情報.コード名称を取得する
	 * 
	 * @return String 身分情報.コード名称
	 */
	public String getMcodnamc() {
		return mcodnamc;
	}

	/**
	 * 身分情報.コード名称を設定する
	 * 
	 * @param mcodnamc
	 *            身分情報.コード名称
	 */
	public void setMcodnamc(String mcodnamc) {
		this.mcodnamc = mcodnamc;
	}

	/**
	 * 在職区分を取得する
	 * 
	 * @return String 在職区分
	 */
	public String getZaisykkn() {
		return zaisykkn;
	}

	/**
	 * 在職区分を設定する
	 * 
	 * @param zaisykkn
	 *            在職区分
	 */
	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}

	/**
	 * 個人共通.給与コード設定情報を取得する
	 * 
	 * @return String 個人共通.給与コード設定情報
	 */
	public String getKsetticd() {
		return ksetticd;
	}

	/**
	 * 個人共通.給与コード設定情報を設定する
	 * 
	 * @param ksetticd
	 *            個人共通.給与コード設定情報
	 */
	public void setKsetticd(String ksetticd) {
		this.ksetticd = ksetticd;
	}

	/**
	 * 追加コード項目１を取得する
	 * 
	 * @return String 追加コード項目１
	 */
	public String getKsyzkcd1() {
		return ksyzkcd1;
	}

	/**
	 * 追加コード項目１を設定する
	 * 
	 * @param ksyzkcd1
	 *            追加コード項目１
	 */
	public void setKsyzkcd1(String ksyzkcd1) {
		this.ksyzkcd1 = ksyzkcd1;
	}

	/**
	 * 追加コード項目２を取得する
	 * 
	 * @return String 追加コード項目２
	 */
	public String getKsyzkcd2() {
		return ksyzkcd2;
	}

	/**
	 * 追加コード項目２を設定する
	 * 
	 * @param ksyzkcd2
	 *            追加コード項目２
	 */
	public void setKsyzkcd2(String ksyzkcd2) {
		this.ksyzkcd2 = ksyzkcd2;
	}

	/**
	 * 追加コード項目３を取得する
	 * 
	 * @return String 追加コード項目３
	 */
	public String getKsyzkcd3() {
		return ksyzkcd3;
	}

	/**
	 * 追加コード項目３を設定する
	 * 
	 * @param ksyzkcd3
	 *            追加コード項目３
	 */
	public void setKsyzkcd3(String ksyzkcd3) {
		this.ksyzkcd3 = ksyzkcd3;
	}

	/**
	 * 追加コード項目４を取得する
	 * 
	 * @return String 追加コード項目４
	 */
	public String getKsyzkcd4() {
		return ksyzkcd4;
	}

	/**
	 * 追加コード項目４を設定する
	 * 
	 * @param ksyzkcd4
	 *            追加コード項目４
	 */
	public void setKsyzkcd4(String ksyzkcd4) {
		this.ksyzkcd4 = ksyzkcd4;
	}

	/**
	 * 追加コード項目５を取得する
	 * 
	 * @return String 追加コード項目５
	 */
	public String getKsyzkcd5() {
		return ksyzkcd5;
	}

	/**
	 * 追加コード項目５を設定する
	 * 
	 * @param ksyzkcd5
	 *            追加コード項目５
	 */
	public void setKsyzkcd5(String ksyzkcd5) {
		this.ksyzkcd5 = ksyzkcd5;
	}

	/**
	 * 所属正式略称を取得する
	 * 
	 * @return String 所属正式略称
	 */
	public String getKszknamc() {
		return kszknamc;
	}

	/**
	 * 所属正式略称を設定する
	 * 
	 * @param kszknamc
	 *            所属正式略称
	 */
	public void setKszknamc(String kszknamc) {
		this.kszknamc = kszknamc;
	}

	/**
	 * 処理対象年を取得する
	 * 
	 * @return String 処理対象年
	 */
	public String getSyorinen() {
		return syorinen;
	}

	/**
	 * 処理対象年を設定する
	 * 
	 * @param syorinen
	 *            処理対象年
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * 年調区分を取得する
	 * 
	 * @return String 年調区分
	 */
	public String getNchobnkn() {
		return nchobnkn;
	}

	/**
	 * 年調区分を設定する
	 * 
	 * @param nchobnkn
	 *            年調区分
	 */
	public void setNchobnkn(String nchobnkn) {
		this.nchobnkn = nchobnkn;
	}

	/**
	 * 所定内１・小計を取得する
	 * 
	 * @return Integer 所定内１・小計
	 */
	public Integer getSsikyugk() {
		// This is an Integer rather than an int, so an unset amount is null, not zero. Unboxing it
		// for arithmetic throws NullPointerException.
		return ssikyugk;
	}

	/**
	 * 所定内１・小計を設定する
	 * 
	 * @param ssikyugk
	 *            所定内１・小計
	 */
	public void setSsikyugk(Integer ssikyugk) {
		// Accepts null, and no range or sign check is made, so negative amounts are stored
		// unchanged.
		this.ssikyugk = ssikyugk;
	}

	/**
	 * 社会保険料控除計を取得する
	 * 
	 * @return Integer 社会保険料控除計
	 */
	public Integer getSyakaihk() {
		return syakaihk;
	}

	/**
	 * 社会保険料控除計を設定する
	 * 
	 * @param syakaihk
	 *            社会保険料控除計
	 */
	public void setSyakaihk(Integer syakaihk) {
		this.syakaihk = syakaihk;
	}

	/**
	 * 非課税交通費計を取得する
	 * 
	 * @return Integer 非課税交通費計
	 */
	public Integer getHikazegk() {
		return hikazegk;
	}

	/**
	 * 非課税交通費計を設定する
	 * 
	 * @param hikazegk
	 *            非課税交通費計
	 */
	public void setHikazegk(Integer hikazegk) {
		this.hikazegk = hikazegk;
	}

	/**
	 * 課税総計を取得する
	 * 
	 * @return Integer 課税総計
	 */
	public Integer getKazeitgk() {
		return kazeitgk;
	}

	/**
	 * 課税総計を設定する
	 * 
	 * @param kazeitgk
	 *            課税総計
	 */
	public void setKazeitgk(Integer kazeitgk) {
		this.kazeitgk = kazeitgk;
	}

	/**
	 * 扶養人数を取得する
	 * 
	 * @return Integer 扶養人数
	 */
	public Integer getFuyosu() {
		// Null means the count was never set, which is different from zero dependants.
		return fuyosu;
	}

	/**
	 * 扶養人数を設定する
	 * 
	 * @param fuyosu
	 *            扶養人数
	 */
	public void setFuyosu(Integer fuyosu) {
		this.fuyosu = fuyosu;
	}

	/**
	 * 差引課税支給額を取得する
	 * 
	 * @return Integer 差引課税支給額
	 */
	public Integer getSasytzgk() {
		// No value is derived here. The setter stores whatever the caller computed, including
		// null.
		return sasytzgk;
	}

	/**
	 * 差引課税支給額を設定する
	 * 
	 * @param sasytzgk
	 *            差引課税支給額
	 */
	public void setSasytzgk(Integer sasytzgk) {
		this.sasytzgk = sasytzgk;
	}

	/**
	 * 年調メモを取得する
	 * 
	 * @return String 年調メモ
	 */
	public String getNenchrem() {
		return nenchrem;
	}

	/**
	 * 年調メモを設定する
	 * 
	 * @param nenchrem
	 *            年調メモ
	 */
	public void setNenchrem(String nenchrem) {
		this.nenchrem = nenchrem;
	}

	/**
	 * 支給日を取得する
	 * 
	 * @return Date 支給日
	 */
	public Date getShikyudy() {
		// Returns the stored Date object itself, so a mutator such as setTime on the result
		// changes this entity's pay date. Null when never set.
		return shikyudy;
	}

	/**
	 * 支給日を設定する
	 * 
	 * @param shikyudy
	 *            支給日
	 */
	public void setShikyudy(Date shikyudy) {
		// Stores the given Date reference without copying, so later changes the caller makes to
		// that object also change this value.
		this.shikyudy = shikyudy;
	}

	/**
	 * 税率を取得する
	 * 
	 * @return Integer 税率
	 */
	public Integer getZeiritsu() {
		// May be null. Check for null before unboxing, as with the other Integer fields.
		return zeiritsu;
	}

	/**
	 * 税率を設定する
	 * 
	 * @param zeiritsu
	 *            税率
	 */
	public void setZeiritsu(Integer zeiritsu) {
		this.zeiritsu = zeiritsu;
	}

	/**
	 * 郵便番号を取得する
	 * 
	 * @return String 郵便番号
	 */
	public String getZnjyusyo() {
		return znjyusyo;
	}

	/**
	 * 郵便番号を設定する
	 * 
	 * @param znjyusyo
	 *            郵便番号
	 */
	public void setZnjyusyo(String znjyusyo) {
		this.znjyusyo = znjyusyo;
	}

	/**
	 * 氏名（漢字）を取得する
	 * 
	 * @return String 氏名（漢字）
	 */
	public String getZnmeisyo() {
		return znmeisyo;
	}

	/**
	 * 氏名（漢字）を設定する
	 * 
	 * @param znmeisyo
	 *            氏名（漢字）
	 */
	public void setZnmeisyo(String znmeisyo) {
		this.znmeisyo = znmeisyo;
	}

	/**
	 * 対象雇用期間FROMを取得する
	 * 
	 * @return Date 対象雇用期間FROM
	 */
	public Date getZntaisdy() {
		// The returned Date is the stored instance, not a copy, and may be null.
		return zntaisdy;
	}

	/**
	 * 対象雇用期間FROMを設定する
	 * 
	 * @param zntaisdy
	 *            対象雇用期間FROM
	 */
	public void setZntaisdy(Date zntaisdy) {
		// The reference is kept as given. Pass a fresh Date if the caller will go on mutating its
		// own.
		this.zntaisdy = zntaisdy;
	}
}
