package com.belnonex.campus.system.kyomu.rskk.common.help.rskf.bean;

import java.io.Serializable;

/**
 * One row of the result list. The dialog shows rsykrtcd, kartenam, gradeCd and crcnamC as its four
 * columns in that order, and gradeCd is displayed through the grade code table
 * KubunCommon.CODE_GRADE.
 */
public class HelpRskfResponse  implements Serializable{
	
	/**
	 * Field serialVersionUID
	 */
	private static final long serialVersionUID = 9115883407758077030L;
	/**
	 * 履修カルテコード
	 */
	private String rsykrtcd;

	/**
	 * 履修カルテ名
	 */
	private String kartenam;

	/**
	 * 学年コード
	 */
	private String gradeCd;
	
	/**
	 * 授業名
	 */
	private String crcnamC;
	/**
	 * @return the rsykrtcd
	 */
	public String getRsykrtcd() {
		return rsykrtcd;
	}

	/**
	 * @param rsykrtcd the rsykrtcd to set
	 */
	public void setRsykrtcd(String rsykrtcd) {
		this.rsykrtcd = rsykrtcd;
	}

	/**
	 * @return the kartenam
	 */
	public String getKartenam() {
		return kartenam;
	}

	/**
	 * @param kartenam the kartenam to set
	 */
	public void setKartenam(String kartenam) {
		this.kartenam = kartenam;
	}

	/**
	 * @return the gradeCd
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * @param gradeCd the gradeCd to set
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * 授業名を取得します。
	 * 
	 * @return 授業名を戻します。 
	 */
	public String getCrcnamC() {
		return crcnamC;
	}

	/**
	 * 授業名を設定します。
	 * 
	 * @param crcnamC 授業名。
	 */
	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}
}
