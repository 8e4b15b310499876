package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import java.io.Serializable;

/**
 * Bean：認可教員リスト取得(成績情報(担任登録))<br>
 * 
 */
public class RskkRskuAuthKyoinResponse implements Serializable {

	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = -3257740147932325138L;

	/**
	 * 教員ID<br>
	 */
	private Integer kyosyoid;
	
	/**
	 * 職員番号<br>
	 */
	private String staffNo;

	/**
	 * 氏名<br>
	 */
	private String shimeiC;

	/**
	 * 氏名(カナ)<br>
	 */
	private String kyosyokn;


	/**
	 * 教員ID<br>
	 * 
	 * @return 教員ID<br>
	 */
	public Integer getKyosyoid() {
		// Boxed Integer that stays null until set, so unboxing it without a check throws
		// NullPointerException.
		return kyosyoid;
	}

	/**
	 * 教員ID<br>
	 * 
	 * @param kyosyoid 教員ID<br>
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 職員番号<br>
	 * 
	 * @return 職員番号<br>
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * 職員番号<br>
	 * 
	 * @param staffNo 職員番号<br>
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}
	

	/**
	 * 氏名<br>
	 * 
	 * @return 氏名<br>
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名<br>
	 * 
	 * @param shimeiC 氏名<br>
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	

	/**
	 * 氏名(カナ)<br>
	 * 
	 * @return 氏名(カナ)<br>
	 */
	public String getKyosyokn() {
		// Holds the kana form of the name, kept apart from shimeiC, which holds the name itself.
		return kyosyokn;
	}

	/**
	 * 氏名(カナ)<br>
	 * 
	 * @param kyosyokn 氏名(カナ)<br>
	 */
	public void setKyosyokn(String kyosyokn) {
		this.kyosyokn = kyosyokn;
	}
}
