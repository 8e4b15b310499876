package com.belnonex.campus.domain.seisk.dao;

import com.belnonex.campus.domain.seisk.bean.SsktGakseResponse;

/**
 * 成績印刷で必要となる学生の情報を取得します。
 */
public interface SsktDAO
 {
	/**
	 * 学生IDを取得します。
	 * @param kyousyuId ID
	 * @return 学生ID
	 */
	public SsktGakseResponse findGakse(String kyousyuId) throws IllegalArgumentException;

}
