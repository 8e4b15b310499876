/*
 * DAO for KJknst that keeps all behaviour of GenericHibernateMViewDAOImpl and supplies only the
 * entity class and a fixed target name.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KJknst;
import com.belnonex.campus.domain.KJknstPK;
import com.belnonex.campus.domain.jikan.dao.KJknstDAO;

/**
 * <p>KJKNSTＤＡＯ実装クラス</p>
 */
public class KJknstDAOImpl extends
		GenericHibernateMViewDAOImpl<KJknst, KJknstPK> implements KJknstDAO {

	/**
	 * コンストラクタ
	 */
	public KJknstDAOImpl() {
		super(KJknst.class);
	}
	
	@Override
	protected String getTargetName() {
		return "K_JKNSTVIW";
	}
}
