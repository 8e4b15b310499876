/*
 * Adds no methods; JKmkin access uses only the inherited generic DAO operations.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKmkin;
import com.belnonex.campus.domain.JKmkinPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKmkinDAO extends GenericDAO<JKmkin, JKmkinPK>{


}
