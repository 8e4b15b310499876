package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.SsksyPK;
import com.belnonex.campus.domain.WSsksy;
import com.belnonex.campus.domain.wrisy.dao.WSsksyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * <P>
 * 学期別教務関連ワークテーブルDAOクラス。
 * </P>
 */
public class WSsksyOriginalDAOImpl extends GenericExtendedHibernateDAOImpl<WSsksy, SsksyPK>
		implements
		WSsksyDAO {

	/**
	 * 学期別教務関連ワークテーブルDAOクラスコンストラクタ。
	 */
	public WSsksyOriginalDAOImpl() {
		// Works on WSsksy directly, unlike WSsksyDAOImpl, which copies from Ssksy first.
		super(WSsksy.class);
	}
}
