/*
 * Declares a single update driven by a TogoUpdateListBean that returns nothing.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.TogoUpdateListBean;

public interface TogoAppService {
	public void updateTogo(TogoUpdateListBean key);
}
