package com.belnonex.campus.domain.hojin.app;

import com.belnonex.campus.domain.entity.HMkkun;

/**
 * {@link HMkkun}用業務インタフェースです。
 *
 */
public interface HMkkunAppService {

	/**
	 * {@link HMkkun}エンティティを取得します
	 *
	 * @param kaisyocd {@link HMkkun#setKaisyocd(String)}
	 * @param kaikenen {@link HMkkun#setKaikenen(Integer)}
	 * @param ysntkecd {@link HMkkun}
	 * @return {@link HMkkun}エンティティ
	 * @throws IllegalArgumentException 引数が不正の場合
	 */
	HMkkun findHMkkun(String kaisyocd, Integer kaikenen, String ysntkecd)
		throws IllegalArgumentException;
}
