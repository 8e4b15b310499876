package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SSyspkmok;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SSyspkmokBean;

import java.util.List;

/**
 * シラバス目次DAO
 */
public interface SSyspkmokDAO {

	/**
	 * 取得する
	 */
	public List<SSyspkmok> findSSyspkmoks(SSyspkmokBean bean);

	/**
	 * 取得する
	 */
	public List<SSyspkmok> findSSyspkmoksByKougiPK(KougiBean bean);
}
