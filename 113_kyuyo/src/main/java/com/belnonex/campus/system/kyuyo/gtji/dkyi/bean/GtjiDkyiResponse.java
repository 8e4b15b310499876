package com.belnonex.campus.system.kyuyo.gtji.dkyi.bean;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JJgkyk;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.util.List;

/**
 * 業務名：給与マネージャ
 * 画面名：過年次Ｉ処理（選択）
 * ファイル名：GtjiDkyiResponse
 * 概要：給与共通雇用情報レスポンスBeanクラス

 */
public class GtjiDkyiResponse extends JKysykBaseResponse {

	/** serialVersionUID */
	private static final long serialVersionUID = 3131485162583981649L;

	/** 費目コード */
	private String himokucd;
	/** 費目略称 */
	private String himokrya;
	/** 勘定科目コード */
	private String ksnkmkcd;
	/** 支払時機 */
	private String shiharaijiki;
	/** 細勘定科目コード */
	private String kesnkmcd;
	/** 科目細節コード */
	private String kskmsycd;

	/** 人件費予算 */
	private List<JJgkyk> jjgkykList;
	/** 返戻単価マスタ */
	private List<JHendo> jhendoList;

	/**
	 * @return himokucd
	 */
	public String getHimokucd() {
		return himokucd;
	}

	/**
	 * @param himokucd セットする himokucd
	 */
	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	/**
	 * @return himokrya
	 */
	public String getHimokrya() {
		return himokrya;
	}

	/**
	 * @param himokrya セットする himokrya
	 */
	public void setHimokrya(String himokrya) {
		this.himokrya = himokrya;
	}

	/**
	 * @return ksnkmkcd
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	/**
	 * @param ksnkmkcd セットする ksnkmkcd
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		// ksnkmkcd and kesnkmcd are separate fields whose names differ by one letter. Set the one
		// meant.
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
	 * @return shiharaijiki
	 */
	public String getShiharaijiki() {
		return shiharaijiki;
	}

	/**
	 * @param shiharaijiki セットする shiharaijiki
	 */
	public void setShiharaijiki(String shiharaijiki) {
		this.shiharaijiki = shiharaijiki;
	}

	/**
	 * @return kskmsycd
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}

	/**
	 * @param kskmsycd セットする kskmsycd
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	/**
	 * @return kesnkmcd
	 */
	public String getKesnkmcd() {
		return kesnkmcd;
	}

	/**
	 * @param kesnkmcd セットする kesnkmcd
	 */
	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}

	/**
	 * @return jjgkykList
	 */
	public List<JJgkyk> getJJgkykList() {
		// Returns the held list itself, so changes by a caller alter this response. It is null
		// until set.
		return jjgkykList;
	}

	/**
	 * @param jjgkykList セットする jjgkykList
	 */
	public void setJJgkykList(List<JJgkyk> jjgkykList) {
		this.jjgkykList = jjgkykList;
	}

	/**
	 * @return jhendoList
	 */
	public List<JHendo> getJHendoList() {
		// Same as jjgkykList: the list is shared, not copied, and is null until set.
		return jhendoList;
	}

	/**
	 * @param jhendoList セットする jhendoList
	 */
	public void setJHendoList(List<JHendo> jhendoList) {
		this.jhendoList = jhendoList;
	}

}
