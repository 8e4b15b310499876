/*
 * Looks up a single Kyosy record by its id through SylKyosyDAO, which must be injected through the
 * @DAO setter before any lookup.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.syllabus.app.SylKyosyAppService;
import com.belnonex.campus.domain.syllabus.dao.SylKyosyDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 教師情報application service
 * 
 */
public class SylKyosyAppServiceImpl implements SylKyosyAppService {

	private SylKyosyDAO kyosyDAO;

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.syllabus.app.SylKyosyAppService#findUniqueKyosyByKyosyoId(java.lang.Integer)
	 */
	@Override
	public Kyosy findUniqueKyosyByKyosyoId(Integer kyosyoId) {
		// The cast narrows the DAO's result to Kyosy; a null result stays null, since casting null
		// never fails.
		return (Kyosy) kyosyDAO.findByPrimaryKey(kyosyoId);

	}

	@DAO
	public void setSylKyosyDAO(SylKyosyDAO kyosyDAO) {
		this.kyosyDAO = kyosyDAO;
	}

}
