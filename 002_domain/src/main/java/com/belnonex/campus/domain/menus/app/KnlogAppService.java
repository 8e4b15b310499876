package com.belnonex.campus.domain.menus.app;

import com.belnonex.campus.domain.Knlog;

/**
 * APログApp層サービスインタフェースです。
 *
 */
public interface KnlogAppService {
	
	/**
	 * APログ情報を登録します。
	 * @param knlog {@link Knlog}
	 * @throws IllegalArgumentException
	 */
	void create(Knlog knlog) throws IllegalArgumentException;
	
}
