/*
 * Declares a list lookup of SRepoatch by ReposetBean, a single lookup by AtchfileBean, and a
 * delete that takes the entity.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SRepoatch;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;

import java.util.List;

/**
 * レポートファイルDAO
 */
public interface SRepoatchDAO {

	public List<SRepoatch> findSRepoatchList(ReposetBean bean);
	public SRepoatch findSRepoatchByAtchfileBean(AtchfileBean bean);

	public void deleteReportAttachNoTransaction(SRepoatch sRepoatchFile);
}
