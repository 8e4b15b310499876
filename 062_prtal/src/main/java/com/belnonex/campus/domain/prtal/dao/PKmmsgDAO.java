/*
 * Declares the PKmmsg DAO keyed by a Long, with only GenericDAO operations.
 */
package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PKmmsg;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface PKmmsgDAO extends GenericDAO<PKmmsg, Long> {
	
	// メッセージ連絡系固有のテーブル（メッセージ連絡基本管理PKmmsg)にアクセスするクラスです。
}
