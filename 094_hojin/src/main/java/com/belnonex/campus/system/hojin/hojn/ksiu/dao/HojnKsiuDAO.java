package com.belnonex.campus.system.hojin.hojn.ksiu.dao;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuRequest;

import java.util.List;

/* ────────────────────────────────────────────
 * DAO
 * 予算科目データを扱うDAO
 * ────────────────────────────────────────────
 */
public interface HojnKsiuDAO {

    /**
     * HKikmkList を取得します。
     * 
     * @param request 選択条件を保持したBean
     * @return 取得したHKikmk一覧
     * @throws IllegalArgumentException パラメータに不適切な値が設定された場合に発生
     */
    public List<HKikmk> findHKikmkList(HojnKsiuRequest request) throws IllegalArgumentException;
}
