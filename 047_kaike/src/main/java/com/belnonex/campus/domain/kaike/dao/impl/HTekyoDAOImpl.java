/*
 * Routes HTekyo insert, update and delete to the h_tekyotbl mapper statements through
 * AbstractMybatisDAO, and looks a row up by kaisyocd and tekiyocd.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.kaike.dao.HTekyoDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * アプリ名 ：総合予算管理システム<br>
 * クラス名 ：HTekyoDAOImpl<br>
 * 機能 ：摘要テーブル(HTekyo)に対して、以下の処理を行う<br>
 *       "新規追加","主キーによる更新","主キーによる削除","主キーによる検索"<br>
 * DAOImplクラス<br>
 *
 */
public class HTekyoDAOImpl extends AbstractMybatisDAO implements HTekyoDAO{

	@Override
	public void insert(HTekyo htekyo) {
		this.insert("h_tekyotbl.insert",htekyo);
	}

	@Override
	public int update(HTekyo htekyo) {
		return this.update("h_tekyotbl.update",htekyo);
	}

	@Override
	public int delete(HTekyo htekyo) {
		return this.delete("h_tekyotbl.delete",htekyo);
	}

	// 摘要情報を主キーで取得する
	@Override
	public HTekyo findHTekyo(String kaisyocd,String tekiyocd) {
		// req exists only to carry kaisyocd and tekiyocd into h_tekyotbl.findHTekyo, and null
		// arguments are passed on unchecked.
		HTekyo req = new HTekyo();

		req.setKaisyocd(kaisyocd);
		req.setTekiyocd(tekiyocd);

		// The Object from queryForObject is cast to HTekyo before it is returned.
		return (HTekyo) this.queryForObject("h_tekyotbl.findHTekyo",req);
	}
}
