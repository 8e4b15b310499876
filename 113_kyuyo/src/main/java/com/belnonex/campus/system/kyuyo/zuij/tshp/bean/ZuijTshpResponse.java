package com.belnonex.campus.system.kyuyo.zuij.tshp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.util.Date;

/**
 * Response : 随時昇給候補者一覧表
 */
public class ZuijTshpResponse extends JKysykBaseResponse {

	/** serialVersionUID: シリアルバージョンID(自動生成). */
	private static final long serialVersionUID = -7452986825585254147L;

	/** 給料表コード */
	private String kyryhycd;
	/** 級 */
	private Integer kyu;
	/** 号 */
	private Integer gou;
	/** 基本給（金額） */
	private Integer kingaku;
	/** 給与所属略称 */
	private String kyosyokn;

	/** 旧姓・旧氏(漢字) */
	private String oldsmiC;
	/** 旧姓・旧氏(カナ) */
	private String oldsmiK;
	/** 旧姓・旧氏(英字) */
	private String oldsmiE;

	/** 除斥金 */
	private String jyokinkn;
	/** 勤務実績期間終了日 */
	private Date krkenddy;

	/**
	 * @return kyryhycd 給料表コード。
	 */
	public String getKyryhycd() {
		return kyryhycd;
	}

	/**
	 * @param kyryhycd セットする 給料表コード。
	 */
	public void setKyryhycd(String kyryhycd) {
		this.kyryhycd = kyryhycd;
	}

	/**
	 * @return kyu 級。
	 */
	public Integer getKyu() {
		// Level and step are boxed too, so null means unset rather than zero.
		return kyu;
	}

	/**
	 * @param kyu セットする 級。
	 */
	public void setKyu(Integer kyu) {
		this.kyu = kyu;
	}

	/**
	 * @return gou 号。
	 */
	public Integer getGou() {
		return gou;
	}

	/**
	 * @param gou セットする 号。
	 */
	public void setGou(Integer gou) {
		this.gou = gou;
	}

	/**
	 * @return kingaku 基本給（金額）。
	 */
	public Integer getKingaku() {
		// Boxed and null until set; unboxing it to int would then throw NullPointerException.
		return kingaku;
	}

	/**
	 * @param kingaku セットする 基本給（金額）。
	 */
	public void setKingaku(Integer kingaku) {
		this.kingaku = kingaku;
	}

	/**
	 * @return kyosyokn 給与所属略称。
	 */
	public String getKyosyokn() {
		return kyosyokn;
	}

	/**
	 * @param kyosyokn セットする 給与所属略称。
	 */
	public void setKyosyokn(String kyosyokn) {
		this.kyosyokn = kyosyokn;
	}

	/**
	 * @return oldsmiC 旧姓・旧氏(漢字)。
	 */
	public String getOldsmiC() {
		return oldsmiC;
	}

	/**
	 * @param oldsmiC セットする 旧姓・旧氏(漢字)。
	 */
	public void setOldsmiC(String oldsmiC) {
		this.oldsmiC = oldsmiC;
	}

	/**
	 * @return oldsmiK 旧姓・旧氏(カナ)。
	 */
	public String getOldsmiK() {
		return oldsmiK;
	}

	/**
	 * @param oldsmiK セットする 旧姓・旧氏(カナ)。
	 */
	public void setOldsmiK(String oldsmiK) {
		this.oldsmiK = oldsmiK;
	}

	/**
	 * @return oldsmiE 旧姓・旧氏(英字)。
	 */
	public String getOldsmiE() {
		return oldsmiE;
	}

	/**
	 * @param oldsmiE セットする 旧姓・旧氏(英字)。
	 */
	public void setOldsmiE(String oldsmiE) {
		this.oldsmiE = oldsmiE;
	}

	/**
	 * @return jyokinkn 除斥金。
	 */
	public String getJyokinkn() {
		return jyokinkn;
	}

	/**
	 * @param jyokinkn セットする 除斥金。
	 */
	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}

	/**
	 * @return krkenddy 勤務実績期間終了日。
	 */
	public Date getKrkenddy() {
		// Returns the stored instance itself, so edits through the result reach this bean.
		return krkenddy;
	}

	/**
	 * @param krkenddy セットする 勤務実績期間終了日。
	 */
	public void setKrkenddy(Date krkenddy) {
		// Unlike the request's reference date, this Date is kept as the same instance; a caller
		// changing it afterwards changes this bean too.
		this.krkenddy = krkenddy;
	}

}
