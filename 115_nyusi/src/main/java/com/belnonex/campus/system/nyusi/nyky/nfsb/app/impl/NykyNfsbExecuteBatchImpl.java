/*
 * Batch that either copies one entrance-exam year's settings to another year or deletes a year's
 * applicant data, chosen by the request's operation type. A copy first clears the destination
 * year: every settings entity and its dependents for the copy-all target, or only NNycod
 * otherwise. It then reads the source year's rows entity by entity and creates a copy of each
 * through copyTo, which replaces the year in the key. A delete removes rows keyed by application
 * ID, then by AO application ID, then the applicant rows by year, and for the delete-all target
 * also the dependent and settings rows. The count field is reset at each execute, raised for each
 * row copyTo builds, and logged at the end.
 */
package com.belnonex.campus.system.nyusi.nyky.nfsb.app.impl;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NCeskm;
import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSdgrk;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.codes.dao.NycodDAO;
import com.belnonex.campus.domain.nycen.dao.CeskmDAO;
import com.belnonex.campus.domain.nycen.dao.CesstDAO;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
import com.belnonex.campus.domain.nyset.bean.FindSdgrpListRequest;
import com.belnonex.campus.domain.nyset.dao.AokamDAO;
import com.belnonex.campus.domain.nyset.dao.JknnoDAO;
import com.belnonex.campus.domain.nyset.dao.KmgrpDAO;
import com.belnonex.campus.domain.nyset.dao.NykamDAO;
import com.belnonex.campus.domain.nyset.dao.NykeiDAO;
import com.belnonex.campus.domain.nyset.dao.NyksyDAO;
import com.belnonex.campus.domain.nyset.dao.NysedDAO;
import com.belnonex.campus.domain.nyset.dao.SdgrkDAO;
import com.belnonex.campus.domain.nyset.dao.SdgrpDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.nyusi.nyky.nfsb.app.NykyNfsbExecuteBatch;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindAokamRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindCeskmRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindCesstRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindJknnoRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindNycodRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbFindSdgrkRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.bean.NykyNfsbRequest;
import com.belnonex.campus.system.nyusi.nyky.nfsb.dao.NykyNfsbDAO;
import com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing.NykyNfsbExecuteObjectType;
import com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing.NykyNfsbOperationType;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 入学試験コピーのバッチ実装クラス。
 * <p>
 * 複写では複写先年度の入試設定を削除してから、複写元年度の行を複写先年度の行として登録します。
 * 削除では削除年度の志願者情報を、全て削除の場合は入試設定も削除します。
 */
public class NykyNfsbExecuteBatchImpl extends AbstractBatch implements NykyNfsbExecuteBatch {

    /** 入試設定のエンティティ(登録順) */
    private static final String[] MASTER_ENTITIES = {"NNysed", "NSdgrp", "NSdgrk", "NNykei", "NNyksy", "NKmgrp",
        "NNykam", "NAokam", "NCesst", "NCeskm", "NJknno", "NNycod"};

    /** 複写しない項目: 複写元年度の試験の結果(志願者数・受験者数・得点の集計・得点集計済) */
    private static final List<String> RESULTS = Arrays.asList("sigannum", "sknsyflg", "jyuknnum", "sotenmax",
        "sotenmin", "sotenavg", "kansnmax", "kansnmin", "kansnavg", "hensamax", "hensamin", "hantemax", "hantemin",
        "hanteavg", "sotenHi", "sotenLo", "sotenAv", "sotenDe", "kansnHi", "kansnLo", "kansnAv", "hensaHi", "hensaLo",
        "jyukensu", "centrAv", "centrDe", "cenjyusu");

    /** 全て削除・全て複写で入試設定より先に削除するエンティティ */
    private static final String[] MASTER_DEPENDENT_ENTITIES = {"NTsrrk", "NHntkj"};

    /** 志願IDで削除するエンティティ */
    private static final String[] SIGAN_ENTITIES = {"NSyrui", "NSibjn", "NSenkm", "NKouty", "NSgnss", "NTzrrk",
        "NNysei", "NCesks"};

    /** AO志願IDで削除するエンティティ */
    private static final String[] ASIGN_ENTITIES = {"NAokty", "NAosei"};

    /** 入試年度で削除する志願者のエンティティ(削除順) */
    private static final String[] SGNJY_ENTITIES = {"NSgnjy", "NAosjy", "NSgnkh"};

    private NykyNfsbDAO nykyNfsbDAO;
    private NysedDAO nysedDAO;
    private SdgrpDAO sdgrpDAO;
    private SdgrkDAO sdgrkDAO;
    private NykeiDAO nykeiDAO;
    private NyksyDAO nyksyDAO;
    private KmgrpDAO kmgrpDAO;
    private NykamDAO nykamDAO;
    private AokamDAO aokamDAO;
    private CesstDAO cesstDAO;
    private CeskmDAO ceskmDAO;
    private JknnoDAO jknnoDAO;
    private NycodDAO nycodDAO;

    /** 処理件数 */
    private int count;

    /**
     * {@inheritDoc}
     */
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 複写または削除を行います。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        NykyNfsbRequest request = (NykyNfsbRequest) getBatchRequest().getApplicationRequest();
        // Reset here because the field lives on the batch object across runs; only copyTo raises
        // it.
        count = 0;
        // Any operation type other than COPY, including null, takes the delete path.
        if (NykyNfsbOperationType.COPY.equals(request.getSyoriknType())) {
            copy(request);
        } else {
            delete(request);
        }
        batchLogger.info("処理件数[%d]", count);
        return endProcess();
    }

    /**
     * 複写先年度の入試設定を削除し、複写元年度の入試設定を複写します。
     */
    protected void copy(NykyNfsbRequest request) {
        Integer source = request.getCopySourceNyusinen();
        Integer destination = request.getCopyDestinationNyusinen();
        // Any target other than COPY_ALL copies only NNycod.
        boolean all = NykyNfsbExecuteObjectType.COPY_ALL.equals(request.getExecuteObject());
        List<String> entities = new ArrayList<String>();
        if (all) {
            for (String entity : MASTER_ENTITIES) {
                entities.add(entity);
            }
            for (String entity : MASTER_DEPENDENT_ENTITIES) {
                entities.add(entity);
            }
        } else {
            entities.add("NNycod");
        }
        // Walking the list backwards deletes in reverse of the order built above. For copy-all
        // that is NHntkj, then NTsrrk, then NNycod back to NNysed, so the entities documented as
        // deleted before the settings go first. For any other target, only NNycod is deleted.
        for (int i = entities.size() - 1; i >= 0; i--) {
            getNykyNfsbDAO().deleteNyusinen(entities.get(i), destination);
        }

        // The creates below run in MASTER_ENTITIES order. NNycod, the last entry, is copied after
        // this block for both targets.
        if (all) {
            FindNysedListRequest nysedRequest = new FindNysedListRequest();
            nysedRequest.setNyusinen(source);
            for (NNysed nysed : getNysedDAO().findNysedList(nysedRequest)) {
                getNysedDAO().create(copyTo(nysed, destination));
            }
            FindSdgrpListRequest sdgrpRequest = new FindSdgrpListRequest();
            sdgrpRequest.setNyusinen(source);
            for (NSdgrp sdgrp : getSdgrpDAO().fidnSdGrpList(sdgrpRequest)) {
                getSdgrpDAO().create(copyTo(sdgrp, destination));
            }
            // No year is set on this request, so each row is kept only when its key's year equals
            // the source year; the same check is repeated for the other reads that use an empty
            // request.
            for (NSdgrk sdgrk : getNykyNfsbDAO().findNSdgrkList(new NykyNfsbFindSdgrkRequest())) {
                if (source.equals(sdgrk.getComp_id().getNyusinen())) {
                    getSdgrkDAO().create(copyTo(sdgrk, destination));
                }
            }
            // This request, set to the source year, is reused for the NNyksy, NKmgrp and NNykam
            // reads below.
            FindNykeiInfoRequest nykeiRequest = new FindNykeiInfoRequest();
            nykeiRequest.setNyusinen(source);
            for (NNykei nykei : getNykyNfsbDAO().findNNykeiList(nykeiRequest)) {
                NNykei copied = copyTo(nykei, destination);
                // copyTo skips any property whose type isValue rejects, so the syozk association
                // is set here from the source row.
                copied.setSyozk(nykei.getSyozk());
                getNykeiDAO().create(copied);
            }
            for (NNyksy nyksy : getNykyNfsbDAO().findNNyksyList(nykeiRequest)) {
                getNyksyDAO().create(copyTo(nyksy, destination));
            }
            for (NKmgrp kmgrp : getKmgrpDAO().findKmgrpList(nykeiRequest)) {
                getKmgrpDAO().create(copyTo(kmgrp, destination));
            }
            for (NNykam nykam : getNykamDAO().findNykamList(nykeiRequest)) {
                getNykamDAO().create(copyTo(nykam, destination));
            }
            for (NAokam aokam : getNykyNfsbDAO().findNAokamList(new NykyNfsbFindAokamRequest())) {
                if (source.equals(aokam.getComp_id().getNyusinen())) {
                    getAokamDAO().create(copyTo(aokam, destination));
                }
            }
            for (NCesst cesst : getNykyNfsbDAO().findNCesstList(new NykyNfsbFindCesstRequest())) {
                if (source.equals(cesst.getComp_id().getNyusinen())) {
                    getCesstDAO().create(copyTo(cesst, destination));
                }
            }
            for (NCeskm ceskm : getNykyNfsbDAO().findNCeskmList(new NykyNfsbFindCeskmRequest())) {
                if (source.equals(ceskm.getComp_id().getNyusinen())) {
                    getCeskmDAO().create(copyTo(ceskm, destination));
                }
            }
            for (NJknno jknno : getNykyNfsbDAO().findNJknnoList(new NykyNfsbFindJknnoRequest())) {
                if (source.equals(jknno.getComp_id().getNyusinen())) {
                    // 番号To・付番済は複写元年度の出願者に付けた番号のもの(複写先年度は未付番)
                    NJknno copied = copyTo(jknno, destination);
                    copied.setFbntonum(null);
                    copied.setFbnsmflg(null);
                    getJknnoDAO().create(copied);
                }
            }
        }
        // Runs for both targets, after the destination year's NNycod rows were deleted above.
        for (NNycod nycod : getNykyNfsbDAO().findNNycodList(new NykyNfsbFindNycodRequest())) {
            if (source.equals(nycod.getComp_id().getNyusinen())) {
                getNycodDAO().create(copyTo(nycod, destination));
            }
        }
    }

    /**
     * 削除年度の志願者情報を削除し、全て削除の場合は入試設定も削除します。
     */
    protected void delete(NykyNfsbRequest request) {
        Integer nyusinen = request.getDeleteTargetNyusinen();
        // The deletes by application ID and by AO application ID take the year and run before that
        // year's applicant rows are deleted in the third loop.
        for (String entity : SIGAN_ENTITIES) {
            getNykyNfsbDAO().deleteSiganId(entity, nyusinen);
        }
        for (String entity : ASIGN_ENTITIES) {
            getNykyNfsbDAO().deleteAsignId(entity, nyusinen);
        }
        for (String entity : SGNJY_ENTITIES) {
            getNykyNfsbDAO().deleteNyusinen(entity, nyusinen);
        }
        // Only the delete-all target also clears the settings: NTsrrk and NHntkj first, then
        // MASTER_ENTITIES from NNycod back to NNysed.
        if (NykyNfsbExecuteObjectType.DELETE_ALL.equals(request.getExecuteObject())) {
            for (String entity : MASTER_DEPENDENT_ENTITIES) {
                getNykyNfsbDAO().deleteNyusinen(entity, nyusinen);
            }
            for (int i = MASTER_ENTITIES.length - 1; i >= 0; i--) {
                getNykyNfsbDAO().deleteNyusinen(MASTER_ENTITIES[i], nyusinen);
            }
        }
    }

    /**
     * 行の値を複写した、入試年度の異なる新しい行を作成します。
     * <p>
     * 主キーは入試年度を置き換えて複写し、値の項目(文字・数値・日付)を複写します。関連・版番号・試験の結果は複写しません。
     *
     * @param source 複写元の行
     * @param nyusinen 複写先の入試年度
     * @return 新しい行
     */
    @SuppressWarnings("unchecked")
    protected <T> T copyTo(T source, Integer nyusinen) {
        try {
            // Needs an accessible no-argument constructor. A failure here, or in any getter,
            // setter or property copy below, becomes the IllegalStateException at the end, naming
            // the entity class.
            T copied = (T) source.getClass().newInstance();
            for (PropertyDescriptor descriptor : PropertyUtils.getPropertyDescriptors(source)) {
                String name = descriptor.getName();
                // Properties without both a getter and a setter are skipped, and so are updateno
                // and the RESULTS names. The copy therefore starts with no update number and with
                // the new instance's defaults for result columns such as sigannum.
                if (descriptor.getReadMethod() == null || descriptor.getWriteMethod() == null || "updateno".equals(name)
                        || RESULTS.contains(name)) {
                    continue;
                }
                Object value = descriptor.getReadMethod().invoke(source);
                // The key is copied into a fresh key object of the same class with only nyusinen
                // changed, so the source row's key object is not modified.
                if ("comp_id".equals(name)) {
                    Object pk = value.getClass().newInstance();
                    PropertyUtils.copyProperties(pk, value);
                    PropertyUtils.setProperty(pk, "nyusinen", nyusinen);
                    descriptor.getWriteMethod().invoke(copied, pk);
                } else if (isValue(descriptor.getPropertyType())) {
                    descriptor.getWriteMethod().invoke(copied, value);
                }
            }
            // Counted once for each row built, before the caller's create runs.
            count++;
            return copied;
        } catch (Exception e) {
            throw new IllegalStateException("行を複写できません[" + source.getClass().getSimpleName() + "]", e);
        }
    }

    /**
     * 複写する値の型かどうかを返します。
     */
    private static boolean isValue(Class<?> type) {
        // Accepts primitives, String, Boolean, and any subclass of Number or java.util.Date, such
        // as Integer, BigDecimal or java.sql.Timestamp; every other type is not copied.
        return type.isPrimitive() || String.class.equals(type) || Number.class.isAssignableFrom(type)
                || Date.class.isAssignableFrom(type) || Boolean.class.equals(type) || BigDecimal.class.equals(type);
    }

    public NykyNfsbDAO getNykyNfsbDAO() {
        return nykyNfsbDAO;
    }

    @DAO
    public void setNykyNfsbDAO(NykyNfsbDAO nykyNfsbDAO) {
        this.nykyNfsbDAO = nykyNfsbDAO;
    }

    public NysedDAO getNysedDAO() {
        return nysedDAO;
    }

    @DAO
    public void setNysedDAO(NysedDAO nysedDAO) {
        this.nysedDAO = nysedDAO;
    }

    public SdgrpDAO getSdgrpDAO() {
        return sdgrpDAO;
    }

    @DAO
    public void setSdgrpDAO(SdgrpDAO sdgrpDAO) {
        this.sdgrpDAO = sdgrpDAO;
    }

    public SdgrkDAO getSdgrkDAO() {
        return sdgrkDAO;
    }

    @DAO
    public void setSdgrkDAO(SdgrkDAO sdgrkDAO) {
        this.sdgrkDAO = sdgrkDAO;
    }

    public NykeiDAO getNykeiDAO() {
        return nykeiDAO;
    }

    @DAO
    public void setNykeiDAO(NykeiDAO nykeiDAO) {
        this.nykeiDAO = nykeiDAO;
    }

    public NyksyDAO getNyksyDAO() {
        return nyksyDAO;
    }

    @DAO
    public void setNyksyDAO(NyksyDAO nyksyDAO) {
        this.nyksyDAO = nyksyDAO;
    }

    public KmgrpDAO getKmgrpDAO() {
        return kmgrpDAO;
    }

    @DAO
    public void setKmgrpDAO(KmgrpDAO kmgrpDAO) {
        this.kmgrpDAO = kmgrpDAO;
    }

    public NykamDAO getNykamDAO() {
        return nykamDAO;
    }

    @DAO
    public void setNykamDAO(NykamDAO nykamDAO) {
        this.nykamDAO = nykamDAO;
    }

    public AokamDAO getAokamDAO() {
        return aokamDAO;
    }

    @DAO
    public void setAokamDAO(AokamDAO aokamDAO) {
        this.aokamDAO = aokamDAO;
    }

    public CesstDAO getCesstDAO() {
        return cesstDAO;
    }

    @DAO
    public void setCesstDAO(CesstDAO cesstDAO) {
        this.cesstDAO = cesstDAO;
    }

    public CeskmDAO getCeskmDAO() {
        return ceskmDAO;
    }

    @DAO
    public void setCeskmDAO(CeskmDAO ceskmDAO) {
        this.ceskmDAO = ceskmDAO;
    }

    public JknnoDAO getJknnoDAO() {
        return jknnoDAO;
    }

    @DAO
    public void setJknnoDAO(JknnoDAO jknnoDAO) {
        this.jknnoDAO = jknnoDAO;
    }

    public NycodDAO getNycodDAO() {
        return nycodDAO;
    }

    @DAO
    public void setNycodDAO(NycodDAO nycodDAO) {
        this.nycodDAO = nycodDAO;
    }
}
