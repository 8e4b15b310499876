/*
 * Declares a lookup of the copy-source SKougi for a given SKougi, and a copy that takes and
 * returns a SyllabusCopyBean.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.bean.SyllabusCopyBean;

public interface SyllabusCopyAppService {
	
	/**
	 * コピー元講義を取得する
	 * @param kogi 
	 * @return
	 */
	SKougi findOrgSKougi(SKougi kogi);

	SyllabusCopyBean copy(SyllabusCopyBean bean);
	

}
