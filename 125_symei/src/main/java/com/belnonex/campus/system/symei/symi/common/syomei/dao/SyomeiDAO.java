package com.belnonex.campus.system.symei.symi.common.syomei.dao;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.util.List;

/**
 * SyomeiDAO
 * 証明書管理data access object。
 */


public interface SyomeiDAO {

	/**
	 * <p>
	 * 対象学籍に学籍文書メニューの発行登録項目マスタと受印登録を行う対象に発行番号情報の件数を取得する。
	 * </p>
	 *
	 * @param request
	 *            リクエスト情報
	 *
	 * @return 対象件数
	 *
	 */
	public Integer countPartialGakseList(PrintGakseListRequest request)
			throws IllegalArgumentException;

	/**
	 * <p>
	 * 対象学籍に学籍文書メニューの発行登録項目マスタと受印登録を行う対象に発行番号情報の一覧を取得する。
	 * </p>
	 *
	 * @param request
	 *            リクエスト情報
	 *
	 * @return 対象一覧
	 *
	 */
	public List<GakseResponse> findPartialGakseList(
			PrintGakseListRequest request) throws IllegalArgumentException;
}
