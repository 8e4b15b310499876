/*
 * Gives data access to MJstai entities keyed by the composite MJstaiPK, using only the operations
 * inherited from GenericExtendedHibernateDAOImpl.
 */
package com.belnonex.campus.domain.kenko.dao.impl;

import com.belnonex.campus.domain.MJstai;
import com.belnonex.campus.domain.MJstaiPK;
import com.belnonex.campus.domain.kenko.dao.MJstaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * MJstai ＤＡＯクラス
 */
public class MJstaiDAOImpl   extends GenericExtendedHibernateDAOImpl<MJstai,MJstaiPK> implements MJstaiDAO{
		
		/**
		 * コンストラクター。
		 */
		public MJstaiDAOImpl() {
			super(MJstai.class);
		}
}
