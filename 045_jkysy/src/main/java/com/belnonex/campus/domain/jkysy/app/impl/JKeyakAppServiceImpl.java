package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykkj;
import com.belnonex.campus.domain.JKykko;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.bean.JKeyakMaxKeyaknoResponse;
import com.belnonex.campus.domain.jkysy.bean.JKeyakRequest;
import com.belnonex.campus.domain.jkysy.dao.JKeyakDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykctDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykhmDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykkjDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykkoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * AppService 契約情報
 */
public class JKeyakAppServiceImpl implements JKeyakAppService {

	/** JKeyakDAO */
	private JKeyakDAO jkeyakDAO;

	/** JKykkjDAO */
	private JKykkjDAO jkykkjDAO;

	/** JKykctDAO */
	private JKykctDAO jkykctDAO;

	/** JKykkoDAO */
	private JKykkoDAO jkykkoDAO;

	/** JKykhmDAO */
	private JKykhmDAO jkykhmDAO;



	/**
	 * 契約情報リストの取得
	 *
	 * @param jkeyakPK
	 *            契約情報エンティティＰＫ
	 * @return 契約情報リスト
	 * @throws IllegalArgumentException
	 *             条件を受け付けない場合
	 * @see JKeyakDAO#findKeiyakuList(JKeyakPK)
	 */
	@Override
	public List<JKeyak> findKeiyakuList(final JKeyakPK jkeyakPK) throws IllegalArgumentException {
		// Pure delegation. Which conditions count as not acceptable, and so raise
		// IllegalArgumentException, is decided by the DAO, not here.
		return getJkeyakDAO().findKeiyakuList(jkeyakPK);
	}

	/**
	 * Sykykflgを条件とした契約情報のリストの取得
	 *
	 * @param jkeyakPK
	 *            契約情報エンティティＰＫ
	 * @return 契約情報リスト
	 * @throws IllegalArgumentException
	 *             条件を受け付けない場合
	 * @see JKeyakDAO#findSykykflgKeiyakuList(JKeyakPK)
	 */
	@Override
	public List<JKeyak> findSykykflgKeiyakuList(final JKeyakPK jkeyakPK) throws IllegalArgumentException {
		return getJkeyakDAO().findSykykflgKeiyakuList(jkeyakPK);
	}

	/**
	 * 契約情報テーブルの契約番号の最大値を取得
	 *
	 * @param jkeyakPK
	 *            契約情報エンティティＰＫ
	 * @return JKeyakMaxKeyaknoResponse 契約番号の最大値
	 * @see JKeyakDAO#findJKeyakMaxKeyakno(JKeyakPK)
	 */
	@Override
	public JKeyakMaxKeyaknoResponse findJKeyakMaxKeyakno(final JKeyakPK jkeyakPK) throws IllegalArgumentException {
		return getJkeyakDAO().findJKeyakMaxKeyakno(jkeyakPK);
	}

	/**
	 * 契約情報リスト(契約開始日でソート)を取得
	 *
	 * @param jkeyakPK
	 *            契約情報エンティティＰＫ
	 * @return 契約情報のリスト(契約開始日でソート)
	 * @see JKeyakDAO#findKeiyakuListSortByKeisttdy(JKeyakPK)
	 */
	@Override
	public List<JKeyak> findKeiyakuListSortByKeisttdy(final JKeyakPK jkeyakPK) throws IllegalArgumentException {
		return getJkeyakDAO().findKeiyakuListSortByKeisttdy(jkeyakPK);
	}

	/**
	 * 契約情報リストの取得
	 *
	 * @param request
	 *            契約情報リクエスト
	 * @return 契約情報リスト
	 * @throws IllegalArgumentException
	 *             条件を受け付けない場合
	 * @see JKeyakDAO#findKeiyakuList(JKeyakRequest)
	 */
	@Override
	public List<JKeyak> findKeiyakuList(final JKeyakRequest request) throws IllegalArgumentException {
		return getJkeyakDAO().findKeiyakuList(request);
	}

	/**
	 * 契約情報情報を取得する
	 *
	 * @param jkeyakPK
	 *            契約情報エンティティＰＫ
	 * @return 契約情報エンティティ
	 * @throws IllegalArgumentException
	 *             条件を受け付けない場合
	 */
	@Override
	public JKeyak findByPrimaryKey(final JKeyakPK jkeyakPK) throws IllegalArgumentException {
		// The cast assumes the DAO returns a JKeyak for this key. A null result passes through the
		// cast as null, but any other type would throw ClassCastException.
		return (JKeyak) getJkeyakDAO().findByPrimaryKey(jkeyakPK, new String[0]);
	}

	/**
	 * 契約情報の更新する
	 *
	 * @param jkeyak
	 *            契約情報エンティティ
	 * @see JKeyakDAO#update(JKeyak)
	 */
	@Override
	public void updateJKeyak(final JKeyak jkeyak) {
		getJkeyakDAO().update(jkeyak);
	}

	/**
	 * 契約情報の作成する
	 *
	 * @param jkeyak
	 *            契約情報エンティティ
	 * @see JKeyakDAO#create(JKeyak)
	 */
	@Override
	public void createJKeyak(final JKeyak jkeyak) {
		getJkeyakDAO().create(jkeyak);
	}

	/**
	 * 契約情報の削除する
	 *
	 * @param jkeyak
	 *            契約情報エンティティ
	 * @see JKeyakDAO#delete(JKeyak)
	 */
	@Override
	public void deleteJKeyak(final JKeyak jkeyak) {
		getJkeyakDAO().delete(jkeyak);
	}



	/**
	 * 契約情報と配下データの更新
	 *
	 * @param jkeyak
	 *            契約情報エンティティ
	 * @see JKeyakDAO#update(JKeyak)
	 */
	@Override
	public void updateJKeyakInfo(JKeyak jkeyak) throws IllegalArgumentException {

		// The null check comes first because getComp_id() is called on the entity in the next
		// step.
		Assert.notNull(jkeyak, "jkeyakにnullを指定することはできません");

		// 配下のデータを一旦削除
		this.deleteAllKyosyChildren(jkeyak.getComp_id());

		// 配下のデータを全件追加する
		createAllKyosyChildren(jkeyak);

		// 契約情報を更新
		updateJKeyak(jkeyak);
	}

	/**
	 * 契約情報と配下データの登録
	 *
	 * @param jkeyak
	 *            契約情報エンティティ
	 * @see JKeyakDAO#create(JKeyak)
	 */
	@Override
	public void createJKeyakInfo(JKeyak jkeyak) throws IllegalArgumentException {

		// The parent row is created before its children. Deletion runs in the reverse order,
		// children first.
		Assert.notNull(jkeyak, "jkeyakにnullを指定することはできません");

		// 契約情報を登録
		createJKeyak(jkeyak);

		// 配下のデータを全件追加する
		createAllKyosyChildren(jkeyak);
	}

	/**
	 * 契約情報と配下データの削除
	 *
	 * @param jkeyak
	 *            契約情報エンティティ
	 * @see JKeyakDAO#delete(JKeyak)
	 */
	@Override
	public void deleteJKeyakInfo(JKeyak jkeyak) throws IllegalArgumentException {

		Assert.notNull(jkeyak, "jkeyakにnullを指定することはできません");

		// 配下のデータを一旦削除
		this.deleteAllKyosyChildren(jkeyak.getComp_id());

		// 契約情報を削除
		deleteJKeyak(jkeyak);
	}

	/**
	 * 配下のデータを削除
	 *
	 * @param jkeyakPK
	 *            契約情報エンティティＰＫ
	 * @see JKykkjDAO#deleteByKyosyoidKeyakNo
	 * @see JKykctDAO#deleteByKyosyoidKeyakNo
	 * @see JKykkoDAO#deleteByKyosyoidKeyakNo
	 * @see JKykhmDAO#deleteByKyosyoidKeyakNo
	 */
	protected void deleteAllKyosyChildren(JKeyakPK jkeyakPK) throws IllegalArgumentException {

		// A null PK is rejected here. All four child tables are cleared by the same kyosyoid and
		// keyakNo pair taken from the PK.
		Assert.notNull(jkeyakPK, "jkeyakPKにnullを指定することはできません");

		// JKykkjを削除
		getJkykkjDAO().deleteByKyosyoidKeyakNo(jkeyakPK.getKyosyoid(), jkeyakPK.getKeyakNo());

		// JKykctを削除
		getJkykctDAO().deleteByKyosyoidKeyakNo(jkeyakPK.getKyosyoid(), jkeyakPK.getKeyakNo());

		// JKykkoを削除
		getJkykkoDAO().deleteByKyosyoidKeyakNo(jkeyakPK.getKyosyoid(), jkeyakPK.getKeyakNo());

		// JKykhmを削除
		getJkykhmDAO().deleteByKyosyoidKeyakNo(jkeyakPK.getKyosyoid(), jkeyakPK.getKeyakNo());

	}

	/**
	 * 配下のデータを全件追加する
	 *
	 * @param jkeyak
	 *            契約情報エンティティ
	 * @see JKykkjDAO#create
	 * @see JKykctDAO#create
	 * @see JKykkoDAO#create
	 * @see JKykhmDAO#create
	 */
	protected void createAllKyosyChildren(JKeyak jkeyak) throws IllegalArgumentException {

		// A null child list is skipped and an empty one creates nothing. Child entities are
		// created exactly as given; no parent key is copied into them here, so they must already
		// carry it.
		Assert.notNull(jkeyak, "jkeyakにnullを指定することはできません");

		// JKykkjを登録
		if (jkeyak.getJKykkjs() != null) {
			for (JKykkj jkykkj : jkeyak.getJKykkjs()) {
				getJkykkjDAO().create(jkykkj);
			}
		}

		// JKykctを登録
		if (jkeyak.getJKykcts() != null) {
			for (JKykct jkykct : jkeyak.getJKykcts()) {
				getJkykctDAO().create(jkykct);
			}

		}

		// JKykkoを登録
		if (jkeyak.getJKykkos() != null) {
			for (JKykko jkykko : jkeyak.getJKykkos()) {
				getJkykkoDAO().create(jkykko);
			}
		}

		// JKykhmを登録
		if (jkeyak.getJKykhms() != null) {
			for (JKykhm jkykhm : jkeyak.getJKykhms()) {
				getJkykhmDAO().create(jkykhm);
			}
		}

	}


	/**
	 * @return jkeyakDAO
	 */
	public JKeyakDAO getJkeyakDAO() {
		// The methods above reach the DAOs through these getters, so a subclass overriding a
		// getter changes which DAO they use.
		return jkeyakDAO;
	}

	/**
	 * @param jkeyakDAO
	 *            JKeyakDAO
	 */
	@DAO
	public void setJkeyakDAO(JKeyakDAO jkeyakDAO) {
		this.jkeyakDAO = jkeyakDAO;
	}

	/**
	 * @return jkykkjDAO
	 */
	public JKykkjDAO getJkykkjDAO() {
		return jkykkjDAO;
	}

	/**
	 * @param jkykkjDAO
	 *            JKykkjDAO
	 */
	@DAO
	public void setJkykkjDAO(JKykkjDAO jkykkjDAO) {
		this.jkykkjDAO = jkykkjDAO;
	}

	/**
	 * @return jkykctDAO
	 */
	public JKykctDAO getJkykctDAO() {
		return jkykctDAO;
	}

	/**
	 * @param jkykctDAO
	 *            JKykctDAO
	 */
	@DAO
	public void setJkykctDAO(JKykctDAO jkykctDAO) {
		this.jkykctDAO = jkykctDAO;
	}

	/**
	 * @return jkykkoDAO
	 */
	public JKykkoDAO getJkykkoDAO() {
		return jkykkoDAO;
	}

	/**
	 * @param jkykkoDAO
	 *            JKykkoDAO
	 */
	@DAO
	public void setJkykkoDAO(JKykkoDAO jkykkoDAO) {
		this.jkykkoDAO = jkykkoDAO;
	}

	/**
	 * @return jkykhmDAO
	 */
	public JKykhmDAO getJkykhmDAO() {
		return jkykhmDAO;
	}

	/**
	 * @param jkykhmDAO
	 *            JKykhmDAO
	 */
	@DAO
	public void setJkykhmDAO(JKykhmDAO jkykhmDAO) {
		this.jkykhmDAO = jkykhmDAO;
	}

}
