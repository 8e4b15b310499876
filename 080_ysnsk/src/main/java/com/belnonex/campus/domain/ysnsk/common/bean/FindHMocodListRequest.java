package com.belnonex.campus.domain.ysnsk.common.bean;

import java.util.List;

/**
 * 予算管理_費目／目的一覧検索条件.
 *
 */
public class FindHMocodListRequest extends YSFindHMocodListRequest {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 1L;

	/** 事業活等による使用可否(bskgnflg)がONの予算目的コード（経費） */
	private List<String> bskgnflgOnMokknrcdList;

	/** 教員個別候補による使用可否(kykgnflg)がONの予算目的コード（経費） */
	private List<String> kykgnflgOnMokknrcdList;

	/** 職種による使用可否(yakuwacd)がONの予算目的コード（経費） */
	private List<String> notFreeMokknrcdList;

	/**
	 * @return the bskgnflgOnMokknrcdList
	 */
	public List<String> getBskgnflgOnMokknrcdList() {
		return bskgnflgOnMokknrcdList;
	}

	/**
	 * @param bskgnflgOnMokknrcdList the bskgnflgOnMokknrcdList to set
	 */
	public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
		this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
	}

	/**
	 * @return the kykgnflgOnMokknrcdList
	 */
	public List<String> getKykgnflgOnMokknrcdList() {
		return kykgnflgOnMokknrcdList;
	}

	/**
	 * @param kykgnflgOnMokknrcdList the kykgnflgOnMokknrcdList to set
	 */
	public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
		this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
	}

	/**
	 * @return the notFreeMokknrcdList
	 */
	public List<String> getNotFreeMokknrcdList() {
		return notFreeMokknrcdList;
	}

	/**
	 * @param notFreeMokknrcdList the notFreeMokknrcdList to set
	 */
	public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
		this.notFreeMokknrcdList = notFreeMokknrcdList;
	}

}
