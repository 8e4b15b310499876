/*
 * Imports one CSV row of lecture subject (SKoukm) data per call. Every outcome, error or success,
 * is recorded per category in a Map<Kubun, List<String>> that is passed through each step and
 * finally wrapped into a CSVReadBean. readCSVtoSKoukm checks the column count, maps the key
 * columns, in update mode without a delete column clears the rows for the same lecture, validates
 * the key and year, loads or creates the entity, maps and code-checks the other columns, then
 * calls uploadOneData to insert or delete. readCSVtoPKSKoukm only maps the key. The three DAOs
 * must be injected through the @DAO setters before any read method runs.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SBunya;
import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SKoukmPK;
import com.belnonex.campus.domain.syllabus.app.SKoukmCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.KoukmBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVMappingDefinition;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;
import com.belnonex.campus.domain.syllabus.dao.SCrclmDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.domain.syllabus.dao.SKoukmDAO;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 講義科目CSVUploadAppサービス。<br>
 * </p>
 * <p>
 * 講義科目CSVUploadAppサービス。
 * </p>
 */
public class SKoukmCSVUploadAppServiceImpl implements SKoukmCSVUploadAppService {
	
	/**
	 * ログ出力オブジェクト
	 */
	private static final Logger LOGGER = Logger.getLogger(SKoukmCSVUploadAppServiceImpl.class);
	
	/** 講義科目DAO */
	private SKoukmDAO koukmDAO;
	
	/**
	 * Used for lecture lookups by year, semester term and lecture code; set by setKougiDAO.
	 */
	private SKougiDAO kougiDAO;
	
	/**
	 * Used only by codeExistChk for curriculum and field code checks; set by setCrclmDAO.
	 */
	private SCrclmDAO crclmDAO;
	
	/**
	 * 供年度講義情報を読み取り
	 * 
	 * @param csvData 講義科目CSVデータ
	 * @return CSV読込みBean
	 */
	@Override
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSKoukm(KougiDataCSVUploadBean csvData) {
		// Passing true means the pre-deletion of rows sharing the lecture key is never done on
		// this path.
		return readCSVtoSKoukm(csvData, true);
	}
	
	/**
	 * 供年度講義情報を読み取り
	 * 
	 * @param csvData 講義科目CSVデータ
	 * @param deletedflg 削除フラグ
	 * @return CSV読込みBean
	 */
	@Override
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoSKoukm(KougiDataCSVUploadBean csvData, boolean deletedflg) {
		// Each call builds a fresh state map, so errors from one row never carry into the next.
		CSVMappingDefinition mappingDefinition = CSVEntityMappingRepository.getSKoukmMappingDefinition();
		CSVReadBean<KougiDataCSVReadBean> readCSVBean = null;
		Map<Kubun, List<String>> valueKubun = new HashMap<Kubun, List<String>>();

		KougiDataCSVReadBean readBean = null;
		
		// 項目数制限チェック
		if (CSVUploadUtil.isOverColumnNum(csvData.getCsvData(), mappingDefinition.getDefineItemCount() + 1, 
				KubunSyllabus.KOUGIDATA_FILE_TYPE_SKOUKM.getName(), csvData.getCsvFileName(), valueKubun)) {

			// The expected count is the mapped item count plus one, because the extra last column
			// holds the delete flag. With 6 mapped items, indices 0 to 5 are fields, index 6 is
			// the flag, and 7 columns are expected.
			boolean isExistPKRecord = false;			
			//　削除フラグ取得
			String strDeleteflg = csvData.getCsvData().get(mappingDefinition.getDefineItemCount());

			SKoukm koukmPKInfo = (SKoukm)CSVMappingUtil.convertCSVToEntityPKOnly(
					csvData.getCsvData(), mappingDefinition, valueKubun);

			// In update mode with deletedflg false, every row for this lecture key is deleted
			// first, so the rows in the file replace them. The later update branch of
			// uploadOneData re-inserts instead of updating. This runs before the key is verified.
			if(deletedflg || (KubunSyllabus.IMPORT_TYPE_MODE_ADD == csvData.getTakeMode())) {
				//追加または削除項目あり：何もしない
			}else {
				//削除項目無し、更新：削除し、再度追加する
				koukmDAO.deleteSKoukmByKougiPK(koukmPKInfo);
			}

			SKoukm koukm = null;
			SKougi kougi = null;
			// When the key or year check fails, koukm and kougi stay null and only the recorded
			// error state reaches uploadOneData.
			if(verifySKoukmPK(csvData.getRisyunen(), koukmPKInfo, valueKubun)) {
				KoukmBean koukmBean = new KoukmBean();
				SyllabusPropertyUtil.copyProperties(koukmBean, koukmPKInfo.getComp_id());
				
				// A found row sets isExistPKRecord. Otherwise a new entity is created that carries
				// a copy of the key parsed from the CSV.
				koukm = koukmDAO.findSKoukmNoInitialize(koukmBean);
				isExistPKRecord = (koukm != null);
				if (koukm == null) {
					koukm = new SKoukm();
					SKoukmPK koukmPK = new SKoukmPK();
					SyllabusPropertyUtil.copyProperties(koukmPK, koukmPKInfo.getComp_id());
					koukm.setComp_id(koukmPK);
				}
				//update判断
				if (CSVUploadUtil.isEmptyCodeChk(csvData, strDeleteflg, isExistPKRecord)) {
					
					KougiBean kougiBean = new KougiBean();
					kougiBean.setIntRisyunen(koukmPKInfo.getComp_id().getRisyunen());
					kougiBean.setSemekikn(koukmPKInfo.getComp_id().getSemekikn());
					kougiBean.setKougicd(koukmPKInfo.getComp_id().getKougicd());
					// The same lecture lookup drives three things: whether code checks run, the
					// duplicate-key check and the update branch of uploadOneData.
					kougi = kougiDAO.findTantouKougi(kougiBean);
					
					koukm = (SKoukm) CSVMappingUtil.convertCSVToEntity(
							csvData.getCsvData(), mappingDefinition, koukm, valueKubun);
					
					// Code checks are skipped for rows marked for deletion and when the lecture is
					// missing; the missing lecture is handled by verifyDuplicatePKByKgdt below.
					if ((kougi != null) && (!strDeleteflg.equals(KubunCommon.TAISYOU_YES.getValue()))) {
						codeExistChk(koukm, valueKubun);
					}
					//主キーのチェック必要項目あり：講義データに存在しない場合、エラー
					CSVUploadUtil.verifyDuplicatePKByKgdt(kougi, csvData.getTakeMode(), isExistPKRecord, strDeleteflg, valueKubun);
				}
			}
			// koukm may still be null here after a failed key check, and getKeyInfo then yields an
			// empty key.
			readBean = CSVUploadUtil.createKougiDataCSVReadBean(getKeyInfo(koukm), strDeleteflg, isExistPKRecord, csvData);

			// データのアップロード処理
			uploadOneData(koukm, kougi, readBean, valueKubun);
			
		}
		// Also reached when the column count check fails, with readBean still null, so the result
		// carries only the recorded state.
		readCSVBean = CSVUploadUtil.createCSVReadBean(readBean, csvData.getCsvRow(), csvData.getCsvFileName(), valueKubun);
		
		return readCSVBean;
	}

	/**
	 * 供講義科目データのアップロード処理
	 * 
	 * @param koukm 講義科目Entity
	 * @param kougi 講義Entity
	 * @param readBean CSV読込みBean
	 * @param valueKubun 分区毎のCSV情報
	 */
	protected void uploadOneData(SKoukm koukm, SKougi kougi, KougiDataCSVReadBean readBean, 
			Map<Kubun, List<String>> valueKubun) {

		try {
			// Four cases: add without delete inserts, add with delete deletes, update with delete
			// deletes, and anything else inserts. Every case except update-with-delete writes only
			// if CSVUploadUtil.checkUploadOneData accepts the state map. The last case also needs
			// the lecture to exist.
			if (KubunSyllabus.IMPORT_TYPE_MODE_ADD == readBean.getAddOrUpdateMode() && !readBean.isDeleteFlg()) {
				// 追加処理
				if (CSVUploadUtil.checkUploadOneData(valueKubun)) {
					LOGGER.info("講義科目Entity追加 key[%s]", readBean.getKeyInfo());
					// 追加処理
					koukmDAO.insertSKoukm(koukm);
				} else {
					// エラーの場合は何もしない
				}
			} else if (KubunSyllabus.IMPORT_TYPE_MODE_ADD == readBean.getAddOrUpdateMode() && readBean.isDeleteFlg()) {
				if (CSVUploadUtil.checkUploadOneData(valueKubun)) {
					// 削除処理
					LOGGER.info("講義科目Entity削除 key[%s]", readBean.getKeyInfo());
					koukmDAO.deleteSKoukm(koukm);
				} else {
					// エラーの場合は何もしない
				}
			} else if (KubunSyllabus.IMPORT_TYPE_MODE_UPDATE == readBean.getAddOrUpdateMode() && readBean.isDeleteFlg()) {
				// 削除処理
				LOGGER.info("講義科目Entity削除 key[%s]", readBean.getKeyInfo());
				// Unlike the other branches, this delete runs without consulting
				// checkUploadOneData.
				koukmDAO.deleteSKoukm(koukm);
			} else {
				// 更新処理
				if (CSVUploadUtil.checkUploadOneData(valueKubun)) {
					LOGGER.info("講義科目Entity更新 key[%s]", readBean.getKeyInfo());
					// 追加処理
					if (kougi != null) {
						// Rows for this lecture were already deleted in readCSVtoSKoukm, so an
						// insert here acts as the update.
						koukmDAO.insertSKoukm(koukm);
					}
				} else {
					// エラーの場合は何もしない
				}
			}
			// The OK state is recorded after the branch even when an error state kept any write
			// from happening. It is not recorded when a DAO call throws.
			valueKubun.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_OK, null);

			LOGGER.info("DB追加・更新正常終了");

		} catch (Exception ex) {
			// Any exception from the DAO calls is logged and handed to
			// CSVUploadUtil.outputDBErrorLog with the state map instead of propagating.
			LOGGER.warn("DB追加・更新異常終了 Exception[%s:%s]", ex, ex.getMessage());

			CSVUploadUtil.outputDBErrorLog(valueKubun, ex);
		}
	}

	/**
	 * 供年度講義情報Entity keyを取得します。
	 * 
	 * @param koukm 講義科目Entity
	 * @return key情報
	 */
	protected String getKeyInfo(SKoukm koukm) {
		// The key is curriculum code, year, semester term and lecture code joined by underscores,
		// with null parts as empty segments. Values a, null, c, d give "a__c_d". A null entity or
		// key gives "".
		String keyInfo = "";
		
		if(koukm != null && koukm.getComp_id() != null) {
			
			SKoukmPK sKoukmPK = koukm.getComp_id();
			keyInfo = String.format(
					"%s_%s_%s_%s", 
					StringUtil.nullToEmpty(sKoukmPK.getCrclumcd()), 
					StringUtil.nullToEmpty(sKoukmPK.getRisyunen()),
					StringUtil.nullToEmpty(sKoukmPK.getSemekikn()),
					StringUtil.nullToEmpty(sKoukmPK.getKougicd()));
		}
		
		return keyInfo;
	}
	
	/**
	 * 講義科目をPK情報のみ読み取り
	 * 
	 * @param csvData 講義科目CSVデータ
	 * @return CSV読込みBean
	 */
	@Override
	public CSVReadBean<KougiDataCSVReadBean> readCSVtoPKSKoukm(KougiDataCSVUploadBean csvData) {
		// Maps only the key columns, with no column count check, no year check and no database
		// access.
		CSVMappingDefinition mappingDefinition = CSVEntityMappingRepository.getSKoukmMappingDefinition();
		CSVReadBean<KougiDataCSVReadBean> readCSVBean = null;
		Map<Kubun, List<String>> valueKubun = new HashMap<Kubun, List<String>>();

		KougiDataCSVReadBean readBean = null;
		
		SKoukm koukmPKInfo = (SKoukm)CSVMappingUtil.convertCSVToEntityPKOnly(
				csvData.getCsvData(), mappingDefinition, valueKubun);
			
		
		// An empty delete flag and an existence flag of true are fixed, since this path only
		// reports the row's identity.
		readBean = CSVUploadUtil.createKougiDataCSVReadBean(getKeyInfo(koukmPKInfo), "",  true, csvData);
			
		readCSVBean = CSVUploadUtil.createCSVReadBean(readBean, csvData.getCsvRow(), csvData.getCsvFileName(), valueKubun);
		
		return readCSVBean;
	}
	
	/**
	 * 供SKoukm複合主キー項目チェックメソッド
	 * 
	 * @param risyuunen 履修年度
	 * @param koukmPKInfo 講義科目PK
	 * @param valueKubun valueKubun
	 * @return チェック異常の場合、false
	 */
	protected boolean verifySKoukmPK(Integer risyuunen, SKoukm koukmPKInfo, Map<Kubun, List<String>> valueKubun) {
		
		boolean rtn = true;
		
		// Any of the four key parts being null counts as a primary key error, and so does a
		// missing key object.
		boolean isErr = koukmPKInfo.getComp_id() == null;
		if(koukmPKInfo.getComp_id() != null){
			isErr |= koukmPKInfo.getComp_id().getKougicd() == null;
			isErr |= koukmPKInfo.getComp_id().getRisyunen() == null;
			isErr |= koukmPKInfo.getComp_id().getSemekikn() == null;
			isErr |= koukmPKInfo.getComp_id().getCrclumcd() == null;
		}
		
		if(isErr) {
			valueKubun.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY, null);
			rtn = false;
		} else {
			// With a complete key, the result is whatever CSVUploadUtil.verifyNendo decides when
			// it compares the upload's year with the row's year.
			rtn = CSVUploadUtil.verifyNendo(risyuunen, koukmPKInfo.getComp_id().getRisyunen(), valueKubun);
		}
		
		return rtn;
	}

	/**
	 * コードのチェックメソッド
	 * 
	 * @param koukm 講義科目
	 * @param valueKubun チェック状態
	 */
	protected void codeExistChk(SKoukm koukm, Map<Kubun, List<String>> valueKubun) {
		
    	// Collects the column names of every failing check so that all code errors of the row are
    	// reported together.
    	List<String> moreInfoList = new ArrayList<String>();
		
		KougiBean kougiBean = new KougiBean(koukm.getComp_id().getRisyunen(), koukm.getComp_id().getSemekikn(), koukm.getComp_id().getKougicd());
		// The lecture must exist for the row's year, semester term and lecture code.
		SKougi kougi = kougiDAO.findTantouKougi(kougiBean);
		if (kougi == null) {
			LOGGER.debug("コードチェック違反 履修年度＋セメスタ期＋講義コード");
			moreInfoList.add(String.format("%s＋%s＋%s", 
					CSVEntityMappingRepository.getSJikkyMappingDefinition().getColumnName("risyunen"),
					CSVEntityMappingRepository.getSJikkyMappingDefinition().getColumnName("semekikn"),
					CSVEntityMappingRepository.getSJikkyMappingDefinition().getColumnName("kougicd")));
		}
		
		// カリキュラムコードの存在チェック
		if (StringUtil.notEmpty(koukm.getComp_id().getCrclumcd())) {
			CrclmBean crclmBean = new CrclmBean(koukm.getComp_id().getCrclumcd()); 
			// Checked only when a curriculum code is present.
			if (!crclmDAO.sCrclmExistChk(crclmBean)) {
				LOGGER.debug("コードチェック違反 カリキュラムコード[%s]", koukm.getComp_id().getCrclumcd());
				moreInfoList.add(CSVEntityMappingRepository.getSKoukmMappingDefinition().getColumnName("crclumcd"));
			}
		}
		// 分野系列コードの存在チェック
		if (StringUtil.notEmpty(koukm.getBunyacd())) {
			CrclmBean bean = new CrclmBean();
			bean.setCrclumcd(koukm.getComp_id().getCrclumcd());
			
			// The field code must be one of the field records attached to the row's curriculum. A
			// missing curriculum or field set also counts as a violation.
			SCrclm crclm = crclmDAO.findSCrclm(bean);
			SBunya bunya = null;
			if(crclm != null && crclm.getSBunyas() != null && koukm.getBunyacd() != null) {
				Set<SBunya> bunyas = crclm.getSBunyas();

				Iterator<SBunya> i = bunyas.iterator();
				// Linear scan, which stops at the first field record whose code matches.
				while(i.hasNext()){
					SBunya rec = i.next();
								
					if(koukm.getBunyacd().equals(rec.getBunyacd())) {
						bunya = rec;
						break;
					}
				}
			}
			if( bunya == null) {
				LOGGER.debug("コードチェック違反 カリキュラムコード[%s] 分野系列コード[%s]", koukm.getComp_id().getCrclumcd(), koukm.getBunyacd());
				moreInfoList.add(String.format("%s+%s", 
						CSVEntityMappingRepository.getSKoukmMappingDefinition().getColumnName("crclumcd"),
						CSVEntityMappingRepository.getSKoukmMappingDefinition().getColumnName("bunyacd")));
			}
		}
		
		// The code error state is set only if at least one check failed, so a clean row leaves the
		// map untouched.
		if (moreInfoList.size() > 0) {
			valueKubun.put(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_CODE, moreInfoList);
		}
	}

	/**
	 * 講義科目DAOをセットします。
	 * @param pKoukmDAO 講義科目DAO
	 */
	@DAO
	public void setKoukmDAO(SKoukmDAO pKoukmDAO) {
		this.koukmDAO = pKoukmDAO;
	}

	/**
	 * 授業DAOをセットします。
	 * @param kougiDAO 授業DAO
	 */
	@DAO
	public void setKougiDAO(SKougiDAO kougiDAO) {
		this.kougiDAO = kougiDAO;
	}

	/**
	 * カリキュラムDAOをセットします。
	 * @param crclmDAO カリキュラムDAO
	 */
	@DAO
	public void setCrclmDAO(SCrclmDAO crclmDAO) {
		this.crclmDAO = crclmDAO;
	}
}
