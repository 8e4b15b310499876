/*
 * Declares the data-access contract for the search list: findSearchList takes a HojnUkmuRequest,
 * returns matching HojnUkmuResponse rows and may throw IllegalArgumentException.
 */
package com.belnonex.campus.system.hojin.hojn.ukmu.dao;

import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuResponse;

import java.util.List;

public interface HojnUkmuDAO {

    /**
     * 業務一覧（画面一覧表示）
     */
    public List<HojnUkmuResponse> findSearchList(HojnUkmuRequest request) throws IllegalArgumentException;
}
