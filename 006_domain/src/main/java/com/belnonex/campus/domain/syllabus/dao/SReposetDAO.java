/*
 * Declares a primary-key lookup, a merge and two deletes for SReposet; every method except the
 * lookup takes the entity itself.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SReposet;
import com.belnonex.campus.domain.syllabus.SReposetPK;

/**
 * レポートDAO
 */
public interface SReposetDAO {
	public SReposet findSReposetByPK(SReposetPK sReposetPK);
	public void deleteSReposet(SReposet sRepoTarget);
	public void margeSReposet(SReposet sRepoTarget);
	public void deleteSReposetNoTransaction(SReposet sRepoTarget);
}
