package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HPhase;
import com.belnonex.campus.domain.entity.HPhaseKey;

import java.util.List;

/**
 * 承認フェーズ
 *
 */
public interface HPhaseDAO {

    /**
     * 全ての項目を登録する。<br>
     * 
     * @param  phase PhasePhase
     */
    void insert(HPhase phase);

    /**
     * 承認フェーズ情報を情報を更新する<br>
     * 
     * @param  phase PhasePhase
     * @return 更新数
     */
    int update(HPhase phase);

    /**
     * 承認フェーズ情報を情報を削除する<br>
     * 
     * @param  phase PhasePhase
     * @return 更新数
     */
    int delete(HPhase phase);

    /**
     * Keyを元に承認フェーズ情報を取得する。<br>
     * 
     * @param  key Key (not null)
     * @return 承認フェーズ情報
     * @throws IllegalArgumentException Keyがnullの場合
     */
    HPhase findByPrimaryKey(HPhaseKey key)
        throws IllegalArgumentException;

    /**
     * 承認フェーズリストを取得する。<br>
     * 
     * @param  key Key (not null)
     * @return 承認フェーズ
     * @throws IllegalArgumentException Keyがnullの場合
     */
    List<HPhase> findList(HPhaseKey key)
        throws IllegalArgumentException;

    /**
     * 承認経路コードを元に承認フェーズ情報を削除する。<br>
     * 
     * @param  routeCd 承認経路コード (not null)
     * @return 更新数
     * @throws IllegalArgumentException routeCdがnullの場合
     */
    int deleteByRouteCd(String routeCd)
        throws IllegalArgumentException;

}
