package com.belnonex.campus.system.syusy.sinr.nsup.app;

import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;

/**
 * 内定者数一覧表
 */
public interface SinrNsupAppService {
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
