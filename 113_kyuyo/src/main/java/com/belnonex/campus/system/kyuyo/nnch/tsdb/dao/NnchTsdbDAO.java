/*
 * Declares lookups of 年調 data driven by a single NnchTsdbRequest: one method returns the matching
 * NnchTsdbResponse rows and the other returns how many there are.
 */
package com.belnonex.campus.system.kyuyo.nnch.tsdb.dao;

import com.belnonex.campus.system.kyuyo.nnch.tsdb.bean.NnchTsdbRequest;
import com.belnonex.campus.system.kyuyo.nnch.tsdb.bean.NnchTsdbResponse;

import java.util.List;

public interface NnchTsdbDAO  {

	/**
     * 年調データを検索する。
     *
     * @param request 条件
     */
    List<NnchTsdbResponse> findNnchTsdbList(NnchTsdbRequest request) throws IllegalArgumentException;

    /**
     * 年調データの件数を取得する。
     *
     * @param request 条件
     */
    Integer countNnchTsdbList(NnchTsdbRequest request) throws IllegalArgumentException;
}
