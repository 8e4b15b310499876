package com.belnonex.campus.domain.sched.dao;

import com.belnonex.campus.domain.Sched;
import com.belnonex.campus.domain.SchedPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * スケジュールDAO.<br>
 *
 */
public interface SchedDAO extends GenericDAO<Sched, SchedPK> {
    
    /**
     * カレンダーコードに紐づくスケジュールを削除する
     * @param calndCd カレンダーコード
     * @throws IllegalArgumentException calndCdにnullを指定した場合
     */
    void deleteSchedByCalndCd(String calndCd) throws IllegalArgumentException;
}
