package com.belnonex.campus.system.kanza.kanz.ssnr.bean;

import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the original-capital list and the capital-increase list separately. Each is kept in the
 * order it was filled.
 */
public class KanzSsnrMeisaiZogenResponse implements Serializable {

	private static final long serialVersionUID = 4272703322524253564L;

	/**
	 * 非会計資産登録のリスト　－　原資。
	 */
	private List<FindHSsnmsListResponse> hssnmsGenList = new ArrayList<>();
	
	/**
	 * 非会計資産登録のリスト　－　増資。
	 */
	private List<FindHSsnmsListResponse> hssnmsZouList = new ArrayList<>();

	/**
	 * 非会計資産登録のリスト　－　原資を取得します。
	 * @return 非会計資産登録のリスト　－　原資。
	 */
	public List<FindHSsnmsListResponse> getHssnmsGenList() {
		// Both lists start empty, so the getters return non-null values unless a setter was given
		// null. The setters store the caller's list itself, so later changes to that list show up
		// here.
		return hssnmsGenList;
	}

	/**
	 * 非会計資産登録のリスト　－　原資を設定します。
	 * @param hssnmsGenList 非会計資産登録のリスト　－　原資。
	 */
	public void setHssnmsGenList(List<FindHSsnmsListResponse> hssnmsGenList) {
		this.hssnmsGenList = hssnmsGenList;
	}

	/**
	 * 非会計資産登録のリスト　－　増資を取得します。
	 * @return 非会計資産登録のリスト　－　増資。
	 */
	public List<FindHSsnmsListResponse> getHssnmsZouList() {
		return hssnmsZouList;
	}

	/**
	 * 非会計資産登録のリスト　－　増資を設定します。
	 * @param hssnmsZouList 非会計資産登録のリスト　－　増資。
	 */
	public void setHssnmsZouList(List<FindHSsnmsListResponse> hssnmsZouList) {
		this.hssnmsZouList = hssnmsZouList;
	}
}
