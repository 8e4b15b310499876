/*
 * Syllabus attachment lookups: a SyllabusBean yields the list of attachments for that syllabus,
 * and an AtchfileBean yields a single attachment, both taken straight from the DAO. The setter,
 * marked @DAO, supplies the DAO and must run before either lookup, since neither method checks the
 * DAO or its argument for null.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SSyllatch;
import com.belnonex.campus.domain.syllabus.app.SSyllatchAppService;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;
import com.belnonex.campus.domain.syllabus.dao.SSyllatchDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * シラバス添付ファイル情報Appサービス<br>
 */
public class SSyllatchAppServiceImpl implements SSyllatchAppService{
	
	/** SSyllatchDAO */
	private SSyllatchDAO dao;
	
	@DAO
	public void setDao(SSyllatchDAO dao) {
		this.dao = dao;
	}
	
	public List<SSyllatch> findSSyllatchsBySyllabusBean(SyllabusBean syllabusBean){
		return this.dao.findSSyllatchsBySyllabusBean(syllabusBean);
	}

	public SSyllatch findSSyllatchByAtchfileBean(AtchfileBean atchfileBean){
		return this.dao.findSSyllatchByAtchfileBean(atchfileBean);
	}	
}
