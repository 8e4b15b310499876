/*
 * Keeps absence messages (AKsmst) together with their body (AKsmhs) and their target conditions
 * (AKsmtj), and reads send-history targets, a lecture's attendance flag and batch status. For each
 * condition, createAKsmtjs saves the student and staff criteria as one object file, creates a new
 * Jkmst that holds that file id, and then creates an AKsmtj keyed by the message code and the
 * condition's sequence number. Update first removes the existing conditions and their Jkmst rows
 * through deleteAKsmtjs and then re-creates them. Delete removes send targets, history, conditions
 * and body before the message itself. The collaborators are supplied through the annotated setters
 * and read back through the getters.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.app.impl;

import com.belnonex.campus.domain.AKsmhs;
import com.belnonex.campus.domain.AKsmst;
import com.belnonex.campus.domain.AKsmtj;
import com.belnonex.campus.domain.AKsmtjPK;
import com.belnonex.campus.domain.ASkgst;
import com.belnonex.campus.domain.ASkgstPK;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.joken.dao.JkmstDAO;
import com.belnonex.campus.domain.sseki.bean.FindAKsmrkRequest;
import com.belnonex.campus.domain.sseki.bean.FindAKsmrtRequest;
import com.belnonex.campus.domain.sseki.bean.FindAKsmtjRequest;
import com.belnonex.campus.domain.sseki.dao.AKsmhsDAO;
import com.belnonex.campus.domain.sseki.dao.AKsmrkDAO;
import com.belnonex.campus.domain.sseki.dao.AKsmrtDAO;
import com.belnonex.campus.domain.sseki.dao.AKsmstDAO;
import com.belnonex.campus.domain.sseki.dao.AKsmtjDAO;
import com.belnonex.campus.domain.sseki.dao.ASkgstDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindGakseRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindKyosyRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTaisyRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTargetResponse;
import com.belnonex.campus.system.sseki.sskk.mssu.app.SskkMssuAppService;
import com.belnonex.campus.system.sseki.sskk.mssu.bean.SskkMssuSendHistoryRequest;
import com.belnonex.campus.system.sseki.sskk.mssu.dao.SskkMssuDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 欠席メッセージ送信のアプリケーションサービス実装クラスです。<br>
 * 対象者条件は学生・教職員の条件をまとめて条件ファイルに保存し、そのファイルIDを条件MST(Jkmst)に持ちます。
 */
public class SskkMssuAppServiceImpl implements SskkMssuAppService {

    /** 欠席メッセージ送信DAO */
    private SskkMssuDAO sskkMssuDAO;

    /** 欠席メッセージDAO */
    private AKsmstDAO aKsmstDAO;

    /** 欠席メッセージ本文DAO */
    private AKsmhsDAO aKsmhsDAO;

    /** 欠席メッセージ対象者条件DAO */
    private AKsmtjDAO aKsmtjDAO;

    /** 欠席メッセージ送信履歴DAO */
    private AKsmrkDAO aKsmrkDAO;

    /** 欠席メッセージ送信対象者DAO */
    private AKsmrtDAO aKsmrtDAO;

    /** 出欠講義設定DAO */
    private ASkgstDAO aSkgstDAO;

    /** 検索条件MST DAO */
    private JkmstDAO jkmstDAO;

    /** オブジェクトファイルマネージャ */
    private ObjectFileManager objectFileManager;

    /** バッチマネージャ */
    private BatchManager batchManager;

    /**
     * {@inheritDoc}
     * 学生、教職員の順に返します。
     */
    @Override
    public List<KessekiSendTargetResponse> findSendHistoryTargetList(SskkMssuSendHistoryRequest reqDto)
            throws IllegalArgumentException {
        // Student targets are added first and staff targets after them. The two lists are joined
        // as they are, with no merging.
        List<KessekiSendTargetResponse> result = new ArrayList<KessekiSendTargetResponse>();
        result.addAll(getSskkMssuDAO().findSendHistoryGakseList(reqDto));
        result.addAll(getSskkMssuDAO().findSendHistoryKyosyList(reqDto));
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createAKsmst(AKsmst aksmst, Map<AKsmtj, KessekiSendFindGakseRequest> gakseMap,
            Map<AKsmtj, KessekiSendFindKyosyRequest> kyosyMap) throws IllegalArgumentException {
        Assert.notNull(aksmst, "aksmstにnullを指定することはできません");
        // The message row is created before its dependants, which take their key from
        // aksmst.getKskmsgcd().
        getAKsmstDAO().create(aksmst);
        // The body must be present on create and update, because the next line dereferences it.
        AKsmhs aksmhs = aksmst.getAKsmhs();
        // The body is given the message's code, so both rows share the same key value.
        aksmhs.setKskmsgcd(aksmst.getKskmsgcd());
        getAKsmhsDAO().create(aksmhs);
        createAKsmtjs(aksmst.getKskmsgcd(), aksmhs, gakseMap, kyosyMap);
    }

    /**
     * {@inheritDoc}
     * 登録済みの対象者条件(条件MSTを含む)を削除し、画面の条件を表示順の連番で登録し直します。
     */
    @Override
    public void updateAKsmst(AKsmst aksmst, Map<AKsmtj, KessekiSendFindGakseRequest> gakseMap,
            Map<AKsmtj, KessekiSendFindKyosyRequest> kyosyMap, List<Integer> indexList) throws IllegalArgumentException {
        Assert.notNull(aksmst, "aksmstにnullを指定することはできません");
        getAKsmstDAO().update(aksmst);
        AKsmhs aksmhs = aksmst.getAKsmhs();
        aksmhs.setKskmsgcd(aksmst.getKskmsgcd());
        getAKsmhsDAO().update(aksmhs);
        // The old conditions are removed before the new ones are created. indexList holds the ids
        // of the old Jkmst rows, which deleteAKsmtjs removes as well.
        deleteAKsmtjs(aksmst.getKskmsgcd(), indexList);
        createAKsmtjs(aksmst.getKskmsgcd(), aksmhs, gakseMap, kyosyMap);
    }

    /**
     * {@inheritDoc}
     * 送信履歴・対象者条件(条件MSTを含む)・本文を削除してから、欠席メッセージを削除します。
     */
    @Override
    public void deleteAKsmst(AKsmst aksmst, List<Integer> indexList) throws IllegalArgumentException {
        Assert.notNull(aksmst, "aksmstにnullを指定することはできません");
        String kskmsgcd = aksmst.getKskmsgcd();
        FindAKsmrtRequest rtRequest = new FindAKsmrtRequest();
        rtRequest.setKskmsgcd(kskmsgcd);
        // Send targets and then send history are deleted first, followed by the conditions and the
        // body, and the message row is deleted last.
        getAKsmrtDAO().deleteAKsmrt(rtRequest);
        FindAKsmrkRequest rkRequest = new FindAKsmrkRequest();
        rkRequest.setKskmsgcd(kskmsgcd);
        getAKsmrkDAO().deleteAKsmrk(rkRequest);
        deleteAKsmtjs(kskmsgcd, indexList);
        // Unlike create and update, delete accepts a message that has no body.
        if (aksmst.getAKsmhs() != null) {
            getAKsmhsDAO().delete(aksmst.getAKsmhs());
        }
        HibernateUtil.clearSession();
        getAKsmstDAO().delete(aksmst);
    }

    /**
     * {@inheritDoc}
     * 出欠講義設定が無い場合はfalseです。
     */
    @Override
    public boolean isKougiSskkrflgOn(ASkgstPK aSkgstPK) throws IllegalArgumentException {
        Assert.notNull(aSkgstPK, "aSkgstPKにnullを指定することはできません");
        ASkgst askgst = getASkgstDAO().findByPrimaryKey(aSkgstPK);
        // The result is true only when a settings row exists and its sskkrflg equals the FLAG_ON
        // value. A missing row or any other value gives false.
        return askgst != null && KubunCommon.FLAG_ON.valueEquals(askgst.getSskkrflg());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Batst findUniqueBatstByBatchId(Long batchNo) throws IllegalArgumentException {
        // The batch number is passed on unchanged, with no null check made here.
        return getBatchManager().findUniqueBatstByBatchId(batchNo);
    }

    /**
     * 対象者条件とその条件MSTを削除します。
     * @param kskmsgcd 欠席メッセージコード
     * @param jokenIdList 条件IDリスト
     */
    protected void deleteAKsmtjs(String kskmsgcd, List<Integer> jokenIdList) {
        FindAKsmtjRequest tjRequest = new FindAKsmtjRequest();
        tjRequest.setKskmsgcd(kskmsgcd);
        // Every condition of the message is deleted by its code, whatever the id list holds.
        getAKsmtjDAO().deleteAKsmtj(tjRequest);
        // Jkmst rows are deleted only for the ids given. A null or empty list leaves them in
        // place.
        if (jokenIdList != null && !jokenIdList.isEmpty()) {
            getJkmstDAO().deleteByJokenIdList(jokenIdList);
        }
        HibernateUtil.clearSession();
    }

    /**
     * 条件ごとに条件ファイル・条件MST・対象者条件を登録します。
     * @param kskmsgcd 欠席メッセージコード
     * @param aksmhs 本文（条件連番は表示順に振られている対象者条件を持つ）
     * @param gakseMap 条件ごとの学生条件
     * @param kyosyMap 条件ごとの教職員条件
     */
    @SuppressWarnings("unchecked")
    protected void createAKsmtjs(String kskmsgcd, AKsmhs aksmhs, Map<AKsmtj, KessekiSendFindGakseRequest> gakseMap,
            Map<AKsmtj, KessekiSendFindKyosyRequest> kyosyMap) {
        Set<AKsmtj> aksmtjs = aksmhs.getAKsmtjs();
        // A body with no condition set creates nothing.
        if (aksmtjs == null) {
            return;
        }
        for (AKsmtj aksmtj : aksmtjs) {
            KessekiSendTaisyRequest taisyRequest = new KessekiSendTaisyRequest();
            // valueOf returns null when a map is null or holds no entry for this condition, so a
            // request may carry only the student side or only the staff side.
            taisyRequest.setGakseRequest(valueOf(gakseMap, aksmtj));
            taisyRequest.setKyosyRequest(valueOf(kyosyMap, aksmtj));
            // One file is stored for each condition, and its id becomes the fileId of the new
            // Jkmst.
            String fileId = getObjectFileManager().store(taisyRequest,
                    KubunCommon.FILECATEGORYID_KESSEKI_MESSG_JYOKEN.getValue());
            // The screen's Jkmst must not be null. Its descriptive fields are copied onto a new
            // Jkmst rather than saving that instance, and only the fileId is new.
            Jkmst base = aksmtj.getJkmst();
            Jkmst jkmst = new Jkmst();
            jkmst.setKinounam(base.getKinounam());
            jkmst.setJokennam(base.getJokennam());
            jkmst.setJkmemo(base.getJkmemo());
            jkmst.setTaisyflg(base.getTaisyflg());
            jkmst.setKyosy(base.getKyosy());
            jkmst.setFileId(fileId);
            getJkmstDAO().create(jkmst);
            AKsmtj entity = new AKsmtj();
            // The key is rebuilt from kskmsgcd and the screen condition's jknseqno, so only the
            // sequence number is taken from the screen's key.
            entity.setComp_id(new AKsmtjPK(kskmsgcd, aksmtj.getComp_id().getJknseqno()));
            entity.setJkmst(jkmst);
            getAKsmtjDAO().create(entity);
        }
    }

    /**
     * 条件に対応する値を返します。画面は条件をマップに入れた後で条件連番(キーの一部)を振り直すため、
     * 同じインスタンスのキーを先に探します。
     * @param map 条件ごとの値
     * @param aksmtj 条件
     * @return 条件の値
     */
    protected <V> V valueOf(Map<AKsmtj, V> map, AKsmtj aksmtj) {
        // A null map simply yields null.
        if (map == null) {
            return null;
        }
        for (Map.Entry<AKsmtj, V> entry : map.entrySet()) {
            // Comparing keys with == finds the same instance even after its sequence number was
            // changed while it sat in the map, which a hash lookup could miss.
            if (entry.getKey() == aksmtj) {
                return entry.getValue();
            }
        }
        // If no entry holds the same instance, an ordinary equals/hashCode lookup is tried, and it
        // returns null when nothing matches.
        return map.get(aksmtj);
    }

    public SskkMssuDAO getSskkMssuDAO() {
        return sskkMssuDAO;
    }

    @DAO
    public void setSskkMssuDAO(SskkMssuDAO sskkMssuDAO) {
        this.sskkMssuDAO = sskkMssuDAO;
    }

    public AKsmstDAO getAKsmstDAO() {
        return aKsmstDAO;
    }

    @DAO
    public void setAKsmstDAO(AKsmstDAO aKsmstDAO) {
        this.aKsmstDAO = aKsmstDAO;
    }

    public AKsmhsDAO getAKsmhsDAO() {
        return aKsmhsDAO;
    }

    @DAO
    public void setAKsmhsDAO(AKsmhsDAO aKsmhsDAO) {
        this.aKsmhsDAO = aKsmhsDAO;
    }

    public AKsmtjDAO getAKsmtjDAO() {
        return aKsmtjDAO;
    }

    @DAO
    public void setAKsmtjDAO(AKsmtjDAO aKsmtjDAO) {
        this.aKsmtjDAO = aKsmtjDAO;
    }

    public AKsmrkDAO getAKsmrkDAO() {
        return aKsmrkDAO;
    }

    @DAO
    public void setAKsmrkDAO(AKsmrkDAO aKsmrkDAO) {
        this.aKsmrkDAO = aKsmrkDAO;
    }

    public AKsmrtDAO getAKsmrtDAO() {
        return aKsmrtDAO;
    }

    @DAO
    public void setAKsmrtDAO(AKsmrtDAO aKsmrtDAO) {
        this.aKsmrtDAO = aKsmrtDAO;
    }

    public ASkgstDAO getASkgstDAO() {
        return aSkgstDAO;
    }

    @DAO
    public void setASkgstDAO(ASkgstDAO aSkgstDAO) {
        this.aSkgstDAO = aSkgstDAO;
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

    public BatchManager getBatchManager() {
        return batchManager;
    }

    @ApplicationService
    public void setBatchManager(BatchManager batchManager) {
        this.batchManager = batchManager;
    }
}
