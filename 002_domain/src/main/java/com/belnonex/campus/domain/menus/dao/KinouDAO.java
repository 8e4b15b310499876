package com.belnonex.campus.domain.menus.dao;

import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.menus.bean.FindKinouListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * KinouDAO
 *
 */
public interface KinouDAO extends GenericDAO<Kinou, String> {

    /**
     * Rejects a null request, excludes the offline kind, filters by the set criteria, sorts by
     * kinounam and pages with firstResult and maxResults.
     */
    public List<Kinou> findKinouList(FindKinouListRequest request) throws IllegalArgumentException;

    /**
     * 機能IDと機能名称に紐づく機能を取得します.<br>
     * @param request 機能リクエスト
     * @throws IllegalArgumentException request = null の場合
     * @return 機能
     */
    public Kinou findByKinounamAndSysyemkn(FindKinouListRequest request)
            throws IllegalArgumentException;
    
    /**
     * 機能IDに紐づく機能が存在するかを判定します.<br>
     * @param request 機能リクエスト
     * @throws IllegalArgumentException request = null の場合
     * @return 存在するかどうか
     */
    public boolean existsByKinounamAndSysyemkn(FindKinouListRequest request)
    		throws IllegalArgumentException;
}
