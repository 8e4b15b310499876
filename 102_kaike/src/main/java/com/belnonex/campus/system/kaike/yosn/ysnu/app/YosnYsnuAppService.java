package com.belnonex.campus.system.kaike.yosn.ysnu.app;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.system.kaike.yosn.ysnu.bean.YosnYsnuMoysnRequest;
import com.belnonex.campus.system.kaike.yosn.ysnu.bean.YosnYsnuMoysnResponse;
import com.belnonex.campus.system.kaike.yosn.ysnu.bean.YosnYsnuRequest;
import com.belnonex.campus.system.kaike.yosn.ysnu.bean.YosnYsnuResponse;
import com.belnonex.campus.system.kaike.yosn.ysnu.bean.YosnYsnuUpdateRequest;

import java.util.List;

/**
 * [概要]<br>
 * 予算更新ＡＰＩ
 */
public interface YosnYsnuAppService {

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
     * 予算情報リストを取得する。
     *
     * @param request YosnYsnuRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    List<YosnYsnuResponse> findYosanList(YosnYsnuRequest request) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 目的別予算リストを取得する。
     *
     * @param request YosnYsnuMoysnRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    List<YosnYsnuMoysnResponse> findMoysnList(YosnYsnuMoysnRequest request) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 予算を登録・更新する。
     *
     * @param request YosnYsnuUpdateRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    boolean update(YosnYsnuUpdateRequest request) throws IllegalArgumentException;
}
