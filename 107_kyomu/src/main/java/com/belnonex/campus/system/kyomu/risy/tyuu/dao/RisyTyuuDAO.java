package com.belnonex.campus.system.kyomu.risy.tyuu.dao;

import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tyuu.bean.RisyTyuuResponse;

import java.util.List;

/**
 * 抽選状態一覧ダオ<br>
 * 
 * 
 */
public interface RisyTyuuDAO {

    /**
     * フィルタを満たす開講授業コードを取得する。<br>
     * @param request RisyTyusnRequest
     * @exception IllegalArgumentException <li>リクエストがnullの場合。</li>
     * <li>{{@link RisyTyusnRequest#getRisyunen()}の値がnullの場合。</li>
     * <li>{{@link RisyTyusnRequest#getSemekikn()}の値がnullの場合。</li>
     * @return フィルタを満たす開講授業コード(Kougicd)。
     */
    List<String> findKougicdList(RisyTyusnRequest request) throws IllegalArgumentException;

    /**
     * フィルタを満たす講義情報を取得する。<br>
     * @param request RisyTyusnRequest
     * @exception IllegalArgumentException <li>引数requestがnullの場合。</li>
     * @return フィルタを満たす開講授業情報(RisyTyuuResponse)。
     */
    List<RisyTyuuResponse> findTyusenKougiList(RisyTyusnRequest request) throws IllegalArgumentException;

    /**
     * 当該講義に既に履修している学生がいるか否かを返す。<br>
     * @param request RisyTyusnRequest
     * @exception IllegalArgumentException <li>引数requestがnullの場合。</li>
     * @return 当該講義に既に履修している場合、true.
     */
    boolean existsRisyuByTyusn(RisyTyusnRequest request) throws IllegalArgumentException;
}
