/*
 * Declares data access for HKsbab rows: a list query driven by KzmgAnzuRequest, and delete and
 * update of a single row, each returning an int count.
 */
package com.belnonex.campus.system.kanza.kzmg.anzu.dao;

import com.belnonex.campus.domain.entity.HKsbab;
import com.belnonex.campus.system.kanza.kzmg.anzu.bean.KzmgAnzuRequest;

import java.util.List;

public interface KzmgAnzuDAO {

    List<HKsbab> findHKsbabList(KzmgAnzuRequest request) throws IllegalArgumentException;

    int deleteHKsbab(HKsbab hKsbab) throws IllegalArgumentException;

    /**
     * 行ID・更新番号で選ぶ按分残高の行に、指定された今期額・今期累計額を書き込みます。
     *
     * @param hKsbab 更新する行（行ID・更新番号）と値
     * @return 更新件数（0は他で更新・削除済み）
     * @throws IllegalArgumentException 引数が不正な場合
     */
    int updateHKsbab(HKsbab hKsbab) throws IllegalArgumentException;

}
