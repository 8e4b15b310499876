/*
 * Declares company lookups keyed by a company code: the name, whether the company exists, whether
 * a public company exists for the code, and the full record.
 */
package com.belnonex.campus.domain.kigyo.app;

import com.belnonex.campus.domain.SKigyo;

/**
 * Business layer func interface.
 *
 */
public interface KigyoAppService {

	// 企業コードに基づき、企業名称を取得します
	String findKignamC(String kigyoucd) throws IllegalArgumentException;

	// 企業の存在を判断する
	boolean isKigyoExist(String kigyoucd) throws IllegalArgumentException;

	// 該当企業コードで、公開企業があるかどうかを問い合わせます。
	boolean isKokaiKigyoExist(String kigyoucd) throws IllegalArgumentException;

	/**
	 * Returns the company whose primary key is the given string.
	 */
	SKigyo findByPrimaryKey(java.lang.String key) throws IllegalArgumentException;
}
