package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JInkaiPK;
import com.belnonex.campus.domain.jkysy.bean.JInkaiMaxIinkainoResponse;
import com.belnonex.campus.domain.jkysy.bean.JInkaiRequest;

import java.util.List;

/**
 * 委員会データアプリケーションサービス。
 *
 */
public interface JInkaiAppService {

	/**
	 * 主キーを条件に委員会データを取得します。
	 *
	 * @param key 委員会データの主キー
	 * @return 委員会データ
	 */
	public JInkai findUniqueJInkaiByPrimaryKey(JInkaiPK key) throws IllegalArgumentException;

	/**
	 * 委員会リストを取得します。
	 *
	 * @param request 委員会データのrequestオブジェクト
	 * @return 委員会リスト
	 */
	public List<JInkai> findInkaiList(JInkaiRequest request) throws IllegalArgumentException;

	/**
	 * 委員会リスト最大委員会No.を取得します。
	 *
	 * @param request 委員会データのrequestオブジェクト
	 * @return 最大委員会No.
	 */
	public JInkaiMaxIinkainoResponse findJInkaiMaxIinkaino(JInkaiRequest request) throws IllegalArgumentException;
}
