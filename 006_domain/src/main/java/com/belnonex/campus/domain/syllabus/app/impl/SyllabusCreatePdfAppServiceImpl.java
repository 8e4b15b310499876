/*
 * Builds a syllabus PDF at a given path. The PDF DAO first writes the syllabus data, item list and
 * lecture info into the SyllabusMap. The same DAO then renders the PDF, using the form number
 * taken from that map. The PDF DAO must be injected beforehand.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.app.SyllabusCreatePdfAppService;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoBean;
import com.belnonex.campus.domain.syllabus.dao.SyllabusCreatePdfDAO;
import com.belnonex.campus.domain.syllabus.dao.SyllabusKougiInfoDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * シラバスPDF作成を制御するクラス
 * 
 */
public class SyllabusCreatePdfAppServiceImpl implements SyllabusCreatePdfAppService {

	/**
	 * Handles both steps of createSyllabusPDF. Because the FORMNUM value is read from the map
	 * after settingSylMap, swapping the two calls would read the map before settingSylMap has run.
	 */
	private SyllabusCreatePdfDAO pdfDAO;

	private SyllabusKougiInfoDAO syllabusKougiInfoDAO;

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.syllabus.app.SyllabusCreatePdfAppService#createSyllabusPDF(java.lang.String,
	 * com.belnonex.campus.domain.syllabus.SyllabusMap, java.util.List,
	 * com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoBean)
	 */
	@Override
	public void createSyllabusPDF(String pdfpath, SyllabusMap sylmap, List<SSyllkmok> syllkmokList,
			SyllabusKougiInfoBean syllabusKougiInfoBean) throws Exception {
		// シラバスデータをBeanに格納
		getSyllabusCreatePdfDAO().settingSylMap(sylmap, syllkmokList, syllabusKougiInfoBean, 1);
		// PDF作成
		getSyllabusCreatePdfDAO().createSyllabusPDF(pdfpath, sylmap.getSylTextString("FORMNUM"), sylmap);

	}

	@ApplicationService
	public void setSyllabusCreatePdfDAO(SyllabusCreatePdfDAO pdfDAO) {
		this.pdfDAO = pdfDAO;
	}

	public SyllabusCreatePdfDAO getSyllabusCreatePdfDAO() {
		return pdfDAO;
	}

	@DAO
	public void setSyllabusKougiInfoDAO(SyllabusKougiInfoDAO syllabusKougiInfoDAO) {
		this.syllabusKougiInfoDAO = syllabusKougiInfoDAO;
	}

	public SyllabusKougiInfoDAO getSyllabusKougiInfoDAO() {
		return syllabusKougiInfoDAO;
	}

}
