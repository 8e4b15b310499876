/*
 * Reads one CSV row of timetable data, validates it, writes it to the database and returns a
 * CSVReadBean holding the row's check results. readCSVtoSJknwr runs these steps in order: it
 * checks the column count and parses the key, may clear existing rows, and verifies the key and
 * year. It then loads or creates the entity, maps the CSV onto it, checks code-master values and
 * duplicates, and passes everything to uploadOneData. Every check records into one per-row
 * checkState map, which uploadOneData consults before writing and which goes into the result.
 * readCSVtoPKSJknwr only parses the key and touches no DAO.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SJknwrPK;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.app.SJknwrCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVMappingDefinition;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;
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
 * <pre>
 * 時間割Entity CSVアップロードクラス。
 * </pre>
 */
public class SJknwrCSVUploadAppServiceImpl implements SJknwrCSVUploadAppService {

	private static final Logger logger = Logger
			.getLogger(SJknwrCSVUploadAppServiceImpl.class);

	private SJknwrDAO jknwrDAO;
	private SKougiDAO kougiDAO;
	private CodeDAO codeDAO;


	@Override
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSJknwr(
			KougiDataCSVUploadBean bean) {
		// Passing true means the bulk delete of existing rows in the two-argument method never
		// runs on this path.
		return this.readCSVtoSJknwr(bean, true);
	}

	@Override
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSJknwr(
			KougiDataCSVUploadBean bean, boolean deletedflg) {

		// The definition's item count drives both the column-count limit and the index of the
		// trailing delete-flag column read below.
		CSVMappingDefinition mappingDefinition = CSVEntityMappingRepository
				.getSJknwrMappingDefinition();

		CSVReadBean<KougiDataCSVReadBean> csvReadBean = null;

		// チェック結果
		Map<Kubun, List<String>> checkState = new HashMap<Kubun, List<String>>();
		// 時間割Beanクラス
		KougiDataCSVReadBean jknwrDataBean = null;

		// カラム数チェック
		if (CSVUploadUtil.isOverColumnNum(bean.getCsvData(),
				mappingDefinition.getDefineItemCount() + 1,
				KubunSyllabus.KOUGIDATA_FILE_TYPE_SJKNWR.getName(),
				bean.getCsvFileName(), checkState)) {

			boolean isExistPKRecord = false;
			// The flag sits at index getDefineItemCount(), just past the mapped items. For
			// example, with 10 mapped items it is the 11th column, at index 10.
			String strDeleteflg = (String) bean.getCsvData().get(
					mappingDefinition.getDefineItemCount());
			
			// PK部分だけ抜き出して読み込み
			SJknwr jknwrPKInfo = (SJknwr) CSVMappingUtil
					.convertCSVToEntityPKOnly(bean.getCsvData(),
							mappingDefinition, checkState);
			
			// 一括削除指定かつ追加モード以外の場合、時間割の既存データを削除する。ただしこの際講義の存在有無はチェックしない
			if(!deletedflg &&
					KubunSyllabus.IMPORT_TYPE_MODE_ADD != bean.getTakeMode()){
				// This runs before the key is verified, so existing rows are removed even if this
				// row later fails its own checks.
				jknwrDAO.deleteSJknwrByKougiPK(jknwrPKInfo);
			}
			
			SJknwr jknwr = null;
			SKougi kougi = null;
			
			// 主キーチェック
			if (this.verifySJknwrPK(bean.getRisyunen(), jknwrPKInfo, checkState)) {

				// DBから履修年度、セメスタ期、講義コード、時間割NOを主キーとして対象の時間割情報検索
				jknwr = jknwrDAO.findSJknwrByPK(jknwrPKInfo.getComp_id());
				// 対象時間割情報が存在しない場合は新規作成
				isExistPKRecord = (jknwr != null);
				// When no row matches, a new entity gets a copy of the parsed key so that the CSV
				// mapping below fills a fresh record.
				if (jknwr == null) {
					jknwr = new SJknwr();
					SJknwrPK jknwrPK = new SJknwrPK();
					SyllabusPropertyUtil.copyProperties(jknwrPK,
							jknwrPKInfo.getComp_id());
					jknwr.setComp_id(jknwrPK);

				}

				// CSVデータチェック
				if (CSVUploadUtil.isEmptyCodeChk(bean,	strDeleteflg, isExistPKRecord)) {

					// 講義情報取得
					KougiBean kougiBean = new KougiBean();
					kougiBean.setIntRisyunen(jknwrPKInfo.getComp_id()
							.getRisyunen());
					kougiBean.setSemekikn(jknwrPKInfo.getComp_id()
							.getSemekikn());
					kougiBean.setKougicd(jknwrPKInfo.getComp_id()
							.getKougicd());

					// A null result here skips the code-master check below, and in update mode
					// uploadOneData then skips the insert.
					kougi = kougiDAO.findTantouKougi(kougiBean);

					// Entityにマッピング
					jknwr = (SJknwr) CSVMappingUtil.convertCSVToEntity(bean
							.getCsvData(), mappingDefinition, jknwr,
							checkState);
					
					// データ存在性チェック
					// 対象講義を非対象にする場合、コードのチェックは行わない
					if(kougi != null && !strDeleteflg.equals(KubunCommon.TAISYOU_YES.getValue())){
						// コードマスタチェック
						this.codeExistChk(jknwr, checkState);

					}
					
					// 重複チェック
					CSVUploadUtil.verifyDuplicatePKByKgdt(kougi, bean
							.getTakeMode(), isExistPKRecord, strDeleteflg, checkState);
				}
			}
			
			
			// jknwr is still null when the key check failed, in which case getKeyInfo yields an
			// empty key string.
			jknwrDataBean = CSVUploadUtil.createKougiDataCSVReadBean(this
					.getKeyInfo(jknwr), strDeleteflg, isExistPKRecord, bean);
			// 一行分のデータをDBに登録する
			this.uploadOneData(jknwr, kougi, jknwrDataBean, checkState);

		}

		// CSVReadBean作成
		csvReadBean = CSVUploadUtil.createCSVReadBean(jknwrDataBean, bean
				.getCsvRow(), bean.getCsvFileName(), checkState);

		return csvReadBean;
	}

	/**
	 * DB追加・更新処理
	 * 
	 * @param jknwr
	 *            登録・更新対象時間割Entity
	 * @param kougi
	 *            登録・更新対象講義Entity
	 * @param bean
	 *            CSVファイルアップロード時の一行分のチェック結果保持するBean
	 * @param checkState
	 *            チェック結果保持
	 */
	protected void uploadOneData(SJknwr jknwr, SKougi kougi,
			KougiDataCSVReadBean bean, Map<Kubun, List<String>> checkState) {
		// Any exception from the DAO calls is caught and recorded in checkState through
		// outputDBErrorLog, so a failing row is reported in the result rather than thrown to the
		// caller.
		try {
			// 新規登録アップロード(DB追加)処理
			if (KubunSyllabus.IMPORT_TYPE_MODE_ADD == bean.getAddOrUpdateMode() && !bean.isDeleteFlg()) {
				if (CSVUploadUtil.checkUploadOneData(checkState)) {
					logger.info("時間割Entity追加 key[%s]", bean.getKeyInfo());
					jknwrDAO.insertSJknwr(jknwr);
				}
				// 削除アップロード
			} else if(KubunSyllabus.IMPORT_TYPE_MODE_ADD == bean.getAddOrUpdateMode() && bean.isDeleteFlg())  {
				if(CSVUploadUtil.checkUploadOneData(checkState)) {
					logger.info("時間割Entity削除 key[%s]", bean.getKeyInfo());
					jknwrDAO.deleteSJknwr(jknwr);
				}
			// 一部更新(CSV更新モード)で非対象データ削除処理
			} else if(KubunSyllabus.IMPORT_TYPE_MODE_UPDATE == bean.getAddOrUpdateMode() 
					&& bean.isDeleteFlg()){
				logger.info("時間割Entity削除 key[%s]", bean.getKeyInfo());
				// チェックは行わない
				if(jknwr.getSKougi() != null){
					// Removing the entity from the lecture's SJknwrs collection first means that
					// collection no longer holds the entity being deleted.
					jknwr.getSKougi().getSJknwrs().remove(jknwr);
				}
				jknwrDAO.deleteSJknwr(jknwr);
			// 一部更新(CSV更新モード)
			} else {
				// 対象講義が存在しない場合、更新処理を行わない
				if (CSVUploadUtil.checkUploadOneData(checkState)) {
					logger.info("時間割Entity更新 key[%s]", bean.getKeyInfo());
					if(kougi != null){
						// The insert runs only when a lecture was found, so a row whose lecture is
						// missing passes the checks but writes nothing.
						jknwrDAO.insertSJknwr(jknwr);
					}
				}
			}

			// The OK marker is added whenever a branch finishes without an exception, including
			// branches where the checks skipped the write.
			checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_OK, null);
			logger.info("DB追加・更新正常終了");

		} catch (Exception e) {
			logger.warn("DB追加・更新異常終了 Exception[%s:%s]", e, e
					.getMessage());
			CSVUploadUtil.outputDBErrorLog(checkState, e);
		}

	}

	/**
	 * 時間割Entityのキー情報を取得
	 * 
	 * @param jknwr
	 *            時間割Entityクラス
	 */
	protected String getKeyInfo(SJknwr jknwr) {
		// The result is an empty string when the entity or its key is null. Otherwise it is the
		// four key parts joined by underscores, with nulls as empty text; for example, parts x, y,
		// z and a null time number give "x_y_z_".
		String keyInfo = "";
		if (jknwr != null && jknwr.getComp_id() != null) {

			SJknwrPK sJknwrPK = jknwr.getComp_id();
			keyInfo = String.format("%s_%s_%s_%s", StringUtil
					.nullToEmpty(sJknwrPK.getRisyunen()), StringUtil
					.nullToEmpty(sJknwrPK.getSemekikn()), StringUtil
					.nullToEmpty(sJknwrPK.getKougicd()), StringUtil
					.nullToEmpty(sJknwrPK.getJikanNo()));
		}

		return keyInfo;
	}

	@Override
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoPKSJknwr(
			KougiDataCSVUploadBean bean) {

		CSVMappingDefinition mappingDefinition = CSVEntityMappingRepository
				.getSJknwrMappingDefinition();
		CSVReadBean<KougiDataCSVReadBean> csvReadBean = null;
		// チェック結果
		Map<Kubun, List<String>> checkState = new HashMap<Kubun, List<String>>();
		// 時間割Beanクラス
		KougiDataCSVReadBean jknwrDataBean = null;

		// PK部分だけ抜き出して読み込み
		SJknwr jknwrPKInfo = (SJknwr) CSVMappingUtil.convertCSVToEntityPKOnly(
				bean.getCsvData(), mappingDefinition, checkState);
		// No column-count check, key verification or DAO access happens here. The delete flag is
		// passed as "" and the key is treated as already existing, so the result carries only the
		// key string and any parse errors.
		jknwrDataBean = CSVUploadUtil.createKougiDataCSVReadBean(this
				.getKeyInfo(jknwrPKInfo), "", true, bean);

		csvReadBean = CSVUploadUtil.createCSVReadBean(jknwrDataBean, bean
				.getCsvRow(), bean.getCsvFileName(), checkState);

		return csvReadBean;
	}

	/**
	 * 主キーチェック
	 * 
	 * @param risyuunen
	 *            セッション情報(履修年度)
	 * @param jknwr
	 *            時間割Entityクラス
	 * @param checkState
	 *            チェック結果保持
	 */

	protected boolean verifySJknwrPK(Integer risyuunen, SJknwr jknwr,
			Map<Kubun, List<String>> checkState) {
		// The three key parts tested below must be non-null before the year comparison. The time
		// number is not among them.
		boolean rtn = true;

		// 主キーチェック
		if (jknwr.getComp_id() == null
				|| jknwr.getComp_id().getKougicd() == null
				|| jknwr.getComp_id().getRisyunen() == null
				|| jknwr.getComp_id().getSemekikn() == null) {

			// A missing key part records a primary-key error and returns false without comparing
			// the year.
			checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY,
					null);
			rtn = false;

		} else {

			// 履修年度チェック
			rtn = CSVUploadUtil.verifyNendo(risyuunen, jknwr.getComp_id()
					.getRisyunen(), checkState);

		}

		return rtn;
	}

	/**
	 * コードマスタ存在チェック
	 * 
	 * @param jknwr
	 *            時間割Entityクラス
	 * @param checkState
	 *            チェック結果保持
	 */
	protected void codeExistChk(SJknwr jknwr, Map<Kubun, List<String>> checkState) {

		// Each failed check adds a column label to this list, and every failure is reported
		// together under one error key.
		List<String> moreInfoList = new ArrayList<String>();

		// 講義情報取得
		KougiBean kougiBean = new KougiBean(jknwr.getComp_id()
				.getRisyunen(), jknwr.getComp_id().getSemekikn(), jknwr
				.getComp_id().getKougicd());

		// キーで講義情報検索
		SKougi kougi = kougiDAO.findTantouKougi(kougiBean);

		// 主キー項目の存在チェック
		if (kougi == null) {
			logger.debug("コードチェック違反 履修年度＋セメスタ期＋講義コード");
			// A missing lecture is reported as one combined label joining the three key column
			// names with "＋".
			moreInfoList
					.add(String.format("%s＋%s＋%s", CSVEntityMappingRepository
							.getSJknwrMappingDefinition()
							.getColumnName("risyunen"),
							CSVEntityMappingRepository
									.getSJknwrMappingDefinition()
									.getColumnName("semekikn"),
							CSVEntityMappingRepository
									.getSJknwrMappingDefinition()
									.getColumnName("kougicd")));
		}

		// 時間割期間の存在チェック
		CodePK codePK = new CodePK(KubunSyllabus.CODE_KAIKOJIKI.getValue(),
				jknwr.getJkikancd());

		// The period code is checked against the CODE_KAIKOJIKI group even when empty, while the
		// weekday, period-slot and campus codes below are checked only when non-empty.
		Code code = (Code) codeDAO.findByPrimaryKey(codePK);

		if (code == null) {
			logger.debug("コードチェック違反 時間割期間コード[%s]", jknwr.getJkikancd());
			moreInfoList.add(CSVEntityMappingRepository
					.getSJknwrMappingDefinition().getColumnName("jkikancd"));
		}

		// 曜日区分の存在チェック
		if (StringUtil.notEmpty(jknwr.getYobikn())) {
			codePK = new CodePK(KubunSyllabus.CODE_YOBI.getValue(), jknwr
					.getYobikn());
			code = (Code) codeDAO.findByPrimaryKey(codePK);

			if (code == null) {
				logger.debug("コードチェック違反 曜日区分[%s]", jknwr.getYobikn());
				moreInfoList.add(CSVEntityMappingRepository
						.getSJknwrMappingDefinition().getColumnName("yobikn"));
			}
		}

		// 時限コードの存在チェック
		if (StringUtil.notEmpty(jknwr.getJigencd())) {
			codePK = new CodePK(KubunSyllabus.CODE_JIGEN.getValue(), jknwr
					.getJigencd());
			code = (Code) codeDAO.findByPrimaryKey(codePK);

			if (code == null) {
				logger.debug("コードチェック違反 時限コード[%s]", jknwr.getJigencd());
				moreInfoList.add(CSVEntityMappingRepository
						.getSJknwrMappingDefinition().getColumnName("jigencd"));
			}
		}

		// キャンパスコードの存在チェック
		if (StringUtil.notEmpty(jknwr.getCampuscd())) {
			codePK = new CodePK(KubunSyllabus.CODE_CAMPUS.getValue(), jknwr
					.getCampuscd());
			code = (Code) codeDAO.findByPrimaryKey(codePK);

			if (code == null) {
				logger.debug("コードチェック違反 キャンパスコード[%s]", jknwr
						.getCampuscd());
				moreInfoList
						.add(CSVEntityMappingRepository
								.getSJknwrMappingDefinition().getColumnName(
										"campuscd"));
			}
		}

		// The error key is added only when at least one check failed. For example, a missing
		// lecture plus an unknown weekday code gives a two-entry list.
		if (moreInfoList.size() > 0) {
			checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE,
					moreInfoList);
		}

	}

	/**
	 * @param jknwrDAO
	 *            the jknwrDAO to set
	 */
	@DAO
	public void setJknwrDAO(SJknwrDAO jknwrDAO) {
		this.jknwrDAO = jknwrDAO;
	}

	/**
	 * @param kougiDAO
	 *            the kougiDAO to set
	 */
	@DAO
	public void setKougiDAO(SKougiDAO kougiDAO) {
		this.kougiDAO = kougiDAO;
	}

	/**
	 * @param codeDAO
	 *            the codeDAO to set
	 */
	@DAO
	public void setCodeDAO(CodeDAO codeDAO) {
		this.codeDAO = codeDAO;
	}

}
