/*
 * Application service for JKystk with two operations on JKystkDAO. The unique lookup by key first
 * passes the key to Assert.notNull; the update forwards its argument unchecked. Both methods reach
 * the DAO through the protected getter, so a subclass can substitute it.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.JKystkPK;
import com.belnonex.campus.domain.jkysy.app.JKystkAppService;
import com.belnonex.campus.domain.jkysy.dao.JKystkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

public class JKystkAppServiceImpl implements JKystkAppService {
	
//──────────────────────────────　変数定義　──────────────────────
	
	/**
	 * 採用情報DAO
	 */
	private JKystkDAO jkystkDAO;
	
	/**
	 * 採用情報DAO Getter
	 * @return
	 */
	protected JKystkDAO getJKystkDAO() {
		// The getter is protected, so only subclasses and same-package code can replace or read
		// the DAO this way.
		return jkystkDAO;
	}


	/**
	 * 採用情報DAO Setter
	 * @param jkystkDAO
	 */
	@DAO
	public void setJKystkDAO(JKystkDAO jkystkDAO) {
		this.jkystkDAO = jkystkDAO;
	}

	
//──────────────────────────────　以下インターフェースで定義されたメソッド　──────────────────────

	/**
	 * PKにより当該採用情報を現在時点ユニークで取得する。
	 * @param jkystkPK : JKystkオブジェクト(PK)
	 * @return JKystk JKystk当該採用情報 なければnullを返す
	 * @throws IllegalArgumentException 主キーがnullの場合
	 */
	@Override
	public JKystk findUniqueJKystkByPrimaryKey(JKystkPK jkystkPK) throws IllegalArgumentException {
		// The key is checked ahead of the lookup; a record that does not exist still comes back as
		// null from the cast below.
		Assert.notNull(jkystkPK, "jkystkPKに nullを指定することはできません。");
		return (JKystk)getJKystkDAO().findByPrimaryKey(jkystkPK);
	}

	/**
	 * 採用情報を更新する。
	 */
	@Override
	public void updateJKystk(JKystk jkystk) throws IllegalArgumentException {
		// Unlike the lookup, update has no null check, so a null jkystk goes straight to the DAO.
		getJKystkDAO().update(jkystk);
	}
}
