/*
 * Declares insert, update, delete and primary-key lookup for SJikky records; the lookup takes an
 * SJikkyPK, and every other method takes the entity itself.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SJikky;
import com.belnonex.campus.domain.syllabus.SJikkyPK;

/**
 * 事前準備DAO
 */
public interface SJikkyDAO {
	public void insertSJikky(SJikky sJikky);
	public void updateSJikky(SJikky sJikky);
	public void deleteSJikky(SJikky sJikky);
	public SJikky findSJikkyByPK(SJikkyPK sJikkyPK);
	public void deleteSJikkyNoTransaction(SJikky sJikky);
	public void deleteSJikkyByKougiPK(SJikky sJikky);
}
