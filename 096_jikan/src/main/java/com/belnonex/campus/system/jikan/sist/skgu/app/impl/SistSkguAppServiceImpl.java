/*
 * Maintains facility permission groups, each one a code row under a fixed code kubun with an
 * ordered list of condition items. Each item's student and staff search conditions are serialized
 * into a stored file. Entry and update write the code row and then rebuild the items through
 * createKSkggj, and delete removes the group's targets, items and code row in that order. Target
 * lookup runs each item's enabled conditions through the common target DAO and merges the hits.
 * Each method that writes the code row ends by clearing the thread-local cache.
 */
package com.belnonex.campus.system.jikan.sist.skgu.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.KSkggj;
import com.belnonex.campus.domain.KSkggjPK;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.dao.KSkggjDAO;
import com.belnonex.campus.domain.jikan.dao.KSkgnaDAO;
import com.belnonex.campus.domain.jikan.dao.KSkgncDAO;
import com.belnonex.campus.domain.jikan.dao.KSkgnsDAO;
import com.belnonex.campus.domain.jikan.dao.KSkgntDAO;
import com.belnonex.campus.domain.jikan.dao.KSkngnDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindGakseRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindKyosyRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindTaisyRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTargetInfoRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTargetInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.skgg.dao.SkggTargetInfoCommonDAO;
import com.belnonex.campus.system.jikan.sist.skgu.app.SistSkguAppService;
import com.belnonex.campus.system.jikan.sist.skgu.bean.FindCodeRequest;
import com.belnonex.campus.system.jikan.sist.skgu.bean.FindCodeResponse;
import com.belnonex.campus.system.jikan.sist.skgu.bean.KSkggjsResponse;
import com.belnonex.campus.system.jikan.sist.skgu.bean.SistSkguRequest;
import com.belnonex.campus.system.jikan.sist.skgu.bean.SistSkguTaisyouRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 施設権限グループ情報アプリケーションサービスの実装クラス。<br>
 * 施設権限グループはコード区分 {@link KubunJikan#CODE_SISET_KENGEN_GROUP} のコード、
 * その対象条件は施設権限グループ事項(K_SKGGJTBL)と対象条件ファイル(ファイルカテゴリ「SistSkgu」)、
 * 確定した対象は施設権限グループ対象(K_SKNGNTBL)です。
 */
public class SistSkguAppServiceImpl implements SistSkguAppService {

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 施設権限グループ事項DAO */
    private KSkggjDAO kSkggjDAO;

    /** 施設権限グループ対象DAO */
    private KSkngnDAO kSkngnDAO;

    /** 施設権限(全体)DAO */
    private KSkgnaDAO kSkgnaDAO;

    /** 施設権限(キャンパス)DAO */
    private KSkgncDAO kSkgncDAO;

    /** 施設権限(建屋)DAO */
    private KSkgntDAO kSkgntDAO;

    /** 施設権限(施設)DAO */
    private KSkgnsDAO kSkgnsDAO;

    /** 施設権限グループ対象情報DAO */
    private SkggTargetInfoCommonDAO skggTargetInfoCommonDAO;

    /** オブジェクトファイルマネージャ */
    private ObjectFileManager objectFileManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public KubunJikan getUseCodeKubun() {
        // findStkgngcdList and createCodePK both take the code kubun from this value, so
        // overriding it moves every code read and write in this class to another kubun.
        return KubunJikan.CODE_SISET_KENGEN_GROUP;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindCodeResponse> findStkgngcdList(FindCodeRequest pageable) {
        Assert.notNull(pageable, "pageableにnullを指定することはできません");
        // The caller's request object is changed in place, so the code DAO searches only group
        // codes whatever kubun the caller had set.
        pageable.setCodeKn(getUseCodeKubun().getValue());
        List<FindCodeResponse> result = new ArrayList<FindCodeResponse>();
        for (Code code : getCodeDAO().findCodeListByCodeRequest(pageable, false)) {
            result.add(toResponse(code, new FindCodeResponse()));
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KSkggjsResponse findKSkggjList(FindCodeResponse findCodeResponse) throws IllegalArgumentException {
        Assert.notNull(findCodeResponse, "findCodeResponseにnullを指定することはできません");
        Assert.notNull(findCodeResponse.getCodeNo(), "codeNoにnullを指定することはできません");
        KSkggjsResponse response = new KSkggjsResponse();
        // A missing code row still yields a response that carries the requested number and the
        // items found for it, with the name fields left unset.
        Code code = getCodeDAO().findByPrimaryKey(createCodePK(findCodeResponse.getCodeNo()));
        if (code != null) {
            toResponse(code, response);
        } else {
            response.setCodeNo(findCodeResponse.getCodeNo());
        }
        response.setKSkggjList(getKSkggjDAO().findKSkggjList(findCodeResponse.getCodeNo()));
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void entryStkgngcdInfo(SistSkguRequest sistSkguRequest) throws IllegalArgumentException {
        Assert.notNull(sistSkguRequest, "sistSkguRequestにnullを指定することはできません");
        KSkggjsResponse kSkggjs = sistSkguRequest.getKSkggjsResponse();
        Assert.notNull(kSkggjs, "kSkggjsResponseにnullを指定することはできません");

        // The group is registered as a visible code, and its three names come straight from the
        // request bean.
        Code code = new Code();
        code.setComp_id(createCodePK(kSkggjs.getCodeNo()));
        code.setCodnamC(kSkggjs.getCodnamC());
        code.setCodnamR(kSkggjs.getCodnamR());
        code.setCodnamE(kSkggjs.getCodnamE());
        code.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        getCodeDAO().create(code);

        // The items are rebuilt only after the code row has been created, using the same request.
        createKSkggj(sistSkguRequest);
        // the group choosers read the groups through the code cache of this thread
        ThreadLocalCacheManager.clearCache();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateStkgngcdInfo(SistSkguRequest sistSkguRequest) throws IllegalArgumentException {
        Assert.notNull(sistSkguRequest, "sistSkguRequestにnullを指定することはできません");
        KSkggjsResponse kSkggjs = sistSkguRequest.getKSkggjsResponse();
        Assert.notNull(kSkggjs, "kSkggjsResponseにnullを指定することはできません");

        // The existing row is loaded so that only the three name fields change and its other
        // columns, including the display flag, are kept.
        Code code = getCodeDAO().findByPrimaryKey(createCodePK(kSkggjs.getCodeNo()));
        if (code == null) {
            // 他のユーザに削除された
            throw new StaleObjectStateException(Code.class.getName(), kSkggjs.getCodeNo());
        }
        code.setCodnamC(kSkggjs.getCodnamC());
        code.setCodnamR(kSkggjs.getCodnamR());
        code.setCodnamE(kSkggjs.getCodnamE());
        getCodeDAO().update(code);

        // On update the items are also replaced in full rather than merged, and the cache is
        // cleared for the same reason as on entry.
        createKSkggj(sistSkguRequest);
        ThreadLocalCacheManager.clearCache();
    }

    /**
     * 施設権限グループ事項を、画面の対象条件一覧の並びで作り直します。<br>
     * 各対象条件(学生・教職員)は対象条件ファイルに保存し、そのファイルIDを事項に持たせます。
     *
     * @param sistSkguRequest 作成情報
     */
    @Override
    public void createKSkggj(SistSkguRequest sistSkguRequest) {
        Assert.notNull(sistSkguRequest, "sistSkguRequestにnullを指定することはできません");
        KSkggjsResponse kSkggjs = sistSkguRequest.getKSkggjsResponse();
        // kSkggjs is not null-checked here, so callers must supply it; entry and update check it
        // before calling.
        String stkgngcd = kSkggjs.getCodeNo();

        // The old items are deleted first, so a null item list leaves the group with no items at
        // all.
        getKSkggjDAO().deleteByStkgngcd(stkgngcd);
        if (kSkggjs.getKSkggjList() == null) {
            return;
        }
        // Condition ids are renumbered from 1 in list order, so three items become ids 1, 2 and 3
        // whatever ids they had before.
        int jokenId = 0;
        for (KSkggj source : kSkggjs.getKSkggjList()) {
            jokenId++;
            SkggFindTaisyRequest taisyRequest = new SkggFindTaisyRequest();
            // Conditions are found by the source item, and when none matches, null is stored in
            // the request for that side.
            taisyRequest.setGakseRequest(findCondition(sistSkguRequest.getGakseMap(), source));
            taisyRequest.setKyosyRequest(findCondition(sistSkguRequest.getKyosyMap(), source));

            KSkggj kSkggj = new KSkggj();
            kSkggj.setComp_id(new KSkggjPK(stkgngcd, Integer.valueOf(jokenId)));
            kSkggj.setJokennam(source.getJokennam());
            // The returned file id, stored under the SistSkgu condition category, is the item
            // row's only link to its serialized conditions.
            kSkggj.setFileId(getObjectFileManager().store(taisyRequest,
                    KubunCommon.FILECATEGORYID_SISTSKGU_JYOKEN.getValue()));
            getKSkggjDAO().create(kSkggj);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SkggTargetInfoResponse> findNowTargetList(String stkgngcd) throws IllegalArgumentException {
        Assert.notNull(stkgngcd, "stkgngcdにnullを指定することはできません");
        SkggTargetInfoRequest request = new SkggTargetInfoRequest();
        request.setStkgngcd(stkgngcd);
        return getSkggTargetInfoCommonDAO().findNowTargetList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SkggTargetInfoResponse> findTargetInfoList(SistSkguTaisyouRequest sistSkguTaisyouRequest,
            String stkgngcd) throws IllegalArgumentException {
        Assert.notNull(sistSkguTaisyouRequest, "sistSkguTaisyouRequestにnullを指定することはできません");
        // A LinkedHashSet drops responses that are equal under SkggTargetInfoResponse's equals and
        // hashCode, so a person matched by several items appears once, in first-found order.
        Set<SkggTargetInfoResponse> targets = new LinkedHashSet<SkggTargetInfoResponse>();
        if (sistSkguTaisyouRequest.getKSkggjs() == null) {
            // With no items the method returns an empty list, not null.
            return new ArrayList<SkggTargetInfoResponse>();
        }
        for (KSkggj kSkggj : sistSkguTaisyouRequest.getKSkggjs()) {
            SkggFindGakseRequest gakseRequest = findCondition(sistSkguTaisyouRequest.getGakseMap(), kSkggj);
            // A condition counts only when its use flag equals the yes value; comparing from the
            // constant side lets a null flag simply fail.
            if (gakseRequest != null && KubunCommon.TAISYOU_YES.getValue().equals(gakseRequest.getUseCheckFlag())) {
                targets.addAll(getSkggTargetInfoCommonDAO().findTargetGakseList(gakseRequest));
            }
            SkggFindKyosyRequest kyosyRequest = findCondition(sistSkguTaisyouRequest.getKyosyMap(), kSkggj);
            if (kyosyRequest != null && KubunCommon.TAISYOU_YES.getValue().equals(kyosyRequest.getUseCheckFlag())) {
                targets.addAll(getSkggTargetInfoCommonDAO().findTargetKyosyList(kyosyRequest));
            }
        }
        List<SkggTargetInfoResponse> result = new ArrayList<SkggTargetInfoResponse>(targets);
        // The group code is set on each response after merging, which changes the objects the DAO
        // returned.
        for (SkggTargetInfoResponse target : result) {
            target.setStkgngcd(stkgngcd);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteStkgngcdInfo(String stkgngcd) throws IllegalArgumentException {
        Assert.notNull(stkgngcd, "stkgngcdにnullを指定することはできません");
        // Existence is checked before anything is removed, so a group already deleted elsewhere
        // fails without touching its targets or items.
        Code code = getCodeDAO().findByPrimaryKey(createCodePK(stkgngcd));
        if (code == null) {
            // 他のユーザに削除された
            throw new StaleObjectStateException(Code.class.getName(), stkgngcd);
        }
        // Dependent rows go first: confirmed targets, then condition items, then the code row
        // itself.
        getKSkngnDAO().deleteKSkngnByStkgngcd(stkgngcd);
        getKSkggjDAO().deleteByStkgngcd(stkgngcd);
        getCodeDAO().delete(code);
        ThreadLocalCacheManager.clearCache();
    }

    /**
     * 施設権限グループを使用している施設権限の設定単位(全体・キャンパス・建屋・施設)の名称を返します。
     *
     * @param stkgngcd 施設権限グループコード
     * @return 使用している設定単位の名称のリスト(使用されていなければ空)
     */
    @Override
    public List<String> existsStkgngcdInfo(String stkgngcd) throws IllegalArgumentException {
        Assert.notNull(stkgngcd, "stkgngcdにnullを指定することはできません");
        List<String> result = new ArrayList<String>();
        // Each level is checked on its own, so the result names every level that uses the group,
        // in the order all, campus, building, facility; an empty list means no permission uses it.
        if (getKSkgnaDAO().existsStkgngcd(stkgngcd)) {
            result.add(MessageManager.getMessage("sistkgnu.tabtitle.detail.all"));
        }
        if (getKSkgncDAO().existsStkgngcd(stkgngcd)) {
            result.add(MessageManager.getMessage("sistkgnu.tabtitle.detail.campus"));
        }
        if (getKSkgntDAO().existsStkgngcd(stkgngcd)) {
            result.add(MessageManager.getMessage("sistkgnu.tabtitle.detail.tateya"));
        }
        if (getKSkgnsDAO().existsStkgngcd(stkgngcd)) {
            result.add(MessageManager.getMessage("sistkgnu.tabtitle.detail.siset"));
        }
        return result;
    }

    /**
     * 対象条件マップから事項の条件を探します。<br>
     * 画面は条件を登録した後に事項のキー(条件ID)を付け直すため、キーは同一インスタンスか等価なもので探します。
     *
     * @param map 対象条件マップ
     * @param kSkggj 施設権限グループ事項
     * @return 条件(無ければnull)
     */
    protected <T> T findCondition(Map<KSkggj, T> map, KSkggj kSkggj) {
        // A null map, for example a request with no student conditions, gives null rather than an
        // error.
        if (map == null) {
            return null;
        }
        for (Map.Entry<KSkggj, T> entry : map.entrySet()) {
            // The identity pass runs first so that, when several keys are equal, the exact
            // instance from the list wins over an equal but different entry.
            if (entry.getKey() == kSkggj) {
                return entry.getValue();
            }
        }
        for (Map.Entry<KSkggj, T> entry : map.entrySet()) {
            if (kSkggj.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * 施設権限グループのコードのキーを作成します。
     *
     * @param stkgngcd 施設権限グループコード
     * @return コードのキー
     */
    protected CodePK createCodePK(String stkgngcd) {
        // The key pairs the fixed group kubun value with the given number, so the same number
        // under another kubun is never touched.
        return new CodePK(getUseCodeKubun().getValue(), stkgngcd);
    }

    /**
     * コードをコード情報Beanに写します。
     *
     * @param code コード
     * @param response コード情報Bean
     * @return コード情報Bean
     */
    protected <T extends FindCodeResponse> T toResponse(Code code, T response) {
        // Only the code number and three names are copied; the bean passed in is filled and
        // returned, which lets a subclass such as KSkggjsResponse be filled directly.
        response.setCodeNo(code.getComp_id().getCodeNo());
        response.setCodnamC(code.getCodnamC());
        response.setCodnamR(code.getCodnamR());
        response.setCodnamE(code.getCodnamE());
        return response;
    }

    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    public KSkggjDAO getKSkggjDAO() {
        return kSkggjDAO;
    }

    @DAO
    public void setKSkggjDAO(KSkggjDAO kSkggjDAO) {
        this.kSkggjDAO = kSkggjDAO;
    }

    public KSkngnDAO getKSkngnDAO() {
        return kSkngnDAO;
    }

    @DAO
    public void setKSkngnDAO(KSkngnDAO kSkngnDAO) {
        this.kSkngnDAO = kSkngnDAO;
    }

    public KSkgnaDAO getKSkgnaDAO() {
        return kSkgnaDAO;
    }

    @DAO
    public void setKSkgnaDAO(KSkgnaDAO kSkgnaDAO) {
        this.kSkgnaDAO = kSkgnaDAO;
    }

    public KSkgncDAO getKSkgncDAO() {
        return kSkgncDAO;
    }

    @DAO
    public void setKSkgncDAO(KSkgncDAO kSkgncDAO) {
        this.kSkgncDAO = kSkgncDAO;
    }

    public KSkgntDAO getKSkgntDAO() {
        return kSkgntDAO;
    }

    @DAO
    public void setKSkgntDAO(KSkgntDAO kSkgntDAO) {
        this.kSkgntDAO = kSkgntDAO;
    }

    public KSkgnsDAO getKSkgnsDAO() {
        return kSkgnsDAO;
    }

    @DAO
    public void setKSkgnsDAO(KSkgnsDAO kSkgnsDAO) {
        this.kSkgnsDAO = kSkgnsDAO;
    }

    public SkggTargetInfoCommonDAO getSkggTargetInfoCommonDAO() {
        return skggTargetInfoCommonDAO;
    }

    @DAO
    public void setSkggTargetInfoCommonDAO(SkggTargetInfoCommonDAO skggTargetInfoCommonDAO) {
        this.skggTargetInfoCommonDAO = skggTargetInfoCommonDAO;
    }

    public ObjectFileManager getObjectFileManager() {
        return objectFileManager;
    }

    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }
}
