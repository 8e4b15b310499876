/*
 * Turns one CSV row of lecture data into up to four related records and writes them to the
 * database: the lecture, its additional settings, its syllabus entry status and its
 * lecture–syllabus link. readCSVtoKougiInfo drives the flow. It checks the row width, parses the
 * key from the leading columns and loads any stored records. It then copies in the column groups
 * selected by the upload's per-item checkboxes, runs range and code checks, and passes the
 * assembled KougiInfoBean to uploadOneData. Errors build up in a per-row map keyed by Kubun, and
 * the database step runs only when CSVUploadUtil.checkUploadOneData accepts that map. The row is
 * read as consecutive sections whose widths come from the CSVEntityMappingRepository definitions,
 * followed by one delete-flag column, so each convert method works out its offset from the
 * sections before it.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.SHyokafmt;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogisyllPK;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKougiaddPK;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.SSyllaplyPK;
import com.belnonex.campus.domain.syllabus.SSyllfrmt;
import com.belnonex.campus.domain.syllabus.app.KougiInfoCSVDeleteAppService;
import com.belnonex.campus.domain.syllabus.app.KougiInfoCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiInfoBean;
import com.belnonex.campus.domain.syllabus.bean.KougiUpdateItemTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.common.CSVMappingDefinition;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;
import com.belnonex.campus.domain.syllabus.dao.KougiDataDeleteDAO;
import com.belnonex.campus.domain.syllabus.dao.SHyokafmtDAO;
import com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiaddDAO;
import com.belnonex.campus.domain.syllabus.dao.SSyllaplyDAO;
import com.belnonex.campus.domain.syllabus.dao.SSyllfrmtDAO;
import com.belnonex.campus.domain.syllabus.util.CSVEntityMappingRepository;
import com.belnonex.campus.domain.syllabus.util.CSVMappingUtil;
import com.belnonex.campus.domain.syllabus.util.CSVUploadUtil;
import com.belnonex.campus.domain.syllabus.util.SyllabusPropertyUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 
 * 講義シラバスCSVアップロード処理(講義情報)
 *
 */
public class KougiInfoCSVUploadAppServiceImpl implements KougiInfoCSVUploadAppService {
    
    /**
     * Shared by all instances; messages are format strings whose %s and %d placeholders are filled
     * from the trailing arguments.
     */
    private static final Logger logger = Logger.getLogger(KougiInfoCSVUploadAppServiceImpl.class);  
    
    /**
     * Used for the primary-key lookup in readCSVtoKougiInfo, and in uploadOneData for the insert
     * and for the combined lecture and additional-info update.
     */
    private SKougiDAO kougiDao;
    
    /**
     * Used for the key lookup and for inserts only; updates of additional info go through
     * kougiDao.updateSKougiSKougiadd instead.
     */
    private SKougiaddDAO kougiaddDao;
    
    /**
     * Looks up entry status by key, inserts it in add mode and merges it otherwise.
     */
    private SSyllaplyDAO sylaplyDao;
    
    /**
     * Searched with a KougiBean carrying the three key parts rather than with a key object;
     * inserted in add mode and merged otherwise.
     */
    private SKogisyllDAO kogisyllDao;
    
    /**
     * Physically removes a lecture's data by year, period and lecture code when a row with the
     * delete flag is processed in update mode.
     */
    private KougiDataDeleteDAO kougiDeleteDAO;
    
    /**
     * Code master read only by kougiCSVCodeExistChk to check the period code.
     */
    private CodeDAO codeDAO;
    
    /**
     * Resolves education syllabus format numbers, both when reading the CSV and during the code
     * check.
     */
    private SSyllfrmtDAO syllfrmtDAO;
    
    /**
     * Resolves grade-evaluation format numbers during the code check only.
     */
    private SHyokafmtDAO hyokafmtDAO;
    
    /**
     * Absolute column indexes of the link section's syllabus year, syllabus code, integration type
     * and pre-integration flag, read directly by checkSkipSKougisyll. These are fixed numbers, so
     * unlike the offsets the convert methods derive, they do not move if a mapping definition's
     * item count changes.
     */
    private int CSV_SYLLNEN = 40;
    private int CSV_SYLL_CD = 41;
    private int CSV_TOGOKN = 42;
    private int CSV_JTOGOFLG = 43;
    
    /**
     * 
     * CSV→講義情報パラメータ変換
     * @param bean 講義データCSVアップロードBean
     */  
    @Override
    public CSVReadBean<KougiDataCSVReadBean> readCSVtoKougiInfo (KougiDataCSVUploadBean bean) {
        // The lecture definition is used here only to parse the key fields.
        CSVMappingDefinition sKougiMappingDefinition = CSVEntityMappingRepository.getSKougiMappingDefinition();
        // Stays null until one of the two branches builds it; both branches then wrap it together
        // with this row's error map.
        KougiInfoBean kougiInfoBean = null;
        CSVReadBean<KougiDataCSVReadBean> csvReadBean = null;
        // Set only after the key passes verification, so a row with a bad key is never treated as
        // a delete target.
        boolean isDeleteTarget = false;
        // CSVデータチェック結果
        Map<Kubun, List<String>> checkState = new HashMap<Kubun, List<String>>();

        // Compares the row width with getCSVColumnNum(). On a false result the error is already in
        // checkState, and the row is returned without any database access, carrying a bean with no
        // entities and an empty delete flag.
        boolean isOverColumnNum = CSVUploadUtil.isOverColumnNum(bean.getCsvData(), getCSVColumnNum(), 
                KubunSyllabus.KOUGIDATA_FILE_TYPE_KOUGIINFO.getName(), bean.getCsvFileName(), checkState);
        // 列数チェック
        if (!isOverColumnNum) {
            //列数チェックエラーの場合は取込対象外のデータとしてエラー報告
            kougiInfoBean = createKougiInfoBean(null, null, null, null, "", false, false, bean);
            // The bean still records the file type and take mode, so the caller can report this
            // row like any other.
            csvReadBean = createCSVReadBean(kougiInfoBean, bean.getCsvRow(), bean.getCsvFileName(), checkState);
        }
        else{
            //削除フラグ取得
            String strDeleteflg = bean.getCsvData().get(getCSVColumnNum() - 1);
            //主キー項目のみ取得
            SKougi kougiPKInfo = (SKougi)CSVMappingUtil.convertCSVToEntityPKOnly(bean.getCsvData().subList(0, 24),
                    sKougiMappingDefinition, checkState);

            // The delete flag is the last column, at index getCSVColumnNum() - 1, and the key
            // comes from the first 24 columns. These four entities stay null when the key check
            // fails, so createKougiInfoBean then attaches none of them and uploadOneData receives
            // only the error map.
            SKougi kougi = null;
            SKougiadd kougiadd = null;
            SSyllaply syllaply = null;
            SKogisyll kogisyll = null;
            
            //追加/更新モード時(空データ判定)、データなのに削除フラグが1の場合に物理削除対象とする
            boolean isEmptyCodeChk=true;
            // PK存在レコード判定
            boolean isExistPKRecord = false;
            // After a valid key, isEmptyCodeChk comes from CSVUploadUtil using the row, the delete
            // flag and whether the lecture exists. Its negation marks a row for physical deletion,
            // and such rows skip every convert call and the data checks below, so their CSV values
            // are neither copied nor validated.
            if(verifyKougiPKData(bean.getRisyunen(), kougiPKInfo, checkState)){
                // 講義情報の主キー検索
                kougi = kougiDao.findSKougiByPK(kougiPKInfo.getComp_id());
                // PK存在レコード判定
                isExistPKRecord = kougi != null;
                //空データ判定
                isEmptyCodeChk = CSVUploadUtil.isEmptyCodeChk(bean,strDeleteflg,isExistPKRecord);
                //isEmptyCodeChkの逆
                isDeleteTarget = !isEmptyCodeChk; 
                
                //追加時
                if (kougi == null) {
                    // 講義情報なし
                    kougi = new SKougi();
                    // 主キー
                    SKougiPK kougiPK = new SKougiPK();
                    // A new lecture gets a fresh key object filled from the parsed key values.
                    SyllabusPropertyUtil.copyProperties(kougiPK, kougiPKInfo.getComp_id());
                    kougi.setComp_id(kougiPK);
                }
                //削除対象外の場合のみ設定
                if(!isDeleteTarget){
                    // For a new lecture every column is copied; for a stored one only the
                    // checkbox-selected groups are copied, so unselected fields keep their stored
                    // values.
                    convertCSVToSKougi(kougi, bean, checkState, isExistPKRecord);
                }
                //主キー
                SKougiaddPK kougiaddPK = new SKougiaddPK();
                // The additional-info key is built from the same three parsed key values.
                SyllabusPropertyUtil.copyProperties(kougiaddPK, kougiPKInfo.getComp_id());
                kougiadd = kougiaddDao.findSKougiaddByPK(kougiaddPK);
                // Collects the names of related records that already exist while the upload is in
                // add mode, joined with "、". For example, if both additional info and entry status
                // exist, it becomes "講義追加情報、シラバス記入状況管理".
                StringBuilder existEntities = new StringBuilder();
                
                // 講義追加情報
                boolean exist = true;
                // exist is reused for each of the three related entities and reset to true before
                // each lookup.
                if (kougiadd == null) {
                    exist = false;
                    // 講義追加情報なし
                    kougiadd = new SKougiadd();
                    // 主キー
                    SKougiaddPK sKougiaddPK = new SKougiaddPK();
                    // A new record's key is copied from kougi's key, which holds the same three
                    // values as the parsed key.
                    SyllabusPropertyUtil.copyProperties(sKougiaddPK, kougi.getComp_id());
                    // A new record also gets an empty format object because setSSyllfrmtToKougiadd
                    // and kougiCSVCodeExistChk both read kougiadd.getSSyllfrmt().getFormnum() and
                    // would fail on a null format.
                    kougiadd.setComp_id(sKougiaddPK);
                    // フォーマット番号(教育シラバス用)は未設定時に空のフォーマットを設定
                    kougiadd.setSSyllfrmt(new SSyllfrmt());
                }
                // In add mode a stored record cannot be inserted again, so its name is collected
                // instead of copying CSV values. In the other modes the record is filled column by
                // column unless the row is a delete target.
                if (exist && bean.getTakeMode().equals(KubunSyllabus.IMPORT_TYPE_MODE_ADD)) {
                    //既に存在する場合は追加できないのでエラーをつける
                    existEntities.append("講義追加情報");
                }
                else if(!isDeleteTarget){
                    //削除対象でない場合は設定
                    convertCSVToSKougiadd(kougiadd, bean, checkState, isExistPKRecord);        
                }

                // シラバス記入状況管理
                SSyllaplyPK syllaplyPK = new SSyllaplyPK();
                SyllabusPropertyUtil.copyProperties(syllaplyPK, kougiPKInfo.getComp_id());
                // A missing entry status is created below with kougi's key; when the CSV leaves
                // the completion type empty, createKougiInfoBean may later leave it out.
                syllaply = sylaplyDao.findSSyllaplyByPK(syllaplyPK);
                exist = true;
                if (syllaply == null) {
                    exist = false;
                    // シラバス記入状況管理なし
                    syllaply = new SSyllaply();
                    // 主キー
                    SSyllaplyPK sSyllaplyPK = new SSyllaplyPK();
                    SyllabusPropertyUtil.copyProperties(sSyllaplyPK, kougi.getComp_id());
                    syllaply.setComp_id(sSyllaplyPK);
                }
                // Same add-mode rule as for additional info; the separator is added only when a
                // name is already present.
                if (exist && bean.getTakeMode().equals(KubunSyllabus.IMPORT_TYPE_MODE_ADD)) {
                    if (existEntities.length() > 0) {
                        existEntities.append("、");
                    }
                    existEntities.append("シラバス記入状況管理");
                }
                else if(!isDeleteTarget) {
                    //削除対象でない場合は設定
                    convertCSVToSSyllaply(syllaply, bean, checkState, isExistPKRecord);        
                }

                //講義情報主キー設定
                KougiBean kougiBean = new KougiBean();
                // The link table is searched by the three key values wrapped in a KougiBean, not
                // by a key object.
                kougiBean.setIntRisyunen(kougiPKInfo.getComp_id().getRisyunen());
                kougiBean.setSemekikn(kougiPKInfo.getComp_id().getSemekikn());
                kougiBean.setKougicd(kougiPKInfo.getComp_id().getKougicd());
                kogisyll = kogisyllDao.findSKogisyllByKougiBean(kougiBean);
                exist = true;
                // A missing link is created empty with kougi's key; whether it is written is
                // decided later by createKougiInfoBean.
                if (kogisyll == null) {
                    exist = false;
                    // 講義シラバス紐付け
                    kogisyll = new SKogisyll();
                    // 主キー
                    SKogisyllPK sKogisyllPK = new SKogisyllPK();
                    SyllabusPropertyUtil.copyProperties(sKogisyllPK, kougi.getComp_id());
                    kogisyll.setComp_id(sKogisyllPK);
                }

                // Same add-mode rule again for the link record.
                if (exist && bean.getTakeMode().equals(KubunSyllabus.IMPORT_TYPE_MODE_ADD)) {
                    if (existEntities.length() > 0) {
                        existEntities.append("、");
                    }
                    existEntities.append("講義シラバス紐付け");
                }
                else if(!isDeleteTarget){
                    // A row whose link columns are only partly filled (see checkSkipSKougisyll) is
                    // not copied into the link entity. It becomes a missing-required-field error
                    // only when the link checkbox is on; otherwise the link is left as loaded or
                    // created.
                    if(checkSkipSKougisyll(bean)){
                        if (KubunCommon.TAISYOU_YES.valueEquals(bean.getKougiUpdateItemTarget().getHimoduke())) {
                            //紐付け項目が更新対象の場合のみエラー
                            putErrorState(checkState, KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ESSENTIAL, "講義シラバス紐付け登録情報入力不備");
                        }
                    }else{
                        //登録対象の場合
                        //削除対象でない場合は設定
                        convertCSVToSKogisyll(kogisyll, bean, checkState, isExistPKRecord);
                    }
                }

                // 既に存在していた場合、エラーをつける
                if (!isExistPKRecord && existEntities.length() > 0) {
                    // The already-exists error is raised only for a new lecture. When the lecture
                    // itself exists, duplicate handling is left to
                    // CSVUploadUtil.verifyDuplicatePK. put replaces any earlier list under this
                    // key.
                    List<String> data = new ArrayList<String>();
                    data.add(existEntities.toString());
                    checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ALREADYEXIST, data);
                }
                // Range, code and duplicate checks run only for data rows, not for rows marked for
                // physical deletion; the range and code checks come first.
                if (isEmptyCodeChk) {
                    // 講義、講義追加、シラバス記入状況管理、講義シラバス紐付けチェック
                    verifyKougiData(kougi, kougiadd, syllaply, kogisyll, checkState);
                    //DB追加仕様のみのエラーチェック
                    CSVUploadUtil.verifyDuplicatePK(bean.getTakeMode(), isExistPKRecord, checkState);
                }
            }

            // 取込対象の講義情報エンティティに設定
            kougiInfoBean = createKougiInfoBean(kougi, kougiadd, syllaply, kogisyll, strDeleteflg, isDeleteTarget, isExistPKRecord, bean);
            // DB追加・更新処理
            uploadOneData(kougiInfoBean, checkState, isExistPKRecord, bean); 
            // By now uploadOneData may have added the OK state or a database error to checkState,
            // so the returned bean carries the final outcome for this row.
            csvReadBean = createCSVReadBean(kougiInfoBean, bean.getCsvRow(), bean.getCsvFileName(), checkState);            
        }
        // Both branches build a bean, so the result is never null.
        return csvReadBean;
    }

    // CSV詳細項目数
    protected int getCSVColumnNum() {
        // Width is the sum of the four section widths plus one delete-flag column, so the flag
        // sits at index total - 1. For instance, sections of 10, 5, 1 and 4 items would require 21
        // columns, with the flag at index 20.
        int columnNum = 0;
        columnNum += CSVEntityMappingRepository.getSKougiMappingDefinition().getDefineItemCount();
        columnNum += CSVEntityMappingRepository.getSKougiaddMappingDefinition().getDefineItemCount();
        columnNum += CSVEntityMappingRepository.getSSyllaplyMappingDefinition().getDefineItemCount();
        columnNum += CSVEntityMappingRepository.getSKogisyllMappingDefinition().getDefineItemCount();
        // 削除フラグ
        columnNum += 1;
        return columnNum;
    }


    // 講義情報設定
    protected void convertCSVToSKougi(SKougi kougi, KougiDataCSVUploadBean bean, Map<Kubun, List<String>> checkState,
            boolean isExistPKRecord) {
        // Positions below are relative to the lecture section, which starts at column 0 of the
        // row.
        CSVMappingDefinition sKougiMappingDefinition = CSVEntityMappingRepository.getSKougiMappingDefinition();
        int startIndex = 0;
        int endIndex = sKougiMappingDefinition.getDefineItemCount();
        KougiUpdateItemTargetRequest kougiUpdateItemTarget = bean.getKougiUpdateItemTarget();
        // indexKougi walks the section in order. Each skip branch must advance it by exactly the
        // number of positions its read branch consumes (4, 1, 10, 5, 1), or every later field
        // would be read from the wrong column. The first three name fields are read regardless of
        // the checkboxes. Example: with the teacher box off for a stored lecture, the index jumps
        // from 3 to 7, so the period name is still read from position 7.
        int indexKougi = 0;

        // The slice covers the lecture section only; the other sections are sliced by their own
        // convert methods.
        List<String> kougiCsvDatas = bean.getCsvData().subList(startIndex, endIndex);

        // 課程名称
        CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);

        // 科目名称
        CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);

        // 講義名称
        CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);

        // 教員情報        
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getRsunam())) {
            //教員名称
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);
            
            //教員名称(カナ)
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);

            //担当教員所属区分
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);

            //担当教員所属名称
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);
        }
        else{
            //スキップ
            indexKougi+=4;
        }
        
        // 期間(科目開講時期)        
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getKkikan())) {
            //科目開講時期名称
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);  
        }
        else{
            //スキップ
            indexKougi++;
        }

        // 備考情報       
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getBiko())) {
            //科目備考
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);
            
            //科目リンク1
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);

            //科目リンク2
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);
            
            //講義備考
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);

            //授業情報備考1
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);

            //授業情報備考2
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);
            
            //授業情報備考3
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);
            
            //授業情報リンク1
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);

            //授業情報リンク2
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);
            
            //授業情報リンク3
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);
        }
        else{
            //スキップ
            indexKougi+=10;
        }
        
        // DC区分    
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getDcrclm())) {
            // Five consecutive positions are governed by the single DC checkbox, and the skip
            // branch advances by the same five.
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);
            
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);

            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);

            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);
            
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState);
        }
        else{
            //スキップ
            indexKougi+=5;
        }
        
        // 授業時間数名称   
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getJikannum())) {
            // Last lecture field; on either branch the index ends one past it.
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougi++, kougiCsvDatas, sKougiMappingDefinition, kougi, checkState); 
        }
        else{
            // スキップ
            indexKougi++;
        }
    }
    
    // 講義追加情報設定
    protected void convertCSVToSKougiadd(SKougiadd kougiadd, KougiDataCSVUploadBean bean,
            Map<Kubun, List<String>> checkState, boolean isExistPKRecord) {

        // The additional-info section starts right after the lecture section, so its offset moves
        // whenever the lecture definition's item count changes.
        CSVMappingDefinition sKougiaddMappingDefinition = CSVEntityMappingRepository.getSKougiaddMappingDefinition();
        int startIndex = CSVEntityMappingRepository.getSKougiMappingDefinition().getDefineItemCount();
        int endIndex = startIndex + sKougiaddMappingDefinition.getDefineItemCount();
        KougiUpdateItemTargetRequest kougiUpdateItemTarget = bean.getKougiUpdateItemTarget();
        // Same index rule as in convertCSVToSKougi: groups of one or two positions, where each
        // skip branch advances by what its read branch consumes.
        int indexKougiadd = 0;

        // 対象項目を絞りCSVデータを取得
        List<String> kougiaddCsvDatas = bean.getCsvData().subList(startIndex, endIndex);

        //教育シラバスフォーマット番号
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getFormnum())) {
            // The format number is taken as a raw value instead of being mapped onto the entity,
            // so that it can be resolved to a format record below; the cast relies on the
            // definition yielding a String here.
            String formnum = (String) CSVMappingUtil.getObjectToCSVData(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, checkState);
            //教育シラバスフォーマット特殊処理
            setSSyllfrmtToKougiadd(kougiadd,formnum,checkState);
        }
        else{
            // スキップ
            indexKougiadd++;
        }
        
        // 成績評価フォーマット番号
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getHyofmnum())) {
            // The grade-evaluation format number is mapped as-is; whether it exists is checked
            // later in kougiCSVCodeExistChk.
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);
        }
        else{
            // スキップ
            indexKougiadd++;
        }
        
        // 登録期間
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getKinyukikan())) {
            //登録開始日
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);    
            //登録終了日
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);           
        }
        else{
            // スキップ
            indexKougiadd+=2;
        }
        
        // 公開期間
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getKokaikikan())) {
            //公開開始日
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);    
            //公開終了日
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);           
        }
        else{
            // スキップ
            indexKougiadd+=2;
        }
        
        // 評価入力期間
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getHyokakikan())) {
            //評価入力期間開始日
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);    
            //評価入力期間終了日
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);           
        }
        else{
            // スキップ
            indexKougiadd+=2;
        }
        
        // 評価公開期間
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getHyokakokaikikan())) {
            //評価公開期間開始日
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);    
            //評価公開期間終了日
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);           
        }
        else{
            // スキップ
            indexKougiadd+=2;
        }
        
        // 予習準備事項文字数
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getYosyunum())) {
            // The single-position groups that follow each have their own checkbox and advance the
            // index by one whether read or skipped.
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);
        }
        else{
            // スキップ
            indexKougiadd++;
        }
        
        // 予習準備事項区分
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getYosyukn())) {
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);
        }
        else{
            // スキップ
            indexKougiadd++;
        }
        
        // 掲示板利用区分
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getBbskn())) {
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);
        }
        else{
            // スキップ
            indexKougiadd++;
        }

        // 評価方法区分名
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getHyokakn())) {
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);
        }
        else{
            // スキップ
            indexKougiadd++;
        }
        
        // 評価入力区分名
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getHyokainputkn())) {
            // The last field has no skip branch because no later read depends on the index.
            CSVMappingUtil.convertCSVToEntityByIndex(indexKougiadd++, kougiaddCsvDatas, sKougiaddMappingDefinition, kougiadd, checkState);
        }
    }
    
    
    /**
     *  CSVの教育シラバスフォーマット番号を講義追加情報に設定
     */
    protected void setSSyllfrmtToKougiadd(SKougiadd kougiadd,String formnum,Map<Kubun, List<String>> checkState ) {
        // A blank format number leaves the current format object untouched: a stored record keeps
        // its format, while a new one keeps the empty placeholder, which kougiCSVCodeExistChk then
        // reports. A found format replaces the object. An unknown one records the format column
        // under ERR_CODE, replacing any list already stored there.
        if(StringUtil.notEmpty(formnum)){
            SSyllfrmt sSyllfrmt = syllfrmtDAO.findSSyllfrmt(formnum);
            if (sSyllfrmt != null) {
                kougiadd.setSSyllfrmt(sSyllfrmt);
            } else {
                // 教育シラバスフォーマット情報が無い場合、エラーを付ける
                logger.debug("コードチェック違反 フォーマット番号[%s]", kougiadd.getSSyllfrmt().getFormnum());
                List<String> moreInfoList = new ArrayList<String>();
                moreInfoList.add(CSVEntityMappingRepository.getSKougiaddMappingDefinition().getColumnName("formnum"));
                // kougiCSVCodeExistChk later merges into this same list and skips names already
                // present, so the format column is listed once even when both checks fail.
                checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE, moreInfoList);
            }   
        }
    }
    
    // シラバス記入状況管理設定
    protected void convertCSVToSSyllaply(SSyllaply syllaply, KougiDataCSVUploadBean bean,
            Map<Kubun, List<String>> checkState, boolean isExistPKRecord) {

        CSVMappingDefinition sSyllaplyMappingDefinition = CSVEntityMappingRepository.getSSyllaplyMappingDefinition();
        // The entry status section follows the lecture and additional-info sections.
        int startIndex = CSVEntityMappingRepository.getSKougiMappingDefinition().getDefineItemCount() 
        + CSVEntityMappingRepository.getSKougiaddMappingDefinition().getDefineItemCount();
        int endIndex = startIndex + sSyllaplyMappingDefinition.getDefineItemCount();
        KougiUpdateItemTargetRequest kougiUpdateItemTarget = bean.getKougiUpdateItemTarget();

        //シラバス完了区分
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getApplykn())) {
            // Only one field, the completion type, is read from this section, at position 0.
            int indexSyllaply = 0;
            // 対象項目を絞りCSVデータを取得
            List<String> syllaplyCsvDatas = bean.getCsvData().subList(startIndex, endIndex);
            CSVMappingUtil.convertCSVToEntityByIndex(indexSyllaply, syllaplyCsvDatas, sSyllaplyMappingDefinition, syllaply, checkState);                      
        }
    }  
    
    // 講義シラバス紐付け設定
    protected void convertCSVToSKogisyll(SKogisyll kogisyll, KougiDataCSVUploadBean bean,
            Map<Kubun, List<String>> checkState, boolean isExistPKRecord) {

        CSVMappingDefinition sKogisyllMappingDefinition = CSVEntityMappingRepository.getSKogisyllMappingDefinition();
        // The link section follows the first three sections; checkSkipSKougisyll reads the same
        // cells by the fixed indexes 40 to 43 instead.
        int startIndex = CSVEntityMappingRepository.getSKougiMappingDefinition().getDefineItemCount() 
        + CSVEntityMappingRepository.getSKougiaddMappingDefinition().getDefineItemCount()
        + CSVEntityMappingRepository.getSSyllaplyMappingDefinition().getDefineItemCount();
        int endIndex = startIndex + sKogisyllMappingDefinition.getDefineItemCount();
        KougiUpdateItemTargetRequest kougiUpdateItemTarget = bean.getKougiUpdateItemTarget();
        // Four positions are read in order: year, code, integration type and pre-integration flag.
        int indexKogisyll = 0;

        // 対象項目を絞りCSVデータを取得
        List<String> kogisyllCsvDatas = bean.getCsvData().subList(startIndex, endIndex);

        //紐付け項目
        if (isReadTarget(isExistPKRecord, kougiUpdateItemTarget.getHimoduke())) {
            //シラバス年度
            Integer syllnen = (Integer) CSVMappingUtil.getObjectToCSVData(indexKogisyll++, kogisyllCsvDatas, sKogisyllMappingDefinition, checkState);
            // The year is set only when the cell yields a value, so a blank cell keeps the stored
            // year of an existing link instead of clearing it.
            if(syllnen!=null){
                kogisyll.setSyllnen(syllnen); 
            }

            //シラバスコード
            String syllCd = (String) CSVMappingUtil.getObjectToCSVData(indexKogisyll++, kogisyllCsvDatas, sKogisyllMappingDefinition, checkState);
            // Likewise, the syllabus code is set only when non-empty; the other two link fields
            // are mapped directly.
            if(StringUtil.notEmpty(syllCd)){
                kogisyll.setSyllCd(syllCd); 
            }

            //統合区分
            CSVMappingUtil.convertCSVToEntityByIndex(indexKogisyll++, kogisyllCsvDatas, sKogisyllMappingDefinition, kogisyll, checkState);

            //事前統合フラグ
            CSVMappingUtil.convertCSVToEntityByIndex(indexKogisyll++, kogisyllCsvDatas, sKogisyllMappingDefinition, kogisyll, checkState);
        }
    }    
    
    /**
     * 読み込み対象判定
     */
    protected boolean isReadTarget(boolean isExistPKRecord, String checkBoxState) {
        // New records read every column. Stored records read a group only when its checkbox equals
        // TAISYOU_YES's value. Example: a stored lecture with the period box at any other value
        // gives false, so the period keeps its stored value.
        return !isExistPKRecord || KubunCommon.TAISYOU_YES.getValue().equals(checkBoxState);
    }
    
    /**
     * 講義情報_単一データDB追加・更新
     * 
     * @param bean
     *            講義情報Bean
     * @param checkState
     *            データチェック結果
     * @param isExistPKRecord
     *            PK存在レコード判定
     * @param dispbean
     *            講義データCSVアップロードBean
     */    
    protected void uploadOneData(KougiInfoBean bean, Map<Kubun, List<String>> checkState,
            Boolean isExistPKRecord, KougiDataCSVUploadBean dispbean) {
        // Rows the error map rejects are not written, and their map is returned unchanged.
        if (CSVUploadUtil.checkUploadOneData(checkState)) {
            try {
                // Kubun values are compared by reference. The mode is the one resolved in
                // createKougiInfoBean, so add-or-update uploads arrive here as ADD or UPDATE.
                if (KubunSyllabus.IMPORT_TYPE_MODE_ADD == bean.getAddOrUpdateMode()
                        && !bean.isDeleteFlg()) {
                    // 講義
                    kougiDao.insertSKougi(bean.getSKougi());
                    // 講義追加情報
                    if (bean.getSKougiadd() != null) {
                        logger.info("講義追加情報Entity追加 key[%s]",bean.getKeyInfo());
                        // Related entities are null here when createKougiInfoBean left them out,
                        // and those are not inserted.
                        kougiaddDao.insertSKougiadd(bean.getSKougiadd());   
                    }
                    // シラバス記入状況管理
                    if (bean.getSSyllaply() != null) {
                        logger.info("シラバス記入状況管理Entity追加 key[%s]",bean.getKeyInfo());
                        sylaplyDao.insertSSyllaply(bean.getSSyllaply());        
                    } 
                    // 講義シラバス紐付け
                    if (bean.getSKogisyll() != null) {
                        logger.info("講義シラバス紐付けEntity追加 key[%s]",bean.getKeyInfo());
                        kogisyllDao.insertSKogisyll(bean.getSKogisyll());   
                    }
                }
                else if (KubunSyllabus.IMPORT_TYPE_MODE_UPDATE == bean.getAddOrUpdateMode()
                        && bean.isDeleteFlg()){
                    // The physical delete needs a stored lecture, and the delete DAO receives only
                    // the three key parts.
                    if (bean.getSKougi() != null && isExistPKRecord) {
                        // 物理削除処理の実行
                        Integer risyunen = bean.getSKougi().getComp_id().getRisyunen();
                        String semekikn = bean.getSKougi().getComp_id().getSemekikn();
                        String kougicd = bean.getSKougi().getComp_id().getKougicd();
                        KougiBean kougiBean = new KougiBean(risyunen, semekikn, kougicd);
                        // Combinations that match neither branch above, including update mode
                        // without the delete flag, fall through to the update branch below.
                        kougiDeleteDAO.delete(kougiBean);
                    }
                }
                else {
                    //講義、講義追加情報
                    logger.info("講義Entityー講義追加情報Entity更新 key[%s]",bean.getKeyInfo());
                    // Lecture and additional info are written in one DAO call; the other two
                    // records are merged separately.
                    kougiDao.updateSKougiSKougiadd(bean.getSKougi(), bean.getSKougiadd());
                    // シラバス記入状況管理
                    if (bean.getSSyllaply() != null) {
                        logger.info("シラバス記入状況管理Entity更新 key[%s]",bean.getKeyInfo());
                        sylaplyDao.mergeSSyllaply(bean.getSSyllaply());  
                    }
                    // 講義シラバス紐付け
                    if (bean.getSKogisyll() != null) {
                        logger.info("講義シラバス紐付けEntity更新 key[%s]",bean.getKeyInfo());
                        kogisyllDao.mergeSKogisyll(bean.getSKogisyll()); 
                    }
                }
                
                // シラバス完了区分が更新対象の場合、連動する削除処理を実行
                if(KubunCommon.TAISYOU_YES.valueEquals(dispbean.getKougiUpdateItemTarget().getApplykn()))
                {
                    // The follow-up deletions run after the write for every row that reaches this
                    // point, including rows just physically deleted, whenever the completion-type
                    // box is on.
                    getKougiInfoDelAppService().readCSVtoSylluplgDel(dispbean);
                }
                
                // 紐付け項目が更新対象で講義シラバス紐付けがある場合、連動する削除処理を実行
                if(KubunCommon.TAISYOU_YES.valueEquals(dispbean.getKougiUpdateItemTarget().getHimoduke())
                    && bean.getSKogisyll() != null){
                    // The link follow-up also needs a link entity in the bean; a link left out by
                    // createKougiInfoBean skips it.
                    getKougiInfoDelAppService().readCSVtoKogisyllDel(dispbean);
                }
                
                // A null detail list under the OK key marks the row as written.
                checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_OK, null);
                logger.info("DB追加・更新正常終了");
            } catch (Exception e) {
                // Exceptions from the DAOs or the follow-up services are not propagated;
                // outputDBErrorLog records them in checkState so the row is reported as a database
                // error.
                logger.warn("DB追加・更新異常終了 Exception[%s:%s]", e, e.getMessage());
                // DBエラー出力
                CSVUploadUtil.outputDBErrorLog(checkState,e);
            }
        }
    }
    
    /**
     * 主キーKey情報取得
     */
    protected String getKeyInfo(SKougi kougi) {
        // Returns an empty string when there is no lecture or key, otherwise "year_period_code"
        // with null parts shown empty. Example: a null year, period "A" and code "B" give "_A_B".
        String keyInfo = "";
        if (kougi != null && kougi.getComp_id() != null) {
            SKougiPK sKougiPK = kougi.getComp_id();
            keyInfo = String.format("%s_%s_%s", StringUtil.nullToEmpty(sKougiPK.getRisyunen()),
                    StringUtil.nullToEmpty(sKougiPK.getSemekikn()), StringUtil.nullToEmpty(sKougiPK.getKougicd()));
        }
        return keyInfo;
    }
     
    /**
     * 
     * CSV→講義情報PK項目パラメータ変換
     * @param bean 講義データCSVアップロードBean
     */  
    @Override
    public CSVReadBean<KougiDataCSVReadBean> readCSVtoPKKougiInfo(KougiDataCSVUploadBean bean) {
        // Only the key columns are mapped, here from the first 23 columns; there is no lookup,
        // validation or database write on this path.
        CSVMappingDefinition sKougiMappingDefinition = CSVEntityMappingRepository.getSKougiMappingDefinition();
        KougiInfoBean kougiInfoBean = null;
        CSVReadBean<KougiDataCSVReadBean> csvReadBean = null;
        // CSVデータチェック結果
        Map<Kubun, List<String>> checkState = new HashMap<Kubun, List<String>>();
        //主キー項目を取得
        SKougi kougiPKInfo = (SKougi)CSVMappingUtil.convertCSVToEntityPKOnly(bean.getCsvData().subList(0, 23),
                sKougiMappingDefinition, checkState);
        kougiInfoBean = new KougiInfoBean();
        kougiInfoBean.setSKougi(kougiPKInfo);
        kougiInfoBean.setFileType(bean.getFileType());
        kougiInfoBean.setTakeMode(bean.getTakeMode());
        // The key text is built with getKeyInfo, in the same format as the full read path.
        kougiInfoBean.setKeyInfo(getKeyInfo(kougiPKInfo));
        csvReadBean = createCSVReadBean(kougiInfoBean, bean.getCsvRow(), bean.getCsvFileName(), checkState);

        return csvReadBean;
    }    
    
    
    /**
     * 主キーカラムチェック
     * @param risyuunen
     * @param kougi
     * @param checkState
     * @return boolean
     */
    protected boolean verifyKougiPKData(Integer risyuunen, SKougi kougi,
            Map<Kubun, List<String>> checkState) {
        // Fails with ERR_PRIMARYKEY and a null detail list when the key object or any of its three
        // parts is missing. Otherwise the result is CSVUploadUtil.verifyNendo's comparison of the
        // requested year with the row's year.
        boolean rtn = true;
        if (kougi.getComp_id() == null || StringUtil.isEmpty(kougi.getComp_id().getKougicd())
                || kougi.getComp_id().getRisyunen() == null || StringUtil.isEmpty(kougi.getComp_id().getSemekikn()) ) {
            checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY, null);
            logger.debug("主キーカラム取得チェック違反");
            rtn = false;
        } else {
            rtn = CSVUploadUtil.verifyNendo(risyuunen, kougi.getComp_id().getRisyunen(), checkState);
        }
        return rtn;
    }
    
    /**
     * 講義、講義追加情報、シラバス記入状況管理、講義シラバス紐付けのデータチェック
     *
     * @param kougi
     *            講義
     * @param kougiadd
     *            講義追加
     * @param checkState
     *            データチェック結果
     */
    protected void verifyKougiData(SKougi kougi, SKougiadd kougiadd, SSyllaply syllaply,SKogisyll kogisyll,
            Map<Kubun, List<String>> checkState) {
        // Each of the four ranges is checked only when both ends are set, and it fails only when
        // the start is strictly after the end, so equal dates pass. The labels of failing ranges
        // are collected and stored together under ERR_TERM.
        List<String> moreInfoList = new ArrayList<String>();
        // 範囲チェック
        if (isEnableTermChk(kougiadd.getTorokuF(), kougiadd.getTorokuT())
                && kougiadd.getTorokuF()
                        .after(kougiadd.getTorokuT())) {
            moreInfoList.add("登録期間");
            logger.debug("期間チェック違反　登録期間");
        }
        if (isEnableTermChk(kougiadd.getKokaiF(), kougiadd.getKokaiT())
                && kougiadd.getKokaiF()
                        .after(kougiadd.getKokaiT())) {
            moreInfoList.add("公開期間");
            logger.debug("期間チェック違反　公開期間");

        }
        if (isEnableTermChk(kougiadd.getHyokaF(), kougiadd.getHyokaT())
                && kougiadd.getHyokaF()
                        .after(kougiadd.getHyokaT())) {
            moreInfoList.add("評価入力期間");
            logger.debug("期間チェック違反　評価入力期間");

        }
        if (isEnableTermChk(kougiadd.getHkokaiF(), kougiadd.getHkokaiT())
                && kougiadd.getHkokaiF()
                        .after(kougiadd.getHkokaiT())) {
            moreInfoList.add("評価公開期間");
            logger.debug("期間チェック違反　評価公開期間");

        }

        if (moreInfoList.size() > 0) {
            // put replaces any earlier term error list for this row.
            checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_TERM, moreInfoList);
        }

        // コード存在チェック
        kougiCSVCodeExistChk(kougi, kougiadd,syllaply, kogisyll, checkState);
    }

    /**
     * 範囲チェック有効判定
     *
     */
    protected boolean isEnableTermChk(Date fromDate, Date toDate) {
        // A range with either end missing is treated as unchecked rather than invalid.
        return fromDate != null && toDate != null;

    }

    
    /**
     * コードチェック　講義、講義追加情報
     *
     * @param kougi 講義
     * @param kougiadd 講義追加情報
     * @param syllaply シラバス記入状況
     * @param kogisyll 講義シラバス紐付け
     * @param checkState
     */    
    protected void kougiCSVCodeExistChk(SKougi kougi, SKougiadd kougiadd,
            SSyllaply syllaply,SKogisyll kogisyll, Map<Kubun, List<String>> checkState) {
        // Failed column names are gathered here and merged into any ERR_CODE list already present
        // at the end.
        List<String> moreInfoList = new ArrayList<String>();
        // コードチェック 期間コード
        // 期間コードが入力されていることが確認できたときだけチェックする
        if (StringUtil.notEmpty(kougi.getKkikancd())) {
            // The period code is looked up in the code master under the CODE_HAITOUKI category; a
            // blank period code is not checked.
            CodePK codePK = new CodePK(KubunSyllabus.CODE_HAITOUKI.getValue(), kougi.getKkikancd());
            Code code = (Code)codeDAO.findByPrimaryKey(codePK);
            if (code == null) {
                // 期間情報が無い場合、エラーを付ける
                logger.debug("コードチェック違反 期間コード[%s]", kougi.getKkikancd());
                moreInfoList.add(CSVEntityMappingRepository.getSKougiMappingDefinition().getColumnName("kkikancd"));
            }
        }

        // コードチェック フォーマット番号
        //教育シラバス用
        SSyllfrmt sSyllfrmt = null;
        // Unlike the other codes, the education format number is required: a blank value leaves
        // sSyllfrmt null and is reported like an unknown number.
        if(StringUtil.notEmpty(kougiadd.getSSyllfrmt().getFormnum())){
            sSyllfrmt = syllfrmtDAO.findSSyllfrmt(kougiadd.getSSyllfrmt().getFormnum());    
        }
        if (sSyllfrmt == null) {
            // フォーマット情報が無い場合、エラーを付ける
            logger.debug("コードチェック違反 フォーマット番号[%s]", kougiadd.getSSyllfrmt().getFormnum());
            moreInfoList.add(CSVEntityMappingRepository.getSKougiaddMappingDefinition().getColumnName("formnum"));
        }
        
        //成績評価フォーマット番号
        if(StringUtil.notEmpty(kougiadd.getHyofmnum())){
            // The grade-evaluation format number is optional and checked only when present.
            SHyokafmt shyokafmt = hyokafmtDAO.findSHyokafmt(kougiadd.getHyofmnum());    
            if (shyokafmt == null) {
                // 評価フォーマット情報が無い場合、エラーを付ける
                logger.debug("コードチェック違反 評価フォーマット番号[%s]", kougiadd.getHyofmnum());
                moreInfoList.add(CSVEntityMappingRepository.getSKougiaddMappingDefinition().getColumnName("hyofmnum"));
            }   
        }

        //予習準備事項区分
        if (StringUtil.notEmpty(kougiadd.getYosyuKn()) && CSVUploadUtil.notExistsKubun(KubunSyllabusCategory.YOSYU_USE,kougiadd.getYosyuKn())) {
            // Category-type fields are checked against their Kubun category only when non-empty,
            // so blanks pass.
            logger.debug("コードチェック違反 予習・復習利用区分[%s]", kougiadd.getYosyuKn());
            moreInfoList.add(CSVEntityMappingRepository.getSKougiaddMappingDefinition().getColumnName("yosyuKn"));
        }
        
        //掲示板利用区分
        if (StringUtil.notEmpty(kougiadd.getBbsKn()) && CSVUploadUtil.notExistsKubun(KubunSyllabusCategory.BBS_USE,kougiadd.getBbsKn())) {
            logger.debug("コードチェック違反 掲示板利用区分[%s]", kougiadd.getBbsKn());
            moreInfoList.add(CSVEntityMappingRepository.getSKougiaddMappingDefinition().getColumnName("bbsKn"));
        }
        
        //評価利用区分
        if (StringUtil.notEmpty(kougiadd.getHyokaKn()) && CSVUploadUtil.notExistsKubun(KubunSyllabusCategory.HYOKA_USE,kougiadd.getHyokaKn())) {
            logger.debug("コードチェック違反 評価利用区分[%s]", kougiadd.getHyokaKn());
            moreInfoList.add(CSVEntityMappingRepository.getSKougiaddMappingDefinition().getColumnName("hyokaKn"));
        }
        
        //講義シラバス紐付け(統合区分・事前統合フラグ)
        //統合区分
        if (kogisyll!= null && StringUtil.notEmpty(kogisyll.getTogokn()) && CSVUploadUtil.notExistsKubun(KubunSyllabusCategory.TOGO,kogisyll.getTogokn())) {
            // The link and entry status may be null and are guarded; kougi, kougiadd and its
            // format object are used without a null check.
            logger.debug("コードチェック違反 統合区分[%s]", kogisyll.getTogokn());
            moreInfoList.add(CSVEntityMappingRepository.getSKogisyllMappingDefinition().getColumnName("togokn"));
        }
        //事前統合フラグ
        if (kogisyll!= null && StringUtil.notEmpty(kogisyll.getJtogoflg()) && CSVUploadUtil.notExistsKubun(KubunSyllabusCategory.JIZENTOGOKN,kogisyll.getJtogoflg())) {
            logger.debug("コードチェック違反 事前統合フラグ[%s]", kogisyll.getJtogoflg());
            moreInfoList.add(CSVEntityMappingRepository.getSKogisyllMappingDefinition().getColumnName("jtogoflg"));
        }
                
        //シラバス完了区分
        if (syllaply != null && StringUtil.notEmpty(syllaply.getApplyKn()) && CSVUploadUtil.notExistsKubun(KubunSyllabusCategory.SYLLAPLY,syllaply.getApplyKn())) {
            logger.debug("コードチェック違反 シラバス完了区分[%s]", syllaply.getApplyKn());
            moreInfoList.add(CSVEntityMappingRepository.getSSyllaplyMappingDefinition().getColumnName("applyKn"));
        }

        
        // If setSSyllfrmtToKougiadd already stored an ERR_CODE list, new names are appended to it
        // without duplicates; otherwise this list is stored as it is.
        if (moreInfoList.size() > 0) {
            if (checkState.containsKey(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE)) {
                for (String moreInfo : moreInfoList) {
                    if (!checkState.get(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE).contains(moreInfo)) {
                        checkState.get(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE).add(moreInfo);    
                    }    
                }
            } 
            else {
                checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE, moreInfoList);
            }
        }

    }
    
    
    /**
     * CSVReadBean作成
     * 
     * @param kougiInfoBean
     *            講義情報Bean
     * @param csvRow
     *            CSV行番号
     * @param csvFileName
     *            CSVファイル名
     * @param checkState
     *            データチェック結果
     * @return CSVReadBean
     */
    protected CSVReadBean<KougiDataCSVReadBean> createCSVReadBean(KougiInfoBean kougiInfoBean, int csvRow,
            String csvFileName, Map<Kubun, List<String>> checkState) {
        // Wraps the bean, row number, file name and the error map; the map is stored, not copied.
        CSVReadBean<KougiDataCSVReadBean> csvReadBean = new CSVReadBean<KougiDataCSVReadBean>();
        csvReadBean.setEntity(kougiInfoBean);
        csvReadBean.setCsvFileName(csvFileName);
        csvReadBean.setCsvRow(csvRow);
        csvReadBean.setCheckState(checkState);
        return csvReadBean;
    }
    
    /**
     * 講義情報bean作成
     */
    protected KougiInfoBean createKougiInfoBean(SKougi kougi, SKougiadd kougiadd,SSyllaply syllaply,SKogisyll kogisyll
            ,String strDeleteFlg,boolean isDeleteTarget,boolean isExistPKRecord,KougiDataCSVUploadBean uploadBean ){
        KougiInfoBean kougiInfoBean = new KougiInfoBean();
        // Entities are attached only when kougi is set, which happens only after the key passed
        // verification.
        if (kougi != null) {
            // 取込対象の講義情報オブジェクトを設定
            kougiInfoBean.setSKougi(kougi);
            // Additional info is attached together with the lecture without a registrability
            // check.
            kougiInfoBean.setSKougiadd(kougiadd); 

            // 削除対象でなく登録不可の場合は設定しない
            if (!isDeleteTarget && !isEnableRegistSyllaply(syllaply, isExistPKRecord)) {
                // シラバス記入状況管理Entityに未設定項目あり
                logger.debug("シラバス記入状況管理Entity シラバス完了区分未設定のため追加・更新対象外");
            }
            else {
                // 追加・更新・削除対象のオブジェクトを設定
                kougiInfoBean.setSSyllaply(syllaply);
                // Delete targets always keep the entry status. Other rows keep it only when
                // isEnableRegistSyllaply allows it, and a missing entity is then skipped in
                // uploadOneData.
                logger.debug("シラバス記入状況管理Entity %s対象として設定",isDeleteTarget?"削除":"追加・更新");
            }
            if (!isDeleteTarget && !isEnableRegistKogisyll(kogisyll, isExistPKRecord)) {
                // 講義シラバス紐付けEntityに未設定項目あり
                logger.debug("講義シラバス紐付けEntity 該当カラム未設定のため追加・更新対象外");
            }
            else {
                // The same rule applies to the link, judged by isEnableRegistKogisyll.
                kougiInfoBean.setSKogisyll(kogisyll);
                logger.debug("講義シラバス紐付けEntity %s対象として設定",isDeleteTarget?"削除":"追加・更新");
            }
            // The key text is built only for rows with a lecture; for other rows it stays unset.
            kougiInfoBean.setKeyInfo(getKeyInfo(kougi));
        }
        //物理削除フラグ
        kougiInfoBean.setDeleteFlg(CSVUploadUtil.isDeleteFlg(strDeleteFlg));
        // ファイル形式
        kougiInfoBean.setFileType(uploadBean.getFileType());
        // 取込モード
        kougiInfoBean.setTakeMode(uploadBean.getTakeMode());
        // DB追加・更新処理区分
        Kubun addOrUpdateMode;
        // ADDUPDATE is resolved per row: a stored lecture becomes UPDATE and a new one ADD, while
        // other modes pass through. Example: ADDUPDATE, stored lecture and delete flag resolve to
        // UPDATE with the flag, which uploadOneData turns into a physical delete.
        if(KubunSyllabus.IMPORT_TYPE_MODE_ADDUPDATE == uploadBean.getTakeMode()) {
            if(isExistPKRecord) {
                addOrUpdateMode = KubunSyllabus.IMPORT_TYPE_MODE_UPDATE;
            }
            else {
                addOrUpdateMode = KubunSyllabus.IMPORT_TYPE_MODE_ADD;
            }
        }
        else {
            addOrUpdateMode = uploadBean.getTakeMode();
        }
        logger.debug("DB追加・更新処理区分[%s]", addOrUpdateMode.getName());
        kougiInfoBean.setAddOrUpdateMode(addOrUpdateMode);
        return kougiInfoBean;
    }
    
    /**
     * シラバス記入状況管理(シラバス完了区分)有効判定
     *
     */
    protected boolean isEnableRegistSyllaply(SSyllaply syllaply, boolean isExistPKRecord) {
        // A stored record is always registered. A new one is registered only when the completion
        // type has a value; since new rows read every column, null means the CSV cell gave none.
        boolean rtn = true;
        if (isExistPKRecord) {
            // 更新対象は必ず登録
            rtn = true;  
        }
        else {
            rtn = (syllaply.getApplyKn() != null);
        }
        return rtn;
    }
    
    /**
     * 講義シラバス紐付け有効判定
     *
     */
    protected boolean isEnableRegistKogisyll(SKogisyll kogisyll, boolean isExistPKRecord) {
        // Stored links need the year and code; new links use the stricter insert check.
        boolean rtn = true;
        if (isExistPKRecord) {
            rtn = isEnableUpdateSkogisyll(kogisyll);
        }else{
            rtn = isEnableInsertSkogisyll(kogisyll);
        }
        return rtn;
    }
    
    /**
     * 追加時の講義シラバス紐付け有効判定
     *
     */
    protected boolean isEnableInsertSkogisyll(SKogisyll kogisyll) {
        // On a new record, all four link fields blank means no link is created. Otherwise the year
        // and code are both required. Example: only the integration type set gives false.
        boolean rtn = true;
        if(kogisyll.getSyllnen() == null && StringUtil.isEmpty(kogisyll.getSyllCd()) 
                && StringUtil.isEmpty(kogisyll.getTogokn()) && StringUtil.isEmpty(kogisyll.getJtogoflg())){
            // 講義シラバス紐付けEntityの全項目未設定
            logger.debug("講義シラバス紐付けEntity 全項目未設定のため更新対象外");
            rtn = false;        
        }else{
            rtn = isEnableUpdateSkogisyll(kogisyll);
        }
        return rtn;    
    }
    
    /**
     * 講義シラバス紐付け更新時の有効判定
     *
     */
    protected boolean isEnableUpdateSkogisyll(SKogisyll kogisyll) {
        // The year and syllabus code are the required link fields; either one missing rejects the
        // link.
        boolean rtn = true;
        if(kogisyll.getSyllnen() == null || StringUtil.isEmpty(kogisyll.getSyllCd())){
            logger.debug("講義シラバス紐付けEntity 必須項目未設定のため更新対象外 シラバス年度[%d]、シラバスコード[%s]",kogisyll.getSyllnen(), kogisyll.getSyllCd());
            rtn = false;
        }
        return rtn;
    }
    
    /**
     *  講義シラバス紐付け登録スキップの場合にはtrueを返す
     *  
     *  シラバス年度・シラバスコードが両方設定されている場合、または全項目未設定の場合はfalseとする
     *  
     * @param bean 
     * @return スキップ対象かの判断
     */
    protected boolean checkSkipSKougisyll(KougiDataCSVUploadBean bean ) {
        // Reads the raw cells at the fixed indexes rather than mapped values, so this works before
        // any conversion of the link section.
        boolean rtn = false;
        String csvSyllnen =  bean.getCsvData().get(CSV_SYLLNEN);
        String csvSyllcd =  bean.getCsvData().get(CSV_SYLL_CD);
        String csvTogokn =  bean.getCsvData().get(CSV_TOGOKN);
        String csvJtokgoflg =  bean.getCsvData().get(CSV_JTOGOFLG);   

        // Returns true only for partly filled link columns. Year and code both set gives false,
        // and all four blank gives false. Year set with code blank gives true, and only the
        // integration type set gives true.
        if (StringUtil.notEmpty(csvSyllnen) && StringUtil.notEmpty(csvSyllcd)) {
            // スキップしない 必須項目設定あり
            rtn = false;
            logger.debug("■スキップしません");
        }
        else if(StringUtil.isEmpty(csvSyllnen) && StringUtil.isEmpty(csvSyllcd)
                && StringUtil.isEmpty(csvTogokn) && StringUtil.isEmpty(csvJtokgoflg)){
            // スキップしない 全項目未設定
            rtn = false;
            logger.debug("■スキップしません");
        }
        else{
            //スキップ
            rtn = true;
            logger.debug("■スキップします");
        }
        return rtn;
    }
    
    
    /**
     * エラー情報設定
     * 
     * @param checkState 結果状態マップ
     * @param errorKubun エラーキー
     * @param moreInfo エラーメッセージ
     */
    protected static void putErrorState(Map<Kubun, List<String>> checkState, Kubun errorKubun,
            String moreInfo) {
        // Appends moreInfo to the list already stored under errorKubun unless it is already there;
        // otherwise stores a new one-element list. Calling twice with the same text leaves one
        // entry.
        if (checkState.containsKey(errorKubun)) {
            if (!checkState.get(errorKubun).contains(moreInfo)) {
                checkState.get(errorKubun).add(moreInfo);
            }
        }
        else {
            List<String> moreInfoList = new ArrayList<String>();
            moreInfoList.add(moreInfo);
            checkState.put(errorKubun, moreInfoList);
        }
    }
    
    
    /**
     * 講義
     * 
     * @param kougiDao
     *            講義
     */
    @DAO
    public void setKougiDAO(SKougiDAO kougiDao) {
        // Stores the lecture DAO used for lookups, inserts and updates.
        this.kougiDao = kougiDao;
    }

    /**
     * 講義追加情報
     * 
     * @param kougiaddDao
     *            講義追加情報
     */
    @DAO
    public void setKougiaddDao(SKougiaddDAO kougiaddDao) {
        // Stores the additional-info DAO used for lookups and inserts.
        this.kougiaddDao = kougiaddDao;
    }
    
    /**
     * シラバス記入状況管理
     * 
     * @param sylaplyDao
     *            シラバス記入状況管理
     */
    @DAO
    public void setSyllaplyDao(SSyllaplyDAO sylaplyDao) {
        // Stores the entry-status DAO used for lookup, insert and merge.
        this.sylaplyDao = sylaplyDao;
    }

    /**
     * 講義シラバス紐付け
     * 
     * @param kogisyllDao
     *            講義シラバス紐付け
     */
    @DAO
    public void setKogisyllDao(SKogisyllDAO kogisyllDao) {
        // Stores the link DAO used for lookup, insert and merge.
        this.kogisyllDao = kogisyllDao;
    }
    
    
    /**
     * コードマスタ
     * 
     * @param codeDAO コードマスタDAO
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        // Stores the code master DAO used by the period-code check.
        this.codeDAO = codeDAO;
    }
    
    /**
     * 教育シラバスフォーマット
     * 
     * @param syllfrmtDAO
     *            教育シラバスフォーマットDAO
     */
    @DAO
    public void setSyllfrmtDAO(SSyllfrmtDAO syllfrmtDAO) {
        // Stores the format DAO used by setSSyllfrmtToKougiadd and the code check.
        this.syllfrmtDAO = syllfrmtDAO;
    }

    /**
     * 成績評価フォーマットDAO
     * 
     * @param hyokafmtDAO
     *            成績評価フォーマットDAO
     */
    @DAO
    public void setHyokafmtDAO(SHyokafmtDAO hyokafmtDAO) {
        // Stores the grade-evaluation format DAO used by the code check.
        this.hyokafmtDAO = hyokafmtDAO;
    }
    
    /**
     * 講義情報物理削除DAO
     * @param kougiDeleteDAO
     */
    @DAO
    public void setKougiDataDeleteDAO(KougiDataDeleteDAO kougiDeleteDAO) {
        // Stores the DAO used for physical deletes in uploadOneData.
        this.kougiDeleteDAO = kougiDeleteDAO;
    }
    
    /**
     * 講義情報削除
     * @return 講義情報CSV削除サービス
     */
    public KougiInfoCSVDeleteAppService getKougiInfoDelAppService() {
        // Looked up from ApplicationServiceRegistry on every call rather than held in a field.
        return ApplicationServiceRegistry.getServiceObject(KougiInfoCSVDeleteAppService.class);
    }
}
