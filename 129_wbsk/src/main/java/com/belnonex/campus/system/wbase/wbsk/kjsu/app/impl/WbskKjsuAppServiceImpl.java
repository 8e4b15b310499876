/*
 * Maintains personal types and their target conditions. Each Kjsjy condition row points to a Jkmst
 * master whose condition file holds the student, staff, guardian and company searches. Creating a
 * condition writes the file and master through createJkmst, and removing one deletes the Kjsjy
 * rows before the Jkmst rows. Update replaces all conditions by deleting and recreating them, and
 * delete also clears the KJSTSTBL target rows. Target searches run each condition's four requests
 * through the base class's putTargets and merge people found more than once.
 */
package com.belnonex.campus.system.wbase.wbsk.kjsu.app.impl;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.Kjsjy;
import com.belnonex.campus.domain.KjsjyPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.domain.wbase.dao.KjnsyDAO;
import com.belnonex.campus.domain.wbase.dao.KjscoDAO;
import com.belnonex.campus.domain.wbase.dao.KjsjyDAO;
import com.belnonex.campus.domain.wbase.dao.KjskgDAO;
import com.belnonex.campus.domain.wbase.dao.KjsmnDAO;
import com.belnonex.campus.domain.wbase.dao.KjstsDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.app.impl.AbstractTaisyoJokenAppServiceImpl;
import com.belnonex.campus.system.wbase.wbsk.kjsu.app.WbskKjsuAppService;
import com.belnonex.campus.system.wbase.wbsk.kjsu.bean.WbskKjsuRequest;
import com.belnonex.campus.system.wbase.wbsk.kjsu.bean.WbskKjsuTaisyouRequest;
import com.belnonex.campus.system.wbase.wbsk.kjsu.dao.WbskKjsuDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 個人種別条件画面のアプリケーションサービスの実装クラスです。
 * <p>
 * 対象条件(学生・教職員・保護者・企業の条件)は条件ファイルに保存し、そのファイルIDを条件MST(Jkmst)に持ちます。
 * 個人種別対象(KJSTSTBL)は個人種別対象更新バッチが作ります。
 * </p>
 */
public class WbskKjsuAppServiceImpl extends AbstractTaisyoJokenAppServiceImpl implements WbskKjsuAppService {

    private WbskKjsuDAO wbskKjsuDAO;

    private KjnsyDAO kjnsyDAO;

    private KjsjyDAO kjsjyDAO;

    /**
     * Used only by deleteKjnsyInfo, to clear the targets before the type is removed.
     */
    private KjstsDAO kjstsDAO;

    private KjsmnDAO kjsmnDAO;

    private KjscoDAO kjscoDAO;

    private KjskgDAO kjskgDAO;

    private KyosyDAO kyosyDAO;

    /**
     * {@inheritDoc}
     * 対象条件とその条件MSTも合わせて取得します。
     */
    @Override
    public Kjnsy findKjnsyuByPrimaryKey(String kjnsyucd) throws IllegalArgumentException {
        // The two association paths have the DAO load the Kjsjies collection and each condition's
        // jkmst together with the Kjnsy.
        return getKjnsyDAO().findByPrimaryKey(kjnsyucd, "Kjsjies", "Kjsjies.jkmst");
    }

    /** {@inheritDoc} */
    @Override
    public List<TargetInfoResponse> findNowTargetList(String kjnsyucd) throws IllegalArgumentException {
        return getWbskKjsuDAO().findNowTargetListByKjnsyucd(kjnsyucd);
    }

    /**
     * {@inheritDoc}
     * 条件ごとに使用する学生・教職員・保護者・企業の条件で検索します。同じ個人が複数の条件に該当する場合は1件にまとめます。
     */
    @Override
    public List<TargetInfoResponse> findTargetInfoList(WbskKjsuTaisyouRequest searchRequest)
            throws IllegalArgumentException {
        Assert.notNull(searchRequest, "searchRequest\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // An insertion-ordered map keyed by Integer. putTargets fills it across all conditions, so
        // a person matched by several conditions stays once, at the place where first found.
        Map<Integer, TargetInfoResponse> targetMap = new LinkedHashMap<Integer, TargetInfoResponse>();
        // No condition list yields an empty list without any query.
        if (searchRequest.getKjsjies() == null) {
            return new ArrayList<TargetInfoResponse>();
        }
        for (Kjsjy kjsjy : searchRequest.getKjsjies()) {
            // valueOf picks the request stored for this condition in each of the four maps, so
            // each condition searches with its own student, staff, guardian and company criteria.
            putTargets(getTargetInfoCommonDAO(), targetMap, valueOf(searchRequest.getGakseMap(), kjsjy),
                    valueOf(searchRequest.getKyosyMap(), kjsjy), valueOf(searchRequest.getHogsyMap(), kjsjy),
                    valueOf(searchRequest.getKigyoMap(), kjsjy));
        }
        // Copies the merged values into a new list in map order.
        return new ArrayList<TargetInfoResponse>(targetMap.values());
    }

    /**
     * {@inheritDoc}
     * 個人種別のメニュー・コンテンツ・権限のいずれかが登録されているかを調べます。
     */
    @Override
    public boolean isExistKjnsyuInfo(String kjnsyucd) throws IllegalArgumentException {
        // Evaluated left to right and stops at the first hit, so a type with menus never queries
        // the content or permission tables.
        return getKjsmnDAO().isExistKjsmnByKjnsyucd(kjnsyucd)
                || getKjscoDAO().isExistKjscoByKjnsyucd(kjnsyucd)
                || getKjskgDAO().isExistKjskgByKjnsyucd(kjnsyucd);
    }

    /** {@inheritDoc} */
    @Override
    public String getExistCheckErrorMsg() {
        return MessageManager.getMessage("wbskkjsu.msg.kjnsyuused");
    }

    /** {@inheritDoc} */
    @Override
    public void entryKjnsyInfo(WbskKjsuRequest wbskKjsuRequest) throws IllegalArgumentException {
        Assert.notNull(wbskKjsuRequest, "wbskKjsuRequest\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Kjnsy kjnsy = wbskKjsuRequest.getKjnsy();
        // The Kjnsy row is created before its conditions, whose keys carry its code.
        getKjnsyDAO().create(kjnsy);
        createKjsjies(kjnsy, wbskKjsuRequest);
    }

    /**
     * {@inheritDoc}
     * 登録済みの対象条件(条件MSTを含む)を削除し、画面の対象条件を表示順の連番で登録し直します。
     */
    @Override
    public void updateKjnsyInfo(WbskKjsuRequest wbskKjsuRequest) throws IllegalArgumentException {
        Assert.notNull(wbskKjsuRequest, "wbskKjsuRequest\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Kjnsy kjnsy = wbskKjsuRequest.getKjnsy();
        // Update, delete the old conditions, then recreate. Conditions are always rebuilt from the
        // request rather than merged, so conditions dropped on the screen disappear.
        getKjnsyDAO().update(kjnsy);
        deleteKjsjies(kjnsy.getKjnsyucd(), wbskKjsuRequest.getJokenIdList());
        createKjsjies(kjnsy, wbskKjsuRequest);
    }

    /**
     * {@inheritDoc}
     * 個人種別対象・対象条件・条件MSTを削除してから、個人種別を削除します。
     */
    @Override
    public void deleteKjnsyInfo(Kjnsy kjnsy, List<Integer> jokenIdList) throws IllegalArgumentException {
        Assert.notNull(kjnsy, "kjnsy\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Order runs from the rows that depend on the type to the type itself: target rows, then
        // conditions and masters, then Kjnsy last.
        getKjstsDAO().deleteKjstsByKjnsyucd(kjnsy.getKjnsyucd());
        deleteKjsjies(kjnsy.getKjnsyucd(), jokenIdList);
        getKjnsyDAO().delete(kjnsy);
    }

    /** {@inheritDoc} */
    @Override
    public Kyosy findUniqueKyosyDetailInfo(Integer kyosyId) throws IllegalArgumentException {
        // Delegates to KyosyDAO for one staff member's details.
        return getKyosyDAO().findUniqueKyosyDetailInfo(kyosyId);
    }

    /**
     * 個人種別の対象条件と条件MSTを削除します。
     *
     * @param kjnsyucd 個人種別コード
     * @param jokenIdList 条件IDリスト
     */
    protected void deleteKjsjies(String kjnsyucd, List<Integer> jokenIdList) {
        // Kjsjy rows go first because they reference the Jkmst rows removed next.
        getKjsjyDAO().deleteKjsjyByKjnsyucd(kjnsyucd);
        deleteJkmsts(jokenIdList);
    }

    /**
     * 対象条件ごとに条件ファイル・条件MST・対象条件を登録します。
     *
     * @param kjnsy 個人種別(対象条件の条件連番は表示順に振られている)
     * @param request 対象条件ごとの学生・教職員・保護者・企業の条件
     */
    protected void createKjsjies(Kjnsy kjnsy, WbskKjsuRequest request) {
        // A type with no condition list creates nothing.
        if (kjnsy.getKjsjies() == null) {
            return;
        }
        for (Kjsjy kjsjy : kjnsy.getKjsjies()) {
            FindTaisyRequest taisyRequest = new FindTaisyRequest();
            // The four criteria are looked up in the request maps by the screen's Kjsjy.
            taisyRequest.setGakseRequest(valueOf(request.getGakseMap(), kjsjy));
            taisyRequest.setKyosyRequest(valueOf(request.getKyosyMap(), kjsjy));
            taisyRequest.setHogsyRequest(valueOf(request.getHogsyMap(), kjsjy));
            taisyRequest.setKigyoRequest(valueOf(request.getKigyoMap(), kjsjy));
            // Builds the condition master from the screen's Jkmst and the four criteria, tagged
            // with the personal-type condition file category. The returned Jkmst is what the new
            // row links to.
            Jkmst jkmst = createJkmst(kjsjy.getJkmst(), taisyRequest,
                    KubunCommon.FILECATEGORYID_KJNSY_JYOKEN.getValue());

            // A new Kjsjy is created instead of saving the screen object. Its key takes the type's
            // code and the screen's sequence number; e.g. code A with jknseqno 2 gives key (A, 2).
            Kjsjy entity = new Kjsjy();
            entity.setComp_id(new KjsjyPK(kjnsy.getKjnsyucd(), kjsjy.getComp_id().getJknseqno()));
            entity.setJkmst(jkmst);
            getKjsjyDAO().create(entity);
        }
    }

    public WbskKjsuDAO getWbskKjsuDAO() {
        return wbskKjsuDAO;
    }

    @DAO
    public void setWbskKjsuDAO(WbskKjsuDAO wbskKjsuDAO) {
        this.wbskKjsuDAO = wbskKjsuDAO;
    }

    public KjnsyDAO getKjnsyDAO() {
        return kjnsyDAO;
    }

    @DAO
    public void setKjnsyDAO(KjnsyDAO kjnsyDAO) {
        this.kjnsyDAO = kjnsyDAO;
    }

    public KjsjyDAO getKjsjyDAO() {
        return kjsjyDAO;
    }

    @DAO
    public void setKjsjyDAO(KjsjyDAO kjsjyDAO) {
        this.kjsjyDAO = kjsjyDAO;
    }

    public KjstsDAO getKjstsDAO() {
        return kjstsDAO;
    }

    @DAO
    public void setKjstsDAO(KjstsDAO kjstsDAO) {
        this.kjstsDAO = kjstsDAO;
    }

    public KjsmnDAO getKjsmnDAO() {
        return kjsmnDAO;
    }

    @DAO
    public void setKjsmnDAO(KjsmnDAO kjsmnDAO) {
        this.kjsmnDAO = kjsmnDAO;
    }

    public KjscoDAO getKjscoDAO() {
        return kjscoDAO;
    }

    @DAO
    public void setKjscoDAO(KjscoDAO kjscoDAO) {
        this.kjscoDAO = kjscoDAO;
    }

    public KjskgDAO getKjskgDAO() {
        return kjskgDAO;
    }

    @DAO
    public void setKjskgDAO(KjskgDAO kjskgDAO) {
        this.kjskgDAO = kjskgDAO;
    }

    public KyosyDAO getKyosyDAO() {
        return kyosyDAO;
    }

    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }

}
