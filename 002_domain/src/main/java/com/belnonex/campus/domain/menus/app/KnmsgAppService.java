package com.belnonex.campus.domain.menus.app;

import com.belnonex.campus.domain.Knmsg;

/**
 * 機能App層サービス。
 *
 */
public interface KnmsgAppService {
	
	/**
	 * メッセージを登録または更新します。
	 * @param knmsg {@link Knmsg}
	 * @throws IllegalArgumentException
	 */
	void createOrUpdate(Knmsg knmsg) throws IllegalArgumentException;
	
	/**
	 * 主キーによってメッセージを取得します。
	 * @param menuId メニュー番号
	 * @return {@link Knmsg}
	 * @throws IllegalArgumentException
	 */
	Knmsg findByPrimaryKey(Integer menuId) throws IllegalArgumentException;
	
}
