/*
 * Declares a single read of an upload described by an ExcelUploadBean into a list of
 * ExcelReadBean, which may throw IOException.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.ExcelReadBean;
import com.belnonex.campus.domain.syllabus.bean.ExcelUploadBean;

import java.io.IOException;
import java.util.List;

public interface SyllabusExcelUploadAppService {

	List<ExcelReadBean> readExcelWorkbock(ExcelUploadBean key) throws IOException;


}
