package com.belnonex.campus.system.kaike.kkmg.jsku.app;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuJisekResponse;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuUpdateRequest;

import java.util.List;

/**
 * [概要]<br>
 * 実績更新ＡＰＩ
 */
public interface KkmgJskuAppService {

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
     * 実績情報リストを取得する。
     *
     * @param request KkmgJskuRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    List<KkmgJskuJisekResponse> findJisekResponseList(KkmgJskuRequest request) throws IllegalArgumentException;

    /**
     * [概要]<br>
     * 実績情報を登録・更新する。
     *
     * @param request KkmgJskuUpdateRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    boolean update(KkmgJskuUpdateRequest request) throws IllegalArgumentException;
}
