package com.belnonex.campus.system.sylbs.slbs.mstd.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.SBunya;
import com.belnonex.campus.domain.syllabus.SGakrisyu;
import com.belnonex.campus.domain.syllabus.SGakse;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.app.CodeCdkanAppService;
import com.belnonex.campus.domain.syllabus.app.SBunyaAppService;
import com.belnonex.campus.domain.syllabus.app.SGakrisyuAppService;
import com.belnonex.campus.domain.syllabus.app.SGakseAppService;
import com.belnonex.campus.domain.syllabus.app.SKyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.CommonTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.TableRecordBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdAppService;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdBunyaBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdCommonBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdGakrisyuBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdGakseBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdKyosyBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.BunyaBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonTargetBean;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.GakrisyuBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.GakseBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.KyosyBatchRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link SlbsMstdAppService}の実装クラスです。
 * <p>
 * 対象テーブル別に出力対象の候補を検索し、選ばれた対象をCSVに出力するバッチを実行してジョブ実行番号を返します。
 */
public class SlbsMstdAppServiceImpl extends AbstractBatchApplicationService implements SlbsMstdAppService {

    /** 共通テーブルの主キー項目を保持するプロパティ名 */
    public static final String PKEY_ITEM_LIST = "pkeyItemList";

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /** コード管理テーブルサービス */
    private CodeCdkanAppService codeCdkanAppService;

    /** 教員サービス */
    private SKyosyAppService sKyosyAppService;

    /** 学生サービス */
    private SGakseAppService sGakseAppService;

    /** 分野サービス */
    private SBunyaAppService sBunyaAppService;

    /** 学生履修サービス */
    private SGakrisyuAppService sGakrisyuAppService;

    /** {@inheritDoc} */
    @Override
    public List<CommonTargetBean> findCommonTargetBeanList(CommonTargetRequest request) {
        List<CommonTargetBean> list = new ArrayList<CommonTargetBean>();
        for (TableRecordBean record : getCodeCdkanAppService().findCommonTargetList(request)) {
            CommonTargetBean bean = new CommonTargetBean();
            // 表示列は attr1～、並べ替え項目は sort1～
            for (int i = 0; i < record.getColumnItemList().size(); i++) {
                bean.set("attr" + (i + 1), record.getColumnItemList().get(i).getValue());
            }
            for (int i = 0; i < record.getSortItemList().size(); i++) {
                bean.set("sort" + (i + 1), record.getSortItemList().get(i));
            }
            bean.set(PKEY_ITEM_LIST, record.getPkeyItemList());
            list.add(bean);
        }
        return list;
    }

    /** {@inheritDoc} */
    @Override
    public long downloadCommonCSV(CommonBatchRequest request) {
        return execute(request, SlbsMstdCommonBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<KyosyTargetBean> findKyosyTargetBeanList(KyosyTargetRequest request) {
        List<KyosyTargetBean> list = new ArrayList<KyosyTargetBean>();
        for (SKyosy kyosy : getSKyosyAppService().findSKyosyTargetBeanList(request)) {
            KyosyTargetBean bean = new KyosyTargetBean();
            bean.setKyosyoid(kyosy.getKyosyoid());
            bean.setKojinid(kyosy.getKojinId());
            if (kyosy.getSSyozk() != null) {
                bean.setSzknamC(kyosy.getSSyozk().getSzknamR());
                bean.setSzknamR(kyosy.getSSyozk().getSzknamR());
            }
            bean.setStaffNo(kyosy.getStaffNo());
            bean.setSyonamC(kyosy.getSyonamC());
            list.add(bean);
        }
        return list;
    }

    /** {@inheritDoc} */
    @Override
    public long downloadKyosyCSV(KyosyBatchRequest request) {
        return execute(request, SlbsMstdKyosyBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<GakseTargetBean> findGakseTargetBeanList(GakseTargetRequest request) {
        List<GakseTargetBean> list = new ArrayList<GakseTargetBean>();
        for (SGakse gakse : getSGakseAppService().findGakseTargetBeanList(request)) {
            GakseTargetBean bean = new GakseTargetBean();
            bean.setGakseId(gakse.getGakseId());
            bean.setGaksekno(gakse.getGaksekno());
            bean.setNygkstnd(gakse.getNygkstnd());
            bean.setSyomeiC(gakse.getShimeiC());
            if (gakse.getSSyozk() != null) {
                bean.setSzknamR(gakse.getSSyozk().getSzknamR());
            }
            list.add(bean);
        }
        return list;
    }

    /** {@inheritDoc} */
    @Override
    public long downloadGakseCSV(GakseBatchRequest request) {
        return execute(request, SlbsMstdGakseBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<BunyaTargetBean> findBunyaTargetBeanList(BunyaTargetRequest request) {
        List<BunyaTargetBean> list = new ArrayList<BunyaTargetBean>();
        for (SBunya bunya : getSBunyaAppService().findBunyaTargetBeanList(request)) {
            BunyaTargetBean bean = new BunyaTargetBean();
            bean.setCrclumcd(bunya.getComp_id().getCrclumcd());
            bean.setBunyacd1(bunya.getComp_id().getBunyacd1());
            bean.setBunyacd2(bunya.getComp_id().getBunyacd2());
            bean.setBunyacd3(bunya.getComp_id().getBunyacd3());
            bean.setBunyacd(bunya.getBunyacd());
            bean.setBunnamR(bunya.getBunnamR());
            if (bunya.getSCrclm() != null) {
                bean.setCrcnamR(bunya.getSCrclm().getCrcnamR());
            }
            list.add(bean);
        }
        return list;
    }

    /** {@inheritDoc} */
    @Override
    public long downloadBunyaCSV(BunyaBatchRequest request) {
        return execute(request, SlbsMstdBunyaBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<GakrisyuTargetBean> findGakrisyuTargetBeanList(GakrisyuTargetRequest request) {
        List<GakrisyuTargetBean> list = new ArrayList<GakrisyuTargetBean>();
        for (SGakrisyu gakrisyu : getSGakrisyuAppService().findGakrisyuTargetBeanList(request)) {
            GakrisyuTargetBean bean = new GakrisyuTargetBean();
            bean.setGakseId(gakrisyu.getComp_id().getGakseId());
            bean.setRisyunen(gakrisyu.getComp_id().getRisyunen());
            bean.setSemekikn(gakrisyu.getComp_id().getSemekikn());
            bean.setKougicd(gakrisyu.getComp_id().getKougicd());
            if (gakrisyu.getSGakse() != null) {
                bean.setGaksekno(gakrisyu.getSGakse().getGaksekno());
            }
            list.add(bean);
        }
        return list;
    }

    /** {@inheritDoc} */
    @Override
    public long downloadGakrisyuCSV(GakrisyuBatchRequest request) {
        return execute(request, SlbsMstdGakrisyuBatch.class);
    }

    /**
     * 出力バッチを実行し、ジョブ実行番号を返します。
     */
    protected long execute(Serializable request, Class<? extends Batch> batchClass) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
            "menuTitle", MessageManager.getMessage("slbsmstd.button.exec")), KubunCommon.BATCHTYPE_ONLINE);
        batchChain.add(getApplicationServiceFactory().getServiceObject(batchClass));
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * @return アプリケーションサービスファクトリ
     */
    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    /**
     * @param applicationServiceFactory アプリケーションサービスファクトリ
     */
    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }

    /**
     * @return コード管理テーブルサービス
     */
    public CodeCdkanAppService getCodeCdkanAppService() {
        return codeCdkanAppService;
    }

    /**
     * @param codeCdkanAppService コード管理テーブルサービス
     */
    @ApplicationService
    public void setCodeCdkanAppService(CodeCdkanAppService codeCdkanAppService) {
        this.codeCdkanAppService = codeCdkanAppService;
    }

    /**
     * @return 教員サービス
     */
    public SKyosyAppService getSKyosyAppService() {
        return sKyosyAppService;
    }

    /**
     * @param sKyosyAppService 教員サービス
     */
    @ApplicationService
    public void setSKyosyAppService(SKyosyAppService sKyosyAppService) {
        this.sKyosyAppService = sKyosyAppService;
    }

    /**
     * @return 学生サービス
     */
    public SGakseAppService getSGakseAppService() {
        return sGakseAppService;
    }

    /**
     * @param sGakseAppService 学生サービス
     */
    @ApplicationService
    public void setSGakseAppService(SGakseAppService sGakseAppService) {
        this.sGakseAppService = sGakseAppService;
    }

    /**
     * @return 分野サービス
     */
    public SBunyaAppService getSBunyaAppService() {
        return sBunyaAppService;
    }

    /**
     * @param sBunyaAppService 分野サービス
     */
    @ApplicationService
    public void setSBunyaAppService(SBunyaAppService sBunyaAppService) {
        this.sBunyaAppService = sBunyaAppService;
    }

    /**
     * @return 学生履修サービス
     */
    public SGakrisyuAppService getSGakrisyuAppService() {
        return sGakrisyuAppService;
    }

    /**
     * @param sGakrisyuAppService 学生履修サービス
     */
    @ApplicationService
    public void setSGakrisyuAppService(SGakrisyuAppService sGakrisyuAppService) {
        this.sGakrisyuAppService = sGakrisyuAppService;
    }
}
