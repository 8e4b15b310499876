/*
 * Reads and writes exam-timetable data for one lecture. Lookups go straight to SknjJwhuDAO or are
 * assembled from single-record DAO reads. Writes keep four things in step: the lecture's Skjkh
 * record, its Skjky and Skjkt rows, and a Skjkh copy for each joint-exam lecture, whose syukogcd
 * holds the parent's lecture code. Reads find that group by calling findGoudouKougicdList keyed on
 * the parent code and then dropping the parent itself. createSkjkh and updateSkjkh write the
 * parent first and call HibernateUtil.clearSession; saveDetails then deletes any rows being
 * replaced through deleteShikenJikanwari and recreates them.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.app.impl;

import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.Skjkt;
import com.belnonex.campus.domain.Skjky;
import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.Sknkc;
import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.sknjw.app.SknCheckAppService;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.bean.FindSkjkhListRequest;
import com.belnonex.campus.domain.sknjw.dao.SkjkhDAO;
import com.belnonex.campus.domain.sknjw.dao.SkjktDAO;
import com.belnonex.campus.domain.sknjw.dao.SkjkyDAO;
import com.belnonex.campus.domain.sknjw.dao.SknjcDAO;
import com.belnonex.campus.domain.sknjw.dao.SknkgDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhu.app.SknjJwhuAppService;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSknjcResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.dao.SknjJwhuDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 「試験時間割作成・変更」機能のアプリケーションサービス実装。
 */
public class SknjJwhuAppServiceImpl implements SknjJwhuAppService {

    /**
     * Collaborators are stored by the annotated setters below, and the rest of the class reads
     * them only through the protected getters, so a subclass can swap one by overriding its
     * getter.
     */
    private SknjJwhuDAO sknjJwhuDAO;
    private SkjkhDAO skjkhDAO;
    private SkjkyDAO skjkyDAO;
    private SkjktDAO skjktDAO;
    private SknjcDAO sknjcDAO;
    private SknkgDAO sknkgDAO;
    private SknCheckAppService sknCheckAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SknjJwhuResponse> findSkngrpKougiList(SknjJwhuRequest request) throws IllegalArgumentException {
        return getSknjJwhuDAO().findSkngrpKougiList(request);
    }

    /**
     * {@inheritDoc}
     * 試験時間割が未登録の場合は skjkh を null のまま返します（画面が未作成の情報を作ります）。
     */
    @Override
    public SknjJwhuSkjkhResponse findUniqueSkjkhDetailInfo(SknjJwhuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The key is built from four request fields (year, sknkikn, semekikn, lecture code); a
        // null request has already failed the assertion above.
        SkjkhPK pk = new SkjkhPK(request.getRisyunen(), request.getSknkikn(), request.getSemekikn(),
                request.getKougicd());
        SknjJwhuSkjkhResponse response = new SknjJwhuSkjkhResponse();
        // The six names passed here are the same six collections that are rewrapped below, so each
        // must be readable once this call returns.
        Skjkh skjkh = getSkjkhDAO().findByPrimaryKey(pk, "skjkts", "skjkies", "skckns", "skcrcs", "skcbcs", "skckcs");
        response.setSkjkh(skjkh);
        // In this case goudouKougiList is left unset on the response, not set to an empty list.
        if (skjkh == null) {
            return response;
        }
        // Each loaded collection is replaced by a plain HashSet holding the same elements, so the
        // response carries java.util sets instead of the objects the DAO returned; a null
        // collection here would make the HashSet constructor throw NullPointerException.
        skjkh.setSkjkts(new HashSet<Skjkt>(skjkh.getSkjkts()));
        skjkh.setSkjkies(new HashSet<Skjky>(skjkh.getSkjkies()));
        skjkh.setSkckns(new HashSet<>(skjkh.getSkckns()));
        skjkh.setSkcrcs(new HashSet<>(skjkh.getSkcrcs()));
        skjkh.setSkcbcs(new HashSet<>(skjkh.getSkcbcs()));
        skjkh.setSkckcs(new HashSet<>(skjkh.getSkckcs()));

        // The request names this lecture as the parent (syukogcds), so the result lists the codes
        // that point at it, possibly including its own code, which toSknkgList drops.
        FindSkjkhListRequest goudou = new FindSkjkhListRequest();
        goudou.setRisyunen(pk.getRisyunen());
        goudou.setSknkikn(pk.getSknkikn());
        goudou.setSemekikn(pk.getSemekikn());
        goudou.setSyukogcds(new String[] {pk.getKougicd()});
        response.setGoudouKougiList(toSknkgList(pk.getRisyunen(), pk.getSknkikn(), pk.getSemekikn(), pk.getKougicd(),
                getSkjkhDAO().findGoudouKougicdList(goudou)));
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SknjJwhuSknjcResponse findUniqueSknjcDetailInfo(SknjcPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");

        SknjJwhuSknjcResponse response = new SknjJwhuSknjcResponse();
        // the answer tab names the wished rooms
        Sknjc sknjc = getSknjcDAO().findByPrimaryKey(pk, "sknkcs");
        // 画面は試験実施情報を必ず表示するため、未回答の講義は空の試験実施情報（未回答）で返す
        response.setSknjc(sknjc == null ? new Sknjc(pk, new HashSet<Sknkc>()) : sknjc);
        // When no Sknjc exists, the joint list is empty and no joint-lecture query runs; otherwise
        // the codes are filtered the same way as for Skjkh.
        response.setGoudouKougiList(sknjc == null ? new ArrayList<Sknkg>()
                : toSknkgList(pk.getRisyunen(), pk.getSknkikn(), pk.getSemekikn(), pk.getKougicd(),
                        getSknjcDAO().findGoudouKougicdList(pk)));
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SknjJwhuJokyoResponse> findKyostJokyoList(SknjJwhuJokyoRequest requestBean)
            throws IllegalArgumentException {
        return getSknjJwhuDAO().findKyostJokyoList(requestBean);
    }

    /**
     * {@inheritDoc}
     * 画面からは履修年度・学期区分・講義コード（合同試験の講義を含む）が渡されます。
     */
    @Override
    public Integer countGoudouShikenRisyu(Integer skjkhid, String skngrpcd, String[] checkKyositcds)
            throws IllegalArgumentException {
        // The three arguments are passed in order to the DAO, which binds the first as the year,
        // the second as semekikn, and the array as the lecture codes to count over.
        return getSknjJwhuDAO().countGoudouShikenRisyu(skjkhid, skngrpcd, checkKyositcds);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createSkjkh(SknjJwhuSkjkhResponse entity) throws IllegalArgumentException {
        Assert.notNull(entity, "entityにnullを指定することはできません");
        Assert.notNull(entity.getSkjkh(), "skjkhにnullを指定することはできません");

        getSkjkhDAO().create(entity.getSkjkh());
        // 重複をフレームワークの例外で返すため、明細の保存より前にフラッシュします
        HibernateUtil.clearSession();
        // saveDetails runs only after the parent Skjkh is written, because the child copies it
        // creates are filled from that parent.
        saveDetails(entity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateSkjkh(SknjJwhuSkjkhResponse entity) throws IllegalArgumentException {
        Assert.notNull(entity, "entityにnullを指定することはできません");
        Assert.notNull(entity.getSkjkh(), "skjkhにnullを指定することはできません");

        Skjkh skjkh = entity.getSkjkh();
        getSkjkhDAO().update(skjkh);
        // 排他エラーをフレームワークの例外で返すため、合同講義の検索より前にフラッシュします
        HibernateUtil.clearSession();

        // 元の試験教室・試験監督者と、合同試験の子講義の試験時間割を外す
        SkjkhPK pk = skjkh.getComp_id();
        FindSkjkhListRequest goudou = new FindSkjkhListRequest();
        goudou.setRisyunen(pk.getRisyunen());
        goudou.setSknkikn(pk.getSknkikn());
        goudou.setSemekikn(pk.getSemekikn());
        goudou.setSyukogcds(new String[] {pk.getKougicd()});
        // Only codes other than the parent's are collected; for example, if the lookup for parent
        // K1 returns [K1, K2], children becomes [K2].
        List<String> children = new ArrayList<String>();
        for (String kougicd : getSkjkhDAO().findGoudouKougicdList(goudou)) {
            if (!kougicd.equals(pk.getKougicd())) {
                children.add(kougicd);
            }
        }
        // This removes every former child's Skjkh, Skjkt, Skjky and check-result rows, even when
        // the entity's new joint list still contains that child; saveDetails recreates those
        // children.
        deleteShikenJikanwari(pk, children);
        // For the parent itself, only its Skjkt and Skjky rows are removed; its Skjkh row, just
        // updated, and its check results are kept.
        List<String> self = new ArrayList<String>();
        self.add(pk.getKougicd());
        FindShikenKougiRequest selfRequest = shikenKougiRequest(pk, self);
        getSkjktDAO().deleteByShikenKougi(selfRequest);
        getSkjkyDAO().deleteByShikenKougi(selfRequest);

        // The details and the children are rebuilt purely from the entity, so the new joint list
        // may differ from the old one.
        saveDetails(entity);
    }

    /**
     * 試験教室・試験監督者と、合同試験の子講義の試験時間割（親講義の写し）を登録します。
     * 子講義に自身の試験時間割があれば置き換えます。
     *
     * @param entity 試験時間割情報
     */
    protected void saveDetails(SknjJwhuSkjkhResponse entity) {
        Skjkh skjkh = entity.getSkjkh();
        // A null collection is skipped, while an empty one is passed to createEntities.
        if (skjkh.getSkjkies() != null) {
            getSkjkyDAO().createEntities(skjkh.getSkjkies());
        }
        if (skjkh.getSkjkts() != null) {
            getSkjktDAO().createEntities(skjkh.getSkjkts());
        }
        if (entity.getGoudouKougiList() == null || entity.getGoudouKougiList().isEmpty()) {
            return;
        }
        SkjkhPK pk = skjkh.getComp_id();
        // Existing timetables for the listed lectures are deleted first, so a child that had its
        // own Skjkh row is replaced instead of being created a second time under the same key.
        List<String> kougicds = new ArrayList<String>();
        for (Sknkg sknkg : entity.getGoudouKougiList()) {
            kougicds.add(sknkg.getComp_id().getKougicd());
        }
        deleteShikenJikanwari(pk, kougicds);
        for (Sknkg sknkg : entity.getGoudouKougiList()) {
            Skjkh child = new Skjkh();
            // Each child copies the parent's values, then gets its own key, group and parent
            // pointer; for example, parent K1 with joint lecture K2 yields a child keyed (same
            // year, sknkikn, semekikn, K2), with syukogcd K1 and skngrpcd taken from K2's Sknkg.
            PropertyUtil.copyPartOfProperty(child, skjkh, false, "comp_id", "updateno", "sknkg", "skchk", "skcks",
                    "skjkts", "skjkies", "skckns", "skcrcs", "skcbcs", "skckcs");
            child.setComp_id(new SkjkhPK(pk.getRisyunen(), pk.getSknkikn(), pk.getSemekikn(),
                    sknkg.getComp_id().getKougicd()));
            child.setSkngrpcd(sknkg.getSkngrpcd());
            child.setSyukogcd(pk.getKougicd());
            getSkjkhDAO().create(child);
        }
    }

    /**
     * 講義の試験時間割を、そのチェック結果・試験教室・試験監督者とともに削除します。
     *
     * @param pk 試験時間割PK（年度・期間）
     * @param kougicds 講義コード
     */
    protected void deleteShikenJikanwari(SkjkhPK pk, List<String> kougicds) {
        // An empty list returns early, so no query is built with an empty lecture-code array.
        if (kougicds.isEmpty()) {
            return;
        }
        FindShikenKougiRequest request = shikenKougiRequest(pk, kougicds);
        // Check results, Skjkt and Skjky rows are removed before the Skjkh rows, so the Skjkh rows
        // for these lecture codes go last.
        getSknCheckAppService().deleteCheckResults(request);
        getSkjktDAO().deleteByShikenKougi(request);
        getSkjkyDAO().deleteByShikenKougi(request);
        getSkjkhDAO().deleteByShikenKougi(request);
    }

    /**
     * 試験講義の条件を作成します。
     *
     * @param pk 試験時間割PK
     * @param kougicds 講義コード
     * @return 条件
     */
    protected FindShikenKougiRequest shikenKougiRequest(SkjkhPK pk, List<String> kougicds) {
        FindShikenKougiRequest request = new FindShikenKougiRequest();
        request.setRisyunen(pk.getRisyunen());
        request.setSknkikn(pk.getSknkikn());
        request.setSemekikn(pk.getSemekikn());
        // The list is copied into a String array sized to it, so the request holds the same codes
        // in the same order.
        request.setKougicds(kougicds.toArray(new String[kougicds.size()]));
        return request;
    }

    /**
     * 合同試験の講義コードを試験講義のリストにします（自講義を除く）。
     */
    private List<Sknkg> toSknkgList(Integer risyunen, String sknkikn, String semekikn, String self,
            List<String> kougicds) {
        List<Sknkg> list = new ArrayList<Sknkg>();
        // Each remaining code costs one primary-key lookup; for example, self K1 with codes [K1,
        // K2, K3], where K3 has no Sknkg row, returns only K2's Sknkg.
        for (String kougicd : kougicds) {
            if (kougicd.equals(self)) {
                continue;
            }
            Sknkg sknkg = getSknkgDAO().findByPrimaryKey(new SknkgPK(risyunen, sknkikn, semekikn, kougicd));
            if (sknkg != null) {
                list.add(sknkg);
            }
        }
        return list;
    }

    protected SknjJwhuDAO getSknjJwhuDAO() {
        return sknjJwhuDAO;
    }

    @DAO
    public void setSknjJwhuDAO(SknjJwhuDAO sknjJwhuDAO) {
        this.sknjJwhuDAO = sknjJwhuDAO;
    }

    protected SkjkhDAO getSkjkhDAO() {
        return skjkhDAO;
    }

    @DAO
    public void setSkjkhDAO(SkjkhDAO skjkhDAO) {
        this.skjkhDAO = skjkhDAO;
    }

    protected SkjkyDAO getSkjkyDAO() {
        return skjkyDAO;
    }

    @DAO
    public void setSkjkyDAO(SkjkyDAO skjkyDAO) {
        this.skjkyDAO = skjkyDAO;
    }

    protected SkjktDAO getSkjktDAO() {
        return skjktDAO;
    }

    @DAO
    public void setSkjktDAO(SkjktDAO skjktDAO) {
        this.skjktDAO = skjktDAO;
    }

    protected SknjcDAO getSknjcDAO() {
        return sknjcDAO;
    }

    @DAO
    public void setSknjcDAO(SknjcDAO sknjcDAO) {
        this.sknjcDAO = sknjcDAO;
    }

    protected SknkgDAO getSknkgDAO() {
        return sknkgDAO;
    }

    @DAO
    public void setSknkgDAO(SknkgDAO sknkgDAO) {
        this.sknkgDAO = sknkgDAO;
    }

    protected SknCheckAppService getSknCheckAppService() {
        return sknCheckAppService;
    }

    @ApplicationService
    public void setSknCheckAppService(SknCheckAppService sknCheckAppService) {
        this.sknCheckAppService = sknCheckAppService;
    }
}
