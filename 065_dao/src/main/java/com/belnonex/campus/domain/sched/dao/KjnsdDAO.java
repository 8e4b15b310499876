package com.belnonex.campus.domain.sched.dao;

import com.belnonex.campus.domain.Kjnsd;
import com.belnonex.campus.domain.KjnsdPK;
import com.belnonex.campus.domain.sched.bean.FindKjnsdRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 個人行動予定DAO.<br>
 *
 */
public interface KjnsdDAO extends GenericDAO<Kjnsd, KjnsdPK> {
    
    /**
     * 個人行動予定が存在するかを判別する
     * @param request リクエスト
     * @return 個人行動予定が存在するか否か
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */
    boolean existKjnsd(FindKjnsdRequest request) throws IllegalArgumentException;
    
    /**
     * 個人行動予定を削除する.<br>
     * @param sdsyoId スケジュール項目ID
     */
    void deleteKjnsdBySdsyoId(Long sdsyoId);
    
    /**
     * グループスケジュールのスケジュール項目IDのリストを取得する
     * @param request リクエスト
     * @return グループスケジュールのスケジュール項目IDのリスト
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */
    List<Long> findGroupSdsyoIdList(FindKjnsdRequest request) throws IllegalArgumentException;
    
    /**
     * 個人行動予定を削除する.<br>
     * @param request リクエスト
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */
    void deleteGroupKjnsd(FindKjnsdRequest request) throws IllegalArgumentException;
}
