package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.domain.PCbtjyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Adds two things to the generic PCbtjy operations: a delete by cabnetcd and a lookup that returns
 * target ids as strings.
 */
public interface PCbtjyDAO extends GenericDAO<PCbtjy, PCbtjyPK> {
	
	/**
	 * 指定された記事Idに付随する抽出条件を削除します。
	 * 
	 * @param cabnetcd 記事Id
	 * @throws IllegalArgumentException
	 */
	public void deletePCbtjyByCabnetcd(String cabnetcd) throws IllegalArgumentException;

	/**
	 * 指定された記事Idに付随する抽出条件の対象Idを取得します。
	 * 
	 * @param cabnetcd 記事Id
	 * @return 対象Idの一覧
	 * @throws IllegalArgumentException
	 */
	public List<String> findFileIdListByCabnetcd(String cabnetcd) throws IllegalArgumentException;
}
