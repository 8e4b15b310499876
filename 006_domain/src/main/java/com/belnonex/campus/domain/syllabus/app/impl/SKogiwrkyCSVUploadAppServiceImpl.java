/*
 * Reads one CSV row of SKogiwrky data, checks it and writes it to the database in one pass.
 * readCSVtoSKogiwrky maps the row's key columns to an entity and checks the key and staff number
 * with verifySKogiwrkyPK. It then loads or creates the entity, runs the code and duplicate checks,
 * and hands it to uploadOneData. Each step records errors and the final status in a checkState map
 * kept for that row only, and CSVUploadUtil turns that map into the returned CSVReadBean.
 * readCSVtoPKSKogiwrky reads only the key columns and calls no DAO. The full read needs
 * kogiwrkyDAO, kougiDAO, skyosyDAO and kyosyDAO injected first.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKogiwrkyPK;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.app.SKogiwrkyCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVMappingDefinition;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;
import com.belnonex.campus.domain.syllabus.dao.IDConvertDAO;
import com.belnonex.campus.domain.syllabus.dao.KyosyDAO;
import com.belnonex.campus.domain.syllabus.dao.SKogiwrkyDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyosyDAO;
import com.belnonex.campus.domain.syllabus.util.CSVEntityMappingRepository;
import com.belnonex.campus.domain.syllabus.util.CSVMappingUtil;
import com.belnonex.campus.domain.syllabus.util.CSVUploadUtil;
import com.belnonex.campus.domain.syllabus.util.SyllabusPropertyUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SKogiwrkyCSVUploadAppServiceImpl implements SKogiwrkyCSVUploadAppService {
    private static final Logger logger = Logger
            .getLogger(SKogiwrkyCSVUploadAppServiceImpl.class);

    private SKogiwrkyDAO kogiwrkyDAO;
    private SKougiDAO kougiDAO;
    private KyosyDAO kyosyDAO;
    private SKyosyDAO skyosyDAO;
    private IDConvertDAO idconvertDAO;

    

    @Override
    public CSVReadBean<KougiDataCSVReadBean> readCSVtoSKogiwrky(KougiDataCSVUploadBean bean) {
        // Passing true skips the per-lecture delete in the two-argument overload, so this entry
        // point never calls deleteSKogiwrkyByKougiPK before importing.
        return readCSVtoSKogiwrky(bean, true);
    }
    @Override
    public CSVReadBean<KougiDataCSVReadBean> readCSVtoSKogiwrky(KougiDataCSVUploadBean bean, boolean deletedflg) {
        // The mapping definition fixes how many columns hold entity data and which of them form
        // the key.
        CSVMappingDefinition mappingDefinition = CSVEntityMappingRepository.getSKogiwrkyMappingDefinition();
        CSVReadBean<KougiDataCSVReadBean> csvReadBean = null;
        // Holds error and status entries for this row only; a key mapped to null marks a state
        // with no extra detail.
        Map<Kubun, List<String>> checkState = new HashMap<Kubun, List<String>>();
        KougiDataCSVReadBean kogiwrkyDataBean = null;

        // The row is processed only when the column-count check against the defined items plus one
        // extra column (the delete flag) returns true. Otherwise nothing is read or written, and
        // the result bean is built from a null data bean and whatever the check recorded.
        if (CSVUploadUtil.isOverColumnNum(bean.getCsvData(),
                mappingDefinition.getDefineItemCount()+1,
                KubunSyllabus.KOUGIDATA_FILE_TYPE_SKOGIWRKY.getName(),
                bean.getCsvFileName(), checkState)) {
            
            boolean isExistPKRecord = false;
            // The delete flag sits in the column right after the defined items: with 5 defined
            // items it is index 5, the sixth column.
            String strDeleteflg = bean.getCsvData().get(mappingDefinition.getDefineItemCount());
            // Problems found while mapping the key are put into checkState; processing goes on,
            // and verifySKogiwrkyPK decides whether the key is usable.
            SKogiwrky kogiwrkyPKInfo = (SKogiwrky) CSVMappingUtil.convertCSVToEntityPKOnly(bean.getCsvData(), mappingDefinition, checkState);
            
            // 追加モード以外の場合、講義単位で既存の記入担当を削除する
            if ( !deletedflg && KubunSyllabus.IMPORT_TYPE_MODE_ADD != bean.getTakeMode()) {
                // This delete runs before the key is verified below. It is called whenever
                // deletedflg is false and the take mode is not the ADD constant, where != compares
                // the Kubun constants by identity.
                kogiwrkyDAO.deleteSKogiwrkyByKougiPK(kogiwrkyPKInfo);
            }
            
            // Both stay null when the key check fails; getKeyInfo then returns an empty key and
            // uploadOneData receives a null entity.
            SKogiwrky kogiwrky = null;
            SKougi kougi = null;
            // Verification also writes the resolved kyosyoid into the parsed key, so the lookup
            // and the copied key below include it.
            if (verifySKogiwrkyPK(bean.getRisyunen(), kogiwrkyPKInfo, checkState)) {
                
                
                //主キーが正常な場合
                kogiwrky = kogiwrkyDAO.findSKogiwrkyByPK(kogiwrkyPKInfo.getComp_id());
                // CSVから読み取った主キーのレコードの存在チェック
                isExistPKRecord = kogiwrky != null;
                // A new entity gets its own SKogiwrkyPK filled from the parsed key, so it does not
                // share the key object of kogiwrkyPKInfo.
                if (kogiwrky == null) {
                    // 存在しない場合、主キーの設定
                    kogiwrky = new SKogiwrky();
                    SKogiwrkyPK kogiwrkyPK = new SKogiwrkyPK();
                    SyllabusPropertyUtil.copyProperties(kogiwrkyPK, kogiwrkyPKInfo.getComp_id());
                    kogiwrky.setComp_id(kogiwrkyPK);
                }

                // 分岐条件："削除"列が空
                if (CSVUploadUtil.isEmptyCodeChk(bean, strDeleteflg, isExistPKRecord)) {
                    // The lecture lookup, the mapping of non-key columns, the code check and the
                    // duplicate check run only when isEmptyCodeChk accepts the flag and the
                    // existence state.
                    KougiBean kougiBean = new KougiBean();
                    kougiBean.setIntRisyunen(kogiwrkyPKInfo.getComp_id().getRisyunen());
                    kougiBean.setSemekikn(kogiwrkyPKInfo.getComp_id().getSemekikn());
                    kougiBean.setKougicd(kogiwrkyPKInfo.getComp_id().getKougicd());
                    // 【DAO】 担当する講義＋指定の年度、学期、コードで、講義を取得する。
                    kougi = kougiDAO.findTantouKougi(kougiBean);
                    // CSVを変換して、記入担当Bean設定
                    CSVMappingUtil.convertCSVToEntityNonePK(bean.getCsvData(), mappingDefinition, kogiwrky, checkState);
                    // CSVに関情報が正常チェック
                    if ((kougi != null && !strDeleteflg.equals(KubunCommon.TAISYOU_YES.getValue()))) {
                        // Skipped when no lecture was found or the delete flag equals TAISYOU_YES;
                        // verifyDuplicatePKByKgdt below still runs and may receive a null lecture.
                        codeExistChk(kogiwrkyPKInfo, checkState);
                    }
                    // CSVデータとDBに重複チェック
                    CSVUploadUtil.verifyDuplicatePKByKgdt(kougi , bean.getTakeMode(), isExistPKRecord, strDeleteflg, checkState);
                }
            }
            // 【ユーティリティ】表示用Beanを生成
            kogiwrkyDataBean = CSVUploadUtil.createKougiDataCSVReadBean(getKeyInfo(kogiwrky), strDeleteflg, isExistPKRecord, bean);
            // 【メソッド】単件でDBに登録・更新・削除
            uploadOneData(kogiwrky,kougi, kogiwrkyDataBean, checkState);
        }
        // 【ユーティリティ】表示用Beanを作成。
        csvReadBean = CSVUploadUtil.createCSVReadBean(kogiwrkyDataBean, bean.getCsvRow(), bean.getCsvFileName(), checkState);
        return csvReadBean;
    }

    /**
     * Turns the staff number on the attached SKyosy into a numeric id through idconvertDAO and
     * stores it as kyosyoid in the key. A null or empty staff number leaves the key unchanged, and
     * getSKyosy() must not be null.
     */
    protected void convStaffNoToKyosyid(SKogiwrky kogiwrky) {
        String staffNo = kogiwrky.getSKyosy().getStaffNo();
        if(StringUtil.notEmpty(staffNo)){
            Integer kyosyId = idconvertDAO.strToNumConvertCast(staffNo);
            kogiwrky.getComp_id().setKyosyoid(kyosyId);
        }
    }
    
    /***
     * 単件でDBに登録・更新・削除
     */
    protected void uploadOneData(SKogiwrky kogiwrky, SKougi kougi, KougiDataCSVReadBean bean,
            Map<Kubun, List<String>> checkState) {
        try {
            // In ADD mode, both the insert and the delete happen only when checkUploadOneData
            // accepts the state collected for this row.
            if (KubunSyllabus.IMPORT_TYPE_MODE_ADD == bean.getAddOrUpdateMode()) {
                // 削除フラグなし
                if (!bean.isDeleteFlg()) {
                    // エラーなし
                    if (CSVUploadUtil.checkUploadOneData(checkState)) {
                        // 【D A O】 記入担当レコードを追加する。
                        logger.info("記入担当Entity追加 key[%s]", bean.getKeyInfo());
                        kogiwrkyDAO.insertSKogiwrky(kogiwrky);
                    }
                } else {
                    // エラーなし
                    if (CSVUploadUtil.checkUploadOneData(checkState)) {
                        // 【D A O】 記入担当レコードを削除する。
                        logger.info("記入担当Entity削除 key[%s]", bean.getKeyInfo());
                        kogiwrkyDAO.deleteSKogiwrky(kogiwrky);
                    }
                }
            } else {
                // 更新モード かつ　削除フラグが”Yes”の場合、データ削除
                if (KubunSyllabus.IMPORT_TYPE_MODE_UPDATE == bean.getAddOrUpdateMode()
                        && bean.isDeleteFlg()) {
                    // 【D A O】 記入担当レコードを削除する。
                    logger.info("記入担当Entity削除 key[%s]", bean.getKeyInfo());
                    // Removing the entity from the SKogiwrkies collections of its SKougi and
                    // SKyosy keeps those loaded objects from still referring to the deleted row.
                    if (kogiwrky.getSKougi() != null) {
                        kogiwrky.getSKougi().getSKogiwrkies()
                                .remove(kogiwrky);
                    }
                    if (kogiwrky.getSKyosy() != null) {
                        kogiwrky.getSKyosy().getSKogiwrkies()
                                .remove(kogiwrky);
                    }
                    kogiwrkyDAO.deleteSKogiwrky(kogiwrky);
                } else {
                    // エラーなし
                    if (CSVUploadUtil.checkUploadOneData(checkState)) {
                        // Reached for UPDATE without the delete flag and for any other mode value.
                        // The staff association is cleared before the insert, and the insert is
                        // skipped when no lecture was found.
                        kogiwrky.setSKyosy(null);
                        // 【D A O】 記入担当レコードを登録し直す。
                        logger.info("記入担当Entity更新 key[%s]", bean.getKeyInfo());
                        if(kougi!= null){
                            kogiwrkyDAO.insertSKogiwrky(kogiwrky);
                        }
                    }
                }
            }
            // OK is recorded whenever no exception occurs, including when the checks blocked every
            // write.
            checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_OK, null);
            logger.info("DB追加・更新正常終了");
        } catch (Exception e) {
            logger.warn("DB追加・更新異常終了 Exception[%s:%s]", e, e.getMessage());
            // Any exception from the branches above is logged and recorded in checkState rather
            // than rethrown, so the caller still gets a result bean for this row.
            CSVUploadUtil.outputDBErrorLog(checkState, e);
        }
    }
    
    /***
     * キー情報を取得
     */
    protected String getKeyInfo(SKogiwrky kogiwrky) {
        // Produces year_semester_code_staffNo with null parts as empty text. For example, values
        // 3, 1 and X with no SKyosy give "3_1_X_". A null entity or a null key gives "".
        String keyInfo = "";
        if (kogiwrky != null && kogiwrky.getComp_id() != null) {
            SKogiwrkyPK sKogiwrkyPK = kogiwrky.getComp_id();
            String staffNo = "";
            if (kogiwrky.getSKyosy() != null) {
                staffNo = kogiwrky.getSKyosy().getStaffNo();
            }
            keyInfo = String.format("%s_%s_%s_%s", StringUtil
                    .nullToEmpty(sKogiwrkyPK.getRisyunen()), StringUtil
                    .nullToEmpty(sKogiwrkyPK.getSemekikn()), StringUtil
                    .nullToEmpty(sKogiwrkyPK.getKougicd()), StringUtil
                    .nullToEmpty(staffNo));
        }
        return keyInfo;
    }
    
    /***
     * 記入担当タグのPK項目が読み取る
     */
    @Override
    public CSVReadBean<KougiDataCSVReadBean> readCSVtoPKSKogiwrky(KougiDataCSVUploadBean bean) {
        // Only the key columns are parsed and no DAO is called. The delete flag is passed as empty
        // and existence as true, so the result shows the key without checking or writing it.
        CSVMappingDefinition mappingDefinition = CSVEntityMappingRepository.getSKogiwrkyMappingDefinition();
        CSVReadBean<KougiDataCSVReadBean> csvReadBean = null;
        Map<Kubun, List<String>> checkState = new HashMap<Kubun, List<String>>();
        // 【ユーティリティ】PK項目の読み込み
        SKogiwrky kogiwrkyPKInfo = (SKogiwrky) CSVMappingUtil.convertCSVToEntityPKOnly(bean.getCsvData(), mappingDefinition, checkState);
        KougiDataCSVReadBean kogiwrkyDataBean = CSVUploadUtil.createKougiDataCSVReadBean(getKeyInfo(kogiwrkyPKInfo), "", true, bean);
        csvReadBean = CSVUploadUtil.createCSVReadBean(kogiwrkyDataBean, bean.getCsvRow(), bean.getCsvFileName(), checkState);
        return csvReadBean;
    }
    
    /***
     * 主キーの正常性チェックを行う
     */
    protected boolean verifySKogiwrkyPK(Integer risyuunen, SKogiwrky kogiwrky, Map<Kubun, List<String>> checkState) {
        // Starts true and turns false with ERR_PRIMARYKEY when comp_id, kougicd, risyunen or
        // semekikn is null.
        boolean rtn = true;
        // 記入担当タグ内に、主キー内容がすべて設定する
        if (kogiwrky.getComp_id() != null && kogiwrky.getComp_id().getKougicd() != null
                && kogiwrky.getComp_id().getRisyunen() != null && kogiwrky.getComp_id().getSemekikn() != null ) {
            
            // 担当教員の教職員番号が設定されている場合
            if (kogiwrky.getSKyosy().getStaffNo() != null) {
                // getSKyosy() must be set by the key mapping. A given staff number must match an
                // SKyosy, whose id goes into the key; otherwise ERR_KYOSYOID records the number.
                // The year is checked against the upload year only when no staff number is given.
                String staffNo = kogiwrky.getSKyosy().getStaffNo();
                
                SKyosy sKyosy = skyosyDAO.findSKyosyByStaffno(staffNo);
                if (sKyosy != null) {
                    kogiwrky.getComp_id().setKyosyoid(sKyosy.getKyosyoid());
                } else {
                    List<String> moreInfoList = new ArrayList<String>();
                    moreInfoList.add(staffNo);
                    checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KYOSYOID, moreInfoList);
                    rtn = false;
                }
            } else {
                // 履修年度の正常性チェック
                rtn = CSVUploadUtil.verifyNendo(risyuunen, kogiwrky.getComp_id().getRisyunen(), checkState);
            }
        } else {
            checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY, null);
            rtn = false;
        }
        return rtn;
    }

    /**
     * コードの正常性チェック・シラバス主担当講義コード、教員コードに対するCSVタグ
     *
     * @param kogiwrky
     * @param checkState
     */
    protected void codeExistChk(SKogiwrky kogiwrky, Map<Kubun, List<String>> checkState) {
        // Column names of failed checks collect here and become the ERR_CODE detail. For example,
        // a found lecture with an unknown or unset kyosyoid gives just the staffNo column name.
        List<String> moreInfoList = new ArrayList<String>();
        // 合成キーで講義の取得する
        KougiBean kougiBean = new KougiBean(kogiwrky.getComp_id().getRisyunen(), kogiwrky.getComp_id().getSemekikn(), kogiwrky.getComp_id().getKougicd());
        SKougi kougi = kougiDAO.findTantouKougi(kougiBean);
        // 該当する講義は存在しない場合、エラーログ追加
        if (kougi == null) {
            logger.debug("コードチェック違反 履修年度＋セメスタ期＋講義コード");
            moreInfoList.add(String.format("%s＋%s＋%s",
                    CSVEntityMappingRepository.getSKogiwrkyMappingDefinition().getColumnName("risyunen"),
                    CSVEntityMappingRepository.getSKogiwrkyMappingDefinition().getColumnName("semekikn"),
                    CSVEntityMappingRepository.getSKogiwrkyMappingDefinition().getColumnName("kougicd")));
        }
        // 教職員IDが設定されている場合のみ教員を取得する
        Kyosy kyosy = null;
        // With kyosyoid null no lookup happens and kyosy stays null, so an unset id is reported
        // the same way as an unknown one.
        if(kogiwrky.getComp_id().getKyosyoid() != null){
            KyosyBean kyosyBean = new KyosyBean();
            kyosyBean.setKyosyoid(kogiwrky.getComp_id().getKyosyoid());
            // 【DAO】 教職員IDで教員の取得
            kyosy = kyosyDAO.findKyosy(kyosyBean);
        }
        if(kyosy == null){
            logger.debug("コードチェック違反 教職員番号[%s]", kogiwrky.getComp_id().getKyosyoid());
            moreInfoList.add(CSVEntityMappingRepository.getSKogiwrkyMappingDefinition().getColumnName("staffNo"));
        }
        // ERR_CODE is set only when at least one check failed, so a row that passes leaves
        // checkState unchanged here.
        if (moreInfoList.size() > 0) {
            // ステータスを設定
            checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE, moreInfoList);
        }
    }

    

    @DAO
    public void setKogiwrkyDAO(SKogiwrkyDAO kogiwrkyDAO) {
        this.kogiwrkyDAO = kogiwrkyDAO;
    }
    @DAO
    public void setKougiDAO(SKougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }
    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }
    @DAO
    public void setSKyosyDAO(SKyosyDAO skyosyDAO) {
        this.skyosyDAO = skyosyDAO;
    }
    @DAO
    public void setIDConvertDAO(IDConvertDAO idconvertDAO) {
        this.idconvertDAO = idconvertDAO;
    }

}
