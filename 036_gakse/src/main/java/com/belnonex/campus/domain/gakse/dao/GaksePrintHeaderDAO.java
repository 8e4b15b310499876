package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.gakse.bean.GaksePrintHeaderResponse;

/**
 * Standalone interface, not a GenericDAO. It only reads header data as a GaksePrintHeaderResponse.
 */
public interface GaksePrintHeaderDAO {

    /**
     * 学生IDにより帳票のヘッダー情報を取得する
     *
     * @param gakseId 学生ID
     * @return ヘッダー情報
     * @throws IllegalArgumentException 引数が不正な時
     */
    public GaksePrintHeaderResponse findGakseHeaderInfo(Integer gakseId) throws IllegalArgumentException;
}
