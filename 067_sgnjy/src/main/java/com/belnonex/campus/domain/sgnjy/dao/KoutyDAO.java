package com.belnonex.campus.domain.sgnjy.dao;

import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.NKoutyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 口頭試問DAO.
 *
 */
public interface KoutyDAO extends GenericDAO<NKouty, NKoutyPK> {

	/**
	 * 口頭試問配点情報を削除します。
	 * @param id 出願情報ID
	 */
	void deleteBySiganId(Integer id) throws IllegalArgumentException;

	/**
	 * 口頭試問配点情報リストを取得します。
	 * @param siganId 出願情報ID
	 * @return 口頭試問配点情報リスト
	 */
	List<NKouty> findByKoutyListBySiganId(Integer siganId) throws IllegalArgumentException;
}
