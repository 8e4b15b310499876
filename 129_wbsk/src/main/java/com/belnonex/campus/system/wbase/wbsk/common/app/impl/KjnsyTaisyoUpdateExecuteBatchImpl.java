/*
 * Synchronizes the per-kind target rows (KJSTSTBL) of personal kinds with their condition files.
 * execute processes one page of kinds per call, bounded by the first and max results that
 * setPagingCount writes into the request. For each kind, updateKjnsy compares the persons the
 * conditions now match with those already stored. It deletes persons who dropped out, together
 * with their menus, contents and authorities, and inserts the newcomers. It then gives every
 * current target any menu or content of the kind that they lack. start and execute share
 * createFindKjnsyRequest, so the count and the pages cover the same kinds.
 */
package com.belnonex.campus.system.wbase.wbsk.common.app.impl;

import com.belnonex.campus.domain.Kjnco;
import com.belnonex.campus.domain.KjncoPK;
import com.belnonex.campus.domain.Kjnmn;
import com.belnonex.campus.domain.KjnmnPK;
import com.belnonex.campus.domain.Kjsts;
import com.belnonex.campus.domain.KjstsPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyRequest;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyResponse;
import com.belnonex.campus.domain.wbase.bean.KjncoRequest;
import com.belnonex.campus.domain.wbase.bean.KjnkgRequest;
import com.belnonex.campus.domain.wbase.bean.KjnmnRequest;
import com.belnonex.campus.domain.wbase.bean.KjstsRequest;
import com.belnonex.campus.domain.wbase.dao.KjncoDAO;
import com.belnonex.campus.domain.wbase.dao.KjnkgDAO;
import com.belnonex.campus.domain.wbase.dao.KjnmnDAO;
import com.belnonex.campus.domain.wbase.dao.KjnsyDAO;
import com.belnonex.campus.domain.wbase.dao.KjstsDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.app.KjnsyTaisyoUpdateExecuteBatch;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateInfoRequest;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateJokenInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateKjscoInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateKjsmnInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateRequest;
import com.belnonex.campus.system.wbase.wbsk.common.dao.KjnsyTaisyoUpdateDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@link KjnsyTaisyoUpdateExecuteBatch}の実装クラスです。
 * <p>
 * 個人種別ごとに、対象条件ファイルの学生・教職員・保護者・企業の条件で対象者を検索し、個人種別対象(KJSTSTBL)を更新します。
 * 対象でなくなった個人は、その個人のメニュー・コンテンツ・権限(KJNMNTBL・KJNCOTBL・KJNKGTBL)と合わせて削除し、
 * 対象者には、まだ持たない個人種別のメニュー・コンテンツを写します。
 * 個人権限(KJNKGTBL)は個人種別構成(KJSTRTBL)を参照するため、ここでは写しません。
 * 個人種別コードの指定が無い場合は、すべての個人種別が対象です。
 * </p>
 */
public class KjnsyTaisyoUpdateExecuteBatchImpl extends AbstractTaisyoUpdateExecuteBatchImpl
        implements KjnsyTaisyoUpdateExecuteBatch {

    /** 個人種別対象更新DAO */
    private KjnsyTaisyoUpdateDAO kjnsyTaisyoUpdateDAO;

    /** 個人種別DAO */
    private KjnsyDAO kjnsyDAO;

    /** 個人種別対象DAO */
    private KjstsDAO kjstsDAO;

    /** 個人メニューDAO */
    private KjnmnDAO kjnmnDAO;

    /** 個人コンテンツDAO */
    private KjncoDAO kjncoDAO;

    /** 個人権限DAO */
    private KjnkgDAO kjnkgDAO;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象の個人種別数を件数として設定します。
     */
    @Override
    public void start() {
        super.start();
        // Counts with the same criteria that execute pages through, so the expected total matches
        // the kinds processed.
        Integer count = getKjnsyDAO().countKjnsyList(createFindKjnsyRequest());
        super.setExpectedResults(count);
        super.outputCountLog(count);
    }

    /**
     * 個人種別ごとに対象者を更新します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        KjnsyTaisyoUpdateRequest request = getRequest();
        // Fills the request's first and max results, which are copied into the kind search so that
        // each call handles one page.
        super.setPagingCount(request);
        FindKjnsyRequest findRequest = createFindKjnsyRequest();
        findRequest.setFirstResult(request.getFirstResult());
        findRequest.setMaxResults(request.getMaxResults());
        List<FindKjnsyResponse> kjnsies = getKjnsyDAO().findKjnsyList(findRequest);
        for (FindKjnsyResponse kjnsy : kjnsies) {
            updateKjnsy(kjnsy);
        }
        // Counts kinds, not persons.
        super.countUp(kjnsies.size());
        return super.next();
    }

    /**
     * 1つの個人種別の対象者を更新します。
     *
     * @param kjnsy 個人種別
     */
    protected void updateKjnsy(FindKjnsyResponse kjnsy) {
        String kjnsyucd = kjnsy.getKjnsyucd();
        Map<Integer, TargetInfoResponse> targets = findTargets(getKjnsyTaisyoUpdateDAO().findKjnsyJokenList(kjnsyucd));
        // Holds the current persons of this kind, read from the per-kind target table before any
        // change.
        List<Integer> current = getKjstsDAO().findKjstsKojinIdList(kjnsyucd);

        List<Integer> removed = new ArrayList<Integer>();
        // Computes two set differences. With stored persons 1, 2, 3 and targets 2, 3, 4, removed
        // is [1] and added is [4].
        for (Integer kojinId : current) {
            if (!targets.containsKey(kojinId)) {
                removed.add(kojinId);
            }
        }
        List<TargetInfoResponse> added = new ArrayList<TargetInfoResponse>();
        for (TargetInfoResponse target : targets.values()) {
            if (!current.contains(target.getKojinId())) {
                added.add(target);
            }
        }

        if (!removed.isEmpty()) {
            deleteKojins(kjnsyucd, removed);
        }
        // Runs even when added is empty, because menus and contents are copied for all targets,
        // not only new ones.
        createKojins(kjnsyucd, added, new ArrayList<TargetInfoResponse>(targets.values()));
        // Logs the target total and the change counts, for example 3 (+1 -1) for the case above.
        batchLogger.info("[%s] %s : %d (+%d -%d)", kjnsyucd, kjnsy.getKjsnamC(), targets.size(), added.size(),
                removed.size());
    }

    /**
     * 対象でなくなった個人の個人メニュー・コンテンツ・権限と個人種別対象を削除します。
     *
     * @param kjnsyucd 個人種別コード
     * @param kojinIdList 個人IDリスト
     */
    protected void deleteKojins(String kjnsyucd, List<Integer> kojinIdList) {
        KjnmnRequest kjnmnRequest = new KjnmnRequest();
        kjnmnRequest.setKjnsyucd(kjnsyucd);
        kjnmnRequest.setKojinIdList(kojinIdList);
        // A person's menus, contents and authorities of this kind are deleted before their target
        // rows. The flush at the end sends all these deletes to the database before the inserts in
        // createKojins.
        getKjnmnDAO().deleteKjnmnByKjnsyucdAndKojinIdList(kjnmnRequest);

        KjncoRequest kjncoRequest = new KjncoRequest();
        kjncoRequest.setKjnsyucd(kjnsyucd);
        kjncoRequest.setKojinIdList(kojinIdList);
        getKjncoDAO().deleteKjncos(kjncoRequest);

        KjnkgRequest kjnkgRequest = new KjnkgRequest();
        kjnkgRequest.setKjnsyucd(kjnsyucd);
        kjnkgRequest.setKojinIdList(kojinIdList);
        getKjnkgDAO().deleteKjnkgByKjnsyucdAndKojinIdList(kjnkgRequest);

        KjstsRequest kjstsRequest = new KjstsRequest();
        kjstsRequest.setKjnsyucd(kjnsyucd);
        kjstsRequest.setKojinIdList(kojinIdList);
        getKjstsDAO().deleteKjstsByKjnsyucdAndKojinIdList(kjstsRequest);
        TransactionUtil.flush();
    }

    /**
     * 新しく対象になった個人の個人種別対象を登録し、対象者に無い個人種別のメニュー・コンテンツを写します
     * (Webメニューマスタ・画面構成で後から追加・複写したものも写します)。
     *
     * @param kjnsyucd 個人種別コード
     * @param added 新しく対象になった個人
     * @param targets 対象者
     */
    protected void createKojins(String kjnsyucd, List<TargetInfoResponse> added, List<TargetInfoResponse> targets) {
        List<Kjsts> kjstses = new ArrayList<Kjsts>();
        for (TargetInfoResponse target : added) {
            // Only newcomers get a target row; persons already stored keep theirs unchanged.
            kjstses.add(new Kjsts(new KjstsPK(target.getKojinId(), kjnsyucd), target.getTaisyokn(), target.getTaisyId()));
        }
        getKjstsDAO().createEntities(kjstses);
        // Writes the new target rows before the menu and content queries below run.
        TransactionUtil.flush();

        List<Kjnmn> kjnmns = new ArrayList<Kjnmn>();
        for (KjnsyTaisyoUpdateKjsmnInfoResponse kjsmn : getKjnsyTaisyoUpdateDAO().findKjsmnListByKjnsyucd(kjnsyucd)) {
            // The key leaves the person ID null, and the result is used as the set of persons
            // already holding this menu. With holders 2 and 3 and targets 2, 3, 4, only person 4
            // gets a row.
            Set<Integer> existing = new HashSet<Integer>(getKjnmnDAO().findKjnmnKojinIdListByKjnmnPK(
                    new KjnmnPK(null, kjnsyucd, kjsmn.getDevicekn(), kjsmn.getKjnmnNo())));
            for (TargetInfoResponse target : targets) {
                if (existing.contains(target.getKojinId())) {
                    continue;
                }
                // A new menu row copies the kind's menu levels and sort number. Existing rows are
                // skipped, not overwritten.
                Kjnmn kjnmn = new Kjnmn(new KjnmnPK(target.getKojinId(), kjnsyucd, kjsmn.getDevicekn(), kjsmn.getKjnmnNo()),
                        kjsmn.getMenulv1(), kjsmn.getMenulv2(), kjsmn.getMenulv3());
                kjnmn.setSortNo(kjsmn.getSortNo());
                kjnmns.add(kjnmn);
            }
        }
        getKjnmnDAO().createEntities(kjnmns);

        List<Kjnco> kjncos = new ArrayList<Kjnco>();
        for (KjnsyTaisyoUpdateKjscoInfoResponse kjsco : getKjnsyTaisyoUpdateDAO().findKjscoListByKjnsyucd(kjnsyucd)) {
            KjnsyTaisyoUpdateInfoRequest infoRequest = new KjnsyTaisyoUpdateInfoRequest();
            infoRequest.setKjnsyucd(kjnsyucd);
            infoRequest.setDevicekn(kjsco.getDevicekn());
            infoRequest.setContenam(kjsco.getContenam());
            // Contents follow the same rule: persons who already hold this device and content name
            // are skipped.
            Set<Integer> existing = new HashSet<Integer>(getKjnsyTaisyoUpdateDAO().findKjncoList(infoRequest));
            for (TargetInfoResponse target : targets) {
                if (existing.contains(target.getKojinId())) {
                    continue;
                }
                Kjnco kjnco = new Kjnco(new KjncoPK(target.getKojinId(), kjnsyucd, kjsco.getDevicekn(), kjsco.getContenam()),
                        kjsco.getPosX(), kjsco.getPosY());
                kjnco.setExpndflg(kjsco.getExpndflg());
                kjncos.add(kjnco);
            }
        }
        getKjncoDAO().createEntities(kjncos);

        // Sends the new menu and content rows to the database before the next kind is processed.
        TransactionUtil.flush();
    }

    /**
     * 個人種別の条件ファイルを復元し、条件に該当する対象者を検索します。同じ個人は1件にまとめます。
     *
     * @param rows 個人種別の条件
     * @return 個人IDごとの対象者
     */
    protected Map<Integer, TargetInfoResponse> findTargets(List<KjnsyTaisyoUpdateJokenInfoResponse> rows) {
        Map<Integer, TargetInfoResponse> targetMap = new LinkedHashMap<Integer, TargetInfoResponse>();
        for (KjnsyTaisyoUpdateJokenInfoResponse row : rows) {
            // All condition files of the kind fill one map keyed by person ID, so a person matched
            // by several files counts once.
            putTargets(targetMap, row.getFileId(), true);
        }
        return targetMap;
    }

    /**
     * 個人種別の検索条件を作成します(個人種別コードの指定があればそのコードに限ります)。
     *
     * @return 個人種別の検索条件
     */
    protected FindKjnsyRequest createFindKjnsyRequest() {
        FindKjnsyRequest findRequest = new FindKjnsyRequest();
        // Without codes in the request the search has no code filter, so every kind is covered.
        if (getRequest().getKjnsyucds() != null) {
            findRequest.setKjnsyucds(getRequest().getKjnsyucds());
        }
        return findRequest;
    }

    /**
     * リクエストを取得します。
     *
     * @return リクエスト
     */
    protected KjnsyTaisyoUpdateRequest getRequest() {
        return (KjnsyTaisyoUpdateRequest) getBatchRequest().getApplicationRequest();
    }

    public KjnsyTaisyoUpdateDAO getKjnsyTaisyoUpdateDAO() {
        return kjnsyTaisyoUpdateDAO;
    }

    @DAO
    public void setKjnsyTaisyoUpdateDAO(KjnsyTaisyoUpdateDAO kjnsyTaisyoUpdateDAO) {
        this.kjnsyTaisyoUpdateDAO = kjnsyTaisyoUpdateDAO;
    }

    public KjnsyDAO getKjnsyDAO() {
        return kjnsyDAO;
    }

    @DAO
    public void setKjnsyDAO(KjnsyDAO kjnsyDAO) {
        this.kjnsyDAO = kjnsyDAO;
    }

    public KjstsDAO getKjstsDAO() {
        return kjstsDAO;
    }

    @DAO
    public void setKjstsDAO(KjstsDAO kjstsDAO) {
        this.kjstsDAO = kjstsDAO;
    }

    public KjnmnDAO getKjnmnDAO() {
        return kjnmnDAO;
    }

    @DAO
    public void setKjnmnDAO(KjnmnDAO kjnmnDAO) {
        this.kjnmnDAO = kjnmnDAO;
    }

    public KjncoDAO getKjncoDAO() {
        return kjncoDAO;
    }

    @DAO
    public void setKjncoDAO(KjncoDAO kjncoDAO) {
        this.kjncoDAO = kjncoDAO;
    }

    public KjnkgDAO getKjnkgDAO() {
        return kjnkgDAO;
    }

    @DAO
    public void setKjnkgDAO(KjnkgDAO kjnkgDAO) {
        this.kjnkgDAO = kjnkgDAO;
    }
}
