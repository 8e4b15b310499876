package com.belnonex.campus.system.kyosy.kysy.kyop.dao;

import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.kysy.kyop.bean.KysyKyopResponse;

import java.util.List;

/**
 * 教員名簿DAOインターフェース.
 */
public interface KysyKyopDAO {
	
	/**
	 * 教員名簿の情報を取得します.
	 * 
	 * @param request リクエスト情報
	 * @return 教員名簿情報
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	public List<KysyKyopResponse> findKyosyKyoinList(KyosyKyosyokuinRequest request) throws IllegalArgumentException;
	
	/**
	 * 教員名簿の件数を取得します.
	 * 
	 * @param request リクエスト情報
	 * @return 教員名簿件数
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	public Integer countKyosyKyoinList(KyosyKyosyokuinRequest request) throws IllegalArgumentException;


}
