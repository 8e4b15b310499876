/*
 * Declares a single no-argument method that returns a list of JTsksr.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JTsksr;

import java.util.List;

public interface JTsksrAppService {
	/**
	 * ＴＳＫＳＲテーブルに登録されている全情報を取得して返却します。
	 */
	List<JTsksr> findJTsksrList() throws IllegalArgumentException;
	
}
