package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 教科分野取込 > 分野取込リクエストBean
 *
 */
public class BunyaTargetRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -8077896954970593021L;

	/** 教育課程コード */
	private String[] crclmcds;

	/** 抽出条件の差分 */
	private String searchDifference;

	/** 教育課程分野のタイプ */
	private String crclmszkType;

	/** CSU教育課程分野 */
	private List<CSUcrclmszkBean> crclmszks;

	/**
	 * 教育課程コードを取得します。
	 *
	 * @return 教育課程コード
	 */
	public String[] getCrclmcds() {
		// Returns the array itself, so a caller writing into it changes this request.
		return crclmcds;
	}

	/**
	 * 教育課程コードを設定します。
	 *
	 * @param crclmcds 教育課程コード
	 */
	public void setCrclmcds(String[] crclmcds) {
		// Stores the given array without copying; later changes by the caller are seen here.
		this.crclmcds = crclmcds;
	}

	/**
	 * 抽出条件の差分を取得します。
	 *
	 * @return 抽出条件の差分
	 */
	public String getSearchDifference() {
		return searchDifference;
	}

	/**
	 * 抽出条件の差分を設定します。
	 *
	 * @param searchDifference 抽出条件の差分
	 */
	public void setSearchDifference(String searchDifference) {
		this.searchDifference = searchDifference;
	}

	/**
	 * CSU教育課程分野を取得します。
	 *
	 * @return CSU教育課程分野
	 */
	public List<CSUcrclmszkBean> getCrclmszks() {
		// The list is shared with the caller, not copied, and is null until set.
		return crclmszks;
	}

	/**
	 * CSU教育課程分野を設定します。
	 *
	 * @param crclmszks CSU教育課程分野
	 */
	public void setCrclmszks(List<CSUcrclmszkBean> crclmszks) {
		this.crclmszks = crclmszks;
	}

	/**
	 * 教育課程分野のタイプを取得します。
	 *
	 * @return 教育課程分野のタイプ
	 */
	public String getCrclmszkType() {
		return crclmszkType;
	}

	/**
	 * 教育課程分野のタイプを設定します。
	 *
	 * @param crclmszkType 教育課程分野のタイプ
	 */
	public void setCrclmszkType(String crclmszkType) {
		this.crclmszkType = crclmszkType;
	}

}
