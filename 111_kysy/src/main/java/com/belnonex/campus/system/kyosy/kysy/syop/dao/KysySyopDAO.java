package com.belnonex.campus.system.kyosy.kysy.syop.dao;

import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.kysy.syop.bean.KysySyopResponse;

import java.util.List;

/**
 * 実データアクセス層のインタフェースを提供します。
 */
public interface KysySyopDAO {


	/**
	 * 対象条件に応じた職員名簿情報の一覧を取得します
	 *
	 * @param request 職員情報リスト印刷時のリクエストBean
	 * @return 取得データBean
	 * @throws IllegalArgumentException
	 */
	List<KysySyopResponse> findKyosySyokuinList(KyosyKyosyokuinRequest request) throws IllegalArgumentException;

	/**
	 * 対象条件に応じた職員情報リストの件数を取得します
	 *
	 * @param request 職員情報リスト印刷時のリクエストBean
	 * @return 取得件数
	 * @throws IllegalArgumentException
	 */
	Integer countKyosySyokuinList(KyosyKyosyokuinRequest request) throws IllegalArgumentException;

}
