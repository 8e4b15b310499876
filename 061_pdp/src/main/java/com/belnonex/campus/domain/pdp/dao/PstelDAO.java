package com.belnonex.campus.domain.pdp.dao;

import com.belnonex.campus.domain.Pstel;
import com.belnonex.campus.domain.PstelPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * テロップ掲載可能総合提供DAOインターフェース
 */
public interface PstelDAO extends GenericDAO<Pstel, PstelPK> {

}
