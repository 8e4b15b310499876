/*
 * Application service for JNkygk over JNkygkDAO. It offers a unique lookup by key, guarded by
 * Assert.notNull, plus update and create, which forward their argument unchecked. All three
 * methods use the protected getter, and the DAO must be set through the @DAO setter first.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JNkygk;
import com.belnonex.campus.domain.JNkygkPK;
import com.belnonex.campus.domain.jkysy.app.JNkygkAppService;
import com.belnonex.campus.domain.jkysy.dao.JNkygkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

public class JNkygkAppServiceImpl implements JNkygkAppService {
	
//──────────────────────────────　変数定義　──────────────────────
	
	/**
	 * 住民基本DAO
	 */
	private JNkygkDAO jnkygkDAO;
	
	/**
	 * 住民基本DAO Getter
	 * @return
	 */
	protected JNkygkDAO getJNkygkDAO() {
		return jnkygkDAO;
	}
	
	/**
	 * 住民基本DAO Setter
	 * @param jnkygkDAO
	 */
	@DAO
	public void setJNkygkDAO(JNkygkDAO jnkygkDAO) {
		this.jnkygkDAO = jnkygkDAO;
	}
	
	/**
	 * PKにより当該住民基本を現在時点ユニークで取得する。
	 * @param jnkygkPK : JNkygkオブジェクト(PK)
	 * @return JNkygk JNkygk当該住民基本 なければnullを返す
	 * @throws IllegalArgumentException 主キーがnullの場合
	 */
	@Override
	public JNkygk findUniqueJNkygkByPrimaryKey(JNkygkPK jnkygkPK) throws IllegalArgumentException {
		Assert.notNull(jnkygkPK, "jnkygkPKに nullを指定することはできません。");
		// The generic lookup is cast to JNkygk, and a missing record comes back as null through
		// the cast.
		return (JNkygk)getJNkygkDAO().findByPrimaryKey(jnkygkPK);
	}
	/**
	 * 住民基本を更新する。
	 */
	@Override
	public void updateJNkygk(JNkygk jnkygk) throws IllegalArgumentException {
		getJNkygkDAO().update(jnkygk);
	}

	/**
	 * 住民基本を作成する。
	 */
	@Override
	public void createJNkygk(JNkygk jnkygk) throws IllegalArgumentException {
		// Create uses the generic DAO create, and this service offers no delete.
		getJNkygkDAO().create(jnkygk);
	}
	
}
