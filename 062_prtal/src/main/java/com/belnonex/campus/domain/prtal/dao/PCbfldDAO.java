package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PCbfld;
import com.belnonex.campus.domain.PCbfldPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Works on PCbfld rows per cabnetcd. findMaxCbfldIdByCabnetcd returns 0, not null, when the
 * cabnetcd has no fields.
 */
public interface PCbfldDAO extends GenericDAO<PCbfld, PCbfldPK> {
	
	/**
	 * 指定された記事Idに付随するフィールドを削除します
	 * 
	 * @param cabnetcd 記事Id
	 * @throws IllegalArgumentException
	 */
	public void deletePCbfldByCabnetcd(String cabnetcd) throws IllegalArgumentException;
	
	/**
	 * 指定された記事Idに付随する最大のフィールドIdを取得します
	 * 
	 * @param cabnetcd　記事Id
	 * @return　最大のフィールドId
	 * @throws IllegalArgumentException
	 */
	public Integer findMaxCbfldIdByCabnetcd(String cabnetcd) throws IllegalArgumentException;
}
