/*
 * Fetches lecture information for syllabus screens by passing each request straight to
 * SyllabusKougiInfoDAO. The standard and Sp lookups return the same bean type from different DAO
 * methods, and the item lookup returns a single item bean. The DAO must be injected through the
 * @DAO setter first.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.SyllabusKougiInfoAppService;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoItemBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoItemRequest;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoRequest;
import com.belnonex.campus.domain.syllabus.dao.SyllabusKougiInfoDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * シラバス講義情報アプリケーションサービス
 */
public class SyllabusKougiInfoAppServiceImpl implements SyllabusKougiInfoAppService {

	/**
	 * The only collaborator; every method here is a one-line delegation to it.
	 */
	private SyllabusKougiInfoDAO syllabusKougiInfoDAO;

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.syllabus.app.SyllabusKougiInfoAppService#findKougiInfo(com.belnonex.campus.domain.syllabus
	 * .bean.SyllabusKougiInfoRequest)
	 */
	@Override
	public SyllabusKougiInfoBean findKougiInfo(SyllabusKougiInfoRequest req) {
		return this.syllabusKougiInfoDAO.findKougiInfo(req);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.syllabus.app.SyllabusKougiInfoAppService#findKougiInfoSp(com.belnonex.campus.domain.syllabus
	 * .bean.SyllabusKougiInfoRequest)
	 */
	@Override
	public SyllabusKougiInfoBean findKougiInfoSp(SyllabusKougiInfoRequest req) {
		// Same request type as findKougiInfo; only the DAO query differs.
		return this.syllabusKougiInfoDAO.findKougiInfoSp(req);
	}

	@Override
	public SyllabusKougiInfoItemBean getSyllabusKougiInfoItem(SyllabusKougiInfoItemRequest syllabusKougiInfoItemRequest) {
		// Returned as the DAO gives it, with no null or empty handling here.
		return this.syllabusKougiInfoDAO.getSyllabusKougiInfoItem(syllabusKougiInfoItemRequest);

	}

	@DAO
	public void setSyllabusKougiInfoDAO(SyllabusKougiInfoDAO syllabusKougiInfoDAO) {
		this.syllabusKougiInfoDAO = syllabusKougiInfoDAO;
	}

}
