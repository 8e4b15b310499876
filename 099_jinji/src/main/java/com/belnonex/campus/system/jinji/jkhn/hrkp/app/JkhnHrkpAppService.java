package com.belnonex.campus.system.jinji.jkhn.hrkp.app;

import com.belnonex.campus.system.jinji.jkhn.hrkp.bean.JkhnHrkpRequest;

/**
 * 発令履歴一覧印刷のアプリケーションサービス
 */
public interface JkhnHrkpAppService {

    /**
     * 発令履歴一覧を印刷する。
     *
     * @param request リクエスト
     * @return バッチID
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    Long print(JkhnHrkpRequest request) throws IllegalArgumentException;
}
