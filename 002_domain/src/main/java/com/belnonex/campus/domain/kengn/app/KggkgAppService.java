package com.belnonex.campus.domain.kengn.app;

import java.util.List;

/**
 * Turns group codes into student numbers. The implementation forwards the list unchanged, so the
 * empty-condition check lives in KggkgDAO.
 */
public interface KggkgAppService {
    
    /**
     * グループ権限マスタ(下位階層含む)データ取得処理（グループ）
     * 
     * @param groupCdList
     *            グループコードList
     * @return List<String> 学生番号List
     * @throws IllegalArgumentException
     *             検索条件が空の場合にスローされます。
     */
    List<String> findGakseknoListByGroupCdList(List<String> groupCdList)
            throws IllegalArgumentException;
}
