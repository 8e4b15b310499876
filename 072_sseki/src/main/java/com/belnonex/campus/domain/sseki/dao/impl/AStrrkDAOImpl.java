/*
 * Gives the change history entity (A_STRRK), keyed by a Long, the inherited generic Hibernate DAO
 * operations, given only the entity class.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.AStrrk;
import com.belnonex.campus.domain.sseki.dao.AStrrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 変更履歴ｴﾝﾃｨﾃｨクラスのDAO（A_STRRK）
 * 
 * 
 */
public class AStrrkDAOImpl extends GenericExtendedHibernateDAOImpl<AStrrk, Long> implements AStrrkDAO {

	public AStrrkDAOImpl() {
		super(AStrrk.class);
	}

}
