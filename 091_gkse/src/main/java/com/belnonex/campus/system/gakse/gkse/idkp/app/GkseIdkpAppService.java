package com.belnonex.campus.system.gakse.gkse.idkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpFindResponse;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpRequest;

import java.util.List;

/*****************************************************************************
 * 異動表紙印刷アプリケーションサービス
 *
 ****************************************************************************/
public interface GkseIdkpAppService
extends GenericPrintBatchApplicationService<GkseIdkpRequest>{

    /**
     * 異動データの検索
     * @param gkseIdkpRequest 異動表紙のリクエスト
     * @return 抽出された異動リスト
     */
    List<GkseIdkpFindResponse> findIdrrkList(GkseIdkpRequest gkseIdkpRequest) throws IllegalArgumentException;
}
