/*
 * Gives data access to MKenbi entities keyed by Integer, using only the inherited generic
 * operations.
 */
package com.belnonex.campus.domain.kenko.dao.impl;

import com.belnonex.campus.domain.MKenbi;
import com.belnonex.campus.domain.kenko.dao.MKenbiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * MKenbi ＤＡＯクラス
 */
public class MKenbiDAOImpl   extends GenericExtendedHibernateDAOImpl<MKenbi,Integer> implements MKenbiDAO{
		
		/**
		 * コンストラクター。
		 */
		public MKenbiDAOImpl() {
			super(MKenbi.class);
		}
}
