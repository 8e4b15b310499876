package com.belnonex.campus.system.jinji.jkhn.jjdp.app;

import com.belnonex.campus.system.jinji.jkhn.jjdp.bean.JkhnJjdpRequest;

/**
 * 家給品管理画面AppService
 * 
 *
 */
public interface JkhnJjdpAppService {

	/**
	 * <p>
	 * メソッド概要：家給品管理ID
	 * </p>
	 * 
	 * @param request
	 *            家給品管理画面Request
	 * @return アップロードジョブ
	 * @throws IllegalArgumentException
	 */
	Long printJkhnJjdpList(JkhnJjdpRequest request) throws IllegalArgumentException;

	/**
	 * <p>
	 * メソッド概要：帳票出力件数
	 * </p>
	 * 
	 * @param request
	 *            家給品管理画面Request
	 * @return 件数
	 * @throws IllegalArgumentException
	 */
	Integer countJkhnJjdpList(JkhnJjdpRequest request) throws IllegalArgumentException;

}
