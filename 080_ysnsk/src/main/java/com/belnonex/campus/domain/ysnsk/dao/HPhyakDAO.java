package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.entity.HPhyakKey;

import java.util.List;

/**
 * 承認者管理マスタ連携
 *
 */
public interface HPhyakDAO {

    /**
     * 承認者管理マスタ連携を登録する。<br>
     * 
     * @param  phyak PhyakPhyak
     */
    void insert(HPhyak phyak);

    /**
     * 承認者管理マスタ連携を情報を更新する<br>
     * 
     * @param  phyak PhyakPhyak
     * @return 更新数
     */
    int update(HPhyak phyak);

    /**
     * 承認者管理マスタ連携を情報を削除する<br>
     * 
     * @param  phyak PhyakPhyak
     * @return 更新数
     */
    int delete(HPhyak phyak);

    /**
     * 承認者管理マスタ連携を削除する<br>
     * 
     * @param  routeCd 承認経路ID (not null)
     * @throws IllegalArgumentException routeCdがnullの場合
     * @return 更新数
     */
    int deleteByRouteCd(String routeCd)
        throws IllegalArgumentException;

    /**
     * Keyを元に承認者管理マスタ連携を取得する。<br>
     * 
     * @param  phyakKey PhyakKey (not null)
     * @throws IllegalArgumentException phyakKeyがnullの場合
     * @return 承認者管理マスタ連携List
     */
    List<HPhyak> findList(HPhyakKey phyakKey)
        throws IllegalArgumentException;

}
