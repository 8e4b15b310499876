package com.belnonex.campus.system.kyuyo.nnch.tfsp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.util.Date;

/**
 * 特定扶養者一覧表出力のレスポンスBeanです。
 */
public class NnchTfspResponse extends JKysykBaseResponse {

	/**
	 * Kept fixed so serialized instances stay readable across compatible changes to the fields.
	 */
	private static final long serialVersionUID = -4145811191128301146L;

	// 並び順番号
	private Integer sortNo;
	
	// 名称(カナ)
	private String kaznamC;
	
	// 生年月日
	private Date kazBirthday;
	
	// 家族番号
	private Integer kazokNo;
	
	/**
	 * 並び順番号を取得します
	 * @return 並び順番号
	 */
	public Integer getSortNo() {
		// sortNo and kazokNo are Integer, so an unset value comes back as null, not zero.
		return sortNo;
	}
	
	/**
	 * 並び順番号を設定します
	 * @param sortNo 並び順番号
	 */
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	/**
	 * 生年月日を取得します
	 * @return 生年月日
	 */
	public Date getKazBirthday() {
		return kazBirthday;
	}

	/**
	 * 生年月日を設定します
	 * @param kazBirthday 生年月日
	 */
	public void setKazBirthday(Date kazBirthday) {
		this.kazBirthday = kazBirthday;
	}

	/**
	 * 名称(カナ)を取得します
	 * @return 名称(カナ)
	 */
	public String getKaznamC() {
		return kaznamC;
	}

	/**
	 * 名称(カナ)を設定します
	 * @param kaznamC 名称(カナ)
	 */
	public void setKaznamC(String kaznamC) {
		this.kaznamC = kaznamC;
	}

	/**
	 * 家族番号を取得します
	 * @return 家族番号
	 */
	public Integer getKazokNo() {
		return kazokNo;
	}

	/**
	 * 家族番号を設定します
	 * @param kazokNo 家族番号
	 */
	public void setKazokNo(Integer kazokNo) {
		this.kazokNo = kazokNo;
	}

}
