/*
 * Service contract with a single lookup that turns a SyoyKksuRequest of search conditions into a
 * list of SyoyKksuResponse rows.
 */
package com.belnonex.campus.system.kyuyo.syoy.kksu.app;

import com.belnonex.campus.system.kyuyo.syoy.kksu.bean.SyoyKksuRequest;
import com.belnonex.campus.system.kyuyo.syoy.kksu.bean.SyoyKksuResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Because it extends Serializable, every implementation is serializable too.
 */
public interface SyoyKksuAppService extends Serializable {

    /**
     * 昇給昇格選考対象社員情報を取得
     *
     * @param request　検索条件
     * @return 昇給昇格選考対象社員情報リストを返す。
     */
    List<SyoyKksuResponse> findSyoyKksuList(SyoyKksuRequest request) throws IllegalArgumentException;

}
