/*
 * Declares the application-service contract for lecture data download: list target course
 * offerings for a KougiRequest, run the download for a SlbsKgddRequest and get back a long, and
 * count lecture outlines for a curriculum bundle number.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.app;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.system.sylbs.common.bean.KougiDataTargetBean;
import com.belnonex.campus.system.sylbs.slbs.kgdd.bean.SlbsKgddRequest;

import java.util.List;

/**
 * findKoukmCount takes a boxed Integer, so a null number can reach implementations.
 */
public interface SlbsKgddAppService {

    /**
     * 開講情報一覧を取得
     *
     * @param kougiRequest
     * @return
     */
    List<KougiDataTargetBean> findKougiDataTargetBeanList(KougiRequest kougiRequest);

    /**
     * 講義データＤＬ実行。
     *
     * @param slbsKgddRequest リクエスト
     * @return 戻り値：整数
     */
    long execSlbsKgdd(SlbsKgddRequest slbsKgddRequest);

    /**
     * カリキュラム束ね番号として、該当する講義概要の件数を取得。
     *
     * @param kougiBeanList
     * @param curritensyuNo
     * @return
     */
    int findKoukmCount(List<KougiBean> kougiBeanList, Integer curritensyuNo);
}
