package com.belnonex.campus.system.jinji.jkhn.jkyp.app;

import com.belnonex.campus.system.jinji.jkhn.jkyp.bean.JkhnJkypRequest;

/**
 * 教職員数一覧印刷のアプリケーションサービス
 */
public interface JkhnJkypAppService {

    /**
     * 教職員数一覧を印刷する。
     *
     * @param request リクエスト
     * @return バッチID
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    Long print(JkhnJkypRequest request) throws IllegalArgumentException;
}
