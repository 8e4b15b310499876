/*
 * Declares reads of SSyllfrmt, either all rows or one row by a string key, plus a minimum value
 * returned as a String.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SSyllfrmt;

import java.util.List;

/**
 * シラバス作成フォーマットDAO
 */
public interface SSyllfrmtDAO {
	public List<SSyllfrmt> findSSyllfrmtListAll();
	public SSyllfrmt findSSyllfrmt(String sylllformsyubetu);
	public String findMinSylFormnum();
}
