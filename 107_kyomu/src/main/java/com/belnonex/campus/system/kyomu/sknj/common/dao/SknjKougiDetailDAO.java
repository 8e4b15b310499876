package com.belnonex.campus.system.kyomu.sknj.common.dao;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailResponse;

import java.util.List;

/**
 * 講義詳細画面のDAOインターフェースです。
 * 
 * @see com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailResponse
 *
 */
public interface SknjKougiDetailDAO {
	
	
	/**
	 * <p>
	 * 試験共通講義コードと一致するレコードを取得します。
	 * </p>
	 * 
	 * @param kougi
	 * @return	試験共通講義コードと一致する{@link com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailResponse SknjKougiDetailResponse}のリストを返します。
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public List<SknjKougiDetailResponse> findSknjKougiJikanList(KougiPK kougi) throws IllegalArgumentException;
	
	/**
	 * <p>
	  * 試験共通講義コードと一致するレコードを取得します。
	 * </p>
	 * 
	 * @param kougi
	 * @return  試験共通講義コードと一致する{@link com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailResponse SknjKougiDetailResponse}のリストを返します。
	 * @exception IllegalArgumentException 引数にnullが含まれる場合
	 */
	public List<SknjKougiDetailResponse> findSknjKougiDetailList(KougiPK kougi) throws IllegalArgumentException;
}
