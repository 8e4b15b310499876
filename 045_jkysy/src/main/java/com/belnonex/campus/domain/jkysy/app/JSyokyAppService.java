package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;

import java.util.List;

/**
 * <p>共給与最新分大小恩給年金保留ＴＢＬ</p>
 */
public interface JSyokyAppService {

	/**
	 * 共給与最新分大小恩給年金保留リスト取得処理
	 * @param syokyReq 主キー
	 * @return List<JSyoky>
	 * @throws IllegalArgumentException
	 */
	public List<JSyoky> findJSyokyList(JSyokyPK syokyReq) throws IllegalArgumentException ;


	/**
	 *  共給与最新分大小恩給年金保留リスト取得処理 <br>
	 * @param syokyReq 主キー
	 * @return List<JSyoky>
	 * @throws IllegalArgumentException
	 */
	public List<JSyoky> findJSyokyListByOverTessttdy(JSyokyPK syokyReq) throws IllegalArgumentException ;
}
