package com.belnonex.campus.system.hojin.hojn.tsru.dao;

import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruFindRequest;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruHFrtsrResponse;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruResponse;

import java.util.List;

/**
 * 法人税率マスタ　DAO
 */
public interface HojnTsruDAO {

	/**
	 * 法人税率一覧を取得する
	 * 
	 * @param request 条件
	 * @return List<HojnTsruResponse> 法人税率一覧
	 * @throws IllegalArgumentException
	 */
	public List<HojnTsruResponse> findHFrtsrList(HojnTsruFindRequest request) throws IllegalArgumentException;

	/**
	 * 個別法人税率を取得する
	 * 
	 * @param request 請求
	 * @return List<HojnTsruHFrtsrResponse> 個別法人税率一覧
	 * @throws IllegalArgumentException
	 */
	public List<HojnTsruHFrtsrResponse> findHFrtsr(HojnTsruFindRequest request) throws IllegalArgumentException;

}
