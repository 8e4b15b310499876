package com.belnonex.campus.domain.kengn.dao;

import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Ywszk;
import com.belnonex.campus.domain.YwszkPK;
import com.belnonex.campus.domain.kengn.bean.FindYwszkListResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Ywszk用DAOインタフェース。
 */
public interface YwszkDAO extends GenericDAO<Ywszk, YwszkPK> {

	/**
	 * 
	 * 役割コードリストに紐づくYwszkの一覧を返却。
	 * 
	 * @param yakuwacdList
	 *            役割コードリスト
	 * @return Ywszk一覧
	 * @throws IllegalArgumentException
	 *             yakuwacdList=null
	 */
	List<FindYwszkListResponse> findYwszkListByYakuwacdList(List<String> yakuwacdList) throws IllegalArgumentException;

	/**
	 * 
	 * Ywszkリスト取得。
	 * 
	 * @param yakuwacd
	 *            役割コード
	 * @return Ywszkリスト
	 * @throws IllegalArgumentException
	 *             yakuwacd=null
	 */
	List<Ywszk> findYwszkList(String yakuwacd) throws IllegalArgumentException;

	/**
	 * 
	 * 役割コードに紐づくYwszk削除。
	 * 
	 * @param yakuwacd
	 *            役割コード
	 * @throws IllegalArgumentException
	 *             yakuwacd=null
	 */
	void deleteByYakuwacd(String yakuwacd) throws IllegalArgumentException;

	/**
	 * 所属PKに紐づくYwszkが存在するか確認する。
	 * 
	 * @param syozkPK
	 *            所属PK
	 * @return true=存在する false=存在しない
	 * @throws IllegalArgumentException
	 *             syozkPK=null
	 */
	boolean existsBySyozkPK(SyozkPK syozkPK) throws IllegalArgumentException;

}
