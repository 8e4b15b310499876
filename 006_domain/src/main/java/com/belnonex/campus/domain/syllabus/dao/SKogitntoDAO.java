package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogitntoPK;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;

import java.util.List;

/**
 * 講義統合DAO
 */
public interface SKogitntoDAO {

	/**
	 * 取得する(お気に入りで使用)
	 */
	public List<SKogitnto> findSKogitntoListByFavorite(FavoriteBean favoriteBean);

	/**
	 * 登録する
	 */
	public void insertSKogitnto(SKogitnto sKogitnto);

	/**
	 * 更新する
	 */
	public void updateSKogitnto(SKogitnto sKogitnto);

	/**
	 * 削除する
	 */
	public void deleteSKogitnto(SKogitnto sKogitnto);

	/**
	 * 取得する
	 */
	public SKogitnto findSKogitntoByPK(SKogitntoPK sKogitntoPK);

	/**
	 * 削除する（トランザクションなし）
	 */
	public void deleteSKogitntoNoTransaction(SKogitnto sKogitnto);

	/**
	 * 講義PKで削除する
	 */
	public void deleteSKogitntoByKougiPK(SKogitnto sKogitnto);
}
