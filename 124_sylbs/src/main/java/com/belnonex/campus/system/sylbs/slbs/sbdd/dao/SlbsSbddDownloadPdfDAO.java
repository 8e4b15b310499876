/*
 * Declares PDF syllabus generation with a summary flag, plus a composeUnionPdf step using the same
 * request.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd.dao;

import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadFilesRequest;

public interface SlbsSbddDownloadPdfDAO {

	void composeSyllabus(SyllabusDownloadFilesRequest request, boolean isSummary);

	void composeUnionPdf(SyllabusDownloadFilesRequest request);

}
