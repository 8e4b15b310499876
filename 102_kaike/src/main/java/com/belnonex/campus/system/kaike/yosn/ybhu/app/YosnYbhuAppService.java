package com.belnonex.campus.system.kaike.yosn.ybhu.app;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.system.kaike.yosn.ybhu.bean.YosnYbhuFindResponse;
import com.belnonex.campus.system.kaike.yosn.ybhu.bean.YosnYbhuRequest;
import com.belnonex.campus.system.kaike.yosn.ybhu.bean.YosnYbhuUpdateRequest;

import java.util.List;

/**
 * [概要]<br>
 * 予備費更新ＡＰＩ
 */
public interface YosnYbhuAppService {

    /**
     * [概要]<br>
     * 部門リストを取得する。
     *
     * @param request HBumonFindRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    List<HBumon> findBumonList(HBumonFindRequest request) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 予備費情報を取得する。
     *
     * @param request YosnYbhuRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    YosnYbhuFindResponse findYobihiInfo(YosnYbhuRequest request) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 予備費使用額を登録・更新する。
     *
     * @param request YosnYbhuUpdateRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    boolean update(YosnYbhuUpdateRequest request) throws IllegalArgumentException;
}
