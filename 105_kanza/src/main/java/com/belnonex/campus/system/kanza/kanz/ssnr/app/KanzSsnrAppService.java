package com.belnonex.campus.system.kanza.kanz.ssnr.app;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiIdoRequest;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiIdoResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiZogenResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrZogenRequest;

import java.util.List;

/**
 * 固定資産の検索用の機能を提供します。
 */
public interface KanzSsnrAppService {

    /**
     * 照会ボタン押し処理
     *
     * @param request
     *            固定資産の検索。
     * @return 固定資産情報。
     * @exception IllegalArgumentException
     */
	KanzSsnrResponse findSearchList(FindHSisanDetailRequest request) throws IllegalArgumentException;
	
	/**
	 * 固定資産移動明細情報のリストを取得します。
	 * @param request 固定資産移動検索の条件を格納する。
	 * @return 固定資産移動の詳細リスト。
	 */
	List<KanzSsnrMeisaiIdoResponse> findMeisaiIdoSearchList(KanzSsnrMeisaiIdoRequest request) throws IllegalArgumentException;

	/**
	 * 固定資産増減明細情報を取得します。
	 * @param request 固定資産増減検索の条件を格納する。
	 * @return 固定資産増減の明細情報。
	 */
	KanzSsnrMeisaiZogenResponse findMeisaiZogenSearchList(KanzSsnrZogenRequest request) throws IllegalArgumentException;

    /**
     * 固定資産共通リストを取得します。
     * @param request DB検索の為に必要なデータを格納したRequest。
     * @return 固定資産共通リスト
     * @exception IllegalArgumentException
     */
    List<FindHSisanListResponse> findHSisanList(FindHSisanListRequest request)  throws IllegalArgumentException;

}
