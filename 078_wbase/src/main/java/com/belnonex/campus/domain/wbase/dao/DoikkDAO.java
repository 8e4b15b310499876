package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Doikk;
import com.belnonex.campus.domain.DoikkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 同意表明記録DAOのInterface
 * 
 */
public interface DoikkDAO extends GenericDAO<Doikk, DoikkPK> {

}
