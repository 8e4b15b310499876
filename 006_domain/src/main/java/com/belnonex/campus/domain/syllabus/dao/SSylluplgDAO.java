/*
 * Declares a merge and two deletes for SSylluplg; one of the deletes takes an SKougi instead of an
 * SSylluplg.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SSylluplg;

/**
 * シラバスアップロードDAO
 */
public interface SSylluplgDAO {
	public void mergeSSylluplg(SSylluplg ssylluplg);
	public void deleteSSylluplgNoTransaction(SSylluplg sSylluplg);
	public void deleteSylluplgTransaction(SKougi sKougi);
}
