/*
 * Result bean for the deduction item input screen. Each instance adds one deduction item's code,
 * short name, account code and payment timing to the employee data inherited from
 * JKysykBaseResponse, together with the JHendo rows shown under that item. Lists of these beans
 * are what findGtjiJkgiList returns in the app service and DAO.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgi.bean;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.util.List;

/**
 * 控除項目入力結果Bean
 */
public class GtjiJkgiResponse extends JKysykBaseResponse {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 3131485162583981649L;

	/** 控除項目コード */
	private String himokucd;

	/** 控除項目略称 */
	private String himokrya;

	/** 控除科目コード */
    private String ksnkmkcd;

	/** 支払時期 */
	private String shiharaijiki;

	/** 控除項目列表示項目リスト */
	private List<JHendo> jhendoList;


	/**
	 * @return 控除項目コード
	 */
	public String getHimokucd() {
		return himokucd;
	}

	/**
	 * @param 控除項目コード
	 */
	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	/**
	 * @return 控除項目略称
	 */
	public String getHimokrya() {
		return himokrya;
	}

	/**
	 * @param 控除項目略称
	 */
	public void setHimokrya(String himokrya) {
		this.himokrya = himokrya;
	}

	/**
	 * @return 控除科目コード
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	/**
	 * @param 控除科目コード
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
	 * @return 支払時期
	 */
	public String getShiharaijiki() {
		return shiharaijiki;
	}

	/**
	 * @param 支払時期
	 */
	public void setShiharaijiki(String shiharaijiki) {
		this.shiharaijiki = shiharaijiki;
	}

	/**
	 * @return 控除項目列表示項目リスト
	 */
	public List<JHendo> getJHendoList() {
		// Returns the stored list itself, not a copy, so a caller's edits change this bean; it is
		// null until setJHendoList runs.
		return jhendoList;
	}

	/**
	 * @param 控除項目列表示項目リスト
	 */
	public void setJHendoList(List<JHendo> JHendoList) {
		this.jhendoList = JHendoList;
	}

}
