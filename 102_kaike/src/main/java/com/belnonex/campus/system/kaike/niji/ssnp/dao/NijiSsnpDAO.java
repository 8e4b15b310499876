package com.belnonex.campus.system.kaike.niji.ssnp.dao;

import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpRequest;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpResponse;

import java.util.List;

/**
 * 二次元バーコード・ＣＣＳ①＋②の対象者を取得するDAO。
 */
public interface NijiSsnpDAO {

    /**
     * 対象者リストを取得する。
     * @param request NijiSsnpRequest
     * @return List<NijiSsnpResponse>
     * @throws IllegalArgumentException if any.
     */
    List<NijiSsnpResponse> findNijiSsnpList(final NijiSsnpRequest request) throws IllegalArgumentException;

    /**
     * 件数を取得する。
     * @param request NijiSsnpRequest
     * @return 件数
     * @throws IllegalArgumentException if any.
     */
    Integer countNijiSsnpList(final NijiSsnpRequest request) throws IllegalArgumentException;
}
