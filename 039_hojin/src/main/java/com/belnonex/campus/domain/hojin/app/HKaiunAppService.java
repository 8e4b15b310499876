package com.belnonex.campus.domain.hojin.app;

import com.belnonex.campus.domain.entity.HKaiun;

import java.util.List;

/**
 * {@link HKaiun}用業務インタフェースです。
 * 
 */
public interface HKaiunAppService {

	/**
	 * {@link HKaiun}エンティティを取得します
	 *
	 * @param kaisyocd {@link HKaiun#setKaisyocd(String)}
	 * @return {@link HKaiun}エンティティのリスト
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	List<HKaiun> findHKaiunList(String kaisyocd)
			throws IllegalArgumentException;
}
