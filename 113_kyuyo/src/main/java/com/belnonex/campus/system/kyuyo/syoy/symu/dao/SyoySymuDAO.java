package com.belnonex.campus.system.kyuyo.syoy.symu.dao;

import com.belnonex.campus.system.kyuyo.syoy.symu.bean.SyoySymuRequest;
import com.belnonex.campus.system.kyuyo.syoy.symu.bean.SyoySymuResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 賞与算出データに対するアクセスを提供するインタフェースです。
 */
public interface SyoySymuDAO extends Serializable{

	/**
	 * 賞与賞与支出額をするために、賞与算出データを取得する。
	 *
	 * @param request リクエスト。
	 * @return 賞与手当の表。
	 * @throws IllegalArgumentException
	 */
	List<SyoySymuResponse> findSyoySymuList(SyoySymuRequest request) throws IllegalArgumentException;
}
