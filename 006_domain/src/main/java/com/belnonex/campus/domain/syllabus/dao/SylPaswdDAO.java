/*
 * Declares a Paswd lookup by its PaswdPK key and an update driven by a PaswdBean.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;

public interface SylPaswdDAO {

	Paswd findPaswdByPK(PaswdPK pk);

	void updatePaswd(PaswdBean paswdBean);

}
