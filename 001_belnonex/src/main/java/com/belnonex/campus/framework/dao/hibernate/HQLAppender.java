package com.belnonex.campus.framework.dao.hibernate;

/**
 * リクエストの内容に応じた絞り込み条件をHQLへ追加するインターフェースです。
 *
 * @see AbstractHQLAppender
 */
public interface HQLAppender {

	/**
	 * デフォルトエンティティ名を用いた絞り込み条件をandで追加します。
	 *
	 * @param query 追加先のHQL
	 * @param request リクエスト
	 */
	void andAppend(StringBuilder query, Object request);

	/**
	 * 指定したエンティティ名を用いた絞り込み条件をandで追加します。
	 *
	 * @param query 追加先のHQL
	 * @param request リクエスト
	 * @param entityName エンティティ名
	 */
	void andAppend(StringBuilder query, Object request, String entityName);

	/**
	 * デフォルトエンティティ名を用いた絞り込み条件をorで追加します。
	 *
	 * @param query 追加先のHQL
	 * @param request リクエスト
	 */
	void orAppend(StringBuilder query, Object request);

	/**
	 * 指定したエンティティ名を用いた絞り込み条件をorで追加します。
	 *
	 * @param query 追加先のHQL
	 * @param request リクエスト
	 * @param entityName エンティティ名
	 */
	void orAppend(StringBuilder query, Object request, String entityName);

}
