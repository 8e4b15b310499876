/*
 * Carries kaikenen, kaisyocd, yosanNo and ysntkecd on top of whatever AbstractUpdateRequest
 * supplies. They are plain get/set pairs with no validation, and nothing here ties the four fields
 * together. Every field is an object type, so any of them may be null.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;

/**
 * 単位会員維持期間更新: 更新処理用BeanID。
 * <p>
 * FJ0807_組織設立編_04単位会員維持期間登録
 * 
 */
public class HojnKunuHMoysnUpdateRequest extends AbstractUpdateRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -2327376520493953933L;

	/**
	 * 団体会費年
	 */
	private Integer kaikenen;

	/**
	 * 認識庁コード
	 */
	private String kaisyocd;

	/**
	 * 予算番号
	 */
	private Integer yosanNo;

	/**
	 * 指導員所属機関コード
	 */
	private String ysntkecd;

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * yosanNo is an Integer, so unboxing it to int while it is null throws NullPointerException.
	 */
	public Integer getYosanNo() {
		return yosanNo;
	}

	public void setYosanNo(Integer yosanNo) {
		this.yosanNo = yosanNo;
	}

	public String getYsntkecd() {
		return ysntkecd;
	}

	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

}
