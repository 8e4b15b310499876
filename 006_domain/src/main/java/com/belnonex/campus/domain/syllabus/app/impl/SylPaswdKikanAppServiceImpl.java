/*
 * Fetches the password period records that match a PaswdBean by passing it straight to
 * SylPaswdKikanDAO, which must be injected through the @DAO setter beforehand.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.syllabus.app.SylPaswdKikanAppService;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;
import com.belnonex.campus.domain.syllabus.dao.SylPaswdKikanDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * シラバスパスワード期間アプリケーションサービス実装クラス
 * 
 */
public class SylPaswdKikanAppServiceImpl implements SylPaswdKikanAppService {

	private SylPaswdKikanDAO sylPaswdKikanDAO;

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.syllabus.app.SylPaswdKikanAppService#findPaswdList(com.belnonex.campus.domain.
	 * syllabus.bean.PaswdBean)
	 */
	@Override
	public List<Paswd> findPaswdList(PaswdBean paswdBean) {
		// Nothing is filtered or copied here; the list, and whatever comes back on no match, is
		// exactly what the DAO returns.
		return sylPaswdKikanDAO.findPaswdList(paswdBean);
	}

	@DAO
	public void setSylPaswdKikanDAO(SylPaswdKikanDAO sylPaswdKikanDAO) {
		this.sylPaswdKikanDAO = sylPaswdKikanDAO;
	}

}
