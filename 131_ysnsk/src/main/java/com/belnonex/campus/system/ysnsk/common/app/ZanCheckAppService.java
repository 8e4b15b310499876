package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckResponse;

import java.util.List;

/**
 * 起案者1人の申請を対象とした残高チェック処理のServiceAPIを提供する。
 */
public interface ZanCheckAppService {

    /**
     * 処理概要：残高チェック処理
     * Apiインタフェース：残高チェック処理
     * 設定されている起案者1人分の目的使用可能金額、目的コードごとの申請金額（申請済確定申請による確定消化分が除かれていること）、
     * 及び変更後の申請内容を元に仮予算/残額の消化・解放処理を行う。
     * 入力：　Request.起案者の1人分データ（位置：起案者）
     * 出力：　Response.チェック結果
     * チェック結果（1人1レコード）＋目的コード別消化・解放残高の総件数のレコード（１または０レコード）
     * 「CHECK220」「CHECK210」の場合、後者が返される。
     *
     * @param zanCheckRequest 起案者1人の残高チェック処理要求
     * @param mojskList 残高チェック処理要求リスト
     * @return 起案者1人の残高チェック処理応答
     * @throws IllegalArgumentException 引数エラー
     */
    ZanCheckResponse check(ZanCheckRequest zanCheckRequest, List<MojskControlRequest> mojskList) throws IllegalArgumentException;

    /**
     * 処理概要：残高チェック処理
     * Apiインタフェース：残高チェック処理
     * 設定されている起案者分の目的使用可能金額、目的コードごとの申請金額（申請済確定申請による確定消化分が除かれていること）、
     * 及び変更後の申請内容を元に仮予算/残額の消化・解放処理を行う。
     * 入力：　Request.起案者の1人分データ（位置：起案者）
     * 出力：　Response.チェック結果
     * チェック結果（1人1レコード）＋目的コード別消化・解放残高の総件数のレコード（１または０レコード）
     * 「CHECK220」「CHECK210」の場合、後者が返される。
     *
     * @param zanCheckRequest 起案者1人の残高チェック処理要求リス
     * @param mojskList 残高チェック処理要求リスト
     * @return 残高チェック処理応答
     * @throws IllegalArgumentException 引数エラー
     */
    List<ZanCheckResponse> check(List<ZanCheckRequest> zanCheckRequest, List<MojskControlRequest> mojskList) throws IllegalArgumentException;

}
