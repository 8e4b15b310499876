/*
 * Maps each call onto a statement in the h_ktitytbl mapper namespace through the helpers inherited
 * from AbstractMybatisDAO, passing the entity itself as the parameter object. Insert, update and
 * delete are thin pass-throughs, and only the lookup checks its input first.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HKtity;
import com.belnonex.campus.domain.kaike.dao.HKtityDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * アプリ名 ：総合予算管理システム<br>
 * クラス名 ：HKtityDAOImpl<br>
 * 機能 ：会計年度別科目(HKtity)テーブルに対して、新規追加、主キーによる更新、削除、検索を実現する<br>
 * DAOImplクラス<br>
 *
 */
public class HKtityDAOImpl extends AbstractMybatisDAO implements HKtityDAO {

	@Override
	public void insert(HKtity hktity) {
		this.insert("h_ktitytbl.insert", hktity);
	}

	@Override
	public int update(HKtity hktity) {
		return this.update("h_ktitytbl.update", hktity);
	}

	@Override
	public int delete(HKtity hktity) {
		return this.delete("h_ktitytbl.delete", hktity);
	}


	/**
	 *
	 * conditionの条件よりDBからデータを取得する<br>
	 * <br>
	 * @param condition 検索条件
	 * @return 該当するデータ
	 */
	@Override
	public HKtity findHKtity(HKtity condition) {
		// All eleven key fields must be set, and each is checked through Assert.notNull before the
		// query runs; condition itself must be non-null because its getters are called directly.
		Assert.notNull(condition.getKaisyocd(),"会計処理コードが設定されていません。");
		Assert.notNull(condition.getKaikenen(),"会計年度が設定されていません。");
		Assert.notNull(condition.getKsnsyocd(),"計算書コードが設定されていません。");
		Assert.notNull(condition.getBukeiCd(),"部計コードが設定されていません。");
		Assert.notNull(condition.getSyokeicd(),"小計コードが設定されていません。");
		Assert.notNull(condition.getDaikmkcd(),"大科目コードが設定されていません。");
		Assert.notNull(condition.getCyukmkcd(),"中科目コードが設定されていません。");
		Assert.notNull(condition.getSyokmkcd(),"小科目コードが設定されていません。");
		Assert.notNull(condition.getUtiwk1cd(),"内訳1コードが設定されていません。");
		Assert.notNull(condition.getUtiwk2cd(),"内訳2コードが設定されていません。");
		Assert.notNull(condition.getUtiwk3cd(),"内訳3コードが設定されていません。");

		// The Object returned by the single-row lookup is cast to HKtity.
		return (HKtity) queryForObject("h_ktitytbl.findHktity",condition);
	}
}
