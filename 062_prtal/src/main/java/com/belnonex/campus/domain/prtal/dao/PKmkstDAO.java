package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PKmkst;
import com.belnonex.campus.domain.PKmkstPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Adds a delete and a lookup by messgId. The delete takes a primitive long, while the lookup takes
 * a boxed Long.
 */
public interface PKmkstDAO extends GenericDAO<PKmkst, PKmkstPK> {
	
	/**
	 * 指定されたメッセージIdに基づいて、関連教員を削除します。
	 * 
	 * @param messgId　メッセージId
	 * @throws IllegalArgumentException
	 */
	public void deletePKmkstByMessgId(long messgId) throws IllegalArgumentException;
	
	/**
	 * メッセージIdに基づいて、関連教員のレコードを取得します。
	 * 
	 * @param messgId　メッセージId
	 * @return 関連教員のレコードリスト
	 * @throws IllegalArgumentException
	 */
	public List<PKmkst> findPKmkstList(Long messgId) throws IllegalArgumentException;
	
}
