package com.belnonex.campus.domain.sikak.dao;

import com.belnonex.campus.domain.WSkksn;
import com.belnonex.campus.domain.WSkksnPK;
import com.belnonex.campus.domain.sikak.bean.FindWSkksnRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 審査課題情報Domain DAOインタフェース
 */
public interface WSkksnDAO extends GenericDAO<WSkksn, WSkksnPK> {

    /**
     * 審査課題情報を取得
     * @param request FindWSkksnRequest
     * @return List審査課題情報 WSkksn
     * @throws IllegalArgumentException requestが指定されていない場合
     */
    List<WSkksn> findWSkksnList(FindWSkksnRequest request) throws IllegalArgumentException;

    /**
     * 審査課題情報を物理削除
     * @param gakseId 学生ID
     * @throws IllegalArgumentException gakseIdが指定されていない場合
     */
    void deleteWSkksnByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 審査課題情報[試験状況] を物理削除
     * @param gakseId 学生ID
     * @param sikkjokn 試験状況
     * @throws IllegalArgumentException gakseId, sikkjoknが指定されていない場合
     */
    void deleteWSkksnBySikkjokn(Integer gakseId, String sikkjokn) throws IllegalArgumentException;
}
