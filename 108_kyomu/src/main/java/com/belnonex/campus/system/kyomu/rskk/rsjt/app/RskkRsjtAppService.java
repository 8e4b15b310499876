package com.belnonex.campus.system.kyomu.rskk.rsjt.app;

import com.belnonex.campus.domain.WRskrt;

/**
 * 成績登録アプリケーションサービス。
 * <p>
 */
public interface RskkRsjtAppService {

	/**
	 * 修得･見込コードマスタを主キー検索する。
	 * @param rsykrtcd 修得･見込コード
	 * @return 修得･見込コードマスタ
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	WRskrt findByPrimaryKey(String rsykrtcd) throws IllegalArgumentException;
}
