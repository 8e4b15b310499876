/*
 * Declares one operation that applies a TogoUpdateListBean as an update.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.TogoUpdateListBean;

public interface TogoDAO {
	public void updateTogo(TogoUpdateListBean bean);
}
