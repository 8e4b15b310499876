/*
 * Adds no operations to WbstDAO; it only gives this feature its own DAO type.
 */
package com.belnonex.campus.system.kyomu.wbst.kgsb.dao;

import com.belnonex.campus.system.kyomu.wbst.common.dao.WbstDAO;

public interface WbstKgsbDAO extends WbstDAO {

}
