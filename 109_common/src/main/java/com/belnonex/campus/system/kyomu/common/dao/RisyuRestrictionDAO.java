package com.belnonex.campus.system.kyomu.common.dao;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionJokenResponse;
import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionRequest;

import java.util.List;

/**
 * <p>
 * 受講制限DAOインターフェース
 * </p>
 *
 */
public interface RisyuRestrictionDAO {

    /**
     * <p>
     * 受講制限条件リストを取得する
     * </p>
     *
     * @param crclumParam
     * @return 受講制限条件リスト
     * @throws IllegalArgumentException
     */
    public List<RisyuRestrictionJokenResponse> findRstjkJokenList(RisyuRestrictionRequest crclumParam)
            throws IllegalArgumentException;

    /**
     * <p>
     * 受講制限対象学生リストを取得する
     * </p>
     *
     * @param gaksekiParam
     * @return 受講制限対象学生リスト
     * @throws IllegalArgumentException
     */
    public List<Integer> findTargetGakseByRstjk(FindGakseListRequest gaksekiParam) throws IllegalArgumentException;

    /**
     * <p>
     * 受講制限対象学生（科目グループ）リストを取得する
     * </p>
     *
     * @param crclumParam
     * @return 受講制限対象学生リスト
     * @throws IllegalArgumentException
     */
    public List<Integer> findTargetGakseByKkgrp(RisyuRestrictionRequest crclumParam) throws IllegalArgumentException;

}
