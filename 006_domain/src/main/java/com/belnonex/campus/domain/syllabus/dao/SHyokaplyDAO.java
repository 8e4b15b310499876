/*
 * Declares one delete operation that takes an SHyokaply entity.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SHyokaply;

/**
 * 評価方法DAO
 */
public interface SHyokaplyDAO {
	public void deleteSHyokaplyNoTransaction(SHyokaply sHyokaply);
}
