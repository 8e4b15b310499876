/*
 * Application service for deleting timetable lesson reservations. executeBatch puts five batch
 * steps into a chain: preprocessing, lesson info deletion, unlinked data deletion, data store and
 * logging. It runs them with one BatchRequest that carries the caller's request and returns the id
 * from the batch manager. The finder methods serve the screen: findTargetKougiList removes
 * duplicate lecture codes, findDeleteTargets reloads reservations in five listed statuses as
 * schedule beans in the DAO's order, and findJikanDetailList merges staff and room rows into one
 * bean per timetable entry.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.app.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.app.JyugyoAppService;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleTreeBean;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbAppService;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbDataStoreBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbJyugyoInfoDeleteBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbLogBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbNoLinkDataDeleteBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbPreprocessBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbDeleteScheduleRequest;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbJikanDetailBean;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;
import com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO;

/**
 * 時間割授業予約削除のアプリケーションサービス実装クラスです。<br>
 * 事前処理（授業予約の削除）、授業情報削除、紐づかないデータの削除、事前データ登録（再展開）、
 * 授業同期ログの各バッチをチェインにして実行します。
 */
public class JgyoYykbAppServiceImpl extends AbstractBatchApplicationService implements JgyoYykbAppService {

    /** 担当教員・教室名の区切り */
    private static final String SEPARATOR = ", ";

    /** 時間割授業予約削除DAO */
    private JgyoYykbDAO jgyoYykbDAO;

    /** 授業情報アプリケーションサービス */
    private JyugyoAppService jyugyoAppService;

    /** サービスファクトリ */
    private ServiceFactory serviceFactory;

    /**
     * {@inheritDoc}
     */
    public Long executeBatch(Serializable batchBean) {
        Assert.notNull(batchBean, "batchBeanにnullを指定することはできません");
        JgyoYykbRequest request = (JgyoYykbRequest) batchBean;
        // The chain is named after the screen name when one is given, and after this class's
        // simple name otherwise.
        String name = StringUtil.isEmpty(request.getMennamC()) ? getClass().getSimpleName() : request.getMennamC();
        BatchChain batchChain = new BatchChain(name, KubunCommon.BATCHTYPE_ONLINE);
        // The service factory must already have been injected through
        // setApplicationServiceFactory, because every step is fetched from it. The steps are added
        // in the sequence preprocess, info delete, unlinked delete, store, log.
        batchChain.add((JgyoYykbPreprocessBatch) serviceFactory.getServiceObject(JgyoYykbPreprocessBatch.class));
        batchChain.add((JgyoYykbJyugyoInfoDeleteBatch) serviceFactory
                .getServiceObject(JgyoYykbJyugyoInfoDeleteBatch.class));
        batchChain.add((JgyoYykbNoLinkDataDeleteBatch) serviceFactory
                .getServiceObject(JgyoYykbNoLinkDataDeleteBatch.class));
        batchChain.add((JgyoYykbDataStoreBatch) serviceFactory.getServiceObject(JgyoYykbDataStoreBatch.class));
        batchChain.add((JgyoYykbLogBatch) serviceFactory.getServiceObject(JgyoYykbLogBatch.class));
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * {@inheritDoc}
     */
    public Set<String> findTargetKougiList(JgyoYykbRequest jgyoYykbRequest) {
        Assert.notNull(jgyoYykbRequest, "jgyoYykbRequestにnullを指定することはできません");
        // The LinkedHashSet drops repeated codes but keeps the DAO's order; for example [A, B, A]
        // becomes {A, B}.
        return new LinkedHashSet<String>(getJgyoYykbDAO().findTargetKougiList(jgyoYykbRequest));
    }

    /**
     * 対象の時間割の授業予約のうち、授業状態が通常以外（休講・補講・変更など）のものを取得します。<br>
     * 対象期間開始日が指定された場合は、その日以降の授業予約に限ります。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbAppService#findDeleteTargets(JgyoYykbRequest)
     */
    public List<JyugyoScheduleBean> findDeleteTargets(JgyoYykbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        JgyoYykbDeleteScheduleRequest deleteRequest = createDeleteScheduleRequest(request);
        // The reservation type filter copied from the request is cleared here, so reservations of
        // every type are found; filtering is by the five statuses below instead.
        deleteRequest.setRsvsyucd(null);
        deleteRequest.setJgyjtikns(new String[] {KubunJikan.JYUGYO_STATUS_KYUKO.getValue(),
                KubunJikan.JYUGYO_STATUS_HOKOU.getValue(), KubunJikan.JYUGYO_STATUS_JIHEN.getValue(),
                KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue(), KubunJikan.JYUGYO_STATUS_KOHEN.getValue()});
        List<JgyoScheduleTreeBean> trees = new ArrayList<JgyoScheduleTreeBean>();
        // Regular reservations are listed first and individual (kobetu) ones after them; this
        // combined order decides the final sort.
        trees.addAll(getJgyoYykbDAO().getDeleteScheduleList(deleteRequest));
        trees.addAll(getJgyoYykbDAO().getDeleteKobetuScheduleList(deleteRequest));
        // When nothing matches, an empty list is returned without asking the lesson service.
        if (CollectionUtil.isEmpty(trees)) {
            return Collections.emptyList();
        }
        List<Long> sstyykids = new ArrayList<Long>();
        for (JgyoScheduleTreeBean tree : trees) {
            sstyykids.add(tree.getKjgysh().getSstyykid());
        }
        FindKJgyshTreeRequest findRequest = new FindKJgyshTreeRequest();
        findRequest.setSstyykids(sstyykids.toArray(new Long[sstyykids.size()]));
        // The beans are copied into a new list, so the sort below does not reorder the list
        // returned by the service.
        List<JyugyoScheduleBean> beans = new ArrayList<JyugyoScheduleBean>(getJyugyoAppService()
                .findJyugyoScheduleBeans(findRequest));
        // 削除対象の並び順（授業・授業日・時限）に合わせる
        final Map<Long, Integer> order = new java.util.HashMap<Long, Integer>();
        for (int i = 0; i < sstyykids.size(); i++) {
            order.put(sstyykids.get(i), i);
        }
        Collections.sort(beans, new java.util.Comparator<JyugyoScheduleBean>() {
            public int compare(JyugyoScheduleBean o1, JyugyoScheduleBean o2) {
                return order.get(o1.getSstyykid()).compareTo(order.get(o2.getSstyykid()));
            }
        });
        return beans;
    }

    /**
     * 時間割ごとに担当教員・教室名をまとめた対象時間割の一覧を取得します。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbAppService#findJikanDetailList(JgyoYykbRequest)
     */
    public List<JgyoYykbJikanDetailBean> findJikanDetailList(JgyoYykbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, JgyoYykbJikanDetailBean> map = new LinkedHashMap<String, JgyoYykbJikanDetailBean>();
        for (JgyoYykbJikanDetailBean detail : getJgyoYykbDAO().findJikanDetailList(request)) {
            // The key combines year, term, lecture code and timetable number, so all rows for the
            // same timetable entry merge into one bean. The LinkedHashMap keeps the order in which
            // keys were first seen.
            String key = detail.getRisyunen() + "_" + detail.getSemekikn() + "_" + detail.getKougicd() + "_"
                    + detail.getJikanNo();
            JgyoYykbJikanDetailBean merge = map.get(key);
            if (merge == null) {
                // The first row seen for a key becomes the merged bean itself; later rows only add
                // their names to it.
                merge = detail;
                map.put(key, merge);
            }
            if (detail.getJkntanto() != null) {
                JikttPK jikttPK = new JikttPK(detail.getRisyunen(), detail.getSemekikn(), detail.getKougicd(),
                        detail.getJikanNo(), detail.getJkntanto());
                // A name is appended only when its key is new in the set. The query returns one
                // row per staff and room pair, so rows (S1, R1), (S1, R2), (S2, R1) give two staff
                // names and two room names, not three of each.
                if (merge.getJikttPKs().add(jikttPK)) {
                    merge.setJikttnams(join(merge.getJikttnams(), detail.getShimeiC()));
                }
            }
            if (detail.getKyositcd() != null) {
                JikkyPK jikkyPK = new JikkyPK();
                jikkyPK.setRisyunen(detail.getRisyunen());
                jikkyPK.setSemekikn(detail.getSemekikn());
                jikkyPK.setKougicd(detail.getKougicd());
                jikkyPK.setJikanNo(detail.getJikanNo());
                jikkyPK.setKyositcd(detail.getKyositcd());
                if (merge.getJikkyPKs().add(jikkyPK)) {
                    merge.setJikkynams(join(merge.getJikkynams(), detail.getKstnamR()));
                }
            }
        }
        return new ArrayList<JgyoYykbJikanDetailBean>(map.values());
    }

    /**
     * 時間割授業予約削除のリクエストから、授業予約の削除対象検索条件を作成します。
     *
     * @param request リクエスト
     * @return 削除対象検索条件
     */
    public static JgyoYykbDeleteScheduleRequest createDeleteScheduleRequest(JgyoYykbRequest request) {
        JgyoYykbDeleteScheduleRequest deleteRequest = new JgyoYykbDeleteScheduleRequest();
        deleteRequest.setRisyunen(request.getRisyunen());
        deleteRequest.setSemekikn(request.getSemekikn());
        deleteRequest.setKougicd(request.getKougicd());
        deleteRequest.setKougicds(request.getKougicds());
        deleteRequest.setKougicdFrom(request.getKougicdFrom());
        deleteRequest.setKougicdTo(request.getKougicdTo());
        deleteRequest.setKougicdLike(request.getKougicdLike());
        deleteRequest.setJikanNo(request.getJikanNo());
        // jkikancds is copied only when it is non-null, so otherwise the new request keeps its own
        // default value.
        if (request.getJkikancds() != null) {
            deleteRequest.setJkikancds(request.getJkikancds());
        }
        // The reservation type is copied here, but findDeleteTargets resets it to null afterwards.
        deleteRequest.setRsvsyucd(request.getRsvsyucd());
        deleteRequest.setSstyykdyFrom(request.getSstyykdyFrom());
        deleteRequest.setSstyykdyTo(request.getSstyykdyTo());
        deleteRequest.setKikankn(request.getKikankn());
        deleteRequest.setSortItemList(request.getSortItemList());
        return deleteRequest;
    }

    /**
     * 名称を区切り文字でつなぎます。
     */
    private String join(String names, String name) {
        // A null name becomes an empty string, so a missing name adds a bare separator: "A" joined
        // with null gives "A, ".
        String value = StringUtils.defaultString(name);
        return StringUtil.isEmpty(names) ? value : names + SEPARATOR + value;
    }

    /**
     * @return 時間割授業予約削除DAO
     */
    public JgyoYykbDAO getJgyoYykbDAO() {
        return jgyoYykbDAO;
    }

    /**
     * @param jgyoYykbDAO 時間割授業予約削除DAO
     */
    @DAO
    public void setJgyoYykbDAO(JgyoYykbDAO jgyoYykbDAO) {
        this.jgyoYykbDAO = jgyoYykbDAO;
    }

    /**
     * @return 授業情報アプリケーションサービス
     */
    public JyugyoAppService getJyugyoAppService() {
        return jyugyoAppService;
    }

    /**
     * @param jyugyoAppService 授業情報アプリケーションサービス
     */
    @ApplicationService
    public void setJyugyoAppService(JyugyoAppService jyugyoAppService) {
        this.jyugyoAppService = jyugyoAppService;
    }

    /**
     * @param serviceFactory サービスファクトリ
     */
    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory serviceFactory) {
        // executeBatch depends on this factory, so this setter must be called before any batch
        // runs.
        this.serviceFactory = serviceFactory;
    }
}
