/*
 * Reads JKjyus lists through one injected JKjyusDAO and applies a batch of deletes, inserts and
 * updates in one call. Both service methods reach the DAO through getJKjyusDAO, so the setter must
 * run first.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKjyus;
import com.belnonex.campus.domain.jkysy.app.JKjyusAppService;
import com.belnonex.campus.domain.jkysy.bean.JKjyusRequest;
import com.belnonex.campus.domain.jkysy.dao.JKjyusDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * 状態統制予約テーブルApp
 */
public class JKjyusAppServiceImpl implements JKjyusAppService {
	/** JKjyusDAO */
	private JKjyusDAO jkjyusDAO;

	/**
	 * リストを取得する
	 *
	 * @param request リクエスト
	 * @return リスト
	 *
	 * @see JKjyusDAO#findJKjyusDescList
	 */
	@Override
	public List<JKjyus> findJKjyusList(final JKjyusRequest request) throws IllegalArgumentException {
		// The DAO method called here is findJKjyusDescList, so the result comes back in whatever
		// descending order that query sets.
		return getJKjyusDAO().findJKjyusDescList(request);
	}

	/**
	 * (javadocは基底クラスを参照)
	 *
	 * @see com.belnonex.campus.domain.jkysy.app.JKjyusAppService#updateJKjyus(java.util.List, java.util.List, java.util.List)
	 */
	@Override
	public void updateJKjyus(List<JKjyus> createList, List<JKjyus> updateList, List<JKjyus> deleteList) {

		// All three lists must be non-null, even when empty. The DAO calls below then run in the
		// order delete, create, update.
		Assert.notNull(createList, "createList nullを指定することはできません。");
		Assert.notNull(updateList, "updateList nullを指定することはできません。");
		Assert.notNull(deleteList, "deleteList nullを指定することはできません。");

		//状態統制予約削除
		getJKjyusDAO().deleteEntities(deleteList);

		//状態統制予約登録
		getJKjyusDAO().createEntities(createList);

		//状態統制予約更新
		getJKjyusDAO().updateEntities(updateList);

	}


	/**
	 * @return JKjyusDAO
	 */
	public JKjyusDAO getJKjyusDAO() {
		return jkjyusDAO;
	}


	/**
	 * @param jkjyusDAO sets 状態統制予約テーブルDAO
	 */

	@DAO
	public void setJKjyusDAO(final JKjyusDAO jkjyusDAO) {
		this.jkjyusDAO = jkjyusDAO;
	}

}
