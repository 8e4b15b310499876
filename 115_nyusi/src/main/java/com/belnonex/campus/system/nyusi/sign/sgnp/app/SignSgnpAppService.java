package com.belnonex.campus.system.nyusi.sign.sgnp.app;

import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.nyusi.sign.sgnp.bean.SignSgnpRequest;

import java.util.List;

/**
 * 帳票印刷（電子署名アップロード珠算試験）一覧を印刷のサービスです。
 */
public interface SignSgnpAppService extends BatchAppServiceMarker {

    /**
     * アップロード一覧印刷
     * @param request SignSgnpRequest
     * @return バッチ処理ID
     * @throws IllegalArgumentException requestがnull、JasperReportsのテンプレートが未存在の場合
     */
    Long printSignSgnpList(SignSgnpRequest request) throws IllegalArgumentException;

    /**
     * 受験者番号に該当するNSknskのリストを取得します。
     * @param jyukenno 受験者番号
     * @return NSknskのリスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<NSknsk> findSknskList(String jyukenno) throws IllegalArgumentException;

}
