package com.belnonex.campus.domain.mail.dao;

import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.MltaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.mail.bean.FindMltaiListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for Mltai keyed by MltaiPK. The request filters pick rows for both listing and the bulk
 * haisinkn update; deleteAllMltaiByJobId removes every row of one job.
 */
public interface MltaiDAO extends GenericDAO<Mltai, MltaiPK> {

	/**
	 * mltai を一覧表示します。
	 * 
	 * @param request
	 *            ジョブID 取得用Request
	 * @return 取得したリスト。
	 */
	List<Mltai> findMltaiList(FindMltaiListRequest request)
			throws IllegalArgumentException;

	/**
	 * 検索条件に一致するMLTAIの配信種別を一括更新します。
	 * 
	 * @param request
	 *            配信種別を一括更新するデータを特定するための検索情報Request
	 * @param haisinkn
	 *            一括更新後の配信種別
	 * @return 影響を受けたレコード数
	 * @throws IllegalArgumentException
	 */
	Integer updateHaisinkn(FindMltaiListRequest request, KubunCommon haisinkn)
			throws IllegalArgumentException;

	/**
	 * 指定したジョブに紐づく対象情報を、すべて削除します。
	 * 
	 * @param jobId
	 *            ジョブID
	 */
	void deleteAllMltaiByJobId(Long jobId) throws IllegalArgumentException;

}
