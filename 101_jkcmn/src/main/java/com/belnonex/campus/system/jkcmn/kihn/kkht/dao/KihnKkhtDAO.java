package com.belnonex.campus.system.jkcmn.kihn.kkht.dao;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;

import java.util.Date;
import java.util.List;

/**
 * 基本設定DAOのインターフェース。
 */
public interface KihnKkhtDAO {
    /**
     * 本俸情報リストを検索します。
     * 
     * @param tekiyody
     * @param key
     * @return List<JKyryh> 本俸情報リスト
     */
    List<JKyryh> findHonpouList(Date tekiyody, JKyryhPK key)
            throws IllegalArgumentException;

}
