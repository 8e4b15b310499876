/*
 * Declares attachment handling: an upload from a FileAttachUploadBean that returns a string array,
 * removal for one KougiBean, and copying between a source and a target KougiBean with a
 * SyllabusMap.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.bean.FileAttachUploadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;

public interface SyllabusFileAttachAppService {

	String[] uploadFileAttach(FileAttachUploadBean bean);

	void removeFileAttach(KougiBean lpkKougiBean);

	void copyFileAttachs(KougiBean kogiBean, KougiBean tarKougiBean,
			SyllabusMap syllabus);

}
