package com.belnonex.campus.system.syusy.sinr.reip.app;

import com.belnonex.campus.system.syusy.sinr.reip.bean.FindReijyoListRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.FindReijyoRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoRecordResponse;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoResponse;

import java.util.List;

/**
 * 卒業進路報告:礼状管理のApplication Service を表すインタフェースクラス
 */
public interface SinrReipAppService {

    /**
     * 礼状リストの検索処理を実行する
     * 
     * @param requestBean リクエストBean
     * @return 検索処理結果
     * @throws IllegalArgumentException 引数 が不正の場合
     */
    List<ReijyoRecordResponse> findReijyoList(FindReijyoListRequest requestBean) throws IllegalArgumentException;

    /**
     * 礼状を取得する
     * 
     * @param requestBean リクエストBean
     * @return 検索処理結果
     * @throws IllegalArgumentException 引数 が不正の場合
     */
    ReijyoResponse findReijyo(FindReijyoRequest requestBean) throws IllegalArgumentException;

    /**
     * 分掌が存在するかを判定する
     * 
     * @return true:分掌が存在する。　false：分掌が無い。
     */
    boolean bunsyExists();
}
