package com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.YsnskFindMobunIdRequest;

/**
 * [年度初期化]該当する予算部分情報を取得するためのリクエストを表現するビーン<br>
 */
public class YnhnRyuuFindHMoysnRequest extends YsnskFindMobunIdRequest {

	/**
	 * All four key fields start null, and the setters accept any value, null included. This class
	 * makes no check of them before the request is used.
	 */
	private static final long	serialVersionUID = -363262358376522975L;

	/** 会社コード */
	private String				kaisyocd;

	/** 会計年度 */
	private Integer				kaikenen;

	/** 予算NO */
	private Integer				yosanNo;

	/** 予算定義コード */
	private String				ysntkecd;

	/**
	 * 会社コードを取得
	 * 
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 会社コードを設定
	 * 
	 * @param kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 会計年度を取得
	 * 
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * 会計年度を設定
	 * 
	 * @param kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * 予算NOを取得
	 * 
	 * @return yosanNo
	 */
	public Integer getYosanNo() {
		return yosanNo;
	}

	/**
	 * 予算NOを設定
	 * 
	 * @param yosanNo
	 */
	public void setYosanNo(Integer yosanNo) {
		this.yosanNo = yosanNo;
	}

	/**
	 * 予算定義コードを取得
	 * 
	 * @return ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * 予算定義コードを設定
	 * 
	 * @param ysntkecd
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}
}
