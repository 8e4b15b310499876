/*
 * Declares two list reads of SSyllkmok, one filtered by an SSyllkmokBean and one by a KougiBean.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SSyllkmokBean;

import java.util.List;

/**
 * シラバス講義目次DAO
 */
public interface SSyllkmokDAO {
	public List<SSyllkmok> findSSyllkmoks(SSyllkmokBean sSyllkmokBean);
	public List<SSyllkmok> findSSyllkmoksByKougiPK(KougiBean bean);
}
