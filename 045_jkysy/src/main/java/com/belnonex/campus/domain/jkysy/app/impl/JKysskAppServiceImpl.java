/*
 * Application service that forwards JKyssk lookups and writes to JKysskDAO without any checks of
 * its own. It offers a list by key, a unique lookup by key, and create, update and delete of a
 * given entity. There is no getter, so each method reads the field directly, and the field must
 * first be set through the @DAO setter.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKyssk;
import com.belnonex.campus.domain.JKysskPK;
import com.belnonex.campus.domain.jkysy.app.JKysskAppService;
import com.belnonex.campus.domain.jkysy.dao.JKysskDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JKysskAppServiceImpl implements JKysskAppService {
	
//──────────────────────────────　変数定義　──────────────────────
	
	//	JKyssk（口座テーブル）
	private JKysskDAO jkysskDAO;
	
	
//──────────────────────────────　以下インターフェースで定義されたメソッド　──────────────────────

	/**
	 * JKysskPKに基づいて　JKysskを検索する
	 * @param pkey JKysskPK
	 * @return JKysskのリスト
	 */
	@Override
	public List<JKyssk> findJKysskList(JKysskPK pkey) throws IllegalArgumentException {
		// Takes the same key type as the unique lookup but returns all matches as a list.
		return jkysskDAO.findJKysskList(pkey);
	}

	/**
	 * JKysskPKに基づいて　JKysskをユニークに検索する
	 * @param pkey JKysskPK
	 * @return　JKyssk
	 */
	@Override
	public JKyssk findUniqueJKysskByPrimaryKey(JKysskPK pkey) throws IllegalArgumentException {
		// The unique lookup reuses the DAO's generic findByPrimaryKey and casts the result. A null
		// result passes through the cast; a different type would fail it.
		return (JKyssk)jkysskDAO.findByPrimaryKey(pkey);
	}

	/**
	 * JKysskのテーブルレコードを作成する
	 * @param jkyssk JKyssk
	 */
	@Override
	public void createJKyssk(JKyssk jkyssk) throws IllegalArgumentException {
		jkysskDAO.create(jkyssk);
	}
	
	/**
	 * JKysskのテーブルレコードを削除する
	 * @param jkyssk JKyssk
	 */
	@Override
	public void deleteJKyssk(JKyssk jkyssk) throws IllegalArgumentException {
		jkysskDAO.delete(jkyssk);
	}

	/**
	 * JKysskのテーブルレコードを更新する
	 * @param jkyssk JKyssk
	 */
	@Override
	public void updateJKyssk(JKyssk jkyssk) throws IllegalArgumentException {
		jkysskDAO.update(jkyssk);
	}

//──────────────────────────────　以上インターフェースで定義されたメソッド　──────────────────────	
	
//──────────────────────────────　GETTER／SETTE　──────────────────────
	
	@DAO
	public void setJKysskDAO(JKysskDAO jkysskDAO) {
		// This setter is the only place the field is assigned.
		this.jkysskDAO = jkysskDAO;
	}

}
