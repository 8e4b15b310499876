package com.belnonex.campus.domain.sched.dao;

import com.belnonex.campus.domain.Gsjkn;
import com.belnonex.campus.domain.GsjknPK;
import com.belnonex.campus.domain.sched.bean.GsjknRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * グーループスケジュール条件DAO.<br>
 *
 */
public interface GsjknDAO  extends GenericDAO<Gsjkn, GsjknPK>{
    
    /**
     * 対象者の詳細なグループスケジュール参照条件を削除する.<br>
     * @param request リクエスト
     * @throws IllegalArgumentException リクエストにnull が指定された場合
     */
    void deleteGsjkn(GsjknRequest request) throws IllegalArgumentException;
}
