/*
 * Application service for curriculum maintenance. It reads curricula and their subjects, saves or
 * deletes a curriculum with its GPA and exclusion rows, and runs uploads as managed batches. It
 * also answers existence checks, each of which delegates to a single DAO. Saving replaces the
 * exclusion rows and replaces the GPA rows whose update number was cleared. Deleting compares
 * update numbers, removes dependent rows first and removes the curriculum last.
 * updateRisyuByCrkamRequest aligns enrollment rows with changed curriculum subjects; the DAOs and
 * the service factory are given through setters.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.app.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.crclm.bean.FindCrclmCommonRequest;
import com.belnonex.campus.domain.crclm.bean.FindCrtkmListRequest;
import com.belnonex.campus.domain.crclm.bean.FindZenteListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.domain.crclm.dao.CrclmDAO;
import com.belnonex.campus.domain.crclm.dao.CrgpaDAO;
import com.belnonex.campus.domain.crclm.dao.CrkamDAO;
import com.belnonex.campus.domain.crclm.dao.CrszkDAO;
import com.belnonex.campus.domain.crclm.dao.FkekmDAO;
import com.belnonex.campus.domain.crclm.dao.FkelgDAO;
import com.belnonex.campus.domain.crclm.dao.GpakeDAO;
import com.belnonex.campus.domain.crclm.dao.HaitaDAO;
import com.belnonex.campus.domain.crclm.dao.RslmtDAO;
import com.belnonex.campus.domain.crclm.dao.ZenteDAO;
import com.belnonex.campus.domain.gakse.dao.CrskkDAO;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.hante.dao.HanjyDAO;
import com.belnonex.campus.domain.hante.dao.SykkmDAO;
import com.belnonex.campus.domain.jyugy.dao.KoukmDAO;
import com.belnonex.campus.domain.risyu.bean.FindRisyuCrclmRequest;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.kyomu.crcl.common.bean.CrclmRisyuCrkamRequest;
import com.belnonex.campus.system.kyomu.crcl.common.bean.CrclmRisyuUpdateCrkamInfo;
import com.belnonex.campus.system.kyomu.crcl.common.dao.CrclmRisyuDAO;
import com.belnonex.campus.system.kyomu.crcl.crcu.app.CrclCrcuAppService;
import com.belnonex.campus.system.kyomu.crcl.crcu.app.CrclCrcuBatch;
import com.belnonex.campus.system.kyomu.crcl.crcu.bean.CrclCrcuUploadResponse;
import com.belnonex.campus.system.kyomu.crcl.crcu.dao.CrclCrcuDAO;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/**
 * 教育課程登録アプリケーションサービスの実装です。<br>
 * アップロードは、リクエストのアップロードクラス名のバッチ({@link CrclCrcuBatch})をバッチ管理で実行します。
 */
public class CrclCrcuAppServiceImpl extends AbstractBatchApplicationService implements CrclCrcuAppService {

    /** 1回の実行で処理する件数(フレームワークのアップロードサービスの既定値と同じ) */
    private static final Integer DEFAULT_MAXRESULTS = 50;

    /** サービスファクトリ */
    private ServiceFactory appServiceFactory;

    /** 教育課程登録のDAO */
    private CrclCrcuDAO crclCrcuDAO;

    /** カリキュラムマスタ用の履修データ更新のDAO */
    private CrclmRisyuDAO crclmRisyuDAO;

    /** 教育課程のDAO */
    private CrclmDAO crclmDAO;

    /** GPA設定のDAO */
    private CrgpaDAO crgpaDAO;

    /** GPA係数区分のDAO */
    private GpakeDAO gpakeDAO;

    /** 排他のDAO */
    private HaitaDAO haitaDAO;

    /** カリキュラム科目のDAO */
    private CrkamDAO crkamDAO;

    /** 履修単位制限のDAO */
    private RslmtDAO rslmtDAO;

    /** 総合評価のDAO */
    private CrszkDAO crszkDAO;

    /** 振替マスタのDAO */
    private FkekmDAO fkekmDAO;

    /** 振替ログのDAO */
    private FkelgDAO fkelgDAO;

    /** 学生のDAO */
    private GakseDAO gakseDAO;

    /** 修了資格のDAO */
    private CrskkDAO crskkDAO;

    /** 判定時評価点のDAO */
    private HanjyDAO hanjyDAO;

    /** 同系科目のDAO */
    private SykkmDAO sykkmDAO;

    /** 科目開放項目のDAO */
    private KoukmDAO koukmDAO;

    /** 履修のDAO */
    private RisyuDAO risyuDAO;

    /** 前提科目のDAO */
    private ZenteDAO zenteDAO;

    /**
     * @see CrclCrcuAppService#findUniqueCrclm(String)
     */
    public Crclm findUniqueCrclm(String crclumcd) {
        return getCrclmDAO().findUniqueCrclmByPrimaryKeyWithCrkam(crclumcd);
    }

    /**
     * @see CrclCrcuAppService#findCrtkmList(FindCrtkmListRequest)
     */
    public List<KamokResponse> findCrtkmList(FindCrtkmListRequest request) {
        return getCrclCrcuDAO().findCrtkmList(request);
    }

    /**
     * @see CrclCrcuAppService#isCrclmExist(String)
     */
    public boolean isCrclmExist(String crclumcd) {
        return getCrclmDAO().exists(crclumcd);
    }

    /**
     * 教育課程(分野、科目、修了資格、排他を含む)と、渡されたGPA設定、GPA係数区分を保存します。
     * 
     * @see CrclCrcuAppService#createOrUpdateCrclm(Crclm, List, List)
     */
    public void createOrUpdateCrclm(Crclm crclm, List<Crgpa> crgpaList, List<Gpake> gpakeList) {
        // The curriculum itself is written first, and the exclusion and GPA rows below are written
        // after it.
        getCrclmDAO().createOrUpdateCrclm(crclm);
        // 教育課程の保存は画面にない排他を削除するだけのため、画面の排他(グループ番号の詰め直しを含む)で置き換える
        if (crclm.getHaitas() != null) {
            // This runs only when the screen sent an exclusion collection: every stored row of the
            // curriculum is deleted and the sent ones are created. A null collection skips the
            // replacement.
            getHaitaDAO().deleteHaitaByCrclumcd(crclm.getCrclumcd());
            getHaitaDAO().createEntities(crclm.getHaitas());
        }
        // 複写した数式・係数(画面が更新番号を外したもの)は、同じキーの登録済みの行を置き換える
        if (crgpaList != null) {
            for (Crgpa crgpa : crgpaList) {
                // A row without an update number counts as newly copied, so any stored row with
                // its key is deleted first and the create-or-update below writes the copy in its
                // place.
                if (crgpa.getUpdateno() == null) {
                    getCrgpaDAO().deleteByPrimaryKey(crgpa.getComp_id());
                }
            }
            // Clearing the session between the deletes and the saves detaches every object the
            // deletes touched before rows with the same keys are saved.
            HibernateUtil.clearSession();
            getCrgpaDAO().createOrUpdateEntities(crgpaList);
        }
        // GPA coefficient classes go through the same delete, clear and save steps as the GPA
        // settings.
        if (gpakeList != null) {
            for (Gpake gpake : gpakeList) {
                if (gpake.getUpdateno() == null) {
                    getGpakeDAO().deleteByPrimaryKey(gpake.getComp_id());
                }
            }
            HibernateUtil.clearSession();
            getGpakeDAO().createOrUpdateEntities(gpakeList);
        }
    }

    /**
     * 教育課程とその分野、科目、前提科目、修了資格、GPA係数区分、GPA設定を削除します。
     * 
     * @see CrclCrcuAppService#deleteCrclm(Crclm)
     */
    public void deleteCrclm(Crclm crclm) {
        // The curriculum is deleted as stored in this session: the removal of its subjects loads
        // them with their curriculum, so the screen's detached copy can't be deleted beside it.
        // A stored row changed or removed since the screen read it is an exclusive error.
        Crclm stored = getCrclmDAO().findByPrimaryKey(crclm.getCrclumcd());
        // A missing row, or an update number different from the screen's copy, raises the
        // exclusive error; ObjectUtils.equals counts two null numbers as equal.
        if (stored == null || !ObjectUtils.equals(stored.getUpdateno(), crclm.getUpdateno())) {
            throw new StaleObjectStateException("FW-00032");
        }
        // Dependent rows go before the curriculum: GPA classes, GPA settings, exclusions, and then
        // the prerequisite rows found for the curriculum code.
        getGpakeDAO().deleteGpakeByCrclmcd(crclm.getCrclumcd());
        getCrgpaDAO().deleteCrgpaByCrclmcd(crclm.getCrclumcd());
        getHaitaDAO().deleteHaitaByCrclumcd(crclm.getCrclumcd());
        getZenteDAO().deleteEntities(getZenteDAO().findZenteCheck(new FindZenteListRequest(crclm.getCrclumcd())));
        getCrclmDAO().deleteCrclmWithCrkamBunyaCrskk(stored);
    }

    /**
     * @see CrclCrcuAppService#upload(UploadRequest)
     */
    public CrclCrcuUploadResponse upload(UploadRequest uploadRequest) {
        // Both checks fail fast: on a null request, or on a service factory that
        // setAppServiceFactory never set.
        Assert.notNull(uploadRequest, "uploadRequestにnullを指定することはできません");
        Assert.state(getAppServiceFactory() != null, "サービスファクトリの初期化が完了していません。");

        // The batch is looked up by the class name the upload request carries, so each upload
        // format resolves to its own CrclCrcuBatch.
        CrclCrcuBatch batch = getAppServiceFactory().getServiceObject(uploadRequest.getUploadClassName(), CrclCrcuBatch.class);

        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(uploadRequest);
        // The per-run count is set to 50 on the request itself, replacing any value the caller
        // set.
        uploadRequest.setMaxResults(DEFAULT_MAXRESULTS);

        // The batch manager runs the batch and returns its ID; the curriculum in the response is
        // read from the batch object after execute returns.
        Long batchId = getBatchManager().execute(batch, batchRequest);
        CrclCrcuUploadResponse response = new CrclCrcuUploadResponse();
        response.setBatchId(batchId);
        response.setCrclm(batch.getResult());
        return response;
    }

    /**
     * @see CrclCrcuAppService#existsGakse(String)
     */
    public boolean existsGakse(String crclumcd) {
        return getGakseDAO().existsByCrclumcd(crclumcd);
    }

    /**
     * @see CrclCrcuAppService#existsKoukm(String)
     */
    public boolean existsKoukm(String crclumcd) {
        return getKoukmDAO().existsByCrclumcd(crclumcd);
    }

    /**
     * @see CrclCrcuAppService#existsHanjy(String)
     */
    public boolean existsHanjy(String crclumcd) {
        return getHanjyDAO().existsByCrclumcd(crclumcd);
    }

    /**
     * @see CrclCrcuAppService#existsRslmt(String)
     */
    public boolean existsRslmt(String crclumcd) {
        return getRslmtDAO().existsByCrclumcd(crclumcd);
    }

    /**
     * @see CrclCrcuAppService#existsCrskk(String)
     */
    public boolean existsCrskk(String crclumcd) {
        return getCrskkDAO().existsByCrclumcd(crclumcd);
    }

    /**
     * @see CrclCrcuAppService#existsCrszk(String)
     */
    public boolean existsCrszk(String crclumcd) {
        return getCrszkDAO().existsByCrclumcd(crclumcd);
    }

    /**
     * @see CrclCrcuAppService#existsRisyuByCrclm(String)
     */
    public boolean existsRisyuByCrclm(String crclumcd) {
        // Null subject kind and subject code make this a check on the whole curriculum; the
        // CrkamPK overload fills them from the key.
        return getRisyuDAO().existsCrclm(createFindRisyuCrclmRequest(crclumcd, null, null));
    }

    /**
     * @see CrclCrcuAppService#existsFkekm(String)
     */
    public boolean existsFkekm(String crclumcd) {
        // Same whole-curriculum form as above, asked of the transfer master DAO.
        return getFkekmDAO().existsCrclm(createFindCrclmCommonRequest(crclumcd, null, null));
    }

    /**
     * @see CrclCrcuAppService#existsKoukm(String, String)
     */
    public boolean existsKoukm(String crclumcd, String jssnen) throws IllegalArgumentException {
        // The two-argument checks narrow by the second value and differ only in the DAO they ask.
        return getKoukmDAO().existsTsyzkKoukmByCrclumcdAndBunyacd(crclumcd, jssnen);
    }

    /**
     * @see CrclCrcuAppService#existsSykkm(String, String)
     */
    public boolean existsSykkm(String crclumcd, String jssnen) throws IllegalArgumentException {
        return getSykkmDAO().existsTsyzkSykkmByCrclumcdAndBunyacd(crclumcd, jssnen);
    }

    /**
     * @see CrclCrcuAppService#existsRisyu(String, String)
     */
    public boolean existsRisyu(String crclumcd, String jssnen) throws IllegalArgumentException {
        return getRisyuDAO().existsTsyzkRisyuByCrclumcdAndBunyacd(crclumcd, jssnen);
    }

    /**
     * @see CrclCrcuAppService#existsFkekm(String, String)
     */
    public boolean existsFkekm(String crclumcd, String jssnen) throws IllegalArgumentException {
        return getFkekmDAO().existsTsyzkFkekmByCrclumcdAndBunyacd(crclumcd, jssnen);
    }

    /**
     * @see CrclCrcuAppService#existsFkelg(String, String)
     */
    public boolean existsFkelg(String crclumcd, String jssnen) throws IllegalArgumentException {
        return getFkelgDAO().existsTsyzkFkelgByCrclumcdAndBunyacd(crclumcd, jssnen);
    }

    /**
     * @see CrclCrcuAppService#existsKoukm(String, String, String)
     */
    public boolean existsKoukm(String crclumcd, String jssnen, String kamokcd) {
        // The three-argument checks add the subject code to the curriculum and second value.
        return getKoukmDAO().existsByCrclumcdAndKamokucd(crclumcd, jssnen, kamokcd);
    }

    /**
     * @see CrclCrcuAppService#existsSykkm(String, String, String)
     */
    public boolean existsSykkm(String crclumcd, String jssnen, String kamokcd) {
        return getSykkmDAO().existsByCrclumcdAndKamokucd(crclumcd, jssnen, kamokcd);
    }

    /**
     * @see CrclCrcuAppService#existsRisyuByCrclm(CrkamPK)
     */
    public boolean existsRisyuByCrclm(CrkamPK syuzikey) {
        // All three parts of the subject key go into the request, so only enrollment for that one
        // subject is checked.
        return getRisyuDAO().existsCrclm(createFindRisyuCrclmRequest(syuzikey.getCrclumcd(), syuzikey.getKamsyucd(), syuzikey.getKamokucd()));
    }

    /**
     * @see CrclCrcuAppService#existsFkekm(CrkamPK)
     */
    public boolean existsFkekm(CrkamPK syuzikey) {
        return getFkekmDAO().existsCrclm(createFindCrclmCommonRequest(syuzikey.getCrclumcd(), syuzikey.getKamsyucd(), syuzikey.getKamokucd()));
    }

    /**
     * @see CrclCrcuAppService#existsFkelg(CrkamPK)
     */
    public boolean existsFkelg(CrkamPK syuzikey) {
        return getFkelgDAO().existsCrclm(createFindCrclmCommonRequest(syuzikey.getCrclumcd(), syuzikey.getKamsyucd(), syuzikey.getKamokucd()));
    }

    /**
     * @see CrclCrcuAppService#existsSkksn(String, String)
     */
    public boolean existsSkksn(String gakucd, String crclumcd) {
        // Answered by the maintenance DAO rather than a domain DAO.
        return getCrclCrcuDAO().existsSkksn(gakucd, crclumcd);
    }

    /**
     * @see CrclCrcuAppService#existsRisyu(String)
     */
    public boolean existsRisyu(String crclumcd) {
        return getCrclCrcuDAO().existsRisyu(crclumcd);
    }

    /**
     * @see CrclCrcuAppService#existsUpdateRequiredRisyu(Set)
     */
    public boolean existsUpdateRequiredRisyu(Set<CrkamPK> crkamPKs) throws IllegalArgumentException {
        // Null is refused; an empty set gives false, and the loop stops at the first subject key
        // that has enrollment rows to update.
        Assert.notNull(crkamPKs, "crkamPKsにnullを指定することはできません");
        for (CrkamPK crkamPK : crkamPKs) {
            if (getCrclmRisyuDAO().existRisyu(crkamPK)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 分野コード、単位を変更した教育課程の科目について、その履修データの分野コード、単位を教育課程の科目に合わせます。<br>
     * 教育課程の科目に単位がない場合は科目の単位を使います。
     * 
     * @see CrclCrcuAppService#updateRisyuByCrkamRequest(CrclmRisyuCrkamRequest)
     */
    public void updateRisyuByCrkamRequest(CrclmRisyuCrkamRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The LinkedHashMap merges the two key lists in first-seen order: field-code keys {A, B}
        // and credit keys {B, C} give A with the field flag, B with both flags and C with the
        // credit flag.
        Map<CrkamPK, CrclmRisyuUpdateCrkamInfo> infoMap = new LinkedHashMap<CrkamPK, CrclmRisyuUpdateCrkamInfo>();
        if (request.getBunyacdCrkamPKs() != null) {
            for (CrkamPK crkamPK : request.getBunyacdCrkamPKs()) {
                getUpdateCrkamInfo(infoMap, crkamPK).setUpdateBunyacd(true);
            }
        }
        if (request.getTaniCrkamPKs() != null) {
            for (CrkamPK crkamPK : request.getTaniCrkamPKs()) {
                getUpdateCrkamInfo(infoMap, crkamPK).setUpdateTani(true);
            }
        }

        for (CrclmRisyuUpdateCrkamInfo info : infoMap.values()) {
            Crkam crkam = getCrkamDAO().findByPrimaryKey(info.getCrkamPK());
            // A subject no longer stored is skipped, and its enrollment rows keep their values.
            if (crkam == null) {
                continue;
            }
            info.setBunyacd(crkam.getBunyacd());
            // The subject's own credits are used when the curriculum subject has none, so a
            // curriculum subject with null credits under a 2-credit subject writes 2.
            info.setTani(crkam.getTani() != null ? crkam.getTani() : crkam.getKamok().getTani());
            // The enrollment rows are looked up from the info, which now holds the key, the flags
            // and the target values.
            List<Risyu> risyuList = getCrclmRisyuDAO().findRisyuListForUpdateTani(info);
            for (Risyu risyu : risyuList) {
                // Only the fields whose flag is set are changed.
                if (info.isUpdateBunyacd()) {
                    risyu.setBunyacd(info.getBunyacd());
                }
                if (info.isUpdateTani()) {
                    risyu.setTani(info.getTani());
                }
            }
            // Each subject's rows are written before the next subject is handled.
            getRisyuDAO().updateEntities(risyuList);
        }
    }

    /**
     * 教育課程の科目の更新情報を取得します。なければ作成します。
     * 
     * @param infoMap 更新情報
     * @param crkamPK 教育課程の科目のキー
     * @return 更新情報
     */
    protected CrclmRisyuUpdateCrkamInfo getUpdateCrkamInfo(Map<CrkamPK, CrclmRisyuUpdateCrkamInfo> infoMap, CrkamPK crkamPK) {
        // Returns the entry for the key and creates and registers it on first use, so a key that
        // appears in both lists shares one object.
        CrclmRisyuUpdateCrkamInfo info = infoMap.get(crkamPK);
        if (info == null) {
            info = new CrclmRisyuUpdateCrkamInfo();
            info.setCrkamPK(crkamPK);
            infoMap.put(crkamPK, info);
        }
        return info;
    }

    /**
     * 履修の教育課程存在チェックの条件を作成します。
     */
    protected FindRisyuCrclmRequest createFindRisyuCrclmRequest(String crclumcd, String kamsyucd, String kamokucd) {
        // Null kind and code pass through unchanged, which gives the whole-curriculum form of the
        // check.
        FindRisyuCrclmRequest request = new FindRisyuCrclmRequest();
        request.setCrclumcd(crclumcd);
        request.setKamsyucd(kamsyucd);
        request.setKamokucd(kamokucd);
        return request;
    }

    /**
     * 教育課程存在チェックの条件を作成します。
     */
    protected FindCrclmCommonRequest createFindCrclmCommonRequest(String crclumcd, String kamsyucd, String kamokucd) {
        FindCrclmCommonRequest request = new FindCrclmCommonRequest();
        request.setCrclumcd(crclumcd);
        request.setKamsyucd(kamsyucd);
        request.setKamokucd(kamokucd);
        return request;
    }

    /**
     * Read by upload, which asserts that this has been set before it looks up a batch.
     */
    protected ServiceFactory getAppServiceFactory() {
        return appServiceFactory;
    }

    @ApplicationServiceFactory
    public void setAppServiceFactory(ServiceFactory appServiceFactory) {
        this.appServiceFactory = appServiceFactory;
    }


    public CrclCrcuDAO getCrclCrcuDAO() {
        return crclCrcuDAO;
    }

    @DAO
    public void setCrclCrcuDAO(CrclCrcuDAO crclCrcuDAO) {
        this.crclCrcuDAO = crclCrcuDAO;
    }

    public CrclmRisyuDAO getCrclmRisyuDAO() {
        return crclmRisyuDAO;
    }

    @DAO
    public void setCrclmRisyuDAO(CrclmRisyuDAO crclmRisyuDAO) {
        this.crclmRisyuDAO = crclmRisyuDAO;
    }

    /**
     * Used for lookup, existence, save and delete of the curriculum itself.
     */
    public CrclmDAO getCrclmDAO() {
        return crclmDAO;
    }

    @DAO
    public void setCrclmDAO(CrclmDAO crclmDAO) {
        this.crclmDAO = crclmDAO;
    }

    public CrgpaDAO getCrgpaDAO() {
        return crgpaDAO;
    }

    @DAO
    public void setCrgpaDAO(CrgpaDAO crgpaDAO) {
        this.crgpaDAO = crgpaDAO;
    }

    public GpakeDAO getGpakeDAO() {
        return gpakeDAO;
    }

    @DAO
    public void setGpakeDAO(GpakeDAO gpakeDAO) {
        this.gpakeDAO = gpakeDAO;
    }

    /**
     * Used by both save and delete to remove a curriculum's exclusion rows by its code.
     */
    public HaitaDAO getHaitaDAO() {
        return haitaDAO;
    }

    @DAO
    public void setHaitaDAO(HaitaDAO haitaDAO) {
        this.haitaDAO = haitaDAO;
    }

    public CrkamDAO getCrkamDAO() {
        return crkamDAO;
    }

    @DAO
    public void setCrkamDAO(CrkamDAO crkamDAO) {
        this.crkamDAO = crkamDAO;
    }

    public RslmtDAO getRslmtDAO() {
        return rslmtDAO;
    }

    @DAO
    public void setRslmtDAO(RslmtDAO rslmtDAO) {
        this.rslmtDAO = rslmtDAO;
    }

    public CrszkDAO getCrszkDAO() {
        return crszkDAO;
    }

    @DAO
    public void setCrszkDAO(CrszkDAO crszkDAO) {
        this.crszkDAO = crszkDAO;
    }

    public FkekmDAO getFkekmDAO() {
        return fkekmDAO;
    }

    @DAO
    public void setFkekmDAO(FkekmDAO fkekmDAO) {
        this.fkekmDAO = fkekmDAO;
    }

    public FkelgDAO getFkelgDAO() {
        return fkelgDAO;
    }

    @DAO
    public void setFkelgDAO(FkelgDAO fkelgDAO) {
        this.fkelgDAO = fkelgDAO;
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public CrskkDAO getCrskkDAO() {
        return crskkDAO;
    }

    @DAO
    public void setCrskkDAO(CrskkDAO crskkDAO) {
        this.crskkDAO = crskkDAO;
    }

    public HanjyDAO getHanjyDAO() {
        return hanjyDAO;
    }

    @DAO
    public void setHanjyDAO(HanjyDAO hanjyDAO) {
        this.hanjyDAO = hanjyDAO;
    }

    public SykkmDAO getSykkmDAO() {
        return sykkmDAO;
    }

    @DAO
    public void setSykkmDAO(SykkmDAO sykkmDAO) {
        this.sykkmDAO = sykkmDAO;
    }

    public KoukmDAO getKoukmDAO() {
        return koukmDAO;
    }

    @DAO
    public void setKoukmDAO(KoukmDAO koukmDAO) {
        this.koukmDAO = koukmDAO;
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }

    /**
     * Used only by deleteCrclm, which deletes the prerequisite rows found for the curriculum.
     */
    public ZenteDAO getZenteDAO() {
        return zenteDAO;
    }

    @DAO
    public void setZenteDAO(ZenteDAO zenteDAO) {
        this.zenteDAO = zenteDAO;
    }
}
