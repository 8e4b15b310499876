/*
 * Gives the individual lecture entity (A_SKGUD), keyed by ASkgudPK, the inherited generic
 * Hibernate DAO operations; only the entity class is passed to the superclass.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.ASkgud;
import com.belnonex.campus.domain.ASkgudPK;
import com.belnonex.campus.domain.sseki.dao.ASkgudDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 個別講義ｴﾝﾃｨﾃｨクラスのDAO（A_SKGUD）
 * 
 * 
 */
public class ASkgudDAOImpl extends GenericExtendedHibernateDAOImpl<ASkgud, ASkgudPK> implements ASkgudDAO {

	public ASkgudDAOImpl() {
		super(ASkgud.class);
	}

}
