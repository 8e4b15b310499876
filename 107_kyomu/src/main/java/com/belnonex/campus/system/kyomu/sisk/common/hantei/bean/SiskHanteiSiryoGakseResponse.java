package com.belnonex.campus.system.kyomu.sisk.common.hantei.bean;

import java.io.Serializable;

/**
 * 判定資料の印刷対象学生情報を管理するResponseの基底クラスです。
 *
 * @param <T> 学生ごとの判定資料情報の型
 */
public abstract class SiskHanteiSiryoGakseResponse<T extends SiskHanteiSiryoResponse> implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -2508913247317651085L;

	/**
	 * 判定資料情報を返します。
	 *
	 * @return 判定資料情報
	 */
	public abstract T getResponse();

	/**
	 * 判定資料情報を設定します。
	 *
	 * @param response 判定資料情報
	 */
	public abstract void setResponse(T response);
}
