/*
 * Application service for the personal contract update screen. It passes both searches straight to
 * KojnKyouDAO and keeps a staff member's contract history (JKykrk) in step with contract changes.
 * The create, update and delete operations each build the full history list the staff member
 * should end up with and hand it to replaceJKykrk. replaceJKykrk deletes every history row for
 * that kyosyoid and inserts fresh copies. Both DAOs come in through the @DAO setters and must be
 * set before any method runs.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.app.impl;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkysy.dao.JKykrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kyou.app.KojnKyouAppService;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouShikyuKojoRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouShikyuKojoResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyou.dao.KojnKyouDAO;
import java.util.ArrayList;
import java.util.List;

/**
 * 個人契約情報更新のアプリケーションサービス実装クラスです。<br>
 * 契約履歴（本務履歴）は、画面が保持する教職員の契約履歴の一覧でまとめて書き換えます。
 */
public class KojnKyouAppServiceImpl implements KojnKyouAppService {

    /** 個人契約情報更新DAO */
    private KojnKyouDAO kojnKyouDAO;

    /** 契約履歴DAO */
    private JKykrkDAO jKykrkDAO;

    /**
     * {@inheritDoc}
     */
    public List<KojnKyouResponse> findKyosyList(FindJKysykListRequest request) throws IllegalArgumentException {
        // Plain delegation; the paging, sorting and validation all happen in the DAO.
        return getKojnKyouDAO().findKyosyList(request);
    }

    /**
     * {@inheritDoc}
     */
    public List<KojnKyouShikyuKojoResponse> findKoteiShikyuKojoList(KojnKyouShikyuKojoRequest request)
            throws IllegalArgumentException {
        // Plain delegation to the DAO, which collapses the rows to one per calculation item.
        return getKojnKyouDAO().findKoteiShikyuKojoList(request);
    }

    /**
     * 新規の契約を本務とする契約履歴を、契約の開始日から終了日（未設定なら最大日付）で追加し、
     * 教職員の契約履歴を書き換えます。同じ開始日の履歴は新しい履歴に置き換えます。
     * {@inheritDoc}
     */
    public void createJKykrkInfo(JKeyak jKeyak, List<JKykrk> jKykrkList) throws IllegalArgumentException {
        Assert.notNull(jKeyak, "jKeyakにnullを指定することはできません");
        Assert.notNull(jKykrkList, "jKykrkListにnullを指定することはできません");
        // A new list is built, so the caller's list is not changed.
        List<JKykrk> list = new ArrayList<JKykrk>();
        for (JKykrk jkykrk : jKykrkList) {
            // 読込んだ履歴の日付は Timestamp のため、equals でなく compareTo で比べる
            if (jkykrk.getComp_id().getKeisttdy().compareTo(jKeyak.getKeisttdy()) != 0) {
                list.add(jkykrk);
            }
        }
        JKykrk honmu = new JKykrk();
        // The new history row is keyed by staff id and the contract's start date, which fills the
        // slot emptied by the filter above.
        honmu.setComp_id(new JKykrkPK(jKeyak.getComp_id().getKyosyoid(), jKeyak.getKeisttdy()));
        // An open-ended contract gets DateUtil.getMaximumDate as its end, so the history row
        // always has an end date.
        honmu.setKeienddy(jKeyak.getKeienddy() != null ? jKeyak.getKeienddy() : DateUtil.getMaximumDate());
        honmu.setKeyakNo(jKeyak.getComp_id().getKeyakNo());
        list.add(honmu);
        replaceJKykrk(jKeyak.getComp_id().getKyosyoid(), list);
    }

    /**
     * 教職員の契約履歴を、本務履歴ダイアログで編集された一覧で書き換えます。
     * {@inheritDoc}
     */
    public void udpateJKykrkInfo(JKeyak jKeyak, List<JKykrk> jKykrkList, boolean isNameChange,
            boolean isSeniorPositionChange) throws IllegalArgumentException {
        Assert.notNull(jKeyak, "jKeyakにnullを指定することはできません");
        Assert.notNull(jKykrkList, "jKykrkListにnullを指定することはできません");
        // The edited list is written back as given, keyed to the contract's kyosyoid.
        replaceJKykrk(jKeyak.getComp_id().getKyosyoid(), jKykrkList);
    }

    /**
     * 削除した契約を本務とする契約履歴を除いて、教職員の契約履歴を書き換えます。
     * {@inheritDoc}
     */
    public void deleteJKykrkInfo(final JKeyak jKeyak, final List<JKykrk> jKykrkList) throws IllegalArgumentException {
        Assert.notNull(jKeyak, "jKeyakにnullを指定することはできません");
        Assert.notNull(jKykrkList, "jKykrkListにnullを指定することはできません");
        List<JKykrk> list = new ArrayList<JKykrk>();
        for (JKykrk jkykrk : jKykrkList) {
            // Compares against the deleted contract's keyakNo, calling equals on the contract
            // side; a history row with a null keyakNo is therefore kept.
            if (!jKeyak.getComp_id().getKeyakNo().equals(jkykrk.getKeyakNo())) {
                list.add(jkykrk);
            }
        }
        replaceJKykrk(jKeyak.getComp_id().getKyosyoid(), list);
    }

    /**
     * 教職員の契約履歴を全件削除し、指定された一覧の履歴を登録し直します。
     * 教職員IDが未設定の履歴（ダイアログで追加した履歴）には指定の教職員IDを設定します。
     *
     * @param kyosyoid 教職員ID
     * @param jKykrkList 契約履歴の一覧
     */
    protected void replaceJKykrk(Integer kyosyoid, List<JKykrk> jKykrkList) {
        // All rows for the staff member are deleted before any insert, so rows whose (kyosyoid,
        // keisttdy) key is unchanged can be inserted again without meeting the old row.
        getJKykrkDAO().deleteByKyosyoid(kyosyoid);
        for (JKykrk jkykrk : jKykrkList) {
            // A fresh entity is created for every row and given the kyosyoid argument, so rows
            // added in the dialog without an id are stored under this staff member.
            JKykrk entity = new JKykrk();
            entity.setComp_id(new JKykrkPK(kyosyoid, jkykrk.getComp_id().getKeisttdy()));
            entity.setKeienddy(jkykrk.getKeienddy());
            entity.setKeyakNo(jkykrk.getKeyakNo());
            getJKykrkDAO().create(entity);
        }
    }

    public KojnKyouDAO getKojnKyouDAO() {
        return kojnKyouDAO;
    }

    /**
     * Injection point for the DAO that every search method uses.
     */
    @DAO
    public void setKojnKyouDAO(KojnKyouDAO kojnKyouDAO) {
        this.kojnKyouDAO = kojnKyouDAO;
    }

    public JKykrkDAO getJKykrkDAO() {
        return jKykrkDAO;
    }

    /**
     * Injection point for the history DAO used by replaceJKykrk.
     */
    @DAO
    public void setJKykrkDAO(JKykrkDAO jKykrkDAO) {
        this.jKykrkDAO = jKykrkDAO;
    }
}
