/*
 * Service contract for reading and writing 証明書・介護証書保持 (JKykm) records; since it extends
 * Serializable, every implementing class must be serializable as well.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKykm;
import com.belnonex.campus.domain.JKykmPK;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>マスタメインテナンスサービス（共給与）</p>
 * <p>証明書・介護証書保持 </p>
 */
public interface JKykmsAppService  extends Serializable{

	public JKykm findUniqueJKykmsByPrimaryKey(JKykmPK primaryKey) throws IllegalArgumentException;

	public List<JKykm> findJKykmsList(JKykmPK key,Date busEntity[]) throws IllegalArgumentException;

	/**
	 * Inserts, updates and removals arrive as three separate lists in a single call.
	 */
	public void updateJKykms(
			List<JKykm> insertList, List<JKykm> updateList, List<JKykm> deleteList)
			throws IllegalArgumentException;

	/**
	 * Delete-only variant that takes just the list of records to remove.
	 */
	public void deleteJKykms(
			List<JKykm> deleteList)
			throws IllegalArgumentException;
}
