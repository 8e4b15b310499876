package com.belnonex.campus.system.hojin.common.help.expf.app;

import com.belnonex.campus.domain.entity.HTeiki;

/**
 * 旅費の運賃支援アプリケーション機能インターフェース
 */
public interface HelpExpfAppService {
    
    /**
     * 定期券情報の取得
     * @param helpExpfId 定期券情報の検索キー
     * @return 定期券情報
     * @throws IllegalArgumentException 引数が不正な場合
     */
    HTeiki findHTeiki(Integer helpExpfId) throws IllegalArgumentException;

}
