/*
 * Declares XML syllabus generation from a file request; unlike CSV and PDF it takes no summary
 * flag.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd.dao;

import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadFilesRequest;

public interface SlbsSbddDownloadXmlDAO {

	void composeSyllabus(SyllabusDownloadFilesRequest request);

}
