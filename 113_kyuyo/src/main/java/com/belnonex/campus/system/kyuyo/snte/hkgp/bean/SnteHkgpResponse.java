/*
 * Serializable row bean for the notice print: it holds one employee's identifiers, birth date, sex
 * and salary-table name, then three parallel sets of monthly amounts labelled contract-time,
 * current-salary and comparison. Each set is split into a July–December half and a January–June
 * half, and is followed by its own January–March allowance totals. Summary totals come after that,
 * and a second copy with a 2 suffix holds the two-entry variant. Every accessor only reads or
 * assigns its own field, with no validation, conversion or defaulting, so whatever fills the bean
 * decides every value and every null.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 新共連決定通知 Response Bean
 */
public class SnteHkgpResponse implements Serializable {

	/**
	 * Java serialization compares this value when reading a stream, so a stream written under a
	 * different value is rejected even if the fields look alike.
	 */
	private static final long serialVersionUID = -259359104629237031L;
	
    /** 給与番号 */
    private String kysykNo;
	
    /** 講座名称 */
    private String kounamC;
    
    /** 生年月日 */
    private Date birthday;
    
    /** 性別 */
    private String seibetkn;
    
    /** 俸給表名 */
    private String kszknamc;
    
    /** 共済支部コード */
    private String gkkigono;
    
    /** 共済組合員番号 */
    private String kyosaino;
    
    /** 契約時７月～１２月業績給 */
    private Integer kihnkyo7;
    /**
     * kihnkyo8 to kihnkyo12 continue the July–December group labelled on kihnkyo7, and the numeric
     * suffix is the month, so kihnkyo10 holds October's amount.
     */
    private Integer kihnkyo8;
    private Integer kihnkyo9;
    private Integer kihnkyo10;
    private Integer kihnkyo11;
    private Integer kihnkyo12;
    
    /** 契約時１月～６月業績給 */
    private Integer kihnkyo1;
    /**
     * kihnkyo2 to kihnkyo6 complete the January–June half; together with kihnkyo7 to kihnkyo12 the
     * twelve fields cover one span that starts in July and ends in June.
     */
    private Integer kihnkyo2;
    private Integer kihnkyo3;
    private Integer kihnkyo4;
    private Integer kihnkyo5;
    private Integer kihnkyo6;

    /** 現俸給時７月～１２月業績給 */
    private Integer genbkyo7;
    /**
     * The current-salary set uses the same suffix-as-month rule, so genbkyo9 and kihnkyo9 hold
     * September for two different sets.
     */
    private Integer genbkyo8;
    private Integer genbkyo9;
    private Integer genbkyo10;
    private Integer genbkyo11;
    private Integer genbkyo12;
    
    /** 現俸給時１月～６月業績給 */
    private Integer genbkyo1;
    /**
     * genbkyo2 to genbkyo6 close the current-salary year, which mirrors the kihnkyo layout field
     * for field.
     */
    private Integer genbkyo2;
    private Integer genbkyo3;
    private Integer genbkyo4;
    private Integer genbkyo5;
    private Integer genbkyo6;
    
    /** 比較時７月～１２月業績給 */
    private Integer hiktkyo7;
    /**
     * The comparison set is the third parallel set; hiktkyo10 lines up with genbkyo10 and
     * kihnkyo10 for October.
     */
    private Integer hiktkyo8;
    private Integer hiktkyo9;
    private Integer hiktkyo10;
    private Integer hiktkyo11;
    private Integer hiktkyo12;
    
    /** 比較時１月～６月業績給 */
    private Integer hiktkyo1;
    /**
     * hiktkyo2 to hiktkyo6 end the comparison set, giving 36 monthly amounts across the three
     * sets.
     */
    private Integer hiktkyo2;
    private Integer hiktkyo3;
    private Integer hiktkyo4;
    private Integer hiktkyo5;
    private Integer hiktkyo6;

    /** 非保険フラグ */
    private String hkiboflg;

    /** 昇給幅 */
    private Integer heikingk;

    /** 短期金額合 */
    private String tantkGo;
    
    /** 短期報酬合 */
    private Integer tanhjGo;
    
    /** 長短合算金額合 */
    private String chotkGo;
    
    /** 長短合算報酬合 */
    private Integer chohjGo;
    
    /** 契約時１月～３月職務手当月合計 */
    private Integer  kihnkyo1Kystk;
    /**
     * These two fields and kihnkyo1Kystk form a January–March group that is separate from kihnkyo1
     * to kihnkyo3, so setting kihnkyo2 leaves kihnkyo2Kystk unchanged.
     */
    private Integer  kihnkyo2Kystk;
    private Integer  kihnkyo3Kystk;
    
    /** 現時１月～３月職務手当月合計 */
    private Integer  genbkyo1Kystk;
    /**
     * The current-salary January–March totals, kept apart from genbkyo1 to genbkyo3 in the same
     * way.
     */
    private Integer  genbkyo2Kystk;
    private Integer  genbkyo3Kystk;
    
    /** 比較時１月～３月職務手当月合計 */
    private Integer  hiktkyo1Kystk;
    /**
     * The comparison-set January–March totals, again independent of the matching monthly hiktkyo
     * fields.
     */
    private Integer  hiktkyo2Kystk;
    private Integer  hiktkyo3Kystk;
    
    /** 昇給幅（２件分） */
    private Integer  heikingk2;
    
    /** 短期金額合（２件分） */
    private String tantkGo2;
    
    /** 短期報酬合（２件分） */
    private Integer tanhjGo2;
    
    /** 長短合算金額合（２件分） */
    private String chotkGo2;
    
    /** 長短合算報酬合（２件分） */
    private Integer chohjGo2;

	/**
	 * Returned as a String exactly as it was set, so any leading zeros or padding survive without
	 * numeric formatting.
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	public String getKounamC() {
		return kounamC;
	}

	public void setKounamC(String kounamC) {
		this.kounamC = kounamC;
	}

	public Date getBirthday() {
		return birthday;
	}

	/**
	 * Stores the caller's Date reference itself, so a later change to that Date object also
	 * changes what getBirthday returns.
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getSeibetkn() {
		return seibetkn;
	}

	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}

	public String getKszknamc() {
		return kszknamc;
	}

	public void setKszknamc(String kszknamc) {
		this.kszknamc = kszknamc;
	}

	public String getGkkigono() {
		return gkkigono;
	}

	public void setGkkigono(String gkkigono) {
		this.gkkigono = gkkigono;
	}

	public String getKyosaino() {
		return kyosaino;
	}

	public void setKyosaino(String kyosaino) {
		this.kyosaino = kyosaino;
	}

	/**
	 * Like every Integer amount here, this may return null when the value was never set, and
	 * unboxing that into an int throws NullPointerException.
	 */
	public Integer getKihnkyo7() {
		return kihnkyo7;
	}

	public void setKihnkyo7(Integer kihnkyo7) {
		this.kihnkyo7 = kihnkyo7;
	}

	public Integer getKihnkyo8() {
		return kihnkyo8;
	}

	public void setKihnkyo8(Integer kihnkyo8) {
		this.kihnkyo8 = kihnkyo8;
	}

	public Integer getKihnkyo9() {
		return kihnkyo9;
	}

	public void setKihnkyo9(Integer kihnkyo9) {
		this.kihnkyo9 = kihnkyo9;
	}

	public Integer getKihnkyo10() {
		return kihnkyo10;
	}

	public void setKihnkyo10(Integer kihnkyo10) {
		this.kihnkyo10 = kihnkyo10;
	}

	public Integer getKihnkyo11() {
		return kihnkyo11;
	}

	public void setKihnkyo11(Integer kihnkyo11) {
		this.kihnkyo11 = kihnkyo11;
	}

	public Integer getKihnkyo12() {
		return kihnkyo12;
	}

	public void setKihnkyo12(Integer kihnkyo12) {
		this.kihnkyo12 = kihnkyo12;
	}

	/**
	 * kihnkyo1 starts the second half of the contract-time span, even though it is declared after
	 * kihnkyo12.
	 */
	public Integer getKihnkyo1() {
		return kihnkyo1;
	}

	public void setKihnkyo1(Integer kihnkyo1) {
		this.kihnkyo1 = kihnkyo1;
	}

	public Integer getKihnkyo2() {
		return kihnkyo2;
	}

	public void setKihnkyo2(Integer kihnkyo2) {
		this.kihnkyo2 = kihnkyo2;
	}

	public Integer getKihnkyo3() {
		return kihnkyo3;
	}

	public void setKihnkyo3(Integer kihnkyo3) {
		this.kihnkyo3 = kihnkyo3;
	}

	public Integer getKihnkyo4() {
		return kihnkyo4;
	}

	public void setKihnkyo4(Integer kihnkyo4) {
		this.kihnkyo4 = kihnkyo4;
	}

	public Integer getKihnkyo5() {
		return kihnkyo5;
	}

	public void setKihnkyo5(Integer kihnkyo5) {
		this.kihnkyo5 = kihnkyo5;
	}

	public Integer getKihnkyo6() {
		return kihnkyo6;
	}

	public void setKihnkyo6(Integer kihnkyo6) {
		this.kihnkyo6 = kihnkyo6;
	}

	public Integer getGenbkyo7() {
		return genbkyo7;
	}

	public void setGenbkyo7(Integer genbkyo7) {
		this.genbkyo7 = genbkyo7;
	}

	public Integer getGenbkyo8() {
		return genbkyo8;
	}

	public void setGenbkyo8(Integer genbkyo8) {
		this.genbkyo8 = genbkyo8;
	}

	public Integer getGenbkyo9() {
		return genbkyo9;
	}

	public void setGenbkyo9(Integer genbkyo9) {
		this.genbkyo9 = genbkyo9;
	}

	public Integer getGenbkyo10() {
		return genbkyo10;
	}

	public void setGenbkyo10(Integer genbkyo10) {
		this.genbkyo10 = genbkyo10;
	}

	public Integer getGenbkyo11() {
		return genbkyo11;
	}

	public void setGenbkyo11(Integer genbkyo11) {
		this.genbkyo11 = genbkyo11;
	}

	public Integer getGenbkyo12() {
		return genbkyo12;
	}

	public void setGenbkyo12(Integer genbkyo12) {
		this.genbkyo12 = genbkyo12;
	}

	public Integer getGenbkyo1() {
		return genbkyo1;
	}

	public void setGenbkyo1(Integer genbkyo1) {
		this.genbkyo1 = genbkyo1;
	}

	public Integer getGenbkyo2() {
		return genbkyo2;
	}

	public void setGenbkyo2(Integer genbkyo2) {
		this.genbkyo2 = genbkyo2;
	}

	public Integer getGenbkyo3() {
		return genbkyo3;
	}

	public void setGenbkyo3(Integer genbkyo3) {
		this.genbkyo3 = genbkyo3;
	}

	public Integer getGenbkyo4() {
		return genbkyo4;
	}

	public void setGenbkyo4(Integer genbkyo4) {
		this.genbkyo4 = genbkyo4;
	}

	public Integer getGenbkyo5() {
		return genbkyo5;
	}

	public void setGenbkyo5(Integer genbkyo5) {
		this.genbkyo5 = genbkyo5;
	}

	public Integer getGenbkyo6() {
		return genbkyo6;
	}

	public void setGenbkyo6(Integer genbkyo6) {
		this.genbkyo6 = genbkyo6;
	}

	public Integer getHiktkyo7() {
		return hiktkyo7;
	}

	public void setHiktkyo7(Integer hiktkyo7) {
		this.hiktkyo7 = hiktkyo7;
	}

	public Integer getHiktkyo8() {
		return hiktkyo8;
	}

	public void setHiktkyo8(Integer hiktkyo8) {
		this.hiktkyo8 = hiktkyo8;
	}

	public Integer getHiktkyo9() {
		return hiktkyo9;
	}

	public void setHiktkyo9(Integer hiktkyo9) {
		this.hiktkyo9 = hiktkyo9;
	}

	public Integer getHiktkyo10() {
		return hiktkyo10;
	}

	public void setHiktkyo10(Integer hiktkyo10) {
		this.hiktkyo10 = hiktkyo10;
	}

	public Integer getHiktkyo11() {
		return hiktkyo11;
	}

	public void setHiktkyo11(Integer hiktkyo11) {
		this.hiktkyo11 = hiktkyo11;
	}

	public Integer getHiktkyo12() {
		return hiktkyo12;
	}

	public void setHiktkyo12(Integer hiktkyo12) {
		this.hiktkyo12 = hiktkyo12;
	}

	public Integer getHiktkyo1() {
		return hiktkyo1;
	}

	public void setHiktkyo1(Integer hiktkyo1) {
		this.hiktkyo1 = hiktkyo1;
	}

	public Integer getHiktkyo2() {
		return hiktkyo2;
	}

	public void setHiktkyo2(Integer hiktkyo2) {
		this.hiktkyo2 = hiktkyo2;
	}

	public Integer getHiktkyo3() {
		return hiktkyo3;
	}

	public void setHiktkyo3(Integer hiktkyo3) {
		this.hiktkyo3 = hiktkyo3;
	}

	public Integer getHiktkyo4() {
		return hiktkyo4;
	}

	public void setHiktkyo4(Integer hiktkyo4) {
		this.hiktkyo4 = hiktkyo4;
	}

	public Integer getHiktkyo5() {
		return hiktkyo5;
	}

	public void setHiktkyo5(Integer hiktkyo5) {
		this.hiktkyo5 = hiktkyo5;
	}

	public Integer getHiktkyo6() {
		return hiktkyo6;
	}

	public void setHiktkyo6(Integer hiktkyo6) {
		this.hiktkyo6 = hiktkyo6;
	}

	/**
	 * Held as a String with no check, so any text, including null or an empty string, passes
	 * through unchanged.
	 */
	public String getHkiboflg() {
		return hkiboflg;
	}

	public void setHkiboflg(String hkiboflg) {
		this.hkiboflg = hkiboflg;
	}

	/**
	 * Single Integer amount, not related by code to the monthly fields; any sum or difference must
	 * be computed before it is set.
	 */
	public Integer getHeikingk() {
		return heikingk;
	}

	public void setHeikingk(Integer heikingk) {
		this.heikingk = heikingk;
	}

	/**
	 * tantkGo is a String while tanhjGo is an Integer, so the two totals cannot be added or
	 * compared without converting one of them first.
	 */
	public String getTantkGo() {
		return tantkGo;
	}

	public void setTantkGo(String tantkGo) {
		this.tantkGo = tantkGo;
	}

	public Integer getTanhjGo() {
		return tanhjGo;
	}

	public void setTanhjGo(Integer tanhjGo) {
		this.tanhjGo = tanhjGo;
	}

	/**
	 * chotkGo is also a String, paired with the Integer chohjGo, following the same split as the
	 * short-term pair.
	 */
	public String getChotkGo() {
		return chotkGo;
	}

	public void setChotkGo(String chotkGo) {
		this.chotkGo = chotkGo;
	}

	public Integer getChohjGo() {
		return chohjGo;
	}

	public void setChohjGo(Integer chohjGo) {
		this.chohjGo = chohjGo;
	}

	/**
	 * Reads the January–March total field, not kihnkyo1; these two getters can return different
	 * values for the same month.
	 */
	public Integer getKihnkyo1Kystk() {
		return kihnkyo1Kystk;
	}

	public void setKihnkyo1Kystk(Integer kihnkyo1Kystk) {
		this.kihnkyo1Kystk = kihnkyo1Kystk;
	}

	public Integer getKihnkyo2Kystk() {
		return kihnkyo2Kystk;
	}

	public void setKihnkyo2Kystk(Integer kihnkyo2Kystk) {
		this.kihnkyo2Kystk = kihnkyo2Kystk;
	}

	public Integer getKihnkyo3Kystk() {
		return kihnkyo3Kystk;
	}

	public void setKihnkyo3Kystk(Integer kihnkyo3Kystk) {
		this.kihnkyo3Kystk = kihnkyo3Kystk;
	}

	public Integer getGenbkyo1Kystk() {
		return genbkyo1Kystk;
	}

	public void setGenbkyo1Kystk(Integer genbkyo1Kystk) {
		this.genbkyo1Kystk = genbkyo1Kystk;
	}

	public Integer getGenbkyo2Kystk() {
		return genbkyo2Kystk;
	}

	public void setGenbkyo2Kystk(Integer genbkyo2Kystk) {
		this.genbkyo2Kystk = genbkyo2Kystk;
	}

	public Integer getGenbkyo3Kystk() {
		return genbkyo3Kystk;
	}

	public void setGenbkyo3Kystk(Integer genbkyo3Kystk) {
		this.genbkyo3Kystk = genbkyo3Kystk;
	}

	public Integer getHiktkyo1Kystk() {
		return hiktkyo1Kystk;
	}

	public void setHiktkyo1Kystk(Integer hiktkyo1Kystk) {
		this.hiktkyo1Kystk = hiktkyo1Kystk;
	}

	public Integer getHiktkyo2Kystk() {
		return hiktkyo2Kystk;
	}

	public void setHiktkyo2Kystk(Integer hiktkyo2Kystk) {
		this.hiktkyo2Kystk = hiktkyo2Kystk;
	}

	public Integer getHiktkyo3Kystk() {
		return hiktkyo3Kystk;
	}

	public void setHiktkyo3Kystk(Integer hiktkyo3Kystk) {
		this.hiktkyo3Kystk = hiktkyo3Kystk;
	}

	/**
	 * The suffix-2 totals are separate fields, so filling heikingk leaves heikingk2 null until its
	 * own setter is called.
	 */
	public Integer getHeikingk2() {
		return heikingk2;
	}

	public void setHeikingk2(Integer heikingk2) {
		this.heikingk2 = heikingk2;
	}

	/**
	 * Same String type as tantkGo, so the two-entry amount totals need the same conversion as the
	 * single-entry ones.
	 */
	public String getTantkGo2() {
		return tantkGo2;
	}

	public void setTantkGo2(String tantkGo2) {
		this.tantkGo2 = tantkGo2;
	}

	public Integer getTanhjGo2() {
		return tanhjGo2;
	}

	public void setTanhjGo2(Integer tanhjGo2) {
		this.tanhjGo2 = tanhjGo2;
	}

	public String getChotkGo2() {
		return chotkGo2;
	}

	public void setChotkGo2(String chotkGo2) {
		this.chotkGo2 = chotkGo2;
	}

	/**
	 * Last accessor of the bean; chohjGo2 pairs with the String chotkGo2, just as chohjGo pairs
	 * with chotkGo.
	 */
	public Integer getChohjGo2() {
		return chohjGo2;
	}

	public void setChohjGo2(Integer chohjGo2) {
		this.chohjGo2 = chohjGo2;
	}
}
