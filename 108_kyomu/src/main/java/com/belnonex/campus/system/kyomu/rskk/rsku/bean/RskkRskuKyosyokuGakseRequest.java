package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * Bean：教職学生リスト取得(成績情報(担任登録))<br>
 * 
 */
public class RskkRskuKyosyokuGakseRequest extends FindGakseListRequest {
	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = 4120575361482759164L;

	/**
	 * カリキュラムコード<br>
	 */
	private String crclumcd;

	/**
	 * 学内資格コード<br>
	 */
	private String gakskkcd;

	/**
	 * カリキュラムコード<br>
	 * 
	 * @return カリキュラムコード<br>
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * カリキュラムコード<br>
	 * 
	 * @param crclumcd カリキュラムコード<br>
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * 学内資格コード<br>
	 * 
	 * @return 学内資格コード<br>
	 */
	public String getGakskkcd() {
		return gakskkcd;
	}

	/**
	 * 学内資格コード<br>
	 * 
	 * @param gakskkcd 学内資格コード<br>
	 */
	public void setGakskkcd(String gakskkcd) {
		this.gakskkcd = gakskkcd;
	}
}
