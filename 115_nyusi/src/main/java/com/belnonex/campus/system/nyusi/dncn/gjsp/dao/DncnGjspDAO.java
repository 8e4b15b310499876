package com.belnonex.campus.system.nyusi.dncn.gjsp.dao;

import com.belnonex.campus.system.nyusi.dncn.gjsp.bean.DncnGjspSiganRequest;

/*******************************************************************************
 * <p>
 * DncnGjspDAOクラス <BR>
 * <BR>
 *@see com.belnonex.campus.system.nyusi.dncn.gjsp.bean.DncnGjspSiganRequest
 *
 ******************************************************************************/
public interface DncnGjspDAO {

	/**************************************************************************
	 * 合格情況区分（1～3）の志願情報の件数を取得する。<br/>
	 *
	 * @param request リクエストデータ
	 * @return 件数
	 *
	 * @throws IllegalArgumentException
	 *
	 *************************************************************************/
	Integer countSiganInfoForGoukakJyokyoKubun1to3(DncnGjspSiganRequest request) throws IllegalArgumentException;

	/**************************************************************************
	 *
	 * 合格情況区分（4）の志願情報の件数を取得する。<br/>
	 *
	 * @param request リクエストデータ
	 * @return 件数
	 *
	 * @throws IllegalArgumentException
	 *************************************************************************/
	Integer countSiganInfoForGoukakJyokyoKubun4(DncnGjspSiganRequest request) throws IllegalArgumentException;
}
