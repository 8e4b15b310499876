/*
 * Backs one row of a 講義科目 table. It pairs codes with display texts for カリキュラム, 開講, 分野, 年次 and
 * 最大年次, and also holds the 科目 code, several name variants, 単位 as a Double, a sort number and a
 * row-selection check box. The カリキュラム and 分野 fields use the same names as CrclmComboBoxBean and
 * BunyaComboBoxBean, and KougiUpdateBean holds these rows in a list.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.bean;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;

import java.io.Serializable;

/**
 * 講義科目テーブル表示用Bean
 */
public class KoukmTableBean  implements Serializable {

	  private static final long serialVersionUID = 8184682669554453198L;

	  /** 選択(CCheckBox)  */
	  private CCheckBox delete = new CCheckBox();

	  /** カリキュラムコード  */
	  private String crclumcd;

	  /** カリキュラム */
	  private String crcnamC;

	  /** 開講区分 */
	  private String kaikoKn;

	  /** 開講 */
	  private String kaiko;

	  /** 分野コード */
	  private String bunyacd;

	  /** 分野 */
	  private String bunnamC;

	  /** 年次コード */
	  private String gradecd;

	  /** 年次 */
	  private String grade;

	  /** 最大年次コード */
	  private String maxgrdcd;

	  /** 最大年次 */
	  private String maxgrade;

	  /** 単位 */
	  private Double tani;

	  /** ソートＮＯ  */
	  private Integer sortNo;

	  /** 科目種類コード */
	  private String kamsyucd;

	  /** 科目コード */
	  private String kamokucd;

	  /** 科目名称 */
	  private String kamnamC;

	  /** 科目名称（略称） */
	  private String kamnamR;

	  /** 科目名称（英語） */
	  private String kamnamE;

	/**
	 * kamname2 is a separate field from kamnamc2 below despite the near-identical name. Each has
	 * its own accessors, and setting one leaves the other untouched.
	 */
	private String kamname2;

	/**
	 * kambuncd and kambunkn are plain Strings set independently, and nothing links one to the
	 * other.
	 */
	private String kambuncd;

	private String kambunkn;

	public String getKambunkn()
	{
		return kambunkn;
	}

	public void setKambunkn(String kambunkn)
	{
		this.kambunkn = kambunkn;
	}
	public String getKambuncd()
	{
		return kambuncd;
	}

	public void setKambuncd(String kambuncd)
	{
		this.kambuncd = kambuncd;
	}
	public String getKamname2() {
		return kamname2;
	}

	public void setKamname2(String kamname2) {
		this.kamname2 = kamname2;
	}

	/**
	 * Reads kamnamc2, which is declared further down; Java lets a method use a field declared
	 * later in the class, so this order is only layout.
	 */
	public String getKamnamc2(){
			return kamnamc2;
	}

	public void setKamnamc2(String kamnamc2){
			this.kamnamc2 = kamnamc2;
	}

	  /**
	   * kamnamK has its getter and setter further down, alongside the other kamnam variants.
	   */
	  private String kamnamK;

	  private String kamnamc2;


	/**
	 * Each code and its name are set separately (bunyacd and bunnamC here, likewise crclumcd and
	 * crcnamC, and gradecd and grade), so nothing keeps a pair consistent.
	 */
	public String getBunnamC() {
		return bunnamC;
	}

	public void setBunnamC(String bunnamC) {
		this.bunnamC = bunnamC;
	}

	public String getBunyacd() {
		return bunyacd;
	}

	public void setBunyacd(String bunyacd) {
		this.bunyacd = bunyacd;
	}

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String getCrcnamC() {
		return crcnamC;
	}

	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}

	/**
	 * Returns this row's live check box, created by the field initializer, so toggling it in the
	 * table changes the row directly.
	 */
	public CCheckBox getDelete() {
		return delete;
	}

	public void setDelete(CCheckBox delete) {
		this.delete = delete;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getGradecd() {
		return gradecd;
	}

	public void setGradecd(String gradecd) {
		this.gradecd = gradecd;
	}

	public String getKaiko() {
		return kaiko;
	}

	public void setKaiko(String kaiko) {
		this.kaiko = kaiko;
	}

	public String getKaikoKn() {
		return kaikoKn;
	}

	public void setKaikoKn(String kaikoKn) {
		this.kaikoKn = kaikoKn;
	}

	public String getKamnamC() {
		return kamnamC;
	}

	public void setKamnamC(String kamnamC) {
		this.kamnamC = kamnamC;
	}

	public String getKamnamE() {
		return kamnamE;
	}

	public void setKamnamE(String kamnamE) {
		this.kamnamE = kamnamE;
	}

	public String getKamnamK() {
		return kamnamK;
	}

	public void setKamnamK(String kamnamK) {
		this.kamnamK = kamnamK;
	}

	public String getKamnamR() {
		return kamnamR;
	}

	public void setKamnamR(String kamnamR) {
		this.kamnamR = kamnamR;
	}

	public String getKamokucd() {
		return kamokucd;
	}

	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}

	public String getKamsyucd() {
		return kamsyucd;
	}

	public void setKamsyucd(String kamsyucd) {
		this.kamsyucd = kamsyucd;
	}

	public String getMaxgrade() {
		return maxgrade;
	}

	public void setMaxgrade(String maxgrade) {
		this.maxgrade = maxgrade;
	}

	public String getMaxgrdcd() {
		return maxgrdcd;
	}

	public void setMaxgrdcd(String maxgrdcd) {
		this.maxgrdcd = maxgrdcd;
	}

	/**
	 * sortNo is an Integer and stays null until set, so unboxing it to an int would throw
	 * NullPointerException.
	 */
	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	/**
	 * tani is a Double, so a fractional 単位 such as 1.5 is kept as is, and null means not set.
	 */
	public Double getTani() {
		return tani;
	}

	public void setTani(Double tani) {
		this.tani = tani;
	}
}
