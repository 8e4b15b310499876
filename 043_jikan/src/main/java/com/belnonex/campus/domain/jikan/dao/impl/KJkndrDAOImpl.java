/*
 * DAO for KJkndr that keeps all behaviour of GenericHibernateMViewDAOImpl and supplies only the
 * entity class and a fixed target name.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KJkndr;
import com.belnonex.campus.domain.KJkndrPK;
import com.belnonex.campus.domain.jikan.dao.KJkndrDAO;

/**
 * <p>KJKNDRＤＡＯ実装クラス</p>
 */
public class KJkndrDAOImpl extends
		GenericHibernateMViewDAOImpl<KJkndr, KJkndrPK> implements KJkndrDAO {
	/**
	 * コンストラクタ
	 * 
	 */
	public KJkndrDAOImpl() {
		super(KJkndr.class);
	}
	
	@Override
	protected String getTargetName() {
		return "K_JKNDYVIW";
	}
}
