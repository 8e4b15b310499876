package com.belnonex.campus.system.kyomu.wbst.common.dao;

import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindGakseInfoResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;

import java.util.List;

/**
 * 共通　DAO
 */
public interface WbstDAO {
	/**
	 * 学生数一覧取得
	 * 
	 * @param request 検索条件が設定されたリクエスト。
	 * @return {@link WbstFindCountResponse}のリスト
	 */
	public List<WbstFindCountResponse> findGakseCount(WbstFindRequest request)
			throws IllegalArgumentException;

	/**
	 * 学生ID一覧の件数を取得
	 * @param request 検索条件が設定されたリクエスト
	 * @return 対象となる学生データ件数。
	 */
	public Integer findGakseIdListSize(WbstFindRequest request)
			throws IllegalArgumentException;

	/**
	 * 学生ID一覧を取得
	 * @param request 検索条件が設定されたリクエスト
	 * @return {@link WbstFindGakseInfoResponse}のリスト。
	 */
	public List<WbstFindGakseInfoResponse> findGakseIdList(
			WbstFindRequest request) throws IllegalArgumentException;
}
