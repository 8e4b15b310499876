/*
 * Processes one CSV row per call against a master table chosen by the bean's target data code. The
 * column count is checked first, then every key column. The row is looked up by its unique column
 * for the KYOSY and GAKSE targets and by its primary key for the others. Unless
 * CSVUploadUtil.isEmptyCodeChk skips them, required-value and code-existence checks run next. The
 * row is then added, updated or deleted: generic targets go through NativeSqlDAO with column lists
 * built from table metadata, while KYOSY and GAKSE rows are written to KOJINTBL, the password
 * table, their own table and S_KYOIPKKN, with an explicit commit or rollback. CSV column n is list
 * index n-1 and pairs with the n-th metadata column, and every check and result is recorded in the
 * bean's check-state map keyed by Kubun.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.SKyoipkkn;
import com.belnonex.campus.domain.syllabus.SKyoipkknPK;
import com.belnonex.campus.domain.syllabus.SSyozk;
import com.belnonex.campus.domain.syllabus.SSyozkPK;
import com.belnonex.campus.domain.syllabus.app.MasterDataCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.app.SysadAppService;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.MasterDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.domain.syllabus.dao.GakseDAO;
import com.belnonex.campus.domain.syllabus.dao.IDConvertDAO;
import com.belnonex.campus.domain.syllabus.dao.KojinDAO;
import com.belnonex.campus.domain.syllabus.dao.KyosyDAO;
import com.belnonex.campus.domain.syllabus.dao.NativeSqlDAO;
import com.belnonex.campus.domain.syllabus.dao.PaswdDAO;
import com.belnonex.campus.domain.syllabus.dao.SCrclmDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyoipkknDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyoipstDAO;
import com.belnonex.campus.domain.syllabus.dao.SSyozkDAO;
import com.belnonex.campus.domain.syllabus.util.CSVUploadUtil;
import com.belnonex.campus.domain.syllabus.util.CodeCdkanUtil;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DigestUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.exception.CampusRuntimeException;
import com.belnonex.campus.framework.util.logging.Logger;

import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * CSVアップロード処理
 */
public class MasterDataCSVUploadAppServiceImpl implements MasterDataCSVUploadAppService {

	/** ログ */
	private static final Logger logger = Logger.getLogger(MasterDataCSVUploadAppServiceImpl.class);

	/** yyyyMMddHHmmss */
	private static SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");

	/** パスワードテーブルの個人管理番号のインデックス */
	private static final int PASWD_KOJINID_INDEX = 2;
	/** カラム名 KOJIN_ID */
	private static final String KOJIN_ID = "KOJIN_ID";
	/**
	 * isIDMetaData compares this against an upper-cased metadata column name, so it must stay
	 * upper case; it also names the single condition column for the GAKSETBL existence check.
	 */
	private static final String GAKSE_ID = "GAKSE_ID";
	/**
	 * Serves as both the condition column names and the source column names in
	 * verifyGAKRISYUCodeExist, so the two arrays always pair by position.
	 */
	private static final String[] GAKSE_CODE_COLUMN_NAMES = {
		GAKSE_ID,
	};
	/**
	 * The ID column for the KYOSY target; values in this column are run through convKyosyGakseID
	 * before they are queried or written.
	 */
	private static final String KYOSYOID = "KYOSYOID";
	/**
	 * The column that isUniqueIDMetaData treats as unique for the GAKSE target, and so the lookup
	 * key in isExistUnique.
	 */
	private static final String GAKSEKNO = "GAKSEKNO";
	/**
	 * The unique column for the KYOSY target; it is also the single key column built by
	 * getFindByStaffnoColumnList.
	 */
	private static final String STAFF_NO = "STAFF_NO";
	/**
	 * Literal table names passed straight to NativeSqlDAO writes and to log messages, independent
	 * of the table name that CodeCdkanUtil derives.
	 */
	private static final String GAKSETBL_TABLE_NAME = "GAKSETBL";
	private static final String KYOSYTBL_TABLE_NAME = "KYOSYTBL";
	private static final String KOJINTBL_TABLE_NAME = "KOJINTBL";
	private static final String S_KYOIPKKN_TABLE_NAME = "S_KYOIPKKN";

	/** テーブル S_SYOZK のコードカラム */
	private static final String[] SYOZK_CODE_COLUMN_NAMES = {
		"SETTI_CD",
		"SYOZKCD1",
		"SYOZKCD2",
		"SYOZKCD3",
		"SYOZKCD4",
		"SYOZKCD5",
	};

	/** テーブル名 S_CRCLM */
	private static final String S_CRCLM_TABLE_NAME = "S_CRCLM";
	/**
	 * The condition column used by verifyBUNYACodeExist against S_CRCLM; its value is read from
	 * the uploaded row at this column's position.
	 */
	private static final String[] CRCLM_CODE_COLUMN_NAMES = {
		"CRCLUMCD",
	};

	/** テーブル名 S_KOUGI */
	private static final String S_KOUGI_TABLE_NAME = "S_KOUGI";
	/**
	 * Three condition columns for the S_KOUGI check; createQuery pairs element i with element i of
	 * the source array, so reordering this array changes nothing as long as both arguments are
	 * this same array.
	 */
	private static final String[] KOUGI_CODE_COLUMN_NAMES = {
		"RISYUNEN",
		"SEMEKIKN",
		"KOUGICD",
	};
	/** カラム CODE_KN */
	private static final String CODE_KN_COLUMN_NAME = "CODE_KN";

	/**
	 * Map keys used in each entry that getAsdpgPgopeIdList builds from the parsed property pairs.
	 */
	private static final String KEY_ASDPG_ID = "asdpg_id";
	private static final String KEY_PGOPE_ID = "pgope_id";

	private NativeSqlDAO nativeSqlDAO;

	/**
	 * Backs convKyosyGakseID, through which every KYOSY and GAKSE ID conversion in this class
	 * passes.
	 */
	private IDConvertDAO idconvertDAO;

	private GakseDAO gakseDAO;

	private KyosyDAO kyosyDAO;

	private KojinDAO kojinDAO;

	/**
	 * Used for the password merge and delete calls in kyosyGakseDataMerge and
	 * kyosyGakseDataDelete.
	 */
	private PaswdDAO paswdDAO;

	private SCrclmDAO crclmDAO;

	private SSyozkDAO syozkDAO;

	/**
	 * Looks up, merges and deletes S_KYOIPKKN entries keyed by kyosyoid and risyunen.
	 */
	private SKyoipkknDAO kyoipkknDAO;

	private SKyoipstDAO kyoipstDAO;

	/**
	 * Read through getPaswdAppService to check whether a password key already exists before a
	 * merge in ADD mode.
	 */
	private PaswdAppService paswdAppService;

	private SysadAppService sysadAppService;

	private SylCommonAppService commonAppService;

	/**
	 * Entry point for one row: validates it, decides whether the record exists, sets the delete
	 * flag and add/update mode on the bean, then calls uploadOneData, which reads those two
	 * fields. Problems go into bean.getCheckState(), and the same bean instance is returned in
	 * every case.
	 */
	@Override
	public MasterDataCSVUploadBean uploadCSV(MasterDataCSVUploadBean bean) {
		logger.debug("■MasterDataCSVUploadAppServiceImpl.uploadCSV() # start");
		Code targetDataCode = bean.getTargetDataCode();
		// The table name and the defined column count both come from the target data code, so the
		// code must be one that CodeCdkanUtil knows.
		String tableName = CodeCdkanUtil.getTableName(targetDataCode);
		logger.debug("TargetTable tableName[%s]", tableName);
		// indexSize is the defined CSV column count; it also locates the delete flag in the last
		// defined column.
		int indexSize = CodeCdkanUtil.getIndexSize(targetDataCode);
		boolean isKyosyGakse = false;
		String codeNo = bean.getTargetDataCode().getComp_id().getCodeNo();
		// The OR-assignments make isKyosyGakse true when the code number matches either target,
		// which switches the existence lookup and the write path.
		isKyosyGakse |= KubunSyllabus.TARGET_TABLE_KYOSY.valueEquals(codeNo);
		isKyosyGakse |= KubunSyllabus.TARGET_TABLE_GAKSE.valueEquals(codeNo);
		// CSVカラム数チェック
		if (!CSVUploadUtil.isOverColumnNum(bean.getCsvData(), indexSize, bean.getFileType()
			, bean.getCsvFileName(), bean.getCheckState())) {
			// When the column count check fails, only this warning is logged: no lookup or write
			// runs, and the bean goes back with whatever check state the util recorded.
			logger.warn("CSVカラム数チェック違反 入力CSVカラム数[%d],定義CSVカラム数[%d]", bean.getCsvData().size(), indexSize);
		} else {
			// The metadata list is in table column order; later checks index it with the same
			// position as the CSV value, for example CSV column 3 with metadata index 2.
			List<TableColumnMetaDataBean> columnMetaDataList = nativeSqlDAO.getTableMetaData(tableName);
			// The flag is the last defined column; with an indexSize of 10 it is csvData.get(9).
			String strDeleteflg = bean.getCsvData().get(indexSize - 1);
			logger.debug("削除フラグ[%s]", strDeleteflg);

			// A false result means at least one key column is empty and an ERR_PRIMARYKEY entry
			// has been recorded; nothing is written for this row.
			if (verifyPKColumnExist(bean, columnMetaDataList)) {
				// レコード存在チェック（教職員・学生はユニークコード）
				boolean isExistPKRecord = false;
				// For KYOSY and GAKSE the lookup uses the single unique column, STAFF_NO or
				// GAKSEKNO, instead of the primary key.
				if (isKyosyGakse) {
					isExistPKRecord = isExistUnique(bean, columnMetaDataList);
				} else {
					// A lookup error inside isExistPK is logged and counts as "not found", which
					// in ADDUPDATE mode leads to the add path.
					isExistPKRecord = isExistPK(bean, columnMetaDataList);
				}

				// チェック要否判定
				if (CSVUploadUtil.isEmptyCodeChk(bean.getImportMode(), strDeleteflg, isExistPKRecord)) {
					// 主キー重複チェック
					CSVUploadUtil.verifyDuplicatePK(bean.getImportMode(), isExistPKRecord, bean.getCheckState());
					// 必須チェック
					verifyEmpty(bean, columnMetaDataList);
					// コード存在チェック
					verifyCodeExist(bean, columnMetaDataList);
				}
				// 登録処理
				bean.setDeleteFlg(CSVUploadUtil.isDeleteFlg(strDeleteflg));
				// 新規追加^更新モード判定
				bean.setAddOrUpdateMode(getAddOrUpdateMode(bean.getImportMode(), isExistPKRecord));
				// Runs after setDeleteFlg and setAddOrUpdateMode because uploadOneData branches on
				// both. Validation outcomes reach it only through the check state handed to
				// CSVUploadUtil.checkUploadOneData.
				uploadOneData(bean);

			} else {
				// A missing key stops the row here; the detail is already in the check state under
				// ERR_PRIMARYKEY.
				logger.warn("主キーカラム取得チェック違反");
			}
		}
		logger.debug("■MasterDataCSVUploadAppServiceImpl.uploadCSV() # end");
		return bean;
	}

	@Override
	public MasterDataCSVUploadBean readPKInfoToCSV(MasterDataCSVUploadBean bean) {
		Integer[] pKeyIndexs = CodeCdkanUtil.getPKeyIndexs(bean.getTargetDataCode());
		bean.setKeyInfo(getKeyInfo(pKeyIndexs, bean.getCsvData()));
		return bean;
	}

	/**
	 * 新規追加^更新モード判定
	 * 
	 * @param importMode
	 * @param isExistPKRecord
	 * @return addOrUpdateMode
	 */
	protected Kubun getAddOrUpdateMode(Kubun importMode, boolean isExistPKRecord) {
		Kubun addOrUpdateMode;
		// Only ADDUPDATE is resolved against the lookup result; for example, ADDUPDATE with an
		// existing record gives IMPORT_TYPE_MODE_UPDATE, and without one it gives
		// IMPORT_TYPE_MODE_ADD.
		if (KubunSyllabus.IMPORT_TYPE_MODE_ADDUPDATE.getValue().equals(importMode.getValue())) {
			// 既にレコードが存在する場合
			if (isExistPKRecord) {
				// 更新
				addOrUpdateMode = KubunSyllabus.IMPORT_TYPE_MODE_UPDATE;
			} else {
				// 追加
				addOrUpdateMode = KubunSyllabus.IMPORT_TYPE_MODE_ADD;
			}
		} else {
			// Any other mode is returned as the same instance, so the reference comparisons in
			// uploadOneData still match the KubunSyllabus constants.
			addOrUpdateMode = importMode;
		}
		return addOrUpdateMode;
	}

	/**
	 * １件アップロード処理
	 * 
	 * @param bean
	 */
	protected void uploadOneData(MasterDataCSVUploadBean bean) {
		// Writes one row according to the mode and delete flag set by uploadCSV, then marks the
		// row as successful in the check state.
		logger.debug("■MasterDataCSVUploadAppServiceImpl.uploadOneData() # start");

		// The whole write is skipped when CSVUploadUtil.checkUploadOneData rejects the check state
		// built up by the earlier checks.
		if (CSVUploadUtil.checkUploadOneData(bean.getCheckState())) {
			// Recomputed from the code number so that this method does not depend on uploadCSV's
			// local variable.
			boolean isKyosyGakse = false;
			String codeNo = bean.getTargetDataCode().getComp_id().getCodeNo();
			isKyosyGakse |= KubunSyllabus.TARGET_TABLE_KYOSY.valueEquals(codeNo);
			isKyosyGakse |= KubunSyllabus.TARGET_TABLE_GAKSE.valueEquals(codeNo);

			// 登録範囲：追加
			if (KubunSyllabus.IMPORT_TYPE_MODE_ADD == bean.getAddOrUpdateMode()) {
				if (isKyosyGakse) {
					// The boolean passes true for the KYOSY target and false for GAKSE, which
					// selects the KYOSY or GAKSE column layout inside the merge.
					kyosyGakseDataMerge(bean, KubunSyllabus.TARGET_TABLE_KYOSY.valueEquals(codeNo));
				} else {
					// The generic insert takes every column of the row, with key flags from the
					// target's configured primary key numbers.
					masterDataInsert(bean);
				}
			} else if ((KubunSyllabus.IMPORT_TYPE_MODE_UPDATE == bean.getAddOrUpdateMode()) && bean.isDeleteFlg()) {
				// 登録範囲：更新 AND 削除フラグON
				if (isKyosyGakse) {
					// A delete happens only in UPDATE mode with the flag set; an ADD-mode row
					// whose delete flag is on still goes to the insert branch above.
					kyosyGakseDataDelete(bean, KubunSyllabus.TARGET_TABLE_KYOSY.valueEquals(codeNo));
				} else {
					masterDataDelete(bean);
				}
			} else {
				// 登録範囲：更新 AND 削除フラグOFF
				if (isKyosyGakse) {
					// Both ADD and UPDATE reach the same merge for KYOSY and GAKSE, which branches
					// on bean.getAddOrUpdateMode() internally.
					kyosyGakseDataMerge(bean, KubunSyllabus.TARGET_TABLE_KYOSY.valueEquals(codeNo));
				} else {
					masterDataUpdate(bean);
				}
			}
			// OK is stored with a null detail list; an ERR_ALREADYEXIST entry written by the merge
			// can sit in the map next to it.
			bean.getCheckState().put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_OK, null);
			logger.info("レコード追加・更新正常終了");
		}

		logger.debug("■MasterDataCSVUploadAppServiceImpl.uploadOneData() # end");
	}

	/**
	 * 主キーカラム番号情報存在チェック
	 * 
	 * @param bean
	 * @param columnMetaDataList
	 * @return true：問題なし false：問題あり
	 */
	protected boolean verifyPKColumnExist(MasterDataCSVUploadBean bean, List<TableColumnMetaDataBean> columnMetaDataList) {
		// Fails fast when the target code or CSV data is missing, since both are dereferenced for
		// every key column below.
		Assert.notNull(bean.getTargetDataCode(), "bean.getTargetDataCode()にnullを設定できません。");
		Assert.notNull(bean.getCsvData(), "bean.getCsvData()にnullを設定できません。");

		boolean rtn = true;

		// Every configured key number is checked, and an empty value does not stop the loop, so
		// all empty key columns are reported together.
		Integer[] pKeyIndexs = CodeCdkanUtil.getPKeyIndexs(bean.getTargetDataCode());
		for (Integer pkColumnNum : pKeyIndexs) {
			// CSVの主キーカラム番号からテーブル定義カラム番号に変換
			int pkColumnListIndex = pkColumnNum - 1;

			// A key number must fall inside the table's metadata; for example, key number 3
			// becomes index 2 and needs at least 3 metadata columns.
			Assert.isTrue(
					columnMetaDataList.size() > pkColumnListIndex,
					String.format("CSV主キーカラム番号[%d]にテーブル定義のカラム数[%d]以上の番号を指定できません。", pkColumnListIndex, columnMetaDataList.size()));

			// CSVカラムデータ取得
			String strData = bean.getCsvData().get(pkColumnListIndex);
			// 未入力チェック
			if (StringUtil.isEmpty(strData)) {
				// Records the column name from metadata at the same position, appending to any
				// names already stored under ERR_PRIMARYKEY.
				putErrorState(
						bean.getCheckState(),
						KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY,
						columnMetaDataList.get(pkColumnListIndex).getColumnName());
				rtn = false;
				logger.warn("主キーカラム取得チェック違反[%s]", columnMetaDataList.get(pkColumnListIndex).getColumnName());
			}
		}
		return rtn;
	}

	/**
	 * 必須入力チェック
	 * 
	 * @param bean
	 * @param columnMetaDataList
	 * @return true：問題なし false：問題あり
	 */
	protected boolean verifyEmpty(MasterDataCSVUploadBean bean, List<TableColumnMetaDataBean> columnMetaDataList) {
		Assert.notNull(bean.getTargetDataCode(), "bean.getTargetDataCode()にnullを設定できません。");
		Assert.notNull(bean.getCsvData(), "bean.getCsvData()にnullを設定できません。");

		boolean rtn = true;
		String codeNo = bean.getTargetDataCode().getComp_id().getCodeNo();
		// The KYOSY and GAKSE targets report the 1-based column number as text; all other targets
		// report the metadata column name at that position.
		if (KubunSyllabus.TARGET_TABLE_KYOSY.valueEquals(codeNo) || KubunSyllabus.TARGET_TABLE_GAKSE.valueEquals(codeNo)) {
			Integer[] requiredIndexs = CodeCdkanUtil.getRequiredIndexs(bean.getTargetDataCode());
			for (Integer requiredIndex : requiredIndexs) {
				// Required numbers are 1-based: required column 5 reads csvData.get(4).
				int essColumnListIndex = requiredIndex - 1;
				String strData = bean.getCsvData().get(essColumnListIndex);
				if (StringUtil.isEmpty(strData)) {
					putErrorState(
							bean.getCheckState(),
							KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ESSENTIAL,
							requiredIndex.toString());
					rtn = false;
					logger.warn("必須チェック違反 [%s]", requiredIndex.toString());
				}
			}
		} else {
			// A copy of the metadata list, used only for reading column names; the caller's list
			// is left as it was.
			List<TableColumnMetaDataBean> metaDataList = new ArrayList<>();
			metaDataList.addAll(columnMetaDataList);

			Integer[] requiredIndexs = CodeCdkanUtil.getRequiredIndexs(bean.getTargetDataCode());
			for (Integer requiredIndex : requiredIndexs) {
				int essColumnListIndex = requiredIndex - 1;
				String strData = bean.getCsvData().get(essColumnListIndex);
				if (StringUtil.isEmpty(strData)) {
					// The same position in metadata gives the name of the empty CSV column, for
					// example index 4 gives the fifth table column.
					String columnName = metaDataList.get(essColumnListIndex).getColumnName();
					putErrorState(
							bean.getCheckState(),
							KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ESSENTIAL,
							columnName);
					rtn = false;
					logger.warn("必須チェック違反 [%s]", columnName);
				}
			}
		}
		return rtn;
	}

	/**
	 * コード存在チェック
	 * 
	 * @param bean
	 * @param columnMetaDataList
	 * @return true：問題なし false：問題あり
	 */
	protected boolean verifyCodeExist(MasterDataCSVUploadBean bean, List<TableColumnMetaDataBean> columnMetaDataList) {
		// Starts false, so a target code that matches none of the five branches returns false
		// without adding a check-state entry.
		boolean rtn = false;
		String tableName = CodeCdkanUtil.getTableName(bean.getTargetDataCode());
		String codeNo = bean.getTargetDataCode().getComp_id().getCodeNo();
		if (KubunSyllabus.TARGET_TABLE_KYOSY.valueEquals(codeNo)) {
			// 所属コードテーブル 存在チェック
			logger.debug("教職員　所属コードチェック");
			// The KYOSY and GAKSE checks return only a boolean; the other three branches also
			// record ERR_CODE entries.
			rtn = verifyKYOSYCodeExist(tableName, bean, columnMetaDataList);
		} else if (KubunSyllabus.TARGET_TABLE_GAKSE.valueEquals(codeNo)) {
			logger.debug("学生　所属コードチェック");
			rtn = verifyGAKSECodeExist(tableName, bean, columnMetaDataList);
		} else if (KubunSyllabus.TARGET_TABLE_BUNYA.valueEquals(codeNo)) {
			logger.debug("分野系列　カリキュラムコードチェック");
			rtn = verifyBUNYACodeExist(tableName, bean, columnMetaDataList);
		} else if (KubunSyllabus.TARGET_TABLE_GAKRISYU.valueEquals(codeNo)) {
			logger.debug("履修講義　講義（履修年度、セメスタ期、講義コード）コードチェック");
			rtn = verifyGAKRISYUCodeExist(tableName, bean, columnMetaDataList);
		} else if (KubunSyllabus.TARGET_TABLE_CODE.valueEquals(codeNo)) {
			logger.debug("コード　コード種別チェック");
			// Compares the CSV's CODE_KN value with the code type chosen on the bean rather than
			// querying a table.
			rtn = verifyCODECodeExist(tableName, bean);
		}
		return rtn;
	}

	/**
	 * 教職員　所属コードチェック
	 * 
	 * @param tableName
	 * @param bean
	 * @param columnMetaDataList
	 * @return true：問題なし false：問題あり
	 */
	protected boolean verifyKYOSYCodeExist(String tableName, MasterDataCSVUploadBean bean,
			List<TableColumnMetaDataBean> columnMetaDataList) {
		boolean ret = false;
		// 所属コードチェック
		// CSVcodeData
		List<String> list = bean.getCsvData();
		// 検索条件
		SSyozkPK syozkPK = new SSyozkPK();
		// Reads six consecutive values from CSV positions 11 to 16, the same positions that
		// getKyosyNativeSQLColumns writes as setti_cd through syozkcd5.
		syozkPK.setSettiCd(list.get(11));
		syozkPK.setSyozkcd1(list.get(12));
		syozkPK.setSyozkcd2(list.get(13));
		syozkPK.setSyozkcd3(list.get(14));
		syozkPK.setSyozkcd4(list.get(15));
		syozkPK.setSyozkcd5(list.get(16));

		SSyozk syozk = syozkDAO.findSSyozk(syozkPK);
		// Passes only when the S_SYOZK row exists and its Kssyoflg equals TAISYOU_YES; a missing
		// row gives false.
		if (syozk != null && KubunCommon.TAISYOU_YES.valueEquals(syozk.getKssyoflg())) {
			ret = true;
		}
		return ret;
	}

	/**
	 * 学生　所属コードチェック
	 * 
	 * @param tableName
	 * @param bean
	 * @param columnMetaDataList
	 * @return true：問題なし false：問題あり
	 */
	protected boolean verifyGAKSECodeExist(String tableName, MasterDataCSVUploadBean bean,
			List<TableColumnMetaDataBean> columnMetaDataList) {
		// Starts true and is cleared by either failing check, so both lookups always run.
		boolean ret = true;
		// 所属コードチェック
		// CSVcodeData
		List<String> list = bean.getCsvData();
		// 検索条件
		SSyozkPK syozkPK = new SSyozkPK();
		// For GAKSE the six values sit one position later, 12 to 17, matching setti_cd through
		// syozkcd5 in getGakseNativeSQLColumns.
		syozkPK.setSettiCd(list.get(12));
		syozkPK.setSyozkcd1(list.get(13));
		syozkPK.setSyozkcd2(list.get(14));
		syozkPK.setSyozkcd3(list.get(15));
		syozkPK.setSyozkcd4(list.get(16));
		syozkPK.setSyozkcd5(list.get(17));

		SSyozk syozk = syozkDAO.findSSyozk(syozkPK);
		// A missing row, or a Gakseflg other than TAISYOU_YES, fails the check.
		if (syozk == null || !KubunCommon.TAISYOU_YES.valueEquals(syozk.getGakseflg())) {
			ret = false;
		}

		// カリキュラムコードチェック
		// 検索条件
		CrclmBean crclmBean = new CrclmBean();
		// Position 26 is the crclumcd column in the GAKSE layout; any S_CRCLM row found for that
		// code passes.
		crclmBean.setCrclumcd(list.get(26));

		SCrclm crclm = crclmDAO.findSCrclm(crclmBean);
		if (crclm == null) {
			ret = false;
		}
		return ret;
	}

	/**
	 * 所属コードSQL作成
	 * 
	 * @param condTableName
	 * @param csvData
	 * @param columnMetaDataList
	 * @return 条件格納NativeSQLColumnItemBean
	 */
	protected List<NativeSQLColumnItemBean> createsSyozkQuery(String condTableName, List<String> csvData,
			List<TableColumnMetaDataBean> columnMetaDataList) {
		// 抽出条件カラム
		String[] condColumnNames = SYOZK_CODE_COLUMN_NAMES;
		// CSVデータ取得元カラム
		String[] findColumnNames = SYOZK_CODE_COLUMN_NAMES;
		// Both arrays are the same six S_SYOZK columns, so each query column takes its value from
		// the uploaded row at the position of that same-named column in condTableName.
		return createQuery(findColumnNames, condTableName, condColumnNames, csvData, columnMetaDataList);
	}

	/**
	 * 分野系列　カリキュラムコードチェック
	 * 
	 * @param tableName
	 * @param bean
	 * @param columnMetaDataList
	 * @return true：問題なし false：問題あり
	 */
	protected boolean verifyBUNYACodeExist(String tableName, MasterDataCSVUploadBean bean
			, List<TableColumnMetaDataBean> columnMetaDataList) {
		// 抽出条件カラム
		String[] condColumnNames = CRCLM_CODE_COLUMN_NAMES;
		// 抽出条件テーブル
		String findTable = S_CRCLM_TABLE_NAME;
		// データ取得元カラム
		String[] findColumnNames = CRCLM_CODE_COLUMN_NAMES;
		// 条件格納NativeSQLColumnItemBean
		List<NativeSQLColumnItemBean> queryList = createQuery(findColumnNames, tableName, condColumnNames,
				bean.getCsvData(), columnMetaDataList);

		// The value is taken from the uploaded table's CRCLUMCD column position, and the query is
		// run against S_CRCLM.
		return codeExistChk(findTable, queryList, condColumnNames, bean.getCheckState());
	}

	/**
	 * 履修講義　講義（履修年度、セメスタ期、講義コード）コードチェック
	 * 
	 * @param tableName
	 * @param bean
	 * @param columnMetaDataList
	 * @return true：問題なし false：問題あり
	 */
	protected boolean verifyGAKRISYUCodeExist(String tableName, MasterDataCSVUploadBean bean
			, List<TableColumnMetaDataBean> columnMetaDataList) {
		// Uses &= so the S_KOUGI check and the GAKSETBL check both run even when the first one
		// fails.
		boolean ret = true;
		// 講義マスタ存在チェック
		// 抽出条件カラム
		String[] condColumnNames = KOUGI_CODE_COLUMN_NAMES;
		// 抽出条件テーブル
		String findTable = S_KOUGI_TABLE_NAME;
		// データ取得元カラム
		String[] findColumnNames = KOUGI_CODE_COLUMN_NAMES;
		// 条件格納NativeSQLColumnItemBean
		List<NativeSQLColumnItemBean> kougiQueryList = createQuery(
				findColumnNames, tableName, condColumnNames
				, bean.getCsvData(), columnMetaDataList);

		// The S_KOUGI query uses the row's RISYUNEN, SEMEKIKN and KOUGICD values, found by their
		// positions in the uploaded table.
		ret &= codeExistChk(findTable, kougiQueryList, condColumnNames, bean.getCheckState());

		// 学生存在チェック
		// 抽出条件カラム
		condColumnNames = GAKSE_CODE_COLUMN_NAMES;
		// 抽出条件テーブル
		findTable = GAKSETBL_TABLE_NAME;
		// データ取得元カラム
		findColumnNames = GAKSE_CODE_COLUMN_NAMES;
		// 条件格納NativeSQLColumnItemBean
		List<NativeSQLColumnItemBean> gakuseQueryList = createQuery(
				findColumnNames, tableName, condColumnNames
				, bean.getCsvData(), columnMetaDataList);

		// The GAKSETBL query sends the raw GAKSE_ID from the row; createQuery does not call
		// convKyosyGakseID.
		ret &= codeExistChk(findTable, gakuseQueryList, condColumnNames, bean.getCheckState());

		return ret;
	}

	/**
	 * コード種別チェック
	 * 
	 * @param tableName
	 * @param bean
	 * @return true：問題なし false：問題あり
	 */
	protected boolean verifyCODECodeExist(String tableName, MasterDataCSVUploadBean bean) {
		// 抽出条件カラム
		String condColumnName = CODE_KN_COLUMN_NAME;
		// 抽出条件メタデータ
		Map<String, TableColumnMetaDataBean> condTableMetaDataMap = nativeSqlDAO.getTableMetaDataMap(tableName);
		// The CODE_KN column must exist in the target table's metadata; its 1-based column number
		// picks the CSV value.
		TableColumnMetaDataBean condMetaData = condTableMetaDataMap.get(condColumnName);
		String inputCodeType = bean.getCsvData().get(condMetaData.getColumnNum() - 1);
		// The assertion only requires a selected code type when the CODE target is being checked.
		Assert.notNull(bean.getCodeTypeCode(), "コード選択時にbean.getCodeTypeCode()にnullを設定できません");
		String selectedCodeType = bean.getCodeTypeCode().getComp_id().getCodeNo();

		// Exact string comparison; a null CSV value gives false because equals is called on the
		// selected code number.
		boolean rtn = selectedCodeType.equals(inputCodeType);
		if (!rtn) {
			logger.warn("コードチェック違反[%s]", condColumnName);
			List<String> moreInfoList = new ArrayList<>();
			moreInfoList.add(condColumnName);
			// put replaces any earlier ERR_CODE list with a list that holds only CODE_KN.
			bean.getCheckState().put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE, moreInfoList);
		}
		return rtn;
	}

	/**
	 * コード存在チェック
	 * 
	 * @param tableName
	 * @param queryList
	 * @param condColumnNames
	 * @param checkState
	 * @return true：問題なし false：問題あり
	 */
	protected boolean codeExistChk(String tableName, List<NativeSQLColumnItemBean> queryList
			, String[] condColumnNames, Map<Kubun, List<String>> checkState) {

		boolean rtn = false;
		// An exception from the existence query is logged and leaves rtn false, so a failed query
		// is reported as a missing code.
		try {
			rtn = nativeSqlDAO.isExistRecord(tableName, queryList);
		} catch (Exception e) {
			logger.warn("コードチェック処理時に異常発生[%s]", e);
		}
		if (!rtn) {
			logger.warn("コードチェック違反[%s]", Arrays.toString(condColumnNames));
			// The detail stored under ERR_CODE is the list of condition column names, replacing
			// any earlier ERR_CODE entry.
			List<String> moreInfoList = Arrays.asList(condColumnNames);
			checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE, moreInfoList);
		}

		return rtn;
	}

	/**
	 * @param column
	 * @param type
	 * @param value
	 * @return NativeSQLColumnItemBean
	 */
	protected NativeSQLColumnItemBean getColumnBean(String column, int type, Object value) {
		// Shorthand for a non-key item; see the four-argument form.
		return getColumnBean(column, type, value, false);
	}

	/**
	 * @param column
	 * @param type
	 * @param value
	 * @param isPrimary
	 * @return NativeSQLColumnItemBean
	 */
	protected NativeSQLColumnItemBean getColumnBean(String column, int type, Object value, boolean isPrimary) {
		// Builds column metadata from just a name and a java.sql.Types code; value must be
		// non-null, since toString is called on it.
		NativeSQLColumnItemBean columnBean = new NativeSQLColumnItemBean();
		columnBean.setColumnMetaData(new TableColumnMetaDataBean(column, type));
		columnBean.setValue(value.toString());
		columnBean.setPrimaryFlg(isPrimary);
		return columnBean;
	}

	/**
	 * @param metadata
	 * @param value
	 * @param isPrimary
	 * @return NativeSQLColumnItemBean
	 */
	protected NativeSQLColumnItemBean getColumnBean(TableColumnMetaDataBean metadata, Object value, boolean isPrimary) {
		// Reuses existing metadata with its name, type and position, and stores the value as a
		// string.
		NativeSQLColumnItemBean columnBean = new NativeSQLColumnItemBean();
		columnBean.setColumnMetaData(metadata);
		columnBean.setValue(value.toString());
		columnBean.setPrimaryFlg(isPrimary);
		return columnBean;
	}

	/**
	 * @param metadata
	 * @param value
	 * @return NativeSQLColumnItemBean
	 */
	protected NativeSQLColumnItemBean getColumnBean(TableColumnMetaDataBean metadata, Object value) {
		// Shorthand for a non-key item built from existing metadata.
		return getColumnBean(metadata, value, false);
	}

	/**
	 * 条件格納NativeSQLColumnItemBeanリスト取得
	 * 
	 * @param findColumnNames
	 *            データ取得元カラム
	 * @param condTableName
	 *            抽出条件カラムが存在するテーブル
	 * @param condColumnNames
	 *            抽出条件カラム
	 * @param csvData
	 *            コードチェック対象のCSVレコードデータリスト
	 * @param columnMetaDataList
	 *            コードチェック対象のCSVレコード用メタデータリスト
	 */
	protected List<NativeSQLColumnItemBean> createQuery(String[] findColumnNames, String condTableName
			, String[] condColumnNames, List<String> csvData
			, List<TableColumnMetaDataBean> columnMetaDataList) {

		// Arrays must have equal length because index i of findColumnNames names the query column
		// while index i of condColumnNames says where the value is.
		Assert.notEmpty(condTableName, "condTableNameにnull,空文字を設定できません。");
		Assert.notEmpty(csvData, "csvDataにnull,空を設定できません。");
		Assert.isTrue(
				findColumnNames.length == condColumnNames.length, "検索条件のカラム名数とCSVデータ取得元のカラム名数が一致しません。");

		List<NativeSQLColumnItemBean> queryList = new ArrayList<>();

		// Every condition column has to be present in this map; a missing name gives null metadata
		// and the next statement fails.
		Map<String, TableColumnMetaDataBean> condTableMetaDataMap = nativeSqlDAO.getTableMetaDataMap(condTableName);
		for (int i = 0; i < condColumnNames.length; i++) {
			TableColumnMetaDataBean condMetaData = condTableMetaDataMap.get(condColumnNames[i]);
			// For example, if CRCLUMCD is the fourth column of condTableName, the value is
			// csvData.get(3), the SQL type comes from that metadata, and the column name comes
			// from findColumnNames.
			queryList.add(getColumnBean(findColumnNames[i], condMetaData.getSqlType(), csvData.get(
					condMetaData.getColumnNum() - 1)));
		}
		return queryList;
	}

	/**
	 * 主キーの存在チェック
	 * 
	 * @param bean
	 * @param columnMetaDataList
	 * @return
	 */
	protected boolean isExistPK(MasterDataCSVUploadBean bean, List<TableColumnMetaDataBean> columnMetaDataList) {
		// Builds a query from every configured key column of the row and asks NativeSqlDAO whether
		// such a record exists.
		Assert.notNull(bean.getTargetDataCode(), "bean.getTargetDataCode()にnullを設定できません。");
		Assert.notNull(bean.getCsvData(), "bean.getCsvData()にnullを設定できません。");

		String tableName = CodeCdkanUtil.getTableName(bean.getTargetDataCode());
		Integer[] pkColumnNums = CodeCdkanUtil.getPKeyIndexs(bean.getTargetDataCode());
		List<NativeSQLColumnItemBean> queryList = new ArrayList<>();
		for (int i = 0; i < pkColumnNums.length; i++) {
			int pkColumnNum = pkColumnNums[i];
			// 主キーカラムのリスト上の位置
			int pkColumnListIndex = pkColumnNum - 1;
			// Key numbers are 1-based; key 1 reads csvData.get(0) and pairs with the first
			// metadata column.
			String strData = bean.getCsvData().get(pkColumnListIndex);

			// 主キーカラムメタデータ
			TableColumnMetaDataBean metaData = columnMetaDataList.get(pkColumnListIndex);
			// 教員・学生の場合
			if (isIDMetaData(bean, metaData)) {
				// Applies only to the column that isIDMetaData selects for the target (KYOSYOID,
				// or GAKSE_ID for GAKSE and GAKRISYU), so the stored numeric form is what is
				// searched.
				strData = convKyosyGakseID(strData);
			}

			NativeSQLColumnItemBean columnItem = new NativeSQLColumnItemBean();
			columnItem.setColumnMetaData(metaData);
			columnItem.setValue(strData);
			// 主キーにする
			columnItem.setPrimaryFlg(true);
			queryList.add(columnItem);
		}

		boolean isExist = false;
		try {
			// A query exception is logged and the method returns false, as if no record exists.
			isExist = nativeSqlDAO.isExistRecord(tableName, queryList);
		} catch (Exception e) {
			logger.warn("主キー情報からのレコード存在チェック時に異常発生[%s]", e);
		}
		return isExist;
	}

	/**
	 * ユニークキーの存在チェック
	 * 
	 * @param bean
	 * @param columnMetaDataList
	 * @return
	 */
	protected boolean isExistUnique(MasterDataCSVUploadBean bean, List<TableColumnMetaDataBean> columnMetaDataList) {
		// Finds a record by the target's unique column (STAFF_NO or GAKSEKNO) instead of the
		// primary key.
		Assert.notNull(bean.getTargetDataCode(), "bean.getTargetDataCode()にnullを設定できません。");
		Assert.notNull(bean.getCsvData(), "bean.getCsvData()にnullを設定できません。");

		String tableName = CodeCdkanUtil.getTableName(bean.getTargetDataCode());
		List<NativeSQLColumnItemBean> queryList = new ArrayList<>();
		// Walks columns in order and stops at the shorter of the row and the metadata list.
		for (int i = 0; i < bean.getCsvData().size() && columnMetaDataList.size() > i; i++) {
			String strData = bean.getCsvData().get(i);

			// カラムメタデータ
			TableColumnMetaDataBean metaData = columnMetaDataList.get(i);
			// 教員・学生の場合
			if (isIDMetaData(bean, metaData)) {
				strData = convKyosyGakseID(strData);
			}

			// Unique項目の場合、1件のみ取得
			if (isUniqueIDMetaData(bean, metaData)) {
				// Only the first unique column is added, flagged as key, and the loop ends; if no
				// column matches, the query list stays empty.
				queryList.add(getColumnBean(metaData, strData, true));
				break;
			}

		}

		boolean isExist = false;
		try {
			isExist = nativeSqlDAO.isExistRecord(tableName, queryList);
		} catch (Exception e) {
			logger.warn("主キー情報からのレコード存在チェック時に異常発生[%s]", e);
		}
		return isExist;
	}

	/**
	 * Uses the same unique-column lookup as isExistUnique, but sends the CSV value without any ID
	 * conversion.
	 */
	protected boolean isExistSKyosy(MasterDataCSVUploadBean bean, List<TableColumnMetaDataBean> metaDatas) {
		Assert.notNull(bean.getTargetDataCode(), "bean.getTargetDataCode()にnullを設定できません。");
		Assert.notNull(bean.getCsvData(), "bean.getCsvData()にnullを設定できません。");

		String tableName = CodeCdkanUtil.getTableName(bean.getTargetDataCode());
		List<NativeSQLColumnItemBean> queryList = new ArrayList<>();
		for (int i = 0; i < bean.getCsvData().size() && metaDatas.size() > i; i++) {
			String strData = bean.getCsvData().get(i);

			// カラムメタデータ
			TableColumnMetaDataBean metaData = metaDatas.get(i);

			// Unique項目の場合、1件のみ取得
			if (isUniqueIDMetaData(bean, metaData)) {
				queryList.add(getColumnBean(metaData, strData, true));
				break;
			}

		}

		boolean isExist = false;
		try {
			isExist = nativeSqlDAO.isExistRecord(tableName, queryList);
		} catch (Exception e) {
			logger.warn("主キー情報からのレコード存在チェック時に異常発生[%s]", e);
		}
		return isExist;
	}

	/**
	 * 主キー情報取得
	 * 
	 * @param pkColumnNums
	 * @param csvData
	 */
	protected String getKeyInfo(Integer[] pkColumnNums, List<String> csvData) {

		// Builds the key text by joining the key values with underscores; key numbers beyond the
		// end of the row are skipped.
		Assert.notNull(pkColumnNums, "targetDataCodeにnullを設定できません。");
		Assert.notNull(csvData, "csvDataにnullを設定できません。");

		StringBuilder strKeyInfo = new StringBuilder();
		try {
			for (int i = 0; i < pkColumnNums.length; i++) {
				int pkColumnIndex = pkColumnNums[i] - 1;
				// With key numbers {1, 3} and data [A, B, C], the loop appends "_A" and "_C".
				if (csvData.size() > pkColumnIndex) {
					// CSVカラムデータ取得
					String strData = csvData.get(pkColumnIndex);
					// 主キーをアンダースコア区切りで連結
					strKeyInfo.append("_");
					strKeyInfo.append(strData);
				}
			}
			// Drops the leading underscore, so the example gives "A_C". If nothing was appended,
			// the call throws on the empty builder, the catch logs, and an empty string is
			// returned.
			strKeyInfo.deleteCharAt(0);
		} catch (Exception e) {
			logger.warn("主キー情報取得失敗");
		}
		return strKeyInfo.toString();
	}

	/**
	 * CSVカラム番号における主キーマップ取得
	 * 
	 * @param targetDataCode
	 * @return
	 */
	protected Map<Integer, Integer> getCSVPKColumnNumMap(Code targetDataCode) {
		// Maps each 1-based key number to itself; callers use only containsKey, so the map works
		// as a set of key positions.
		Map<Integer, Integer> retMap = new HashMap<>();
		Integer[] pks = CodeCdkanUtil.getPKeyIndexs(targetDataCode);
		for (Integer pk : pks) {
			retMap.put(pk, pk);
		}
		return retMap;
	}

	/**
	 * チェック結果状態を設定
	 * 
	 * @param checkState
	 * @param errorKubun
	 * @param moreInfo
	 */
	protected void putErrorState(Map<Kubun, List<String>> checkState, Kubun errorKubun, String moreInfo) {
		Assert.notNull(checkState, "checkStateにnullを設定できません。");
		// Adds to an existing detail list for the same Kubun, so two empty key columns give one
		// ERR_PRIMARYKEY entry that lists both names.
		if (checkState.containsKey(errorKubun)) {
			checkState.get(errorKubun).add(moreInfo);
		} else {
			List<String> moreInfoList = new ArrayList<>();
			moreInfoList.add(moreInfo);
			checkState.put(errorKubun, moreInfoList);
		}
	}

	/**
	 * マスターデータ追加
	 * 
	 * @param bean
	 */
	@Override
	public void masterDataInsert(MasterDataCSVUploadBean bean) {
		// Inserts every column of the row; keyInfo appears only in the log line.
		Assert.notNull(bean, "beanにnullを設定できません。");
		String tableName = CodeCdkanUtil.getTableName(bean.getTargetDataCode());

		List<NativeSQLColumnItemBean> columnList = getColumnList(bean);

		logger.info("[%s]レコード追加 key[%s]", tableName, bean.getKeyInfo());
		nativeSqlDAO.insert(tableName, columnList);
	}

	/**
	 * マスターデータ更新
	 * 
	 * @param bean
	 */
	@Override
	public void masterDataUpdate(MasterDataCSVUploadBean bean) {
		// Sends all columns of the row; the key items carry the primary flag set from the target's
		// configured key numbers.
		Assert.notNull(bean, "beanにnullを設定できません。");
		String tableName = CodeCdkanUtil.getTableName(bean.getTargetDataCode());

		List<NativeSQLColumnItemBean> columnList = getColumnList(bean);

		logger.info("[%s]レコード更新 key[%s]", tableName, bean.getKeyInfo());
		nativeSqlDAO.update(tableName, columnList);
	}

	/**
	 * マスターデータ削除
	 * 
	 * @param bean
	 */
	@Override
	public void masterDataDelete(MasterDataCSVUploadBean bean) {
		// Builds the same full column list as insert and update, so the whole row must still be
		// present even though only a delete runs.
		Assert.notNull(bean, "beanにnullを設定できません。");
		String tableName = CodeCdkanUtil.getTableName(bean.getTargetDataCode());

		List<NativeSQLColumnItemBean> columnList = getColumnList(bean);

		logger.info("[%s]レコード削除 key[%s]", tableName, bean.getKeyInfo());
		nativeSqlDAO.delete(tableName, columnList);
	}

	/**
	 * 教職員・学生データ追加・更新
	 * 
	 * @param bean
	 * @param isKyosy
	 */
	protected void kyosyGakseDataMerge(MasterDataCSVUploadBean bean, boolean isKyosy) {
		// Writes KOJINTBL, the password row, the KYOSY or GAKSE table and, for KYOSY, S_KYOIPKKN,
		// all through no-transaction calls, then commits once at the end.
		logger.debug("◆kyosyGakseDataMerge() #init");
		try {
			// The kojin ID for the lookup comes from CSV position 1; an empty value becomes null.
			Integer kojinId = toInteger(bean.getCsvData().get(1));

			// Collects the names of records already present in ADD mode; they end up in a single
			// ERR_ALREADYEXIST entry.
			StringBuilder existEntities = new StringBuilder();
			Kubun importType = bean.getAddOrUpdateMode();

			Kojin kojin = kojinDAO.findKojin(kojinId);
			List<NativeSQLColumnItemBean> columns = null;
			// The KOJINTBL columns come from positions 42 to 61 for KYOSY and from positions 39 to
			// 58 for GAKSE.
			if (isKyosy) {
				columns = getKyosyKojinNativeSQLColumns(bean);
			} else {
				columns = getGakseKojinNativeSQLColumns(bean);
			}
			// ADD inserts the KOJINTBL row only when findKojin returned nothing, otherwise notes
			// it as existing; every other mode updates it unconditionally.
			if (KubunSyllabus.IMPORT_TYPE_MODE_ADD == importType) {
				if (kojin == null) {
					nativeSqlDAO.insertNoTransaction(KOJINTBL_TABLE_NAME, columns);
				} else {
					existEntities.append("個人");
				}
			} else {
				nativeSqlDAO.updateNoTransaction(KOJINTBL_TABLE_NAME, columns);
			}

			// Built from the password block of the row, with the password value hashed.
			Paswd paswd = getPaswd(bean, isKyosy);
			if (KubunSyllabus.IMPORT_TYPE_MODE_ADD == importType) {
				// In ADD mode an existing password key is left untouched and is not reported as
				// existing.
				if (getPaswdAppService().findUniquePaswdByPrimaryKey(paswd.getComp_id()) == null) {
					paswdDAO.mergePaswdNoTransaction(paswd);
				}
			} else {
				// In update mode the password rows are deleted by kojin ID first, then the new row
				// is merged.
				paswdDAO.deletePaswdForKojinIdNoTransaction(paswd);
				paswdDAO.mergePaswdNoTransaction(paswd);
			}

			if (isKyosy) {
				columns = getKyosyNativeSQLColumns(bean);
				if (KubunSyllabus.IMPORT_TYPE_MODE_ADD == importType) {
					// The KYOSY table insert runs in ADD mode even when KOJINTBL already had the
					// row.
					nativeSqlDAO.insertNoTransaction(KYOSYTBL_TABLE_NAME, columns);
				} else {
					nativeSqlDAO.updateNoTransaction(KYOSYTBL_TABLE_NAME, columns);
				}

				// The converted ID is passed to Integer.valueOf below, so IDConvertDAO must return
				// a numeric string.
				String kyosyoid = convKyosyGakseID(bean.getCsvData().get(0));

				// 教員入力期間設定のエンティティ作成・登録
				Integer risyunen = null;
				// The risyunen comes from the SYLUNPRP_REGISTNEN property and must parse as an
				// integer.
				risyunen = Integer.valueOf(SyllabusUnprpUtil
						.getProperty(KubunSyllabus.SYLUNPRP_REGISTNEN.getValue()));
				// An existing S_KYOIPKKN entry in ADD mode is only reported; in every other case
				// an entry is merged.
				if ((KubunSyllabus.IMPORT_TYPE_MODE_ADD == importType)
						&& (null != kyoipkknDAO.findSKyoipkknByPK(Integer.valueOf(kyosyoid), risyunen))) {
					if (existEntities.length() > 0) {
						existEntities.append("、");
					}
					existEntities.append("教員入力期間設定");
				} else {
					// Only the key (kyosyoid and risyunen) is set on the new entity before the
					// merge with "all".
					SKyoipkkn kyoipkkn = new SKyoipkkn(new SKyoipkknPK());
					kyoipkkn.getComp_id().setKyosyoid(Integer.valueOf(kyosyoid));
					kyoipkkn.getComp_id().setRisyunen(risyunen);
					kyoipkknDAO.mergeSKyoipkkn(kyoipkkn, "all");
					logger.info("[%s]レコード追加 key[%s]", S_KYOIPKKN_TABLE_NAME, kyosyoid);
				}
			} else {
				columns = getGakseNativeSQLColumns(bean);
				if (KubunSyllabus.IMPORT_TYPE_MODE_ADD == importType) {
					nativeSqlDAO.insertNoTransaction(GAKSETBL_TABLE_NAME, columns);
				} else {
					nativeSqlDAO.updateNoTransaction(GAKSETBL_TABLE_NAME, columns);
				}
			}

			// The names are joined into one string, for example the KOJINTBL and S_KYOIPKKN names
			// separated by "、", and stored as the single detail.
			if (existEntities.length() > 0) {
				List<String> data = new ArrayList<>();
				data.add(existEntities.toString());
				bean.getCheckState().put(
						KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_ALREADYEXIST, data);
			}

			String tableName = CodeCdkanUtil.getTableName(bean.getTargetDataCode());
			logger.info("[%s]レコード追加 key[%s]", tableName, bean.getKeyInfo());

			// Commits all the preceding no-transaction writes together; a CampusRuntimeException
			// rolls them back and is rethrown, while other exceptions are only logged.
			TransactionUtil.commit();
		} catch (CampusRuntimeException e) {
			logger.debug("エラー発生のためロールバック key[%s]", bean.getKeyInfo());
			TransactionUtil.rollback();
			throw e;
		} catch (Exception e) {
			logger.error(e, "");
		}
		logger.debug("◆kyosyGakseDataMerge() #end");
	}

	/**
	 * 学生データNativeSQLColumn取得
	 * 
	 * @param bean
	 * @return
	 */
	protected List<NativeSQLColumnItemBean> getGakseNativeSQLColumns(MasterDataCSVUploadBean bean) {
		// Column names must exist in the target table's metadata in upper case; getColumnItem
		// asserts this for each name.
		List<String> list = bean.getCsvData();
		String table = CodeCdkanUtil.getTableName(bean.getTargetDataCode());
		Map<String, TableColumnMetaDataBean> meta = nativeSqlDAO.getTableMetaDataMap(table);
		// The GAKSE layout covers positions 0 to 32, with position 0 converted and flagged as key.
		String gakseid = convKyosyGakseID(list.get(0));
		List<NativeSQLColumnItemBean> columns = new ArrayList<>();
		columns.add(getColumnItem(meta, "gakse_id", gakseid, true));
		columns.add(getColumnItem(meta, "kojin_id", list.get(1), false));
		columns.add(getColumnItem(meta, "gakse_no", list.get(2), false));
		columns.add(getColumnItem(meta, "ssgakflg", list.get(3), false));
		columns.add(getColumnItem(meta, "gaksekno", list.get(4), false));
		columns.add(getColumnItem(meta, "zaisekkn", list.get(5), false));
		columns.add(getColumnItem(meta, "zaikn", list.get(6), false));
		columns.add(getColumnItem(meta, "gaksyucd", list.get(7), false));
		columns.add(getColumnItem(meta, "gakseikn", list.get(8), false));
		columns.add(getColumnItem(meta, "syomei_c", list.get(9), false));
		columns.add(getColumnItem(meta, "syomei_k", list.get(10), false));
		columns.add(getColumnItem(meta, "syomei_e", list.get(11), false));
		columns.add(getColumnItem(meta, "setti_cd", list.get(12), false));
		columns.add(getColumnItem(meta, "syozkcd1", list.get(13), false));
		columns.add(getColumnItem(meta, "syozkcd2", list.get(14), false));
		columns.add(getColumnItem(meta, "syozkcd3", list.get(15), false));
		columns.add(getColumnItem(meta, "syozkcd4", list.get(16), false));
		columns.add(getColumnItem(meta, "syozkcd5", list.get(17), false));
		columns.add(getColumnItem(meta, "grade_cd", list.get(18), false));
		columns.add(getColumnItem(meta, "gaknenkn", list.get(19), false));
		columns.add(getColumnItem(meta, "zaigkkkn", list.get(20), false));
		columns.add(getColumnItem(meta, "nygkstnd", list.get(21), false));
		columns.add(getColumnItem(meta, "syusekno", list.get(22), false));
		columns.add(getColumnItem(meta, "jukyo_kn", list.get(23), false));
		columns.add(getColumnItem(meta, "ryou_cd", list.get(24), false));
		columns.add(getColumnItem(meta, "mail_add", list.get(25), false));
		columns.add(getColumnItem(meta, "crclumcd", list.get(26), false));
		columns.add(getColumnItem(meta, "zemikncd", list.get(27), false));
		columns.add(getColumnItem(meta, "sysidoin", list.get(28), false));
		columns.add(getColumnItem(meta, "fksidoin", list.get(29), false));
		columns.add(getColumnItem(meta, "tktisecd", list.get(30), false));
		columns.add(getColumnItem(meta, "saisynen", list.get(31), false));
		columns.add(getColumnItem(meta, "syumkmdy", list.get(32), false));
		return columns;
	}

	/**
	 * 教員データNativeSQLColumn取得
	 * 
	 * @param bean
	 * @return
	 */
	protected List<NativeSQLColumnItemBean> getKyosyNativeSQLColumns(MasterDataCSVUploadBean bean) {
		// The KYOSY layout covers positions 0 to 35; only kyosyoid at position 0 is converted and
		// flagged as key.
		List<String> list = bean.getCsvData();
		String table = CodeCdkanUtil.getTableName(bean.getTargetDataCode());
		Map<String, TableColumnMetaDataBean> meta = nativeSqlDAO.getTableMetaDataMap(table);
		String kyosyoid = convKyosyGakseID(list.get(0));
		List<NativeSQLColumnItemBean> columns = new ArrayList<>();
		columns.add(getColumnItem(meta, "kyosyoid", kyosyoid, true));
		columns.add(getColumnItem(meta, "kojin_id", list.get(1), false));
		columns.add(getColumnItem(meta, "staff_no", list.get(2), false));
		columns.add(getColumnItem(meta, "kyosyokn", list.get(3), false));
		columns.add(getColumnItem(meta, "taisyflg", list.get(4), false));
		columns.add(getColumnItem(meta, "jyokinkn", list.get(5), false));
		columns.add(getColumnItem(meta, "syomei_c", list.get(6), false));
		columns.add(getColumnItem(meta, "syomei_k", list.get(7), false));
		columns.add(getColumnItem(meta, "syomei_e", list.get(8), false));
		columns.add(getColumnItem(meta, "kyosmi_r", list.get(9), false));
		columns.add(getColumnItem(meta, "kyosmi_e", list.get(10), false));
		columns.add(getColumnItem(meta, "setti_cd", list.get(11), false));
		columns.add(getColumnItem(meta, "syozkcd1", list.get(12), false));
		columns.add(getColumnItem(meta, "syozkcd2", list.get(13), false));
		columns.add(getColumnItem(meta, "syozkcd3", list.get(14), false));
		columns.add(getColumnItem(meta, "syozkcd4", list.get(15), false));
		columns.add(getColumnItem(meta, "syozkcd5", list.get(16), false));
		columns.add(getColumnItem(meta, "mibun_cd", list.get(17), false));
		columns.add(getColumnItem(meta, "ksyakcd1", list.get(18), false));
		columns.add(getColumnItem(meta, "ksyakcd2", list.get(19), false));
		columns.add(getColumnItem(meta, "ksyakcd3", list.get(20), false));
		columns.add(getColumnItem(meta, "senbuncd", list.get(21), false));
		columns.add(getColumnItem(meta, "syugakcd", list.get(22), false));
		columns.add(getColumnItem(meta, "gakuibun", list.get(23), false));
		columns.add(getColumnItem(meta, "zensyocd", list.get(24), false));
		columns.add(getColumnItem(meta, "syusincd", list.get(25), false));
		columns.add(getColumnItem(meta, "kyogakcd", list.get(26), false));
		columns.add(getColumnItem(meta, "honsetcd", list.get(27), false));
		columns.add(getColumnItem(meta, "honmumei", list.get(28), false));
		columns.add(getColumnItem(meta, "honsyocd", list.get(29), false));
		columns.add(getColumnItem(meta, "honsymei", list.get(30), false));
		columns.add(getColumnItem(meta, "honkntel", list.get(31), false));
		columns.add(getColumnItem(meta, "sybsycd1", list.get(32), false));
		columns.add(getColumnItem(meta, "sybsycd2", list.get(33), false));
		columns.add(getColumnItem(meta, "sybsycd3", list.get(34), false));
		columns.add(getColumnItem(meta, "mail_add", list.get(35), false));
		return columns;
	}

	/**
	 * 学生IDにより個人データNativeSQLColumn取得
	 * 
	 * @param bean
	 * @return
	 */
	protected List<NativeSQLColumnItemBean> getGakseKojinNativeSQLColumns(MasterDataCSVUploadBean bean) {
		List<String> list = bean.getCsvData();
		// The metadata is read for "kojintbl"; column lookups upper-case each name, and the value
		// from position 39 is the key.
		Map<String, TableColumnMetaDataBean> meta = nativeSqlDAO.getTableMetaDataMap("kojintbl");
		List<NativeSQLColumnItemBean> columns = new ArrayList<>();
		columns.add(getColumnItem(meta, "kojin_id", list.get(39), true));
		columns.add(getColumnItem(meta, "shimei_c", list.get(40), false));
		columns.add(getColumnItem(meta, "shimei_k", list.get(41), false));
		columns.add(getColumnItem(meta, "shimei_e", list.get(42), false));
		columns.add(getColumnItem(meta, "oldsmi_c", list.get(43), false));
		columns.add(getColumnItem(meta, "oldsmi_k", list.get(44), false));
		columns.add(getColumnItem(meta, "oldsmi_e", list.get(45), false));
		columns.add(getColumnItem(meta, "birthday", list.get(46), false));
		columns.add(getColumnItem(meta, "seibetkn", list.get(47), false));
		columns.add(getColumnItem(meta, "gikkskkn", list.get(48), false));
		columns.add(getColumnItem(meta, "kokuskcd", list.get(49), false));
		columns.add(getColumnItem(meta, "honsekcd", list.get(50), false));
		columns.add(getColumnItem(meta, "m_phone1", list.get(51), false));
		columns.add(getColumnItem(meta, "m_phone2", list.get(52), false));
		columns.add(getColumnItem(meta, "m_addrs1", list.get(53), false));
		columns.add(getColumnItem(meta, "m_addrs2", list.get(54), false));
		columns.add(getColumnItem(meta, "syomibno", list.get(55), false));
		columns.add(getColumnItem(meta, "hakkouno", list.get(56), false));
		columns.add(getColumnItem(meta, "hakkoudy", list.get(57), false));
		columns.add(getColumnItem(meta, "yukou_dy", list.get(58), false));
		return columns;
	}

	/**
	 * 教員IDにより個人データNativeSQLColumn取得
	 * 
	 * @param bean
	 * @return
	 */
	protected List<NativeSQLColumnItemBean> getKyosyKojinNativeSQLColumns(MasterDataCSVUploadBean bean) {
		List<String> list = bean.getCsvData();
		// The KYOSY row carries its KOJINTBL block three positions later than GAKSE, starting with
		// the key at 42.
		Map<String, TableColumnMetaDataBean> meta = nativeSqlDAO.getTableMetaDataMap("kojintbl");
		List<NativeSQLColumnItemBean> columns = new ArrayList<>();
		columns.add(getColumnItem(meta, "kojin_id", list.get(42), true));
		columns.add(getColumnItem(meta, "shimei_c", list.get(43), false));
		columns.add(getColumnItem(meta, "shimei_k", list.get(44), false));
		columns.add(getColumnItem(meta, "shimei_e", list.get(45), false));
		columns.add(getColumnItem(meta, "oldsmi_c", list.get(46), false));
		columns.add(getColumnItem(meta, "oldsmi_k", list.get(47), false));
		columns.add(getColumnItem(meta, "oldsmi_e", list.get(48), false));
		columns.add(getColumnItem(meta, "birthday", list.get(49), false));
		columns.add(getColumnItem(meta, "seibetkn", list.get(50), false));
		columns.add(getColumnItem(meta, "gikkskkn", list.get(51), false));
		columns.add(getColumnItem(meta, "kokuskcd", list.get(52), false));
		columns.add(getColumnItem(meta, "honsekcd", list.get(53), false));
		columns.add(getColumnItem(meta, "m_phone1", list.get(54), false));
		columns.add(getColumnItem(meta, "m_phone2", list.get(55), false));
		columns.add(getColumnItem(meta, "m_addrs1", list.get(56), false));
		columns.add(getColumnItem(meta, "m_addrs2", list.get(57), false));
		columns.add(getColumnItem(meta, "syomibno", list.get(58), false));
		columns.add(getColumnItem(meta, "hakkouno", list.get(59), false));
		columns.add(getColumnItem(meta, "hakkoudy", list.get(60), false));
		columns.add(getColumnItem(meta, "yukou_dy", list.get(61), false));
		return columns;
	}

	/**
	 * NativeSQLColumn取得
	 * 
	 * @param metaMap
	 * @param columnName
	 * @param value
	 * @param isPK
	 * @return NativeSQLColumnItem
	 */
	protected NativeSQLColumnItemBean getColumnItem(Map<String, TableColumnMetaDataBean> metaMap,
			String columnName, Object value, boolean isPK) {
		// Metadata keys are upper case, so "kojin_id" is looked up as "KOJIN_ID", and an unknown
		// name fails the assertion with that name.
		String upper = columnName.toUpperCase();
		TableColumnMetaDataBean meta = metaMap.get(upper);
		Assert.isTrue(meta != null, "メタデータがありません[" + upper + "]");

		NativeSQLColumnItemBean item = new NativeSQLColumnItemBean();
		item.setColumnMetaData(meta);
		// A null value cannot be used, since toString is called on it.
		item.setValue(value.toString());
		item.setPrimaryFlg(isPK);
		return item;
	}

	/**
	 * 教職員・学生データ削除
	 * 
	 * @param bean
	 * @param isKyosy
	 */
	protected void kyosyGakseDataDelete(MasterDataCSVUploadBean bean, boolean isKyosy) {
		// Deletes the KYOSY or GAKSE row, and for KYOSY its S_KYOIPKKN and S_KYOIPST rows, then
		// removes the password and KOJINTBL rows only when no row in the target table still has
		// the same KOJIN_ID.
		try {
			if (isKyosy) {
				// The ID is converted the same way as on insert, so the delete targets the stored
				// numeric form.
				Integer kyosyoid = Integer.valueOf(convKyosyGakseID(bean.getCsvData().get(0)));
				KyosyBean req = new KyosyBean();
				req.setKyosyoid(kyosyoid);
				kyosyDAO.deleteKyosyNoTransaction(req);

				kyoipkknDAO.deleteSKyoipkknNoTransaction(kyosyoid);
				kyoipstDAO.deleteSkyoipstsNoTransaction(kyosyoid);
			} else {
				Integer gakseid = Integer.valueOf(convKyosyGakseID(bean.getCsvData().get(0)));
				GakseBean req = new GakseBean();
				req.setGakseId(gakseid);
				gakseDAO.deleteGakseNoTransaction(req);
			}
			// The kojin ID comes from CSV position 1, and it is counted after the row deletes
			// above.
			Integer kojinId = toInteger(bean.getCsvData().get(1));
			String tableName = CodeCdkanUtil.getTableName(bean.getTargetDataCode());
			// A count of zero removes the password row with the key rebuilt from the CSV and then
			// the KOJINTBL row; any other count keeps both.
			if (nativeSqlDAO.count(tableName, getFindByKojinIdColumnList(kojinId.toString())) == 0) {
				PaswdPK paswdPK = getPaswd(bean, isKyosy).getComp_id();
				paswdDAO.deletePaswdNoTransaction(paswdPK);
				kojinDAO.deleteKojinNoTransaction(kojinId);
			} else {
				logger.info("同じ個人管理番号で他の教職員、学生が存在するため個人情報削除を行いません");
			}
			// All deletes are committed together; a CampusRuntimeException triggers a rollback and
			// is rethrown.
			TransactionUtil.commit();
		} catch (CampusRuntimeException e) {
			logger.error(e, "エラー発生のためロールバック");
			TransactionUtil.rollback();
			throw e;
		}
	}

	/**
	 * リストを取得
	 * 
	 * @param bean
	 * @return List<NativeSQLColumnItemBean>
	 */
	protected List<NativeSQLColumnItemBean> getColumnList(MasterDataCSVUploadBean bean) {
		// Reads fresh metadata for the target table, then builds the full column list for it.
		Assert.notNull(bean, "beanにnullを設定できません。");
		Assert.notNull(bean.getTargetDataCode(), "bean.getTargetDataCode()にnullを設定できません。");
		Assert.notNull(bean.getCsvData(), "bean.getCsvData()にnullを設定できません。");

		String tableName = CodeCdkanUtil.getTableName(bean.getTargetDataCode());
		List<TableColumnMetaDataBean> columnMetaDataList = nativeSqlDAO.getTableMetaData(tableName);
		return getColumnList(bean, columnMetaDataList);
	}

	/**
	 * 追加用データリスト取得
	 * 
	 * @param bean
	 * @param columnMetaDataList
	 * @return 追加データリスト
	 */
	protected List<NativeSQLColumnItemBean> getColumnList(MasterDataCSVUploadBean bean,
			List<TableColumnMetaDataBean> columnMetaDataList) {
		List<NativeSQLColumnItemBean> columnList = new ArrayList<>();
		Map<Integer, Integer> pkMap = getCSVPKColumnNumMap(bean.getTargetDataCode());
		// Stops at the shorter of the row and the metadata list, so extra CSV columns are ignored.
		for (int i = 0; i < bean.getCsvData().size() && columnMetaDataList.size() > i; i++) {
			String strData = bean.getCsvData().get(i);
			// カラムメタデータ
			TableColumnMetaDataBean metaData = columnMetaDataList.get(i);
			// 教員・学生の場合
			if (isIDMetaData(bean, metaData)) {
				strData = convKyosyGakseID(strData);
			}
			// Key flags use 1-based numbers: with keys {1, 2}, index 0 and index 1 are flagged and
			// index 2 is not.
			columnList.add(getColumnBean(metaData, strData, pkMap.containsKey(i + 1)));
		}
		return columnList;
	}

	/**
	 * 単一キーによる項目データ取得
	 * 
	 * @param bean
	 * @param columnMetaDataList
	 * @return 追加データリスト
	 */
	protected List<NativeSQLColumnItemBean> getUniqueColumnList(MasterDataCSVUploadBean bean,
			List<TableColumnMetaDataBean> columnMetaDataList) {
		// Leaves out the ID column and flags the unique column (STAFF_NO or GAKSEKNO) as the key.
		List<NativeSQLColumnItemBean> columnList = new ArrayList<>();
		for (int i = 0; i < bean.getCsvData().size() && columnMetaDataList.size() > i; i++) {
			String strData = bean.getCsvData().get(i);
			// 対象カラムメタデータ
			TableColumnMetaDataBean metaData = columnMetaDataList.get(i);
			// ID項目の場合、スキップ
			if (isIDMetaData(bean, metaData)) {
				continue;
			} else {
				// Unique項目の場合、主キーとして設定
				if (isUniqueIDMetaData(bean, metaData)) {
					columnList.add(getColumnBean(metaData, strData, true));
				} else {
					columnList.add(getColumnBean(metaData, strData, false));
				}
			}
		}
		return columnList;
	}

	/**
	 * パスワード用データリスト取得
	 * 
	 * @param bean
	 * @param csvStartIndex
	 * @return List<NativeSQLColumnItemBean>
	 */
	protected List<NativeSQLColumnItemBean> getPaswdColumnList(MasterDataCSVUploadBean bean, int csvStartIndex) {
		// Reads six consecutive values starting at csvStartIndex; with a start of 10 it reads
		// positions 10 to 15 and flags the first three as key.
		int csvIdx = csvStartIndex;
		List<NativeSQLColumnItemBean> columnList = new ArrayList<>();
		List<TableColumnMetaDataBean> paswdMetaDataList = getPaswdMetaDataList();

		int paswdIdx = 1;
		Set<Integer> pkMap = new HashSet<>();
		pkMap.add(1);
		pkMap.add(2);
		pkMap.add(3);

		// The positions of the metadata list drive both the CSV offset and the key numbering, so
		// its order must match the CSV layout.
		for (TableColumnMetaDataBean metaData : paswdMetaDataList) {
			columnList.add(
					getColumnBean(metaData, bean.getCsvData().get(csvIdx++), pkMap.contains(paswdIdx++)));
		}

		return columnList;
	}

	/**
	 * パスワードテーブルのメタデータを取得
	 * 
	 * @return パスワードテーブルメタデータ
	 */
	protected List<TableColumnMetaDataBean> getPaswdMetaDataList() {
		// Six password columns, all VARCHAR; positions 1 to 3 are the ones getPaswdColumnList
		// flags as key.
		List<TableColumnMetaDataBean> metaDataList = new ArrayList<TableColumnMetaDataBean>();
		metaDataList.add(new TableColumnMetaDataBean("SYSSY_KN", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("USER_ID", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("KOJIN_ID", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("PASSWORD", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("PSHNKFLG", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("STOP_FLG", Types.VARCHAR));
		return metaDataList;
	}

	/**
	 * パスワードテーブル削除用カラムリスト取得
	 * 
	 * @param bean
	 * @param csvStartIndex
	 * @return パスワードテーブル削除用カラムリスト
	 */
	protected List<NativeSQLColumnItemBean> getPaswdDeleteColumnList(MasterDataCSVUploadBean bean, int csvStartIndex) {
		// KOJIN_ID is the third password column; with a start of 10 the value comes from position
		// 12.
		int kojinIDindex = csvStartIndex + PASWD_KOJINID_INDEX;
		List<NativeSQLColumnItemBean> columnList = new ArrayList<>();
		columnList.add(getColumnBean(KOJIN_ID, Types.VARCHAR, bean.getCsvData().get(kojinIDindex), true));

		return columnList;
	}

	/**
	 * 個人テーブルIDに対するカラムリスト取得
	 * 
	 * @param bean
	 * @param csvStartIndex
	 * @return List<NativeSQLColumnItemBean>
	 */
	protected List<NativeSQLColumnItemBean> getKojinColumnList(MasterDataCSVUploadBean bean, int csvStartIndex) {
		// Reads the twenty KOJINTBL values in order from csvStartIndex; only the first, KOJIN_ID,
		// is flagged as key.
		int csvIdx = csvStartIndex;
		List<NativeSQLColumnItemBean> columnList = new ArrayList<>();
		List<TableColumnMetaDataBean> kojinMetaDataList = getKojinMetaDataList();

		int kojinIdx = 1;
		Set<Integer> pkMap = new HashSet<>();
		pkMap.add(1);

		for (TableColumnMetaDataBean metaData : kojinMetaDataList) {
			columnList.add(
					getColumnBean(
							metaData,
							bean.getCsvData().get(csvIdx++),
							pkMap.contains(kojinIdx++)));
		}

		return columnList;
	}

	/**
	 * 個人テーブルのメタデータを取得
	 * 
	 * @return 個人テーブルメタデータ
	 */
	protected List<TableColumnMetaDataBean> getKojinMetaDataList() {
		// The order must match the CSV block; BIRTHDAY, HAKKOUDY and YUKOU_DY are typed as DATE
		// and every other column as VARCHAR.
		List<TableColumnMetaDataBean> metaDataList = new ArrayList<TableColumnMetaDataBean>();
		metaDataList.add(new TableColumnMetaDataBean("KOJIN_ID", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("SHIMEI_C", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("SHIMEI_K", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("SHIMEI_E", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("OLDSMI_C", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("OLDSMI_K", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("OLDSMI_E", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("BIRTHDAY", Types.DATE));
		metaDataList.add(new TableColumnMetaDataBean("SEIBETKN", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("GIKKSKKN", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("KOKUSKCD", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("HONSEKCD", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("M_PHONE1", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("M_PHONE2", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("M_ADDRS1", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("M_ADDRS2", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("SYOMIBNO", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("HAKKOUNO", Types.VARCHAR));
		metaDataList.add(new TableColumnMetaDataBean("HAKKOUDY", Types.DATE));
		metaDataList.add(new TableColumnMetaDataBean("YUKOU_DY", Types.DATE));
		return metaDataList;
	}

	/**
	 * 教員IDに対するカラムリスト取得
	 * 
	 * @param kyosyoId
	 *            教員ID
	 * @return List<NativeSQLColumnItemBean>
	 */
	protected List<NativeSQLColumnItemBean> getFindByKyosyoidColumnList(String kyosyoId) {
		// A single key condition typed INTEGER, for lookups by KYOSYOID.
		List<NativeSQLColumnItemBean> columnList = new ArrayList<>();
		columnList.add(getColumnBean(KYOSYOID, Types.INTEGER, kyosyoId, true));
		return columnList;
	}

	/**
	 * スタッフNoに対するカラムリスト取得
	 * 
	 * @param staffno
	 *            スタッフNo
	 * @return List<NativeSQLColumnItemBean>
	 */
	protected List<NativeSQLColumnItemBean> getFindByStaffnoColumnList(String staffno) {
		// A single key condition typed VARCHAR, for lookups by STAFF_NO.
		List<NativeSQLColumnItemBean> columnList = new ArrayList<>();
		columnList.add(getColumnBean(STAFF_NO, Types.VARCHAR, staffno, true));
		return columnList;
	}

	/**
	 * 個人IDに対するカラムリスト取得
	 * 
	 * @param kojinId
	 *            個人ユーザーID
	 * @return List<NativeSQLColumnItemBean>
	 */
	protected List<NativeSQLColumnItemBean> getFindByKojinIdColumnList(String kojinId) {
		// Typed INTEGER here, while getPaswdDeleteColumnList types the same column name as
		// VARCHAR.
		List<NativeSQLColumnItemBean> columnList = new ArrayList<>();
		columnList.add(getColumnBean(KOJIN_ID, Types.INTEGER, kojinId, true));
		return columnList;
	}

	/**
	 * Picks the ID column by target: KYOSYOID for KYOSY, and GAKSE_ID for both GAKSE and GAKRISYU;
	 * the metadata name is upper-cased before the comparison.
	 */
	protected boolean isIDMetaData(MasterDataCSVUploadBean bean, TableColumnMetaDataBean metaData) {
		String fieldName = "";
		String codeNo = bean.getTargetDataCode().getComp_id().getCodeNo();

		if (KubunSyllabus.TARGET_TABLE_KYOSY.valueEquals(codeNo)) {
			fieldName = KYOSYOID;
		} else if (KubunSyllabus.TARGET_TABLE_GAKSE.valueEquals(codeNo) || KubunSyllabus.TARGET_TABLE_GAKRISYU.valueEquals(codeNo)) {
			fieldName = GAKSE_ID;
		}

		return (fieldName.equals(metaData.getColumnName().toUpperCase()));
	}

	/**
	 * Picks the unique column by target: STAFF_NO for KYOSY and GAKSEKNO for GAKSE; the comparison
	 * is case-insensitive on the metadata side.
	 */
	protected boolean isUniqueIDMetaData(MasterDataCSVUploadBean bean, TableColumnMetaDataBean metaData) {
		String fieldName = "";
		String codeNo = bean.getTargetDataCode().getComp_id().getCodeNo();

		if (KubunSyllabus.TARGET_TABLE_KYOSY.valueEquals(codeNo)) {
			fieldName = STAFF_NO;
		} else if (KubunSyllabus.TARGET_TABLE_GAKSE.valueEquals(codeNo)) {
			fieldName = GAKSEKNO;
		}

		return (fieldName.equals(metaData.getColumnName().toUpperCase()));
	}

	/**
	 * True when the column is KOJIN_ID in any letter case, whatever the target.
	 */
	protected boolean isKojinIDMetaData(MasterDataCSVUploadBean bean, TableColumnMetaDataBean metaData) {
		return (KOJIN_ID.equals(metaData.getColumnName().toUpperCase()));
	}

	/**
	 * Every CSV ID conversion in this class goes through IDConvertDAO.strToNumConvert.
	 */
	protected String convKyosyGakseID(String id) {
		String ret = idconvertDAO.strToNumConvert(id);
		return ret;
	}

	/**
	 * Reads the KYOSY or GAKSE property and parses it into pairs; for example "1|2^3|4" gives two
	 * maps, {asdpg_id=1, pgope_id=2} and {asdpg_id=3, pgope_id=4}.
	 */
	protected List<Map<String, Integer>> getAsdpgPgopeIdList(boolean isKyosy) {
		String key = "";
		if (isKyosy) {
			key = KubunSyllabus.SYLUNPRP_ASDPG_PGOPE_ID_KYOSY.getValue();

		} else {
			key = KubunSyllabus.SYLUNPRP_ASDPG_PGOPE_ID_GAKSE.getValue();
		}
		String attvalue = SyllabusUnprpUtil.getProperty(key);
		// The property must be present, although it may be empty, in which case the list is empty.
		Assert.notNull(attvalue);
		List<Map<String, Integer>> asdpgPgopeIdList = new ArrayList<>();
		if (!StringUtil.isEmpty(attvalue)) {
			// "asdpg|pgope^asdpg|pgope..." 形式を分解
			String[] asdpgPgopeIds = attvalue.split("\\^");
			for (String asdpgPgopeid : asdpgPgopeIds) {
				// Each pair needs both parts and both must be integers, otherwise indexing or
				// Integer.valueOf throws.
				String[] strArray = asdpgPgopeid.split("\\|");
				Map<String, Integer> map = new HashMap<>();
				map.put(KEY_ASDPG_ID, Integer.valueOf(strArray[0]));
				map.put(KEY_PGOPE_ID, Integer.valueOf(strArray[1]));
				asdpgPgopeIdList.add(map);
			}
		}
		return asdpgPgopeIdList;
	}

	/**
	 * CSVの内容からパスワードを取得
	 * 
	 * @param bean
	 * @param isKyosy
	 * @return paswd Paswd
	 */
	protected Paswd getPaswd(MasterDataCSVUploadBean bean, boolean isKyosy) {
		// Builds the password entity from the row's password block: positions 36 to 41 for KYOSY
		// and 33 to 38 for GAKSE.
		List<String> list = bean.getCsvData();
		Paswd paswd = new Paswd();
		paswd.setComp_id(new PaswdPK());

		if (isKyosy) {
			paswd.getComp_id().setSyssyKn(list.get(36));
			paswd.getComp_id().setUserId(list.get(37));
			paswd.setKojinId(toInteger(list.get(38)));
			// The stored password is the value returned by getHashPassword, not the CSV text.
			paswd.setPassword(getHashPassword(list.get(39)));
			paswd.setPshnkflg(list.get(40));
			paswd.setStopFlg(list.get(41));
			paswd.setTaisyokn(KubunCommon.TAISYOSYA_KYOSY.getValue());
			// taisyId parses CSV position 0 directly, without convKyosyGakseID.
			paswd.setTaisyId(Integer.valueOf(list.get(0)));
		} else {
			paswd.getComp_id().setSyssyKn(list.get(33));
			paswd.getComp_id().setUserId(list.get(34));
			paswd.setKojinId(toInteger(list.get(35)));
			paswd.setPassword(getHashPassword(list.get(36)));
			paswd.setPshnkflg(list.get(37));
			paswd.setStopFlg(list.get(38));
			paswd.setTaisyokn(KubunCommon.TAISYOSYA_GAKSE.getValue());
			paswd.setTaisyId(Integer.valueOf(list.get(0)));
		}
		return paswd;
	}

	/**
	 * パスワードハッシュ値化を設定
	 * 
	 * @param password
	 * @return hashedPassword パスワード
	 */
	protected String getHashPassword(String password) {
		// Non-empty values go through DigestUtil.hashedBySHA256Hex; null and empty values are
		// returned unchanged.
		if (StringUtil.notEmpty(password)) {
			return DigestUtil.hashedBySHA256Hex(password);
		}
		return password;
	}

	/**
	 * String型数値→Integer型
	 * 
	 * @param str
	 * @return 数値
	 */
	protected Integer toInteger(String str) {
		// Empty or null becomes null; a non-numeric string throws NumberFormatException.
		return StringUtil.notEmpty(str) ? Integer.valueOf(str) : null;
	}

	/**
	 * yyyyMMddHHmmss→Date型
	 * 
	 * @param str
	 * @return 時間
	 */
	protected Date toDate(String str) {
		// Parses the yyyyMMddHHmmss form with the shared static formatter; a parse error is logged
		// and null is returned.
		Date ret = null;
		try {
			ret = StringUtil.notEmpty(str) ? df.parse(str) : null;
		} catch (ParseException e) {
			logger.error(e, "日付変換エラー[%s]", str);
		}
		return ret;
	}

	@DAO
	public void setNativeSqlDAO(NativeSqlDAO nativeSqlDAO) {
		this.nativeSqlDAO = nativeSqlDAO;
	}

	@DAO
	public void setIDConvertDAO(IDConvertDAO idconvertDAO) {
		this.idconvertDAO = idconvertDAO;
	}

	@DAO
	public void setPaswdDAO(PaswdDAO paswdDAO) {
		this.paswdDAO = paswdDAO;
	}

	@DAO
	public void setKojinDAO(KojinDAO kojinDAO) {
		this.kojinDAO = kojinDAO;
	}

	@DAO
	public void setKyosyDAO(KyosyDAO kyosyDAO) {
		this.kyosyDAO = kyosyDAO;
	}

	@DAO
	public void setGakseDAO(GakseDAO gakseDAO) {
		this.gakseDAO = gakseDAO;
	}

	@DAO
	public void setSyozkDAO(SSyozkDAO syozkDAO) {
		this.syozkDAO = syozkDAO;
	}

	@DAO
	public void setCrclmDAO(SCrclmDAO crclmDAO) {
		this.crclmDAO = crclmDAO;
	}

	@DAO
	public void setSKyoipkknDAO(SKyoipkknDAO kyoipkknDAO) {
		this.kyoipkknDAO = kyoipkknDAO;
	}

	@DAO
	public void setSKyoipstDAO(SKyoipstDAO kyoipstDAO) {
		this.kyoipstDAO = kyoipstDAO;
	}

	/**
	 * @return paswdAppService
	 */
	protected PaswdAppService getPaswdAppService() {
		// Used by kyosyGakseDataMerge to look up an existing password by its key in ADD mode.
		return paswdAppService;
	}

	/**
	 * @param paswdAppService
	 */
	@ApplicationService
	public void setPaswdAppService(PaswdAppService paswdAppService) {
		// Set through @ApplicationService injection, like the other two service setters.
		this.paswdAppService = paswdAppService;
	}

	protected SysadAppService getSysadAppService() {
		return sysadAppService;
	}

	/**
	 * @param sysadAppService
	 */
	@ApplicationService
	public void setSysadAppService(SysadAppService sysadAppService) {
		this.sysadAppService = sysadAppService;
	}

	/**
	 * @return commonAppService
	 */
	protected SylCommonAppService getCommonAppService() {
		return commonAppService;
	}

	/**
	 * @param commonAppService
	 */
	@ApplicationService
	public void setCommonAppService(SylCommonAppService commonAppService) {
		this.commonAppService = commonAppService;
	}
}
