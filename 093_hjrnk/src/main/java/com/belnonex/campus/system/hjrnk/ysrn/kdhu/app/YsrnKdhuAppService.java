package com.belnonex.campus.system.hjrnk.ysrn.kdhu.app;

import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuRequest;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuResponse;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuUpdateRequest;

import java.util.List;

/**
 *【用紙】企業別通信欄情報を扱うAppServiceです。
 */
public interface YsrnKdhuAppService {
	/**
	 * 条件に合う企業別通信欄情報のリストを返します。
	 * @param request リクエストBean
	 * @return 企業別通信欄情報リスト
	 * @throws IllegalArgumentException システムエラー発生
	 */
	public List<HKdnph> findHKdnphList(YsrnKdhuRequest request) throws IllegalArgumentException;

	/**
	 * 企業別通信欄情報を返します。
	 * @param kaisyocd 会場コード
	 * @param kjgymcd 企業コード
	 * @return 企業別通信欄情報
	 * @throws IllegalArgumentException システムエラー発生
	 */
	public YsrnKdhuResponse findHKdnphInfo(String kaisyocd, String kjgymcd) throws IllegalArgumentException;
	
	/**
	 *  企業別通信欄情報を登録します。
	 * @param request リクエストBean
	 * @throws IllegalArgumentException システムエラー発生
	 */
	public boolean update(YsrnKdhuUpdateRequest request) throws IllegalArgumentException;
	
	/**
	 * 企業別通信欄情報を削除します。
	 * @param dto 企業別通信欄情報DTO
	 * @return true:成功 false:失敗
	 * @throws IllegalArgumentException システムエラー発生
	 */
	public boolean delete(HKdnph dto) throws IllegalArgumentException;
}
