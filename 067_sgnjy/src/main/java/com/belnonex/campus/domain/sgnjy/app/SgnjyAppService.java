package com.belnonex.campus.domain.sgnjy.app;

import com.belnonex.campus.domain.NSgnjy;

import java.util.List;

/**
 * gansyono is varargs, so callers may pass none, one, several or a prepared String array, and the
 * implementation passes it on as an array.
 */
public interface SgnjyAppService {

    /**
     * [概要] 残した資格試験成績を検索する
     * @param nyusinen  検索対象となる入試年度
     * @param gansyono 検索対象とする願書番号（複数）
     * @return NSGNJY 残した試験成績の検索結果
     */
    public List<NSgnjy> findSgnjyByGansyono(Integer nyusinen, String... gansyono) throws IllegalArgumentException;

}
