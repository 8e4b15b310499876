package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SHyokafmt;

import java.util.List;

/**
 * 評価形式DAO
 */
public interface SHyokafmtDAO {

	/**
	 * 取得する
	 */
	public List<SHyokafmt> findSHyokafmtListAll();

	/**
	 * 取得する
	 */
	public SHyokafmt findSHyokafmt(String hyokafmtcd);
}
