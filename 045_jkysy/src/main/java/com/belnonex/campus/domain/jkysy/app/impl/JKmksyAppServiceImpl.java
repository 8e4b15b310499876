/*
 * Lists JKmksy entries by key and applies a batch of changes to them one entity at a time, through
 * one injected JKmksyDAO reached via getJKmksyDAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKmksy;
import com.belnonex.campus.domain.JKmksyPK;
import com.belnonex.campus.domain.jkysy.app.JKmksyAppService;
import com.belnonex.campus.domain.jkysy.dao.JKmksyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 氏名漢字マスタ
 */
public class JKmksyAppServiceImpl implements JKmksyAppService {

	/** 氏名漢字マスタDAO */
	private JKmksyDAO jkmksyDAO;

	/**
	 * 氏名漢字マスタDAOを取得する。
	 *
	 * @return 氏名漢字マスタDAO
	 * @see JKmksyDAO
	 */
	public JKmksyDAO getJKmksyDAO() {
		return jkmksyDAO;
	}

	/**
	 * 氏名漢字マスタDAOを設定する。
	 *
	 * @param jkmksyDAO
	 *            氏名漢字マスタDAO
	 * @see JKmksyDAO
	 */
	@DAO
	public void setJKmksyDAO(final JKmksyDAO jkmksyDAO) {
		this.jkmksyDAO = jkmksyDAO;
	}

	/*
	 * 氏名漢字マスタのリストを取得する
	 */
	@Override
	public List<JKmksy> findJKmksyList(final JKmksyPK jkmksyPK) throws IllegalArgumentException {
		return getJKmksyDAO().findJKmksyList(jkmksyPK);
	}

	/*
	 * 氏名漢字マスタを削除・更新・登録する
	 */
	@Override
	public void updateJKmksyTables(List<JKmksy> createJKmksyList, List<JKmksy> updateJKmksyList,
			List<JKmksy> deleteJKmksyList) throws IllegalArgumentException {

		// 氏名漢字マスタ削除
		for (JKmksy jsykoj : deleteJKmksyList) {
			// No list is null-checked, so a null list throws NullPointerException in its for-each
			// loop. The order here is delete, update, create, while JKjnyu and JKjyus use delete,
			// create, update.
			getJKmksyDAO().delete(jsykoj);
		}

		// 氏名漢字マスタ更新
		for (JKmksy jsykoj : updateJKmksyList) {
			// Updates run only after every delete has been issued.
			getJKmksyDAO().update(jsykoj);
		}

		// 氏名漢字マスタ登録
		for (JKmksy jsykoj : createJKmksyList) {
			// Inserts run last, after all deletes and updates.
			getJKmksyDAO().create(jsykoj);
		}

	}

}
