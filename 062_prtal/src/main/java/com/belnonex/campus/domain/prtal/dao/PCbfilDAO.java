package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PCbfil;
import com.belnonex.campus.domain.PCbfilPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * PCbfil rows are addressed by cabnetcd and can be narrowed to some field ids. The varargs methods
 * need at least one cbfldId, and the implementation rejects an empty array.
 */
public interface PCbfilDAO extends GenericDAO<PCbfil, PCbfilPK> {
	
	/**
	 * 指定された記事Idに付随するファイルIdの一覧を取得します
	 * 
	 * @param cabnetcd　記事Id
	 * @return　ファイルIdの一覧
	 * @throws IllegalArgumentException
	 */
	public List<String> findFileIdListByCabnetcd(String cabnetcd) throws IllegalArgumentException;
	
	/**
	 * 指定された記事Idに付随するファイルを削除します。
	 * 
	 * @param cabnetcd　記事Id
	 * @throws IllegalArgumentException
	 */
	public void deletePCbfilByCabnetcd(String cabnetcd) throws IllegalArgumentException;
	
	/**
	 * 指定された記事Idに付随する複数のフィールドに対するファイルIdの一覧を取得します
	 * 
	 * @param cabnetcd　記事Id
	 * @param cbfldIds　フィールドId
	 * @return　ファイルIdの一覧
	 * @throws IllegalArgumentException
	 */
	public List<String> findFileIdListByCabnetcdAndCbfldIds(String cabnetcd,
			Integer... cbfldIds) throws IllegalArgumentException;
	
	/**
	 * 記事Id、フィールドIdを指定し、ファイルを削除します。
	 * 
	 * @param cabnetcd　記事Id
	 * @param cbfldIds　フィールドId
	 * @throws IllegalArgumentException
	 */
	public void deletePCbfildByCabnetcdAndCbfldIds(String cabnetcd, Integer... cbfldIds)
			throws IllegalArgumentException;
	
}
