package com.belnonex.campus.domain.pdp.dao.impl;

import com.belnonex.campus.domain.Pstel;
import com.belnonex.campus.domain.PstelPK;
import com.belnonex.campus.domain.pdp.dao.PstelDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * テロップ掲載可能総合提供DAO実装クラス
 */
public class PstelDAOImpl extends GenericExtendedHibernateDAOImpl<Pstel, PstelPK> implements PstelDAO {

	/**
	 * コンストラクタ
	 */
	public PstelDAOImpl() {
		// The entity class is passed explicitly because the generic type is erased at runtime.
		super(Pstel.class);
	}
}
