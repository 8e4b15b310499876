/*
 * Declares a single lookup that takes a print request and returns the list of company office rows
 * to be printed; it holds no state and defines only this query.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.dao;

import com.belnonex.campus.system.syusy.kyjn.atep.bean.KyjnAtepKigyoJigyoResponse;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.PrintKyjnAtepRequest;

import java.util.List;

public interface KyjnAtepDAO {

    /**
     * 印刷対象となる起業の事業所リストを取得する。
     *
     * @param request リクエストBean
     * @return 起業事業所情報のリスト
     * @throws IllegalArgumentException
     */
    List<KyjnAtepKigyoJigyoResponse> findPrintTargetKigyoList(PrintKyjnAtepRequest request)
            throws IllegalArgumentException;

}
