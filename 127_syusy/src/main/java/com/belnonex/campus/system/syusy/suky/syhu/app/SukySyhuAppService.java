package com.belnonex.campus.system.syusy.suky.syhu.app;

import com.belnonex.campus.domain.SSyusz;

import java.util.List;

/**
 * 付加管理 アプリケーションサービスインタフェース。
 * 
 */
public interface SukySyhuAppService {

	/**
	 * 指定した就職支援付加コードに属する所属マスタのリストを取得します。
	 * 
	 * @param syusyocd 就消職学付加コード
	 * @return 就職支援付加マスタのリスト
	 */
	List<SSyusz> findSyuszList(String syusyocd)
			throws IllegalArgumentException;

	/**
	 * 所属マスタのリストを登録します。
	 * 
	 * @param syusyocd 就消職学付加コード
	 * @param syuszList 就職支援付加マスタのリスト
	 */
	void createSyuszList(String syusyocd, List<SSyusz> syuszList)
			throws IllegalArgumentException;
}
