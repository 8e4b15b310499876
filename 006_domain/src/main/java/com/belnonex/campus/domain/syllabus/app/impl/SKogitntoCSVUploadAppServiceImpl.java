/*
 * Processes one CSV row of lecture-assignment data per call. It checks the column count, maps the
 * key columns into an SKogitnto and validates them, resolving the staff number to an ID. It then
 * loads the matching record or creates a new one, maps the remaining columns and runs code checks,
 * and finally inserts, deletes or re-inserts the record. Every check writes into a per-row map
 * keyed by Kubun, and CSVUploadUtil turns that map into the returned CSVReadBean.
 * readCSVtoPKSKogitnto only parses the key columns and calls no DAO.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogitntoPK;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.app.SKogitntoCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVMappingDefinition;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;
import com.belnonex.campus.domain.syllabus.dao.IDConvertDAO;
import com.belnonex.campus.domain.syllabus.dao.KyosyDAO;
import com.belnonex.campus.domain.syllabus.dao.SKogitntoDAO;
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

/**
 * 講義データCSVアップロード（講義担当データ）DomaiｎServiceImpl。
 */
public class SKogitntoCSVUploadAppServiceImpl implements
		SKogitntoCSVUploadAppService {
	private static final Logger logger = Logger
			.getLogger(SKogitntoCSVUploadAppServiceImpl.class);
	/** R_講義担当日SQLDAO */
	private SKogitntoDAO kogitntoDAO;
	/**
	 * Lecture lookups used by both the read path and codeExistChk.
	 */
	private SKougiDAO kougiDAO;
	private KyosyDAO kyosyDAO;
	private SKyosyDAO skyosyDAO;
	private IDConvertDAO idconvertDAO;

	/**
	 * 
	 * 処理概要 講義担当日CSVファイルを読み込み講義担当日マスタDBに登録する。
	 * 
	 * @param bean
	 *            講義データCSVアップロード用Bean
	 * @return アップロードステータス
	 * @see com.belnonex.campus.domain.syllabus.app.SKogitntoCSVUploadAppService#
	 *      readCSVtoSKogitnto(com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean)
	 */
	@Override
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSKogitnto(
			KougiDataCSVUploadBean bean) {

		// Passes true as deletedflg, so this entry point never runs the per-lecture delete of
		// existing assignments.
		return readCSVtoSKogitnto(bean, true);
	}

	/*
	 * @see
	 * com.belnonex.campus.domain.syllabus.app.SKogitntoCSVUploadAppService#readCSVtoSKogitnto
	 * (com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean, boolean)
	 */
	@Override
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSKogitnto(
			KougiDataCSVUploadBean bean, boolean deletedflg) {
		CSVMappingDefinition mappingDefinition = CSVEntityMappingRepository
				.getSKogitntoMappingDefinition();
		CSVReadBean<KougiDataCSVReadBean> csvReadBean = null;
		// エラー確認用のMap
		Map<Kubun, List<String>> checkState = new HashMap<Kubun, List<String>>();
		// 処理状態保持用のBean
		KougiDataCSVReadBean kogitntoDataBean = new KougiDataCSVReadBean();

		// 項目数確認
		if (CSVUploadUtil.isOverColumnNum(bean.getCsvData(),
				mappingDefinition.getDefineItemCount() + 1,
				KubunSyllabus.KOUGIDATA_FILE_TYPE_SKOGITNTO.getName(),
				bean.getCsvFileName(), checkState)) {
			// The block runs only when isOverColumnNum returns true for an expected count of
			// mapped items plus one. The delete flag is that extra column at index
			// getDefineItemCount(). Otherwise the empty state bean and whatever checkState holds
			// go straight to createCSVReadBean.
			boolean isExistPKRecord = false;

			// 削除フラグを読み込み
			String strDeleteflg = (String) bean.getCsvData().get(
					mappingDefinition.getDefineItemCount());
			// 主キーのみのエンティティを生成
			SKogitnto kogitntoPKInfo = (SKogitnto) CSVMappingUtil
					.convertCSVToEntityPKOnly(bean.getCsvData(),
							mappingDefinition, checkState);

			// 追加モード以外の場合は講義単位で既存の講義担当を削除する
			if (!deletedflg && KubunSyllabus.IMPORT_TYPE_MODE_ADD != bean.getTakeMode()) {
				// Existing assignments for the row's lecture keys are removed before any key
				// check, so this happens even for a row that is rejected afterwards.
				kogitntoDAO.deleteSKogitntoByKougiPK(kogitntoPKInfo);
			}

			// 主キーを確認
			SKogitnto kogitnto = null;
			SKougi kougi = null;
			// When the key check fails, kogitnto and kougi stay null and are still passed to
			// getKeyInfo, which then yields an empty string, and to uploadOneData.
			if (verifySKogitntoPK(bean.getRisyunen(), kogitntoPKInfo, checkState)) {
				// 主キーでDB情報を取得
				kogitnto = kogitntoDAO.findSKogitntoByPK(kogitntoPKInfo
						.getComp_id());
				// A new row gets a fresh entity with its own SKogitntoPK, filled from the parsed
				// key by copyProperties. isExistPKRecord tells the later steps whether the row
				// matches a stored record.
				isExistPKRecord = (kogitnto != null);
				if (kogitnto == null) {
					kogitnto = new SKogitnto();
					// 主キーの各属性をコピー
					SKogitntoPK kogitntoPK = new SKogitntoPK();
					SyllabusPropertyUtil.copyProperties(kogitntoPK,
							kogitntoPKInfo.getComp_id());
					kogitnto.setComp_id(kogitntoPK);
				}
				if (CSVUploadUtil.isEmptyCodeChk(bean, strDeleteflg,
						isExistPKRecord)) {
					// 主キーを設定
					KougiBean kougiBean = new KougiBean();
					kougiBean.setIntRisyunen(kogitntoPKInfo.getComp_id().getRisyunen());
					kougiBean.setSemekikn(kogitntoPKInfo.getComp_id().getSemekikn());
					kougiBean.setKougicd(kogitntoPKInfo.getComp_id().getKougicd());
					
					// The lecture found here decides whether code checks run and, in
					// uploadOneData, whether an update row is inserted at all.
					kougi = kougiDAO.findTantouKougi(kougiBean);
					// エンティティに貼り付け
					CSVMappingUtil.convertCSVToEntityNonePK(bean.getCsvData(),
							mappingDefinition, kogitnto, checkState);
					// コードチェック
					if (kougi != null && !strDeleteflg.equals(KubunCommon.TAISYOU_YES.getValue())) {
						// Code checks are skipped when no lecture was found or the delete flag
						// equals TAISYOU_YES.
						codeExistChk(kogitnto, checkState);
					}
					CSVUploadUtil.verifyDuplicatePKByKgdt(kougi, bean.getTakeMode(), isExistPKRecord,
							strDeleteflg, checkState);
				}
			}
			// 処理状態保持用Beanを作成　Beanに状態をセットする
			kogitntoDataBean = CSVUploadUtil.createKougiDataCSVReadBean(
					getKeyInfo(kogitnto), strDeleteflg, isExistPKRecord, bean);

			// DB登録・更新・削除
			uploadOneData(kogitnto, kougi, kogitntoDataBean, checkState);
		}
		// 処理状態を保持するためのBeanを作成
		csvReadBean = CSVUploadUtil.createCSVReadBean(kogitntoDataBean,
				bean.getCsvRow(), bean.getCsvFileName(), checkState);

		return csvReadBean;

	}

	/**
	 * 
	 * 処理概要 教職員番号を教職員IDに変換する。
	 * 
	 */
	protected void convStaffNoToKyosyid(SKogitnto kogitnto) {

		String staffNo = kogitnto.getSKyosy().getStaffNo();

		// Replaces the key's kyosyoid with the numeric ID from idconvertDAO; a null or empty staff
		// number leaves the key unchanged.
		if (StringUtil.notEmpty(staffNo)) {
			Integer kyosyId = idconvertDAO.strToNumConvertCast(staffNo);
			kogitnto.getComp_id().setKyosyoid(kyosyId);
		}
	}

	/**
	 * 処理概要 講義担当データ1件をDBに追加・更新・削除する。
	 * 
	 */
	protected void uploadOneData(SKogitnto kogitnto, SKougi kougi,
			KougiDataCSVReadBean bean, Map<Kubun, List<String>> checkState) {
		try {

			// The branch is picked from the state bean's mode and delete flag. Add without delete
			// inserts, add with delete deletes, update with delete detaches and deletes, and every
			// other case re-inserts. Only the update-delete branch writes without consulting
			// checkUploadOneData.
			if ((KubunSyllabus.IMPORT_TYPE_MODE_ADD == bean.getAddOrUpdateMode()) 
					&& !bean.isDeleteFlg()) {
				// 講義担当日マスタを追加
				if (CSVUploadUtil.checkUploadOneData(checkState)) {
					logger.info("講義担当Entity追加 key[%s]", bean.getKeyInfo());
					kogitntoDAO.insertSKogitnto(kogitnto);
				}

			} else if ((KubunSyllabus.IMPORT_TYPE_MODE_ADD == bean.getAddOrUpdateMode())
					&& bean.isDeleteFlg()) {
				// 講義担当日マスタを削除
				if (CSVUploadUtil.checkUploadOneData(checkState)) {
					logger.info("講義担当Entity削除 key[%s]", bean.getKeyInfo());
					kogitntoDAO.deleteSKogitnto(kogitnto);
				}
				

			} else if (KubunSyllabus.IMPORT_TYPE_MODE_UPDATE == bean
					.getAddOrUpdateMode() && bean.isDeleteFlg()) {
				logger.info("講義担当Entity削除 key[%s]", bean.getKeyInfo());
				// マスタ削除
				// 関連コレクションから削除した上で、その後にマスタ削除
				if (kogitnto.getSKougi() != null) {
					kogitnto.getSKougi().getSKogitntos().remove(kogitnto);
				}
				if (kogitnto.getSKyosy() != null) {
					kogitnto.getSKyosy().getSKogitntos().remove(kogitnto);
				}
				kogitntoDAO.deleteSKogitnto(kogitnto);

			} else {
				// An update clears the staff association before inserting, and writes nothing when
				// no lecture was found.
				if (CSVUploadUtil.checkUploadOneData(checkState)) {
					// 講義担当日マスタを更新(一旦削除後に追加)
					kogitnto.setSKyosy(null);
					logger.info("講義担当Entity更新 key[%s]", bean.getKeyInfo());
					if (kougi != null) {
						kogitntoDAO.insertSKogitnto(kogitnto);
					}
				}
			}
			// OK is recorded whenever nothing threw, including when checkUploadOneData blocked the
			// write. Exceptions are caught and passed to outputDBErrorLog instead of propagating
			// to the caller.
			checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_OK, null);
			logger.info("DB追加・更新正常終了");
		} catch (Exception e) {
			// ログ出力
			logger.warn("DB追加・更新異常終了 Exception[%s:%s]", e, e.getMessage());
			CSVUploadUtil.outputDBErrorLog(checkState, e);
		}
	}
	/**
	 * 
	 * 処理概要 キー情報を取得 背景 ログ出力用のキー情報を文字列で返却する。
	 * 
	 * @param kogitnto
	 *            講義担当日データ
	 */
	protected String getKeyInfo(SKogitnto kogitnto) {
		String keyInfo = "";
		if (kogitnto != null && kogitnto.getComp_id() != null) {
			SKogitntoPK sKogitntoPK = kogitnto.getComp_id();
			String staffNo = "";
			if (kogitnto.getSKyosy() != null) {
				staffNo = kogitnto.getSKyosy()
					.getStaffNo();
			}
			// Joins the key parts as risyunen_semekikn_kougicd_staffNo, with nulls shown as empty;
			// for example, keys R, S, K with no staff association give "R_S_K_".
			keyInfo = String.format("%s_%s_%s_%s",
					StringUtil.nullToEmpty(sKogitntoPK.getRisyunen()),
					StringUtil.nullToEmpty(sKogitntoPK.getSemekikn()),
					StringUtil.nullToEmpty(sKogitntoPK.getKougicd()),
					StringUtil.nullToEmpty(staffNo));
		}

		return keyInfo;
	}

	/**
	 * 
	 * 処理概要 講義担当日CSVデータから主キーのみを読み込む。
	 * 
	 * @param bean
	 *            講義データCSVアップロード用Bean
	 * @return アップロードステータス
	 * @see com.belnonex.campus.domain.syllabus.app.SKogitntoCSVUploadAppService#readCSVtoPKSKogitnto
	 *      (com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean)
	 */
	@Override
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoPKSKogitnto(
			KougiDataCSVUploadBean bean) {
		CSVMappingDefinition mappingDefinition = CSVEntityMappingRepository
				.getSKogitntoMappingDefinition();
		CSVReadBean<KougiDataCSVReadBean> csvReadBean = null;
		// エラー確認用のMap
		Map<Kubun, List<String>> checkState = new HashMap<Kubun, List<String>>();
		// 主キーのみのエンティティを生成
		SKogitnto kogitntoPKInfo = (SKogitnto) CSVMappingUtil
				.convertCSVToEntityPKOnly(bean.getCsvData(), mappingDefinition,
						checkState);

		// Marks the row as existing with an empty delete flag and does no validation or DB access;
		// errors from the key mapping still reach checkState.
		KougiDataCSVReadBean kogitntoDataBean = CSVUploadUtil
				.createKougiDataCSVReadBean(getKeyInfo(kogitntoPKInfo), "", true, bean);

		csvReadBean = CSVUploadUtil.createCSVReadBean(kogitntoDataBean,
				bean.getCsvRow(), bean.getCsvFileName(), checkState);

		return csvReadBean;
	}

	/**
	 * 
	 * 処理概要 主キー確認 講義担当日データの主キーに入力されている値が業務ロジック上の正規値か判定する。
	 * 
	 * @param kogitnto
	 *            講義担当データ
	 * @param checkState
	 *            チェック用マップ
	 * @return true:業務ロジック上の正規値である false：業務ロジック正規値でない
	 */
	protected boolean verifySKogitntoPK(Integer risyuunen,
			SKogitnto kogitnto, Map<Kubun, List<String>> checkState) {

		boolean rtn = true;
		// A missing key object or any missing key part records ERR_PRIMARYKEY and returns at once.
		if ((kogitnto.getComp_id() == null)
				|| (kogitnto.getComp_id().getKougicd() == null)
				|| (kogitnto.getComp_id().getRisyunen() == null)
				|| (kogitnto.getComp_id().getSemekikn() == null)) {
			checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY,
					null);
			return false;
		} else {
			// With a staff number, the lookup either sets kyosyoid or records ERR_KYOSYOID with
			// that number. The year check against risyuunen runs only when the staff number is
			// null.
			if (kogitnto.getSKyosy().getStaffNo() != null) {

				String staffNo = kogitnto.getSKyosy().getStaffNo();
				SKyosy sKyosy = skyosyDAO.findSKyosyByStaffno(staffNo);
				if (sKyosy != null) {
					kogitnto.getComp_id().setKyosyoid(sKyosy.getKyosyoid());
				} else {
					List<String> moreInfoList = new ArrayList<String>();
					moreInfoList.add(staffNo);
					checkState.put(
							KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_KYOSYOID,
							moreInfoList);
					rtn = false;
				}

			} else {
				rtn = CSVUploadUtil.verifyNendo(risyuunen, kogitnto.getComp_id().getRisyunen(),
						checkState);
			}
		}

		return rtn;
	}

	/**
	 * 処理概要 コードチェック 目的 講義担当日マスタのコードチェックを行う。
	 * 
	 * @param kogitnto
	 *            講義担当データ
	 * @param checkState
	 *            チェック用マップ
	 */
	protected void codeExistChk(SKogitnto kogitnto,
			Map<Kubun, List<String>> checkState) {
		// Each failed check adds a column label to one list, which is stored under ERR_CODE only
		// if it is non-empty. For example, an unknown lecture plus an invalid sytanflg gives two
		// entries: the joined risyunen＋semekikn＋kougicd labels and the sytanflg label.
		List<String> moreInfoList = new ArrayList<String>();

		// コードチェック用Entityを準備
		KougiBean kougiBean = new KougiBean(kogitnto.getComp_id().getRisyunen(),
				kogitnto.getComp_id().getSemekikn(), kogitnto.getComp_id().getKougicd());
		
		SKougi kougi = kougiDAO.findTantouKougi(kougiBean);

		if (kougi == null) {
			// ログ出力
			logger.debug("コードチェック違反 履修年度＋セメスタ期＋講義コード");
			moreInfoList.add(String.format("%s＋%s＋%s",
					CSVEntityMappingRepository.getSKogitntoMappingDefinition()
							.getColumnName("risyunen"),
					CSVEntityMappingRepository.getSKogitntoMappingDefinition()
							.getColumnName("semekikn"),
					CSVEntityMappingRepository.getSKogitntoMappingDefinition()
							.getColumnName("kougicd")));
		}

		Kyosy kyosy = null;
		// A null kyosyoid leaves kyosy null, so it is reported as a staff-number code error.
		if (kogitnto.getComp_id().getKyosyoid() != null) {
			KyosyBean kyosyBean = new KyosyBean();
			kyosyBean.setKyosyoid(kogitnto.getComp_id().getKyosyoid());
			kyosy = kyosyDAO.findKyosy(kyosyBean);
		}

		if (kyosy == null) {
			// ログ出力
			logger.debug("コードチェック違反 教職員番号[%s]", kogitnto.getComp_id().getKyosyoid());
			moreInfoList.add(CSVEntityMappingRepository
					.getSKogitntoMappingDefinition().getColumnName(
							"staffNo"));
		}

		// An empty sytanflg passes; only a non-empty value must exist in the SYTANFLG category.
		if (StringUtil.notEmpty(kogitnto.getSytanflg())
				&& CSVUploadUtil.notExistsKubun(
						KubunSyllabusCategory.SYTANFLG,
						kogitnto.getSytanflg())) {
			// ログ出力
			logger.debug("コードチェック違反 主担当フラグ[%s]", kogitnto.getSytanflg());
			moreInfoList.add(CSVEntityMappingRepository
					.getSKogitntoMappingDefinition().getColumnName(
							"sytanflg"));
		}

		if (moreInfoList.size() > 0) {
			checkState.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE,
					moreInfoList);
		}
	}

	@DAO
	public void setKogitntoDAO(SKogitntoDAO kogitntoDAO) {
		this.kogitntoDAO = kogitntoDAO;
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
