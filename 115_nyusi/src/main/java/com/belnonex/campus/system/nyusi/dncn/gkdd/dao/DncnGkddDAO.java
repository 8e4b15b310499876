package com.belnonex.campus.system.nyusi.dncn.gkdd.dao;

import com.belnonex.campus.system.nyusi.dncn.gkdd.bean.DncnGkddRequest;
import com.belnonex.campus.system.nyusi.dncn.gkdd.bean.DncnGkddResponse;

import java.util.List;

/**
 * 合格者データ のDAOインタフェース
 */
public interface DncnGkddDAO {

    /**
     * 合格した受験者件数を取得する
     * @param request 合格者データのリクエストBean
     * @return 条件に合致する合格者件数
     * @throws IllegalArgumentException
     */
    Integer countListByCensknSyutugan(final DncnGkddRequest request) throws IllegalArgumentException;

    /**
     * 合格した受験者を取得する。
     * @param request 合格者データのリクエストBean
     * @return 条件に合致する合格者情報リスト
     * @throws IllegalArgumentException
     */
    List<DncnGkddResponse> findListByCensknSyutugan(DncnGkddRequest request) throws IllegalArgumentException;

    /**
     * 合格に該当しない受験者件数を取得する
     * @param request 合格者データのリクエストBean
     * @return 条件に合致する受験者件数
     * @throws IllegalArgumentException
     */
    Integer countListByNotCensknSyutugan(final DncnGkddRequest request) throws IllegalArgumentException;

    /**
     * 合格に該当しない受験者を取得する
     * @param request 合格者データのリクエストBean
     * @return 条件に合致する受験者情報リスト
     * @throws IllegalArgumentException
     */
    List<DncnGkddResponse> findListByNotCensknSyutugan(DncnGkddRequest request) throws IllegalArgumentException;


}
