package com.belnonex.campus.domain.ssprt.dao;

import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * イベントデータアクセスオブジェクトインタフェース。
 */
public interface EventDAO extends GenericDAO<SEvent, Integer> {
    /**
     * 当月分のイベントリストを取得する。
     * 
     * @param eventYM 当月(yyyymm)
     * @param syokuinflg 職員フラグ
     * @return イベントリスト
     * @throws IllegalArgumentException
     *             該当しない
     */
    List<SEvent> findEventList(String eventYM, boolean syokuinflg) throws IllegalArgumentException;
}
