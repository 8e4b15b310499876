/*
 * Maps HUkmty inserts, single and collective deletes, and a list lookup onto h_ukmtytbl mapper
 * statements via AbstractMybatisDAO. Only the list lookup checks its argument first.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HUkmty;
import com.belnonex.campus.domain.kaike.dao.HUkmtyDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * アプリ名 ：総合予算管理システム<br>
 * クラス名 ：HUkmtyDAOImpl<br>
 * 機能 ：使用科目マスタテーブル(HUkmty)に対して、以下の処理を行う<br>
 *       "新規追加","削除","使用科目一括削除","使用科目マスタリスト取得"<br>
 * DAOImplクラス<br>
 *
 */
public class HUkmtyDAOImpl extends AbstractMybatisDAO implements HUkmtyDAO {

	@Override
	public void insert(HUkmty hukmty) {
		this.insert("h_ukmtytbl.insert",hukmty);
	}

	@Override
	public int delete(HUkmty hukmty) {
		return this.delete("h_ukmtytbl.delete",hukmty);
	}

	@Override
	public int deleteHUkmty(HUkmty hukmty){
		// This uses the deleteCollective statement, unlike delete above, though both take the same
		// HUkmty as their parameter.
		return this.delete("h_ukmtytbl.deleteCollective", hukmty);
	}

	/*
	 * 機能 ：使用科目マスタテーブル(HUkmty)に対して複数行から構成されるリストを取得する<br>
	 * @param hukmty 検索条件として使用する使用科目マスタ<br>
	 * @return 該当する使用科目マスタから構成されるList<br>
	 * @see com.belnonex.campus.domain.kaike.dao.HUkmtyDAO#findHUkmtyList(com.belnonex.campus.domain.entity.HUkmty)
	 */
	@Override
	public List<HUkmty> findHUkmtyList(HUkmty hukmty) throws IllegalArgumentException {
		// A null hukmty is checked here through Assert.notNull before any query runs, and the
		// method declares IllegalArgumentException.
		Assert.notNull(hukmty, "hukmtyにnullを指定することはできません");
		// The raw list from queryForList is cast to List<HUkmty>.
		return (List<HUkmty>) this.queryForList("h_ukmtytbl.findHUkmtyList",hukmty);
	}
}
