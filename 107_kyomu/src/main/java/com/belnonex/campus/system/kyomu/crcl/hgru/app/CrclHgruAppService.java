package com.belnonex.campus.system.kyomu.crcl.hgru.app;

import com.belnonex.campus.domain.Hykkg;

import java.util.List;

/**
 * 評価グループ設定処理の アプリケーションサービスです。
 */
public interface CrclHgruAppService {

    /**
     * 評価グループマスタ情報を更新する
     * 
     * @param hyoukacd
     *            履修科目群コード
     * @param hykkgList
     *            評価グループマスタのエンティティ
     * @throws IllegalArgumentException
     */
    void updateHykkg(String hyoukacd, List<Hykkg> hykkgList)
            throws IllegalArgumentException;

    /**
     * 評価グループマスタに存在するかどうか。
     * @param hyoukacd 評価コード
     * @return 検索結果のリスト
     */
    List<String> existsHyoukacd(String hyoukacd);
}
