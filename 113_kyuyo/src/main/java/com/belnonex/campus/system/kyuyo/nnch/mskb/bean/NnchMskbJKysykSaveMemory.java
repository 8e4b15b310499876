/*
 * Holds, for one JKysyk save, the domain objects to delete, update and insert, plus flags and
 * running values that steer which branches the save takes. Each member is a plain get/set pair
 * with no logic, so callers may fill and read it in any order. Every list except
 * kojinKouzaInfoList, the sashihikiSum map, createJNcyo and createJNecho start as fresh empty
 * objects, so a new instance never yields null for them. Every other reference starts null, and
 * both booleans start false. Getters hand back the stored reference itself, so adding to a
 * returned list or map changes this object's state.
 */
package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.system.kyuyo.common.bean.KojinKouzaInfoResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NnchMskbJKysykSaveMemory
 *
 * 給与申請（NnchMskb）の申請テーブル（JKysyk）の登録/更新時に保存する DB 用ドメインクラスの値や、
 * 登録/更新時の分岐判断用のフラグ等を保持する。
 */
public class NnchMskbJKysykSaveMemory implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 3951650125363307030L;

    /** 個人口座情報 */
    private List<KojinKouzaInfoResponse> kojinKouzaInfoList;

    /** JFrgpt 情報 */
    private JFrgpt jfrgpt;

    /** 種別コード */
    private String syuhmkcd;

    /** 削除用：寮費（DELETE）*/
    private JNecho deleteJNecho;

    /** 削除用：入居者整理情報（DELETE）*/
    private JNcyoPK deleteJNcyosPK;

    /** 削除用：寮費明細（DELETE）*/
    private JNmsaiPK deleteJNmsaiPK;

    /** 削除用：寮費明細（DELETE:JNmsai）で使用する区分 */
    private String[] deleteJNmsaiNchobnkns;

    /** 削除用：給与明細（DELETE）*/
    private JKmsaiPK deleteJKmsaiPK;

    /** 削除用：給与明細（DELETE:JKmsai）で使用する個人ID */
    private Integer deleteJKmsaiKojinId;

    /** 削除用：振込明細（DELETE）*/
    private List<JFurkmPK> deleteJFurkmPKList = new ArrayList<>();

    /** 更新用：寮費明細（UPDATE:JNmsai）*/
    private NnchMskbUpdateJNmsai updateJNmsai;

    /** 更新用：給与明細（UPDATE:JKmsai）*/
    private List<NnchMskbUpdateJKmsai> updateJKmsaiList = new ArrayList<>();

    /** 作成用：寮費明細（INSERT:JNmsai） */
    private List<JNmsai> createJNmsaiList = new ArrayList<>();

    /** 作成用：入居者整理情報（INSERT：JNcyo） */
    private JNcyo createJNcyo = new JNcyo();

    /** 作成用：寮費（INSERT：JNecho） */
    private JNecho createJNecho = new JNecho();

    /** 作成用：給与明細（INSERT：JKmsai）*/
    private List<JKmsai> createJKmsaiList = new ArrayList<>();

    /** 作成用：振込明細（INSERT：JFurkm）*/
    private List<JFurkm> createJFurkmList = new ArrayList<>();

    /** 年調計算区分フラグ（true=計算対象、false=計算対象外） */
    private boolean calcNencyoFlg;

    /** 過不足額更新フラグ（true=更新要、false=更新不要） */
    private boolean updateKafuskgk;

    /** 計算用：家族 */
    private List<JKazok> calcJKazokList = new ArrayList<>();

    /** 作成用：家族(INSERT：JKazok) */
    private JKazok createJKazok;

    /** 更新用：家族(UPDATE：JKazok) */
    private NnchMskbUpdateJKazok updateJKazok;

    /** 最終差引支給額 */
    private Integer lastSasytzgk;

    /** 摘要欄 */
    private String tekizekn;

    /** hifuynam */
    private String hifuynam;

    /** 計算用の作業領域 */
    private BigDecimal workValue;

    /** 差引支給額の合計を保持 */
    private Map<Integer, BigDecimal> sashihikiSum = new HashMap<>();

    /**
     * @return kojinKouzaInfoList
     */
    public List<KojinKouzaInfoResponse> getKojinKouzaInfoList() {
        // Null until setKojinKouzaInfoList runs, since this is the one list field with no default.
        return kojinKouzaInfoList;
    }

    /**
     * @param kojinKouzaInfoList セットする kojinKouzaInfoList
     */
    public void setKojinKouzaInfoList(List<KojinKouzaInfoResponse> kojinKouzaInfoList) {
        // Stores the caller's list as is, so later changes the caller makes to it show through
        // here.
        this.kojinKouzaInfoList = kojinKouzaInfoList;
    }

    /**
     * @return jfrgpt
     */
    public JFrgpt getJfrgpt() {
        // Null until set, because there is no default.
        return jfrgpt;
    }

    /**
     * @param jfrgpt セットする jfrgpt
     */
    public void setJfrgpt(JFrgpt jfrgpt) {
        this.jfrgpt = jfrgpt;
    }

    /**
     * @param deleteJNecho セットする deleteJNecho
     */
    public void setDeleteJNecho(JNecho deleteJNecho) {
        // Unlike createJNecho, this field has no default, so it stays null unless set here.
        this.deleteJNecho = deleteJNecho;
    }

    /**
     * @return syuhmkcd
     */
    public String getSyuhmkcd() {
        return syuhmkcd;
    }

    /**
     * @param syuhmkcd セットする syuhmkcd
     */
    public void setSyuhmkcd(String syuhmkcd) {
        this.syuhmkcd = syuhmkcd;
    }

    /**
     * @return deleteJNecho
     */
    public JNecho getDeleteJNecho() {
        // Returns null until setDeleteJNecho has run.
        return deleteJNecho;
    }

    /**
     * @return deleteJNcyosPK
     */
    public JNcyoPK getDeleteJNcyosPK() {
        // Null until set, because there is no default.
        return deleteJNcyosPK;
    }

    /**
     * @param deleteJNcyosPK セットする deleteJNcyosPK
     */
    public void setDeleteJNcyosPK(JNcyoPK deleteJNcyosPK) {
        this.deleteJNcyosPK = deleteJNcyosPK;
    }

    /**
     * @return deleteJNmsaiPK
     */
    public JNmsaiPK getDeleteJNmsaiPK() {
        return deleteJNmsaiPK;
    }

    /**
     * @param deleteJNmsaiPK セットする deleteJNmsaiPK
     */
    public void setDeleteJNmsaiPK(JNmsaiPK deleteJNmsaiPK) {
        this.deleteJNmsaiPK = deleteJNmsaiPK;
    }

    /**
     * @return deleteJNmsaiNchobnkns
     */
    public String[] getDeleteJNmsaiNchobnkns() {
        // Returns the stored array itself, not a copy, so writing into its slots changes what this
        // object holds.
        return deleteJNmsaiNchobnkns;
    }

    /**
     * @param deleteJNmsaiNchobnkns セットする deleteJNmsaiNchobnkns
     */
    public void setDeleteJNmsaiNchobnkns(String[] deleteJNmsaiNchobnkns) {
        // Keeps the caller's array reference; null or an empty array is stored without any check.
        this.deleteJNmsaiNchobnkns = deleteJNmsaiNchobnkns;
    }

    /**
     * @return deleteJKmsaiPK
     */
    public JKmsaiPK getDeleteJKmsaiPK() {
        return deleteJKmsaiPK;
    }

    /**
     * @param deleteJKmsaiPK セットする deleteJKmsaiPK
     */
    public void setDeleteJKmsaiPK(JKmsaiPK deleteJKmsaiPK) {
        this.deleteJKmsaiPK = deleteJKmsaiPK;
    }

    /**
     * @return deleteJKmsaiKojinId
     */
    public Integer getDeleteJKmsaiKojinId() {
        // This is an Integer box that is null until set, and unboxing it to int while it is null
        // throws NullPointerException.
        return deleteJKmsaiKojinId;
    }

    /**
     * @param deleteJKmsaiKojinId セットする deleteJKmsaiKojinId
     */
    public void setDeleteJKmsaiKojinId(Integer deleteJKmsaiKojinId) {
        this.deleteJKmsaiKojinId = deleteJKmsaiKojinId;
    }

    /**
     * @return deleteJFurkmPKList
     */
    public List<JFurkmPK> getDeleteJFurkmPKList() {
        // Starts as an empty ArrayList, so callers may add keys straight to the returned list
        // without setting one first.
        return deleteJFurkmPKList;
    }

    /**
     * @param deleteJFurkmPKList セットする deleteJFurkmPKList
     */
    public void setDeleteJFurkmPKList(List<JFurkmPK> deleteJFurkmPKList) {
        // Replaces the default list; passing null makes later getters return null instead of an
        // empty list.
        this.deleteJFurkmPKList = deleteJFurkmPKList;
    }

    /**
     * @return updateJNmsai
     */
    public NnchMskbUpdateJNmsai getUpdateJNmsai() {
        // Null until set, because there is no default.
        return updateJNmsai;
    }

    /**
     * @param updateJNmsai セットする updateJNmsai
     */
    public void setUpdateJNmsai(NnchMskbUpdateJNmsai updateJNmsai) {
        this.updateJNmsai = updateJNmsai;
    }

    /**
     * @return updateJKmsaiList
     */
    public List<NnchMskbUpdateJKmsai> getUpdateJKmsaiList() {
        // Returns the live list held here, so additions go straight into this object's state.
        return updateJKmsaiList;
    }

    /**
     * @param updateJKmsaiList セットする updateJKmsaiList
     */
    public void setUpdateJKmsaiList(List<NnchMskbUpdateJKmsai> updateJKmsaiList) {
        // Replacing the list drops anything already added to the previous one.
        this.updateJKmsaiList = updateJKmsaiList;
    }

    /**
     * @return createJNmsaiList
     */
    public List<JNmsai> getCreateJNmsaiList() {
        // Starts empty and is never null unless a null list is set.
        return createJNmsaiList;
    }

    /**
     * @param createJNmsaiList セットする createJNmsaiList
     */
    public void setCreateJNmsaiList(List<JNmsai> createJNmsaiList) {
        this.createJNmsaiList = createJNmsaiList;
    }

    /**
     * @param createJNcyo セットする createJNcyo
     */
    public void setCreateJNcyo(JNcyo createJNcyo) {
        // Overwrites the default empty JNcyo; passing null makes getCreateJNcyo return null.
        this.createJNcyo = createJNcyo;
    }

    /**
     * @return createJNcyo
     */
    public JNcyo getCreateJNcyo() {
        // Returns the shared instance, so setting fields on it changes the object held here.
        return createJNcyo;
    }

    /**
     * @return createJNecho
     */
    public JNecho getCreateJNecho() {
        // Starts as a new empty JNecho, so callers can fill its fields without creating one first.
        return createJNecho;
    }

    /**
     * @param createJNecho セットする createJNecho
     */
    public void setCreateJNecho(JNecho createJNecho) {
        this.createJNecho = createJNecho;
    }

    /**
     * @return createJKmsaiList
     */
    public List<JKmsai> getCreateJKmsaiList() {
        // Returns the live list, which is empty by default.
        return createJKmsaiList;
    }

    /**
     * @param createJKmsaiList セットする createJKmsaiList
     */
    public void setCreateJKmsaiList(List<JKmsai> createJKmsaiList) {
        this.createJKmsaiList = createJKmsaiList;
    }

    /**
     * @return createJFurkmList
     */
    public List<JFurkm> getCreateJFurkmList() {
        // Returns the live list, which is empty by default.
        return createJFurkmList;
    }

    /**
     * @param createJFurkmList セットする createJFurkmList
     */
    public void setCreateJFurkmList(List<JFurkm> createJFurkmList) {
        this.createJFurkmList = createJFurkmList;
    }

    /**
     * @return calcNencyoFlg
     */
    public boolean isCalcNencyoFlg() {
        // False until set, since a boolean field defaults to false.
        return calcNencyoFlg;
    }

    /**
     * @param calcNencyoFlg セットする calcNencyoFlg
     */
    public void setCalcNencyoFlg(boolean calcNencyoFlg) {
        this.calcNencyoFlg = calcNencyoFlg;
    }

    /**
     * @return updateKafuskgk
     */
    public boolean isUpdateKafuskgk() {
        // False by default, which means no update unless a caller sets it to true.
        return updateKafuskgk;
    }

    /**
     * @param updateKafuskgk セットする updateKafuskgk
     */
    public void setUpdateKafuskgk(boolean updateKafuskgk) {
        this.updateKafuskgk = updateKafuskgk;
    }

    /**
     * @return calcJKazokList
     */
    public List<JKazok> getCalcJKazokList() {
        // Returns the live list, which is empty by default.
        return calcJKazokList;
    }

    /**
     * @param calcJKazokList セットする calcJKazokList
     */
    public void setCalcJKazokList(List<JKazok> calcJKazokList) {
        this.calcJKazokList = calcJKazokList;
    }

    /**
     * @return createJKazok
     */
    public JKazok getCreateJKazok() {
        // Null until set, unlike calcJKazokList, which starts empty.
        return createJKazok;
    }

    /**
     * @param createJKazok セットする createJKazok
     */
    public void setCreateJKazok(JKazok createJKazok) {
        this.createJKazok = createJKazok;
    }

    /**
     * @return updateJKazok
     */
    public NnchMskbUpdateJKazok getUpdateJKazok() {
        // Null until set, because there is no default.
        return updateJKazok;
    }

    /**
     * @param updateJKazok セットする updateJKazok
     */
    public void setUpdateJKazok(NnchMskbUpdateJKazok updateJKazok) {
        this.updateJKazok = updateJKazok;
    }

    /**
     * @return lastSasytzgk
     */
    public Integer getLastSasytzgk() {
        // Null until set; auto-unboxing it to int while it is null throws NullPointerException.
        return lastSasytzgk;
    }

    /**
     * @param lastSasytzgk セットする lastSasytzgk
     */
    public void setLastSasytzgk(Integer lastSasytzgk) {
        this.lastSasytzgk = lastSasytzgk;
    }

    /**
     * @return tekizekn
     */
    public String getTekizekn() {
        return tekizekn;
    }

    /**
     * @param tekizekn セットする tekizekn
     */
    public void setTekizekn(String tekizekn) {
        this.tekizekn = tekizekn;
    }

    /**
     * @return hifuynam
     */
    public String getHifuynam() {
        // Returns whatever was last set, or null by default.
        return hifuynam;
    }

    /**
     * @param hifuynam セットする hifuynam
     */
    public void setHifuynam(String hifuynam) {
        this.hifuynam = hifuynam;
    }

    /**
     * @return workValue
     */
    public BigDecimal getWorkValue() {
        // Null until set; BigDecimal is immutable, so the caller cannot change the held value
        // through the returned reference.
        return workValue;
    }

    /**
     * @param workValue セットする workValue
     */
    public void setWorkValue(BigDecimal workValue) {
        // Because BigDecimal is immutable, a running value is updated by storing a new result, for
        // example setWorkValue(getWorkValue().add(x)), which throws NullPointerException if
        // nothing was set first.
        this.workValue = workValue;
    }

    /**
     * @return sashihikiSum
     */
    public Map<Integer, BigDecimal> getSashihikiSum() {
        // Returns the live HashMap keyed by Integer; a key not yet put yields null from get, so
        // get(5) on the fresh map returns null rather than zero.
        return sashihikiSum;
    }

    /**
     * @param sashihikiSum セットする sashihikiSum
     */
    public void setSashihikiSum(Map<Integer, BigDecimal> sashihikiSum) {
        // Replacing the map discards every sum collected so far in the old one.
        this.sashihikiSum = sashihikiSum;
    }
}
