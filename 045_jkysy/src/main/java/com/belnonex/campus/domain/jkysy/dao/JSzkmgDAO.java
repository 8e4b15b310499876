/*
 * Data-access contract for JSzkmg keyed by JSzkmgPK, declaring nothing beyond GenericDAO.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSzkmg;
import com.belnonex.campus.domain.JSzkmgPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JSzkmgDAO extends GenericDAO<JSzkmg, JSzkmgPK> {

}
