package com.belnonex.campus.system.hojin.common.function;

/**
 * 連携機能に計上されるレイアウトクラスが implements すべきインタフェース
 */
public interface FunctionRunnable {

	/**
	 * データの初期表示を行う
	 * 
	 * @param request
	 *            リクエストオブジェクト
	 */
	<T> void execute(T request);
}
