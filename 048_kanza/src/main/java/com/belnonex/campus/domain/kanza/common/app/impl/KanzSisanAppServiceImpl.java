/*
 * Maintains fixed-asset records across several tables and computes their depreciation schedules
 * one fiscal year per row. insert and update first prepare the request through createInsertRequest
 * or createUpdateRequest, which call calcHSykyk, then calcHSykykData, then setCalcHSykykData to
 * build the yearly rows; they then write the asset, ID master, depreciation master, calculation
 * rows, attachments and asset-number rows through the DAOs. insertHSsnmsMinus and insertHSsnmsPlus
 * record a decrease or increase movement of an asset ID: they recalculate the schedule and, for
 * shared-use kinds on the decrease path, add a portion from calcJysykyen. New asset numbers come
 * from createSisanno, which builds a prefix and suffix from numbering conditions and asks the DAO
 * for the next serial that matches a regex. Fiscal years start in April, so calendar months are
 * shifted by 3 or 9 to get month counts.
 */
package com.belnonex.campus.domain.kanza.common.app.impl;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.entity.HSsnno;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.entity.HTnaos;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HFbnjyDAO;
import com.belnonex.campus.domain.kanza.common.app.KanzSisanAppService;
import com.belnonex.campus.domain.kanza.common.bean.CalcHSykykDataRequest;
import com.belnonex.campus.domain.kanza.common.bean.CalcHSykykDataResponse;
import com.belnonex.campus.domain.kanza.common.bean.CalcJysykyenRequest;
import com.belnonex.campus.domain.kanza.common.bean.DeleteHSisanInfoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindNewSisanNoRequest;
import com.belnonex.campus.domain.kanza.common.bean.InsertHSsnmsMinusRequest;
import com.belnonex.campus.domain.kanza.common.bean.InsertHSsnmsPlusRequest;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoResponse;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.domain.kanza.common.exception.DuplicateHSsnnoSisanNoException;
import com.belnonex.campus.domain.kanza.common.exception.SisannoOverflowException;
import com.belnonex.campus.domain.kanza.dao.HSisanDAO;
import com.belnonex.campus.domain.kanza.dao.HSntflDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnidDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnmsDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnnoDAO;
import com.belnonex.campus.domain.kanza.dao.HSykykDAO;
import com.belnonex.campus.domain.kanza.dao.HTnaosDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.DataAccessUserErrorException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.photo.app.PhotoAppService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 資産処理アプリケーションサービスの実装クラスです。
 * </pre>
 */
public class KanzSisanAppServiceImpl implements KanzSisanAppService {

    /** 計算用100 */
    private static final BigDecimal CALC_HUNDRED = new BigDecimal(100);

    /** 計算用12 */
    private static final BigDecimal CALC_TWELVE = new BigDecimal(12);

    /** 計算用三 */
    private static final int CALC_THREE = 3;

    /** 計算用九 */
    private static final int CALC_NINE = 9;

    /** 年度(４月) */
    private static final int YEAR_APRIL = 4;

    /** 年度(１２月) */
    private static final int YEAR_DECEMBER = 12;

    /** 書式(FM) */
    private static final String FM = "FM";

    /** 正規表現(\d) */
    private static final String YD = "\\d";

    /** 正規表現($) */
    private static final String GYOMUTU = "$";
    
    /** ゼロ */
    private static final char ZERO = '0';

    /** 写真アプリケーションサービス */
    private PhotoAppService photoAppService;

    /** ファイルスレッドレベルで管理するAPIクラス */
    private DataFileManager dataFileManager;

    /** コードユーティリティサービス */
    private CodeUtilityService codeUtilityService;

    /** 法人共通情報DAO */
    private HojnComDAO hojnComDAO;

    /** 寒座共通情報DAO */
    private KanzComDAO kanzComDAO;

    /** 法人資産事業情報DAO(経費)DAO */
    private HFbnjyDAO hFbnjyDAO;

    /** 機関資産DAO */
    private HSisanDAO hSisanDAO;

    /** 資産識別IDマスタDAO */
    private HSsnidDAO hSsnidDAO;

    /** 資産償却マスタDAO */
    private HSsnmsDAO hSsnmsDAO;

    /** 資産償却計算DAO */
    private HSykykDAO hSykykDAO;

    /** 資産添付ファイル管理DAO */
    private HSntflDAO hSntflDAO;

    /** 資産番号マスタDAO */
    private HSsnnoDAO hSsnnoDAO;

    /** 取扱資産DAO */
    private HTnaosDAO hTnaosDAO;

    /**
     * <pre>
     * 写真アプリケーションサービスを取得します。
     *
     * @return 写真アプリケーションサービス
     * </pre>
     */
    public PhotoAppService getPhotoAppService() {
        return this.photoAppService;
    }

    /**
     * <pre>
     * 写真アプリケーションサービスを設定します。
     *
     * @param photoAppService 写真アプリケーションサービス
     * </pre>
     */
    @ApplicationService
    public void setPhotoAppService(PhotoAppService photoAppService) {
        // Business methods reach each collaborator through its getter, so every collaborator a
        // method uses must be set before that method runs, or the first call fails with a
        // NullPointerException.
        this.photoAppService = photoAppService;
    }

    /**
     * <pre>
     * ファイルスレッドレベルで管理するAPIクラスを取得します。
     *
     * @return ファイルスレッドレベルで管理するAPIクラス
     * </pre>
     */
    public DataFileManager getDataFileManager() {
        return this.dataFileManager;
    }

    /**
     * <pre>
     * ファイルスレッドレベルで管理するAPIクラスを設定します。
     *
     * @param dataFileManager ファイルスレッドレベルで管理するAPIクラス
     * </pre>
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }

    /**
     * <pre>
     * コードユーティリティサービスを取得します。
     *
     * @return コードユーティリティサービス
     * </pre>
     */
    public CodeUtilityService getCodeUtilityService() {
        return this.codeUtilityService;
    }

    /**
     * <pre>
     * コードユーティリティサービスを設定します。
     *
     * @param codeUtilityService コードユーティリティサービス
     * </pre>
     */
    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    /**
     * <pre>
     * 法人共通情報DAOを取得します。
     *
     * @return 法人共通情報DAO
     * </pre>
     */
    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    /**
     * <pre>
     * 法人共通情報DAOを設定します。
     *
     * @param hojnComDAO 法人共通情報DAO
     * </pre>
     */
    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    /**
     * <pre>
     * hFbnjyDAOを取得します。
     *
     * @return hFbnjyDAO
     * </pre>
     */
    public HFbnjyDAO getHFbnjyDAO() {
        return hFbnjyDAO;
    }

    /**
     * <pre>
     * hFbnjyDAOを設定します。
     *
     * @param hFbnjyDAO hFbnjyDAO
     * </pre>
     */
    @DAO
    public void setHFbnjyDAO(HFbnjyDAO hFbnjyDAO) {
        this.hFbnjyDAO = hFbnjyDAO;
    }

    /**
     * <pre>
     * 寒座共通情報DAOを取得します。
     *
     * @return 寒座共通情報DAO
     * </pre>
     */
    public KanzComDAO getKanzComDAO() {
        return kanzComDAO;
    }

    /**
     * <pre>
     * 寒座共通情報DAOを設定します。
     *
     * @param kanzComDAO 寒座共通情報DAO
     * </pre>
     */
    @DAO
    public void setKanzComDAO(KanzComDAO kanzComDAO) {
        this.kanzComDAO = kanzComDAO;
    }

    /**
     * <pre>
     * 機関資産DAOを取得します。
     *
     * @return 機関資産DAO
     * </pre>
     */
    public HSisanDAO getHSisanDAO() {
        return this.hSisanDAO;
    }

    /**
     * <pre>
     * 機関資産DAOを設定します。
     *
     * @param hsisan 機関資産DAO
     * </pre>
     */
    @DAO
    public void setHSisanDAO(HSisanDAO hsisan) {
        this.hSisanDAO = hsisan;
    }

    /**
     * <pre>
     * 資産識別IDマスタDAOを取得します。
     *
     * @return 資産識別IDマスタDAO
     * </pre>
     */
    public HSsnidDAO getHSsnidDAO() {
        return this.hSsnidDAO;
    }

    /**
     * <pre>
     * 資産識別IDマスタDAOを設定します。
     *
     * @param hssnid 資産識別IDマスタDAO
     * </pre>
     */
    @DAO
    public void setHSsnidDAO(HSsnidDAO hssnid) {
        this.hSsnidDAO = hssnid;
    }

    /**
     * <pre>
     * 資産償却マスタDAOを取得します。
     *
     * @return 資産償却マスタDAO
     * </pre>
     */
    public HSsnmsDAO getHSsnmsDAO() {
        return this.hSsnmsDAO;
    }

    /**
     * <pre>
     * 資産償却マスタDAOを設定します。
     *
     * @param hssnms 資産償却マスタDAO
     * </pre>
     */
    @DAO
    public void setHSsnmsDAO(HSsnmsDAO hssnms) {
        this.hSsnmsDAO = hssnms;
    }

    /**
     * <pre>
     * 資産償却計算DAOを取得します。
     *
     * @return 資産償却計算DAO
     * </pre>
     */
    public HSykykDAO getHSykykDAO() {
        return this.hSykykDAO;
    }

    /**
     * <pre>
     * 資産償却計算DAOを設定します。
     *
     * @param hsykyk 資産償却計算DAO
     * </pre>
     */
    @DAO
    public void setHSykykDAO(HSykykDAO hsykyk) {
        this.hSykykDAO = hsykyk;
    }

    /**
     * <pre>
     * 資産添付ファイル管理DAOを取得します。
     *
     * @return 資産添付ファイル管理DAO
     * </pre>
     */
    public HSntflDAO getHSntflDAO() {
        return this.hSntflDAO;
    }

    /**
     * <pre>
     * 資産添付ファイル管理DAOを設定します。
     *
     * @param hsntfl 資産添付ファイル管理DAO
     * </pre>
     */
    @DAO
    public void setHSntflDAO(HSntflDAO hsntfl) {
        this.hSntflDAO = hsntfl;
    }

    /**
     * <pre>
     * 資産番号マスタDAOを取得します。
     *
     * @return 資産番号マスタDAO
     * </pre>
     */
    public HSsnnoDAO getHSsnnoDAO() {
        return this.hSsnnoDAO;
    }

    /**
     * <pre>
     * 資産番号マスタDAOを設定します。
     *
     * @param hssnno 資産番号マスタDAO
     * </pre>
     */
    @DAO
    public void setHSsnnoDAO(HSsnnoDAO hssnno) {
        this.hSsnnoDAO = hssnno;
    }

    /**
     * <pre>
     * 取扱資産DAOを取得します。
     *
     * @return 取扱資産DAO
     * </pre>
     */
    public HTnaosDAO getHTnaosDAO() {
        return this.hTnaosDAO;
    }

    /**
     * <pre>
     * 取扱資産DAOを設定します。
     *
     * @param hTnaosDAO 取扱資産DAO
     * </pre>
     */
    @DAO
    public void setHTnaosDAO(HTnaosDAO hTnaosDAO) {
        this.hTnaosDAO = hTnaosDAO;
    }

    /**
     * <pre>
     * 資産情報を追加するメソッドです。
     * (1)登録用リクエストを作成する
     * (2)資産情報を登録する
     * (3)資産識別IDマスタを登録する
     * (4)資産償却マスタを登録する
     * (5)資産償却計算マスタを登録する
     * (6)添付ファイル管理情報を登録する
     * (7)資産番号マスタを登録する
     *
     * @param request 機関資産追加情報論理リクエストBean
     * @return 機関資産情報更新処理結果
     *
     * @throws IllegalArgumentException フレームワークが発行する例外
     * </pre>
     */
    @Override
    public UpdateHSisanInfoResponse insert(UpdateHSisanInfoRequest request) throws IllegalArgumentException {
        // createInsertRequest fills and returns the same request object. It assigns sequence IDs,
        // builds the yearly rows and reserves the asset number before any row is written here, so
        // a SisannoOverflowException from numbering leaves no inserted rows behind.
        UpdateHSisanInfoRequest insertRequest = createInsertRequest(request);

        // 資産情報追加
        getHSisanDAO().insert(insertRequest.getHsisan());

        // 資産識別IDマスタの追加
        getHSsnidDAO().insert(insertRequest.getHssnid());

        // 資産償却マスタの追加
        for (int i = 0; i < insertRequest.getCreateHSsnmsList().size(); i++) {
            // Each depreciation master row already carries the new ssnidId, ssnidono 1 and the
            // flag values set in makeInsertInfo; inserts are not counted or checked.
            getHSsnmsDAO().insert(insertRequest.getCreateHSsnmsList().get(i));
        }

        // 資産償却計算マスタの追加
        for (int i = 0; i < insertRequest.getHsykykList().size(); i++) {
            // The calculation rows come from calcHSykykData. There is one per fiscal year from the
            // first year up to the year the schedule stops, and makeInsertInfo gives each the ID,
            // the movement number and the carry-forward amounts.
            getHSykykDAO().insert(insertRequest.getHsykykList().get(i));
        }

        // 添付ファイルの追加
        for (int i = 0; i < insertRequest.getHsntflList().size(); i++) {
            // Attachment rows arrive numbered 1, 2, 3 and so on in list order, because
            // makeInsertInfo assigns filrenno before this loop runs.
            getHSntflDAO().insert(insertRequest.getHsntflList().get(i));
        }

        // The asset number row is written last. Any DataAccessUserErrorException here is treated
        // as a unique-constraint clash on the number and rethrown as
        // DuplicateHSsnnoSisanNoException wrapping the cause. Nothing in this method removes the
        // rows already inserted above.
        try {
            // 資産番号マスタの登録
            getHSsnnoDAO().insert(insertRequest.getHssnno());
        } catch (DataAccessUserErrorException ex) {

            // 資産番号が一意制約エラーの場合
            throw new DuplicateHSsnnoSisanNoException("", ex, new Object[]{""});
        }

        // 戻り値格納
        UpdateHSisanInfoResponse response = new UpdateHSisanInfoResponse();
        // The IDs returned are the sequence values assigned in createInsertRequest. The number
        // returned is the caller's own number, or the one generated there when the caller left it
        // empty.
        response.setSisanId(insertRequest.getHsisan().getSisanId());
        response.setSisanNo(insertRequest.getHssnid().getSisanNo());
        // insert has no false path: it either reaches this line or ends with an exception.
        response.setResultFlg(true);

        return response;
    }

    /**
     * <pre>
     * 資産情報を更新するメソッドです。
     * (1)更新用リクエストを作成する
     * (2)資産償却マスタを追加・更新・削除する
     * (3)計算フラグがtrueの場合、資産償却計算マスタを入れ替える
     * (4)添付ファイル更新フラグがtrueの場合、添付ファイル管理情報を入れ替える
     * (5)旧資産番号がある場合、資産番号マスタを入れ替える
     * (6)資産識別IDマスタを更新する
     * (7)資産情報を更新する
     *
     * @param request 機関資産更新情報論理リクエストBean
     * @return 機関資産情報更新処理結果
     *
     * @throws IllegalArgumentException 引数のrequestにnullを指定した時に発生します
     * </pre>
     */
    @Override
    public UpdateHSisanInfoResponse update(UpdateHSisanInfoRequest request) throws IllegalArgumentException {
        // The schedule is recalculated only when keisanflg is true; otherwise hsykykList stays as
        // the caller sent it, and the calculation rows are left alone below.
        UpdateHSisanInfoRequest updateRequest = createUpdateRequest(request);

        // Each failing step below sets resultFlg to false and returns at once, leaving sisanId and
        // sisanNo unset. Writes already made by earlier steps are not reverted by this method.
        UpdateHSisanInfoResponse response = new UpdateHSisanInfoResponse();

        // 資産償却マスタに対する更新処理
        if (!processHSsnms(updateRequest)) {
            // 戻り値格納
            response.setResultFlg(false);

            // A zero update or delete count on any depreciation master row stops the whole update
            // before the calculation rows, attachments, numbers, ID master and asset are touched.
            return response;
        }

        // 資産償却計算を更新
        insertHSykykForKeisanflg(request, updateRequest, response);

        // 添付ファイル更新フラグがtrueの場合
        if (request.isSntflupdflg()) {

            // Attachments are replaced as a whole: every row for the sisanId is deleted, then the
            // list is reinserted with numbers from setRequestForHSntfl. The delete count is not
            // checked, so an asset that had no attachments still goes on.
            HSntfl hsntf = new HSntfl();
            hsntf.setSisanId(updateRequest.getHsisan().getSisanId());
            getHSntflDAO().deleteHSntfl(hsntf);

            // 添付ファイル管理情報の挿入
            for (int i = 0; i < updateRequest.getHsntflList().size(); i++) {
                getHSntflDAO().insert(updateRequest.getHsntflList().get(i));
            }
        }

        // 旧資産番号が設定されている場合、資産番号マスタを入れ替える
        if (updateRequest.getOldhssnno().getSisanNo() != null) {
            if (!request.isIdoflg()) {
                // Zero deleted rows means no row held the old number, so the update stops before
                // inserting the new number.
                if (getHSsnnoDAO().deleteSisanNo(updateRequest.getOldhssnno()) == 0) {
                    // 戻り値格納
                    response.setResultFlg(false);

                    return response;
                }
            }

            // Same duplicate handling as in insert: a DataAccessUserErrorException on the new
            // number becomes DuplicateHSsnnoSisanNoException.
            try {
                // 資産番号マスタの登録
                getHSsnnoDAO().insert(updateRequest.getHssnno());
            } catch (DataAccessUserErrorException ex) {

                // 資産番号が一意制約エラーの場合
                throw new DuplicateHSsnnoSisanNoException("", ex, new Object[]{""});
            }
        }

        // 移動フラグがtrueの場合
        if (request.isIdoflg()) {
            // 資産識別IDマスタ更新
            if (getHSsnidDAO().updateIdo(updateRequest.getHssnid()) == 0) {
                // 戻り値格納
                response.setResultFlg(false);

                // The ID master is written with updateIdo when idoflg is set and with updateNoIdo
                // otherwise. A zero row count in either case ends the update with resultFlg false.
                return response;
            }

            // 移動フラグがfalseの場合
        } else {
            // 資産識別IDマスタ更新
            if (getHSsnidDAO().updateNoIdo(updateRequest.getHssnid()) == 0) {
                // 戻り値格納
                response.setResultFlg(false);

                // setRequestForHSsnid copied the kind code, movement date, first-year amount and
                // end year onto this row only on the non-movement path, so updateNoIdo receives
                // those refreshed values.
                return response;
            }
        }

        // 資産情報更新
        if (getHSisanDAO().update(updateRequest.getHsisan()) == 0) {
            // 戻り値格納
            response.setResultFlg(false);

            // The asset row is updated last, after all its child tables. If no row matched, the
            // method reports failure even though the earlier writes stand.
            return response;
        }

        // 戻り値格納
        response.setSisanId(updateRequest.getHsisan().getSisanId());
        // On success the number returned is the one on the ID master row, which
        // setRequestForHSsnid leaves unchanged.
        response.setSisanNo(updateRequest.getHssnid().getSisanNo());
        response.setResultFlg(true);

        return response;
    }

    /**
     * <pre>
     * 資産償却マスタに対する処理を行ないます。
     *
     * @param request 機関資産更新情報論理リクエストBean
     * @return 処理結果正常：true、異常：false
     *
     * @throws IllegalArgumentException 引数 {@code request}がnullの場合
     * </pre>
     */
    protected boolean processHSsnms(UpdateHSisanInfoRequest request) throws IllegalArgumentException {
        // Assert.notNull throws IllegalArgumentException with this message, as the Javadoc states.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 資産償却マスタ追加
        for (int i = 0; i < request.getCreateHSsnmsList().size(); i++) {
            // Inserts go first and their counts are ignored. Only the update and delete loops
            // below can make this method return false.
            getHSsnmsDAO().insert(request.getCreateHSsnmsList().get(i));
        }

        // 資産償却マスタ更新
        for (int i = 0; i < request.getUpdateHSsnmsList().size(); i++) {
            // The loop stops at the first update that matches no row. Rows updated before it, and
            // all inserts, stay changed.
            if (getHSsnmsDAO().update(request.getUpdateHSsnmsList().get(i)) == 0) {
                // 処理結果
                return false;
            }
        }

        // 資産償却マスタ削除
        for (int i = 0; i < request.getDeleteHSsnmsList().size(); i++) {
            // Deletes run last, with the same stop-at-first-zero rule. If all three lists are
            // empty the method returns true without touching the database.
            if (getHSsnmsDAO().delete(request.getDeleteHSsnmsList().get(i)) == 0) {
                // 処理結果
                return false;
            }
        }

        // 処理結果
        return true;
    }

    /**
     * <pre>
     * (KeisanflgがTrueの場合)
     * 資産償却計算マスタを入れ替えます
     *
     * @param request 機関資産更新情報論理リクエストBean
     * @param updhsreq 更新用に編集した機関資産更新情報論理リクエストBean
     * @param response 資産情報更新処理の論理レスポンス
     * @return 資産情報更新処理の論理レスポンス
     * </pre>
     */
    protected UpdateHSisanInfoResponse insertHSykykForKeisanflg(UpdateHSisanInfoRequest request,
            UpdateHSisanInfoRequest updhsreq, UpdateHSisanInfoResponse response) {

        // Only when keisanflg is set are the calculation rows replaced: those for the (ssnidId,
        // ssnidono) pair are deleted, then updhsreq's recalculated list is inserted.
        if (request.isKeisanflg()) {

            // The delete key is built only from the ID master's ssnidId and ssnidono, so every
            // yearly row of that movement goes, whatever its year.
            HSykyk sykyk = new HSykyk();
            sykyk.setSsnidId(updhsreq.getHssnid().getSsnidId());
            sykyk.setSsnidono(updhsreq.getHssnid().getSsnidono());

            // If no old rows exist, nothing is inserted and resultFlg on the shared response
            // becomes false.
            if (getHSykykDAO().deleteHSykyk(sykyk) == 0) {
                // 戻り値格納
                response.setResultFlg(false);

                return response;
            }

            // 資産償却計算マスタの追加
            for (int i = 0; i < updhsreq.getHsykykList().size(); i++) {
                // These rows got the same ssnidId and ssnidono as the delete key in
                // setRequestForHSykykList, so the new set takes the old set's place exactly.
                getHSykykDAO().insert(updhsreq.getHsykykList().get(i));
            }
        }

        // The same response object passed in is returned, so the caller sees any resultFlg change
        // made here.
        return response;
    }

    /**
     * <pre>
     * 資産情報削除を行うメソッドです。
     * (1) 資産削除
     *
     * @param request 資産情報削除論理リクエスト
     * @return 常にtrue
     *
     * @throws IllegalArgumentException 引数 {@code request}がnullの場合
     * </pre>
     */
    @Override
    public boolean deleteHSisan(DeleteHSisanInfoRequest request) throws IllegalArgumentException {
        // アサーションチェック
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 資産ＩＤで対象ファイルのファイル名を取得
        List<HSntfl> hsntflList = getHSntflDAO().findHSntflList(request.getHSsnid().getSisanId());

        // 取扱資産の削除を行う
        HTnaos hTnaos = new HTnaos();
        // Attachment file names are read above because their HSntfl rows are deleted below before
        // the physical files are removed; reading them afterwards would find nothing.
        hTnaos.setSisanId(request.getHSsnid().getSisanId());
        // Child tables are cleared before the ID master and the asset row. Every delete's count is
        // ignored, so missing rows do not stop the removal.
        getHTnaosDAO().deleteAll(hTnaos);

        // 資産番号マスタ削除
        HSsnno hSsnno = new HSsnno();
        hSsnno.setSisanNo(request.getHSsnid().getSisanNo());
        // The number row is keyed only by sisanNo from the request's HSsnid.
        getHSsnnoDAO().deleteSisanNo(hSsnno);

        // 添付ファイル管理の削除
        HSntfl hSntfl = new HSntfl();
        hSntfl.setSisanId(request.getHSsnid().getSisanId());
        // Attachment management rows go by sisanId; the file names gathered earlier are still held
        // in hsntflList for the final loop.
        getHSntflDAO().deleteHSntfl(hSntfl);

        // 資産償却計算マスタ削除
        HSykyk hSykyk = new HSykyk();
        hSykyk.setSsnidId(request.getHSsnid().getSsnidId());
        hSykyk.setSsnidono(request.getHSsnid().getSsnidono());
        // Calculation and depreciation master rows are keyed by the pair ssnidId and ssnidono, so
        // only the movement named in the request is removed.
        getHSykykDAO().deleteHSykyk(hSykyk);

        // 資産償却マスタ削除
        HSsnms hssnms = new HSsnms();
        hssnms.setSsnidId(request.getHSsnid().getSsnidId());
        hssnms.setSsnidono(request.getHSsnid().getSsnidono());
        // This clears the depreciation master rows for that same pair.
        getHSsnmsDAO().deleteHSsnms(hssnms);

        // 資産識別IDマスタ削除
        getHSsnidDAO().delete(request.getHSsnid());

        // 資産情報削除
        getHSisanDAO().delete(request.getHSisan());

        // 写真情報削除
        getPhotoAppService().deleteFile(KubunCommon.FILECATEGORYID_PHOTO_SISAN.getValue(),
                                        request.getHSsnid().getSisanNo());

        // 対象資産のファイル名で添付ファイルの削除をする
        for (HSntfl hsntfl : hsntflList) {

            // Physical files are removed only after every database delete has run, each by the
            // file name saved in its management row.
            getDataFileManager().deleteDataFile(hsntfl.getFilename());
        }

        // deleteHSisan has no false path; failures surface only as exceptions from the calls
        // above.
        return true;
    }

    /**
     * 資産識別ID移動(減)の情報を登録する
     * 
     * @param sisan 機関資産情報
     * @param ssnid 資産識別IDマスタ情報
     * @param sykyk 資産情報処理結果
     * @throws SQLException 更新対象の資産情報が存在しない場合
     */
    @Override
    public void insertHSsnmsMinus(HSisan sisan, HSsnid ssnid, HSykyk sykyk) throws SQLException {
        // 資産償却計算情報
        List<HSykyk> sykykList = null;

        // 資産計算情報をレファレンステーブルにコピー
        HSykyk insertSykyk = new HSykyk();
        // The current calculation row is copied to the reference table under the previous movement
        // number. For example, ssnidono 3 is saved as 2, keeping the pre-movement figures.
        PropertyUtil.copyProperty(insertSykyk, sykyk);
        // Only the copy is renumbered; sykyk itself keeps its movement number for the
        // recalculation below.
        insertSykyk.setSsnidono(sykyk.getSsnidono() - 1);
        // This reference insert happens before the recalculation, so the reference holds the
        // figures from before the decrease.
        getHSykykDAO().insertHSykykReference(insertSykyk);

        // 資産償却計算情報を減に再計算
        CalcHSykykDataResponse calcHSykykResponse = getCalcHSykykListMinus(ssnid, sykyk);
        // The recalculation keeps the acquisition and accumulated amounts already on sykyk, unlike
        // the increase path, which replaces them with the ID master's values.
        sykykList = calcHSykykResponse.getHsykykList();

        // 事業共用資産の場合に共用率で計算
        setJysykyen(ssnid, sykyk, sykykList);

        // 資産計算情報を再計算データで更新
        for (HSykyk newSykyk : sykykList) {
            // The rows inserted may include an extra next-year row that setJysykyen appended for
            // shared-use assets.
            getHSykykDAO().insert(newSykyk);
        }

        // 資産償却マスタ情報をコピー
        InsertHSsnmsMinusRequest minusRequest = new InsertHSsnmsMinusRequest();
        // The depreciation master copy is keyed by ssnidId and the previous movement number,
        // ssnidono - 1.
        minusRequest.setSsnidId(ssnid.getSsnidId());
        minusRequest.setSsnidono(ssnid.getSsnidono() - 1);
        // Which rows the copy takes is decided inside KanzComDAO.insertHSsnmsMinus from these two
        // keys.
        getKanzComDAO().insertHSsnmsMinus(minusRequest);

        // ID移動情報作成
        HSsnid insertHSsnid = new HSsnid();
        // The ID master row inserted after this is ssnid itself, with the current-year amount of
        // the recalculated schedule added to its zgsykyen.
        PropertyUtil.copyProperty(insertHSsnid, ssnid);

        // 償却当年度抽出
        Long sykykyen = getSykykyen(sykykList, DateUtil.getNendo(ssnid.getSsnidody()));

        // 識別元_当年度償却額 再計算結果の当年償却額を足す
        ssnid.setZgsykyen(ssnid.getZgsykyen() + sykykyen);

        // 資産識別IDマスタ挿入(識別移動(減)用レコード)
        getHSsnidDAO().insert(ssnid);

        // 資産登録・編集モードがupdateモードの場合
        if (StringUtil.notEmpty(sisan.getRowid())) {
            // 更新番号・ROWIDの設定
            HSisan updateSisan = new HSisan();
            // A non-empty rowid marks update mode. Only updateno and rowid are set on this HSisan
            // before updateSelective runs.
            updateSisan.setUpdateno(sisan.getUpdateno());
            updateSisan.setRowid(sisan.getRowid());

            // 資産情報更新
            int updateCount = getHSisanDAO().updateSelective(updateSisan);
            // A zero count is raised as SQLException, after the calculation, master and ID rows
            // above have already been inserted.
            if (updateCount == 0) {
                // 更新対象の資産情報が存在しません。
                throw new SQLException("更新対象の資産情報が存在しません。");
            }
        }
    }

    /**
     * 資産償却計算情報の再計算用API実行メソッド
     * 
     * @param ssnid 資産識別IDマスタ情報
     * @param sykyk 資産情報処理結果
     * @return 資産償却計算実行結果
     */
    protected CalcHSykykDataResponse getCalcHSykykListMinus(HSsnid ssnid, HSykyk sykyk) {
        // Every depreciation setting comes from the ID master; the end year passed here caps the
        // schedule in setCalcHSykykData.
        CalcHSykykDataRequest request = new CalcHSykykDataRequest();

        // 資産開始年月
        request.setSyokaidy(ssnid.getSyokaidy());
        // 償却方法コード
        request.setSsnsricd(ssnid.getSsnsricd());
        // 償却対象コード
        request.setSyotaikn(ssnid.getSyotaikn());
        // 耐用年数
        request.setTaiyonen(ssnid.getTaiyonen());
        // 残存取引コード表記
        request.setZznstikn(ssnid.getZznstikn());
        // 残存率
        request.setZanzonrt(ssnid.getZanzonrt());
        // 残存価値額
        request.setZanznyen(ssnid.getZanznyen());
        // 備忘価値額
        request.setBibouyen(ssnid.getBibouyen());
        // 償却経過コード
        request.setSykkeikn(ssnid.getSykkeikn());
        // 償却終了年度
        request.setSyurynen(ssnid.getSyurynen());

        // 再計算用コピー
        HSykyk calcHSykyk = new HSykyk();
        // calcHSykykData adds the row it receives as element 0 and overwrites its amount, so
        // working on a copy keeps the caller's sykyk unchanged.
        PropertyUtil.copyProperty(calcHSykyk, sykyk);
        // 資産償却計算情報の取得
        return calcHSykykData(request, calcHSykyk);
    }

    /**
     * 事業共用分償却額を計算し、資産識別IDマスタ情報と資産償却計算情報リストに設定する
     * 
     * @param ssnid 資産識別IDマスタ情報
     * @param sykyk 資産情報処理結果
     * @param sykykList 資産償却計算情報リスト
     */
    protected void setJysykyen(HSsnid ssnid, HSykyk sykyk, List<HSykyk> sykykList) {

        // 資産種類を取得
        String ssnidokn = getCodeUtilityService().getCode(KubunKanza.CODE_SSNIDO, ssnid.getSsnidocd()).getCdkan01();

        // 資産種類が共用資産、または法定共用資産である場合
        if (KubunKanza.SSNIDOKN_JYKYK.valueEquals(ssnidokn)
                || KubunKanza.SSNIDOKN_BAKYK.valueEquals(ssnidokn)) {

            // The shared-use portion is computed only when the kind code's cdkan01 marks a shared
            // or statutory-shared asset; every other kind leaves the list and ssnid untouched.
            CalcJysykyenRequest jysykyenRequest = new CalcJysykyenRequest();
            // 資産種類コード
            jysykyenRequest.setSsnidocd(ssnid.getSsnidocd());
            // 資産異動年月日
            jysykyenRequest.setSsnidody(ssnid.getSsnidody());
            // 資産開始年月
            jysykyenRequest.setSyokaidy(ssnid.getSyokaidy());
            // 償却方法コード
            jysykyenRequest.setSsnsricd(ssnid.getSsnsricd());
            // 償却対象コード
            jysykyenRequest.setSyotaikn(ssnid.getSyotaikn());
            // 償却終了年度
            jysykyenRequest.setSyurynen(ssnid.getSyurynen());
            // 償却額
            jysykyenRequest.setSykykyen(new BigDecimal(getSykykyen(sykykList,
                                                    Integer.valueOf(DateUtil.getNendo(ssnid.getSsnidody())))
                    .longValue()));
            // 事業共用分償却額計算
            BigDecimal jysykyen = calcJysykyen(jysykyenRequest, sykyk);
            // The whole portion replaces ssnid's jysykyen. The request above passes the
            // recalculated amount for the movement's fiscal year, which calcJysykyen subtracts
            // from the old row's amount.
            ssnid.setJysykyen(jysykyen.longValue());
            // The portion is added to whatever jysykyen the first row already holds instead of
            // overwriting it.
            sykykList.get(0).setJysykyen(sykykList.get(0).getJysykyen() + jysykyen.longValue());

            // 事業共用分償却額が0以外かつ年度リストが1件の場合、翌年度分を追加する
            if (BigDecimal.ZERO.compareTo(jysykyen) != 0
                    && sykykList.size() == 1) {
                // When the portion is non-zero and the schedule has only one year, a zero-amount
                // row for the following year is appended, so a next year exists after the
                // shared-use adjustment.
                HSykyk present = sykykList.get(0);
                HSykyk next = new HSykyk();
                next.setSsnidId(present.getSsnidId());
                next.setSsnidono(present.getSsnidono());
                // The new row is one year after the single row, for example 2021 after 2020, with
                // the same ID and movement number.
                next.setKaikenen(present.getKaikenen() + 1);
                // Every amount on the appended row starts at zero; the carry-forward values are
                // not derived from the present row.
                next.setKsstkyen(0L);
                next.setKsruiyen(0L);
                next.setZgstkyen(0L);
                next.setZgruiyen(0L);
                next.setSykykyen(0L);
                next.setJysykyen(0L);
                // The list is changed in place, so insertHSsnmsMinus inserts this extra row along
                // with the rest.
                sykykList.add(next);
            }

        }
    }

    /**
     * 償却額取得メソッド
     * 
     * @param sykykList 資産償却計算情報リスト
     * @param ssnidonen 抽出年度
     * @return 償却額
     */
    protected Long getSykykyen(List<HSykyk> sykykList, Integer ssnidonen) {
        // The result stays null when no row matches the fiscal year.
        Long sykykyen = null;

        // The loop does not break, so if two rows share the year the later row's amount wins.
        for (HSykyk selectSykyk : sykykList) {
            // 対象年度の償却額を取得する
            if (selectSykyk.getKaikenen().compareTo(ssnidonen) == 0) {
                // The match compares kaikenen and ssnidonen with compareTo, so it is by value and
                // not by Integer identity.
                sykykyen = selectSykyk.getSykykyen();
            }
        }

        // 償却額を返す(該当なしの場合はnull)
        return sykykyen;
    }

    /**
     * 資産識別ID移動(増)の情報を登録します。
     * (1) 資産償却計算情報の再計算と登録
     * (2) 資産償却マスタ情報のコピー
     * (3) 資産番号が空白の場合は資産番号を採番して登録
     * (4) 資産識別IDマスタに情報登録
     * (5) 機関資産情報の登録・更新
     *
     * @param sisan 機関資産情報
     * @param ssnid 資産識別IDマスタ情報
     * @param sykyk 資産情報処理結果
     * @throws SQLException 更新対象の資産異動情報が存在しない場合
     */
    @Override
    public void insertHSsnmsPlus(HSisan sisan, HSsnid ssnid, HSykyk sykyk) throws SQLException {

        // 資産計算情報をレファレンステーブルにコピー
        if (sykyk.getSsnidono() > 1) {
            // A reference copy is made only when a previous movement exists (ssnidono above 1).
            // For example, movement 2 stores the current figures as movement 1.
            HSykyk insertSykyk = new HSykyk();
            PropertyUtil.copyProperty(insertSykyk, sykyk);
            insertSykyk.setSsnidono(sykyk.getSsnidono() - 1);
            // The copy holds sykyk's figures before getCalcHSykykListPlus replaces the acquisition
            // and accumulated amounts on its own working copy.
            getHSykykDAO().insertHSykykReference(insertSykyk);
        }
        // 資産償却計算情報の再計算用API実行
        CalcHSykykDataResponse calcHSykykResponse = getCalcHSykykListPlus(ssnid, sykyk);

        // 資産償却計算情報を再計算データで更新
        List<HSykyk> sykykList = calcHSykykResponse.getHsykykList();
        // No shared-use adjustment runs on the increase path; the recalculated rows are inserted
        // exactly as calcHSykykData returned them.
        for (HSykyk newSykyk : sykykList) {
            getHSykykDAO().insert(newSykyk);
        }

        // 資産償却マスタ情報をコピー
        insertHSsnmsPlus(sisan, ssnid);

        // 機関資産情報の資産IDを取得　かつ　ssnidId用にsisanIdを設定
        if (StringUtil.notEmpty(sisan.getRowid()) && sisan.getSisanId() == null) {
            // 機関資産IDに用いるシーケンス値を取得
            ssnid.setSisanId(getHSisanDAO().findSisanId());
        }

        // 資産番号の新規登録
        if (StringUtil.isEmpty(ssnid.getSisanNo())) {
            // 資産番号作成
            HSsnno ssnno = createSisanno(sisan, ssnid);
            // The generated number is put on ssnid before insertHSsnidPlus copies it, so the ID
            // master row carries the same number as the new number row.
            ssnid.setSisanNo(ssnno.getSisanNo());
            // 資産番号マスタの登録
            getHSsnnoDAO().insert(ssnno);
        }

        // 資産識別IDマスタの追加
        insertHSsnidPlus(ssnid, sykykList, calcHSykykResponse);

        // 資産更新処理
        if (StringUtil.notEmpty(sisan.getRowid())) {

            // A present rowid with no sisanId means a new asset row is needed; its ID is the
            // sequence value fetched into ssnid earlier in this method.
            if (sisan.getSisanId() == null) {

                // 資産登録モードがinsertモードの場合、機関資産を追加
                HSisan insertHSisan = new HSisan();

                // Every property of sisan is copied, then sisanId is overwritten, because sisan
                // itself has no ID in this branch.
                PropertyUtil.copyProperty(insertHSisan, sisan);

                // ssnid already holds this value, so the new asset row and the ID master row share
                // one sisanId.
                insertHSisan.setSisanId(ssnid.getSisanId());

                // Even after this insert, the original asset row identified by rowid is still
                // updated below.
                getHSisanDAO().insertHSisanReference(insertHSisan);
            }

            // 更新番号・ROWIDの設定
            HSisan updateHSisan = new HSisan();
            // As in the decrease path, only updateno and rowid are populated for updateSelective.
            updateHSisan.setUpdateno(sisan.getUpdateno());
            // The rowid copied here is the one whose presence selected this branch.
            updateHSisan.setRowid(sisan.getRowid());

            // 機関資産情報更新
            int updateCount = getHSisanDAO().updateSelective(updateHSisan);
            // A zero count is raised as SQLException after all the inserts above have already run.
            if (updateCount == 0) {

                // 更新対象の資産異動情報が存在しません。
                throw new SQLException("更新対象の資産異動情報が存在しません。");
            }
        }
    }

    /**
     * 資産償却計算情報の再計算用API実行メソッド
     * 
     * @param ssnid 資産識別IDマスタ情報
     * @param sykyk 資産情報処理結果
     * @return CalcHSykykDataResponse 資産償却計算実行結果
     */
    protected CalcHSykykDataResponse getCalcHSykykListPlus(HSsnid ssnid, HSykyk sykyk) {
        // The settings are the same as in getCalcHSykykListMinus; the two differ only in the
        // amounts placed on the working copy below.
        CalcHSykykDataRequest request = new CalcHSykykDataRequest();

        // 資産開始年月
        request.setSyokaidy(ssnid.getSyokaidy());
        // 償却方法コード
        request.setSsnsricd(ssnid.getSsnsricd());
        // 償却対象コード
        request.setSyotaikn(ssnid.getSyotaikn());
        // 耐用年数
        request.setTaiyonen(ssnid.getTaiyonen());
        // 残存取引コード表記
        request.setZznstikn(ssnid.getZznstikn());
        // 残存率
        request.setZanzonrt(ssnid.getZanzonrt());
        // 残存価値額
        request.setZanznyen(ssnid.getZanznyen());
        // 備忘価値額
        request.setBibouyen(ssnid.getBibouyen());
        // 償却経過コード
        request.setSykkeikn(ssnid.getSykkeikn());
        // 償却終了年度
        request.setSyurynen(ssnid.getSyurynen());

        // 再計算用コピー
        HSykyk calcHSykyk = new HSykyk();
        // Copying first keeps the caller's sykyk unchanged when the amounts are overwritten and
        // calcHSykykData mutates the row.
        PropertyUtil.copyProperty(calcHSykyk, sykyk);

        // 取得額・累計額を資産識別IDマスタの値で設定
        calcHSykyk.setZgstkyen(ssnid.getSyutkyen());
        // The recalculation starts from the ID master's acquisition amount (syutkyen) and
        // accumulated amount (gnkruyen), not from the figures on the moved-from row.
        calcHSykyk.setZgruiyen(ssnid.getGnkruyen());

        // 資産償却計算情報の取得
        return calcHSykykData(request, calcHSykyk);
    }

    /**
     * 資産償却マスタ情報を登録する
     * 
     * @param sisan 機関資産情報
     * @param ssnid 資産識別IDマスタ情報
     */
    protected void insertHSsnmsPlus(HSisan sisan, HSsnid ssnid) {
        // The copy request names both the target (ssnidId, ssnidono) and the source (idmotId,
        // idmotino) of the movement.
        InsertHSsnmsPlusRequest plusRequest = new InsertHSsnmsPlusRequest();
        plusRequest.setSsnidId(ssnid.getSsnidId());
        plusRequest.setSsnidono(ssnid.getSsnidono());
        plusRequest.setIdmotId(ssnid.getIdmotId());
        plusRequest.setIdmotino(ssnid.getIdmotino());
        // idotsykn is set only in the branch where insertHSsnmsPlus will also create a new asset
        // row, because both test the same rowid-and-null-sisanId condition; otherwise it stays
        // unset.
        if (StringUtil.notEmpty(sisan.getRowid()) && sisan.getSisanId() == null) {
            plusRequest.setIdotsykn(KubunHojin.TAIHTIKN_YES.getValue());
        }
        // Which rows are copied is decided inside KanzComDAO.insertHSsnmsPlus from these keys.
        getKanzComDAO().insertHSsnmsPlus(plusRequest);
    }

    /**
     * 資産識別IDマスタ情報を登録する
     * 
     * @param ssnid 資産識別IDマスタ情報
     * @param sykykList 資産計算情報
     * @param calcHSykykResponse 資産償却計算実行結果
     */
    protected void insertHSsnidPlus(HSsnid ssnid, List<HSykyk> sykykList, CalcHSykykDataResponse calcHSykykResponse) {

        // The copy carries the number and sisanId already written to ssnid. Only zgsykyen and
        // syurynen are replaced below.
        HSsnid insertSsnid = new HSsnid();
        PropertyUtil.copyProperty(insertSsnid, ssnid);

        // 償却当年度抽出
        for (HSykyk findSykyk : sykykList) {
            // The first row whose year equals the movement date's fiscal year supplies zgsykyen.
            // If none matches, the copied value from ssnid stays.
            if (findSykyk.getKaikenen().compareTo(Integer.valueOf(DateUtil.getNendo(ssnid.getSsnidody()))) == 0) {
                // For example, a movement dated in fiscal 2021 takes the amount from the 2021 row.
                insertSsnid.setZgsykyen(findSykyk.getSykykyen());
                // The loop stops at the first match, unlike getSykykyen, which keeps the last one.
                break;
            }
        }

        // The end year is the one setCalcHSykykData may have moved earlier when the limit was
        // reached.
        insertSsnid.setSyurynen(calcHSykykResponse.getSyurynen());

        // Only the prepared copy is inserted; ssnid itself keeps its own zgsykyen and syurynen.
        getHSsnidDAO().insert(insertSsnid);

    }

    /**
     * <pre>
     * 資産償却計算情報の取得処理を行う
     *
     * @param request 資産償却計算引数
     * @param sykyk 資産情報処理結果
     * @return 資産償却計算実行結果
     * </pre>
     */
    @Override
    public CalcHSykykDataResponse calcHSykykData(CalcHSykykDataRequest request, HSykyk sykyk) {

        // The end year is first taken from the request and may be moved earlier by
        // setCalcHSykykData.
        CalcHSykykDataResponse response = new CalcHSykykDataResponse();

        // 資産償却計算情報(初期のものから計算したもの)
        List<HSykyk> sykykList = new ArrayList<HSykyk>();
        // The passed row becomes element 0 and its amount is overwritten, so callers pass a copy
        // when they need the original.
        sykykList.add(sykyk);

        // 処理結果を設定
        // 償却終了年度
        response.setSyurynen(request.getSyurynen());

        // 創業時下渡残存額
        BigDecimal zanznyen = BigDecimal.ZERO;

        // 限度償却額
        BigDecimal limitSykykyen = BigDecimal.ZERO;

        // Residual value and the depreciation limit are computed only for depreciable assets; for
        // others both stay zero. Example for the rate method: 1,000,000 acquired at rate 10 gives
        // 1,000,000 × 10 / 100 = 100,000 residual, rounded down, and a limit of 900,000.
        if (KubunHojin.TAIHTIKN_YES.valueEquals(request.getSyotaikn())) {
            // 下渡残存方式を取得
            if (KubunKanza.ZZNSTIKN_ZANZONRT.valueEquals(request.getZznstikn())) {
                // Only the integer value of the rate is used, and a missing rate counts as zero,
                // making the limit the full acquisition amount.
                if (request.getZanzonrt() != null) {
                    // 100分率で割るため
                    zanznyen = new BigDecimal(sykyk.getZgstkyen().longValue()).multiply(new BigDecimal(request.getZanzonrt().intValue())).
                            divide(CALC_HUNDRED, 0, RoundingMode.DOWN);
                } else {
                    // Zero residual here leaves the limit equal to zgstkyen.
                    zanznyen = BigDecimal.ZERO;
                }

                // 限度償却額 = 創業時取得額 - 創業時下渡残存額
                limitSykykyen = new BigDecimal(sykyk.getZgstkyen().longValue()).subtract(zanznyen);

            } else if (KubunKanza.ZZNSTIKN_ZANZNYEN.valueEquals(request.getZznstikn())) {
                // The fixed-amount method takes the residual as given, so 100,000 against
                // 1,000,000 also yields a 900,000 limit.
                if (request.getZanznyen() != null) {
                    zanznyen = request.getZanznyen();
                } else {
                    // A missing fixed residual likewise counts as zero.
                    zanznyen = BigDecimal.ZERO;
                }

                // 限度償却額 = 創業時取得額 - 創業時下渡残存額
                limitSykykyen = new BigDecimal(sykyk.getZgstkyen().longValue()).subtract(zanznyen);

            } else if (KubunKanza.ZZNSTIKN_BIBOUYEN.valueEquals(request.getZznstikn())) {
                // 創業時下渡残存額 = ０
                zanznyen = BigDecimal.ZERO;

                // 限度償却額 = 創業時取得額 - 備忘価額
                limitSykykyen = new BigDecimal(sykyk.getZgstkyen().longValue()).subtract(request.getBibouyen());
            }
        }

        // If zznstikn matches none of the three methods, both values stay zero, and the cap test
        // in setCalcHSykykData compares against a zero limit.
        return setCalcHSykykData(response, request, sykykList, zanznyen, limitSykykyen, sykyk);

    }

    /**
     * <pre>
     * 資産情報償却計算の結果をセットする
     *
     * @param response 資産償却計算結果
     * @param request 資産償却計算引数
     * @param sykykList 資産計算情報
     * @param zanznyen 残存価値額
     * @param limitSykykyen 限度償却額
     * @param sykyk 資産情報処理結果
     * @return 資産償却計算結果が格納された資産償却計算実行結果
     * </pre>
     */
    protected CalcHSykykDataResponse setCalcHSykykData(CalcHSykykDataResponse response, CalcHSykykDataRequest request,
            List<HSykyk> sykykList, BigDecimal zanznyen, BigDecimal limitSykykyen, HSykyk sykyk) {
        // The index starts at -1 because it is incremented at the top of each pass, so the first
        // pass works on element 0.
        int i = -1;
        // continueFlg lets the loop keep going through years before the start year even though
        // their amount is zero.
        boolean continueFlg;

        // Each pass computes one year's amount, and setSykykListForNewHSykyk may append the next
        // year for the following pass.
        do {
            // The flag is cleared every pass, so only a year before the start year can set it.
            continueFlg = false;
            // After this line, i points at the row being calculated.
            i++;

            // 資産計算情報
            HSykyk selectSykyk = sykykList.get(i);
            // sykykyen stays zero for non-depreciable assets and for uniform years beyond the end
            // year; it is also used in the next-year test.
            BigDecimal sykykyen = BigDecimal.ZERO;
            // A non-depreciable asset gets a zero amount; setSykykListForNewHSykyk still runs for
            // it.
            if (KubunHojin.TAIHTIKN_NO.valueEquals(request.getSyotaikn())) {
                // 償却額をセット
                selectSykyk.setSykykyen(0L);

            } else if (KubunHojin.TAIHTIKN_YES.valueEquals(request.getSyotaikn())) {
                // 償却月数
                int sykykMonth = 0;

                // When the start year equals the row's year, the months run from the start month
                // to March. June gives 12 − (6 − 3) + 1 = 10, and February gives 12 − (2 + 9) + 1
                // = 2. Later years get 12.
                if (request.getSyokaidy() != null
                        && DateUtil.getNendo(request.getSyokaidy()) > selectSykyk.getKaikenen()) {
                    // 開始日の年度 > 取得年度の場合
                    // 償却月数を0をセット
                    sykykMonth = 0;
                    // For a year before the start year this keeps the loop running with a zero
                    // amount, so later rows are reached.
                    continueFlg = true;
                } else if (request.getSyokaidy() != null
                        // 開始日の年度 = 取得年度の場合
                        && DateUtil.getNendo(request.getSyokaidy()) == selectSykyk.getKaikenen()) {

                    // 開始日の月が４～１２ならば
                    if (YEAR_APRIL <= DateUtil.getMonth(request.getSyokaidy())
                            && DateUtil.getMonth(request.getSyokaidy()) <= YEAR_DECEMBER) {
                        // 開始日の月が４～１２の場合は、１２－（開始日の月ー３）＋１
                        sykykMonth = CALC_TWELVE.intValue() - (DateUtil.getMonth(request.getSyokaidy()) - CALC_THREE) + 1;
                    } else {
                        // 開始日の月が１～３の場合は、１２－（開始日の月＋９）＋１
                        sykykMonth = CALC_TWELVE.intValue() - (DateUtil.getMonth(request.getSyokaidy()) + CALC_NINE) + 1;
                    }
                } else {

                    // それ以外は、1年の償却をきかせるために12ヶ月
                    sykykMonth = CALC_TWELVE.intValue();
                }

                // 端数処理区分を取得
                String hasusrkn = getCodeUtilityService().getCode(KubunKanza.CODE_SSNSRI, request.getSsnsricd()).getCdkan09();

                // 均等償却額計算
                if (KubunKanza.SYKKEIKN_KINTOU.valueEquals(request.getSykkeikn())) {
                    // 指定期間内の場合に限り、償却額を算出
                    if (request.getSyurynen().intValue() >= sykyk.getKaikenen().intValue()) {
                        // The uniform method spreads (acquisition − accumulated − residual) over
                        // the years from the first row to the end year, using the first row sykyk
                        // on every pass. For example, (1,000,000 − 0 − 100,000) / 5 = 180,000. The
                        // straight-line branch below gives (1,000,000 − 100,000) / 5 = 180,000,
                        // then × 10 / 12 = 150,000, rounding each division by the code's mode.
                        sykykyen = new BigDecimal(sykyk.getZgstkyen().longValue() - sykyk.getZgruiyen().longValue()).
                                subtract(zanznyen).divide(new BigDecimal(request.getSyurynen().intValue()
                                        - sykyk.getKaikenen() + 1), 0, getRoundingMode(hasusrkn));
                    }
                } else {
                    // 定額償却額計算
                    sykykyen = new BigDecimal(sykyk.getZgstkyen().longValue()).subtract(zanznyen).
                        divide(new BigDecimal(request.getTaiyonen().intValue()), 0, getRoundingMode(hasusrkn)).
                            multiply(new BigDecimal(sykykMonth)).divide(CALC_TWELVE, 0, getRoundingMode(hasusrkn));
                }

                // 償却当年度が終了年度の場合または当年度の償却額合計が償却限度額以上となる場合
                if (selectSykyk.getKaikenen().equals(request.getSyurynen()) || new BigDecimal(selectSykyk.getZgruiyen().longValue()).add(sykykyen).compareTo(limitSykykyen) >= 0) {

                    // 償却額=限度償却額-累計
                    selectSykyk.setSykykyen((limitSykykyen.subtract(new BigDecimal(selectSykyk.getZgruiyen().longValue()))).longValue());
                    // 償却額が正の場合
                    if (selectSykyk.getSykykyen() > 0) {
                        // 償却終了年度を再セット
                        response.setSyurynen(selectSykyk.getKaikenen());
                    }
                    // 当年度の償却額合計が償却限度額未満の場合
                } else {
                    // 償却額=当年度の償却額(端数処理されたもの)
                    selectSykyk.setSykykyen(sykykyen.longValue());
                }

                // 償却額がマイナスの場合
                if (selectSykyk.getSykykyen() < 0) {
                    // 償却額を0にする。
                    selectSykyk.setSykykyen(0L);
                }
            }

            // 次年度計算
            setSykykListForNewHSykyk(sykykList, selectSykyk, sykykyen, limitSykykyen);

            // 次年度レコードが追加され、償却額が正または開始年度前の場合は継続
        } while (sykykList.size() == i + 2 && (sykykList.get(i).getSykykyen().compareTo(0L) > 0 || continueFlg));

        // 資産償却計算情報を設定
        response.setHsykykList(sykykList);
        // Rows reaching the end year or the limit get limit − accumulated, and negatives become 0.
        // The loop ends when no row was appended or the amount is not positive. With a 900,000
        // limit at 180,000 a year, the fifth year hits the cap and sets the end year, and the next
        // row ends at 0.
        return response;
    }

    /**
     * 次年度計算用のレコードを作成します。
     * 
     * @param sykykList 資産計算情報
     * @param selectSykyk 償却計算のレコード（年度単位）
     * @param sykykyen 当年度償却額
     * @param limitSykykyen 限度償却額
     */
    protected void setSykykListForNewHSykyk(List<HSykyk> sykykList, HSykyk selectSykyk, BigDecimal sykykyen, BigDecimal limitSykykyen) {
        // 繰越時取得額と取得額が不一致 or 繰越時累計と累計が不一致 or 償却額 > 0 or 累計+償却額 < 限度償却額の場合
        if (!selectSykyk.getKsstkyen().equals(selectSykyk.getZgstkyen())
                || !selectSykyk.getKsruiyen().equals(selectSykyk.getZgruiyen())
                || selectSykyk.getSykykyen().compareTo(0L) > 0
                || (BigDecimal.valueOf(selectSykyk.getZgruiyen())).add(sykykyen).compareTo(limitSykykyen) < 0) {

            // 次年度用情報を設定
            HSykyk newSykyk = new HSykyk();
            // A next-year row is added when the carried amounts differ from the current ones, when
            // the amount is positive, or when accumulated plus the computed amount is still below
            // the limit. A first row with ksstkyen 0 and zgstkyen above 0 therefore always gets a
            // successor.
            newSykyk.setSsnidId(selectSykyk.getSsnidId());
            // The new row keeps the same ID and movement number and sits one year later. Example:
            // 2020 with 1,000,000 acquired, 0 accumulated and 150,000 depreciated gives 2021 with
            // 1,000,000 carried and 150,000 accumulated.
            newSykyk.setSsnidono(selectSykyk.getSsnidono());
            // 現在の年度＋１
            newSykyk.setKaikenen(selectSykyk.getKaikenen() + 1);
            // 繰越時取得額←現在の取得額
            newSykyk.setKsstkyen(selectSykyk.getZgstkyen());
            // 繰越時累計←現在の累計＋現在の償却額
            newSykyk.setKsruiyen(selectSykyk.getZgruiyen() + selectSykyk.getSykykyen());
            // 創業時取得額←繰越時取得額
            newSykyk.setZgstkyen(newSykyk.getKsstkyen());
            // 創業時累計←繰越時累計
            newSykyk.setZgruiyen(newSykyk.getKsruiyen());
            // 償却額←0
            newSykyk.setSykykyen(0L);
            // 事業共有←0
            newSykyk.setJysykyen(0L);
            // 資産計算情報に追加
            sykykList.add(newSykyk);
        }
    }

    /**
     * 端数処理区分に対応する丸めモードを取得する
     *
     * @param hasusrkn
     *            端数処理区分
     * @return 端数処理区分に対応する丸めモード
     */
    protected RoundingMode getRoundingMode(String hasusrkn) {

        // A truncate code maps to DOWN, so 10 / 3 gives 3.
        if (KubunHojin.HASUSRKN_KIRIST.valueEquals(hasusrkn)) {
            return RoundingMode.DOWN;
        } else if (KubunHojin.HASUSRKN_KIRIAG.valueEquals(hasusrkn)) {
            // A round-up code maps to CEILING, so 10 / 3 gives 4; for negative values CEILING
            // moves toward zero.
            return RoundingMode.CEILING;
        } else if (KubunHojin.HASUSRKN_ROUND.valueEquals(hasusrkn)) {
            // A round-half code maps to HALF_UP, so 2.5 gives 3 and 2.4 gives 2.
            return RoundingMode.HALF_UP;
        } else {
            // 該当なしの場合は切り上げ
            return RoundingMode.CEILING;
        }
    }

    /**
     * 事業共用分償却額計算API<br>
     *
     * (1)償却対象が対象外の場合<br>
     * 　　Return 0 <br>
     *
     * (2)償却対象の場合<br>
     * 　　(A)償却開始年度・計算対象年度から開始月数を計算<br>
     * 　　(B)事業共用区分に従い償却月数を計算<br>
     * 　　　事業共用区分=当月の場合、異動月までの月数<br>
     * 　　　事業共用区分=前月の場合、異動月の前月までの月数<br>
     * 　　　事業共用区分=年の場合、年度末までの月数<br>
     * 　　(C)(償却額-引数の償却額)×償却月数÷当該年度の月数で計算<br>
     *
     * @param request 事業共用償却計算引数クラス
     * @param sykyk 資産償却計算マスタ
     * @return 事業共用分償却額
     */
    @Override
    public BigDecimal calcJysykyen(CalcJysykyenRequest request, HSykyk sykyk) {
        // 共用分償却額
        BigDecimal zysykyen = BigDecimal.ZERO;

        // 償却対象が対象外の場合
        if (KubunHojin.TAIHTIKN_NO.valueEquals(request.getSyotaikn())) {
            // A non-depreciable asset has no shared-use portion. A syotaikn that matches neither
            // value also ends with zero, through the initial value returned at the end.
            return BigDecimal.ZERO;
        }

        // 償却対象が償却対象の場合
        if (KubunHojin.TAIHTIKN_YES.valueEquals(request.getSyotaikn())) {

            // 共用区分
            String idjsykkn = getCodeUtilityService().getCode(KubunKanza.CODE_SSNIDO, request.getSsnidocd()).getCdkan02();

            // 共用区分が対象外の場合、償却しない
            if (KubunKanza.IDJSYKKN_NO.valueEquals(idjsykkn)) {
                // The kind code's cdkan02 decides the shared-use rule; the not-applicable value
                // gives no portion at all.
                return BigDecimal.ZERO;
            }

            // 年度計算
            // 開始月
            int fromMonth = DateUtil.getMonth(request.getSyokaidy());
            // 異動月
            int idouMonth = DateUtil.getMonth(request.getSsnidody());
            // 開始月数(年度の何か月目か)
            Integer syokaiMonth = null;

            // 償却開始年度 > 計算対象年度の場合
            if (DateUtil.getNendo(request.getSyokaidy()) > sykyk.getKaikenen()) {
                // 0を返す。
                return BigDecimal.ZERO;
            }

            // 償却開始年度 == 計算対象年度の場合
            if (DateUtil.getNendo(request.getSyokaidy()) == sykyk.getKaikenen()) {
                // 計算月数算出
                if (YEAR_APRIL <= fromMonth && fromMonth <= YEAR_DECEMBER) {
                    // The start month is turned into a fiscal-month index: June gives 6 − 3 = 3.
                    syokaiMonth = fromMonth - CALC_THREE;
                } else {
                    // January to March fall late in the fiscal year: February gives 2 + 9 = 11.
                    syokaiMonth = fromMonth + CALC_NINE;
                }
            } else {
                // 開始月数を１に設定
                syokaiMonth = 1;
            }

            // 事業共用分の償却月数
            Integer jysykMonth = null;

            // 共用区分=当月の場合
            if (KubunKanza.IDJSYKKN_TOUGET.valueEquals(idjsykkn)) {

                // In the same-month rule, months count from the start month up to and including
                // the movement month. A September movement with index 1 gives 9 − 3 − 1 + 1 = 6,
                // April to September.
                if (YEAR_APRIL <= idouMonth && idouMonth <= YEAR_DECEMBER) {
                    // This handles movement months April to December.
                    jysykMonth = idouMonth - CALC_THREE - syokaiMonth + 1;
                } else {
                    // A February movement with index 1 gives 2 + 9 − 1 + 1 = 11.
                    jysykMonth = idouMonth + CALC_NINE - syokaiMonth + 1;
                }
                // 前月までで償却
            } else if (KubunKanza.IDJSYKKN_ZENGET.valueEquals(idjsykkn)) {

                // The previous-month rule counts one month fewer than the same-month rule.
                if (YEAR_APRIL <= idouMonth && idouMonth <= YEAR_DECEMBER) {
                    // A September movement with index 1 gives 5, April to August.
                    jysykMonth = idouMonth - CALC_THREE - syokaiMonth;
                } else {
                    // A February movement with index 1 gives 10.
                    jysykMonth = idouMonth + CALC_NINE - syokaiMonth;
                }
                // 年度単位で償却
            } else if (KubunKanza.IDJSYKKN_NEN.valueEquals(idjsykkn)) {
                // The yearly rule counts to fiscal year end: index 1 gives 12, and index 3 (a June
                // start) gives 10.
                jysykMonth = CALC_TWELVE.intValue() - syokaiMonth + 1;
            }

            // 当年償却の対象外の場合に0円を返す。
            if (jysykMonth == null || jysykMonth < 0) {
                // jysykMonth is null when the code matches none of the three rules, and negative
                // when the movement precedes the start month; both give zero.
                return BigDecimal.ZERO;
            }

            // jnendoMonths is the divisor for the ratio and differs in the end year, as set below.
            Integer jnendoMonths = 0;
            // 計算対象年度は償却終了年度の場合
            if (request.getSyurynen().compareTo(sykyk.getKaikenen()) == 0) {
                // 開始月を取得
                // 4月の場合、12ヶ月分の計算を行う
                if (YEAR_APRIL == fromMonth) {
                    // In the end year an April start uses all 12 months.
                    jnendoMonths = YEAR_DECEMBER;
                } else if (YEAR_APRIL < fromMonth && YEAR_DECEMBER >= fromMonth) {
                    // For other April–December starts only the months before the start month
                    // count: a June start gives 6 − 3 − 1 = 2.
                    jnendoMonths = fromMonth - CALC_THREE - 1;
                } else {
                    // A February start gives 2 + 9 − 1 = 10.
                    jnendoMonths = fromMonth + CALC_NINE - 1;
                }

                // 計算した月が当該年度の月数を超える場合は月数を補正
                if (jysykMonth > jnendoMonths) {
                    // In the end year the shared months are capped at the year's months, so the
                    // ratio never goes above one there.
                    jysykMonth = jnendoMonths;
                }
            } else {
                // Outside the end year the divisor is the months from the start index to March: 12
                // for later years, 10 in a June start year.
                jnendoMonths = YEAR_DECEMBER - syokaiMonth + 1;
            }

            // 端数処理区分を取得
            String hasusrkn = getCodeUtilityService().getCode(KubunKanza.CODE_SSNSRI, request.getSsnsricd()).getCdkan09();

            // 償却月数と当該年度の月数から比率を算定して計算
            zysykyen = (new BigDecimal(sykyk.getSykykyen().longValue()).subtract(request.getSykykyen())
                    .multiply(new BigDecimal(jysykMonth))
                    .divide(new BigDecimal(jnendoMonths), 0, getRoundingMode(hasusrkn)));

        }

        // The portion is (the row's amount − the request's amount) × shared months / divisor,
        // rounded by the code's mode: (180,000 − 120,000) × 6 / 12 = 30,000.
        return zysykyen;
    }

    /**
     * 登録用リクエスト作成共通処理
     * @param request 登録用リクエストインターフェース
     * @return 作成後共通リクエスト
     */
    protected UpdateHSisanInfoRequest createInsertRequest(UpdateHSisanInfoRequest request) {
        // Both sequence values are taken before anything else, because the schedule rows, child
        // rows and ID master all need them.
        Long sisanId = getHSisanDAO().findSisanId();
        Long ssnidId = getHSsnidDAO().findSsnidId();
        // 機関資産IDにシーケンス値を設定
        request.getHsisan().setSisanId(sisanId);
        // 資産ID
        request.getHssnid().setSsnidId(ssnidId);
        // 当初資産ID
        request.getHssnid().setIdmotId(ssnidId);
        // 資産償却計算情報リスト作成
        CalcHSykykDataResponse sykcres = calcHSykyk(request);
        // The list must be stored before makeInsertInfo runs, because hssnidInfoMake reads its
        // first element.
        request.setHsykykList(sykcres.getHsykykList());
        // 登録用情報作成
        makeInsertInfo(request, sykcres);

        // This empty HSsnno is used only when the caller already supplied a number.
        HSsnno hSsnno = new HSsnno();

        // 資産番号が空の場合
        if (StringUtil.isEmpty(request.getHssnid().getSisanNo())) {
            // 資産番号採番
            hSsnno = createSisanno(request.getHsisan(), request.getHssnid());
            // リクエストに資産番号設定
            request.getHssnid().setSisanNo(hSsnno.getSisanNo());
        }
        // After the branch the number row always holds the ID master's number: either the caller's
        // or the one just generated.
        hSsnno.setSisanNo(request.getHssnid().getSisanNo());
        
        // リクエストに資産番号マスタ作成
        request.setHssnno(hSsnno);
        // The request is changed in place, so the caller's object and the returned one are the
        // same.
        return request;
    }

    /**
     * 更新用リクエスト作成共通処理
     * @param request 更新用リクエストインターフェース
     * @return 作成後共通リクエスト
     */
    protected UpdateHSisanInfoRequest createUpdateRequest(UpdateHSisanInfoRequest request) {
        // When keisanflg is false the response stays null; setRequestForHSsnid returns before it
        // would read it.
        CalcHSykykDataResponse sykykResponse = null;
        // 資産償却計算情報の取得
        if (request.isKeisanflg()) {
            // The same calcHSykyk as insert is used, so an update rebuilds the whole schedule from
            // the first year.
            sykykResponse = calcHSykyk(request);
            request.setHsykykList(sykykResponse.getHsykykList());
        }
        // 更新用情報作成
        setUpdateRequest(request, sykykResponse);
        // The request is changed in place and returned.
        return request;
    }

    /**
     * 更新情報作成共通処理
     * @param request 共通リクエスト
     * @param sykykResponse 資産償却計算共通レスポンス
     */
    protected void setUpdateRequest(UpdateHSisanInfoRequest request, CalcHSykykDataResponse sykykResponse) {
        // 取得年度
        request.getHsisan().setSyutknen(DateUtil.getNendo(request.getHsisan().getSyutokdy()));

        // 資産識別ID
        setRequestForHSsnid(request, sykykResponse);

        // 資産償却マスタ作成
        setRequestForHSsnmsList(request);

        // 添付ファイル管理情報
        setRequestForHSntfl(request);

        // 資産償却計算マスタ作成
        setRequestForHSykykList(request);
    }

    /**
     * 資産識別IDマスタ情報設定
     * @param request 資産識別IDマスタリクエスト
     * @param sykykResponse 資産償却計算共通レスポンス
     */
    protected void setRequestForHSsnid(UpdateHSisanInfoRequest request, CalcHSykykDataResponse sykykResponse) {
        // A movement update leaves the ID master fields as the caller sent them; updateIdo in
        // update receives them unchanged.
        if (request.isIdoflg()) {
            return;
        }
        // 業務種目コード
        request.getHssnid().setSsnidocd(request.getHsisan().getSsnsidcd());
        // 資産異動年月日
        request.getHssnid().setSsnidody(request.getHsisan().getSyutokdy());

        // Without recalculation the first-year amount and end year stay as sent, and the null
        // sykykResponse is never read.
        if (!request.isKeisanflg()) {
            return;
        }
        // 創業時償却額
        if (request.isKanendoflg()) {
            // For past-year entries the first-year amount is 0.
            request.getHssnid().setZgsykyen(0L);
        } else {
            Long sykykyen = request.getHsykykList().get(0).getSykykyen();
            // Otherwise the first row's amount, which is the schedule's first fiscal year, becomes
            // zgsykyen.
            request.getHssnid().setZgsykyen(sykykyen);
        }
        // 償却終了年度
        request.getHssnid().setSyurynen(sykykResponse.getSyurynen());
    }

    /**
     * 資産償却マスタ作成
     * @param request 資産償却マスタリクエスト
     */
    protected void setRequestForHSsnmsList(UpdateHSisanInfoRequest request) {
        // Only rows being created get keys and flags here; rows in the update and delete lists are
        // used as sent.
        for (HSsnms hssnms : request.getCreateHSsnmsList()) {
            // On update, idotsykn gets the depreciable-yes value, while makeInsertInfo on insert
            // uses IDOTAIKN_ITIBU instead.
            hssnms.setSsnidId(request.getHssnid().getSsnidId());
            // 資産異動番号
            hssnms.setSsnidono(request.getHssnid().getSsnidono());
            // 異動資産区分 設定
            hssnms.setIdotsykn(KubunHojin.TAIHTIKN_YES.getValue());
            // 有効レコード区分
            hssnms.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
        }
    }

    /**
     * 添付ファイル管理情報
     * @param request 添付ファイル管理情報リクエストインターフェース
     */
    protected void setRequestForHSntfl(UpdateHSisanInfoRequest request) {
        // Numbering restarts at 1 on every update, which matches the delete-and-reinsert done in
        // update.
        int i = 1;
        // Each row gets the asset's sisanId, so the whole list belongs to one asset.
        for (HSntfl hsntfl : request.getHsntflList()) {
            hsntfl.setSisanId(request.getHsisan().getSisanId());
            // 連番にi番目をセットする
            hsntfl.setFilrenno(i);
            // The counter rises once per row, so numbers follow list order without gaps.
            i++;
        }
    }

    /**
     * 資産償却計算マスタ作成
     * @param request 資産償却計算マスタリクエストインターフェース
     */
    protected void setRequestForHSykykList(UpdateHSisanInfoRequest request) {
        // Rows are rekeyed only after recalculation; otherwise the caller's list is unused by
        // update.
        if (request.isKeisanflg()) {
            for (HSykyk hSykyk : request.getHsykykList()) {
                // The keys match those insertHSykykForKeisanflg deletes by, so the new rows
                // replace the old ones.
                hSykyk.setSsnidId(request.getHssnid().getSsnidId());
                // 資産異動番号
                hSykyk.setSsnidono(request.getHssnid().getSsnidono());
            }
        }
    }

    /**
     * 資産償却計算共通処理
     * @param updateRequest 共通リクエスト
     * @return 資産償却計算共通レスポンス
     */
    protected CalcHSykykDataResponse calcHSykyk(UpdateHSisanInfoRequest updateRequest) {
        // 資産識別IDマスタ
        HSsnid hssnid = updateRequest.getHssnid();

        // 資産償却計算共通リクエストインターフェース
        CalcHSykykDataRequest request = new CalcHSykykDataRequest();

        // All depreciation settings come from the ID master; the end year is added below only for
        // depreciable assets.
        request.setSsnsricd(hssnid.getSsnsricd());
        request.setSyotaikn(hssnid.getSyotaikn());
        request.setSyokaidy(hssnid.getSyokaidy());
        request.setTaiyonen(hssnid.getTaiyonen());
        request.setZznstikn(hssnid.getZznstikn());
        request.setZanzonrt(hssnid.getZanzonrt());
        request.setZanznyen(hssnid.getZanznyen());
        request.setBibouyen(hssnid.getBibouyen());
        // For a non-depreciable asset syurynen stays unset, and setCalcHSykykData then gives a
        // zero amount.
        request.setSykkeikn(hssnid.getSykkeikn());

        // 償却対象=「1(対象)」の場合
        if (KubunHojin.TAIHTIKN_YES.valueEquals(hssnid.getSyotaikn())) {
            // syurynen stays null if sykkeikn matches neither straight-line nor uniform.
            Integer syurynen = null;

            // 定額の場合開始年度+耐用年数を償却終了年度とする。
            if (KubunKanza.SYKKEIKN_TEIGAK.valueEquals(hssnid.getSykkeikn())) {

                // Straight-line end year is the start fiscal year plus the useful life: a June
                // 2020 start with 5 years gives 2025.
                syurynen = (DateUtil.getNendo(hssnid.getSyokaidy()) + hssnid.getTaiyonen());

                // Because of the month check below, an April start gives 2024: the same five full
                // fiscal years with no partial year.
                Integer month = DateUtil.getMonth(hssnid.getSyokaidy());

                // 4月開始の場合は1年減らす
                if (month == YEAR_APRIL) {
                    // Only an April start is shortened; other months keep the partial first and
                    // last years.
                    syurynen--;
                }
            } else if (KubunKanza.SYKKEIKN_KINTOU.valueEquals(hssnid.getSykkeikn())) {
                // 償却終了年度を引数から取得する。
                if (updateRequest.isKanendoflg()) {
                    // 過年度フラグがtrueの場合は導入年度
                    syurynen = updateRequest.getDonyunen();
                } else {
                    // Uniform uses the donyunen for past-year entries and the start fiscal year
                    // otherwise.
                    syurynen = DateUtil.getNendo(hssnid.getSyokaidy());
                }
                // The end year is that base year + sykyknen − 1: 2020 with 5 years gives 2024.
                syurynen = syurynen + hssnid.getSykyknen() - 1;
            }
            // This end year is where the schedule's cap check ends depreciation.
            request.setSyurynen(syurynen);
        }

        // 資産償却計算情報
        HSykyk hsykyk = new HSykyk();

        // The seed row is keyed to the ID master's ssnidId; callers rekey the rows afterwards.
        hsykyk.setSsnidId(hssnid.getSsnidId());
        // The seed row always uses movement number 1, and setSykykListForNewHSykyk carries that
        // value to every later row.
        hsykyk.setSsnidono(1);

        // 過年度フラグがtrueの場合
        if (updateRequest.isKanendoflg()) {
            // For past-year entries the schedule starts at the donyunen, with the acquisition
            // amount already carried forward.
            hsykyk.setKaikenen(updateRequest.getDonyunen());
            hsykyk.setKsstkyen(hssnid.getSyutkyen());

            // 　繰越時累計額の設定
            if (KubunHojin.TAIHTIKN_YES.valueEquals(hssnid.getSyotaikn())) {
                // A depreciable asset carries the caller's zgruiyen as the amount already
                // depreciated.
                hsykyk.setKsruiyen(updateRequest.getZgruiyen());
            } else if (KubunHojin.TAIHTIKN_NO.valueEquals(hssnid.getSyotaikn())) {
                // A non-depreciable asset carries nothing.
                hsykyk.setKsruiyen(0L);
            }
        } else {
            // For current entries the first year is the acquisition date's fiscal year, with
            // nothing carried.
            hsykyk.setKaikenen(DateUtil.getNendo(updateRequest.getHsisan().getSyutokdy()));
            // A zero carry here against a positive acquisition amount forces
            // setSykykListForNewHSykyk to add at least a second year.
            hsykyk.setKsstkyen(0L);
            hsykyk.setKsruiyen(0L);
        }
        // The current acquisition amount is syutkyen in both cases.
        hsykyk.setZgstkyen(hssnid.getSyutkyen());
        // The current accumulated amount starts equal to the carried amount.
        hsykyk.setZgruiyen(hsykyk.getKsruiyen());
        // The shared-use amount starts at zero.
        hsykyk.setJysykyen(0L);

        // 資産償却計算共通APIに引数をセット
        return calcHSykykData(request, hsykyk);
    }

    /**
     * <pre>
     * 付番条件に従って新しい資産番号を採番します。
     *
     * @param sisan 機関資産
     * @param ssnid 資産識別IDマスタ
     * @return 採番した資産番号を設定した資産番号マスタ
     * </pre>
     */
    protected HSsnno createSisanno(HSisan sisan, HSsnid ssnid) {

        //   接頭辞を保持する領域
        StringBuilder settouji = new StringBuilder();
        //   接尾辞を保持する領域
        StringBuilder setsubiji = new StringBuilder();

        //   連番桁数の保持領域
        int renbanketa = 0;
        //   連番出現済みフラグ(以降の項目を接尾辞に付加する場合true）
        boolean fbnflg = false;
        //   業務種別
        String fbntsykn = KubunHojin.FBNTSYKN_SISAN.getValue();
        //   償却方法コード
        String fbnsricd = ssnid.getSsnsricd();

        // The conditions are used in the order the DAO returns them, and that order fixes the
        // number's layout. For example, year(4), serial(5), department(3) gives a 4-character
        // prefix, 5 serial digits and a 3-character suffix.
        List<HFbnjy> hfbnjy = getHFbnjyDAO().findHFbnjyList(fbntsykn, fbnsricd);
        // 付番条件ごとに資産番号の構成要素を組み立てる
        // 連番より前の項目は接頭辞、後の項目は接尾辞とする
        for (int i = 0; i < hfbnjy.size(); i++) {
            // An item before the serial condition goes to the prefix and an item after it goes to
            // the suffix.
            if (KubunKanza.FBNJYOKN_RENBAN.valueEquals(hfbnjy.get(i).getFbnjyokn())) {
                // If several serial conditions appear, the last one's digit count is used. If none
                // appears, renbanketa stays 0 and every item goes to the prefix.
                renbanketa = hfbnjy.get(i).getKetasuu();
                // From here on appendMojirt appends to the suffix.
                fbnflg = true;
            } else if (KubunKanza.FBNJYOKN_STKNEN.valueEquals(hfbnjy.get(i).getFbnjyokn())) {
                // 取得年度
                appendMojirt(String.valueOf(sisan.getSyutknen()), fbnflg, hfbnjy.get(i).getKetasuu(), settouji, setsubiji);
            } else if (KubunKanza.FBNJYOKN_SSNSRI.valueEquals(hfbnjy.get(i).getFbnjyokn())) {
                // 償却方法コード
                appendMojirt(ssnid.getSsnsricd(), fbnflg, hfbnjy.get(i).getKetasuu(), settouji, setsubiji);
            } else if (KubunKanza.FBNJYOKN_SBRDAI.valueEquals(hfbnjy.get(i).getFbnjyokn())) {
                // 資産分類(大分類)
                appendMojirt(ssnid.getSbrdaicd(), fbnflg, hfbnjy.get(i).getKetasuu(), settouji, setsubiji);
            } else if (KubunKanza.FBNJYOKN_SBRCYU.valueEquals(hfbnjy.get(i).getFbnjyokn())) {
                // 資産形態(中分類）
                appendMojirt(ssnid.getSbrcyucd(), fbnflg, hfbnjy.get(i).getKetasuu(), settouji, setsubiji);
            } else if (KubunKanza.FBNJYOKN_SBRSYO.valueEquals(hfbnjy.get(i).getFbnjyokn())) {
                // 資産形態(小分類)
                appendMojirt(ssnid.getSbrsyocd(), fbnflg, hfbnjy.get(i).getKetasuu(), settouji, setsubiji);
            } else if (KubunKanza.FBNJYOKN_BUMON.valueEquals(hfbnjy.get(i).getFbnjyokn())) {
                // 部門コード
                appendMojirt(ssnid.getBumoncd(), fbnflg, hfbnjy.get(i).getKetasuu(), settouji, setsubiji);
            }
        }

        // 連番を取得
        return createNewSisanNo(renbanketa, settouji, setsubiji);
    }

    /**
     * 桁数編集処理をするメソッドです。
     *
     * <pre>
     *  桁数条件に合わせて文字列を編集する。
     * （不足分は文字列の先頭に埋め文字を付与し、超過分は切り捨てる。)
     *
     * @param getMojiData
     *            情報
     * @param fbnflg
     *            連番出現済みフラグ
     * @param ketaqsuu
     *            桁数
     * @param settouji
     *            接頭辞
     * @param setsubiji
     *            接尾辞
     * </pre>
     */
    protected void appendMojirt(String getMojiData, boolean fbnflg, int ketaqsuu, StringBuilder settouji, StringBuilder setsubiji) {

        // null からの引数の調整
        String value = StringUtil.nullToEmpty(getMojiData);

        // 引数文字列の編集
        StringBuilder sb = new StringBuilder();

        // 付加文字の付与（桁数－現在の文字列長）文字列の先頭に埋め文字を付ける
        for (int i = 0; i < ketaqsuu - value.length(); i++) {

            // One pad character is added for each character the value is short of; a value at or
            // over the length gets none.
            sb.append(KubunHojin.TEISUKN_PADDEMPYONO.getValue());
        }
        // 文字列の先頭から桁数分を取り出す(桁数が足りない場合はそのまま出力)
        int endIndex;
        // Longer values are cut to the first ketaqsuu characters: "AB" with 4 gets two pad
        // characters plus "AB", and "ABCDEF" with 4 becomes "ABCD".
        if (value.length() >= ketaqsuu) {
            endIndex = ketaqsuu;
        } else {
            endIndex = value.length();
        }
        // A null input became an empty string above, so it turns into pad characters only.
        sb.append(value.substring(0, endIndex));

        // フラグが立っている場合は接尾辞、そうでない場合は接頭辞に追加する
        if (fbnflg) {
            // The suffix is chosen once a serial condition has been seen earlier in the list.
            setsubiji.append(sb);
        } else {
            settouji.append(sb);
        }
    }

    /**
     * 最新資産番号を取得する。
     *
     * @param renbanketa
     *            連番桁数
     * @param settouji
     *            接頭辞
     * @param setsubiji
     *            接尾辞
     * @return 資産番号マスタ
     *
     * @exception SisannoOverflowException
     *                採番した資産番号が付番桁数を超えた場合
     */
    protected HSsnno createNewSisanNo(int renbanketa, StringBuilder settouji, StringBuilder setsubiji) {

        // The DAO looks up the next serial from the prefix, suffix, match pattern, zero format and
        // digit count.
        FindNewSisanNoRequest fnsnr = new FindNewSisanNoRequest();
        fnsnr.setSettouji(settouji.toString());
        fnsnr.setSetsubiji(setsubiji.toString());
        // The pattern holds only the prefix and the serial digits; the suffix is passed
        // separately.
        fnsnr.setPattern(createPattern(renbanketa, settouji));
        // The format string is FM padded with the zero character out to FM's length plus
        // renbanketa.
        fnsnr.setFormatZero(StringUtil.formatLengthLeft(FM, FM.length() + renbanketa, ZERO));
        // 連番桁数
        fnsnr.setRenbanketa(renbanketa);

        //   最新資産番号の取得
        String sisanNo = getKanzComDAO().findSinSisanNo(fnsnr);

        //   付番桁数
        int fubanketa = settouji.length() + setsubiji.length() + renbanketa;

        // 資産番号の桁数が付番桁数を超えた場合はエラー
        if (sisanNo.length() > fubanketa) {
            // The expected length is prefix + suffix + serial digits. With 4 + 3 + 5 = 12, a
            // 13-character result is rejected with SisannoOverflowException, before any row is
            // written.
            throw new SisannoOverflowException("KZ-00001");
        }

        //   新資産番号に最新の連番をセット
        HSsnno hssnno = new HSsnno();
        // The number returned by the DAO is used as is.
        hssnno.setSisanNo(sisanNo);

        // This row is returned unsaved; insert or insertHSsnmsPlus writes it later.
        return hssnno;
    }

    /**
     * create pattern.
     *
     * @param renbanketa
     *            連番桁数
     * @param settouji
     *            setting part
     * @return pattern
     */
    protected String createPattern(int renbanketa, StringBuilder settouji) {

        // The pattern is anchored at both ends, so only values with exactly this prefix and serial
        // length match.
        StringBuilder sb = new StringBuilder();
        // 始まり
        sb.append('^');
        // 接頭辞
        sb.append(settouji.toString());

        // 連番桁数分の数字
        for (int i = 0; i < renbanketa; i++) {
            // Each serial digit adds one \d: prefix "2020" with 3 digits gives ^2020\d\d\d$.
            sb.append(YD);
        }
        // 終わり
        sb.append(GYOMUTU);

        // The prefix is inserted into the pattern as it stands, with no quoting.
        return sb.toString();
    }

    /**
     * 資産情報登録用の情報を作成します。
     * @param request 資産情報追加論理リクエストBean
     * @param sykcres 資産計算アプリケーションのレスポンスBean
     */
    protected void makeInsertInfo(UpdateHSisanInfoRequest request, CalcHSykykDataResponse sykcres) {

        // 取得年度
        request.getHsisan().setSyutknen(DateUtil.getNendo(request.getHsisan().getSyutokdy()));
        // 資産識別IDマスタ設定処理
        hssnidInfoMake(request);

        // 償却終了年度を設定
        request.getHssnid().setSyurynen(sykcres.getSyurynen());

        // 資産償却マスタの登録用情報を設定
        for (HSsnms hssnms : request.getCreateHSsnmsList()) {
            // 資産識別ID
            hssnms.setSsnidId(request.getHssnid().getSsnidId());
            // 資産異動番号
            hssnms.setSsnidono(request.getHssnid().getSsnidono());
            // 異動資産区分
            hssnms.setIdotsykn(KubunKanza.IDOTAIKN_ITIBU.getValue());

            // Created depreciation master rows are marked with the valid-record value.
            hssnms.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
        }

        // 添付ファイル管理マスタの登録用情報を設定
        int i = 0;
        // Attachments are numbered from 1 because the counter rises before it is set; this matches
        // setRequestForHSntfl.
        for (HSntfl hsntfl : request.getHsntflList()) {

            // 機関資産ID
            hsntfl.setSisanId(request.getHsisan().getSisanId());
            // The numbers follow list order without gaps.
            i++;
            // 連番にi番目をセットする
            hsntfl.setFilrenno(i);
        }
        // j marks the first calculation row, which gets different carry values in current-year
        // entries.
        int j = 0;

        // The list is the one calcHSykyk produced and createInsertRequest stored on the request.
        for (HSykyk hsykyk : request.getHsykykList()) {
            // Each row takes the new ssnidId and movement number 1 from the ID master.
            hsykyk.setSsnidId(request.getHssnid().getSsnidId());
            // 資産異動番号
            hsykyk.setSsnidono(request.getHssnid().getSsnidono());

            // Past-year entries carry the acquisition amount on every row.
            if (request.isKanendoflg() == false) {

                // In current-year entries only the first row starts with nothing carried.
                if (j == 0) {
                    // A zero carry on the first row marks the acquisition year.
                    hsykyk.setKsstkyen(0L);
                    hsykyk.setKsruiyen(0L);
                    // This sets the same value hssnidInfoMake already copied from the first row.
                    request.getHssnid().setZgsykyen(hsykyk.getSykykyen());
                } else {
                    // Later rows carry the full acquisition amount.
                    hsykyk.setKsstkyen(request.getHssnid().getSyutkyen());
                    // The carried accumulated amount equals the row's current accumulated amount
                    // from the schedule.
                    hsykyk.setKsruiyen(hsykyk.getZgruiyen());
                }
            } else {
                // Here the first row also carries the acquisition amount, because it was acquired
                // in an earlier year.
                hsykyk.setKsstkyen(request.getHssnid().getSyutkyen());
                hsykyk.setKsruiyen(hsykyk.getZgruiyen());
            }
            // Every row's current acquisition amount becomes syutkyen, whatever the schedule set.
            hsykyk.setZgstkyen(request.getHssnid().getSyutkyen());
            // Shared-use amounts start at zero on insert.
            hsykyk.setJysykyen(0L);
            // j counts rows only to tell the first row from the rest.
            j++;
        }

    }

    /**
     * 資産識別IDマスタを作成します。
     * @param request 資産情報追加論理リクエストBean
     */
    protected void hssnidInfoMake(UpdateHSisanInfoRequest request) {
        // 資産異動番号
        request.getHssnid().setSsnidono(1);
        // 機関資産情報ID
        request.getHssnid().setSisanId(request.getHsisan().getSisanId());
        // 業務種目コード
        request.getHssnid().setSsnidocd(request.getHsisan().getSsnsidcd());
        // 資産増減区分(増加)
        request.getHssnid().setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());
        // 資産異動日
        request.getHssnid().setSsnidody(request.getHsisan().getSyutokdy());
        // 元入累計額
        request.getHssnid().setGnkruyen(0L);
        // 事業共有償却額
        request.getHssnid().setJysykyen(0L);

        // hsykykList must already be set, because the current-year branch reads its first row;
        // createInsertRequest stores it before calling makeInsertInfo. Past-year entries start
        // with 0.
        if (request.isKanendoflg()) {
            request.getHssnid().setZgsykyen(0L);
        } else {
            request.getHssnid().setZgsykyen(request.getHsykykList().get(0).getSykykyen());
        }
        // 会社コード
        request.getHssnid().setKaisyocd(request.getKaisyocd());

        // 異動事由コード
        request.getHssnid().setSidryucd(null);
        // 備忘価値額
        request.getHssnid().setBikykyen(null);
        // 残り価値額コード
        request.getHssnid().setBkykkzcd(null);
        // 備忘価値額コードシーケンス
        request.getHssnid().setBkkskId(null);
        // 異動元資産番号
        request.getHssnid().setIdmotino(1);
    }
}
