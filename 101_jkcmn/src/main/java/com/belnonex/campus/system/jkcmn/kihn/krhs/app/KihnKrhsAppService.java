package com.belnonex.campus.system.jkcmn.kihn.krhs.app;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;

import java.util.List;

/**
 * 
 * 給与手当消込マスタに対するアプリケーションサービスです。
 * 
 */
public interface KihnKrhsAppService {

    /**
     * 給与手当消込マスタ(J_KYRYHMAIN)と詳細テーブル(J_KYRYH)をデータベースに登録・更新・削除します。
     * 
     * @param jkyryhLists 給与手当消込マスタリスト
     * @param jkyryhPK 給与手当消込マスタ PK
     * @throws IllegalArgumentException
     */
    void updateJKyryhMainList(List<List<JKyryh>> jkyryhLists, JKyryhPK jkyryhPK) throws IllegalArgumentException;
}
