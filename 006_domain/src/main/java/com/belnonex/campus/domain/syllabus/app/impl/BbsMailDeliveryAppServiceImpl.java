/*
 * Passes mail sending straight to a BbsMailDeliveryDAO, which is injected through the @DAO setter;
 * the service adds no logic of its own.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.BbsMailDeliveryAppService;
import com.belnonex.campus.domain.syllabus.bean.BbsMailBean;
import com.belnonex.campus.domain.syllabus.dao.BbsMailDeliveryDAO;
import com.belnonex.campus.framework.dao.DAO;

public class BbsMailDeliveryAppServiceImpl implements BbsMailDeliveryAppService {

	private BbsMailDeliveryDAO bbsMailDeliveryDAO;


	public void sendMail(BbsMailBean bbsMailBean) {
		// The DAO is read through its public getter, so if the setter was never called this throws
		// NullPointerException.
		getBbsMailDeliveryDAO().sendMail(bbsMailBean);
	}

	public BbsMailDeliveryDAO getBbsMailDeliveryDAO() {
		return bbsMailDeliveryDAO;
	}

	@DAO
	public void setBbsMailDeliveryDAO(BbsMailDeliveryDAO dao) {
		this.bbsMailDeliveryDAO = dao;
	}
}
