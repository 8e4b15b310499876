/*
 * Application service for one test lecture's Sknjc record on the test management screen.
 * findUniqueSknjcDetailInfo gathers the record together with the enrolment count, the Sknjj list,
 * the chosen rooms (Sknkc) and the joint-test lectures. createSknjc and updateSknjc save the
 * record and then call saveDetails. saveDetails recreates the room rows and writes a copy of the
 * parent record for each joint lecture, with syukogcd set to the parent's kougicd. updateSknjc
 * first removes the old rooms and old child copies found through findGoudouKougicdList, so the
 * saved details replace the previous ones.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.app.impl;

import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.SknjjPK;
import com.belnonex.campus.domain.Sknkc;
import com.belnonex.campus.domain.SknkcPK;
import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.dao.SknjcDAO;
import com.belnonex.campus.domain.sknjw.dao.SknjjDAO;
import com.belnonex.campus.domain.sknjw.dao.SknkcDAO;
import com.belnonex.campus.domain.sknjw.dao.SknkgDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyomu.sknj.kbou.app.SknjKbouAppService;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouRequest;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouResponse;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouSknjcResponse;
import com.belnonex.campus.system.kyomu.sknj.kbou.dao.SknjKbouDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 「試験管理」機能のアプリケーションサービス実装。
 */
public class SknjKbouAppServiceImpl implements SknjKbouAppService {

    private SknjKbouDAO sknjKbouDAO;
    private SknjcDAO sknjcDAO;
    private SknkcDAO sknkcDAO;
    private SknjjDAO sknjjDAO;
    private SknkgDAO sknkgDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SknjKbouResponse> findSkngrpKougiList(SknjKbouRequest request) throws IllegalArgumentException {
        return getSknjKbouDAO().findSkngrpKougiList(request);
    }

    /**
     * {@inheritDoc}
     * 試験実施講義が未登録の場合は sknjc を null のまま返します（画面が未回答の情報を作ります）。
     */
    @Override
    public SknjKbouSknjcResponse findUniqueSknjcDetailInfo(SknjKbouRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // One key serves the enrolment count, the Sknjc lookup and the joint lecture search.
        SknjcPK sknjcPK = new SknjcPK(request.getRisyunen(), request.getSknkikn(), request.getSemekikn(),
                request.getKougicd());
        SknjKbouSknjcResponse response = new SknjKbouSknjcResponse();
        response.setRisyusu(getSknjKbouDAO().getCountRisyusya(sknjcPK));
        // The Sknjj list is looked up by test group, year, semester and period rather than by
        // lecture, so it is filled even when no Sknjc exists.
        response.setSknjjList(getSknjjDAO().findSknjjList(new SknjjPK(request.getSkngrpcd(), request.getRisyunen(),
                request.getSemekikn(), request.getSknkikn(), null)));

        Sknjc sknjc = getSknjcDAO().findByPrimaryKey(sknjcPK);
        response.setSknjc(sknjc);
        // The early return leaves kyositcds and goudouKougiList unset on the response.
        if (sknjc == null) {
            return response;
        }

        // 希望教室
        List<String> kyositcds = new ArrayList<String>();
        for (Sknkc sknkc : getSknkcDAO().findKyositsu(new SknkcPK(request.getRisyunen(), request.getSknkikn(),
                request.getSemekikn(), request.getKougicd(), null))) {
            kyositcds.add(sknkc.getComp_id().getKyositcd());
        }
        // An empty list gives a zero-length array, not null.
        response.setKyositcds(kyositcds.toArray(new String[kyositcds.size()]));

        // 合同試験の講義（自講義を除く）
        List<Sknkg> goudouKougiList = new ArrayList<Sknkg>();
        for (String kougicd : getSknjcDAO().findGoudouKougicdList(sknjcPK)) {
            // The lecture's own code is skipped, so only other lectures appear as joint lectures.
            if (kougicd.equals(request.getKougicd())) {
                continue;
            }
            Sknkg sknkg = getSknkgDAO().findByPrimaryKey(new SknkgPK(request.getRisyunen(), request.getSknkikn(),
                    request.getSemekikn(), kougicd));
            // A joint code with no Sknkg for the same year, period and semester is dropped.
            if (sknkg != null) {
                goudouKougiList.add(sknkg);
            }
        }
        response.setGoudouKougiList(goudouKougiList);
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createSknjc(SknjKbouSknjcResponse request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getSknjc(), "sknjcにnullを指定することはできません");

        // The parent must exist before saveDetails, which builds the room and child keys from its
        // comp_id.
        getSknjcDAO().create(request.getSknjc());
        // 重複をフレームワークの例外で返すため、明細の保存より前にフラッシュします
        HibernateUtil.clearSession();
        saveDetails(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateSknjc(SknjKbouSknjcResponse request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getSknjc(), "sknjcにnullを指定することはできません");

        Sknjc sknjc = request.getSknjc();
        // Saves the parent first; the joint lecture search below then reads child codes by the
        // parent's key.
        getSknjcDAO().update(sknjc);
        // 排他エラーをフレームワークの例外で返すため、合同講義の検索より前にフラッシュします
        HibernateUtil.clearSession();

        // 元の希望教室と、合同試験の子講義の試験実施情報を外す
        List<String> kougicds = new ArrayList<String>();
        // The lecture's own code is excluded, so the delete below removes only child copies and
        // never the parent just updated.
        for (String kougicd : getSknjcDAO().findGoudouKougicdList(sknjc.getComp_id())) {
            if (!kougicd.equals(sknjc.getComp_id().getKougicd())) {
                kougicds.add(kougicd);
            }
        }
        // Built before the parent's code is added below; toArray copies the list at this point, so
        // that later add does not change childRequest.
        FindShikenKougiRequest childRequest = shikenKougiRequest(sknjc.getComp_id(), kougicds);
        // Skipped when there are no children, so no delete with an empty in-list is issued.
        if (!kougicds.isEmpty()) {
            getSknjcDAO().deleteByShikenKougi(childRequest);
        }
        // Rooms are deleted for the parent and all old children; saveDetails then recreates only
        // the parent's rooms.
        kougicds.add(sknjc.getComp_id().getKougicd());
        getSknkcDAO().deleteByShikenKougi(shikenKougiRequest(sknjc.getComp_id(), kougicds));

        saveDetails(request);
    }

    /**
     * 希望教室と、合同試験の子講義の試験実施情報（親講義の写し）を登録します。
     * 子講義に自身の試験実施情報があれば置き換えます。
     *
     * @param request 試験管理情報
     */
    protected void saveDetails(SknjKbouSknjcResponse request) {
        Sknjc sknjc = request.getSknjc();
        SknjcPK pk = sknjc.getComp_id();

        // A null kyositcds array adds no rooms, so after an update the lecture is left with none.
        if (request.getKyositcds() != null) {
            for (String kyositcd : request.getKyositcds()) {
                getSknkcDAO().create(new Sknkc(new SknkcPK(pk.getRisyunen(), pk.getSknkikn(), pk.getSemekikn(),
                        pk.getKougicd(), kyositcd)));
            }
        }

        // With no joint lectures, nothing more is written.
        if (request.getGoudouKougiList() == null || request.getGoudouKougiList().isEmpty()) {
            return;
        }
        List<String> kougicds = new ArrayList<String>();
        for (Sknkg sknkg : request.getGoudouKougiList()) {
            kougicds.add(sknkg.getComp_id().getKougicd());
        }
        FindShikenKougiRequest childRequest = shikenKougiRequest(pk, kougicds);
        // The listed children's rooms and Sknjc rows are deleted before the copies are created. A
        // child with its own record is thus replaced, and a repeat save does not create a
        // duplicate key.
        getSknkcDAO().deleteByShikenKougi(childRequest);
        getSknjcDAO().deleteByShikenKougi(childRequest);
        for (Sknkg sknkg : request.getGoudouKougiList()) {
            Sknjc child = new Sknjc();
            // Copies every property from the parent except comp_id, updateno, sknkcs and sknkg.
            // The key and the group are then set for the child.
            PropertyUtil.copyPartOfProperty(child, sknjc, false, "comp_id", "updateno", "sknkcs", "sknkg");
            child.setComp_id(new SknjcPK(pk.getRisyunen(), pk.getSknkikn(), pk.getSemekikn(),
                    sknkg.getComp_id().getKougicd()));
            child.setSkngrpcd(sknkg.getSkngrpcd());
            // syukogcd holds the parent's kougicd. Example: parent K1 with joint lecture K2
            // creates a K2 record whose syukogcd is K1.
            child.setSyukogcd(pk.getKougicd());
            getSknjcDAO().create(child);
        }
    }

    /**
     * 試験講義の削除条件を作成します。
     *
     * @param pk 試験実施講義PK
     * @param kougicds 講義コード
     * @return 削除条件
     */
    protected FindShikenKougiRequest shikenKougiRequest(SknjcPK pk, List<String> kougicds) {
        FindShikenKougiRequest request = new FindShikenKougiRequest();
        request.setRisyunen(pk.getRisyunen());
        request.setSknkikn(pk.getSknkikn());
        request.setSemekikn(pk.getSemekikn());
        // The codes are copied into an array, so later changes to the list do not affect this
        // request.
        request.setKougicds(kougicds.toArray(new String[kougicds.size()]));
        return request;
    }

    protected SknjKbouDAO getSknjKbouDAO() {
        return sknjKbouDAO;
    }

    @DAO
    public void setSknjKbouDAO(SknjKbouDAO sknjKbouDAO) {
        this.sknjKbouDAO = sknjKbouDAO;
    }

    protected SknjcDAO getSknjcDAO() {
        return sknjcDAO;
    }

    @DAO
    public void setSknjcDAO(SknjcDAO sknjcDAO) {
        this.sknjcDAO = sknjcDAO;
    }

    protected SknkcDAO getSknkcDAO() {
        return sknkcDAO;
    }

    @DAO
    public void setSknkcDAO(SknkcDAO sknkcDAO) {
        this.sknkcDAO = sknkcDAO;
    }

    protected SknjjDAO getSknjjDAO() {
        return sknjjDAO;
    }

    @DAO
    public void setSknjjDAO(SknjjDAO sknjjDAO) {
        this.sknjjDAO = sknjjDAO;
    }

    protected SknkgDAO getSknkgDAO() {
        return sknkgDAO;
    }

    @DAO
    public void setSknkgDAO(SknkgDAO sknkgDAO) {
        this.sknkgDAO = sknkgDAO;
    }
}
