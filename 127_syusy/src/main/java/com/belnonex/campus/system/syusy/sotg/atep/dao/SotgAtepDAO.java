package com.belnonex.campus.system.syusy.sotg.atep.dao;

import com.belnonex.campus.system.syusy.sotg.atep.bean.PrintSotgAtepRequest;
import com.belnonex.campus.system.syusy.sotg.atep.bean.SotgAtepListResponse;

import java.util.List;

/**
 * 卒業生のデータの抽出、その他の操作を行うインターフェースです。<br/>
 * 
 */
public interface SotgAtepDAO {

    /**
     * [卒業証書]卒業生名簿の対象人一覧を取得します。
     * @param request リクエストBean
     * @return 対象人一覧
     * @throws IllegalArgumentException 必須項目が入力されていない場合スローします。
     */
    List<SotgAtepListResponse> findPrintTargetSotugyoList(PrintSotgAtepRequest request)
            throws IllegalArgumentException;

}
