/*
 * Declares no methods of its own; access to JFilt keyed by JFiltPK comes entirely from GenericDAO.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JFilt;
import com.belnonex.campus.domain.JFiltPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JFiltDAO extends GenericDAO<JFilt, JFiltPK> {

}
