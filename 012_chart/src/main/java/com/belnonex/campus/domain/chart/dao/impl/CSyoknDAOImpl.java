/*
 * Declares the DAO for CSyokn entities keyed by Long; it adds nothing to the generic Hibernate
 * base beyond binding the entity class.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSyokn;
import com.belnonex.campus.domain.chart.dao.CSyoknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

public class CSyoknDAOImpl extends GenericExtendedHibernateDAOImpl<CSyokn, Long>
        implements CSyoknDAO {

    public CSyoknDAOImpl() {
        super(CSyokn.class);
    }
}
