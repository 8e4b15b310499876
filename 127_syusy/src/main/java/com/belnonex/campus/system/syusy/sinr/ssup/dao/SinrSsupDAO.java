package com.belnonex.campus.system.syusy.sinr.ssup.dao;

import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;

import java.util.List;

/**
 * 就職者数一覧表出力対象就職データ取得のためのＤＡＯクラスです。<br>
 * 
 */
public interface SinrSsupDAO {

    /**
     * リクエストに格納された条件より、就職者数一覧表出力対象就職データのリストを取得します。
     * 
     * @param request 就職者数一覧表検索リクエスト
     * @return 就職者数一覧表レスポンスリスト
     * @exception IllegalArgumentException 検索条件が不正の場合スローされます。
     */
    List<PrintSinroResponse> findSyusyokuSuList(PrintSinroRequest request) throws IllegalArgumentException;

    /**
     * 就職者数一覧表出力対象就職データ件数を取得します。
     * 
     * @param request 就職者数一覧表検索リクエスト
     * @return 就職者数一覧表出力対象就職データ件数
     * @exception IllegalArgumentException 検索条件が不正の場合スローされます。
     */
    Long getSyusyokuSuListCount(PrintSinroRequest request) throws IllegalArgumentException;
}
