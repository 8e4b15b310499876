/*
 * Declares one delete operation that takes an SHyokrslt entity.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SHyokrslt;

/**
 * 評価基準DAO
 */
public interface SHyokrsltDAO {
	public void deleteSHyokrsltNoTransaction(SHyokrslt sHyokrslt);
}
