/*
 * Forwards syllabus log writes to an injected LogDataDAO without checking or changing them. There
 * are single and list forms for both full and simple log beans, and all four go through
 * getLogDataDAO, so setLogDataDAO must be called before any write.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.LogDataAppService;
import com.belnonex.campus.domain.syllabus.bean.LogDataBean;
import com.belnonex.campus.domain.syllabus.bean.SimpleLogDataBean;
import com.belnonex.campus.domain.syllabus.dao.LogDataDAO;
import com.belnonex.campus.framework.app.ApplicationService;

import java.util.List;

public class LogDataAppServiceImpl implements LogDataAppService {

	private LogDataDAO logDataDAO;


	/**
	 * シラバスログを書き込む
	 */
	@Override
	public void writeLogData(LogDataBean bean) {
		// Null beans and empty lists are passed on as they are, so their handling depends entirely
		// on the DAO.
		this.getLogDataDAO().writeLogData(bean);
	}

	/**
	 * シラバスログを書き込む
	 */
	@Override
	public void writeLogData(List<LogDataBean> list) {
		this.getLogDataDAO().writeLogData(list);
	}

	/**
	 * シラバスログを書き込む
	 */
	@Override
	public void writeSimpleLogData(SimpleLogDataBean bean) {
		this.getLogDataDAO().writeSimpleLogData(bean);
	}


	/**
	 * シラバスログを書き込む
	 */
	@Override
	public void writeSimpleLogData(List<SimpleLogDataBean> list) {
		this.getLogDataDAO().writeSimpleLogData(list);
	}


	public LogDataDAO getLogDataDAO() {
		return logDataDAO;
	}

	@ApplicationService
	public void setLogDataDAO(LogDataDAO logDataDAO) {
		this.logDataDAO = logDataDAO;
	}

}
