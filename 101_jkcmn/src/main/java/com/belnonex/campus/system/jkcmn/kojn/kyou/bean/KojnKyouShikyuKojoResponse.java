package com.belnonex.campus.system.jkcmn.kojn.kyou.bean;

import java.io.Serializable;

/**
 * <p>教員の固定支給控除情報を返すbean</p>
 */
public class KojnKyouShikyuKojoResponse implements Serializable {

	/**
	 * Fixed so that serialized instances stay compatible across builds of this bean.
	 */
	private static final long serialVersionUID = 1312191823040894566L;

	/** 控除種別　KOJOTYPE */
	private String ksnkmkcd;
	/** 支払　SIHARAI */
	private String shiharai;

	/**
	 * @return ksnkmkcd 控除種別　KOJOTYPE
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	/**
	 * @param ksnkmkcd 設定する ksnkmkcd
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
	 * @return shiharai 支払　SIHARAI
	 */

	public String getShiharai() {
		return shiharai;
	}

	/**
	 * @param shiharai 設定する shiharai
	 */
	public void setShiharai(String shiharai) {
		this.shiharai = shiharai;
	}

}
