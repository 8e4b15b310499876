/*
 * Application service for a group schedule and its target conditions. Reads delegate to the
 * group-schedule, personal-schedule and screen DAOs. Writes keep the schedule, its Gsjkn condition
 * rows and each condition's Jkmst master in step. Creation saves the schedule and then builds
 * fresh condition rows. An update saves the schedule, drops every condition of that code and
 * rebuilds them. A delete removes the group targets, then the conditions, then the schedule.
 * Target searches gather the hits of each condition into one insertion-ordered map through the
 * base class's putTargets.
 */
package com.belnonex.campus.system.wbase.wbsk.sdgu.app.impl;

import com.belnonex.campus.domain.Grpsd;
import com.belnonex.campus.domain.Gsjkn;
import com.belnonex.campus.domain.GsjknPK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sched.bean.FindKjnsdRequest;
import com.belnonex.campus.domain.sched.bean.GsjknRequest;
import com.belnonex.campus.domain.sched.bean.GstaiRequest;
import com.belnonex.campus.domain.sched.dao.GrpsdDAO;
import com.belnonex.campus.domain.sched.dao.GsjknDAO;
import com.belnonex.campus.domain.sched.dao.GstaiDAO;
import com.belnonex.campus.domain.sched.dao.KjnsdDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.app.impl.AbstractTaisyoJokenAppServiceImpl;
import com.belnonex.campus.system.wbase.wbsk.sdgu.app.WbskSdguAppService;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguRequest;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguTaisyouRequest;
import com.belnonex.campus.system.wbase.wbsk.sdgu.dao.WbskSdguDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * グループスケジュール更新画面のアプリケーションサービスの実装クラスです。
 * <p>
 * 対象条件(教職員の条件)は条件ファイルに保存し、そのファイルIDを条件MST(Jkmst)に持ちます。
 * グループ対象(GSTAITBL)はグループ対象更新バッチが作ります。
 * </p>
 */
public class WbskSdguAppServiceImpl extends AbstractTaisyoJokenAppServiceImpl implements WbskSdguAppService {

    private WbskSdguDAO wbskSdguDAO;

    private GrpsdDAO grpsdDAO;

    private GsjknDAO gsjknDAO;

    private GstaiDAO gstaiDAO;

    private KjnsdDAO kjnsdDAO;

    /**
     * {@inheritDoc}
     * 対象条件とその条件MSTも合わせて取得します。
     */
    @Override
    public Grpsd findGrpsd(String grpsdCd) throws IllegalArgumentException {
        // The two strings name association paths, the second nested in the first, that are loaded
        // together with the schedule.
        return getGrpsdDAO().findByPrimaryKey(grpsdCd, "gsjkns", "gsjkns.jkmst");
    }

    /**
     * {@inheritDoc}
     * グループスケジュールを持つ個人スケジュールがあるかを調べます。
     */
    @Override
    public boolean existKjnsd(String grpsdCd) throws IllegalArgumentException {
        FindKjnsdRequest request = new FindKjnsdRequest();
        // The request carries only the group-schedule code and no other criterion.
        request.setGrpsdCd(grpsdCd);
        return getKjnsdDAO().existKjnsd(request);
    }

    /** {@inheritDoc} */
    @Override
    public List<TargetInfoResponse> findNowTargetList(WbskSdguTaisyouRequest request) throws IllegalArgumentException {
        return getWbskSdguDAO().findNowTargetList(request);
    }

    /**
     * {@inheritDoc}
     * 条件ごとに使用する教職員の条件で検索します。同じ個人が複数の条件に該当する場合は1件にまとめます。
     */
    @Override
    public List<TargetInfoResponse> findTargetInfoList(WbskSdguTaisyouRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // A LinkedHashMap keeps entries in first-insertion order, so the result follows the order
        // of the conditions.
        Map<Integer, TargetInfoResponse> targetMap = new LinkedHashMap<Integer, TargetInfoResponse>();
        // With no conditions or no teacher-condition map there is nothing to search, so an empty
        // mutable list is returned instead of null.
        if (request.getGsjkns() == null || request.getKyosyMap() == null) {
            return new ArrayList<TargetInfoResponse>();
        }
        for (Gsjkn gsjkn : request.getGsjkns()) {
            // Only the teacher condition for this Gsjkn is passed, and the other criteria are
            // null.
            putTargets(getTargetInfoCommonDAO(), targetMap, null, valueOf(request.getKyosyMap(), gsjkn), null, null);
        }
        return new ArrayList<TargetInfoResponse>(targetMap.values());
    }

    /**
     * {@inheritDoc}
     * グループ対象・対象条件・条件MSTを削除してから、グループスケジュールを削除します。
     */
    @Override
    public void deleteGrpsd(Grpsd grpsd, List<Integer> gsjknIds) throws IllegalArgumentException {
        Assert.notNull(grpsd, "grpsd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Group-target rows go first, then the conditions with their masters, and the schedule row
        // last, so rows that carry this schedule's code are removed before the schedule itself.
        GstaiRequest gstaiRequest = new GstaiRequest();
        gstaiRequest.setGrpsdCd(grpsd.getGrpsdCd());
        getGstaiDAO().deleteGstai(gstaiRequest);
        deleteGsjkns(grpsd.getGrpsdCd(), gsjknIds);
        getGrpsdDAO().delete(grpsd);
    }

    /** {@inheritDoc} */
    @Override
    public void entryGrpsd(WbskSdguRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Grpsd grpsd = request.getGrpsd();
        // The schedule is created before its conditions, whose keys reuse its code.
        getGrpsdDAO().create(grpsd);
        createGsjkns(grpsd, request.getKyosyMap());
    }

    /**
     * {@inheritDoc}
     * 登録済みの対象条件(条件MSTを含む)を削除し、画面の対象条件を表示順の連番で登録し直します。
     */
    @Override
    public void updateGrpsd(WbskSdguRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Grpsd grpsd = request.getGrpsd();
        getGrpsdDAO().update(grpsd);
        // jokenIdList names the Jkmst masters to drop before the conditions are rebuilt from the
        // request's map.
        deleteGsjkns(grpsd.getGrpsdCd(), request.getJokenIdList());
        createGsjkns(grpsd, request.getKyosyMap());
    }

    /**
     * グループスケジュールの対象条件と条件MSTを削除します。
     *
     * @param grpsdCd グループスケジュールコード
     * @param jokenIdList 条件IDリスト
     */
    protected void deleteGsjkns(String grpsdCd, List<Integer> jokenIdList) {
        GsjknRequest gsjknRequest = new GsjknRequest();
        gsjknRequest.setGrpsdCd(grpsdCd);
        // This removes every condition row of the schedule code, not only those in the list; the
        // list is used only for the Jkmst masters, which are deleted after the rows that link to
        // them.
        getGsjknDAO().deleteGsjkn(gsjknRequest);
        deleteJkmsts(jokenIdList);
    }

    /**
     * 対象条件ごとに条件ファイル・条件MST・対象条件を登録します。
     *
     * @param grpsd グループスケジュール(対象条件の条件連番は表示順に振られている)
     * @param kyosyMap 対象条件ごとの教職員の条件
     */
    protected void createGsjkns(Grpsd grpsd, Map<Gsjkn, FindKyosyRequest> kyosyMap) {
        // A null condition set creates nothing.
        if (grpsd.getGsjkns() == null) {
            return;
        }
        for (Gsjkn gsjkn : grpsd.getGsjkns()) {
            FindTaisyRequest taisyRequest = new FindTaisyRequest();
            // With a null kyosyMap each condition is still saved, but its request carries no
            // teacher condition.
            if (kyosyMap != null) {
                taisyRequest.setKyosyRequest(valueOf(kyosyMap, gsjkn));
            }
            // createJkmst receives the screen's Jkmst, the request and the Gsjkn file category,
            // and its result is the master linked below.
            Jkmst jkmst = createJkmst(gsjkn.getJkmst(), taisyRequest,
                    KubunCommon.FILECATEGORYID_GSJKN_JYOKEN.getValue());

            // A new entity is built instead of saving the screen object. Its key pairs the
            // schedule code with the screen's condition sequence number; for example, code G1 with
            // conditions 1 and 2 gives keys (G1,1) and (G1,2).
            Gsjkn entity = new Gsjkn();
            entity.setComp_id(new GsjknPK(grpsd.getGrpsdCd(), gsjkn.getComp_id().getJknseqno()));
            entity.setJkmst(jkmst);
            getGsjknDAO().create(entity);
        }
    }

    public WbskSdguDAO getWbskSdguDAO() {
        return wbskSdguDAO;
    }

    @DAO
    public void setWbskSdguDAO(WbskSdguDAO wbskSdguDAO) {
        this.wbskSdguDAO = wbskSdguDAO;
    }

    public GrpsdDAO getGrpsdDAO() {
        return grpsdDAO;
    }

    @DAO
    public void setGrpsdDAO(GrpsdDAO grpsdDAO) {
        this.grpsdDAO = grpsdDAO;
    }

    public GsjknDAO getGsjknDAO() {
        return gsjknDAO;
    }

    @DAO
    public void setGsjknDAO(GsjknDAO gsjknDAO) {
        this.gsjknDAO = gsjknDAO;
    }

    public GstaiDAO getGstaiDAO() {
        return gstaiDAO;
    }

    @DAO
    public void setGstaiDAO(GstaiDAO gstaiDAO) {
        this.gstaiDAO = gstaiDAO;
    }

    public KjnsdDAO getKjnsdDAO() {
        return kjnsdDAO;
    }

    @DAO
    public void setKjnsdDAO(KjnsdDAO kjnsdDAO) {
        this.kjnsdDAO = kjnsdDAO;
    }

}
