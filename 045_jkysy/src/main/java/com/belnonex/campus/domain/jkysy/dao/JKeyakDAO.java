/*
 * Declares the JKeyak queries. They cover key-based lists in several filters and orders, and
 * aggregate lookups that return dedicated response beans: the maximum keyakno, the earliest
 * keisttdy, the latest keienddy, and the kyosyoid at a reference date. There is also a
 * JKeyakRequest search, a kyosyoid-plus-date query, and a delete by kyosyoid. Aggregate results
 * arrive as single response objects rather than entities, so callers read the computed value from
 * the bean.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.jkysy.bean.JKeyakFinishKeienddyResponse;
import com.belnonex.campus.domain.jkysy.bean.JKeyakKyosyoidResponse;
import com.belnonex.campus.domain.jkysy.bean.JKeyakMaxKeyaknoResponse;
import com.belnonex.campus.domain.jkysy.bean.JKeyakRequest;
import com.belnonex.campus.domain.jkysy.bean.JKeyakStartKeisttdyResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * findKeiyakuList is overloaded on JKeyakPK and on JKeyakRequest, so the static type of the
 * argument chooses which query runs. findKeiyakuListByPrimaryKey ends in a seki varargs; omitting
 * it passes an empty array.
 */
public interface JKeyakDAO extends GenericDAO<JKeyak, JKeyakPK>{
	
	// 主キーで契約マスタを取得
	List<JKeyak> findKeiyakuList(JKeyakPK pk) throws IllegalArgumentException;

	// 主キーと「請求フラグ」で契約マスタを取得
	List<JKeyak> findSykykflgKeiyakuList(JKeyakPK pk) throws IllegalArgumentException;

	// 契約番号の最大値を取得
	JKeyakMaxKeyaknoResponse findJKeyakMaxKeyakno(JKeyakPK pk) throws IllegalArgumentException;

	// 主キーで契約マスタを契約開始年月日順に取得
	List<JKeyak> findKeiyakuListSortByKeisttdy(JKeyakPK pk) throws IllegalArgumentException;

	// 契約開始年月日の最小値を取得
	JKeyakStartKeisttdyResponse findJKeyakStartKeisttdy(Integer kojinId, Date kjmlsttdy, Date keisttdy) throws IllegalArgumentException;

	// 契約終了年月日の最大値を取得
	JKeyakFinishKeienddyResponse findJKeyakFinishKeienddy(Integer kojinId, Date kijundy) throws IllegalArgumentException;

	// 「個人ID」と基準日で教室IDを取得
	JKeyakKyosyoidResponse findJKeyakKyosyoid(Integer kojinId, Date kijundy) throws IllegalArgumentException;

	// 主キーをキーに契約マスタの情報を取得
	List<JKeyak> findKeiyakuListByPrimaryKey(JKeyakPK pk, Date syobnrhndy, String... seki) throws IllegalArgumentException;

	// 検索条件に一致する契約マスタを取得
	List<JKeyak> findKeiyakuList(JKeyakRequest request) throws IllegalArgumentException;

	// 「教室ID」と日付で契約マスタの情報を取得
	List<JKeyak> findJKeyakKyosyoidAndHaturedy(Integer kyosyoid, Date kjmlsttdy) throws IllegalArgumentException;

	// 「教室ID」をキーに契約マスタを削除
	void deleteByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;
	
}
