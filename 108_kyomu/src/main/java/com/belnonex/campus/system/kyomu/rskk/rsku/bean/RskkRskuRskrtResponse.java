package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import java.io.Serializable;

/**
 * Bean：履修カルテ一覧(成績情報(担任登録))<br>
 * 
 */
public class RskkRskuRskrtResponse implements Serializable {
	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = -1458962336187190416L;

	/**
	 * 履修カルテコード<br>
	 */
	private String rsykrtcd;

	/**
	 * 履修カルテ名<br>
	 */
	private String kartenam;

	/**
	 * 学年コード<br>
	 */
	private String gradeCd;

	/**
	 * 教育課程名称<br>
	 */
	private String crcnamC;

	/**
	 * 履修カルテコード<br>
	 * 
	 * @return 履修カルテコード<br>
	 */
	public String getRsykrtcd() {
		return rsykrtcd;
	}

	/**
	 * 履修カルテコード<br>
	 * 
	 * @param rsykrtcd 履修カルテコード<br>
	 */
	public void setRsykrtcd(String rsykrtcd) {
		this.rsykrtcd = rsykrtcd;
	}

	/**
	 * 履修カルテ名<br>
	 * 
	 * @return 履修カルテ名<br>
	 */
	public String getKartenam() {
		return kartenam;
	}

	/**
	 * 履修カルテ名<br>
	 * 
	 * @param kartenam 履修カルテ名<br>
	 */
	public void setKartenam(String kartenam) {
		this.kartenam = kartenam;
	}

	/**
	 * 学年コード<br>
	 * 
	 * @return 学年コード<br>
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * 学年コード<br>
	 * 
	 * @param gradeCd 学年コード<br>
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * 教育課程名称<br>
	 * 
	 * @return 教育課程名称<br>
	 */
	public String getCrcnamC() {
		return crcnamC;
	}

	/**
	 * 教育課程名称<br>
	 * 
	 * @param crcnamC 教育課程名称<br>
	 */
	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}
}
