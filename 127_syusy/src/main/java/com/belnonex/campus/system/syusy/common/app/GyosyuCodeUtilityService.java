package com.belnonex.campus.system.syusy.common.app;

import java.util.List;

/**
 * 業種コードの変換ユーティリティインターフェース
 * 
 */
public interface GyosyuCodeUtilityService {
    /**
     * 業種コードの変換ユーティリティメソッド
     * 
     * @param gyosyuCode 変換対象となる業種コード
     * @return List&lt;String&gt; 変換後の業種コードリスト
     */
    List<String> convertServiceGyosyuCode(String gyosyuCode);
}
