package com.belnonex.campus.system.gakno.gkno.kzfd.app;

import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdRequest;

/**
 * 口座振替収入データ作成アプリケーションサービス
 * 
 */
public interface GknoKzfdAppService {

    /**
     * 口座振替収入データ作成処理(画面起動用)
     * 
     * @param request
     *            リクエスト
     * @return 対象件数
     */
    long downloadGknoKzfd(GknoKzfdRequest request);
}
