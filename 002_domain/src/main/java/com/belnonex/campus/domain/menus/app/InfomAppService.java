package com.belnonex.campus.domain.menus.app;

import com.belnonex.campus.domain.Infom;

/**
 * お知らせ情報App層サービス
 */
public interface InfomAppService {
 
	/**
	 * お知らせ情報取得用(最新の１件)
	 * @return お知らせ情報Entity
	 * @throws IllegalArgumentException
	 */
	Infom findInfomByMaxInfoNo() throws IllegalArgumentException;
	
	/**
	 * お知らせ情報登録メソッド
	 * @param entity
	 * @throws IllegalArgumentException
	 */
	void create(Infom entity) throws IllegalArgumentException;

}
