/*
 * Creates, updates, splits, approves and deletes facility reservations made up of a header, its
 * detail rows and detail history rows. Creation saves the header and its detail set as one tree.
 * Detail rows that are cancelled or rejected are deleted and recorded as history with the matching
 * status. Before changing a record, updates and deletes reload it and throw
 * StaleObjectStateException when it or a target detail has disappeared since the screen read it.
 * Key rebuilding goes through toPK, and history rows come from createHistory.
 */
package com.belnonex.campus.system.jikan.sist.common.app.impl;

import com.belnonex.campus.domain.KStyyh;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.FindKstyymRequest;
import com.belnonex.campus.domain.jikan.dao.KStyyhDAO;
import com.belnonex.campus.domain.jikan.dao.KStyykDAO;
import com.belnonex.campus.domain.jikan.dao.KStyymDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuEntryAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 予約登録用Appの実装です。<br>
 * 施設予約情報(K_STYYKTBL)、施設予約明細(K_STYYMTBL)、施設予約明細履歴(K_STYYHTBL)を登録・更新・削除します。
 * 却下・取消した明細は明細から削除し、履歴に移します。
 */
public class YoyakuEntryAppServiceImpl implements YoyakuEntryAppService {

    /** 施設予約情報DAO */
    private KStyykDAO kStyykDAO;

    /** 施設予約明細DAO */
    private KStyymDAO kStyymDAO;

    /** 施設予約明細履歴DAO */
    private KStyyhDAO kStyyhDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public void createNewYoyakuSinse(KStyyk bookInfoYoyaku, List<KStyym> bookInfoList) throws IllegalArgumentException {
        // A new request is the plain create path; the generated ID is discarded here.
        createYoyaku(bookInfoYoyaku, bookInfoList);
    }

    /**
     * 施設予約情報と明細を登録し、採番された施設予約IDを返します。
     * @param bookInfoYoyaku 施設予約情報
     * @param bookInfoList 施設予約明細リスト
     * @return 施設予約ID
     */
    protected Long createYoyaku(KStyyk bookInfoYoyaku, List<KStyym> bookInfoList) {
        Assert.notNull(bookInfoYoyaku);
        // Both the header and at least one detail are required.
        Assert.notEmpty(bookInfoList);

        // IDはシーケンスで採番
        bookInfoYoyaku.setSstyykid(null);
        // The update number is cleared on the header and on each detail, so the rows are inserted
        // as new records rather than carrying a value from a copied object.
        bookInfoYoyaku.setUpdateno(null);
        Set<KStyym> kStyyms = new HashSet<KStyym>();
        for (KStyym kStyym : bookInfoList) {
            Assert.notNull(kStyym.getComp_id());
            // Each detail is linked back to the header before the set is attached, so createTree
            // can save both sides of the relation.
            kStyym.setKStyyk(bookInfoYoyaku);
            kStyym.setUpdateno(null);
            // Details without a status start in the apply status.
            if (StringUtil.isEmpty(kStyym.getStykjtkn())) {
                kStyym.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue());
            }
            kStyyms.add(kStyym);
        }
        bookInfoYoyaku.setKStyyms(kStyyms);
        // createTree saves the header together with the attached detail set and returns the
        // header's generated ID.
        return getKStyykDAO().createTree(bookInfoYoyaku);
    }

    /**
     * {@inheritDoc}
     * 画面の明細のうち分割元の予約にあった明細を分割元から削除し、明細全体を新しい予約として登録します。
     * 分割元に明細が残らない場合は分割元の予約も削除します。
     */
    @Override
    public Long createYoyakuBunkatu(Long sstyykid, KStyyk bookInfoYoyaku, List<KStyym> bookInfoList,
            List<YoyakuInfoResponse> yoyakuList, List<KStyym> bunkatuBookInfoList) throws IllegalArgumentException {
        Assert.notNull(sstyykid);
        Assert.notNull(yoyakuList);

        // 分割元から移す明細を削除
        for (YoyakuInfoResponse response : yoyakuList) {
            KStyymviw kStyymviw = response.getkStyymviw();
            // A row is removed from the source only if it has a status and belongs to the source
            // reservation. New rows (empty status) and rows from other reservations are left
            // alone.
            if (StringUtil.notEmpty(kStyymviw.getStykjtkn()) && sstyykid.equals(kStyymviw.getSstyykid())) {
                getKStyymDAO().deleteByPK(new KStyymPK(kStyymviw.getComp_id().getSstyykdy(),
                        kStyymviw.getComp_id().getStime(), kStyymviw.getComp_id().getEtime(),
                        kStyymviw.getComp_id().getSisetucd(), sstyykid));
            }
        }
        // 分割元に明細が残らない場合は分割元を削除
        FindKstyymRequest request = new FindKstyymRequest();
        request.setSstyykid(sstyykid);
        // The source header is checked again after the deletes. If no details remain, deleteYoyaku
        // removes it and its history, and throws if the header is already gone.
        if (getKStyymDAO().findListByRequest(request, true).isEmpty()) {
            deleteYoyaku(sstyykid);
        }

        // The new reservation is created from the full screen list after the source cleanup.
        return createYoyaku(bookInfoYoyaku, bookInfoList);
    }

    /**
     * {@inheritDoc}
     * 施設予約情報とその明細・明細履歴を削除します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public void deleteYoyaku(Long sstyykid) {
        Assert.notNull(sstyykid);
        KStyyk kStyyk = getKStyykDAO().findByPrimaryKey(sstyykid);
        // Even a missing header counts as a concurrent change, so a second delete of the same ID
        // fails instead of doing nothing.
        if (kStyyk == null) {
            // 読込み後に他のユーザが削除した
            throw new StaleObjectStateException("FW-00032");
        }
        // Details and history are deleted before the header that they reference. Each collection
        // is passed to the DAO as a new list, and a null collection is skipped.
        if (kStyyk.getKStyyms() != null) {
            getKStyymDAO().deleteEntities(new ArrayList<KStyym>(kStyyk.getKStyyms()));
        }
        if (kStyyk.getKStyyhs() != null) {
            getKStyyhDAO().deleteEntities(new ArrayList<KStyyh>(kStyyk.getKStyyhs()));
        }
        getKStyykDAO().delete(kStyyk);
    }

    /**
     * {@inheritDoc}
     * 申請内容を更新し、取消した明細(更新リスト)は履歴に移して削除、修正で置き換えた明細(削除リスト)は削除し、
     * 追加した明細(登録リスト)を登録します。
     */
    @Override
    public Long updateYoyakuSinse(KStyyk bookInfoYoyaku, List<KStyym> bookInfoInsList, List<KStyym> bookInfoUpdList,
            List<KStyym> bookInfoDelList, List<KStyym> bookInfoList) throws IllegalArgumentException {
        Assert.notNull(bookInfoYoyaku);
        Assert.notNull(bookInfoYoyaku.getSstyykid());
        KStyyk kStyyk = getKStyykDAO().findByPrimaryKey(bookInfoYoyaku.getSstyykid());
        if (kStyyk == null) {
            throw new StaleObjectStateException("FW-00032");
        }
        // From here on, the ID of the loaded header is used to rebuild every detail key.
        Long sstyykid = kStyyk.getSstyykid();

        // 申請内容(申請者は変えない)
        kStyyk.setRyusyakn(bookInfoYoyaku.getRyusyakn());
        kStyyk.setRiyouId(bookInfoYoyaku.getRiyouId());
        kStyyk.setShimeiC(bookInfoYoyaku.getShimeiC());
        kStyyk.setPhoneNo(bookInfoYoyaku.getPhoneNo());
        kStyyk.setMailAdd(bookInfoYoyaku.getMailAdd());
        kStyyk.setRsvsyucd(bookInfoYoyaku.getRsvsyucd());
        kStyyk.setRsdetail(bookInfoYoyaku.getRsdetail());
        kStyyk.setBikoutxt(bookInfoYoyaku.getBikoutxt());
        kStyyk.setRemark(bookInfoYoyaku.getRemark());
        getKStyykDAO().update(kStyyk);

        // One shared set of processed keys spans the cancel and replace loops, using KStyymPK
        // equality. A key in both lists is handled once, as a cancel, because that loop runs
        // first.
        Set<KStyymPK> deleted = new HashSet<KStyymPK>();
        // 取消(履歴へ)
        if (bookInfoUpdList != null) {
            for (KStyym kStyym : bookInfoUpdList) {
                KStyymPK pk = toPK(kStyym, sstyykid);
                // Per cancelled key: the row must still exist, then it is deleted and one history
                // row with the cancel status is written. A missing row throws, and updates made
                // earlier in this call are not undone here.
                if (deleted.add(pk)) {
                    if (!getKStyymDAO().exists(pk)) {
                        // 読込み後に却下・取消された明細
                        throw new StaleObjectStateException("FW-00032");
                    }
                    getKStyymDAO().deleteByPK(pk);
                    getKStyyhDAO().create(createHistory(pk, kStyyk,
                            KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getValue()));
                }
            }
        }
        // 修正で置き換えた明細
        if (bookInfoDelList != null) {
            for (KStyym kStyym : bookInfoDelList) {
                KStyymPK pk = toPK(kStyym, sstyykid);
                // Replaced rows are deleted without an existence check and without history.
                if (deleted.add(pk)) {
                    getKStyymDAO().deleteByPK(pk);
                }
            }
        }
        // 追加
        if (bookInfoInsList != null) {
            // Inserts run after all deletes, so an edited detail can reuse the key it was deleted
            // under. A new entity is built rather than saving the caller's object, with its key
            // rebound to this reservation.
            for (KStyym kStyym : bookInfoInsList) {
                KStyym newKStyym = new KStyym();
                newKStyym.setComp_id(toPK(kStyym, sstyykid));
                newKStyym.setStykjtkn(StringUtil.isEmpty(kStyym.getStykjtkn())
                        ? KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue() : kStyym.getStykjtkn());
                newKStyym.setKStyyk(kStyyk);
                getKStyymDAO().create(newKStyym);
            }
        }
        return sstyykid;
    }

    /**
     * {@inheritDoc}
     * 承認した明細のステータスを承認にし、却下した明細は明細から削除して却下の履歴を登録します。
     */
    @Override
    public void updateYoyakuSyonin(SistSykuFindResponse response, List<KStyym> kStyymListFor,
            List<KStyyh> kStyyhListFor, boolean syuyoSkFlg) throws IllegalArgumentException {
        Assert.notNull(kStyymListFor);
        Assert.notNull(kStyyhListFor);

        // 承認
        for (KStyym kStyym : kStyymListFor) {
            // The key is rebuilt with the detail's own reservation ID. A detail removed since
            // reading fails the whole approval.
            KStyym target = getKStyymDAO().findByPrimaryKey(toPK(kStyym, kStyym.getComp_id().getSstyykid()));
            if (target == null) {
                // 読込み後に他のユーザが却下・取消した
                throw new StaleObjectStateException("FW-00032");
            }
            // Approval only changes the status of the stored row; no history is written.
            target.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue());
            getKStyymDAO().update(target);
        }
        // 却下
        for (KStyyh kStyyh : kStyyhListFor) {
            Assert.notNull(kStyyh.getKStyyk());
            // The parent header is loaded first, and its ID is used to build the detail key.
            KStyyk kStyyk = getKStyykDAO().findByPrimaryKey(kStyyh.getKStyyk().getSstyykid());
            if (kStyyk == null) {
                // 読込み後に申請者が予約を取消した
                throw new StaleObjectStateException("FW-00032");
            }
            KStyymPK pk = new KStyymPK(kStyyh.getSstyykdy(), kStyyh.getStime(), kStyyh.getEtime(),
                    kStyyh.getSisetucd(), kStyyk.getSstyykid());
            // The detail must still exist; if it has already been rejected or cancelled, a
            // StaleObjectStateException is thrown.
            if (!getKStyymDAO().exists(pk)) {
                throw new StaleObjectStateException("FW-00032");
            }
            getKStyymDAO().deleteByPK(pk);
            // createHistory fills the reason fields from the header, and they are then replaced
            // with the reason given on the rejection input.
            KStyyh history = createHistory(pk, kStyyk, KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue());
            history.setRsvsyucd(kStyyh.getRsvsyucd());
            history.setRsdetail(kStyyh.getRsdetail());
            getKStyyhDAO().create(history);
        }
    }

    /**
     * 明細のキーを施設予約IDを付けて作り直します。
     * @param kStyym 明細
     * @param sstyykid 施設予約ID
     * @return キー
     */
    protected KStyymPK toPK(KStyym kStyym, Long sstyykid) {
        KStyymPK pk = kStyym.getComp_id();
        // Only the reservation ID changes. For example, a key for reservation 10 rebuilt with 25
        // keeps its date, times and facility but points to 25. The caller's key object is not
        // modified.
        return new KStyymPK(pk.getSstyykdy(), pk.getStime(), pk.getEtime(), pk.getSisetucd(), sstyykid);
    }

    /**
     * 明細の履歴を作成します(履歴番号はシーケンスで採番)。
     * @param pk 明細のキー
     * @param kStyyk 施設予約情報
     * @param stykjtkn ステータス
     * @return 明細履歴
     */
    protected KStyyh createHistory(KStyymPK pk, KStyyk kStyyk, String stykjtkn) {
        KStyyh kStyyh = new KStyyh();
        // The history row copies the key fields except the reservation ID, which comes through the
        // header link. The reason fields are taken from the header, and callers may replace them.
        kStyyh.setSstyykdy(pk.getSstyykdy());
        kStyyh.setStime(pk.getStime());
        kStyyh.setEtime(pk.getEtime());
        kStyyh.setSisetucd(pk.getSisetucd());
        kStyyh.setStykjtkn(stykjtkn);
        kStyyh.setRsvsyucd(kStyyk.getRsvsyucd());
        kStyyh.setRsdetail(kStyyk.getRsdetail());
        kStyyh.setKStyyk(kStyyk);
        return kStyyh;
    }

    /**
     * 施設予約情報DAOを取得します。
     * @return 施設予約情報DAO
     */
    public KStyykDAO getKStyykDAO() {
        return kStyykDAO;
    }

    /**
     * 施設予約情報DAOを設定します。
     * @param kStyykDAO 施設予約情報DAO
     */
    @DAO
    public void setKStyykDAO(KStyykDAO kStyykDAO) {
        this.kStyykDAO = kStyykDAO;
    }

    /**
     * 施設予約明細DAOを取得します。
     * @return 施設予約明細DAO
     */
    public KStyymDAO getKStyymDAO() {
        return kStyymDAO;
    }

    /**
     * 施設予約明細DAOを設定します。
     * @param kStyymDAO 施設予約明細DAO
     */
    @DAO
    public void setKStyymDAO(KStyymDAO kStyymDAO) {
        this.kStyymDAO = kStyymDAO;
    }

    /**
     * 施設予約明細履歴DAOを取得します。
     * @return 施設予約明細履歴DAO
     */
    public KStyyhDAO getKStyyhDAO() {
        return kStyyhDAO;
    }

    /**
     * 施設予約明細履歴DAOを設定します。
     * @param kStyyhDAO 施設予約明細履歴DAO
     */
    @DAO
    public void setKStyyhDAO(KStyyhDAO kStyyhDAO) {
        this.kStyyhDAO = kStyyhDAO;
    }
}
