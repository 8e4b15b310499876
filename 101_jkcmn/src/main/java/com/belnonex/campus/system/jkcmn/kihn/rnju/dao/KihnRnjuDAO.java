package com.belnonex.campus.system.jkcmn.kihn.rnju.dao;

import com.belnonex.campus.domain.JKmptn;
import com.belnonex.campus.system.jkcmn.kihn.rnju.bean.KihnRnjuRequest;

import java.util.List;

/**
 * <p>勤務パターンマスタ 勤務パターンマスタDAOIF(DAO:Data Access Object)。</p>
 * <p>勤務パターンマスタを対象とするDAOIF。</p>
 */
public interface KihnRnjuDAO {

    /**
     * リクエストを条件に勤務パターンデータを検索します。
     * @param request リクエストオブジェクト。
     * @return 検索された勤務パターンデータ
     * @throws IllegalArgumentException request が null の場合
     */
    List<JKmptn> findKihnRnjuList(KihnRnjuRequest request) throws IllegalArgumentException;
}
