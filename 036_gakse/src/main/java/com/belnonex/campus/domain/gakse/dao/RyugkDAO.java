/*
 * Data access for Ryugk records keyed by Integer, using only GenericDAO operations.
 */
package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Ryugk;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface RyugkDAO extends GenericDAO<Ryugk, Integer> {
}
