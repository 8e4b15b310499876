package com.belnonex.campus.system.hojin.hojn.kunu.app;

import java.io.Serializable;

/**
 * Both methods accept any Serializable, so the compiler checks no request type.
 */
public interface HojnKunuAnyAppService {

	/**
	 * 受付状態更新
	 * @param uketsukeJyoutaiUpdateRequest 受付状態更新情報
	 */
	void update(Serializable uketsukeJyoutaiUpdateRequest);
	
	/**
	 * 削除処理。
	 * <p>
	 * @param hojnKunuDeleteRequest 更新対象情報
	 */
	void delete(Serializable hojnKunuDeleteRequest);
	
	
 
}
