package com.belnonex.campus.domain.syozk.app;

import com.belnonex.campus.domain.Setti;

/**
 * ゼミ・コース情報データアクセスのアプリケーションサービス
 * ゼミ・コース情報のサービスを提供する
 */

public interface SettiAppService {

	/**
	 * ゼミ・コース情報を一件検索します。
	 * @param settiCd パラメータ ゼミ・コースコード
	 * @return Setti  ゼミ・コース情報マスタエンティティクラス戻りパラメータ
	 * @exception	IllegalArgumentException
	 */
	public Setti findUniqueSettiByPrimaryKey(String settiCd) throws IllegalArgumentException;// 单个取

}
