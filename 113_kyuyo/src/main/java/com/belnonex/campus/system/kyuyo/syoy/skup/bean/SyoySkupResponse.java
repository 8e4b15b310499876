/*
 * Holds one result row of the staff search: staff and personal ids, staff number, names, status
 * and affiliation codes, item code and name, grade and step, amounts, and a set of monthly and
 * bonus figures kept as BigDecimal. Each of the DAO's four search methods returns a list of these.
 * Every field is a wrapper or reference type, so a value that is never set reads back as null
 * rather than zero, and callers must check before arithmetic or unboxing.
 */
package com.belnonex.campus.system.kyuyo.syoy.skup.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class SyoySkupResponse implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized rows fail
	 * to deserialize.
	 */
	private static final long	serialVersionUID	= -1297072491894364133L;

	/** 教職員ID */
	private Integer		kyosyoid;

	/** 個人ID */
	private Integer		kojinId;

	/** 教職員番号 */
	private String		kysykNo;

	/** 氏名(カナ) */
	private String		shimeiC;

	/** 氏名(漢字) */
	private String		shimeiK;

	/**身分コード*/
	private String		mibunCd;

	/** 身分名称 */
	private String		mcodnamc;

	/** 設定種別コード */
	private String		ksetticd;

	/**所属コード1*/
	private String ksyzkcd1;

	/**所属コード2*/
	private String ksyzkcd2;

	/**所属コード3*/
	private String ksyzkcd3;

	/**所属コード4*/
	private String ksyzkcd4;

	/**所属コード5*/
	private String ksyzkcd5;

	/** 多重所属名称 */
	private String		kszknamc;

	/** 費目名称 */
	private String		himoknam;

	/** 費目コード */
	private String		himokucd;

	/** 旧　教育研究経費コード */
	private String		kyryhycd;

	/** 給 */
	private Integer		kyu;

	/** 号 */
	private Integer		gou;

	/** 額 */
	private Integer		kingaku;

	/**採用パターン*/
	private String ksnptncd;

	/** 額1 */
	private Integer		kingaku1;

	/** 毎月　期間給与額 */
	private BigDecimal	kmsikyur;

	/**毎月 積み上げ*/
	private BigDecimal	kbsikyur;

	/** 賞与　期間額 */
	private BigDecimal	kmkikanr;

	/**賞与　積み上げ*/
	private BigDecimal	kbkikanr;

	/** 賞与　定額 */
	private BigDecimal	kmteategk;

	/**賞与 定額最新*/
	private BigDecimal	kbteategk;

	/** 値 */
	private BigDecimal	value;

	/** 順条No */
	private Integer		junjoNo;


	/**
	 * The ids are Integer, so assigning this getter's result to an int throws NullPointerException
	 * when the row has no id.
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	public Integer getKojinId() {
		return kojinId;
	}
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}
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
	public String getMibunCd() {
		return mibunCd;
	}
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}
	public String getMcodnamc() {
		return mcodnamc;
	}
	public void setMcodnamc(String mcodnamc) {
		this.mcodnamc = mcodnamc;
	}
	public String getKsetticd() {
		return ksetticd;
	}
	public void setKsetticd(String ksetticd) {
		this.ksetticd = ksetticd;
	}
	/**
	 * The five affiliation codes are separate fields, not a list; kszknamc holds the
	 * multiple-affiliation name apart from them.
	 */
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
	public String getKszknamc() {
		return kszknamc;
	}
	public void setKszknamc(String kszknamc) {
		this.kszknamc = kszknamc;
	}
	public String getHimoknam() {
		return himoknam;
	}
	public void setHimoknam(String himoknam) {
		this.himoknam = himoknam;
	}
	public String getHimokucd() {
		return himokucd;
	}
	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}
	public String getKyryhycd() {
		return kyryhycd;
	}
	public void setKyryhycd(String kyryhycd) {
		this.kyryhycd = kyryhycd;
	}
	/**
	 * kyu and gou are separate Integers, so a row can carry one without the other; check each for
	 * null on its own.
	 */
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
	/**
	 * kingaku and kingaku1 are Integer while the monthly and bonus figures below are BigDecimal;
	 * combining them needs an explicit conversion such as BigDecimal.valueOf(kingaku).
	 */
	public Integer getKingaku() {
		return kingaku;
	}
	public void setKingaku(Integer kingaku) {
		this.kingaku = kingaku;
	}
	public String getKsnptncd() {
		return ksnptncd;
	}
	public void setKsnptncd(String ksnptncd) {
		this.ksnptncd = ksnptncd;
	}
	public Integer getKingaku1() {
		return kingaku1;
	}
	public void setKingaku1(Integer kingaku1) {
		this.kingaku1 = kingaku1;
	}
	/**
	 * The km and kb pairs for the monthly, bonus period and bonus fixed amounts are independent
	 * fields; nothing here keeps one in step with the other.
	 */
	public BigDecimal getKmsikyur() {
		return kmsikyur;
	}
	public void setKmsikyur(BigDecimal kmsikyur) {
		this.kmsikyur = kmsikyur;
	}
	public BigDecimal getKbsikyur() {
		return kbsikyur;
	}
	public void setKbsikyur(BigDecimal kbsikyur) {
		this.kbsikyur = kbsikyur;
	}
	public BigDecimal getKmkikanr() {
		return kmkikanr;
	}
	public void setKmkikanr(BigDecimal kmkikanr) {
		this.kmkikanr = kmkikanr;
	}
	public BigDecimal getKbkikanr() {
		return kbkikanr;
	}
	public void setKbkikanr(BigDecimal kbkikanr) {
		this.kbkikanr = kbkikanr;
	}
	public BigDecimal getKmteategk() {
		return kmteategk;
	}
	public void setKmteategk(BigDecimal kmteategk) {
		this.kmteategk = kmteategk;
	}
	public BigDecimal getKbteategk() {
		return kbteategk;
	}
	public void setKbteategk(BigDecimal kbteategk) {
		this.kbteategk = kbteategk;
	}
	/**
	 * value is a BigDecimal, so compare it with compareTo; equals also checks scale, which makes
	 * 1.0 and 1.00 unequal.
	 */
	public BigDecimal getValue() {
		return value;
	}
	public void setValue(BigDecimal value) {
		this.value = value;
	}
	/**
	 * junjoNo is an Integer, so sorting rows by it needs a comparator that handles null.
	 */
	public Integer getJunjoNo() {
		return junjoNo;
	}
	public void setJunjoNo(Integer junjoNo) {
		this.junjoNo = junjoNo;
	}
}
