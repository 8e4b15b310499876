/*
 * Sends HYosan writes and a lookup to the h_yosantbl mapper statements through AbstractMybatisDAO,
 * and each statement takes the entity as its parameter. insert and insertHYosan run different
 * statements, and updateSelective, updateCollective and updateAdd each run their own update
 * statement. Every method except insert and updateSelective first checks its argument with
 * Assert.notNull.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HYosan;
import com.belnonex.campus.domain.kaike.dao.HYosanDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * アプリ名 ：総合予算管理システム<br>
 * クラス名 ：HYosanDAOImpl<br>
 * 機能 ：予算テーブル(HYosan)に対して、以下の処理を行う<br>
 *       "新規追加","科目限定最新予算新規追加","科目限定勘定データ削除","選択項目の更新"<br>
 *       "予算集計データの更新","予算増減データの更新","主キーによる勘定データの取得"<br>
 * DAOImplクラス<br>
 *
 */
public class HYosanDAOImpl extends AbstractMybatisDAO implements HYosanDAO {

	@Override
	public void insert(HYosan hyosan) {
		this.insert("h_yosantbl.insert",hyosan);
	}

	@Override
	public void insertHYosan(HYosan hyosan){
		// This takes the same entity as insert but routes it to the insertHYosan statement after a
		// null check.
		Assert.notNull(hyosan, "requestにnullを指定することはできません");
		this.insert("h_yosantbl.insertHYosan", hyosan);
	}

	@Override
	public int updateSelective(HYosan hyosan) {
		// There is no null check here, and the int from the inherited update helper is returned as
		// is.
		return this.update("h_yosantbl.updateSelective", hyosan);
	}

	@Override
	public int deleteHYosan(HYosan req) {
		Assert.notNull(req,"requestにnullを指定することはできません");
		return this.delete("h_yosantbl.deleteHYosan", req);
	}

	@Override
	public int updateCollective(HYosan hyosan) throws IllegalArgumentException {
		Assert.notNull(hyosan, "hyosanにnullを指定することはできません");
		return this.update("h_yosantbl.updateCollective", hyosan);
	}

	@Override
	public int updateAdd(HYosan hyosan) throws IllegalArgumentException {
		Assert.notNull(hyosan, "hyosanにnullを指定することはできません");
		return this.update("h_yosantbl.updateAdd", hyosan);
	}


	/**
	 * 勘定データの取得<br>
	 * <br>
	 * @param hyosan 予算データ
	 * @return 該当する勘定データ<br>
	 */
	@Override
	public HYosan findHYosan(HYosan hyosan) throws IllegalArgumentException {
		Assert.notNull(hyosan, "hyosanにnullを指定することはできません");
		// The single-row query result is cast to HYosan.
		return (HYosan) this.queryForObject ("h_yosantbl.findHYosan", hyosan);
	}
}
