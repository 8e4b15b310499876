package com.belnonex.campus.system.jinji.jire.jhcp.app;

import com.belnonex.campus.system.jinji.jire.jhcp.bean.JireJhcpRequest;

/**
 * 辞令印刷のアプリケーションサービス
 */
public interface JireJhcpAppService {

    /**
     * 辞令を印刷する。
     *
     * @param request リクエスト
     * @return バッチID
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    Long print(JireJhcpRequest request) throws IllegalArgumentException;
}
