/*
 * Syllabus format lookups delegated to the DAO: one call returns all formats, the other the single
 * format for a format number string. Neither checks its input, and the field is set only through
 * setDao, marked @DAO.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SSyllfrmt;
import com.belnonex.campus.domain.syllabus.app.SSyllfrmtAppService;
import com.belnonex.campus.domain.syllabus.dao.SSyllfrmtDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * シラバス様式情報Appサービス<br>
 */
public class SSyllfrmtAppServiceImpl implements SSyllfrmtAppService {
	/** SSyllfrmtDAO */
	private SSyllfrmtDAO syllfrmtDAO;

	public List<SSyllfrmt> findSSyllfrmtListAll() {
		return syllfrmtDAO.findSSyllfrmtListAll();
	}

	public SSyllfrmt findSSyllfrmt(String formnum) {
		return syllfrmtDAO.findSSyllfrmt(formnum);
	}
	
	/**
	 * setter
	 * @param syllfrmtDAO SSyllfrmtDAO
	 */
	@DAO
	public void setDao(SSyllfrmtDAO syllfrmtDAO) {
		this.syllfrmtDAO = syllfrmtDAO;
	}
}
