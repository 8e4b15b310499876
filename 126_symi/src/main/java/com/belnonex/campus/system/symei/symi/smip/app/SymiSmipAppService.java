package com.belnonex.campus.system.symei.symi.smip.app;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;

import java.util.List;

/**
 * ＜説明＞ 学生証印刷モジュールのアプリケーションサービス
 * 
 */
public interface SymiSmipAppService extends BatchAppServiceMarker {
    /**
     * 各種証明書の印刷(バッチリクエスト)を呼び出します.
     * 
     * @param reqList 印刷実行(バッチ要求)DOコレクション
     * @return バッチリクエストID
     */
    Long printSyomeisyo(List<GakseBunsyRequest> reqList) throws IllegalArgumentException;

    /**
     * 選択された証明種別コードでまとめて印刷できるかチェック.
     * 
     * @param selectedSyomeicdKubun 選択された証明種別コード
     * @return 可能ならtrueを返す
     */
    boolean isMergePrintOK(String selectedSyomeicdKubun);

    /**
     * 部署（部署エンティティ)を取得
     * 
     * @param pk 部署主キー
     * @return 部署エンティティ
     */
    Bunsy findBunsyByPrimaryKey(BunsyPK pk) throws IllegalArgumentException;

}
