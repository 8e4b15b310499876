package com.belnonex.campus.system.kyomu.sisk.ssfb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbRequest;

import java.util.List;

/**
 * 
 * 成績「集計」フォルダ設定更新画面のビジネスロジックを提供します。
 *
 */
public interface SiskSsfbAppService extends GenericBatchApplicationService<SiskSsfbRequest> {

    /** カリキュラム毎の集計対象学生数一覧を取得する */
    List<SiskSsfbGakseCountResponse> findGakseCountList(SiskSsfbRequest request) throws IllegalArgumentException;

    /** 学生ID一覧を取得する */
    List<Integer> findGakseIdList(SiskSsfbRequest request) throws IllegalArgumentException;

}
