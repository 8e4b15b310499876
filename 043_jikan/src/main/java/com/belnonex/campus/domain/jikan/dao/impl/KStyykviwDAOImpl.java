/*
 * Hibernate DAO for KStyykviw with a Long key; all of its behaviour comes from
 * GenericExtendedHibernateDAOImpl.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.jikan.dao.KStyykviwDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

public class KStyykviwDAOImpl extends GenericExtendedHibernateDAOImpl<KStyykviw, Long> implements KStyykviwDAO {

public KStyykviwDAOImpl(){
      super(KStyykviw.class);
}
}
