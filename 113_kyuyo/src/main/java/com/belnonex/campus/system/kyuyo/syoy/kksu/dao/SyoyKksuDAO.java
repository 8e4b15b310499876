/*
 * Data-access contract whose one method has the same signature as the application service's
 * lookup, taking the same request bean and returning the same response list.
 */
package com.belnonex.campus.system.kyuyo.syoy.kksu.dao;

import com.belnonex.campus.system.kyuyo.syoy.kksu.bean.SyoyKksuRequest;
import com.belnonex.campus.system.kyuyo.syoy.kksu.bean.SyoyKksuResponse;

import java.io.Serializable;
import java.util.List;

/**
 * IllegalArgumentException in the throws clause is unchecked, so callers are not forced to catch
 * it.
 */
public interface SyoyKksuDAO extends Serializable {

    /**
     * 昇給昇格選考対象社員情報を取得
     *
     * @param request　検索条件
     * @return 昇給昇格選考対象社員情報リストを返す。
     */
    List<SyoyKksuResponse> findSyoyKksuList(SyoyKksuRequest request) throws IllegalArgumentException;

}
