package com.belnonex.campus.domain.sched.dao;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.sched.bean.FindCalndRequest;
import com.belnonex.campus.domain.sched.bean.FindCalndResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Calendar DAO for Calnd, keyed by a String code. Adds a filtered list search, a full sorted
 * listing and a row count to the generic operations.
 */
public interface CalndDAO extends GenericDAO<Calnd, String> {
    
    /**
     * カレンダー一覧を検索する.<br>
     * @param request リクエスト
     * @return カレンダー一覧のリスト
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */
    List<FindCalndResponse> findCalndList(FindCalndRequest request) throws IllegalArgumentException;

    /**
     * Calndのリストを取得する
     * 
     * @return Calnd のList
     */
    List<Calnd> findAllList();
    
    /**
     * Calndの件数を取得する
     * 
     * @return Calndの件数
     */
    Integer countAllCalnd();
}
