package com.belnonex.campus.system.jikan.sist.common.app;

import com.belnonex.campus.domain.KCmnjt;

import java.util.List;

/**
 * 時限サイトチェックボックス用共通App<br>
 * 
 *
 */
public interface JigenSiteCheckBoxAppService {

	/**
	 * 時限サイトチェックボックスを構成するコードと名称を取得<br>
	 * 時限サイトチェックボックスを構成するコードは公開区分を条件に取得<br>
	 * <br>
	 * @return コードと名称のEntityリスト (取得できなかった場合はSize=0)<br>
	 * @throws IllegalArgumentException 必須パラメータチェックエラー
	 */
	public List<KCmnjt> findJigenCheckBoxKCmnjtList(String kokaiKbn) throws IllegalArgumentException;

}
