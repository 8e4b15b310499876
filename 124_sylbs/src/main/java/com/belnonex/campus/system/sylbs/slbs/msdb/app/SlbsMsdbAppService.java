package com.belnonex.campus.system.sylbs.slbs.msdb.app;

import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.CommonTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.BunyaBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.CommonBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.CommonTargetBean;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.GakrisyuBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.GakseBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.KyosyBatchRequest;

import java.util.List;

/**
 * Class      : SlbsMsdbAppService
 * Description: SlbsMsdbAppService アプリケーションサービスインターフェース
 */
public interface SlbsMsdbAppService {

    /**
     * CommonTargetBeanの取得
     * @param request 共通リクエスト
     * @return CommonTargetBeanのリスト
     */
    List<CommonTargetBean> findCommonTargetBeanList(CommonTargetRequest request);

    /**
     * 共通削除バッチ
     * @param request
     * @return 更新件数
     */
    long batchCommonDelete(CommonBatchRequest request);

    /**
     * KyosyTargetBeanの取得
     * @param request 共通リクエスト
     * @return KyosyTargetBeanのリスト
     */
    List<KyosyTargetBean> findKyosyTargetBeanList(KyosyTargetRequest request);

    /**
     * 共同実施者まとめて削除バッチ
     * @param request
     * @return 更新件数
     */
    long batchKyosyDelete(KyosyBatchRequest request);

    /**
     * 履修系統情報重複削除 GakseTargetBeanの取得
     * @param request 共通リクエスト
     * @return GakseTargetBeanのリスト
     */
    List<GakseTargetBean> findGakseTargetBeanList(GakseTargetRequest request);

    /**
     * 履修系統情報重複削除バッチ
     * @param request
     * @return 更新件数
     */
    long batchGakseDelete(GakseBatchRequest request);

    /**
     * 分野情報重複削除 BunyaTargetBeanの取得
     * @param request 共通リクエスト
     * @return BunyaTargetBeanのリスト
     */
    List<BunyaTargetBean> findBunyaTargetBeanList(BunyaTargetRequest request);

    /**
     * 分野情報重複削除バッチ
     * @param request
     * @return 更新件数
     */
    long batchBunyaDelete(BunyaBatchRequest request);

    /**
     * GakrisyuTargetBeanの取得
     * @param request 共通リクエスト
     * @return GakrisyuTargetBeanのリスト
     */
    List<GakrisyuTargetBean> findGakrisyuTargetBeanList(GakrisyuTargetRequest request);

    /**
     * 手順履歴情報重複削除バッチ
     * @param request
     * @return 更新件数
     */
    long batchGakrisyuDelete(GakrisyuBatchRequest request);


}
