package com.belnonex.campus.system.kyomu.jygy.jknp.dao;

import com.belnonex.campus.system.kyomu.jygy.jknp.bean.JygyJknpRequest;
import com.belnonex.campus.system.kyomu.jygy.jknp.bean.JygyJknpResponse;

import java.util.List;

/**
 * 時間割表印刷のDAOインタフェースです。
 */
public interface JygyJknpDAO {

    /**
     * 条件に合う講義の時間割の件数を取得します。
     * @param request 条件
     * @return 件数
     * @throws IllegalArgumentException 引数がnullの場合
     */
    int countJygyJknpList(JygyJknpRequest request) throws IllegalArgumentException;

    /**
     * 条件に合う講義の時間割を、教員・教室とともに取得します。
     * @param request 条件
     * @return 時間割
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<JygyJknpResponse> findJygyJknpList(JygyJknpRequest request) throws IllegalArgumentException;
}
