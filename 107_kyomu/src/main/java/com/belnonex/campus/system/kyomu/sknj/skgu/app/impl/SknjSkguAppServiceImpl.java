/*
 * Reads, creates, updates and deletes an exam group (Skgrp) together with its exam lectures
 * (Sknkg) and five detail collections, and hands each table to its own injected DAO. On create the
 * group row is written first, then its lectures with the group code copied in, then the details.
 * On update and delete, lectures being removed take all their exam data with them through
 * deleteShikenKougi, and details are wiped by group key and rewritten from the passed object.
 * nullToEmpty makes a null collection on the Skgrp count as empty everywhere.
 */
package com.belnonex.campus.system.kyomu.sknj.skgu.app.impl;

import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.SkndyPK;
import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.SknjjPK;
import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.Sknkj;
import com.belnonex.campus.domain.SknkjPK;
import com.belnonex.campus.domain.Sknkk;
import com.belnonex.campus.domain.SknkkPK;
import com.belnonex.campus.domain.Sknky;
import com.belnonex.campus.domain.SknkyPK;
import com.belnonex.campus.domain.sknjw.app.SknCheckAppService;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.dao.SkgrpDAO;
import com.belnonex.campus.domain.sknjw.dao.SkjkhDAO;
import com.belnonex.campus.domain.sknjw.dao.SkjktDAO;
import com.belnonex.campus.domain.sknjw.dao.SkjkyDAO;
import com.belnonex.campus.domain.sknjw.dao.SkjnsDAO;
import com.belnonex.campus.domain.sknjw.dao.SkndyDAO;
import com.belnonex.campus.domain.sknjw.dao.SknjcDAO;
import com.belnonex.campus.domain.sknjw.dao.SknjjDAO;
import com.belnonex.campus.domain.sknjw.dao.SknkcDAO;
import com.belnonex.campus.domain.sknjw.dao.SknkgDAO;
import com.belnonex.campus.domain.sknjw.dao.SknkjDAO;
import com.belnonex.campus.domain.sknjw.dao.SknkkDAO;
import com.belnonex.campus.domain.sknjw.dao.SknkyDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyomu.sknj.skgu.app.SknjSkguAppService;
import com.belnonex.campus.system.kyomu.sknj.skgu.dao.SknjSkguDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 「試験情報（試験グループ）」機能のアプリケーションサービス実装。
 */
public class SknjSkguAppServiceImpl implements SknjSkguAppService {

    /**
     * Each collaborator is set through its annotated setter and read only through its protected
     * getter, so a subclass can substitute one by overriding the getter.
     */
    private SknjSkguDAO sknjSkguDAO;
    private SkgrpDAO skgrpDAO;
    private SknkgDAO sknkgDAO;
    private SknkyDAO sknkyDAO;
    private SknkkDAO sknkkDAO;
    private SkndyDAO skndyDAO;
    private SknjjDAO sknjjDAO;
    private SknkjDAO sknkjDAO;
    private SkjkhDAO skjkhDAO;
    private SkjktDAO skjktDAO;
    private SkjkyDAO skjkyDAO;
    private SkjnsDAO skjnsDAO;
    private SknkcDAO sknkcDAO;
    private SknjcDAO sknjcDAO;
    private SknCheckAppService sknCheckAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public Skgrp findUniqueSkgrpDetailInfo(SkgrpPK skgrpPk) {
        Assert.notNull(skgrpPk, "skgrpPkにnullを指定することはできません");

        // The four association names go to the DAO with the key; the teacher and supervisor sets
        // are not among them and are filled by the two dedicated queries below.
        Skgrp skgrp = getSkgrpDAO().findByPrimaryKey(skgrpPk, "sknkgs", "skndies", "sknjjs", "sknkjs");
        // A missing group returns null before any collection is touched.
        if (skgrp == null) {
            return null;
        }
        // Each loaded collection is replaced by a new HashSet holding the same elements, so the
        // returned object carries plain sets rather than the instances the DAO returned.
        skgrp.setSknkgs(new HashSet<Sknkg>(skgrp.getSknkgs()));
        skgrp.setSkndies(new HashSet<Skndy>(skgrp.getSkndies()));
        skgrp.setSknjjs(new HashSet<Sknjj>(skgrp.getSknjjs()));
        skgrp.setSknkjs(new HashSet<Sknkj>(skgrp.getSknkjs()));
        // The lists from SknjSkguDAO arrive sorted by key, but a HashSet does not keep that order.
        skgrp.setSknkies(new HashSet<Sknky>(getSknjSkguDAO().findShikenKyositList(skgrpPk)));
        skgrp.setSknkks(new HashSet<Sknkk>(getSknjSkguDAO().findShikenKantokList(skgrpPk)));
        return skgrp;
    }

    /**
     * {@inheritDoc}
     * 試験講義に試験時間割または試験実施講義が存在するかを返します。
     */
    @Override
    public boolean existsShikenInfo(SknkgPK sknkgPk) throws IllegalArgumentException {
        Assert.notNull(sknkgPk, "sknkgPkにnullを指定することはできません");

        SkjkhPK skjkhPK = new SkjkhPK();
        // The matching key properties of the lecture key are copied into keys for the other two
        // tables; the || skips the Sknjc check when a Skjkh row already exists.
        PropertyUtil.copyProperty(skjkhPK, sknkgPk);
        SknjcPK sknjcPK = new SknjcPK();
        PropertyUtil.copyProperty(sknjcPK, sknkgPk);
        return getSkjkhDAO().exists(skjkhPK) || getSknjcDAO().exists(sknjcPK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createSkgrp(final Skgrp skgrp) throws IllegalArgumentException {
        Assert.notNull(skgrp, "skgrpにnullを指定することはできません");

        getSkgrpDAO().create(skgrp);
        for (Sknkg sknkg : nullToEmpty(skgrp.getSknkgs())) {
            // Each lecture takes its group code from the group's key, overwriting any value it
            // carried, before its row is created.
            sknkg.setSkngrpcd(skgrp.getComp_id().getSkngrpcd());
            getSknkgDAO().create(sknkg);
        }
        // Details are written after the group and lecture rows.
        createDetails(skgrp);
    }

    /**
     * {@inheritDoc}
     * 画面からは第２引数に追加した試験講義、第３引数に外した試験講義が渡されます。
     */
    @Override
    public void updateSkgrp(final Skgrp skgrp,
            final Set<SknkgPK> deleteSknkgList,
            final Set<SknkgPK> updateSknkgList) throws IllegalArgumentException {
        Assert.notNull(skgrp, "skgrpにnullを指定することはできません");

        // 外した講義：試験情報ごと削除
        if (updateSknkgList != null && !updateSknkgList.isEmpty()) {
            // Only kougicd is taken from each key of the third argument; deleteShikenKougi takes
            // the rest of the key from the group key.
            List<String> kougicds = new ArrayList<String>();
            for (SknkgPK pk : updateSknkgList) {
                kougicds.add(pk.getKougicd());
            }
            deleteShikenKougi(skgrp.getComp_id(), kougicds);
        }
        // 追加した講義
        if (deleteSknkgList != null) {
            // Each key in the second argument becomes a new Sknkg row tied to this group; a null
            // set is skipped.
            for (SknkgPK pk : deleteSknkgList) {
                Sknkg sknkg = new Sknkg();
                sknkg.setComp_id(pk);
                sknkg.setSkngrpcd(skgrp.getComp_id().getSkngrpcd());
                getSknkgDAO().create(sknkg);
            }
        }
        // 明細は置き換え
        deleteDetails(skgrp.getComp_id());
        // Details are first deleted by group key and then recreated from the collections on skgrp,
        // so any detail missing from the passed object is gone after the update.
        createDetails(skgrp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteSkgrp(final Skgrp skgrp) throws IllegalArgumentException {
        Assert.notNull(skgrp, "skgrpにnullを指定することはできません");

        // The lectures removed are those in the passed object's sknkgs; a null set removes none.
        List<String> kougicds = new ArrayList<String>();
        for (Sknkg sknkg : nullToEmpty(skgrp.getSknkgs())) {
            kougicds.add(sknkg.getComp_id().getKougicd());
        }
        deleteShikenKougi(skgrp.getComp_id(), kougicds);
        deleteDetails(skgrp.getComp_id());
        // The group row is deleted last, after its lectures and details.
        getSkgrpDAO().deleteByPrimaryKey(skgrp.getComp_id());
    }

    /**
     * 試験グループの明細（試験教室・試験監督・試験日・試験時限・講義時限）を登録します。
     *
     * @param skgrp 試験グループ
     */
    protected void createDetails(Skgrp skgrp) {
        // Each detail collection is saved as given; no group key values are copied into its
        // elements here, so they must already carry them.
        getSknkyDAO().createEntities(nullToEmpty(skgrp.getSknkies()));
        getSknkkDAO().createEntities(nullToEmpty(skgrp.getSknkks()));
        getSkndyDAO().createEntities(nullToEmpty(skgrp.getSkndies()));
        getSknjjDAO().createEntities(nullToEmpty(skgrp.getSknjjs()));
        getSknkjDAO().createEntities(nullToEmpty(skgrp.getSknkjs()));
    }

    /**
     * 試験グループの明細を削除します。
     *
     * @param skgrpPK 試験グループPK
     */
    protected void deleteDetails(SkgrpPK skgrpPK) {
        // Each detail type has its own key class; the group key values are copied into a new key
        // of that class, which is passed to that type's delete method.
        SknkyPK sknkyPK = new SknkyPK();
        PropertyUtil.copyProperty(sknkyPK, skgrpPK);
        getSknkyDAO().deleteSknkies(sknkyPK);
        SknkkPK sknkkPK = new SknkkPK();
        PropertyUtil.copyProperty(sknkkPK, skgrpPK);
        getSknkkDAO().deleteSknkks(sknkkPK);
        SkndyPK skndyPK = new SkndyPK();
        PropertyUtil.copyProperty(skndyPK, skgrpPK);
        getSkndyDAO().deleteSkndies(skndyPK);
        SknjjPK sknjjPK = new SknjjPK();
        PropertyUtil.copyProperty(sknjjPK, skgrpPK);
        getSknjjDAO().deleteSknjjs(sknjjPK);
        SknkjPK sknkjPK = new SknkjPK();
        PropertyUtil.copyProperty(sknkjPK, skgrpPK);
        getSknkjDAO().deleteSknkjs(sknkjPK);
    }

    /**
     * 試験講義と、その試験情報（チェック結果・試験時間割・試験実施講義）を削除します。
     *
     * @param skgrpPK 試験グループPK
     * @param kougicds 講義コード
     */
    protected void deleteShikenKougi(SkgrpPK skgrpPK, List<String> kougicds) {
        // An empty code list returns at once, so no request with an empty kougicds array reaches
        // the deletes.
        if (kougicds.isEmpty()) {
            return;
        }
        // The same request, with the group's risyunen, semekikn and sknkikn plus the lecture
        // codes, is passed to all eight deletes.
        FindShikenKougiRequest request = new FindShikenKougiRequest();
        request.setRisyunen(skgrpPK.getRisyunen());
        request.setSemekikn(skgrpPK.getSemekikn());
        request.setSknkikn(skgrpPK.getSknkikn());
        request.setKougicds(kougicds.toArray(new String[kougicds.size()]));

        // Check results and the other exam tables are cleared first; the Sknkg rows themselves are
        // deleted last.
        getSknCheckAppService().deleteCheckResults(request);
        getSkjktDAO().deleteByShikenKougi(request);
        getSkjkyDAO().deleteByShikenKougi(request);
        getSkjnsDAO().deleteByShikenKougi(request);
        getSkjkhDAO().deleteByShikenKougi(request);
        getSknkcDAO().deleteByShikenKougi(request);
        getSknjcDAO().deleteByShikenKougi(request);
        getSknkgDAO().deleteByShikenKougi(request);
    }

    /**
     * Returns a new empty list for null, and otherwise the same collection rather than a copy.
     */
    private static <T> Collection<T> nullToEmpty(Collection<T> c) {
        return c == null ? new ArrayList<T>() : c;
    }

    protected SknjSkguDAO getSknjSkguDAO() {
        return sknjSkguDAO;
    }

    @DAO
    public void setSknjSkguDAO(SknjSkguDAO sknjSkguDAO) {
        this.sknjSkguDAO = sknjSkguDAO;
    }

    protected SkgrpDAO getSkgrpDAO() {
        return skgrpDAO;
    }

    @DAO
    public void setSkgrpDAO(SkgrpDAO skgrpDAO) {
        this.skgrpDAO = skgrpDAO;
    }

    protected SknkgDAO getSknkgDAO() {
        return sknkgDAO;
    }

    @DAO
    public void setSknkgDAO(SknkgDAO sknkgDAO) {
        this.sknkgDAO = sknkgDAO;
    }

    protected SknkyDAO getSknkyDAO() {
        return sknkyDAO;
    }

    @DAO
    public void setSknkyDAO(SknkyDAO sknkyDAO) {
        this.sknkyDAO = sknkyDAO;
    }

    protected SknkkDAO getSknkkDAO() {
        return sknkkDAO;
    }

    @DAO
    public void setSknkkDAO(SknkkDAO sknkkDAO) {
        this.sknkkDAO = sknkkDAO;
    }

    protected SkndyDAO getSkndyDAO() {
        return skndyDAO;
    }

    @DAO
    public void setSkndyDAO(SkndyDAO skndyDAO) {
        this.skndyDAO = skndyDAO;
    }

    protected SknjjDAO getSknjjDAO() {
        return sknjjDAO;
    }

    @DAO
    public void setSknjjDAO(SknjjDAO sknjjDAO) {
        this.sknjjDAO = sknjjDAO;
    }

    protected SknkjDAO getSknkjDAO() {
        return sknkjDAO;
    }

    @DAO
    public void setSknkjDAO(SknkjDAO sknkjDAO) {
        this.sknkjDAO = sknkjDAO;
    }

    protected SkjkhDAO getSkjkhDAO() {
        return skjkhDAO;
    }

    @DAO
    public void setSkjkhDAO(SkjkhDAO skjkhDAO) {
        this.skjkhDAO = skjkhDAO;
    }

    protected SkjktDAO getSkjktDAO() {
        return skjktDAO;
    }

    @DAO
    public void setSkjktDAO(SkjktDAO skjktDAO) {
        this.skjktDAO = skjktDAO;
    }

    protected SkjkyDAO getSkjkyDAO() {
        return skjkyDAO;
    }

    @DAO
    public void setSkjkyDAO(SkjkyDAO skjkyDAO) {
        this.skjkyDAO = skjkyDAO;
    }

    protected SkjnsDAO getSkjnsDAO() {
        return skjnsDAO;
    }

    @DAO
    public void setSkjnsDAO(SkjnsDAO skjnsDAO) {
        this.skjnsDAO = skjnsDAO;
    }

    protected SknkcDAO getSknkcDAO() {
        return sknkcDAO;
    }

    @DAO
    public void setSknkcDAO(SknkcDAO sknkcDAO) {
        this.sknkcDAO = sknkcDAO;
    }

    protected SknjcDAO getSknjcDAO() {
        return sknjcDAO;
    }

    @DAO
    public void setSknjcDAO(SknjcDAO sknjcDAO) {
        this.sknjcDAO = sknjcDAO;
    }

    protected SknCheckAppService getSknCheckAppService() {
        return sknCheckAppService;
    }

    @ApplicationService
    public void setSknCheckAppService(SknCheckAppService sknCheckAppService) {
        this.sknCheckAppService = sknCheckAppService;
    }
}
