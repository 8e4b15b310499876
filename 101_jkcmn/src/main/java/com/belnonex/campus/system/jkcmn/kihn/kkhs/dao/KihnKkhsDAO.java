package com.belnonex.campus.system.jkcmn.kihn.kkhs.dao;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;

import java.util.List;

/**
 * 取込元テーブル（基本給与テーブル：Jkyryh）の取り出しが行えるDAOです。
 */
public interface KihnKkhsDAO {

    /**
     * 取込元テーブル（基本給与テーブル：Jkyryh）のリストを取得するメソッドです。
     * 
     * @param jkyryhPK 主キー
     * @return 給与対象明細List<JKyryh>
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<JKyryh> findHonpouList(JKyryhPK jkyryhPK) throws IllegalArgumentException;

}
