/*
 * Declares the three queries behind the list. Each takes the print request and returns rows: a
 * base person list, the 支給対象外 rows (which also take a previously fetched person list), and the
 * minus-payment rows.
 */
package com.belnonex.campus.system.kyuyo.gtji.stgp.dao;

import com.belnonex.campus.system.kyuyo.gtji.stgp.bean.GtjiStgpRequest;
import com.belnonex.campus.system.kyuyo.gtji.stgp.bean.GtjiStgpResponse;

import java.util.List;

/**
 * 支給対象外者・マイナス支給者一覧出力（給与）のDAOクラスです。
 * 
 *
 */
public interface GtjiStgpDAO {

    List<GtjiStgpResponse> findJKysykList(GtjiStgpRequest gtjiStgpRequest) throws IllegalArgumentException;

    List<GtjiStgpResponse> findTaisyogaiList(GtjiStgpRequest gtjiStgpRequest, List<GtjiStgpResponse> jKysykList) throws IllegalArgumentException;

    List<GtjiStgpResponse> findMinusList(GtjiStgpRequest gtjiStgpRequest) throws IllegalArgumentException;
    
}
