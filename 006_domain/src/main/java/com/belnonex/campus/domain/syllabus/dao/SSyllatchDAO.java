/*
 * Declares SSyllatch lookups, namely a list by SyllabusBean or by a syllcd string and a single
 * record by AtchfileBean, plus a delete that takes the entity.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SSyllatch;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;

import java.util.List;

/**
 * 添付ファイルDAO
 */
public interface SSyllatchDAO {
	public List<SSyllatch> findSSyllatchsBySyllabusBean(SyllabusBean bean);
	public SSyllatch findSSyllatchByAtchfileBean(AtchfileBean bean);
	public List<SSyllatch> findSSyllatchsBySyllcd(String syllcd);
	public void deleteSSyllatchNoTransaction(SSyllatch sSyllatch);
}
