package com.belnonex.campus.system.jinji.jire.krkp.dao;

import com.belnonex.campus.system.jinji.jire.krkp.bean.JireKrkpRequest;
import com.belnonex.campus.system.jinji.jire.krkp.bean.JireKrkpResponse;

import java.util.List;

/**
 * 職位別経歴一覧印刷処理 IF
 */
public interface JireKrkpDAO {
	/**
	 * 職位別経歴一覧印刷処理の件数の取得
	 * @param request リクエストオブジェクト
	 * @return 件数
	 */
	public Integer countJireKrkpList(JireKrkpRequest request) 
		throws IllegalArgumentException;

	/**
     * 	取得処理。<br>
	 * jkysyk、kenmu、code 、kenmuのデータ取得明細
	 * @param request リクエストオブジェクト
	 * @return レスポンスオブジェクト
	 */
	public List<JireKrkpResponse> findJireKrkpList(JireKrkpRequest request)
		throws IllegalArgumentException;
}
