package com.belnonex.campus.domain.kenko.dao;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.kenko.bean.MKenkoResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 健康DAOインターフェース。
 * 
 * 
 */
public interface MKenkoDAO extends GenericDAO<MKenko, MKenkoPK> {
	/**
	 * 
	 * 指定された条件に基づき、最大受診順番を検索します。
	 * 
	 * @param gakseId
	 *            学生ID
	 * @param jusinnen
	 *            受診年
	 * @param kenkoCd
	 *            健康コード
	 * @return 最大受診順番
	 */
	public abstract Integer findMaxJyusinnoByGakseIdAndJusinnenAndKenkoCd(
			Integer gakseId, Integer jusinnen, String kenkoCd)
			throws IllegalArgumentException;

	/**
	 * 
	 * 指定された条件に基づき、最大受診順番を検索します。
	 * 
	 * @param jusinnen
	 *            受診年
	 * @param kenkoCd
	 *            健康コード
	 * @return 最大受診順番
	 */
	public abstract Integer findMaxJyusinnoByJusinnenAndKenkoCd(Integer jusinnen,
			String kenkoCd) throws IllegalArgumentException;

	/**
	 * 指定された条件に基づき、検査情報を検索します。
	 * 
	 * @param jusinnen
	 *            受診年
	 * @param kenkoCd
	 *            健康コード
	 * @param gakseId
	 *            学生ID
	 * @return 健康一覧　リスト
	 */
	public abstract List<MKenkoResponse> findKenkoList(Integer jusinnen,
			String kenkoCd, Integer gakseId) throws IllegalArgumentException;
	
	/**
	 * 指定された条件に基づき、検査情報を検索します。
	 * 
	 * @param jusinnen
	 *            受診年
	 * @param kenkoCd
	 *            健康コード
	 * @param gakseId
	 *            学生ID
	 * @return EntityList
	 */
	public abstract List<MKenko> findEntityList(Integer jusinnen, String kenkoCd,
			Integer gakseId) throws IllegalArgumentException;

}
