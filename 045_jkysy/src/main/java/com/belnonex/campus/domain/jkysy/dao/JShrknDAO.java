/*
 * Data-access contract for JShrkn keyed by JShrknPK, declaring nothing beyond GenericDAO.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JShrkn;
import com.belnonex.campus.domain.JShrknPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JShrknDAO extends GenericDAO<JShrkn, JShrknPK> {

}
