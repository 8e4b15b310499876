package com.belnonex.campus.domain.extnd.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 機能名：拡張項目検索リクエスト<br>
 * 機能説明：汎用拡張項目（extend1～extend20）を検索条件に持つ検索リクエストの基底クラス<br>
 * 備考：extend1～extend10は文字列、extend11～extend15は数値、extend16～extend20は日付。<br>
 */
public class FindExtendRequest implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * ページング　検索開始No
	 */
	private Integer firstResult;

	/**
	 * ページング　取得最大件数
	 */
	private Integer maxResults;

	/**
	 * ＤＢテーブルアルファベット区分
	 */
	private String tableKn;

	/**
	 * 拡張項目1
	 */
	private String extend1;

	/**
	 * 拡張項目2
	 */
	private String extend2;

	/**
	 * 拡張項目3
	 */
	private String extend3;

	/**
	 * 拡張項目4
	 */
	private String extend4;

	/**
	 * 拡張項目5
	 */
	private String extend5;

	/**
	 * 拡張項目6
	 */
	private String extend6;

	/**
	 * 拡張項目7
	 */
	private String extend7;

	/**
	 * 拡張項目8
	 */
	private String extend8;

	/**
	 * 拡張項目9
	 */
	private String extend9;

	/**
	 * 拡張項目10
	 */
	private String extend10;

	/**
	 * 拡張項目11
	 */
	private Long extend11;

	/**
	 * 拡張項目12
	 */
	private Long extend12;

	/**
	 * 拡張項目13
	 */
	private Long extend13;

	/**
	 * 拡張項目14
	 */
	private Long extend14;

	/**
	 * 拡張項目15
	 */
	private Long extend15;

	/**
	 * 拡張項目16
	 */
	private Date extend16;

	/**
	 * 拡張項目17
	 */
	private Date extend17;

	/**
	 * 拡張項目18
	 */
	private Date extend18;

	/**
	 * 拡張項目19
	 */
	private Date extend19;

	/**
	 * 拡張項目20
	 */
	private Date extend20;

	/**
	 * ページング　検索開始Noを取得します。
	 *
	 * @return 検索開始No
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * ページング　検索開始Noを設定します。
	 *
	 * @param firstResult 検索開始No
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * ページング　取得件数を取得します。
	 *
	 * @return 取得件数
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * ページング　取得件数を設定します。
	 *
	 * @param maxResults 取得件数
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * ＤＢテーブルアルファベット区分を取得します。
	 *
	 * @return ＤＢテーブルアルファベット区分
	 */
	public String getTableKn() {
		return tableKn;
	}

	/**
	 * ＤＢテーブルアルファベット区分を設定します。
	 *
	 * @param tableKn ＤＢテーブルアルファベット区分
	 */
	public void setTableKn(String tableKn) {
		this.tableKn = tableKn;
	}

	/**
	 * 拡張項目1を取得します。
	 *
	 * @return 拡張項目1
	 */
	public String getExtend1() {
		return extend1;
	}

	/**
	 * 拡張項目1を設定します。
	 *
	 * @param extend1 拡張項目1
	 */
	public void setExtend1(String extend1) {
		this.extend1 = extend1;
	}

	/**
	 * 拡張項目2を取得します。
	 *
	 * @return 拡張項目2
	 */
	public String getExtend2() {
		return extend2;
	}

	/**
	 * 拡張項目2を設定します。
	 *
	 * @param extend2 拡張項目2
	 */
	public void setExtend2(String extend2) {
		this.extend2 = extend2;
	}

	/**
	 * 拡張項目3を取得します。
	 *
	 * @return 拡張項目3
	 */
	public String getExtend3() {
		return extend3;
	}

	/**
	 * 拡張項目3を設定します。
	 *
	 * @param extend3 拡張項目3
	 */
	public void setExtend3(String extend3) {
		this.extend3 = extend3;
	}

	/**
	 * 拡張項目4を取得します。
	 *
	 * @return 拡張項目4
	 */
	public String getExtend4() {
		return extend4;
	}

	/**
	 * 拡張項目4を設定します。
	 *
	 * @param extend4 拡張項目4
	 */
	public void setExtend4(String extend4) {
		this.extend4 = extend4;
	}

	/**
	 * 拡張項目5を取得します。
	 *
	 * @return 拡張項目5
	 */
	public String getExtend5() {
		return extend5;
	}

	/**
	 * 拡張項目5を設定します。
	 *
	 * @param extend5 拡張項目5
	 */
	public void setExtend5(String extend5) {
		this.extend5 = extend5;
	}

	/**
	 * 拡張項目6を取得します。
	 *
	 * @return 拡張項目6
	 */
	public String getExtend6() {
		return extend6;
	}

	/**
	 * 拡張項目6を設定します。
	 *
	 * @param extend6 拡張項目6
	 */
	public void setExtend6(String extend6) {
		this.extend6 = extend6;
	}

	/**
	 * 拡張項目7を取得します。
	 *
	 * @return 拡張項目7
	 */
	public String getExtend7() {
		return extend7;
	}

	/**
	 * 拡張項目7を設定します。
	 *
	 * @param extend7 拡張項目7
	 */
	public void setExtend7(String extend7) {
		this.extend7 = extend7;
	}

	/**
	 * 拡張項目8を取得します。
	 *
	 * @return 拡張項目8
	 */
	public String getExtend8() {
		return extend8;
	}

	/**
	 * 拡張項目8を設定します。
	 *
	 * @param extend8 拡張項目8
	 */
	public void setExtend8(String extend8) {
		this.extend8 = extend8;
	}

	/**
	 * 拡張項目9を取得します。
	 *
	 * @return 拡張項目9
	 */
	public String getExtend9() {
		return extend9;
	}

	/**
	 * 拡張項目9を設定します。
	 *
	 * @param extend9 拡張項目9
	 */
	public void setExtend9(String extend9) {
		this.extend9 = extend9;
	}

	/**
	 * 拡張項目10を取得します。
	 *
	 * @return 拡張項目10
	 */
	public String getExtend10() {
		return extend10;
	}

	/**
	 * 拡張項目10を設定します。
	 *
	 * @param extend10 拡張項目10
	 */
	public void setExtend10(String extend10) {
		this.extend10 = extend10;
	}

	/**
	 * 拡張項目11を取得します。
	 *
	 * @return 拡張項目11
	 */
	public Long getExtend11() {
		return extend11;
	}

	/**
	 * 拡張項目11を設定します。
	 *
	 * @param extend11 拡張項目11
	 */
	public void setExtend11(Long extend11) {
		this.extend11 = extend11;
	}

	/**
	 * 拡張項目12を取得します。
	 *
	 * @return 拡張項目12
	 */
	public Long getExtend12() {
		return extend12;
	}

	/**
	 * 拡張項目12を設定します。
	 *
	 * @param extend12 拡張項目12
	 */
	public void setExtend12(Long extend12) {
		this.extend12 = extend12;
	}

	/**
	 * 拡張項目13を取得します。
	 *
	 * @return 拡張項目13
	 */
	public Long getExtend13() {
		return extend13;
	}

	/**
	 * 拡張項目13を設定します。
	 *
	 * @param extend13 拡張項目13
	 */
	public void setExtend13(Long extend13) {
		this.extend13 = extend13;
	}

	/**
	 * 拡張項目14を取得します。
	 *
	 * @return 拡張項目14
	 */
	public Long getExtend14() {
		return extend14;
	}

	/**
	 * 拡張項目14を設定します。
	 *
	 * @param extend14 拡張項目14
	 */
	public void setExtend14(Long extend14) {
		this.extend14 = extend14;
	}

	/**
	 * 拡張項目15を取得します。
	 *
	 * @return 拡張項目15
	 */
	public Long getExtend15() {
		return extend15;
	}

	/**
	 * 拡張項目15を設定します。
	 *
	 * @param extend15 拡張項目15
	 */
	public void setExtend15(Long extend15) {
		this.extend15 = extend15;
	}

	/**
	 * 拡張項目16を取得します。
	 *
	 * @return 拡張項目16
	 */
	public Date getExtend16() {
		return extend16;
	}

	/**
	 * 拡張項目16を設定します。
	 *
	 * @param extend16 拡張項目16
	 */
	public void setExtend16(Date extend16) {
		this.extend16 = extend16;
	}

	/**
	 * 拡張項目17を取得します。
	 *
	 * @return 拡張項目17
	 */
	public Date getExtend17() {
		return extend17;
	}

	/**
	 * 拡張項目17を設定します。
	 *
	 * @param extend17 拡張項目17
	 */
	public void setExtend17(Date extend17) {
		this.extend17 = extend17;
	}

	/**
	 * 拡張項目18を取得します。
	 *
	 * @return 拡張項目18
	 */
	public Date getExtend18() {
		return extend18;
	}

	/**
	 * 拡張項目18を設定します。
	 *
	 * @param extend18 拡張項目18
	 */
	public void setExtend18(Date extend18) {
		this.extend18 = extend18;
	}

	/**
	 * 拡張項目19を取得します。
	 *
	 * @return 拡張項目19
	 */
	public Date getExtend19() {
		return extend19;
	}

	/**
	 * 拡張項目19を設定します。
	 *
	 * @param extend19 拡張項目19
	 */
	public void setExtend19(Date extend19) {
		this.extend19 = extend19;
	}

	/**
	 * 拡張項目20を取得します。
	 *
	 * @return 拡張項目20
	 */
	public Date getExtend20() {
		return extend20;
	}

	/**
	 * 拡張項目20を設定します。
	 *
	 * @param extend20 拡張項目20
	 */
	public void setExtend20(Date extend20) {
		this.extend20 = extend20;
	}
}
