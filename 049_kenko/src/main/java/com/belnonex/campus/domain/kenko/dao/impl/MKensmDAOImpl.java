/*
 * Gives data access to MKensm entities keyed by the composite MKensmPK, using only operations
 * inherited from GenericExtendedHibernateDAOImpl.
 */
package com.belnonex.campus.domain.kenko.dao.impl;

import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.MKensmPK;
import com.belnonex.campus.domain.kenko.dao.MKensmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * MKensm ＤＡＯクラス
 */
public class MKensmDAOImpl   extends GenericExtendedHibernateDAOImpl<MKensm,MKensmPK> implements MKensmDAO{
		
		/**
		 * コンストラクター。
		 */
		public MKensmDAOImpl() {
			super(MKensm.class);
		}
}
