package com.belnonex.campus.system.kyomu.sikk.common.hantei.util.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;

import java.util.List;

/**
 * 資格判定パネル SERVICE - インターフェース。
 */
public interface SikakuHanteiInfoAppService extends BatchAppServiceMarker {

	/**
     * カリキュラムコード指定して、それに紐づく資格コードを取得する。
     * 
	 * @param crclumcd カリキュラムコード
	 * @return 資格コード 
	 * @throws IllegalArgumentException
	 */
	List<Code> findShikakcdByCrclumcd(String crclumcd) throws IllegalArgumentException;

}
