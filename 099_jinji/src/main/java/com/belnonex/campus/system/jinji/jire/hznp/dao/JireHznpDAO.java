package com.belnonex.campus.system.jinji.jire.hznp.dao;

import com.belnonex.campus.system.jinji.jire.hznp.bean.JireHznpRequest;
import com.belnonex.campus.system.jinji.jire.hznp.bean.JireHznpResponse;

import java.util.List;

/**
 * マスタ帳票印刷データ出力DAO.
 *
 *
 */
public interface JireHznpDAO {

	/**
	 * 秘匿対象件数を確認.
	 *
	 * @param request
	 *            検索条件
	 * @return 秘匿対象件数
	 *
	 */
	public Integer countJireHznpList(JireHznpRequest request)
			throws IllegalArgumentException;

	/**
	 * 秘匿対象を印刷処理対象者リストを作成.
	 *
	 * @param request
	 *            検索条件
	 * @return 秘匿対象を印刷処理対象者リスト
	 *
	 */

	public List<JireHznpResponse> findJireHznpList(JireHznpRequest request) throws IllegalArgumentException;


}
