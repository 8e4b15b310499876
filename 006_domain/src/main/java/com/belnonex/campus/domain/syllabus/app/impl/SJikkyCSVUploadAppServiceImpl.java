/*
 * Reads one CSV row of timetable-classroom data (SJikky), applies it to the database, and returns
 * a CSVReadBean holding the row's key and its check results. readCSVtoSJikky converts the
 * primary-key columns and may first delete the lecture's existing rows. It then verifies the key,
 * loads or creates the entity, merges the other columns and runs code checks before handing off to
 * uploadOneData. Every check writes into a per-row checkState map keyed by Kubun, and
 * uploadOneData reads it before most writes. readCSVtoPKSJikky only builds the key report without
 * touching the database. The DAOs arrive through the @DAO setters and must be set before any read
 * method runs.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.SJikky;
import com.belnonex.campus.domain.syllabus.SJikkyPK;
import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SJknwrPK;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.app.SJikkyCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVMappingDefinition;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;
import com.belnonex.campus.domain.syllabus.dao.SJikkyDAO;
import com.belnonex.campus.domain.syllabus.dao.SJknwrDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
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

/**
 * 時間割教室CSVアップロードに対応
 */
public class SJikkyCSVUploadAppServiceImpl implements SJikkyCSVUploadAppService {

    private static final Logger logger = Logger.getLogger(SJikkyCSVUploadAppServiceImpl.class);
    private SJikkyDAO jikkyDAO;
    private SKougiDAO kougiDAO;
    private CodeDAO codeDAO;
    private SJknwrDAO jknwrDAO;

    @Override
    public CSVReadBean<KougiDataCSVReadBean> readCSVtoSJikky(KougiDataCSVUploadBean bean) {
        // Passes deletedflg as true, so the bulk delete of a lecture's existing rows in the
        // two-argument overload never runs through this entry point.
        return readCSVtoSJikky(bean, true);
    }

    @Override
    public CSVReadBean<KougiDataCSVReadBean> readCSVtoSJikky(KougiDataCSVUploadBean bean, boolean deletedflg) {
        // 時間割教室のCSV定義をmappingDefinitionに格納
        CSVMappingDefinition mappingDefinition = CSVEntityMappingRepository.getSJikkyMappingDefinition();
        // Stays null until the end of the method and is always replaced by the result of
        // createCSVReadBean.
        CSVReadBean<KougiDataCSVReadBean> csvReadBean = null;
        SJikky jikky;
        SKougi kougi;
        SJikky jikkyPKInfo;
        boolean isExistPKRecord;

        // アップロード状態を保存するオブジェクトを初期化
        Map<Kubun, List<String>> checkState = new HashMap<Kubun, List<String>>();
        // Stays null when the column-count check fails, and createCSVReadBean then receives null
        // together with whatever that check recorded in checkState.
        KougiDataCSVReadBean jikkyDataBean = null;

        //項目数チェック
        if (CSVUploadUtil.isOverColumnNum(bean.getCsvData(),
                mappingDefinition.getDefineItemCount() + 1, KubunSyllabus.KOUGIDATA_FILE_TYPE_SJIKKY.getName(),
                bean.getCsvFileName(), checkState)) {

            // Reset here because it is reported to createKougiDataCSVReadBean even when the key
            // check fails and no lookup is made.
            isExistPKRecord = false;
            // The delete flag is the column just past the mapped items: with 6 defined items it is
            // read from index 6, the seventh column, which is why the column-count check allows
            // one extra.
            String strDeleteflg = bean.getCsvData().get(mappingDefinition.getDefineItemCount());

            // 時間割教室のCSV→Entityに変換（主キーのみ）
            jikkyPKInfo = (SJikky) CSVMappingUtil.convertCSVToEntityPKOnly(bean.getCsvData(), mappingDefinition, checkState);

            // 追加モード以外の場合、既存の時間割教室を講義単位で削除
            if (!deletedflg && KubunSyllabus.IMPORT_TYPE_MODE_ADD != bean.getTakeMode()) {
                // This runs before the key is verified, and it deletes every row of the lecture
                // given by the PK data, not only the row matching this CSV line.
                jikkyDAO.deleteSJikkyByKougiPK(jikkyPKInfo);
            }

            jikky = null;
            kougi = null;

            //主キーバリデーションチェック
            if (this.verifySJikkyPK(bean.getRisyunen(), jikkyPKInfo, checkState)) {
                try {
                    jikky = jikkyDAO.findSJikkyByPK(jikkyPKInfo.getComp_id());
                } catch (Exception e) {
                    // A failed lookup is only logged and is treated the same as a missing row, so
                    // the code goes on to create a new entity.
                    logger.debug("時間割教室Entity取得失敗[%s]", e);
                }
                isExistPKRecord = (jikky != null);

                // 既存データがない場合は新規作成
                if (jikky == null) {
                    jikky = new SJikky();
                    SJikkyPK jikkyPK = new SJikkyPK();
                    // Copies the key values into a fresh SJikkyPK, so the new entity does not
                    // share the key object returned by the PK-only conversion.
                    SyllabusPropertyUtil.copyProperties(jikkyPK, jikkyPKInfo.getComp_id());
                    jikky.setComp_id(jikkyPK);
                }

                //空コードチェック
                if (CSVUploadUtil.isEmptyCodeChk(bean, strDeleteflg, isExistPKRecord)) {
                    // 講義を取得
                    KougiBean kougiBean = new KougiBean();
                    kougiBean.setIntRisyunen(jikkyPKInfo.getComp_id().getRisyunen());
                    kougiBean.setSemekikn(jikkyPKInfo.getComp_id().getSemekikn());
                    kougiBean.setKougicd(jikkyPKInfo.getComp_id().getKougicd());
                    // Looks up the lecture this row belongs to; a null result later suppresses the
                    // code check and the insert in the update branch of uploadOneData.
                    kougi = kougiDAO.findTantouKougi(kougiBean);

                    // 時間割教室のCSV→Entityに変換（更新データを既存データに
                    // マージ）
                    jikky = (SJikky) CSVMappingUtil.convertCSVToEntity(bean.getCsvData(), mappingDefinition, jikky, checkState);
                    // コード存在チェック
                    if (kougi != null && !strDeleteflg.equals(KubunCommon.TAISYOU_YES.getValue())) {
                        // Skipped when the lecture is missing or the row is marked for deletion,
                        // since the codes of a row being removed are not checked.
                        this.codeExistChk(jikky, checkState);
                    }
                    // 重複キー確認
                    CSVUploadUtil.verifyDuplicatePKByKgdt(kougi, bean.getTakeMode(), isExistPKRecord, strDeleteflg,
                            checkState);
                }
            }
            //DB追加・更新結果出力用bean作成
            jikkyDataBean = CSVUploadUtil.createKougiDataCSVReadBean(this.getKeyInfo(jikky), strDeleteflg,
                    isExistPKRecord, bean);

            // DB更新
            uploadOneData(jikky, kougi, jikkyDataBean, checkState);
        }

        // CSV読み込み結果を生成して返す
        csvReadBean = CSVUploadUtil.createCSVReadBean(jikkyDataBean, bean.getCsvRow(), bean.getCsvFileName(),
                checkState);

        return csvReadBean;
    }

    /**
     * 1件分の時間割教室をDBに反映する
     * 
     * @param jikky
     *            時間割教室
     * @param kougi
     * @param bean
     * @param checkState
     */
    protected void uploadOneData(SJikky jikky, SKougi kougi, KougiDataCSVReadBean bean,
            Map<Kubun, List<String>> checkState) {

        // Any exception from the DAOs is caught below and recorded through outputDBErrorLog
        // instead of propagating, so one bad row does not stop the caller.
        try {
            // 追加
            if (KubunSyllabus.IMPORT_TYPE_MODE_ADD == bean.getAddOrUpdateMode() && !bean.isDeleteFlg()) {

                if (CSVUploadUtil.checkUploadOneData(checkState)) {
                    logger.info("時間割教室Entity追加 key[%s]", bean.getKeyInfo());
                    jikkyDAO.insertSJikky(jikky);
                }

                // 更新区分が削除の場合
            } else if (KubunSyllabus.IMPORT_TYPE_MODE_ADD == bean.getAddOrUpdateMode() && bean.isDeleteFlg()) {

                if (CSVUploadUtil.checkUploadOneData(checkState)) {
                    logger.info("時間割教室Entity削除 key[%s]", bean.getKeyInfo());
                    // Add mode with the delete flag set removes the row, but only when checkState
                    // shows no blocking error.
                    jikkyDAO.deleteSJikky(jikky);

                }
            } else if (KubunSyllabus.IMPORT_TYPE_MODE_UPDATE == bean.getAddOrUpdateMode() && bean.isDeleteFlg()) {
                logger.info("時間割教室Entity削除 key[%s]", bean.getKeyInfo());
                // Unlike the other branches, update mode with the delete flag deletes without
                // consulting checkState.
                jikkyDAO.deleteSJikky(jikky);

            } else if (CSVUploadUtil.checkUploadOneData(checkState)) {
                logger.info("時間割教室Entity更新 key[%s]", bean.getKeyInfo());
                if (kougi != null) {
                    // The update path writes with insertSJikky, and only when the lecture was
                    // found; otherwise it logs and writes nothing.
                    jikkyDAO.insertSJikky(jikky);
                }
            }

            // 成功OK
            checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_OK, null);

            // Reached after every branch, including ones that wrote nothing, so the OK state and
            // this log line mean no exception was thrown.
            logger.info("DB追加・更新正常終了");

        } catch (Exception e) {

            // The exception itself is logged as a warning, and outputDBErrorLog adds the DB error
            // state to checkState for the caller's result.
            logger.warn("DB追加・更新異常終了 Exception[%s:%s]", e, e.getMessage());

            // DB追加・更新エラーを記録
            CSVUploadUtil.outputDBErrorLog(checkState, e);
        }

    }

    /**
     * 時間割教室EntityからKeyInfoを取得
     * 
     * @param jikky
     * @return String
     */
    protected String getKeyInfo(SJikky jikky) {
        // Returns an empty string for a null entity or key, which happens when the column-count
        // check failed and jikky was never set.
        String keyInfo = "";
        if (jikky != null && jikky.getComp_id() != null) {
            SJikkyPK sJikkyPK = jikky.getComp_id();
            // Joins the five key parts with underscores and turns null parts into empty strings,
            // so a missing kougicd shows as two adjacent underscores rather than the text null.
            keyInfo = String.format("%s_%s_%s_%s_%s", StringUtil.nullToEmpty(sJikkyPK.getRisyunen()), StringUtil
                    .nullToEmpty(sJikkyPK.getSemekikn()), StringUtil.nullToEmpty(sJikkyPK.getKougicd()), StringUtil
                    .nullToEmpty(sJikkyPK.getJikanNo()), StringUtil.nullToEmpty(sJikkyPK.getKyositcd()));
        }
        return keyInfo;
    }

    /**
     * SJikkyのPKでCSV→Entityに変換
     * 
     * @param bean
     * @return CSVReadBean<KougiDataCSVReadBean>
     */
    @Override
    public CSVReadBean<KougiDataCSVReadBean> readCSVtoPKSJikky(KougiDataCSVUploadBean bean) {
        // 時間割教室のCSV定義をmappingDefinitionに格納
        CSVMappingDefinition mappingDefinition = CSVEntityMappingRepository.getSJikkyMappingDefinition();
        // Only the primary-key columns are converted and no DAO is called, so this gives a key
        // report and any conversion errors without reading or writing data.
        CSVReadBean<KougiDataCSVReadBean> csvReadBean = null;

        // アップロード状態を保存するオブジェクトを初期化
        Map<Kubun, List<String>> checkState = new HashMap<Kubun, List<String>>();

        // 時間割教室のCSV→Entityに変換
        SJikky jikkyPKInfo = (SJikky) CSVMappingUtil.convertCSVToEntityPKOnly(bean.getCsvData(), mappingDefinition, checkState);

        // Passes an empty delete flag and reports the record as existing, since no lookup is made
        // here.
        KougiDataCSVReadBean jikkyDataBean = CSVUploadUtil.createKougiDataCSVReadBean(this.getKeyInfo(jikkyPKInfo), "",
                true, bean);

        // CSV読み込み結果を生成して返す
        csvReadBean = CSVUploadUtil.createCSVReadBean(jikkyDataBean, bean.getCsvRow(), bean.getCsvFileName(),
                checkState);

        return csvReadBean;
    }

    /**
     * 時間割教室の主キーバリデーションチェック
     * 
     * @param risyuunen
     * @param jikky
     * @param checkState
     * @return boolean
     */
    protected boolean verifySJikkyPK(Integer risyuunen, SJikky jikky, Map<Kubun, List<String>> checkState) {
        // Returns false on a missing key part or when verifyNendo rejects the row's year against
        // the given one; true only when both checks pass.
        boolean rtn = true;

        // 主キーチェック
        boolean isErr = (jikky.getComp_id() == null);
        // A row missing any of the five key columns is rejected as a whole, for example one with a
        // kougicd but no kyositcd.
        if (jikky.getComp_id() != null) {
            isErr = isErr || (jikky.getComp_id().getKougicd() == null);
            isErr = isErr || (jikky.getComp_id().getRisyunen() == null);
            isErr = isErr || (jikky.getComp_id().getSemekikn() == null);
            isErr = isErr || (jikky.getComp_id().getJikanNo() == null);
            isErr = isErr || (jikky.getComp_id().getKyositcd() == null);
        }
        if (isErr) {
            // Key errors carry no detail list; only the state key is recorded.
            checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY, null);
            rtn = false;
        } else {
            // 履修年度チェック
            rtn = CSVUploadUtil.verifyNendo(risyuunen, jikky.getComp_id().getRisyunen(), checkState);
        }

        return rtn;
    }

    /**
     * コードチェック
     * 
     * @param jikky
     * @param checkState
     */
    protected void codeExistChk(SJikky jikky, Map<Kubun, List<String>> checkState) {

        // Collects one entry of column names per failed check; every check runs, so a row can
        // report several problems at once.
        List<String> moreInfoList = new ArrayList<String>();

        // 履修年度＋セメスタ期＋講義コード
        KougiBean kougiBean = new KougiBean(jikky.getComp_id().getRisyunen(), jikky.getComp_id().getSemekikn(), jikky
                .getComp_id().getKougicd());

        // Repeats the lecture lookup already made by the caller, here to report it as a code
        // error.
        SKougi kougi = kougiDAO.findTantouKougi(kougiBean);

        if (kougi == null) {
            logger.debug("コードチェック違反 履修年度＋セメスタ期＋講義コード");
            moreInfoList.add(String.format("%s＋%s＋%s", CSVEntityMappingRepository.getSJikkyMappingDefinition()
                    .getColumnName("risyunen"), CSVEntityMappingRepository.getSJikkyMappingDefinition().getColumnName(
                    "semekikn"), CSVEntityMappingRepository.getSJikkyMappingDefinition().getColumnName("kougicd")));
        }

        // CODE テーブル存在チェック
        CodePK codePK = new CodePK(KubunSyllabus.CODE_KYOSITSU.getValue(), jikky.getComp_id().getKyositcd());
        // Classroom codes are looked up in the shared code table under the classroom category.
        Code code = codeDAO.findByPrimaryKey(codePK);
        if (code == null) {
            logger.debug("コードチェック違反 教室コード[%s]", jikky.getComp_id().getKyositcd());
            moreInfoList.add(CSVEntityMappingRepository.getSJikkyMappingDefinition().getColumnName("kyositcd"));
        }

        // 主教室フラグ区分チェック
        if (StringUtil.notEmpty(jikky.getSyukyflg())
                && CSVUploadUtil.notExistsKubun(KubunSyllabusCategory.SYUKYFLG, jikky.getSyukyflg())) {
            logger.debug("コードチェック違反 主教室フラグ[%s]", jikky.getSyukyflg());
            moreInfoList.add(CSVEntityMappingRepository.getSJikkyMappingDefinition().getColumnName(
                    "syukyflg"));
        }

        // S_SJknwr存在チェック
        SJknwrPK jknwrPK = new SJknwrPK(jikky.getComp_id().getRisyunen(), jikky.getComp_id()
                .getSemekikn(), jikky.getComp_id().getKougicd(), jikky.getComp_id().getJikanNo());
        // Requires a matching SJknwr row for the same year, term, lecture and time number, so the
        // time slot must be registered before its classroom can be uploaded.
        SJknwr jknwr = jknwrDAO.findSJknwrByPK(jknwrPK);
        if (jknwr == null) {
            logger.debug("コードチェック違反 履修年度＋セメスタ期＋講義コード＋時間割連番");
            moreInfoList.add(String.format("%s＋%s＋%s+%s",
                    CSVEntityMappingRepository.getSJikkyMappingDefinition().getColumnName("risyunen"),
                    CSVEntityMappingRepository.getSJikkyMappingDefinition().getColumnName("semekikn"),
                    CSVEntityMappingRepository.getSJikkyMappingDefinition().getColumnName("kougicd"),
                    CSVEntityMappingRepository.getSJikkyMappingDefinition().getColumnName("jikanNo")));
        }

        // エラーがある場合、詳細情報をcheckStateに設定する。
        if (moreInfoList.size() > 0) {
            // The error state is set only when something failed, so an empty list never reaches
            // checkState.
            checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE, moreInfoList);
        }
    }

    @DAO
    public void setJknwrDAO(SJikkyDAO jikkyDAO) {
        this.jikkyDAO = jikkyDAO;
    }

    @DAO
    public void setKougiDAO(SKougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }

    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    @DAO
    public void setJknwrDAO(SJknwrDAO jknwrDAO) {
        this.jknwrDAO = jknwrDAO;
    }
}
