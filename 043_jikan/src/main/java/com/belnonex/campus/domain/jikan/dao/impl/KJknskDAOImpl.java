/*
 * DAO for KJknsk that keeps all behaviour of GenericHibernateMViewDAOImpl and supplies only the
 * entity class and a fixed target name.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KJknsk;
import com.belnonex.campus.domain.KJknskPK;
import com.belnonex.campus.domain.jikan.dao.KJknskDAO;

/**
 * <p>KJKNSKＤＡＯ実装クラス</p>
 */
public class KJknskDAOImpl extends
		GenericHibernateMViewDAOImpl<KJknsk, KJknskPK> implements KJknskDAO {

	/**
	 * コンストラクタ
	 * 
	 */
	public KJknskDAOImpl() {
		super(KJknsk.class);
	}
	
	@Override
	protected String getTargetName() {
		return "K_JKNSKVIW";
	}
}
