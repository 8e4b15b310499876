/*
 * Gives access to Crtkm entities keyed by CrtkmPK only through the inherited generic Hibernate
 * DAO, adding no queries of its own beyond passing the entity class.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Crtkm;
import com.belnonex.campus.domain.CrtkmPK;
import com.belnonex.campus.domain.crclm.dao.CrtkmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * {@link Crtkm} にアクセスするDAOの実装クラス<br>
 * 
 */
public class CrtkmDAOImpl extends GenericExtendedHibernateDAOImpl<Crtkm, CrtkmPK> implements CrtkmDAO {
    /**
     * コンストラクタ
     */
    public CrtkmDAOImpl() {
        super(Crtkm.class);
    }

}
