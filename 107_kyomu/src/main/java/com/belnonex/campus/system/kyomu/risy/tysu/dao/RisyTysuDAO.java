package com.belnonex.campus.system.kyomu.risy.tysu.dao;

import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;

import java.util.List;

/**
 * 理数系科目抽選開始 daos.<br>
 * 
 * 
 */
public interface RisyTysuDAO {

    /**
     * フィルタを満たす開講授業コードを取得する。<br>
     * @param request RisyTyusnRequest
     * @exception IllegalArgumentException <li>リクエストがnullの場合。</li>
     * <li>{{@link RisyTyusnRequest#getRisyunen()}の値がnullの場合。</li>
     * <li>{{@link RisyTyusnRequest#getSemekikn()}の値がnullの場合。</li>
     * @return フィルタを満たす開講授業コード(Kougicd)。
     */
    List<String> findKougicdList(RisyTyusnRequest request) throws IllegalArgumentException;

}
