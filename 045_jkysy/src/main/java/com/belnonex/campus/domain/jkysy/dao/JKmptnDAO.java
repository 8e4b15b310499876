/*
 * Declares no methods; JKmptn rows are handled only through the inherited generic DAO operations.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKmptn;
import com.belnonex.campus.domain.JKmptnPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKmptnDAO extends GenericDAO<JKmptn, JKmptnPK>{

}
