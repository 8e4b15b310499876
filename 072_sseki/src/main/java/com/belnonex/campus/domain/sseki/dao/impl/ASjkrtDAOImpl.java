/*
 * Gives the temporary attendance entity (A_SJKRT), keyed by ASjkrtPK, the inherited generic
 * Hibernate DAO operations; only the entity class is passed to the superclass.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.ASjkrt;
import com.belnonex.campus.domain.ASjkrtPK;
import com.belnonex.campus.domain.sseki.dao.ASjkrtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 出欠情報一時ｴﾝﾃｨﾃｨクラスのDAO（A_SJKRT）
 * 
 * 
 */
public class ASjkrtDAOImpl extends GenericExtendedHibernateDAOImpl<ASjkrt, ASjkrtPK> implements ASjkrtDAO {

	public ASjkrtDAOImpl() {
		super(ASjkrt.class);
	}

}
