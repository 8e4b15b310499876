/*
 * Data access for Nyugk records keyed by Integer, using only GenericDAO operations.
 */
package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Nyugk;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface NyugkDAO extends GenericDAO<Nyugk, Integer> {
}
