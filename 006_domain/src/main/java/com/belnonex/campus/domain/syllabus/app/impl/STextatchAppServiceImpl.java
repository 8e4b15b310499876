/*
 * Text attachment lookups: a ReposetBean gives the list of attachments for a report assignment,
 * and an AtchfileBean gives one attachment, both returned unchanged from the DAO. No argument is
 * checked here, and the DAO must be set through the @DAO setter before use.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.STextatch;
import com.belnonex.campus.domain.syllabus.app.STextatchAppService;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;
import com.belnonex.campus.domain.syllabus.dao.STextatchDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * テキスト添付ファイル情報Appサービス<br>
 */
public class STextatchAppServiceImpl implements STextatchAppService {
	/** STextatchDAO */
	private STextatchDAO dao;

	public List<STextatch> findSTextatchList(ReposetBean reposetBean) {
		return dao.findSTextatchList(reposetBean);
	}
	
	public STextatch findSTextatchByAtchfileBean(AtchfileBean atchfileBean) {
		return dao.findSTextatchByAtchfileBean(atchfileBean);
	}

	/**
	 * setter
	 * @param dao STextatchDAO
	 */
	@DAO
	public void setDao(STextatchDAO dao) {
		this.dao = dao;
	}
}
