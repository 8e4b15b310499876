/*
 * Declares reading a SyllabusMap from a KougiBean in plain and Sp forms with identical signatures,
 * plus a syllabus update and a directory-info setter that both return nothing.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDataFileRequest;
import com.belnonex.campus.domain.syllabus.bean.SyllabusUpdateBean;

public interface SyllabusDataAppService {

	SyllabusMap readSyllabus(KougiBean kogiBean);

	SyllabusMap readSyllabusSp(KougiBean kogiBean);

	void updateSyllabus(SyllabusUpdateBean bean);

	void setSyllabusDirInfo(SyllabusDataFileRequest bean);

}
