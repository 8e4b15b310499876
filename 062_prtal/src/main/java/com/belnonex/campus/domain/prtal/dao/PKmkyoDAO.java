package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PKmkyo;
import com.belnonex.campus.domain.PKmkyoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Unlike the other message DAOs, the delete here takes a boxed Long.
 * findPKmkyoMessgIdListByKyosyoid goes the other way, from a kyosyoid to a list of messgIds.
 */
public interface PKmkyoDAO extends GenericDAO<PKmkyo, PKmkyoPK> {
	
	/**
	 * 指定されたメッセージIdに基づいて、移行関連教員レコードを削除します。<br>
	 * 
	 * @param messgId メッセージId
	 * @throws IllegalArgumentException
	 */
	public void deletePKmkyoByMessgId(Long messgId) throws IllegalArgumentException;
	
	/**
	 * 教員IDに基づいて、メッセージIdのリストを取得します。
	 * 
	 * @param kyosyoid　教員ID
	 * @return メッセージIdのリスト
	 * @throws IllegalArgumentException
	 */
	public List<Long> findPKmkyoMessgIdListByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;
	
	/**
	 * メッセージIdに基づいて、移管元教員のレコードを取得します。
	 * 
	 * @param messgId　メッセージId
	 * @return　移管元教員のレコードのリスト
	 * @throws IllegalArgumentException
	 */
	public List<PKmkyo> findPKmkyoList(Long messgId) throws IllegalArgumentException;

}
