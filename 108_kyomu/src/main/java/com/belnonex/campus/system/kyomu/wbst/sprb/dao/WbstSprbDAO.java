package com.belnonex.campus.system.kyomu.wbst.sprb.dao;

import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;

import java.util.List;

/**
 * データアクセスDAOクラス
 *
 */
public interface WbstSprbDAO{

	/**
	 * 科目ごとの開講数を検索する
	 */
    public List<WbstSskbFindCountResponse> findKougiCountList(WbstSskbFindRequest request) throws IllegalArgumentException;

}
