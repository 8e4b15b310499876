package com.belnonex.campus.domain.mail.dao;

import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for Mljob keyed by Long. Count, list and bulk update all apply the same request filters, so
 * a count matches the unpaged list.
 */
public interface MljobDAO extends GenericDAO<Mljob, Long> {

	/**
	 *ジョブID 最大数を取得します.
	 * 
	 * @param request ジョブID 件数を取得用Request
	 * @return 取得できるデータ最大数 Integer型。
	 */
	Integer countMljobList(FindMljobListRequest request);

	/**
	 * mljob を一覧表示します。
	 * 
	 * @param request
	 *            ジョブID 取得用Request
	 * @return 取得したリスト。
	 */
	List<Mljob> findMljobList(FindMljobListRequest request)
			throws IllegalArgumentException;
	
	/**
	 * 検索条件に一致するMLJOBの配信種別を一括更新します。
	 * 
	 * @param request 配信種別を一括更新するデータを特定するための検索情報Request
	 * @param haisinkn 一括更新後の配信種別
	 * @return 影響を受けたレコード数
	 * @throws IllegalArgumentException
	 */
	Integer updateHaisinkn(FindMljobListRequest request, KubunCommon haisinkn)
			throws IllegalArgumentException;
}
