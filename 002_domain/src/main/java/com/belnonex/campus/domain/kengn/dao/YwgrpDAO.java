package com.belnonex.campus.domain.kengn.dao;

import com.belnonex.campus.domain.Ywgrp;
import com.belnonex.campus.domain.YwgrpPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Ywgrp用DAOインタフェース。
 */
public interface YwgrpDAO extends GenericDAO<Ywgrp, YwgrpPK> {

	/**
	 * 
	 * 役割コードリストに紐づくグループコードリストを取得する。
	 * 
	 * @param yakuwacdList
	 *            役割コードリスト
	 * @return グループコードリスト
	 * @throws IllegalArgumentException
	 *             yakuwacdList=null
	 */
	List<String> findGroupCdListByYakuwacdList(List<String> yakuwacdList) throws IllegalArgumentException;

	/**
	 * 
	 * 役割コードに紐づくYwgrpを削除する。
	 * 
	 * @param yakuwacd
	 *            役割コード
	 * @throws IllegalArgumentException
	 *             yakuwacd=null
	 */
	void deleteByYakuwacd(String yakuwacd) throws IllegalArgumentException;

}
