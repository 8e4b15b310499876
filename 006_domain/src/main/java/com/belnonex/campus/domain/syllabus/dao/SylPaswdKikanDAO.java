/*
 * Declares a search returning Paswd records from a PaswdBean and the deletion of one Paswd.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;

import java.util.List;

public interface SylPaswdKikanDAO {

	void deletePaswdNoTransaction(Paswd paswd);

	List<Paswd> findPaswdList(PaswdBean paswdBean);

}
