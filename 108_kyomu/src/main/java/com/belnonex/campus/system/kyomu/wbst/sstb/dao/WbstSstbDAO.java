package com.belnonex.campus.system.kyomu.wbst.sstb.dao;

import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbResponse;

import java.util.List;

/**
 * データアクセスDAOクラス
 * 
 */
public interface WbstSstbDAO {

	/**
	 * 教室類を検索する
	 */
    public List<WbstSskbResponse> findWseiskList(WbstSskbFindRequest request) throws IllegalArgumentException;

	/**
	 * 講義を検索する
	 */
	public List<WbstSskbFindCountResponse> findKougiList(WbstSskbFindRequest request) throws IllegalArgumentException;

	/**
	 * 講義総数を検索する
	 */
	public Integer findKougiListSize(WbstSskbFindRequest request) throws IllegalArgumentException;
	
}
