package com.belnonex.campus.domain.sched.dao;

import com.belnonex.campus.domain.Sdjkn;
import com.belnonex.campus.domain.SdjknPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 対象者条件DAO.<br>
 *
 */
public interface SdjknDAO extends GenericDAO<Sdjkn, SdjknPK> {
    
    /**
     * カレンダーコードに紐づく対象者条件を削除する
     * @param calndCd カレンダーコード
     * @throws IllegalArgumentException calndCdにnullを指定した場合
     */
    void deleteSdjknByCalndCd(String calndCd) throws IllegalArgumentException;
}
