package com.belnonex.campus.system.kyuyo.nnch.nhsp.dao;

import com.belnonex.campus.system.kyuyo.nnch.nhsp.bean.NnchNhspKojoResponse;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.bean.NnchNhspRequest;

import java.util.List;

/**
 * 年間保険料集計表のＤＡＯインターフェースです。
 */
public interface NnchNhspDAO {
    /**
     * 年間保険料集計表を取得します。
     * @param request リクエストオブジェクト
     * @param nendo 年度
     * @return 年間保険料集計表
     * @throws IllegalArgumentException 年間保険料集計表情報の取得に失敗した場合
     */
    List<NnchNhspKojoResponse> findNnchNhspKojoList(NnchNhspRequest request,Integer nendo) throws IllegalArgumentException;

    /**
     * 年間保険料集計表数を取得します。
     * @param request リクエストオブジェクト
     * @param nendo 年度
     * @return 年間保険料票数
     * @throws IllegalArgumentException 年間保険料表数情報の取得に失敗した場合
     */
    Integer countNnchNhspKojoList(NnchNhspRequest request,Integer nendo) throws IllegalArgumentException;
}
