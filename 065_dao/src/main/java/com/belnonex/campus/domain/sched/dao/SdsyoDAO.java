package com.belnonex.campus.domain.sched.dao;

import com.belnonex.campus.domain.Sdsyo;
import com.belnonex.campus.domain.sched.bean.FindSdsyoRequest;
import com.belnonex.campus.domain.sched.bean.FindSdsyoResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * スケジュール項目DAO.<br>
 *
 */
public interface SdsyoDAO extends GenericDAO<Sdsyo, Long> {
    
    /**
     * スケジュール項目を削除する
     * @param sdsyoId スケジュール項目ID
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */
    void deleteSdsyoBySdsyoId(Long sdsyoId) throws IllegalArgumentException;
    
    /**
     * スケジュール項目IDの一致するスケジュール項目を取得する.<br>
     * @param sdsyoId スケジュール項目ID
     * @return FindSdsyoResponse
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */
    FindSdsyoResponse findSdsyoBySdsyoId(Long sdsyoId) throws IllegalArgumentException;
    
    /**
     * スケジュール項目を削除する
     * @param request リクエスト
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */
    public void deleteSdsyoBySdsyoIdList(FindSdsyoRequest request) throws IllegalArgumentException;
}
