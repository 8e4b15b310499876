/*
 * Hibernate DAO for KStyymviw with the composite key KStyymviwPK; it is built on
 * GenericHibernateDAOImpl rather than the extended base class.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.jikan.dao.KStyymviwDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

public class KStyymviwDAOImpl extends GenericHibernateDAOImpl<KStyymviw, KStyymviwPK> implements KStyymviwDAO {

public KStyymviwDAOImpl(){
      super(KStyymviw.class);
}
}
