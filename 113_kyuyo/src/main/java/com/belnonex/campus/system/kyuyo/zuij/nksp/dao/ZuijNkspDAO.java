package com.belnonex.campus.system.kyuyo.zuij.nksp.dao;

import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspCntResponse;
import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspRequest;
import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspResponse;

import java.util.List;

/**
 * 口座引明細書のDAOインタフェース
 */
public interface ZuijNkspDAO {
    /**
     * 口座引明細書.
     *
     * @param irequest ZuijNkspRequest
     * @return List<ZuijNkspResponse>
     * @exception IllegalArgumentException
     */
    List<ZuijNkspResponse> findZuijNkspMeisaiList(ZuijNkspRequest irequest) throws IllegalArgumentException;
    /**
     * 口座引明細書総件数.
     *
     * @param irequest ZuijNkspRequest
     * @return int
     * @exception IllegalArgumentException
     */
    int countZuijNkspList(ZuijNkspRequest irequest) throws IllegalArgumentException;

    /**
     * 口座引 明細書（項目詳細）
     *
     * @param irequest ZuijNkspRequest
     * @param hkb 条件フラグ
     * @return List<ZuijNkspResponse>
     * @exception IllegalArgumentException
     */
    List<ZuijNkspResponse> findZuijNkspHimokuList(ZuijNkspRequest irequest, boolean hkb)
            throws IllegalArgumentException;

    /**
     * 口座引 明細書（項目詳細）件数
     *
     * @param irequest ZuijNkspRequest
     * @param hkb 条件フラグ
     * @param kbn 区分
     * @return List<ZuijNkspCntResponse>
     * @exception IllegalArgumentException
     */
    List<ZuijNkspCntResponse> findZuijNkspHimokuCntList(ZuijNkspRequest irequest, boolean hkb, String kbn)
            throws IllegalArgumentException;

}
