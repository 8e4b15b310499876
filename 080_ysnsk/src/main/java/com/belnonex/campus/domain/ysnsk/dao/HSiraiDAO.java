/*
 * Declares insert, update, selective update and delete by record for h_siraitbl, plus a lookup and
 * a delete by the Integer sinseiid key.
 */
package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSirai;

/**
 *h_siraitblのインターフェースクラスです
 */
public interface HSiraiDAO {
	/**
	 * 新規<br>
	 * 
	 * @param record insertするレコード
	 */
	public void insert(HSirai record);

	public int update(HSirai record);

	public int updateSelective(HSirai record);

	public int delete(HSirai record);

	HSirai findByPrimaryKey(Integer sinseiid) throws IllegalArgumentException;

	int deleteByPrimaryKey(Integer sinseiid) throws IllegalArgumentException;

}
