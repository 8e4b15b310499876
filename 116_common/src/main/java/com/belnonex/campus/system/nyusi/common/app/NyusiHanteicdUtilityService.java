package com.belnonex.campus.system.nyusi.common.app;

import com.belnonex.campus.domain.Code;

import java.util.List;

/**
 * 判定コードユーティリティサービスインタフェイス
 */
public interface NyusiHanteicdUtilityService {

	/**
	 * 二次判定コードを取得します。<br>
	 * 
	 * @return 二次判定コードのリスト
	 */
	List<Code> get2jiHanteicdsSikn();

	/**
	 * 二次判定コードのコード値を取得します。<br>
	 * 
	 * @return 二次判定コードのコード値のリスト
	 */
	List<String> get2jiHanteicdNosSikn();

}
