/*
 * Holds the search criteria for one request on top of the FindSgnjyListRequest fields. There are
 * three code families (daigkCd, teikeicd and yobikocd), and each is kept four ways: a single
 * value, an array, a FROM/TO pair and an Integer mode. Each family also gets a derived Like getter
 * that turns the single value into an SQL LIKE prefix pattern. After these come a current-address
 * code, a table division and twenty extension slots: ten String, five Long and five Date. The
 * remaining members only store and return what callers set, with no checks or defaults beyond the
 * empty arrays.
 */
package com.belnonex.campus.system.nyusi.nyky.nyjd.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 入金マスタRequested BEAN
 */
public class NykyNyjdRequest extends FindSgnjyListRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 6775311807588629930L;
	
	/** 交流ダウンロード */
	public static final String KOUKO = "kouko"; // 交流ダウンロード
	
	/**
	 * Plain string field with no array, range, mode or Like variant, unlike the three code
	 * families below it.
	 */
	private String nyukamcd;
	
	/** 性別 */
	private String[] seibetkns = {};
	
	/** 代表コード */
	private String daigkCd;
	
	/** 代表コード */
	private String[] daigkCds = {};
	
	/** 代表コードFROM */
	private String daigkCdFrom;
	
	/** 代表コードTO */
	private String daigkCdTo;
	
	/** 呈示コード */
	private String teikeicd;
	
	/** 呈示コード */
	private String[] teikeicds = {};
	
	/** 呈示コードFROM */
	private String teikecdFrom;
	
	/** 呈示コードTO */
	private String teikecdTo;
	
	/** 予備コード */
	private String yobikocd;
	
	/** 予備コード */
	private String[] yobikocds = {};
	
	/** 予備項目コードFROM */
	private String yobikocdFrom;
	
	/** 予備項目コードTO */
	private String yobikocdTo;
	
	/** 代表コードモード */
	private Integer daigkCdMode;
	
	/** 呈示コードモード */
	private Integer teikeicdMode;
	
	/** 予備コードモード */
	private Integer yobikocdMode;
	
	/**現住所コード*/
	private String genJyusyCode; 
	/**交流共通テーブル区分*/
	private String koukotableKn; 
	/**拡張項目1*/
	private String koukoextend1; 
	/**拡張項目2*/
	private String koukoextend2; 
	/**拡張項目3*/
	private String koukoextend3; 
	/**拡張項目4*/
	private String koukoextend4; 
	/**拡張項目5*/
	private String koukoextend5; 
	/**拡張項目6*/
	private String koukoextend6; 
	/**拡張項目7*/
	private String koukoextend7; 
	/**拡張項目8*/
	private String koukoextend8; 
	/**拡張項目9*/
	private String koukoextend9; 
	/**拡張項目10*/
	private String koukoextend10; 
	/**拡張項目11*/
	private Long koukoextend11; 
	/**拡張項目12*/
	private Long koukoextend12; 
	/**拡張項目13*/
	private Long koukoextend13; 
	/**拡張項目14*/
	private Long koukoextend14; 
	/**拡張項目15*/
	private Long koukoextend15; 
	/**拡張項目16*/
	private Date koukoextend16; 
	/**拡張項目17*/
	private Date koukoextend17; 
	/**拡張項目18*/
	private Date koukoextend18; 
	/**拡張項目19*/
	private Date koukoextend19; 
	/**拡張項目20*/
	private Date koukoextend20; 
	
	
	/**
	 * 代表コードLike条件
	 */
	public String getDaigkCdLike(){
		// The empty test is delegated to StringUtil.isEmpty. A value it reports as empty is handed
		// back unchanged, so the result never becomes a bare "%" that would match every row.
		if (StringUtil.isEmpty(getDaigkCd())) {
			return getDaigkCd();
		}
		// The single wildcard goes only at the end, so this is a prefix match. For example, "A12"
		// becomes "A12%", which matches "A12" and "A120" but not "XA12".
		return getDaigkCd() + "%";
	}
	
	/**
	 * 呈示コードLike条件
	 */
	public String getTeikeicdLike(){
		// Same rule as the daigkCd Like getter. An empty teikeicd passes through unchanged, and
		// any other value such as "T5" becomes "T5%".
		if (StringUtil.isEmpty(getTeikeicd())) {
			return getTeikeicd();
		}
		return getTeikeicd() + "%";
	}
	
	/**
	 * 予備コードLike条件
	 */
	public String getYobikocdLike(){
		// Same rule again for yobikocd. An empty value is returned as is, and "Y01" becomes
		// "Y01%".
		if (StringUtil.isEmpty(getYobikocd())) {
			return getYobikocd();
		}
		return getYobikocd() + "%";
	}
	
	public String getYobikocd() {
		return yobikocd;
	}
	public void setYobikocd(String yobikocd) {
		this.yobikocd = yobikocd;
	}
	/**
	 * Returns the stored array itself, so a caller that edits its elements changes this request's
	 * criteria too.
	 */
	public String[] getYobikocds() {
		return yobikocds;
	}
	/**
	 * Stores the caller's array reference without copying it. Passing null replaces the
	 * empty-array default, so readers can no longer count on a non-null array.
	 */
	public void setYobikocds(String[] yobikocds) {
		this.yobikocds = yobikocds;
	}
	public String getYobikocdFrom() {
		return yobikocdFrom;
	}
	public void setYobikocdFrom(String yobikocdFrom) {
		this.yobikocdFrom = yobikocdFrom;
	}
	/**
	 * The Like getters above read this value through this getter and not through the field. A
	 * subclass that overrides it therefore changes the prefix pattern as well.
	 */
	public String getDaigkCd() {
		return daigkCd;
	}
	public void setDaigkCd(String daigkCd) {
		this.daigkCd = daigkCd;
	}
	public String[] getDaigkCds() {
		return daigkCds;
	}
	public void setDaigkCds(String[] daigkCds) {
		// Same behaviour as the other array setters: the reference is kept as given and null
		// overrides the empty default.
		this.daigkCds = daigkCds;
	}
	public String getDaigkCdFrom() {
		return daigkCdFrom;
	}
	public void setDaigkCdFrom(String daigkCdFrom) {
		this.daigkCdFrom = daigkCdFrom;
	}
	public String getDaigkCdTo() {
		return daigkCdTo;
	}
	public void setDaigkCdTo(String daigkCdTo) {
		this.daigkCdTo = daigkCdTo;
	}
	public String getTeikeicd() {
		return teikeicd;
	}
	public void setTeikeicd(String teikeicd) {
		this.teikeicd = teikeicd;
	}
	public String[] getTeikeicds() {
		return teikeicds;
	}
	public void setTeikeicds(String[] teikeicds) {
		// The teikeicd array follows the same reference and null rules as the other code arrays.
		this.teikeicds = teikeicds;
	}
	public String getTeikecdFrom() {
		return teikecdFrom;
	}
	public void setTeikecdFrom(String teikecdFrom) {
		this.teikecdFrom = teikecdFrom;
	}
	public String getTeikecdTo() {
		return teikecdTo;
	}
	public void setTeikecdTo(String teikecdTo) {
		this.teikecdTo = teikecdTo;
	}
	public String getNyukamcd() {
		return nyukamcd;
	}
	public void setNyukamcd(String nyukamcd) {
		this.nyukamcd = nyukamcd;
	}
	public String[] getSeibetkns() {
		return seibetkns;
	}
	public void setSeibetkns(String[] seibetkns) {
		this.seibetkns = seibetkns;
	}
	public String getYobikocdTo() {
		return yobikocdTo;
	}
	public void setYobikocdTo(String yobikocdTo) {
		this.yobikocdTo = yobikocdTo;
	}

	/**
	 * The mode is a boxed Integer with no default, so it stays null until a caller sets it and
	 * unboxing it unchecked would throw.
	 */
	public Integer getDaigkCdMode() {
		return daigkCdMode;
	}

	public void setDaigkCdMode(Integer daigkCdMode) {
		this.daigkCdMode = daigkCdMode;
	}

	public Integer getTeikeicdMode() {
		return teikeicdMode;
	}

	public void setTeikeicdMode(Integer teikeicdMode) {
		this.teikeicdMode = teikeicdMode;
	}

	public Integer getYobikocdMode() {
		return yobikocdMode;
	}

	public void setYobikocdMode(Integer yobikocdMode) {
		this.yobikocdMode = yobikocdMode;
	}

	public String getGenJyusyCode() {
		return genJyusyCode;
	}

	public void setGenJyusyCode(String genJyusyCode) {
		this.genJyusyCode = genJyusyCode;
	}

	public String getKoukotableKn() {
		return koukotableKn;
	}

	public void setKoukotableKn(String koukotableKn) {
		this.koukotableKn = koukotableKn;
	}

	/**
	 * The ten String extension slots are plain holders with no defaults or checks. Each starts
	 * null and keeps whatever the caller stores, including empty strings.
	 */
	public String getKoukoextend1() {
		return koukoextend1;
	}

	public void setKoukoextend1(String koukoextend1) {
		this.koukoextend1 = koukoextend1;
	}

	public String getKoukoextend2() {
		return koukoextend2;
	}

	public void setKoukoextend2(String koukoextend2) {
		this.koukoextend2 = koukoextend2;
	}

	public String getKoukoextend3() {
		return koukoextend3;
	}

	public void setKoukoextend3(String koukoextend3) {
		this.koukoextend3 = koukoextend3;
	}

	public String getKoukoextend4() {
		return koukoextend4;
	}

	public void setKoukoextend4(String koukoextend4) {
		this.koukoextend4 = koukoextend4;
	}

	public String getKoukoextend5() {
		return koukoextend5;
	}

	public void setKoukoextend5(String koukoextend5) {
		this.koukoextend5 = koukoextend5;
	}

	public String getKoukoextend6() {
		return koukoextend6;
	}

	public void setKoukoextend6(String koukoextend6) {
		this.koukoextend6 = koukoextend6;
	}

	public String getKoukoextend7() {
		return koukoextend7;
	}

	public void setKoukoextend7(String koukoextend7) {
		this.koukoextend7 = koukoextend7;
	}

	public String getKoukoextend8() {
		return koukoextend8;
	}

	public void setKoukoextend8(String koukoextend8) {
		this.koukoextend8 = koukoextend8;
	}

	public String getKoukoextend9() {
		return koukoextend9;
	}

	public void setKoukoextend9(String koukoextend9) {
		this.koukoextend9 = koukoextend9;
	}

	public String getKoukoextend10() {
		return koukoextend10;
	}

	public void setKoukoextend10(String koukoextend10) {
		this.koukoextend10 = koukoextend10;
	}

	/**
	 * The five Long extension slots are boxed and start null, so readers must allow for a missing
	 * value before doing arithmetic.
	 */
	public Long getKoukoextend11() {
		return koukoextend11;
	}

	public void setKoukoextend11(Long koukoextend11) {
		this.koukoextend11 = koukoextend11;
	}

	public Long getKoukoextend12() {
		return koukoextend12;
	}

	public void setKoukoextend12(Long koukoextend12) {
		this.koukoextend12 = koukoextend12;
	}

	public Long getKoukoextend13() {
		return koukoextend13;
	}

	public void setKoukoextend13(Long koukoextend13) {
		this.koukoextend13 = koukoextend13;
	}

	public Long getKoukoextend14() {
		return koukoextend14;
	}

	public void setKoukoextend14(Long koukoextend14) {
		this.koukoextend14 = koukoextend14;
	}

	public Long getKoukoextend15() {
		return koukoextend15;
	}

	public void setKoukoextend15(Long koukoextend15) {
		this.koukoextend15 = koukoextend15;
	}

	/**
	 * Returns the stored Date object itself, and Date is mutable. Calling setTime on the result
	 * changes the value this request holds.
	 */
	public Date getKoukoextend16() {
		return koukoextend16;
	}

	/**
	 * Keeps the caller's Date reference without copying it, so later changes the caller makes to
	 * that object show here.
	 */
	public void setKoukoextend16(Date koukoextend16) {
		this.koukoextend16 = koukoextend16;
	}

	public Date getKoukoextend17() {
		return koukoextend17;
	}

	public void setKoukoextend17(Date koukoextend17) {
		this.koukoextend17 = koukoextend17;
	}

	public Date getKoukoextend18() {
		return koukoextend18;
	}

	public void setKoukoextend18(Date koukoextend18) {
		this.koukoextend18 = koukoextend18;
	}

	public Date getKoukoextend19() {
		return koukoextend19;
	}

	public void setKoukoextend19(Date koukoextend19) {
		this.koukoextend19 = koukoextend19;
	}

	public Date getKoukoextend20() {
		return koukoextend20;
	}

	/**
	 * The last Date slot follows the same reference-sharing rule as the other four.
	 */
	public void setKoukoextend20(Date koukoextend20) {
		this.koukoextend20 = koukoextend20;
	}
	
	
}
