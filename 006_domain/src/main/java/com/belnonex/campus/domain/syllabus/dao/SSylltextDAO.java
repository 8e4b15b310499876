/*
 * Declares list reads of SSylltext by SyllabusBean or by a syllcd string, plus a delete that takes
 * the entity.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SSylltext;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;

import java.util.List;

/**
 * シラバス本文DAO
 */
public interface SSylltextDAO {
	public List<SSylltext> findSylltexts(SyllabusBean bean);
	public List<SSylltext> findSylltextsBySyllcd(String syllcd);
	public void deleteSSylltextNoTransaction(SSylltext sSylltext);
}
