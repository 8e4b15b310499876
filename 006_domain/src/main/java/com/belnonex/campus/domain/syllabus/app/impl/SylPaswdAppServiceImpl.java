/*
 * Reads and updates syllabus password records through SylPaswdDAO. A lookup first turns the
 * incoming PaswdBean into a PaswdPK key, while an update hands the bean to the DAO as it is. Both
 * need the DAO injected through the @DAO setter first.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.syllabus.app.SylPaswdAppService;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;
import com.belnonex.campus.domain.syllabus.dao.SylPaswdDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusPropertyUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * シラバスパスワードのアプリケーションサービス実装クラス
 * 
 */
public class SylPaswdAppServiceImpl implements SylPaswdAppService {

	private static final Logger logger = Logger.getLogger(SylPaswdAppServiceImpl.class);

	private SylPaswdDAO sylPaswdDAO;

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.syllabus.app.SylPaswdAppService#findPaswdByPK(com.belnonex.campus.domain.syllabus.bean
	 * .PaswdBean)
	 */
	@Override
	public Paswd findPaswdByPK(PaswdBean paswdBean) {

		logger.debug("■SylPaswdAppServiceImpl.getPaswd() #start");
		// 主キーインスタンス作成
		PaswdPK pk = new PaswdPK();
		// Copies the bean's values into the new key (target first, source second), so the lookup
		// uses whatever key values the bean carries.
		SyllabusPropertyUtil.copyProperties(pk, paswdBean);
		logger.debug("■SylPaswdAppServiceImpl.getPaswd() #end");
		return sylPaswdDAO.findPaswdByPK(pk);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.syllabus.app.SylPaswdAppService#updatePaswd(com.belnonex.campus .domain.syllabus.bean.PaswdBean)
	 */
	@Override
	public void updatePaswd(PaswdBean paswdBean) {

		// No key conversion here: the DAO receives the whole bean.
		sylPaswdDAO.updatePaswd(paswdBean);
	}

	@DAO
	public void setSylPaswdDAO(SylPaswdDAO sylPaswdDAO) {
		this.sylPaswdDAO = sylPaswdDAO;
	}

}
