package com.belnonex.campus.system.kyomu.rskk.rsku.bean;

import com.belnonex.campus.domain.crclm.bean.FindKamokListRequest;

/**
 * Bean：教職科目リスト取得(成績情報(担任登録))<br>
 * 
 */
public class RskkRskuKyosyokuKamokRequest extends FindKamokListRequest {
	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = -2291306645208816734L;

	/**
	 * 判定年<br>
	 */
	private String hntjknkn;

	/**
	 * 教育課程コード<br>
	 */
	private String crclumcd;

	/**
	 * 学内資格コード<br>
	 */
	private String hansyucd;

	/**
	 * 判定基準学年<br>
	 */
	private String hanteiGradeCd;

	/**
	 * 判定年<br>
	 * 
	 * @return 判定年<br>
	 */
	public String getHntjknkn() {
		return hntjknkn;
	}

	/**
	 * 判定年<br>
	 * 
	 * @param hntjknkn 判定年<br>
	 */
	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
	}

	/**
	 * 教育課程コード<br>
	 * 
	 * @return 教育課程コード<br>
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * 教育課程コード<br>
	 * 
	 * @param crclumcd 教育課程コード<br>
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * 学内資格コード<br>
	 * 
	 * @return 学内資格コード<br>
	 */
	public String getHansyucd() {
		return hansyucd;
	}

	/**
	 * 学内資格コード<br>
	 * 
	 * @param hansyucd 学内資格コード<br>
	 */
	public void setHansyucd(String hansyucd) {
		this.hansyucd = hansyucd;
	}

	/**
	 * 判定基準学年<br>
	 * 
	 * @return 判定基準学年<br>
	 */
	public String getHanteiGradeCd() {
		return hanteiGradeCd;
	}

	/**
	 * 判定基準学年<br>
	 * 
	 * @param hanteiGradeCd 判定基準学年<br>
	 */
	public void setHanteiGradeCd(String hanteiGradeCd) {
		this.hanteiGradeCd = hanteiGradeCd;
	}
}
