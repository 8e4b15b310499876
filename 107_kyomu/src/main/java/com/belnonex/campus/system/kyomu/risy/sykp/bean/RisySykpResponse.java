package com.belnonex.campus.system.kyomu.risy.sykp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 担当者レスポンス関連の情報を格納するResponseです。
 */
public class RisySykpResponse implements Serializable{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -4155878486435410767L;

	/** 機関コード */
	private String kkikancd;

	/** 学科コード1 */
	private String ksyakcd1;

	/** 学科コード2 */
	private String ksyakcd2;

	/** 学科コード3 */
	private String ksyakcd3;

	/** 設置コード */
	private String settiCd;

	/** 所属コード1 */
	private String syozkcd1;

	/** 所属コード2 */
	private String syozkcd2;

	/** 所属コード3 */
	private String syozkcd3;

	/** 所属コード4 */
	private String syozkcd4;

	/** 所属コード5 */
	private String syozkcd5;

	/** 氏名 */
	private String shimeiC;

	/** 署名 */
	private String syomeiC;

	/** 教員番号 */
	private String staffNo;

	/** 手数料納入額 */
	private String jyokinkn;

	/** 身分コード */
	private String mibunCd;

	/** 郵便番号 */
	private String zipCd;

	/** 住所１ */
	private String jyusyo1;

	/** 住所２ */
	private String jyusyo2;

	/** 住所３ */
	private String jyusyo3;

	/** 住所４ */
	private String jyusyo4;

	/** 電話番号 */
	private String phoneNo;

	/** メールアドレス */
	private String mailAdd;

	/** 時間割機関コード */
	private String jkikancd;

	/** 曜日コード */
	private String yobikn;

	/** 時限コード */
	private String jigencd;

	/** 講義コード */
	private String kougicd;

	/** 略名漢字 */
	private String rsunamC;

	/** 校舎名 */
	private String kstnamC;

	/** 住所等経区コード */
	private String jyukeicd;

	/** 按分分子 */
	private int anbunSi;

	/** 按分分母 */
	private int anbunBo;

	/** 時間数 **/
	private BigDecimal jikannum;

	/** 校舎コード **/
	private String kaisyocd;

	/** 集中講義フラグ */
	private String syukyflg;

	/**
	 *
	 * 按分分母を取得します
	 *
	 * @return anbunBo
	 */
	public int getAnbunBo() {
		// Defaults to 0 when never set, unlike the String fields here, which default to null.
		return anbunBo;
	}

	/**
	 *
	 * 按分分母を設定します
	 *
	 * @param anbunBo anbunBo
	 */
	public void setAnbunBo(int anbunBo) {
		// Any int is stored as given; zero or negative values are not rejected, and nothing keeps
		// it consistent with anbunSi.
		this.anbunBo = anbunBo;
	}

	/**
	 *
	 * 按分分子を取得します
	 *
	 * @return anbunSi
	 */
	public int getAnbunSi() {
		// Defaults to 0 when never set. It is not reduced against anbunBo, so 2 over 4 stays 2 and
		// 4.
		return anbunSi;
	}

	/**
	 *
	 * 按分分子を設定します
	 *
	 * @param anbunSi anbunSi
	 */
	public void setAnbunSi(int anbunSi) {
		this.anbunSi = anbunSi;
	}

	/**
	 * 時限コードを取得します。
	 *
	 * @return 時限コード
	 */
	public String getJigencd() {
		// One of the four codes RisySykpJikanMergedResponse compares; on the first response of a
		// group it must be non-null, or the comparison throws NullPointerException.
		return jigencd;
	}

	/**
	 * 時限コードを設定します。
	 *
	 * @param jigencd 時限コード
	 */
	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	/**
	 * 時間数を取得します。
	 *
	 * @return 時間数
	 */
	public BigDecimal getJikannum() {
		// Null when never set. Compare values with compareTo rather than equals, since BigDecimal
		// equals treats 2.0 and 2.00 as different.
		return jikannum;
	}

	/**
	 * 時間数を設定します。
	 *
	 * @param jikannum 時間数
	 */
	public void setJikannum(BigDecimal jikannum) {
		// BigDecimal is immutable, so holding the caller's instance lets no later change leak in.
		this.jikannum = jikannum;
	}

	/**
	 * 時間割機関コードを取得します。
	 *
	 * @return 時間割機関コード
	 */
	public String getJkikancd() {
		// Timetable code used as a grouping key in RisySykpJikanMergedResponse, unlike kkikancd,
		// which no grouping here reads.
		return jkikancd;
	}

	/**
	 * 時間割機関コードを設定します。
	 *
	 * @param jkikancd 時間割機関コード
	 */
	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}

	/**
	 * 手数料納入額を取得します。
	 *
	 * @return 手数料納入額
	 */
	public String getJyokinkn() {
		// The fee is kept as text and never parsed here, so its format and validity are whatever
		// the producer supplied.
		return jyokinkn;
	}

	/**
	 * 手数料納入額を設定します。
	 *
	 * @param jyokinkn 手数料納入額
	 */
	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}

	/**
	 * 住所等経区コードを取得します。
	 *
	 * @return 住所等経区コード
	 */
	public String getJyukeicd() {
		return jyukeicd;
	}

	/**
	 * 住所等経区コードを設定します。
	 *
	 * @param jyukeicd 住所等経区コード
	 */
	public void setJyukeicd(String jyukeicd) {
		this.jyukeicd = jyukeicd;
	}

	/**
	 * 住所1を取得します。
	 *
	 * @return 住所1
	 */
	public String getJyusyo1() {
		return jyusyo1;
	}

	/**
	 * 住所1を設定します。
	 *
	 * @param jyusyo1 住所1
	 */
	public void setJyusyo1(String jyusyo1) {
		this.jyusyo1 = jyusyo1;
	}

	/**
	 * 住所2を取得します。
	 *
	 * @return 住所2
	 */
	public String getJyusyo2() {
		return jyusyo2;
	}

	/**
	 * 住所2を設定します。
	 *
	 * @param jyusyo2 住所2
	 */
	public void setJyusyo2(String jyusyo2) {
		this.jyusyo2 = jyusyo2;
	}

	/**
	 * 住所3を取得します。
	 *
	 * @return 住所3
	 */
	public String getJyusyo3() {
		return jyusyo3;
	}

	/**
	 * 住所3を設定します。
	 *
	 * @param jyusyo3 住所3
	 */
	public void setJyusyo3(String jyusyo3) {
		this.jyusyo3 = jyusyo3;
	}

	/**
	 * 住所4を取得します。
	 *
	 * @return 住所4
	 */
	public String getJyusyo4() {
		return jyusyo4;
	}

	/**
	 * 住所4を設定します。
	 *
	 * @param jyusyo4 住所4
	 */
	public void setJyusyo4(String jyusyo4) {
		this.jyusyo4 = jyusyo4;
	}

	/**
	 * 校舎コードを取得します。
	 *
	 * @return 校舎コード
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 校舎コードを設定します。
	 *
	 * @param kaisyocd 校舎コード
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 機関コードを取得します。
	 *
	 * @return kkikancd
	 */
	public String getKkikancd() {
		return kkikancd;
	}

	/**
	 * 機関コードを設定します。
	 *
	 * @param kkikancd
	 *            機関コード
	 */
	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	/**
	 * 講義コードを取得します。
	 *
	 * @return 講義コード
	 */
	public String getKougicd() {
		// Grouping key alongside jkikancd, yobikn and jigencd; values are compared with exact
		// String equality, so "A01" and "A01 " land in different groups.
		return kougicd;
	}

	/**
	 * 講義コードを設定します。
	 *
	 * @param kougicd 講義コード
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * 校舎名を取得します。
	 *
	 * @return kstnamC
	 */
	public String getKstnamC() {
		return kstnamC;
	}

	/**
	 * 校舎名を設定します。
	 *
	 * @param kstnamC
	 *            校舎名
	 */
	public void setKstnamC(String kstnamC) {
		this.kstnamC = kstnamC;
	}

	/**
	 * 学科コード1を取得します。
	 *
	 * @return 学科コード1
	 */
	public String getKsyakcd1() {
		return ksyakcd1;
	}

	/**
	 * 学科コード1を設定します。
	 *
	 * @param ksyakcd1 学科コード1
	 */
	public void setKsyakcd1(String ksyakcd1) {
		this.ksyakcd1 = ksyakcd1;
	}

	/**
	 * 学科コード2を取得します。
	 *
	 * @return ksyakcd2
	 */
	public String getKsyakcd2() {
		return ksyakcd2;
	}

	/**
	 * 学科コード2を設定します。
	 *
	 * @param ksyakcd2
	 *            学科コード2
	 */
	public void setKsyakcd2(String ksyakcd2) {
		this.ksyakcd2 = ksyakcd2;
	}

	/**
	 * 学科コード3を取得します。
	 *
	 * @return ksyakcd3
	 */
	public String getKsyakcd3() {
		return ksyakcd3;
	}

	/**
	 * 学科コード3を設定します。
	 *
	 * @param ksyakcd3
	 *            学科コード3
	 */
	public void setKsyakcd3(String ksyakcd3) {
		this.ksyakcd3 = ksyakcd3;
	}

	/**
	 * メールアドレスを取得します。
	 *
	 * @return メールアドレス
	 */
	public String getMailAdd() {
		return mailAdd;
	}

	/**
	 * メールアドレスを設定します。
	 *
	 * @param mailAdd メールアドレス
	 */
	public void setMailAdd(String mailAdd) {
		this.mailAdd = mailAdd;
	}

	/**
	 * 身分コードを取得します。
	 *
	 * @return mibunCd 身分コード
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * 身分コードを設定します。
	 *
	 * @param mibunCd
	 *            身分コード
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * 電話番号を取得します。
	 *
	 * @return 電話番号
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	/**
	 * 電話番号を設定します。
	 *
	 * @param phoneNo
	 *            電話番号
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * 略名漢字を取得します。
	 *
	 * @return 略名漢字
	 */
	public String getRsunamC() {
		return rsunamC;
	}

	/**
	 * 略名漢字の設定を行います。
	 *
	 * @param rsunamC
	 *            略名漢字
	 */
	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	/**
	 * 設置コードを取得します。
	 *
	 * @return String 設置コード
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * 設置コードを設定します。
	 *
	 * @param settiCd 設置コード
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * 氏名を取得します。
	 *
	 * @return 氏名
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名を設定します。
	 *
	 * @param shimeiC
	 *            氏名
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 教員番号を取得します。
	 *
	 * @return String 教員番号
	 */
	public String getStaffNo() {
		// Sole key RisySykpMergedResponse groups by; the first response of a group must carry a
		// non-null staff number.
		return staffNo;
	}

	/**
	 * 教員番号を設定します。
	 *
	 * @param staffNo 教員番号
	 */
	public void setStaffNo(String staffNo) {
		// Stored as given with no trimming, so leading or trailing spaces split equal numbers into
		// separate groups.
		this.staffNo = staffNo;
	}

	/**
	 * 署名を取得します。
	 *
	 * @return 署名
	 */
	public String getSyomeiC() {
		return syomeiC;
	}

	/**
	 * 署名を設定します。
	 *
	 * @param syomeiC
	 *            署名
	 */
	public void setSyomeiC(String syomeiC) {
		this.syomeiC = syomeiC;
	}

	/**
	 * 所属コード1を取得します。
	 *
	 * @return syozkcd1 所属コード1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * 所属コード1を設定します。
	 *
	 * @param syozkcd1 所属コード1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 所属コード2を取得します。
	 *
	 * @return syozkcd2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * 所属コード2を設定します。
	 *
	 * @param syozkcd2
	 *            所属コード2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * 所属コード3を取得します。
	 *
	 * @return syozkcd3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * 所属コード3を設定します。
	 *
	 * @param syozkcd3
	 *            所属コード3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 所属コード4を取得します。
	 *
	 * @return syozkcd4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * 所属コード4を設定します。
	 *
	 * @param syozkcd4
	 *            所属コード4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 所属コード5を取得します。
	 *
	 * @return syozkcd5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * 所属コード5を設定します。
	 *
	 * @param syozkcd5
	 *            所属コード5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * 曜日コードを取得します。
	 *
	 * @return yobikn
	 */
	public String getYobikn() {
		// Grouping key for RisySykpJikanMergedResponse; null on a later response only makes it
		// fail to match, while null on the first one throws.
		return yobikn;
	}

	/**
	 * 曜日コードを設定します。
	 *
	 * @param yobikn
	 *            曜日コード
	 */
	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}

	/**
	 * 郵便番号を取得します。
	 *
	 * @return 郵便番号
	 */
	public String getZipCd() {
		return zipCd;
	}

	/**
	 * 郵便番号を設定します。
	 *
	 * @param zipCd 郵便番号
	 */
	public void setZipCd(String zipCd) {
		this.zipCd = zipCd;
	}

	/**
	 * 集中講義フラグを取得します。
	 *
	 * @return 集中講義フラグ
	 */
	public String getSyukyflg() {
		return syukyflg;
	}

	/**
	 * 集中講義フラグを設定します。
	 *
	 * @param syukyflg 集中講義フラグ
	 */
	public void setSyukyflg(String syukyflg) {
		this.syukyflg = syukyflg;
	}
}
