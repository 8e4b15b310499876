/*
 * Declares data access for NSgnjy records keyed by Integer, adding one existence check to the
 * inherited generic operations.
 */
package com.belnonex.campus.system.nyusi.dncn.common.dao;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.system.nyusi.dncn.common.bean.DncnSgnjyExistBean;

/**
 * <pre>
 * GenericDAOを継承したDAOインターフェイス
 * </pre>
 * @see com.belnonex.campus.framework.dao.GenericDAO
 */
public interface DncnDAO extends GenericDAO<NSgnjy, Integer> {

    /**
     * Answers true or false for whether a matching NSgnjy exists, judged by the bean's criteria.
     */
    boolean existSgnjyByNyusinenJyukennoBean(DncnSgnjyExistBean dncnSgnjyExistBean);
}
