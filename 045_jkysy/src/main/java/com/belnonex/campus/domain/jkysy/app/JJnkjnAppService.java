package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JJnkjn;

/**
 * Application service for JJnkjn data, looked up only by kojinId.
 */
public interface JJnkjnAppService {
	/**
	 * 個人ID(JIntinInfo ).kojinIdを指定し、準拠マスタ情報(JJnkjn)を取得します。
	 *
	 * @param kojinId 検索条件とする個人ID
	 * @return JJnkjn 準拠マスタ情報
	 * @throws IllegalArgumentException
	 */
	public JJnkjn findJJnkjnByKojinId(Integer kojinId) throws IllegalArgumentException;
}
