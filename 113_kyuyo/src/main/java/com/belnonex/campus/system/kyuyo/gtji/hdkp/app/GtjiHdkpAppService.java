package com.belnonex.campus.system.kyuyo.gtji.hdkp.app;

import com.belnonex.campus.system.kyuyo.gtji.hdkp.bean.GtjiHdkpRequest;

/**
 * Both methods take the same request, but the count returns Integer and the output returns Long.
 */
public interface GtjiHdkpAppService {
	/**
	 * 給実振込先ファイルダウンロード対象の給実発行済情報の件数を取得しリターンします。
	 * @param request 給実振込先ファイルダウンロード画面_リクエスト情報
	 * @return Integer
	 * @throws IllegalArgumentException
	 */
	public Integer countGtjiHdkpList(GtjiHdkpRequest request) throws IllegalArgumentException;
	/**
	 * 指定した条件に基づいた給実発行済情報を出力します。
	 * @param request 給実振込先ファイルダウンロード画面_リクエスト情報
	 * @return Long
	 * @throws IllegalArgumentException
	 */
	public Long outputGtjiHdkpList(GtjiHdkpRequest request) throws IllegalArgumentException;
}
