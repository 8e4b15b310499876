package com.belnonex.campus.system.symei.symi.gkwp.dao;

import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpResponse;

/**
 *
 * 学生証発行 DAO Interface
 *
 *
 */
public interface SymiGkwpDAO {
	/********************************************************************************************************************/
	/** 概要：学籍番号・個人ID・システムコードから学生を検索する
	//------------------------------------------------------------------
	// 【引　数】gaksekno：学籍番号、kojinId：個人ID、kntoSystemCd：システムコード
	// 【返り値】学生情報
	/********************************************************************************************************************/
	public SymiGkwpResponse findGakse(String gaksekno, Integer kojinId, String kntoSystemCd)
			throws IllegalArgumentException;
}
