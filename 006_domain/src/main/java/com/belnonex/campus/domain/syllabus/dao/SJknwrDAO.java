/*
 * Declares insert, update, delete and primary-key lookup for SJknwr records; the lookup takes an
 * SJknwrPK, and every other method takes the entity itself.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SJknwrPK;

/**
 * 事前知識DAO
 */
public interface SJknwrDAO {
	public void insertSJknwr(SJknwr sJknwr);
	public void updateSJknwr(SJknwr sJknwr);
	public void deleteSJknwr(SJknwr sJknwr);
	public SJknwr findSJknwrByPK(SJknwrPK sJknwrPK);
	public void deleteSJknwrNoTransaction(SJknwr sJknwr);
	public void deleteSJknwrByKougiPK(SJknwr sJknwr);
}
