package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.Setti;

import java.util.List;

/**
 * 赴任地データアプリケーションサービス。
 *
 */
public interface JKSettiAppService {

	/**
	 * 赴任地リストを取得します。
	 *
	 * @param setiKn 赴任地区分
	 * @return 赴任地リスト
	 */
	public List<Setti> findSettiListBySettiKn(String setiKn) throws IllegalArgumentException;
}
