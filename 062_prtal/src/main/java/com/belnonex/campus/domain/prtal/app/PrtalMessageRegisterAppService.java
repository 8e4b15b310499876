/*
 * Declares portal message registration operations: a target-person list lookup from a request
 * bean, deletion of data tied to a message ID for a given sending target and pattern, and a
 * create-or-update that takes the login user number and Hsmsg entities and returns a Long.
 */
package com.belnonex.campus.domain.prtal.app;

import com.belnonex.campus.domain.Hsmsg;
import com.belnonex.campus.domain.prtal.bean.PrtalKyomuRequest;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaRequest;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaResponse;

import java.util.List;

public interface PrtalMessageRegisterAppService {

    /**
     * 対象者特定処理(研究分類) データ一覧取得
     */
    List<PrtalTaisyosyaResponse> findTaisyosyaList(PrtalTaisyosyaRequest condition);

    /**
     * 共務info紐づくデータを削除
     */
    void deleteKyomuInfoChildrenData(Long messgId, String sousingatakn, String sousinpattn);

    /**
     * 共務infoを登録、更新する
     */
    Long createOrUpdateKyomuInfo(PrtalKyomuRequest kyomuInfo, String loginUserNo, List<Hsmsg> hsmsgInfoList);
}
