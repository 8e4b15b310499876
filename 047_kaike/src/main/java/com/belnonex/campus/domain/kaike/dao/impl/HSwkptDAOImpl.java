/*
 * Routes HSwkpt insert, update and delete to the h_swkpttbl mapper statements via
 * AbstractMybatisDAO, and adds a lookup by kaisyocd and swkptncd.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.kaike.dao.HSwkptDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * アプリ名 ：総合予算管理システム<br>
 * クラス名 ：HSwkptDAOImpl<br>
 * 機能 ：システムパターンテーブル(HSwkpt)に対して、以下の処理を行う<br>
 *       "新規追加","主キーによる更新","主キーによる削除","主キーによる検索"<br>
 * DAOImplクラス<br>
 *
 */
public class HSwkptDAOImpl extends AbstractMybatisDAO implements HSwkptDAO {

	@Override
	public void insert(HSwkpt hswkpt) {
		this.insert("h_swkpttbl.insert",hswkpt);
	}

	@Override
	public int update(HSwkpt hswkpt) {
		return this.update("h_swkpttbl.update",hswkpt);
	}

	@Override
	public int delete(HSwkpt hswkpt) {
		return this.delete("h_swkpttbl.delete",hswkpt);
	}

	//　システムパターン情報を主キーで検索する
	@Override
	public HSwkpt findHSwkpt(String kaisyocd,String swkptncd) {

		// The two keys are packed into a new HSwkpt because queryForObject takes a single
		// parameter object; no other field is set.
		HSwkpt hswkpt = new HSwkpt();

		hswkpt.setKaisyocd(kaisyocd);
		hswkpt.setSwkptncd(swkptncd);

		// The single-row query result is cast to HSwkpt.
		return (HSwkpt) this.queryForObject("h_swkpttbl.findHSwkpt",hswkpt);
	}
}
