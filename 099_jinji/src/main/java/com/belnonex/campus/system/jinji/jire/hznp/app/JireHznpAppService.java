package com.belnonex.campus.system.jinji.jire.hznp.app;

import com.belnonex.campus.system.jinji.jire.hznp.bean.JireHznpRequest;

/**
 * Count and print take the same request, so one set of conditions drives both.
 */
public  interface JireHznpAppService {

	/**
	 * 秘匿請求帳票作成実行でJFDEのバッチを表す.
	 *
	 * @param : JireHznpRequest
	 * @return : 処理終了番号
	 */
	public abstract Long printJireHznpList(JireHznpRequest request)
			throws IllegalArgumentException;

	/**
	 * 秘匿対象件数を確認.
	 *
	 * @param request
	 *            検索条件
	 * @return 秘匿対象件数
	 *
	 */
	public abstract int countJireHznpList(JireHznpRequest request)
			throws IllegalArgumentException;

}
