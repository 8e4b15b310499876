package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoBean;

import java.util.List;

/**
 * Any failure in PDF creation reaches the caller, since the method throws Exception.
 */
public interface SyllabusCreatePdfAppService {
	/**
	 * 講義シラバスPDF作成
	 * 
	 * @param fileName
	 * @param map
	 * @param syllkmokList
	 * @param kouginame
	 * @throws Exception
	 */
	void createSyllabusPDF(String fileName, SyllabusMap map, List<SSyllkmok> syllkmokList,
			SyllabusKougiInfoBean kouginame) throws Exception;
}
