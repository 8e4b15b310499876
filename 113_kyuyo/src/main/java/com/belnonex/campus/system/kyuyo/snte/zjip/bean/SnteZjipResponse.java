package com.belnonex.campus.system.kyuyo.snte.zjip.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One output row per person: identity, names, organisation codes, grade and step values, and an
 * amount. All fields use object types, so each is null until set.
 */
public class SnteZjipResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 6818415422489207577L;

	/**
	 * The accessors are getKojinid and setKojinid, so bean tools see the property as "kojinid",
	 * not "kojinId".
	 */
	private Integer kojinId; // 個人ＩＤ

	private Integer kyosyoid; // 共通職員ID

	/**
	 * Kept as a String like the other numbers and codes here, so a value such as "01" keeps its
	 * leading zero. Only kyuyog and the four step fields are Integer.
	 */
	private String kysykNo; // 教育職員番号

	/**
	 * Kanji and kana names are stored separately, and nothing in this class checks that they
	 * match.
	 */
	private String shimeiC; // 氏名漢字

	private String shimeiK; // 氏名カナ

	private String mibunCd; // 身分コード

	/**
	 * The setti code and the five organisation codes are independent, so any of them may be null
	 * while the others are set.
	 */
	private String settiCd; // 設置者コード

	private String syozkcd1; // 組織コード１

	private String syozkcd2; // 組織コード２

	private String syozkcd3; // 組織コード３

	private String syozkcd4; // 組織コード４

	private String syozkcd5; // 組織コード５

	private String kszknamc; // 発令職名

	/**
	 * Unboxing a null value into an int throws NullPointerException.
	 */
	private Integer kyuyog; // 級号俸

	/**
	 * Three separate correction amounts. BigDecimal keeps exact decimals, so 0.1 plus 0.2 is
	 * exactly 0.3.
	 */
	private BigDecimal koteikyuyo1; // 個別補正値１

	private BigDecimal koteikyuyo2; // 個別補正値２

	private BigDecimal koteikyuyo3; // 個別補正値３

	/**
	 * The next eight fields form four pairs, each a String grade and an Integer step. Pairs are
	 * matched by the zen or kou and Tan or Cho parts of their names.
	 */
	private String zenTanTokyu; // 前任担任等級

	private Integer zenTanHkyuyog; // 前任担任号俸

	private String kouTanTokyu; // 後任担任等級

	private Integer kouTanHkyuyog; // 後任担任号俸

	private String zenChoTokyu; // 前任主任等級

	private Integer zenChoHkyuyog; // 前任主任号俸

	private String kouChoTokyu; // 後任主任等級

	private Integer kouChoHkyuyog; // 後任主任号俸

	/**
	 * These three numbers are plain Strings, and this class does not check their format.
	 */
	private String kyosaino; // 教育書札No.

	private String gkkigono; // 学期No.

	private String kykanykn; // 教員給与NO.

	/**
	 * Compare with compareTo, because BigDecimal equals treats 1.0 and 1.00 as different.
	 */
	private BigDecimal value; // 金額

	private String shikyukn; // 発令名称

	/**
	 * 個人ＩＤ を取得する。
	 * 
	 * @return 個人ＩＤ
	 */
	public Integer getKojinid() {
		return kojinId;
	}

	/**
	 * 個人ＩＤ を設定する。
	 * 
	 * @param kojinId
	 *            個人ＩＤ
	 */
	public void setKojinid(Integer kojinId) {
		// Like every setter here, this stores the argument as given, with no checks.
		this.kojinId = kojinId;
	}

	/**
	 * 共通職員ID を取得する。
	 * 
	 * @return 共通職員ID
	 */
	public Integer getKyosyoid() {
		// Same name and type as the field in SnteMeisaiResponse.
		return kyosyoid;
	}

	/**
	 * 共通職員ID を設定する。
	 * 
	 * @param kyosyoid
	 *            共通職員ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 教育職員番号 を取得する。
	 * 
	 * @return 教育職員番号
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * 教育職員番号 を設定する。
	 * 
	 * @param kysykNo
	 *            教育職員番号
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * 氏名漢字 を取得する。
	 * 
	 * @return 氏名漢字
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名漢字 を設定する。
	 * 
	 * @param shimeiC
	 *            氏名漢字
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 氏名カナ を取得する。
	 * 
	 * @return 氏名カナ
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * 氏名カナ を設定する。
	 * 
	 * @param shimeiK
	 *            氏名カナ
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * 身分コード を取得する。
	 * 
	 * @return 身分コード
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * 身分コード を設定する。
	 * 
	 * @param mibunCd
	 *            身分コード
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * 設置者コード を取得する。
	 * 
	 * @return 設置者コード
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * 設置者コード を設定する。
	 * 
	 * @param settiCd
	 *            設置者コード
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * 組織コード１ を取得する。
	 * 
	 * @return 組織コード１
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * 組織コード１ を設定する。
	 * 
	 * @param syozkcd1
	 *            組織コード１
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 組織コード２ を取得する。
	 * 
	 * @return 組織コード２
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * 組織コード２ を設定する。
	 * 
	 * @param syozkcd2
	 *            組織コード２
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * 組織コード３ を取得する。
	 * 
	 * @return 組織コード３
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * 組織コード３ を設定する。
	 * 
	 * @param syozkcd3
	 *            組織コード３
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 組織コード４ を取得する。
	 * 
	 * @return 組織コード４
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * 組織コード４ を設定する。
	 * 
	 * @param syozkcd4
	 *            組織コード４
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 組織コード５ を取得する。
	 * 
	 * @return 組織コード５
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * 組織コード５ を設定する。
	 * 
	 * @param syozkcd5
	 *            組織コード５
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * 発令職名 を取得する。
	 * 
	 * @return 発令職名
	 */
	public String getKszknamc() {
		return kszknamc;
	}

	/**
	 * 発令職名 を設定する。
	 * 
	 * @param kszknamc
	 *            発令職名
	 */
	public void setKszknamc(String kszknamc) {
		this.kszknamc = kszknamc;
	}

	/**
	 * 級号俸 を取得する。
	 * 
	 * @return 級号俸
	 */
	public Integer getKyuyog() {
		return kyuyog;
	}

	/**
	 * 級号俸 を設定する。
	 * 
	 * @param kyuyog
	 *            級号俸
	 */
	public void setKyuyog(Integer kyuyog) {
		this.kyuyog = kyuyog;
	}

	/**
	 * 個別補正値 を取得する。
	 * 
	 * @return 個別補正値１
	 */
	public BigDecimal getKoteikyuyo1() {
		return koteikyuyo1;
	}

	/**
	 * 個別補正値 を設定する。
	 * 
	 * @param koteikyuyo1
	 *            個別補正値１
	 */
	public void setKoteikyuyo1(BigDecimal koteikyuyo1) {
		this.koteikyuyo1 = koteikyuyo1;
	}

	/**
	 * 個別補正値 を取得する。
	 * 
	 * @return 個別補正値２
	 */
	public BigDecimal getKoteikyuyo2() {
		return koteikyuyo2;
	}

	/**
	 * 個別補正値 を設定する。
	 * 
	 * @param koteikyuyo2
	 *            個別補正値２
	 */
	public void setKoteikyuyo2(BigDecimal koteikyuyo2) {
		this.koteikyuyo2 = koteikyuyo2;
	}

	/**
	 * 個別補正値 を取得する。
	 * 
	 * @return 個別補正値３
	 */
	public BigDecimal getKoteikyuyo3() {
		return koteikyuyo3;
	}

	/**
	 * 個別補正値 を設定する。
	 * 
	 * @param koteikyuyo3
	 *            個別補正値３
	 */
	public void setKoteikyuyo3(BigDecimal koteikyuyo3) {
		this.koteikyuyo3 = koteikyuyo3;
	}

	/**
	 * 後任主任号俸 を取得する。
	 * 
	 * @return 後任主任号俸
	 */
	public Integer getKouChoHkyuyog() {
		return kouChoHkyuyog;
	}

	/**
	 * 後任主任号俸 を設定する。
	 * 
	 * @param kouChoHkyuyog
	 *            後任主任号俸
	 */
	public void setKouChoHkyuyog(Integer kouChoHkyuyog) {
		this.kouChoHkyuyog = kouChoHkyuyog;
	}

	/**
	 * 後任主任等級 を取得する。
	 * 
	 * @return 後任主任等級
	 */
	public String getKouChoTokyu() {
		return kouChoTokyu;
	}

	/**
	 * 後任主任等級 を設定する。
	 * 
	 * @param kouChoTokyu
	 *            後任主任等級
	 */
	public void setKouChoTokyu(String kouChoTokyu) {
		this.kouChoTokyu = kouChoTokyu;
	}

	/**
	 * 後任担任号俸を取得する。
	 * 
	 * @return 後任担任号俸
	 */
	public Integer getKouTanHkyuyog() {
		return kouTanHkyuyog;
	}

	/**
	 * 後任担任号俸 を設定する。
	 * 
	 * @param kouTanHkyuyog
	 *            後任担任号俸
	 */
	public void setKouTanHkyuyog(Integer kouTanHkyuyog) {
		this.kouTanHkyuyog = kouTanHkyuyog;
	}

	/**
	 * 後任担任等級 を取得する。
	 * 
	 * @return 後任担任等級
	 */
	public String getKouTanTokyu() {
		return kouTanTokyu;
	}

	/**
	 * 後任担任等級 を設定する。
	 * 
	 * @param kouTanTokyu
	 *            後任担任等級
	 */
	public void setKouTanTokyu(String kouTanTokyu) {
		this.kouTanTokyu = kouTanTokyu;
	}

	/**
	 * 前任主任号俸 を取得する。
	 * 
	 * @return 前任主任号俸
	 */
	public Integer getZenChoHkyuyog() {
		return zenChoHkyuyog;
	}

	/**
	 * 前任主任号俸 を設定する。
	 * 
	 * @param zenChoHkyuyog
	 *            前任主任号俸
	 */
	public void setZenChoHkyuyog(Integer zenChoHkyuyog) {
		this.zenChoHkyuyog = zenChoHkyuyog;
	}

	/**
	 * 前任主任等級 を取得する。
	 * 
	 * @return 前任主任等級
	 */
	public String getZenChoTokyu() {
		return zenChoTokyu;
	}

	/**
	 * 前任主任等級 を設定する。
	 * 
	 * @param zenChoTokyu 前任主任等級
	 */
	public void setZenChoTokyu(String zenChoTokyu) {
		this.zenChoTokyu = zenChoTokyu;
	}

	/**
	 * 前任担任号俸 を取得する。
	 * 
	 * @return 前任担任号俸
	 */
	public Integer getZenTanHkyuyog() {
		return zenTanHkyuyog;
	}

	/**
	 * 前任担任号俸 を設定する。
	 * 
	 * @param zenTanHkyuyog
	 *            前任担任号俸
	 */
	public void setZenTanHkyuyog(Integer zenTanHkyuyog) {
		this.zenTanHkyuyog = zenTanHkyuyog;
	}

	/**
	 * 前任担任等級 を取得する。
	 * 
	 * @return 前任担任等級
	 */
	public String getZenTanTokyu() {
		return zenTanTokyu;
	}

	/**
	 * 前任担任等級 を設定する。
	 * 
	 * @param zenTanTokyu
	 *            前任担任等級
	 */
	public void setZenTanTokyu(String zenTanTokyu) {
		this.zenTanTokyu = zenTanTokyu;
	}

	/**
	 * 教育書札No. を取得する。
	 * 
	 * @return 教育書札No.
	 */
	public String getKyosaino() {
		return kyosaino;
	}

	/**
	 * 教育書札No. を設定する。
	 * 
	 * @param kyosaino
	 *            教育書札No.
	 */
	public void setKyosaino(String kyosaino) {
		this.kyosaino = kyosaino;
	}

	/**
	 * 学期No. を取得する。
	 * 
	 * @return 学期No.
	 */
	public String getGkkigono() {
		return gkkigono;
	}

	/**
	 * 学期No. を設定する。
	 * 
	 * @param gkkigono
	 *            学期No.
	 */
	public void setGkkigono(String gkkigono) {
		this.gkkigono = gkkigono;
	}

	/**
	 * 教員給与No. を取得する。
	 * 
	 * @return 教員給与No.
	 */
	public String getKykanykn() {
		return kykanykn;
	}

	/**
	 * 教員給与No. を設定する。
	 * 
	 * @param kykanykn
	 *            教員給与No.
	 */
	public void setKykanykn(String kykanykn) {
		this.kykanykn = kykanykn;
	}

	/**
	 * 金額を取得する。
	 * 
	 * @return 金額
	 */
	public BigDecimal getValue() {
		return value;
	}

	/**
	 * 金額を設定する。
	 * 
	 * @param value
	 *            金額
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public String getShikyukn() {
		return shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}
}
