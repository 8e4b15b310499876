package com.belnonex.campus.system.syusy.sinr.naip.app;

import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;

/**
 * 内定者一覧表
 */
public interface SinrNaipAppService {
	/**
	 * 件数取得
	 * 
	 * @param request
	 *            検索情報
	 * @return 件数
	 * @throws IllegalArgumentException
	 */
	public Long getNaiteiListCount(PrintSinroRequest request) throws IllegalArgumentException;
}
