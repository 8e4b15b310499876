/*
 * Single query for syllabus subject records: findSSyllkmok passes its bean to the DAO's
 * findSSyllkmoks and returns a list, even though its name is singular.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.app.SSyllkmokAppService;
import com.belnonex.campus.domain.syllabus.bean.SSyllkmokBean;
import com.belnonex.campus.domain.syllabus.dao.SSyllkmokDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * シラバス科目情報Appサービス<br>
 */
public class SSyllkmokAppServiceImpl implements SSyllkmokAppService {
	/** SSyllkmokDAO */
	private SSyllkmokDAO dao;

	/**
	 * Returns the DAO's list as is; the bean is not checked for null.
	 */
	public List<SSyllkmok> findSSyllkmok(SSyllkmokBean syllkmokbean) {
		return dao.findSSyllkmoks(syllkmokbean);
	}
	
	/**
	 * setter
	 * @param dao SSyllkmokDAO
	 */
	@DAO
	public void setDao(SSyllkmokDAO dao) {
		this.dao = dao;
	}
}
