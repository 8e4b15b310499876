/*
 * Reads JKjnyu lists through one injected JKjnyuDAO and applies a batch of deletes, inserts and
 * updates to them in a single call. The DAO must be set through setJKjnyuDAO before either service
 * method runs, because both reach it through getJKjnyuDAO.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.jkysy.app.JKjnyuAppService;
import com.belnonex.campus.domain.jkysy.bean.JKjnyuRequest;
import com.belnonex.campus.domain.jkysy.dao.JKjnyuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * 状態統制情報App
 *
 */
public class JKjnyuAppServiceImpl implements JKjnyuAppService {

	/** JKjnyuDAO */
	private JKjnyuDAO jkjnyuDAO;

	/**
	 * 状態統制情報リストの取得
	 *
	 * @param request
	 *            状態統制情報サービスリクエストオブジェクト
	 * @return 状態統制情報リスト
	 * @throws IllegalArgumentException
	 *             条件を受け付けない場合
	 * @see JKjnyuDAO#findJKjnyuList(JKjnyuRequest)
	 */
	@Override
	public List<JKjnyu> findJKjnyuList(final JKjnyuRequest request) throws IllegalArgumentException {
		// The request goes to the DAO as given, with no null check in this method.
		return getJKjnyuDAO().findJKjnyuList(request);
	}

	/**
	 * 状態統制情報リストの更新
	 *
	 * @param createList
	 *            更新データ(新規)
	 * @param updateList
	 *            更新データ(更新)
	 * @param deleteList
	 *            更新データ(削除)
	 */
	@Override
	public void updateJKjnyu(List<JKjnyu> createList, List<JKjnyu> updateList, List<JKjnyu> deleteList) {

		// Callers must pass an empty list, not null, for a kind of change they don't need. The DAO
		// calls below then run in a fixed order: deletes, then creates, then updates.
		Assert.notNull(createList, "createList nullを指定することはできません。");
		Assert.notNull(updateList, "updateList nullを指定することはできません。");
		Assert.notNull(deleteList, "deleteList nullを指定することはできません。");

		// 状態統制情報削除
		getJKjnyuDAO().deleteEntities(deleteList);

		// 状態統制情報登録
		getJKjnyuDAO().createEntities(createList);

		// 状態統制情報更新
		getJKjnyuDAO().updateEntities(updateList);
	}

	/**
	 * @return jkjnyuDAO
	 */
	public JKjnyuDAO getJKjnyuDAO() {
		return jkjnyuDAO;
	}

	/**
	 * @param jkjnyuDAO
	 *            JKjnyuDAO
	 */
	@DAO
	public void setJKjnyuDAO(JKjnyuDAO jkjnyuDAO) {
		this.jkjnyuDAO = jkjnyuDAO;
	}

}
