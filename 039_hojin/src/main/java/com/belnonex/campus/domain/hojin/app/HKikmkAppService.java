package com.belnonex.campus.domain.hojin.app;

import com.belnonex.campus.domain.entity.HKikmk;

import java.util.List;

/**
 * {@link HKikmk}用業務インタフェースです。
 *
 */
public interface HKikmkAppService {

	/**
	 * {@link HKikmk}エンティティを取得します
	 *
	 * @param hkikmk {@link HKikmk}
	 * @return {@link HKikmk}エンティティのリスト
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	List<HKikmk> findHKikmkList(HKikmk hkikmk)
			throws IllegalArgumentException;
}
