package com.belnonex.campus.system.kyuyo.syoy.symu.app;

import com.belnonex.campus.system.kyuyo.syoy.symu.bean.SyoySymuRequest;
import com.belnonex.campus.system.kyuyo.syoy.symu.bean.SyoySymuResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 賞与賞与算出を照会を提供するインタフェースです。
 */
public interface SyoySymuAppService extends Serializable{

	/**
	 * 賞与算出矩を取得
	 *
	 * @param request
	 * @return 賞与算出データのCollection
	 */
	List<SyoySymuResponse> findSyoySymuList(SyoySymuRequest request) throws IllegalArgumentException;
}
