/*
 * Hibernate DAO for Gaklm entities keyed by Integer; it adds nothing beyond the generic operations
 * it inherits.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Gaklm;
import com.belnonex.campus.domain.gakse.dao.GaklmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

public class GaklmDAOImpl
        extends  GenericExtendedHibernateDAOImpl<Gaklm,Integer>
        implements GaklmDAO {

    public GaklmDAOImpl(){
        super(Gaklm.class);
    }

}
