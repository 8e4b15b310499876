/*
 * Shared helpers for application services whose screens keep target conditions. The static
 * putTargets methods collect matching people into a map keyed by personal ID, createJkmst saves a
 * condition to a file and registers a condition master row that points to it, and deleteJkmsts
 * removes such rows. The two DAO fields and the file manager are set through the annotated setters
 * and read through the getters, so they must be injected before createJkmst or deleteJkmsts is
 * used. The static methods take their DAO as a parameter instead.
 */
package com.belnonex.campus.system.wbase.wbsk.common.app.impl;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.joken.dao.JkmstDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKigyoRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.common.dao.TargetInfoCommonDAO;

import java.util.List;
import java.util.Map;

/**
 * 対象条件(条件ファイルと条件MST)を持つ画面（カレンダー・個人種別・グループスケジュール）のアプリケーションサービスに共通の処理です。
 */
public abstract class AbstractTaisyoJokenAppServiceImpl {

    private TargetInfoCommonDAO targetInfoCommonDAO;

    private JkmstDAO jkmstDAO;

    private ObjectFileManager objectFileManager;

    /**
     * 使用する学生・教職員・保護者・企業の条件で対象者を検索し、個人IDで1件にまとめて追加します。null の条件は使いません。
     *
     * @param dao 対象情報DAO
     * @param targetMap 個人IDごとの対象者
     * @param gakse 学生の条件
     * @param kyosy 教職員の条件
     * @param hogsy 保護者の条件
     * @param kigyo 企業の条件
     */
    protected static void putTargets(TargetInfoCommonDAO dao, Map<Integer, TargetInfoResponse> targetMap,
            FindGakseRequest gakse, FindKyosyRequest kyosy, FindGakseRequest hogsy, FindKigyoRequest kigyo) {
        // Each of the four groups is searched only when its request is non-null and its use flag
        // equals TAISYOU_YES. The order student, staff, guardian, company decides which record is
        // kept for a person found twice.
        if (gakse != null && KubunCommon.TAISYOU_YES.valueEquals(gakse.getUseCheckFlag())) {
            putTargets(targetMap, dao.findTargetGakseList(gakse));
        }
        if (kyosy != null && KubunCommon.TAISYOU_YES.valueEquals(kyosy.getUseCheckFlag())) {
            putTargets(targetMap, dao.findTargetKyosyList(kyosy));
        }
        if (hogsy != null && KubunCommon.TAISYOU_YES.valueEquals(hogsy.getUseCheckFlag())) {
            putTargets(targetMap, dao.findTargetHogsyList(hogsy));
        }
        if (kigyo != null && KubunCommon.TAISYOU_YES.valueEquals(kigyo.getUseCheckFlag())) {
            // The company search takes no argument, so no field of kigyo other than its use flag
            // affects the result.
            putTargets(targetMap, dao.findTargetKigyoList());
        }
    }

    /**
     * 対象者を個人IDで1件にまとめて追加します。
     *
     * @param targetMap 個人IDごとの対象者
     * @param targets 追加する対象者
     */
    protected static void putTargets(Map<Integer, TargetInfoResponse> targetMap, List<TargetInfoResponse> targets) {
        for (TargetInfoResponse response : targets) {
            // The first record for a personal ID is kept and later ones are skipped: if ID 10
            // comes first as a student and then as staff, the student record stays.
            if (!targetMap.containsKey(response.getKojinId())) {
                targetMap.put(response.getKojinId(), response);
            }
        }
    }

    /**
     * 対象条件の条件を条件ファイルに保存し、そのファイルIDで画面の条件MSTを写した条件MSTを登録します。
     *
     * @param base 画面の条件MST
     * @param taisyRequest 対象条件の条件
     * @param storeId 条件ファイルの保存先ID
     * @return 登録した条件MST
     */
    protected Jkmst createJkmst(Jkmst base, FindTaisyRequest taisyRequest, String storeId) {
        // The condition file is stored before the master row is built, because the row records the
        // returned file ID.
        String fileId = getObjectFileManager().store(taisyRequest, storeId);

        Jkmst jkmst = new Jkmst();
        // Only these five fields are copied from base; the new row carries the new file ID rather
        // than the one in base.
        jkmst.setKinounam(base.getKinounam());
        jkmst.setJokennam(base.getJokennam());
        jkmst.setJkmemo(base.getJkmemo());
        jkmst.setTaisyflg(base.getTaisyflg());
        jkmst.setKyosy(base.getKyosy());
        jkmst.setFileId(fileId);
        getJkmstDAO().create(jkmst);
        return jkmst;
    }

    /**
     * 条件MSTを削除し、反映します。
     *
     * @param jokenIdList 条件IDリスト(null・空なら削除しません)
     */
    protected void deleteJkmsts(List<Integer> jokenIdList) {
        if (jokenIdList != null && !jokenIdList.isEmpty()) {
            getJkmstDAO().deleteByJokenIdList(jokenIdList);
        }
        // The session is cleared whether or not anything was deleted.
        HibernateUtil.clearSession();
    }

    /**
     * 対象条件に対応する値を返します。画面は対象条件をマップに入れた後で条件連番(キーの一部)を振り直すため、
     * 同じインスタンスのキーを先に探します。
     *
     * @param map 対象条件ごとの値(null可)
     * @param key 対象条件
     * @return 対象条件の値
     */
    protected static <K, V> V valueOf(Map<K, V> map, K key) {
        // A null map yields null for any key.
        if (map == null) {
            return null;
        }
        // The identity scan finds the very instance that was put, even after its condition number
        // changed. If that change alters the key's hash, map.get could no longer find it in its
        // bucket. An equal but different instance is then looked up through map.get.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (entry.getKey() == key) {
                return entry.getValue();
            }
        }
        return map.get(key);
    }

    public TargetInfoCommonDAO getTargetInfoCommonDAO() {
        return targetInfoCommonDAO;
    }

    @DAO
    public void setTargetInfoCommonDAO(TargetInfoCommonDAO targetInfoCommonDAO) {
        this.targetInfoCommonDAO = targetInfoCommonDAO;
    }

    public JkmstDAO getJkmstDAO() {
        return jkmstDAO;
    }

    @DAO
    public void setJkmstDAO(JkmstDAO jkmstDAO) {
        this.jkmstDAO = jkmstDAO;
    }

    public ObjectFileManager getObjectFileManager() {
        return objectFileManager;
    }

    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }
}
