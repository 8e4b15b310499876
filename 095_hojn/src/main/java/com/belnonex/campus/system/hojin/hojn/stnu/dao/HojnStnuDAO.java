package com.belnonex.campus.system.hojin.hojn.stnu.dao;

import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuShkozResponse;

import java.util.List;

/**
 * 法人勘定科目・支払いファイルアップロード
 */
public interface HojnStnuDAO {

    /**
     * 支払先リスト取得
     * 
     * @param shtaniCD
     *            支払単位コード
     * @return 支払先
     * @throws IllegalArgumentException
     *             argumentsがnull
     */
    List<HojnStnuShkozResponse> findSiharaisakiList(String shtaniCD) throws IllegalArgumentException;

}
