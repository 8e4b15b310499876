package com.belnonex.campus.system.jinji.jkhn.hzkp.dao;

import com.belnonex.campus.system.jinji.jkhn.hzkp.bean.JkhnHzkpRequest;
import com.belnonex.campus.system.jinji.jkhn.hzkp.bean.JkhnHzkpResponse;

import java.util.List;

/**
 * Both methods take the same request type. IllegalArgumentException is unchecked, so callers are
 * not forced to catch it; the throws clauses only document it.
 */
public interface JkhnHzkpDAO {
    /**
     * 帳票一覧の取得
     * 
     * @param request
     *            JkhnHzkpRequestデータ情報
     * @return 帳票一覧
     * @throws IllegalArgumentException
     */
    List<JkhnHzkpResponse> findJkhnHzkpList(JkhnHzkpRequest request)
            throws IllegalArgumentException;

    /**
     * 帳票一覧の取得件数
     * 
     * @param request
     *            JkhnHzkpRequestデータ情報
     * @return 取得件数
     * @throws IllegalArgumentException
     */
    int countJkhnHzkpList(JkhnHzkpRequest request)
            throws IllegalArgumentException;
}
