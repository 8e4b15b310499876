/*
 * Tracks edits to one subject-tree node by keeping a baseline and a working version of an HJnkmk,
 * a list of KkmgKsiuKigrpResponse and a list of KkmgKsiuKarikResponse. The setInitial methods
 * store the baseline and rebuild the matching working state, so they must run before any edits are
 * made. The getCreate, getUpdate and getDelete methods compare working against baseline and turn
 * the differences into HKigrp and HKarik entities for saving. Matching rows rely on the equals
 * overrides, which compare only ksigrpcd or kriirecd. isChanged is true when any of these
 * comparisons finds a difference.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.bean;

import com.belnonex.campus.domain.entity.HJnkmk;
import com.belnonex.campus.domain.entity.HKarik;
import com.belnonex.campus.domain.entity.HKigrp;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目ツリーの割振配当単位数と共通教育科目と科目群の状態を保持するクラスです。
 */
public class KkmgKsiuKamokTreeAdditionalBean implements StateChangeChecker {

    /** 割振配当単位数Bean */
    private HJnkmk hjnkmk;

    /** 共通教育科目リスト */
    private List<KkmgKsiuKigrpResponse> kigrpList = new ArrayList<KkmgKsiuKigrpResponse>();

    /** 科目群リスト */
    private List<KkmgKsiuKarikResponse> karikList = new ArrayList<KkmgKsiuKarikResponse>();

    /** 割振配当単位数Bean */
    private HJnkmk initialHJnkmk;

    /** 共通教育科目リスト*/
    private List<KkmgKsiuKigrpResponse> initialKigrpList = new ArrayList<KkmgKsiuKigrpResponse>();

    /** 科目群リスト */
    private List<KkmgKsiuKarikResponse> initialKarikList = new ArrayList<KkmgKsiuKarikResponse>();

    /** 割振配当単位数Beanの変更チェッカー */
    private BeanStateChangedChecker<HJnkmk> hjnkmkChecker;

    /**
     * 割振配当単位数Beanを取得する<br />
     * 【説明】<br />
     * 割振配当単位数Beanを取得します。<br />
     *
     * @return 割振配当単位数Bean
     */
    public HJnkmk getHjnkmk() {
        return hjnkmk;
    }

    /**
     * 割振配当単位数Beanを設定する<br />
     * 【説明】<br />
     * 割振配当単位数Beanを設定します。<br />
     *
     * @param hjnkmk 割振配当単位数Bean
     */
    public void setHjnkmk(HJnkmk hjnkmk) {
        // Replaces only the working value; hjnkmkChecker still holds the baseline, so
        // isChangedHjnkmk compares the new value against it.
        this.hjnkmk = hjnkmk;
    }

    /**
     * 共通教育科目リストを取得する<br />
     * 【説明】<br />
     * 共通教育科目リストを取得します。<br />
     *
     * @return 共通教育科目リスト
     */
    public List<KkmgKsiuKigrpResponse> getKigrpList() {
        return kigrpList;
    }

    /**
     * 共通教育科目リストを設定する<br />
     * 【説明】<br />
     * 共通教育科目リストを設定します。<br />
     *
     * @param kigrpList 共通教育科目リスト
     */
    public void setKigrpList(List<KkmgKsiuKigrpResponse> kigrpList) {
        // Swaps the working list without touching initialKigrpList, so the diff methods then
        // compare this list against the old baseline.
        this.kigrpList = kigrpList;
    }

    /**
     * 科目群リストを取得する<br />
     * 【説明】<br />
     * 科目群リストを取得します。<br />
     *
     * @return 科目群リスト
     */
    public List<KkmgKsiuKarikResponse> getKarikList() {
        return karikList;
    }

    /**
     * 科目群リストを設定する<br />
     * 【説明】<br />
     * 科目群リストを設定します。<br />
     *
     * @param karikList 科目群リスト
     */
    public void setKarikList(List<KkmgKsiuKarikResponse> karikList) {
        this.karikList = karikList;
    }

    /**
     * 初期の割振配当単位数Beanを取得する<br />
     * 【説明】<br />
     * 初期の割振配当単位数Beanを取得します。<br />
     *
     * @return 初期の割振配当単位数Bean
     */
    public HJnkmk getInitialHJnkmk() {
        return initialHJnkmk;
    }

    /**
     * 初期の割振配当単位数Beanを設定する<br />
     * 【説明】<br />
     * 初期の割振配当単位数Beanを設定します。<br />
     *
     * @param initialHJnkmk 初期の割振配当単位数Bean
     */
    public void setInitialHJnkmk(HJnkmk initialHJnkmk) {
        // The working hjnkmk becomes a fresh HJnkmk filled by property copy, so edits to it leave
        // initialHJnkmk untouched, and the checker is built from the baseline.
        this.initialHJnkmk = initialHJnkmk;
        // On null only the baseline field is cleared; hjnkmk and hjnkmkChecker keep whatever they
        // held before.
        if (initialHJnkmk != null) {
            this.hjnkmk = new HJnkmk();
            PropertyUtil.copyProperty(this.hjnkmk, initialHJnkmk);
            this.hjnkmkChecker = new BeanStateChangedChecker<HJnkmk>(initialHJnkmk);
        }
    }

    /**
     * 初期の共通教育科目リストを取得する<br />
     * 【説明】<br />
     * 初期の共通教育科目リストを取得します。<br />
     *
     * @return 初期の共通教育科目リスト
     */
    public List<KkmgKsiuKigrpResponse> getInitialKigrpList() {
        return initialKigrpList;
    }

    /**
     * 初期の共通教育科目リストを設定する<br />
     * 【説明】<br />
     * 初期の共通教育科目リストを設定します。<br />
     *
     * @param initialKigrpList 初期の共通教育科目リスト
     */
    public void setInitialKigrpList(List<KkmgKsiuKigrpResponse> initialKigrpList) {
        this.initialKigrpList = initialKigrpList;
        // The working list is a new ArrayList but holds the same element objects as
        // initialKigrpList, unlike the karik list, which copies each element. A null argument
        // makes the ArrayList constructor throw NullPointerException.
        this.kigrpList = new ArrayList<KkmgKsiuKigrpResponse>(initialKigrpList);
    }

    /**
     * 初期の科目群リストを取得する<br />
     * 【説明】<br />
     * 初期の科目群リストを取得します。<br />
     *
     * @return 初期の科目群リスト
     */
    public List<KkmgKsiuKarikResponse> getInitialKarikList() {
        return initialKarikList;
    }

    /**
     * 初期の科目群リストを設定する<br />
     * 【説明】<br />
     * 初期の科目群リストを設定します。<br />
     *
     * @param initialKarikList 初期の科目群リスト
     */
    public void setInitialKarikList(List<KkmgKsiuKarikResponse> initialKarikList) {
        // A null baseline becomes two empty lists, so later contains and iteration calls never
        // meet null.
        if (initialKarikList == null) {
            this.initialKarikList = new ArrayList<KkmgKsiuKarikResponse>();
            this.karikList = new ArrayList<KkmgKsiuKarikResponse>();
        } else {
            this.initialKarikList = initialKarikList;
            // Copies each element so that edits to working rows leave the baseline rows unchanged.
            this.karikList = duplicateKarikList(initialKarikList);
        }
    }

    /**
     * リストを複製します。
     *
     * @param responseList リスト
     * @return 科目リスト
     */
    protected List<KkmgKsiuKarikResponse> duplicateKarikList(List<KkmgKsiuKarikResponse> responseList) {
        List<KkmgKsiuKarikResponse> returnList = new ArrayList<KkmgKsiuKarikResponse>();
        for (KkmgKsiuKarikResponse response : responseList) {
            // Each copy is a new instance filled by PropertyUtil.copyProperty, so the returned
            // list shares no element objects with responseList.
            KkmgKsiuKarikResponse copy = new KkmgKsiuKarikResponse();
            PropertyUtil.copyProperty(copy, response);
            returnList.add(copy);
        }
        return returnList;
    }

    /**
     * 追加された共通教育科目エンティティを取得する<br />
     * 【説明】<br />
     * 追加された共通教育科目エンティティを取得します。<br />
     *
     * @param hkikmk 共通教育科目エンティティ
     * @return 共通教育科目エンティティリスト
     */
    public List<HKigrp> getCreateHKigrpList(HKikmk hkikmk) {
        List<HKigrp> returnList = new ArrayList<HKigrp>();
        for (KkmgKsiuKigrpResponse response : getKigrpList()) {
            // A row counts as new only if its name is filled in and its ksigrpcd is absent from
            // the baseline. A new row with a blank name is skipped altogether rather than
            // reported.
            if (StringUtil.notEmpty(response.getStrksgkn()) //
                    && !getInitialKigrpList().contains(response)) {
                HKigrp hkigrp = new HKigrp();
                // hkikmk supplies the key fields for the new row; only the group code and name
                // come from the response.
                HojnKsiuUtil.copyPropertyHKikmkKey(hkigrp, hkikmk);
                hkigrp.setKsigrpcd(response.getKsigrpcd());
                hkigrp.setStrksgkn(response.getStrksgkn());
                returnList.add(hkigrp);
            }
        }
        return returnList;
    }

    /**
     * 更新された共通教育科目エンティティを取得する<br />
     * 【説明】<br />
     * 更新された共通教育科目エンティティを取得します。<br />
     *
     * @param hkikmk 共通教育科目エンティティ
     * @return 共通教育科目エンティティリスト
     */
    public List<HKigrp> getUpdateHKigrpList(HKikmk hkikmk) {
        List<HKigrp> returnList = new ArrayList<HKigrp>();
        for (KkmgKsiuKigrpResponse response : getKigrpList()) {
            // Rows already in the baseline with a non-blank name are candidates. The checker then
            // decides whether any property differs from the baseline element with the same
            // ksigrpcd.
            if (getInitialKigrpList().contains(response) //
                    && StringUtil.notEmpty(response.getStrksgkn())) {
                BeanStateChangedChecker<KkmgKsiuKigrpResponse> checker = new BeanStateChangedChecker<KkmgKsiuKigrpResponse>(
                        getInitialKigrpList().get(getInitialKigrpList().indexOf(response)));
                if (checker.isChanged(response)) {
                    HKigrp hkigrp = new HKigrp();
                    HojnKsiuUtil.copyPropertyHKikmkKey(hkigrp, hkikmk);
                    hkigrp.setKsigrpcd(response.getKsigrpcd());
                    hkigrp.setStrksgkn(response.getStrksgkn());
                    // For kigrp updates the counter and row id come from the working row, whereas
                    // the karik update takes them from the baseline row.
                    hkigrp.setUpdateno(response.getUpdateno());
                    hkigrp.setRowid(response.getRowid());
                    returnList.add(hkigrp);
                }
            }
        }
        return returnList;
    }

    /**
     * 削除された共通教育科目エンティティを取得する<br />
     * 【説明】<br />
     * 削除された共通教育科目エンティティを取得します。<br />
     *
     * @return 共通教育科目エンティティリスト
     */
    public List<HKigrp> getDeleteHKigrpList() {
        List<HKigrp> returnList = new ArrayList<HKigrp>();
        for (KkmgKsiuKigrpResponse response : getKigrpList()) {
            // Deletion of a kigrp row is signalled by blanking its name, not by removing it from
            // the list. The entity carries only the baseline updateno and rowid.
            if (getInitialKigrpList().contains(response) //
                    && StringUtil.isEmpty(response.getStrksgkn())) {
                KkmgKsiuKigrpResponse initialResponse = getInitialKigrpList().get(getInitialKigrpList().indexOf(response));
                HKigrp hkigrp = new HKigrp();
                hkigrp.setUpdateno(initialResponse.getUpdateno());
                hkigrp.setRowid(initialResponse.getRowid());
                returnList.add(hkigrp);
            }
        }
        return returnList;
    }

    /**
     * 追加された科目群エンティティを取得する<br />
     * 【説明】<br />
     * 追加された科目群エンティティを取得します。<br />
     *
     * @param hkikmk 共通教育科目エンティティ
     * @return 科目群エンティティリスト
     */
    public List<HKarik> getCreateHKarikList(HKikmk hkikmk) {
        List<HKarik> returnList = new ArrayList<HKarik>();
        for (KkmgKsiuKarikResponse response : getKarikList()) {
            // Anything whose kriirecd is not in the baseline is new. Example: baseline codes {A,
            // B} and working codes {B, C} yield C here, B in the update list if its fields differ,
            // and A in the delete list.
            if (!getInitialKarikList().contains(response)) {
                HKarik hkarik = new HKarik();
                HojnKsiuUtil.copyPropertyHKikmkKey(hkarik, hkikmk);
                hkarik.setKriirecd(response.getKriirecd());
                hkarik.setKriiryen(response.getKriiryen());
                hkarik.setKriritsu(response.getKriritsu());
                hkarik.setKristrdy(response.getKristrdy());
                hkarik.setKrienddy(response.getKrienddy());
                hkarik.setKritekyo(response.getKritekyo());
                returnList.add(hkarik);
            }
        }
        return returnList;
    }

    /**
     * 更新された科目群エンティティを取得する<br />
     * 【説明】<br />
     * 更新された科目群エンティティを取得します。<br />
     *
     * @param hkikmk 共通教育科目エンティティ
     * @return 科目群エンティティリスト
     */
    public List<HKarik> getUpdateHKarikList(HKikmk hkikmk) {
        List<HKarik> returnList = new ArrayList<HKarik>();
        for (KkmgKsiuKarikResponse response : getKarikList()) {
            if (getInitialKarikList().contains(response)) {
                KkmgKsiuKarikResponse initResponse = getInitialKarikList().get(getInitialKarikList().indexOf(response));
                // The checker is built from the baseline row found by kriirecd, so changes to any
                // field of the working row mark it as updated.
                BeanStateChangedChecker<KkmgKsiuKarikResponse> checker = new BeanStateChangedChecker<KkmgKsiuKarikResponse>(initResponse);
                if (checker.isChanged(response)) {
                    HKarik hkarik = new HKarik();
                    HojnKsiuUtil.copyPropertyHKikmkKey(hkarik, hkikmk);
                    hkarik.setKriirecd(response.getKriirecd());
                    hkarik.setKriiryen(response.getKriiryen());
                    hkarik.setKriritsu(response.getKriritsu());
                    hkarik.setKristrdy(response.getKristrdy());
                    hkarik.setKrienddy(response.getKrienddy());
                    hkarik.setKritekyo(response.getKritekyo());
                    // updateno and rowid are taken from the baseline row, so the update targets
                    // the row as it was loaded.
                    hkarik.setUpdateno(initResponse.getUpdateno());
                    hkarik.setRowid(initResponse.getRowid());
                    returnList.add(hkarik);
                }
            }
        }
        return returnList;
    }

    /**
     * 削除された科目群エンティティを取得する<br />
     * 【説明】<br />
     * 削除された科目群エンティティを取得します。<br />
     *
     * @return 科目群エンティティリスト
     */
    public List<HKarik> getDeleteHKarikList() {
        List<HKarik> returnList = new ArrayList<HKarik>();
        // Unlike kigrp deletion, this walks the baseline and reports each row whose kriirecd has
        // disappeared from the working list.
        for (KkmgKsiuKarikResponse response : getInitialKarikList()) {
            if (!getKarikList().contains(response)) {
                HKarik hkarik = new HKarik();
                hkarik.setUpdateno(response.getUpdateno());
                hkarik.setRowid(response.getRowid());
                returnList.add(hkarik);
            }
        }
        return returnList;
    }

    /**
     * 割振配当単位数Beanが変更されたかどうかを取得する<br />
     * 【説明】<br />
     * 割振配当単位数Beanが変更されたかどうかを取得します。<br />
     *
     * @return 割振配当単位数Beanが変更されたかどうか
     */
    public boolean isChangedHjnkmk() {
        // A working value with no baseline checker counts as changed; with neither set the result
        // is false.
        if (this.hjnkmkChecker == null && this.getHjnkmk() != null) {
            return true;
        }
        return this.hjnkmkChecker != null && this.hjnkmkChecker.isChanged(this.getHjnkmk());
    }

    @Override
    public boolean isChanged() {
        boolean result = false;
        result |= isChangedHjnkmk();
        // A blank HKikmk is passed because only the list sizes matter here, not the key fields
        // copied into the entities.
        result |= getCreateHKigrpList(new HKikmk()).size() > 0 || getUpdateHKigrpList(new HKikmk()).size() > 0
                || getDeleteHKigrpList().size() > 0;
        result |= getCreateHKarikList(new HKikmk()).size() > 0 || getUpdateHKarikList(new HKikmk()).size() > 0
                || getDeleteHKarikList().size() > 0;
        return result;
    }

    /**
     * 共通教育科目/科目群を削除します。
     */
    public void delete() {
        // Clearing the karik list makes every baseline row show up in getDeleteHKarikList. Nulling
        // each name makes the kigrp rows that are also in the baseline show up in
        // getDeleteHKigrpList.
        this.getKarikList().clear();
        for (KkmgKsiuKigrpResponse response : this.getKigrpList()) {
            response.setStrksgkn(null);
        }
    }
}
