/*
 * Shared base for syllabus target-selection services: the find methods turn domain search results
 * into screen beans, one per candidate row, and execute runs the batch for the chosen targets
 * under the batch-name key given to the constructor. Each find method delegates the search to one
 * injected service and copies fields, so that service must first be set through its
 * @ApplicationService setter. The common-table search is the odd one out: it fills a generic
 * DynaBean made by the subclass, using numbered property names.
 */
package com.belnonex.campus.system.sylbs.common.app.impl;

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
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.DynaBean;

/**
 * シラバスのマスタ削除・マスタ出力（{@code SlbsMsdb}・{@code SlbsMstd}）の実装クラスが共有する基底クラスです。
 * <p>
 * 対象テーブル別に対象の候補を検索し、選ばれた対象のバッチを実行してジョブ実行番号を返します。
 *
 * @param <C> 機能の共通テーブル対象Bean
 */
public abstract class AbstractSlbsTargetBatchAppService<C extends DynaBean> extends AbstractSlbsBatchAppService {

    /** 共通テーブルの主キー項目を保持するプロパティ名 */
    public static final String PKEY_ITEM_LIST = "pkeyItemList";

    /** バッチ名（メニュータイトル）の既定値のメッセージキー */
    private final String menuTitleKey;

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

    /**
     * @param menuTitleKey バッチ名（メニュータイトル）の既定値のメッセージキー
     */
    protected AbstractSlbsTargetBatchAppService(String menuTitleKey) {
        // The key is fixed for each subclass and reused by every execute call.
        this.menuTitleKey = menuTitleKey;
    }

    /**
     * @return 機能の共通テーブル対象Bean（新規）
     */
    protected abstract C newCommonTargetBean();

    /** 共通テーブルの対象候補を検索します。 */
    public List<C> findCommonTargetBeanList(CommonTargetRequest request) {
        // An empty search result gives an empty list, never null.
        List<C> list = new ArrayList<C>();
        // The search itself is done by the code management service; this method only reshapes each
        // record.
        for (TableRecordBean record : getCodeCdkanAppService().findCommonTargetList(request)) {
            // A new bean for each record, so rows never share property values.
            C bean = newCommonTargetBean();
            // 表示列は attr1～、並べ替え項目は sort1～
            for (int i = 0; i < record.getColumnItemList().size(); i++) {
                // Properties are numbered from 1: a record with three column items fills attr1,
                // attr2 and attr3 with each item's value, so the bean class must accept those
                // names.
                bean.set("attr" + (i + 1), record.getColumnItemList().get(i).getValue());
            }
            for (int i = 0; i < record.getSortItemList().size(); i++) {
                // Sort items are stored as they are, not their values: two sort items give sort1
                // and sort2.
                bean.set("sort" + (i + 1), record.getSortItemList().get(i));
            }
            // The primary key list is stored whole under PKEY_ITEM_LIST, the one property whose
            // name is not numbered.
            bean.set(PKEY_ITEM_LIST, record.getPkeyItemList());
            list.add(bean);
        }
        return list;
    }

    /** 教員の対象候補を検索します。 */
    public List<KyosyTargetBean> findKyosyTargetBeanList(KyosyTargetRequest request) {
        List<KyosyTargetBean> list = new ArrayList<KyosyTargetBean>();
        // Each SKyosy becomes one KyosyTargetBean, in the order the service returns.
        for (SKyosy kyosy : getSKyosyAppService().findSKyosyTargetBeanList(request)) {
            KyosyTargetBean bean = new KyosyTargetBean();
            bean.setKyosyoid(kyosy.getKyosyoid());
            bean.setKojinid(kyosy.getKojinId());
            // A teacher with no affiliation keeps both affiliation names null instead of failing.
            if (kyosy.getSSyozk() != null) {
                bean.setSzknamC(kyosy.getSSyozk().getSzknamC());
                bean.setSzknamR(kyosy.getSSyozk().getSzknamR());
            }
            bean.setStaffNo(kyosy.getStaffNo());
            bean.setSyonamC(kyosy.getSyonamC());
            list.add(bean);
        }
        return list;
    }

    /** 学生の対象候補を検索します。 */
    public List<GakseTargetBean> findGakseTargetBeanList(GakseTargetRequest request) {
        List<GakseTargetBean> list = new ArrayList<GakseTargetBean>();
        // Each SGakse becomes one GakseTargetBean; getShimeiC is stored through setSyomeiC.
        for (SGakse gakse : getSGakseAppService().findGakseTargetBeanList(request)) {
            GakseTargetBean bean = new GakseTargetBean();
            bean.setGakseId(gakse.getGakseId());
            bean.setGaksekno(gakse.getGaksekno());
            bean.setNygkstnd(gakse.getNygkstnd());
            bean.setSyomeiC(gakse.getShimeiC());
            // Only the short affiliation name is copied for students, and it stays null when there
            // is no affiliation.
            if (gakse.getSSyozk() != null) {
                bean.setSzknamR(gakse.getSSyozk().getSzknamR());
            }
            list.add(bean);
        }
        return list;
    }

    /** 分野の対象候補を検索します。 */
    public List<BunyaTargetBean> findBunyaTargetBeanList(BunyaTargetRequest request) {
        List<BunyaTargetBean> list = new ArrayList<BunyaTargetBean>();
        for (SBunya bunya : getSBunyaAppService().findBunyaTargetBeanList(request)) {
            BunyaTargetBean bean = new BunyaTargetBean();
            // The key fields come from getComp_id(), which must be non-null; only the curriculum
            // is guarded.
            bean.setCrclumcd(bunya.getComp_id().getCrclumcd());
            bean.setBunyacd1(bunya.getComp_id().getBunyacd1());
            bean.setBunyacd2(bunya.getComp_id().getBunyacd2());
            bean.setBunyacd3(bunya.getComp_id().getBunyacd3());
            bean.setBunyacd(bunya.getBunyacd());
            bean.setBunnamR(bunya.getBunnamR());
            // Without a curriculum, crcnamR stays null.
            if (bunya.getSCrclm() != null) {
                bean.setCrcnamR(bunya.getSCrclm().getCrcnamR());
            }
            list.add(bean);
        }
        return list;
    }

    /** 学生履修の対象候補を検索します。 */
    public List<GakrisyuTargetBean> findGakrisyuTargetBeanList(GakrisyuTargetRequest request) {
        List<GakrisyuTargetBean> list = new ArrayList<GakrisyuTargetBean>();
        for (SGakrisyu gakrisyu : getSGakrisyuAppService().findGakrisyuTargetBeanList(request)) {
            GakrisyuTargetBean bean = new GakrisyuTargetBean();
            // The four key fields come from getComp_id(), which must be non-null.
            bean.setGakseId(gakrisyu.getComp_id().getGakseId());
            bean.setRisyunen(gakrisyu.getComp_id().getRisyunen());
            bean.setSemekikn(gakrisyu.getComp_id().getSemekikn());
            bean.setKougicd(gakrisyu.getComp_id().getKougicd());
            // Without a linked student, gaksekno stays null.
            if (gakrisyu.getSGakse() != null) {
                bean.setGaksekno(gakrisyu.getSGakse().getGaksekno());
            }
            list.add(bean);
        }
        return list;
    }

    /**
     * 選ばれた対象のバッチを実行し、ジョブ実行番号を返します。
     */
    protected long execute(Serializable request, Class<? extends Batch> batchClass) {
        // Passes the key given to the constructor, so subclasses only choose the request and the
        // batch class.
        return executeBatch(request, batchClass, menuTitleKey);
    }

    /**
     * @return コード管理テーブルサービス
     */
    public CodeCdkanAppService getCodeCdkanAppService() {
        // Null until setCodeCdkanAppService has run; findCommonTargetBeanList depends on it.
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
        // Null until set; findKyosyTargetBeanList depends on it.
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
        // Null until set; findGakseTargetBeanList depends on it.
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
        // Null until set; findBunyaTargetBeanList depends on it.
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
        // Null until set; findGakrisyuTargetBeanList depends on it.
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
