package com.belnonex.campus.system.nyusi.dncn.ssdd.bean;

import java.io.Serializable;

/**
 * 成績請求データ作成リクエストクラスです(Bean)。
 * <br>
 * 引数を求めるクラスになります。
 *
 */
public class DncnSsddRequest implements Serializable {

	/** SerialVersionUID */
	private static final long serialVersionUID = -2141130040611384997L;

	/** 入試年度:必須 */
	private Integer nyusinen;

	/** 入試区分コード:必須 */
	private String nyusedcd;

	/** 国試コード:必須 */
	private String settiCd;

	/** 入試区分略称(スプール出力用) **/
	private String sednamR;

	/** 国試略称(スプール出力用) **/
	private String setnamR;

	/**
	 * 入試区分略称を取得します。
	 *
	 * @return sednamR 入試区分略称
	 */
	public String getSednamR() {
		return sednamR;
	}

	/**
	 * 入試区分略称を設定します。
	 *
	 * @param sednamR 入試区分略称
	 */
	public void setSednamR(String sednamR) {
		// The panel fills this by hand from the selected division bean rather than through the
		// component mapping. It is used only for spool output.
		this.sednamR = sednamR;
	}

	/**
	 * 国試略称を取得します。
	 *
	 * @return setnamR 国試略称
	 */
	public String getSetnamR() {
		return setnamR;
	}

	/**
	 * 国試略称を設定します。
	 *
	 * @param setnamR 国試略称
	 */
	public void setSetnamR(String setnamR) {
		// Like sednamR, the panel sets this by hand, here from the selected Setti bean, for spool
		// output.
		this.setnamR = setnamR;
	}

	/**
	 * 入試区分コードを取得します。
	 *
	 * @return nyusedcd 入試区分コード
	 */
	public String getNyusedcd() {
		return nyusedcd;
	}

	/**
	 * 入試区分コードを設定します。
	 *
	 * @param nyusedcd 入試区分コード
	 */
	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

	/**
	 * 入試年度を取得します。
	 *
	 * @return nyusinen 入試年度
	 */
	public Integer getNyusinen() {
		return nyusinen;
	}

	/**
	 * 入試年度を設定します。
	 *
	 * @param nyusinen 入試年度
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/**
	 * 国試コードを取得します。
	 *
	 * @return settiCd 国試コード
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * 国試コードを設定します。
	 *
	 * @param settiCd 国試コード
	 */
	public void setSettiCd(String settiCd) {
		// Required together with nyusinen and nyusedcd. A request with any of the three missing is
		// incomplete.
		this.settiCd = settiCd;
	}

}
