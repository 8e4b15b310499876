package com.belnonex.campus.system.kaike.zbsk.hkkr.dao;

import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrRequest;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrResponse;

import java.util.List;

/**
 * 発行集計(発行者)のデータアクセスオブジェクトインターフェースです.
 */
public interface ZbskHkkrDAO {
	
	/**
	 * 発行集計(発行者)情報を取得します.
	 * 
	 */
    List<ZbskHkkrResponse> findZbskHkkrList(ZbskHkkrRequest request) throws IllegalArgumentException;

}
