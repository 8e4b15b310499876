package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.Kojin;

/**
 * 個人データアプリケーションサービス。
 *
 */
public interface JKKojinAppService {

	/**
	 * 個人IDによる個人情報の取得します。
	 *
	 * @param kojinId 個人ID
	 * @return 個人
	 * @throws IllegalArgumentException
	 */
	public Kojin findKojinByKojinId(Integer kojinId) throws IllegalArgumentException;

}
