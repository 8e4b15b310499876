package com.belnonex.campus.system.kyomu.sisk.tnnt.dao;

import com.belnonex.campus.system.kyomu.sisk.tnnt.bean.SiskTnntGakseResponse;

/**
 * Looks up one student by student number for the homeroom teacher's view.
 */
public interface SiskTnntDAO {

	/**
	 * 学生情報を担任が確認するのに必要な情報を取得する
	 * 
	 * @param gaksekno 学籍番号
	 * @return 学生担任情報
	 * @throws IllegalArgumentException
	 */
	public SiskTnntGakseResponse findGakse(String gaksekno)
			throws IllegalArgumentException;
	
	
	
}
