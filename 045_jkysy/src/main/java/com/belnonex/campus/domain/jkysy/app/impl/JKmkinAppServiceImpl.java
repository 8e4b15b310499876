/*
 * Finds, inserts, updates and deletes JKmkin entities through one injected JKmkinDAO. The class
 * has a setter but no getter for the DAO, and each method uses the field directly, so setJKmkinDAO
 * must run before any call.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKmkin;
import com.belnonex.campus.domain.JKmkinPK;
import com.belnonex.campus.domain.jkysy.app.JKmkinAppService;
import com.belnonex.campus.domain.jkysy.dao.JKmkinDAO;
import com.belnonex.campus.framework.dao.DAO;

/** 個人情報App */
public class JKmkinAppServiceImpl implements JKmkinAppService {
	/** SerialVersionID */
	private static final long serialVersionUID = -599096445961192238L;

	/** JKmkinDAO */
	private JKmkinDAO jkmkinDAO;

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.app.
	 * JKmkinAppService#findUniqueJKmkinByPrimaryKey(
	 * com.belnonex.campus.domain.JKmkinPK)
	 */
	@Override
	public JKmkin findUniqueJKmkinByPrimaryKey(JKmkinPK jkmkinPK)
			throws IllegalArgumentException {
		// The primary key and an empty String array go to the DAO's generic lookup, and the result
		// is cast to JKmkin.
		return (JKmkin) jkmkinDAO.findByPrimaryKey(jkmkinPK, new String[0]);
	}

	/**
	 *
	 * 指定された個人情報エンティティを、永続ストレージに保存する。
	 *
	 * @param jkmkin
	 *            個人情報エンティティ
	 * @see JKmkinDAO#create(JKmkin)
	 */
	@Override
	public void createJKmkin(final JKmkin jkmkin) {
		// The entity is inserted as given, with no null check in this method.
		jkmkinDAO.create(jkmkin);
	}

	/**
	 *
	 * 指定された個人情報エンティティで、永続ストレージから対応するインスタンスを更新する。
	 *
	 * @param jkmkin
	 *            個人情報エンティティ
	 * @see JKmkinDAO#update(JKmkin)
	 */
	@Override
	public void updateJKmkin(final JKmkin jkmkin) {
		// The entity is updated as given, with no null check in this method.
		jkmkinDAO.update(jkmkin);

	}

	/**
	 *
	 * 指定された個人情報エンティティで、永続ストレージから対応するインスタンスを削除する。
	 *
	 * @param jkmkin
	 *            個人情報エンティティ
	 * @see JKmkinDAO#delete(JKmkin)
	 */
	@Override
	public void deleteJKmkin(final JKmkin jkmkin) {
		// The entity is deleted as given, with no null check in this method.
		jkmkinDAO.delete(jkmkin);
	}

	/**
	 * @param jkmkinDAO
	 *            JKmkinDAO をセットする
	 */
	@DAO
	public void setJKmkinDAO(final JKmkinDAO jkmkinDAO) {
		this.jkmkinDAO = jkmkinDAO;
	}

}
