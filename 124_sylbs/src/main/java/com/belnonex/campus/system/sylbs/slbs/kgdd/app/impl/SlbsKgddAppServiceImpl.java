/*
 * Serves the lecture-data export screen in two ways. findKougiDataTargetBeanList turns lecture
 * search results into target rows and fills in the term name from a code map. execSlbsKgdd starts
 * the export batch, picking its class from the link setting. The three services are set through
 * setters and read through getters, so the CS, V1 and V2 subclasses, which add no code, behave the
 * same way.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.app.SKoukmAppService;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiResponse;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.sylbs.common.app.impl.AbstractSlbsBatchAppService;
import com.belnonex.campus.system.sylbs.common.bean.KougiDataTargetBean;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddAppService;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddCSExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddV1ExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddV2ExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.kgdd.bean.SlbsKgddRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * {@link SlbsKgddAppService}の実装クラスです。
 * <p>
 * 開講情報を検索し、連携DB区分(V1/V2/CS)に応じた講義データ取出のバッチを実行します。
 */
public class SlbsKgddAppServiceImpl extends AbstractSlbsBatchAppService implements SlbsKgddAppService {

    /** 講義サービス */
    private SKougiAppService sKougiAppService;

    /** 科目サービス */
    private SKoukmAppService sKoukmAppService;

    /** シラバス共通サービス */
    private SylCommonAppService sylCommonAppService;

    /** {@inheritDoc} */
    @Override
    public List<KougiDataTargetBean> findKougiDataTargetBeanList(KougiRequest kougiRequest) {
        // The code map is fetched once per call, not once per row, and is used only to look up
        // names by code.
        Map<String, Code> kkikanMap = getSylCommonAppService().getCodeMap(KubunSyllabus.CODE_HAITOUKI, false);
        List<KougiDataTargetBean> targets = new ArrayList<KougiDataTargetBean>();
        // A search that finds nothing returns an empty list, not null.
        for (KougiResponse res : getSKougiAppService().findKougi(kougiRequest)) {
            KougiDataTargetBean bean = new KougiDataTargetBean();
            // The copy runs first, so the kkikan set below replaces anything the copy wrote to
            // that field.
            PropertyUtil.copyProperty(bean, res);
            // 開講期間の名称(コードにないものは空)
            String kkikan = "";
            // A code that is not in the map leaves the name as the empty string rather than null:
            // a row whose kkikancd has no entry gets kkikan "".
            if (kkikanMap.containsKey(res.getKkikancd())) {
                kkikan = kkikanMap.get(res.getKkikancd()).getCodnamC();
            }
            bean.setKkikan(kkikan);
            targets.add(bean);
        }
        return targets;
    }

    /** {@inheritDoc} */
    @Override
    public long execSlbsKgdd(SlbsKgddRequest slbsKgddRequest) {
        // Fails before any link setting is read or any batch is started.
        Assert.notNull(slbsKgddRequest, "requestにnullを指定することはできません");

        Class<? extends Batch> batchClass;
        // The checks run in this order, so V1 is chosen if both the V1 and CS checks are true, and
        // V2 is chosen whenever neither is true.
        if (SyllabusUnprpUtil.isRenkeiCamJV1()) {
            batchClass = SlbsKgddV1ExecuteBatch.class;
        } else if (SyllabusUnprpUtil.isRenkeiCS()) {
            batchClass = SlbsKgddCSExecuteBatch.class;
        } else {
            batchClass = SlbsKgddV2ExecuteBatch.class;
        }
        // The job execution number from executeBatch is returned unchanged.
        return executeBatch(slbsKgddRequest, batchClass, "slbskgdd.button.exec");
    }

    /** {@inheritDoc} */
    @Override
    public int findKoukmCount(List<KougiBean> kougiBeanList, Integer curritensyuNo) {
        return getSKoukmAppService().findKoukmCount(kougiBeanList);
    }

    /**
     * @return 講義サービス
     */
    public SKougiAppService getSKougiAppService() {
        return sKougiAppService;
    }

    /**
     * @param sKougiAppService 講義サービス
     */
    @ApplicationService
    public void setSKougiAppService(SKougiAppService sKougiAppService) {
        // The field stays null until this setter is called, and every method above reads its
        // service through the getter.
        this.sKougiAppService = sKougiAppService;
    }

    /**
     * @return 科目サービス
     */
    public SKoukmAppService getSKoukmAppService() {
        return sKoukmAppService;
    }

    /**
     * @param sKoukmAppService 科目サービス
     */
    @ApplicationService
    public void setSKoukmAppService(SKoukmAppService sKoukmAppService) {
        this.sKoukmAppService = sKoukmAppService;
    }

    /**
     * @return シラバス共通サービス
     */
    public SylCommonAppService getSylCommonAppService() {
        return sylCommonAppService;
    }

    /**
     * @param sylCommonAppService シラバス共通サービス
     */
    @ApplicationService
    public void setSylCommonAppService(SylCommonAppService sylCommonAppService) {
        this.sylCommonAppService = sylCommonAppService;
    }
}
