/*
 * Declares two overloads of findJTkkkrList that return JTkkkr lists, one with no arguments and one
 * narrowed by a String code.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JTkkkr;

import java.util.List;

public interface JTkkkrAppService {
	/**
	 * ＴＫＫＫＲテーブルに登録されている全情報を取得して返却します。
	 */
	List<JTkkkr> findJTkkkrList() throws IllegalArgumentException;
	/**
	 * ＴＫＫＫＲテーブルに登録されている、指定単価グループＣＤを集計単位にもつ情報を取得して返却します。
	 */
	List<JTkkkr> findJTkkkrList(String sytankgrcd) throws IllegalArgumentException;
	
}
