/*
 * Maps HYokmk insert, update, delete, a separate bulk delete and a list lookup onto h_yokmktbl
 * mapper statements through AbstractMybatisDAO. Only deleteHYokmk and findHYokmkList check their
 * argument for null.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HYokmk;
import com.belnonex.campus.domain.kaike.dao.HYokmkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * アプリ名 ：総合予算管理システム<br>
 * クラス名 ：HYokmkDAOImpl<br>
 * 機能 ：勘定科目テーブル(HYokmk)に対して、以下の処理を行う<br>
 *       "新規追加","主キーによる更新","主キーによる削除"<br>
 *       "勘定科目一括削除","主キーによる科目リストの取得"<br>
 * DAOImplクラス<br>
 *
 */
public class HYokmkDAOImpl extends AbstractMybatisDAO implements HYokmkDAO{

	@Override
	public void insert(HYokmk hyokmk) {
		this.insert("h_yokmktbl.insert",hyokmk);
	}

	@Override
	public int update(HYokmk hyokmk) {
		return this.update("h_yokmktbl.update",hyokmk);
	}

	@Override
	public int delete(HYokmk hyokmk) {
		// Unlike deleteHYokmk, this passes hyokmk unchecked to the h_yokmktbl.delete statement.
		return this.delete("h_yokmktbl.delete",hyokmk);
	}

	@Override
	public int deleteHYokmk(HYokmk hyokmk) throws IllegalArgumentException {
		// hyokmk is checked with Assert.notNull before the h_yokmktbl.deleteHYokmk statement runs.
		Assert.notNull(hyokmk, "hyokmkにnullを指定することはできません");
		return this.delete("h_yokmktbl.deleteHYokmk",hyokmk);
	}

	/*
	 * 機能 ：主キーによる科目リストの取得<br>
	 * @param hyokmk 検索条件として使用する勘定科目<br>
	 * @return 該当する勘定科目リスト<br>
	 * @see com.belnonex.campus.domain.kaike.dao.HYokmkDAO#findHYokmkList(com.belnonex.campus.domain.entity.HYokmk)
	 */
	@Override
	public List<HYokmk> findHYokmkList(HYokmk hyokmk) throws IllegalArgumentException {
		Assert.notNull(hyokmk, "hyokmkにnullを指定することはできません");
		// The unchecked cast turns the result of queryForList into List<HYokmk>, so each element
		// is taken to be an HYokmk.
		return (List<HYokmk>) this.queryForList("h_yokmktbl.findHYokmkList",hyokmk);
	}

}
