package com.belnonex.campus.system.kaike.yosn.mysu.bean;

import com.belnonex.campus.domain.Code;

import java.io.Serializable;

/**
 * ［講座］一般講座申請処理共通：科目取得（Response） Bean<br>
 * <br>
 * 一般講座申請処理共通：科目取得のSQL結果の定義クラス<br>
 * 
 */
public class YosnMysuMobunResponse extends Code implements Serializable {

	/**
	 * Serializable is declared again on top of Code; keep this value fixed so earlier serialized
	 * forms stay readable.
	 */
	private static final long serialVersionUID = 4458748947847841595L;

	/** 予算入力レベル番号 */
	private Integer ystlvlno;

	/** 科目系統コード */
	private String mokknrcd;

	/** 予算項目種別コード */
	private String moktkicd;

	/**
	 * 
	 * コンストラクタです。<br>
	 */
	public YosnMysuMobunResponse() {
	}

	/**
	 * @return ystlvlno
	 */
	public Integer getYstlvlno() {
		return ystlvlno;
	}

	/**
	 * @param ystlvlno
	 *            セットする ystlvlno
	 */
	public void setYstlvlno(Integer ystlvlno) {
		this.ystlvlno = ystlvlno;
	}

	/**
	 * @return mokknrcd
	 */
	public String getMokknrcd() {
		return mokknrcd;
	}

	/**
	 * @param mokknrcd
	 *            セットする mokknrcd
	 */
	public void setMokknrcd(String mokknrcd) {
		this.mokknrcd = mokknrcd;
	}

	/**
	 * @return moktkicd
	 */
	public String getMoktkicd() {
		return moktkicd;
	}

	/**
	 * @param moktkicd
	 *            セットする moktkicd
	 */
	public void setMoktkicd(String moktkicd) {
		this.moktkicd = moktkicd;
	}

}
