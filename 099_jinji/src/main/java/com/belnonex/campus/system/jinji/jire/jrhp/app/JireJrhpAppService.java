package com.belnonex.campus.system.jinji.jire.jrhp.app;

import com.belnonex.campus.system.jinji.jire.jrhp.bean.JireJrhpRequest;

/**
 * 辞令印刷のアプリケーションサービス
 */
public interface JireJrhpAppService {

    /**
     * 辞令を印刷する。
     *
     * @param request リクエスト
     * @return バッチID
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    Long print(JireJrhpRequest request) throws IllegalArgumentException;
}
