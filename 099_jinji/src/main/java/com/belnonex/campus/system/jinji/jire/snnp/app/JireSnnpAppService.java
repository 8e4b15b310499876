package com.belnonex.campus.system.jinji.jire.snnp.app;

import com.belnonex.campus.system.jinji.jire.snnp.bean.JireSnnpRequest;

/**
 * 一覧印刷のアプリケーションサービス
 */
public interface JireSnnpAppService {

    /**
     * 一覧を印刷する。
     *
     * @param request リクエスト
     * @return バッチID
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    Long printJireSnnpList(JireSnnpRequest request) throws IllegalArgumentException;
}
