package com.belnonex.campus.system.jinji.jkhn.iskp.app;

import com.belnonex.campus.system.jinji.jkhn.iskp.bean.JkhnIskpRequest;

/**
 * 異動者一覧印刷のアプリケーションサービス
 */
public interface JkhnIskpAppService {

    /**
     * 異動者一覧を印刷する。
     *
     * @param request リクエスト
     * @return バッチID
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    Long print(JkhnIskpRequest request) throws IllegalArgumentException;
}
