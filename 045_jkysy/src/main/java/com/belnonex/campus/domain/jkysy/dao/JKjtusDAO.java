/*
 * Deletes JKjtus rows by kyosyoid and a ttgsttdy date, and lists rows by key together with
 * optional ttgsttdy strings.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKjtus;
import com.belnonex.campus.domain.JKjtusPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * ttgsttdy is a Date in the delete but String varargs in the lookup, so one value cannot be passed
 * to both methods unchanged.
 */
public interface JKjtusDAO extends GenericDAO<JKjtus, JKjtusPK>{

	// 「教室ID」と日付を指定して削除
	void deleteByKyosyoidAndTtgsttdy(Integer kyosyoid, Date ttgsttdy) throws IllegalArgumentException;

	// 主キーを指定して取得
	List<JKjtus> findJKjtusListByPrimaryKey(JKjtusPK pk, String... ttgsttdy) throws IllegalArgumentException;

}
