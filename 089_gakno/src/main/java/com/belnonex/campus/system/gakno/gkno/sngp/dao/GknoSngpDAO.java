package com.belnonex.campus.system.gakno.gkno.sngp.dao;

import com.belnonex.campus.system.gakno.gkno.sngp.bean.GknoSngpRequest;
import com.belnonex.campus.system.gakno.gkno.sngp.bean.GknoSngpResponse;

import java.util.List;

/**
  * 合格通知 DAOインタフェース
  * 
  *
  */

public interface GknoSngpDAO {
	
	
	/**
	 * 合格通知 画面でリストデータの取得
	 * <br />
	 * @param gknoSngpRequest GknoSngpRequest
	 * @return 対象のリスト
	 * @throws IllegalArgumentException
	 */
	public List<GknoSngpResponse> findGknoSngpList(GknoSngpRequest gknoSngpRequest) throws IllegalArgumentException;
    // リストデータの件数取得
    public Integer countGknoSngpList(GknoSngpRequest gknoSngpRequest) throws IllegalArgumentException;
}
