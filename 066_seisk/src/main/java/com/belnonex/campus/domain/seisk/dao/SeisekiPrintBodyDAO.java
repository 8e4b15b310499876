package com.belnonex.campus.domain.seisk.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.seisk.bean.SeisekiGakseRequest;
import com.belnonex.campus.domain.seisk.bean.SeisekiPrintKamokResponse;
import com.belnonex.campus.domain.seisk.bean.SeisekiPrintSyutokResponse;

import java.util.List;

/**
 * 成績印刷用の成績情報の取得に関するDAOです。
 */
public interface SeisekiPrintBodyDAO{
	/**
	 * リクエストに該当する科目を取得します。
	 *
	 * @param request 成績取得リクエスト
	 * @return 科目リスト
	 */
	public List<SeisekiPrintKamokResponse> findSeisekiKamokList(
			SeisekiGakseRequest request) throws IllegalArgumentException;

	/**
	 * リクエストに該当する習得単位、総単位を取得します。
	 * @param requestGakse 学生
	 * @return 習得単位リスト
	 */
	public List<SeisekiPrintSyutokResponse> findSyutok(Gakse requestGakse)
			throws IllegalArgumentException;
}
