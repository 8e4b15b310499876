package com.belnonex.campus.system.kyuyo.nnch.gsbp.dao;

import com.belnonex.campus.system.kyuyo.nnch.gsbp.bean.NnchGsbpRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.bean.NnchGsbpResponse;

import java.util.List;

/**
 * 源泉徴収簿出力のDAOインタフェースです。
 * 
 */
public interface NnchGsbpDAO {

    /**
     * セッションから指定したオブジェクトを切り離します。
     * @param value 切り離し対象オブジェクト
     */
    public void sessionEvict(final Object value) throws IllegalArgumentException;

    /**
     * 条件に合致する源泉徴収簿の件数を取得します。<br>
     * <br>
     * @param condition 条件
     * @return 件数
     */
    public int countNnchGsbpList(final NnchGsbpRequest condition) throws IllegalArgumentException;

    /**
     * 条件に合致する源泉徴収簿の一覧を取得します。<br>
     * <br>
     * @param condition 条件
     * @return 検索結果
     */
    public List<NnchGsbpResponse> findNnchGsbpList(final NnchGsbpRequest condition) throws IllegalArgumentException;
}
