/*
 * Declares lookups of STextatch records, either as a list or as a single record, found by
 * ReposetBean or AtchfileBean criteria, plus deletion of one record.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.STextatch;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;

import java.util.List;

public interface STextatchDAO {

	List<STextatch> findSTextatchList(ReposetBean reposetBean);

	STextatch findSTextatch(ReposetBean reposetBean);

	STextatch findSTextatchByAtchfileBean(AtchfileBean atchfileBean);

	void deleteSTextatchNoTransaction(STextatch sTextatch);

}
