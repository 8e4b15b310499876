package com.belnonex.campus.system.kyuyo.syoy.skup.dao;

import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.system.kyuyo.syoy.skup.bean.SyoySkupRequest;
import com.belnonex.campus.system.kyuyo.syoy.skup.bean.SyoySkupResponse;

import java.util.List;

/**
 * Finders for target members and for JKmsai codes. countSyoySkupList and findSyoySkupList take the
 * same request, so a filter change must go into both, or the count and the list will disagree.
 */
public interface SyoySkupDAO {

	/**
	 * 処理対象一覧のレコード数の取得
	 *
	 * @param request リクエストBean
	 * @return レコード数
	 * @throws IllegalArgumentException
	 */
	Integer countSyoySkupList(SyoySkupRequest request) throws IllegalArgumentException;

	/**
	 * 対象者検索
	 *
	 * @param request リクエストBean
	 * @return 対象者リスト
	 * @throws IllegalArgumentException
	 */
	List<SyoySkupResponse>  findSyoySkupList(SyoySkupRequest request)throws IllegalArgumentException;


	/**
	 * 所属コード・旧　教育研究経費コードによる検索
	 *
	 * @return レスポンス情報
	 *
	 */
	List<SyoySkupResponse> findJKmsaiCodeList(JKmsaiPK jKmsaiPK,String syozkcd,String kyryhycd)throws IllegalArgumentException;

	/**
	 * 所属コード・旧　教育研究経費コード・コード条件による検索
	 *
	 * @return レスポンス情報
	 *
	 */
	List<SyoySkupResponse> findJKmsaiCodeJksptnList(JKmsaiPK jKmsaiPK,String syozkcd1,String kyryhycd,String code1,String code2)throws IllegalArgumentException;


}
