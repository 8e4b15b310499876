/*
 * Declares the application service the panel calls: printJireKrkpList returns a Long that the
 * panel hands to the preview, and countJireKrkpList returns an Integer count.
 */
package com.belnonex.campus.system.jinji.jire.krkp.app;

import com.belnonex.campus.system.jinji.jire.krkp.bean.JireKrkpRequest;

/**
 * 職位別経歴一覧印刷処理のアプリケーションサービスのインターフェース
 */
public interface JireKrkpAppService {
	public Long printJireKrkpList(JireKrkpRequest request) 
		throws IllegalArgumentException;
	public Integer countJireKrkpList(JireKrkpRequest request) 
		throws IllegalArgumentException;
}
