/*
 * Gives the lecture entity (A_SKGST), keyed by ASkgstPK, the inherited generic Hibernate DAO
 * operations; only the entity class is passed to the superclass.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.ASkgst;
import com.belnonex.campus.domain.ASkgstPK;
import com.belnonex.campus.domain.sseki.dao.ASkgstDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 講義ｴﾝﾃｨﾃｨクラスのDAO（A_SKGST）
 * 
 * 
 */
public class ASkgstDAOImpl extends GenericExtendedHibernateDAOImpl<ASkgst, ASkgstPK> implements ASkgstDAO {

	public ASkgstDAOImpl() {
		super(ASkgst.class);
	}

}
