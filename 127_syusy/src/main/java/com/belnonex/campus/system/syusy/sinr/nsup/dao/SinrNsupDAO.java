package com.belnonex.campus.system.syusy.sinr.nsup.dao;

import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;

import java.util.List;

/**
 * 内定者数一覧表
 */
public interface SinrNsupDAO {
	/**
	 * 内定者数一覧取得
	 * 
	 * @param request
	 *            検索情報
	 * @return 内定者数一覧
	 * @throws IllegalArgumentException
	 */
	public List<PrintSinroResponse> findNaiteiSuList(PrintSinroRequest request)
			throws IllegalArgumentException;
	
	/**
	 * 件数取得
	 * 
	 * @param request
	 *            検索情報
	 * @return 件数
	 * @throws IllegalArgumentException
	 */
	public Long getNaiteiSuListCount(PrintSinroRequest request) throws IllegalArgumentException;
}
