package com.belnonex.campus.system.sylbs.slbs.msdd.app;

import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.CodeTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SyozkTargetRequest;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.CrclmTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.SyozkTargetBean;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.BunyaBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.CodeBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.CrclmBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.GakrisyuBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.GakseBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.KyosyBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.SyozkBatchRequest;

import java.util.List;

/**
 * SLBS_MSDD_CSのAppService。
 *
 */
public interface SlbsMsddCSAppService {

    /**
     * 区分の更新対象情報リストを取得します。
     *
     * @param req リクエストデータ
     * @return 区分の更新対象情報リスト
     */
    List<CodeTargetBean> findCodeTargetBeanList(CodeTargetRequest req);

    /**
     * 区分の更新対象情報をCSV出力します。
     *
     * @param req バッチリクエストデータ
     * @return 出力件数
     */
    long downloadCodeCSV(CodeBatchRequest req);

    /**
     * カリキュラムの更新対象情報リストを取得します。
     *
     * @param req リクエストデータ
     * @return カリキュラムの更新対象情報リスト
     */
    List<CrclmTargetBean> findCrclmTargetBeanList(CrclmTargetRequest req);

    /**
     * カリキュラムの更新対象情報をCSV出力します。
     *
     * @param req バッチリクエストデータ
     * @return 出力件数
     */
    long downloadCrclmCSV(CrclmBatchRequest req);

    /**
     * 所属の更新対象情報リストを取得します。
     *
     * @param req リクエストデータ
     * @return 所属の更新対象情報リスト
     */
    List<SyozkTargetBean> findSyozkTargetBeanList(SyozkTargetRequest req);

    /**
     * 所属の更新対象情報をCSV出力します。
     *
     * @param req バッチリクエストデータ
     * @return 出力件数
     */
    long downloadSyozkCSV(SyozkBatchRequest req);

    /**
     * 教師の更新対象情報リストを取得します。
     *
     * @param req リクエストデータ
     * @return 教師の更新対象情報リスト
     */
    List<KyosyTargetBean> findKyosyTargetBeanList(KyosyTargetRequest req);

    /**
     * 教師の更新対象情報をCSV出力します。
     *
     * @param req バッチリクエストデータ
     * @return 出力件数
     */
    long downloadKyosyCSV(KyosyBatchRequest req);

    /**
     * 学生の更新対象情報リストを取得します。
     *
     * @param req リクエストデータ
     * @return 学生の更新対象情報リスト
     */
    List<GakseTargetBean> findGakseTargetBeanList(GakseTargetRequest req);

    /**
     * 学生の更新対象情報をCSV出力します。
     *
     * @param req バッチリクエストデータ
     * @return 出力件数
     */
    long downloadGakseCSV(GakseBatchRequest req);

    /**
     * 分野の更新対象情報リストを取得します。
     *
     * @param req リクエストデータ
     * @return 分野の更新対象情報リスト
     */
    List<BunyaTargetBean> findBunyaTargetBeanList(BunyaTargetRequest req);

    /**
     * 分野の更新対象情報をCSV出力します。
     *
     * @param req バッチリクエストデータ
     * @return 出力件数
     */
    long downloadBunyaCSV(BunyaBatchRequest req);

    /**
     * 履修の更新対象情報リストを取得します。
     *
     * @param req リクエストデータ
     * @return 履修の更新対象情報リスト
     */
    List<GakrisyuTargetBean> findGakrisyuTargetBeanList(GakrisyuTargetRequest req);

    /**
     * 履修の更新対象情報をCSV出力します。
     *
     * @param req バッチリクエストデータ
     * @return 出力件数
     */
    long downloadGakrisyuCSV(GakrisyuBatchRequest req);

}
