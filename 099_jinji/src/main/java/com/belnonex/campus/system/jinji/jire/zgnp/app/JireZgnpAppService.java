package com.belnonex.campus.system.jinji.jire.zgnp.app;

import com.belnonex.campus.system.jinji.jire.zgnp.bean.JireZgnpRequest;

/**
 * 増減一覧印刷のアプリケーションサービス
 */
public interface JireZgnpAppService {

    /**
     * 増減一覧を印刷する。
     *
     * @param request リクエスト
     * @return バッチID
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    Long printJireZgnpList(JireZgnpRequest request) throws IllegalArgumentException;
}
