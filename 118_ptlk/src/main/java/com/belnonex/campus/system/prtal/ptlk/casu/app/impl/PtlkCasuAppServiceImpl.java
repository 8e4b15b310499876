/*
 * Maintains PCbnet cabinets and their PCbtjy conditions, and resolves which people a set of
 * conditions reaches. Each condition is saved as a FindTaisyRequest object file holding its
 * student and staff searches, a new Jkmst row pointing to that file, and a PCbtjy row keyed by
 * cabinet code and jknseqno. Updating deletes the old conditions and Jkmst rows and writes them
 * again, while deleting removes every row keyed by the cabinet code before the PCbnet row. Files
 * are removed separately, so a caller collects their ids before the rows go and then passes them
 * to deleteCbnetFile.
 */
package com.belnonex.campus.system.prtal.ptlk.casu.app.impl;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.PCbnet;
import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.domain.PCbtjyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.joken.dao.JkmstDAO;
import com.belnonex.campus.domain.prtal.bean.FindPCbnetListRequest;
import com.belnonex.campus.domain.prtal.dao.PCbfilDAO;
import com.belnonex.campus.domain.prtal.dao.PCbfldDAO;
import com.belnonex.campus.domain.prtal.dao.PCbnetDAO;
import com.belnonex.campus.domain.prtal.dao.PCbtjyDAO;
import com.belnonex.campus.domain.prtal.dao.PCbtsyDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.prtal.ptlk.casu.app.PtlkCasuAppService;
import com.belnonex.campus.system.prtal.ptlk.casu.bean.PtlkCasuTargetInfoResponse;
import com.belnonex.campus.system.prtal.ptlk.casu.dao.PtlkCasuDAO;
import com.belnonex.campus.system.prtal.ptlk.common.dao.PtlkKyotuDAO;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * PTLKCASU:キャビネットのアプリケーションサービスの実装クラスです。<br>
 * 対象者条件は学生・教職員の条件をまとめて条件ファイルに保存し、そのファイルIDを条件MST(Jkmst)に持ちます。
 */
public class PtlkCasuAppServiceImpl implements PtlkCasuAppService {

    /** キャビネットDAO */
    private PCbnetDAO pCbnetDAO;

    /** キャビネット条件DAO */
    private PCbtjyDAO pCbtjyDAO;

    /** キャビネット対象者DAO */
    private PCbtsyDAO pCbtsyDAO;

    /** キャビネットファイルDAO */
    private PCbfilDAO pCbfilDAO;

    /** キャビネットフィールドDAO */
    private PCbfldDAO pCbfldDAO;

    /** 検索条件MST DAO */
    private JkmstDAO jkmstDAO;

    /** 対象者検索DAO */
    private PtlkCasuDAO ptlkCasuDAO;

    /** ポータル共通DAO */
    private PtlkKyotuDAO ptlkKyotuDAO;

    /** オブジェクトファイルマネージャ */
    private ObjectFileManager objectFileManager;

    /** データファイルマネージャ */
    private DataFileManager dataFileManager;

    /** {@inheritDoc} */
    @Override
    public List<PCbnet> findPCbnetList(FindPCbnetListRequest request) {
        return this.getPCbnetDAO().findPCbnetList(request);
    }

    /**
     * {@inheritDoc}
     * 対象者条件とその条件MSTも合わせて取得します。
     */
    @Override
    public PCbnet findPCbnetByPrimaryKey(String cbqnetId) throws IllegalArgumentException {
        // The path strings must match property names; PCbtjies.jkmst loads each condition's Jkmst
        // through that collection.
        return this.getPCbnetDAO().findByPrimaryKey(cbqnetId, "PCbtjies", "PCbtjies.jkmst");
    }

    /**
     * {@inheritDoc}
     * 引数はキャビネットコードです。
     */
    @Override
    public List<PtlkCasuTargetInfoResponse> findNowTargetList(String jkntjkId) {
        return this.getPtlkKyotuDAO().findNowTargetListByCabnetcd(jkntjkId);
    }

    /**
     * {@inheritDoc}
     * 条件ごとに使用する学生・教職員の条件で検索し、条件の権限を付けて返します。
     * 同じ個人が複数の条件に該当する場合は先に該当した条件のものを返します。
     */
    @Override
    public List<PtlkCasuTargetInfoResponse> findTargetInfoList(Set<PCbtjy> jkntjkSet,
            Map<PCbtjy, FindGakseRequest> jkntjkGakse, Map<PCbtjy, FindKyosyRequest> jkntjkKyosy)
            throws IllegalArgumentException {
        // Keyed by kojinId and kept in insertion order, so each person appears once. Example: if
        // kojinId 7 is found under a condition with cbperskn 1 and later under one with cbperskn
        // 2, the result holds one entry for 7 with cbperskn 1, where "later" follows the iteration
        // order of jkntjkSet.
        Map<Integer, PtlkCasuTargetInfoResponse> targetMap = new LinkedHashMap<Integer, PtlkCasuTargetInfoResponse>();
        for (PCbtjy cbtjy : jkntjkSet) {
            List<PtlkCasuTargetInfoResponse> found = new ArrayList<PtlkCasuTargetInfoResponse>();
            FindGakseRequest gakseRequest = valueOf(jkntjkGakse, cbtjy);
            // A search runs only when its request exists for this condition and its use flag
            // equals FLAG_ON.
            if (gakseRequest != null && KubunCommon.FLAG_ON.valueEquals(gakseRequest.getUseCheckFlag())) {
                found.addAll(this.getPtlkCasuDAO().findTargetGakseList(gakseRequest));
            }
            // Staff results are added after student results, so a kojinId returned by both
            // searches of one condition keeps the student row.
            FindKyosyRequest kyosyRequest = valueOf(jkntjkKyosy, cbtjy);
            if (kyosyRequest != null && KubunCommon.FLAG_ON.valueEquals(kyosyRequest.getUseCheckFlag())) {
                found.addAll(this.getPtlkCasuDAO().findTargetKyosyList(kyosyRequest));
            }
            for (PtlkCasuTargetInfoResponse response : found) {
                if (!targetMap.containsKey(response.getKojinId())) {
                    // The cbperskn value is written onto the DAO's own response object, and only
                    // for the first occurrence; later duplicates are dropped unchanged.
                    response.setCbperskn(cbtjy.getCbperskn());
                    targetMap.put(response.getKojinId(), response);
                }
            }
        }
        return new ArrayList<PtlkCasuTargetInfoResponse>(targetMap.values());
    }

    /** {@inheritDoc} */
    @Override
    public void entryPCbnetInfo(PCbnet noticePcbnet, Map<PCbtjy, FindGakseRequest> jkntjkGakse,
            Map<PCbtjy, FindKyosyRequest> jkntjkKyosy) throws IllegalArgumentException {
        // The condition set is read before the PCbnet row is created, and the conditions are
        // written after it, each keyed by its cabinet code.
        Set<PCbtjy> cbtjies = noticePcbnet.getPCbtjies();
        this.getPCbnetDAO().create(noticePcbnet);
        this.createPCbtjies(noticePcbnet.getCabnetcd(), cbtjies, jkntjkGakse, jkntjkKyosy);
    }

    /**
     * {@inheritDoc}
     * 登録済みの条件(条件MSTを含む)を削除し、画面の条件を表示順の連番で登録し直します。
     */
    @Override
    public void updatePCbnetInfo(PCbnet noticePcbnet, Map<PCbtjy, FindGakseRequest> jkntjkGakse,
            Map<PCbtjy, FindKyosyRequest> jkntjkKyosy, List<Integer> jkntjkSort) throws IllegalArgumentException {
        Set<PCbtjy> cbtjies = noticePcbnet.getPCbtjies();
        this.getPCbnetDAO().update(noticePcbnet);
        // Old conditions are removed by cabinet code and their Jkmst rows by the ids in
        // jkntjkSort; an empty list skips the Jkmst delete.
        this.getPCbtjyDAO().deletePCbtjyByCabnetcd(noticePcbnet.getCabnetcd());
        if (!jkntjkSort.isEmpty()) {
            this.getJkmstDAO().deleteByJokenIdList(jkntjkSort);
        }
        // The session is cleared between the deletes and the re-inserts, since the new PCbtjy rows
        // reuse the cabinet code and can reuse the same jknseqno.
        HibernateUtil.clearSession();
        this.createPCbtjies(noticePcbnet.getCabnetcd(), cbtjies, jkntjkGakse, jkntjkKyosy);
    }

    /**
     * {@inheritDoc}
     * キャビネットの対象者・条件・ファイル・フィールドと条件MSTを削除してから、キャビネットを削除します。
     */
    @Override
    public void deletePCbnetInfo(PCbnet updPcbnet, List<Integer> delJkntjkSort) throws IllegalArgumentException {
        String cabnetcd = updPcbnet.getCabnetcd();
        // All rows keyed by the cabinet code in PCbtsy, PCbtjy, PCbfil and PCbfld go first, then
        // the Jkmst rows in delJkntjkSort, and the PCbnet row is deleted only after a session
        // clear.
        this.getPCbtsyDAO().deletePCbtsyByCabnetcd(cabnetcd);
        this.getPCbtjyDAO().deletePCbtjyByCabnetcd(cabnetcd);
        this.getPCbfilDAO().deletePCbfilByCabnetcd(cabnetcd);
        this.getPCbfldDAO().deletePCbfldByCabnetcd(cabnetcd);
        if (!delJkntjkSort.isEmpty()) {
            this.getJkmstDAO().deleteByJokenIdList(delJkntjkSort);
        }
        HibernateUtil.clearSession();
        this.getPCbnetDAO().delete(updPcbnet);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isExistPCbnet(String cbqnetId) {
        return this.getPCbnetDAO().exists(cbqnetId);
    }

    /** {@inheritDoc} */
    @Override
    public List<String> findCbfilFileIdList(String cbqnetId) {
        // Must be called before deletePCbnetInfo, because it reads the ids from PCbfil rows that
        // the delete removes.
        return this.getPCbfilDAO().findFileIdListByCabnetcd(cbqnetId);
    }

    /** {@inheritDoc} */
    @Override
    public List<String> findCbtjyFileIdList(String cbqnetId) {
        // Must likewise be read before deletePCbnetInfo or updatePCbnetInfo, since both remove the
        // PCbtjy rows by cabinet code.
        return this.getPCbtjyDAO().findFileIdListByCabnetcd(cbqnetId);
    }

    /**
     * {@inheritDoc}
     * データベースの行は{@link #deletePCbnetInfo(PCbnet, List)}で削除済みのため、ファイルだけを削除します。
     */
    @Override
    public void deleteCbnetFile(String cbnetId, List<String> deleteCbfilIdList, List<String> deleteCbtjyIdList) {
        // Cabinet files are removed before condition files, and deleteFiles skips a null list or a
        // blank id.
        this.deleteFiles(deleteCbfilIdList);
        this.deleteFiles(deleteCbtjyIdList);
    }

    /** {@inheritDoc} */
    @Override
    public void deleteJokenFile(List<String> deleteCbtjyIdList) {
        this.deleteFiles(deleteCbtjyIdList);
    }

    /**
     * 条件ごとに条件ファイル・条件MST・キャビネット条件を登録します。
     *
     * @param cabnetcd キャビネットコード
     * @param cbtjies 画面の条件(条件連番は表示順に振られている)
     * @param jkntjkGakse 条件ごとの学生条件
     * @param jkntjkKyosy 条件ごとの教職員条件
     */
    protected void createPCbtjies(String cabnetcd, Set<PCbtjy> cbtjies, Map<PCbtjy, FindGakseRequest> jkntjkGakse,
            Map<PCbtjy, FindKyosyRequest> jkntjkKyosy) {
        // A null set writes nothing, so the cabinet is left with no conditions.
        if (cbtjies == null) {
            return;
        }
        for (PCbtjy cbtjy : cbtjies) {
            // Both searches are bundled into one FindTaisyRequest, and either may be null when its
            // map has no entry. The bundle is stored as an object file under the cabinet condition
            // category, and the returned id goes into the Jkmst row.
            FindTaisyRequest taisyRequest = new FindTaisyRequest();
            taisyRequest.setGakseRequest(valueOf(jkntjkGakse, cbtjy));
            taisyRequest.setKyosyRequest(valueOf(jkntjkKyosy, cbtjy));
            String fileId = this.getObjectFileManager().store(taisyRequest,
                    KubunCommon.FILECATEGORYID_CABINET_JYOKEN.getValue());

            // A new Jkmst is built instead of saving the screen's instance, so only these five
            // fields plus fileId are written; each condition must carry a Jkmst for this to work.
            Jkmst base = cbtjy.getJkmst();
            Jkmst jkmst = new Jkmst();
            jkmst.setKinounam(base.getKinounam());
            jkmst.setJokennam(base.getJokennam());
            jkmst.setJkmemo(base.getJkmemo());
            jkmst.setTaisyflg(base.getTaisyflg());
            jkmst.setKyosy(base.getKyosy());
            jkmst.setFileId(fileId);
            this.getJkmstDAO().create(jkmst);

            // The key combines the cabnetcd argument with the screen's jknseqno, and the row is
            // created after its Jkmst so it refers to the saved one.
            PCbtjy entity = new PCbtjy(new PCbtjyPK(cabnetcd, cbtjy.getComp_id().getJknseqno()),
                    cbtjy.getCbperskn(), jkmst);
            this.getPCbtjyDAO().create(entity);
        }
    }

    /**
     * 条件に対応する値を返します。画面は条件をマップに入れた後で条件連番(キーの一部)を振り直すため、
     * 同じインスタンスのキーを先に探します。
     *
     * @param map 条件ごとの値
     * @param cbtjy 条件
     * @return 条件の値
     */
    protected <V> V valueOf(Map<PCbtjy, V> map, PCbtjy cbtjy) {
        // Identity is checked first in case equality follows the key: a condition put in a hash
        // map with jknseqno 3 and then renumbered to 1 sits in the bucket for 3, so map.get could
        // miss it. The scan is linear in the map size, and the map must not be null.
        for (Map.Entry<PCbtjy, V> entry : map.entrySet()) {
            if (entry.getKey() == cbtjy) {
                return entry.getValue();
            }
        }
        return map.get(cbtjy);
    }

    /**
     * ファイルIDのファイルを削除します(空のIDは飛ばします)。
     *
     * @param fileIdList ファイルIDリスト
     */
    protected void deleteFiles(List<String> fileIdList) {
        if (fileIdList == null) {
            return;
        }
        for (String fileId : fileIdList) {
            if (fileId != null && fileId.length() > 0) {
                // Deletion goes through DataFileManager even though condition files are written
                // with ObjectFileManager.store; null ids are skipped as well as empty ones.
                this.getDataFileManager().deleteDataFile(fileId);
            }
        }
    }

    public PCbnetDAO getPCbnetDAO() {
        return pCbnetDAO;
    }

    @DAO
    public void setPCbnetDAO(PCbnetDAO pCbnetDAO) {
        this.pCbnetDAO = pCbnetDAO;
    }

    public PCbtjyDAO getPCbtjyDAO() {
        return pCbtjyDAO;
    }

    @DAO
    public void setPCbtjyDAO(PCbtjyDAO pCbtjyDAO) {
        this.pCbtjyDAO = pCbtjyDAO;
    }

    public PCbtsyDAO getPCbtsyDAO() {
        return pCbtsyDAO;
    }

    @DAO
    public void setPCbtsyDAO(PCbtsyDAO pCbtsyDAO) {
        this.pCbtsyDAO = pCbtsyDAO;
    }

    public PCbfilDAO getPCbfilDAO() {
        return pCbfilDAO;
    }

    @DAO
    public void setPCbfilDAO(PCbfilDAO pCbfilDAO) {
        this.pCbfilDAO = pCbfilDAO;
    }

    public PCbfldDAO getPCbfldDAO() {
        return pCbfldDAO;
    }

    @DAO
    public void setPCbfldDAO(PCbfldDAO pCbfldDAO) {
        this.pCbfldDAO = pCbfldDAO;
    }

    public JkmstDAO getJkmstDAO() {
        return jkmstDAO;
    }

    @DAO
    public void setJkmstDAO(JkmstDAO jkmstDAO) {
        this.jkmstDAO = jkmstDAO;
    }

    public PtlkCasuDAO getPtlkCasuDAO() {
        return ptlkCasuDAO;
    }

    @DAO
    public void setPtlkCasuDAO(PtlkCasuDAO ptlkCasuDAO) {
        this.ptlkCasuDAO = ptlkCasuDAO;
    }

    public PtlkKyotuDAO getPtlkKyotuDAO() {
        return ptlkKyotuDAO;
    }

    @DAO
    public void setPtlkKyotuDAO(PtlkKyotuDAO ptlkKyotuDAO) {
        this.ptlkKyotuDAO = ptlkKyotuDAO;
    }

    public ObjectFileManager getObjectFileManager() {
        return objectFileManager;
    }

    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }

    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }
}
