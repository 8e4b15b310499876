package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;

import java.util.List;

/**
 * 支出パターンマスタデータアプリケーションサービス。
 *
 */
public interface JKsptnAppService {
	/**
	 * 支出パターンマスタリストを取得します。
	 *
	 * @param request 支出パターンマスタのrequestオブジェクト
	 * @return 支出パターンマスタリスト
	 * @throws IllegalArgumentException
	 */
	public List<JKsptn> findJKsptnList(JKsptnRequest request) throws IllegalArgumentException;
}
