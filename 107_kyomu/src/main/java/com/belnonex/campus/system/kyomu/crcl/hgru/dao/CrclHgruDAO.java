package com.belnonex.campus.system.kyomu.crcl.hgru.dao;

import java.util.List;

/**
 * 評価グループ設定のDAOです。
 */
public interface CrclHgruDAO {
    
    /**
     * 評価グループマスタに存在するかどうか。
     *
     * @param hyoukacd
     *            評価コード
     * @return 検索結果のリスト
     */
    List<String> existsHyoukacd(String hyoukacd) throws IllegalArgumentException;
    
}
