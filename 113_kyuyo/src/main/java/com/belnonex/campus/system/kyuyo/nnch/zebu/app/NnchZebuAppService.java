package com.belnonex.campus.system.kyuyo.nnch.zebu.app;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.nnch.zebu.bean.NnchZebuRequest;
import com.belnonex.campus.system.kyuyo.nnch.zebu.bean.NnchZebuUpdateResponse;

import java.util.List;

/**
 * 定期報酬月変AppService 
 */
public interface NnchZebuAppService {

	/**
	 * 職員情報
	 * 
	 * @param request
	 * @return
	 * @throws IllegalArgumentException
	 */
	List<JKysykBaseResponse> findNnchZebuList(NnchZebuRequest request)
			throws IllegalArgumentException;

	/**
	 * 明細情報を更新します。
	 * 
	 * @param jsyksy_id
	 * @param jkysyk_ksnym
	 * @param jnmsaiUpdate
	 * @throws IllegalArgumentException
	 */
	void updateJNmsai(Integer jsyksy_id, String jkysyk_ksnym,
			NnchZebuUpdateResponse jnmsaiUpdate)
			throws IllegalArgumentException;
}
