package com.belnonex.campus.system.wbase.wbsk.mstb.app;

import com.belnonex.campus.system.wbase.wbsk.mstb.bean.WbskMstbKyomuKyosyResponse;
import com.belnonex.campus.system.wbase.wbsk.mstb.bean.WbskMstbResponse;

import java.util.List;

/**
 * メッセージ受信サービス<br>
 */
public interface WbskMstbAppService {
    /**
     * 
     * @param response レスポンスデータ 
     * @return 科目関連教員リスト
     */
    List<WbskMstbKyomuKyosyResponse> findRelevantKyoinResponseList(WbskMstbResponse response);
}
