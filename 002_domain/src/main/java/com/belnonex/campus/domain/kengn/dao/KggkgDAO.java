package com.belnonex.campus.domain.kengn.dao;

import com.belnonex.campus.domain.Kggkg;
import com.belnonex.campus.domain.KggkgPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 学生グループ構成マスタ用DAOインタフェース。
 * 
 */
public interface KggkgDAO extends GenericDAO<Kggkg, KggkgPK> {

	/**
	 * 
	 * グループコードリストに紐づく学生のgakseknoリスト取得。
	 * 
	 * @param groupCodeList
	 *            グループコードリスト
	 * @return gakseknoリスト
	 * @throws IllegalArgumentException
	 *             groupCodeList=null
	 */
	List<String> findGakseknoListByGroupCdList(List<String> groupCodeList) throws IllegalArgumentException;

	/**
	 * 
	 * 学生グループ構成リスト取得。
	 * 
	 * @param groupCd
	 *            グループコード
	 * @return 学生グループ構成リスト
	 * @throws IllegalArgumentException
	 *             groupCd=null
	 */
	List<Kggkg> findKggkgListByGroupCd(String groupCd) throws IllegalArgumentException;

}
