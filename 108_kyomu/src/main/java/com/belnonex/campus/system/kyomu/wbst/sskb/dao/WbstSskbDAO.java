package com.belnonex.campus.system.kyomu.wbst.sskb.dao;

import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;

import java.util.List;

/**
 * データアクセスDAOクラス
 *
 */
public interface WbstSskbDAO{

	/**
	 * 科目総数を検索する
	 */
	public Integer findKougiListSize(WbstSskbFindRequest request) throws IllegalArgumentException;

	/**
	 * 科目を検索する
	 */
	public List<WbstSskbFindCountResponse> findKougiList(WbstSskbFindRequest request) throws IllegalArgumentException;


}
