package com.belnonex.campus.domain.hojin.app;

import com.belnonex.campus.domain.entity.HFbnjy;

import java.util.List;

/**
 * {@link HFbnjy}用業務インタフェースです。
 *
 */
public interface HFbnjyAppService {

	/**
	 * {@link HFbnjy}エンティティを取得します
	 * 
	 * @param fbntsykn {@link HFbnjy#setFbntsykn(String)}
	 * @param fbnsricd {@link HFbnjy#setFbnsricd(String)}
	 * @return {@link HFbnjy}エンティティのリスト
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	List<HFbnjy> findHFbnjyList(String fbntsykn, String fbnsricd)
					throws IllegalArgumentException;

	/**
	 * {@link HFbnjy}エンティティを処理します
	 * 
	 * @param hfbnjyList {@link HFbnjy}エンティティのリスト
	 * @param fbntsykn {@link HFbnjy#setFbntsykn(String)}
	 * @param fbnsricd {@link HFbnjy#setFbnsricd(String)}
	 * @param deleteFlg deleteFlgがtrueの場合、全件削除を行う
	 * @return 成功の場合にtrue
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	boolean processHFbnjy(List<HFbnjy> hfbnjyList,
					String fbntsykn,
					String fbnsricd,
					boolean deleteFlg)
					throws IllegalArgumentException;
	/**
	 * 引数にもとづき{@link HFbnjy}エンティティを全件削除します
	 * 
	 * @param fbntsykn {@link HFbnjy#setFbntsykn(String)}
	 * @param fbnsricd {@link HFbnjy#setFbnsricd(String)}
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	void deleteAllHFbnjy(String fbntsykn, String fbnsricd)
						throws IllegalArgumentException;
}
