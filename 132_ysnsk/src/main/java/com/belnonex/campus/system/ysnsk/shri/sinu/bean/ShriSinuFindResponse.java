package com.belnonex.campus.system.ysnsk.shri.sinu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

/**
 * 支払請求情報登録（奨学金申請用）申請情報を格納するDTO
 *
 */
public class ShriSinuFindResponse extends HSinseInfoResponse {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 5266163962428315943L;

	/** （表示用）奨学生・大学生の別コード - 再掲 */
	private String kihyouno;

	/** （表示用）奨学生・大学生の別名称 */
	private String kihyounm;

	/** 物分ＩＤ - 再掲 */
	private Long mobunId;

	/** 受給資格状況 - 再掲*/
	private String ysntkecd;

	/**
	 * @return kihyounm
	 */
	public String getKihyounm() {
		return kihyounm;
	}

	/**
	 * @param kihyounm
	 *            セットする kihyounm
	 */
	public void setKihyounm(String kihyounm) {
		this.kihyounm = kihyounm;
	}

	/**
	 * @return mobunId
	 */
	public Long getMobunId() {
		// A Long, not an Integer; null until set.
		return mobunId;
	}

	/**
	 * @param mobunId
	 *            セットする mobunId
	 */
	public void setMobunId(Long mobunId) {
		this.mobunId = mobunId;
	}

	/**
	 * @return kihyouno
	 */
	public String getKihyouno() {
		// kihyouno and kihyounm are independent: setting the code does not fill in the name.
		return kihyouno;
	}

	/**
	 * @param kihyouno
	 *            セットする kihyouno
	 */
	public void setKihyouno(String kihyouno) {
		this.kihyouno = kihyouno;
	}

	/**
	 * @return ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * @param ysntkecd
	 *            セットする ysntkecd
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}
}
