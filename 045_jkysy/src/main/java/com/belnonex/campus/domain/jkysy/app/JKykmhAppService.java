/*
 * Service contract for reading and writing 財務応答保持 (JKykmh) records; since it extends Serializable,
 * every implementing class must be serializable as well.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKykmh;
import com.belnonex.campus.domain.JKykmhPK;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>マスタメインテナンスサービス（共給与）</p>
 * <p>財務応答保持 </p>
 */
public interface JKykmhAppService  extends Serializable{

	public JKykmh findUniqueJKykmhByPrimaryKey(JKykmhPK primaryKey) throws IllegalArgumentException;

	public List<JKykmh> findJKykmhList(JKykmhPK key,Date busEntity[]) throws IllegalArgumentException;

	/**
	 * Inserts, updates and removals arrive as three separate lists in a single call.
	 */
	public void updateJKykmh(
			List<JKykmh> insertList, List<JKykmh> updateList, List<JKykmh> deleteList)
			throws IllegalArgumentException;

	/**
	 * Delete-only variant that takes just the list of records to remove.
	 */
	public void deleteJKykmh(
			List<JKykmh> deleteList)
			throws IllegalArgumentException;
}
