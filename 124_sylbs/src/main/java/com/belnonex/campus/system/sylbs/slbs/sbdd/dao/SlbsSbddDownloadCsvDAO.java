/*
 * Declares CSV syllabus generation for a file request, with a summary flag.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd.dao;

import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadFilesRequest;

public interface SlbsSbddDownloadCsvDAO {

	void composeSyllabus(SyllabusDownloadFilesRequest request, boolean isSummary);

}
