/*
 * Deletes and inserts HKrims rows through h_krimstbl statements. Each method first rejects a null
 * entity with Assert.notNull and only then hands the entity to the inherited helper.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HKrims;
import com.belnonex.campus.domain.kaike.dao.HKrimsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * h_krimstblに対するＤＢ制御
 * 
 * 
 */
public class HKrimsDAOImpl extends AbstractMybatisDAO implements HKrimsDAO {

	/**
	 * データを削除します。
	 * 
	 * @param hkrims
	 *            Entityのインスタンス
	 * @return 処理件数
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 */
	@Override
	public int delete(HKrims hkrims) throws IllegalArgumentException {

		// 引数にNullが渡された場合
		Assert.notNull(hkrims, "hkrimsにnullが設定されました。");

		// With two arguments, this.delete resolves to the inherited delete(String, Object), not to
		// this override.
		return this.delete("h_krimstbl.delete", hkrims);
	}

	/**
	 * データを登録します。
	 * 
	 * @param hKrims
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 */
	@Override
	public void insert(HKrims hKrims) throws IllegalArgumentException {

		// 登録データにNullが渡された場合
		Assert.notNull(hKrims, "hkrimsにnullが設定されました。");

		this.insert("h_krimstbl.insert", hKrims);
	}
}
