package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMobunKey;

import java.util.List;

/**
 * findMobunId returns a boxed Long, so check it for null before unboxing. deleteHMobuns removes by
 * HMobunKey and returns the deleted count.
 */
public interface HMobunDAO {

    /**
     * Ｈ．母文
     * @param hMobun
     */
    public void insert(HMobun hMobun);

    /**
     * Ｈ．母文の母文IDを取得します
     * @return 母文ID
     */
    public Long findMobunId();

    /**
     * Ｈ．母文からキーに一致するデータを削除します
     * @param hMobunKey Ｈ．母文のキー
     * @return 削除件数
     */
    public int deleteHMobuns(HMobunKey hMobunKey);

    /**
     * 母文IDが一致するレコードを取得します
     * @param mobunId 　母文ID
     * @return Ｈ．母文リスト
     */
    public List<HMobun> findHMobunList(Long mobunId);
}
