package com.belnonex.campus.system.syusy.common.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.system.syusy.common.bean.FindGyosyuCodeListRequest;

import java.util.List;

/**
 * 業種コードDAO。
 *
 */
public interface GyosyuCodeDAO {

	/**
	 * 検索条件と一致する業種コード情報を全て取得する。<br>
	 * @param codeEntity 業種コード検索条件
	 * @return 業種コードのリスト
	 * @throws IllegalArgumentException 引数エラーの場合
	 */
	public List<Code> findGyosyuCodeList(FindGyosyuCodeListRequest codeEntity)
			throws IllegalArgumentException;
	
}
