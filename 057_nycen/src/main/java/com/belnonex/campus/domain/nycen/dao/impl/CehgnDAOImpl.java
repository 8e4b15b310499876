/*
 * Hibernate DAO for NCehgn rows keyed by Integer, with all behaviour inherited from the generic
 * base.
 */
package com.belnonex.campus.domain.nycen.dao.impl;

import com.belnonex.campus.domain.NCehgn;
import com.belnonex.campus.domain.nycen.dao.CehgnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 募集大学DAO<br>
 *
 */
public class CehgnDAOImpl extends GenericExtendedHibernateDAOImpl<NCehgn, Integer> implements CehgnDAO{

    /**
     * コンストラクタ
     */
    public CehgnDAOImpl() {
        // Tells the generic base which entity class to work on.
        super(NCehgn.class);
    }

}
