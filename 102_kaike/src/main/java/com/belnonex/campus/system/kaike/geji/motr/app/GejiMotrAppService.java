package com.belnonex.campus.system.kaike.geji.motr.app;

import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.system.kaike.geji.motr.bean.GejiMotrRequest;
import com.belnonex.campus.system.kaike.geji.motr.bean.GejiMotrResponse;

import java.util.List;

/**
 * [概要]<br>
 * 元帳（所属単位、部門／科目構成単位）ＡＰＩ
 *
 */
public interface GejiMotrAppService {

    /**
     * [概要]<br>
     * 元帳（所属単位、部門／科目構成単位）
     *
     * @param request リクエストパラメータ
     * @return 元帳取得結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    GejiMotrResponse findLedgerInfo(GejiMotrRequest request) throws IllegalArgumentException;
    
    /**
     * [概要]<br>
     * 科目情報を取得する。
     *
     * @param findRequest 科目情報検索リクエスト
     * @return 科目情報リスト
     * @throws IllegalArgumentException パラメータエラー
     */
    List<KamokInfo> findKamokInfoList(KamokInfoFindRequest findRequest) throws IllegalArgumentException;
}
