/*
 * Declares the lookup for the cover print: one query returns the records a GkseIdkpRequest matches
 * as GkseIdkpFindResponse rows, and the other returns how many rows that same request matches.
 */
package com.belnonex.campus.system.gakse.gkse.idkp.dao;

import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpFindResponse;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpRequest;

import java.util.List;

public interface GkseIdkpDAO {

    /**
     * 異動データの検索
     *
     * @param gkseIdkpRequest 異動表紙のリクエスト
     * @return 抽出された異動リスト
     */
    List<GkseIdkpFindResponse> findIdrrkList(GkseIdkpRequest gkseIdkpRequest)
        throws IllegalArgumentException;

    /**
     * 異動データの件数抽出ファインダ
     *
     * @param gkseIdkpRequest 異動表紙のリクエスト
     * @return 抽出結果の件数
     */
    Integer countIdrrkList(GkseIdkpRequest gkseIdkpRequest)
        throws IllegalArgumentException;
}
