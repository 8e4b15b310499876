/*
 * Removes records tied to a lecture while a CSV of lectures is imported. Each row arrives as a
 * KougiDataCSVUploadBean whose getCsvData list is read by fixed column positions, and the first
 * three columns form the SKougiPK used to look up the lecture. readCSVtoKogisyllDel deletes the
 * lecture-syllabus link only when all four syllabus columns are blank. readCSVtoSylluplgDel
 * deletes the syllabus update log only when the apply column is blank or equals SYLLAPLY_UNEDIT.
 * In both methods, a lecture missing from the database means nothing is deleted.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.app.KougiInfoCSVDeleteAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.domain.syllabus.dao.SSylluplgDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

public class KougiInfoCSVDeleteAppServiceImpl extends AbstractHibernateDAO implements KougiInfoCSVDeleteAppService {

	private static final Logger logger = Logger.getLogger(KougiInfoCSVDeleteAppServiceImpl.class);

	/** SKougiDAO */
	private SKougiDAO kougiDAO;

	/** SKogisyllDAO */
	private SKogisyllDAO skogisyllDAO;

	/** SSylluplgDAO */
	private SSylluplgDAO sylluplgDAO;

	/**
	 * Zero-based positions in the CSV row list. getDelKey combines these three cells into the
	 * lookup key.
	 */
	private int CSV_RISYUNEN = 0;
	private int CSV_SEMEKIKN = 1;
	private int CSV_KOUGICD = 2;

	/**
	 * Position of the apply column checked by readCSVtoSylluplgDel.
	 */
	private int CSV_APPLY_KN = 39;

	/**
	 * Positions 40 to 43 hold the syllabus fields, and checkCsvSKougisyll requires all four to be
	 * blank.
	 */
	private int CSV_SYLLNEN = 40;
	private int CSV_SYLL_CD = 41;
	private int CSV_TOGOKN = 42;
	private int CSV_JTOGOFLG = 43;

	@Override
	public void readCSVtoKogisyllDel(KougiDataCSVUploadBean kougiDataCSVUpload) {
		// A row that still names any syllabus data keeps its link. Only a row with all four fields
		// blank leads to a lookup and delete.
		if (checkCsvSKougisyll(kougiDataCSVUpload)) {
			SKougi kougi = kougiDAO.findSKougiByPK(getDelKey(kougiDataCSVUpload));
			// If no lecture has this key, there is no link to remove, so the row is skipped
			// silently.
			if (kougi != null) {
				logger.debug("■講義シラバス紐付けレコード削除[%s]", kougi);
				skogisyllDAO.deleteKogisyllTransaction(kougi);
			}
		}
	}

	@Override
	public void readCSVtoSylluplgDel(KougiDataCSVUploadBean kougiDataCSVUpload) {
		// The cell is cast to String, so a non-String element in the list would throw
		// ClassCastException.
		String dispapply = (String) kougiDataCSVUpload.getCsvData().get(CSV_APPLY_KN);

		// Example: a blank cell or the SYLLAPLY_UNEDIT value leads to deleting the log, while any
		// other value keeps it.
		if (StringUtil.isEmpty(dispapply) || KubunSyllabus.SYLLAPLY_UNEDIT.valueEquals(dispapply)) {
			SKougi kougi = kougiDAO.findSKougiByPK(getDelKey(kougiDataCSVUpload));

			if (kougi != null) {
				logger.debug("■シラバス更新ログレコード削除[%s]", kougi);
				sylluplgDAO.deleteSylluplgTransaction(kougi);
			}

		}

	}


	protected SKougiPK getDelKey(KougiDataCSVUploadBean kougiDataCSVUpload) {

		// Integer.parseInt throws NumberFormatException when this cell is null, empty or not a
		// whole number, so a malformed row fails here before any lookup. Example: cells "12",
		// "S1", "K100" give new SKougiPK(12, "S1", "K100").
		Integer risyunen = Integer.parseInt((String) kougiDataCSVUpload.getCsvData().get(CSV_RISYUNEN));
		String semekikn = (String) kougiDataCSVUpload.getCsvData().get(CSV_SEMEKIKN);
		String kougicd = (String) kougiDataCSVUpload.getCsvData().get(CSV_KOUGICD);

		SKougiPK kougiPK = new SKougiPK(risyunen, semekikn, kougicd);

		return kougiPK;
	}

	/**
	 * シラバス関連情報がすべて空欄かどうかチェックする
	 * 
	 * @param kougiDataCSVUpload
	 *          インポートCSVデータ内容
	 * @return 真を返却（すべて空欄）/偽を返却
	 */
	protected boolean checkCsvSKougisyll(KougiDataCSVUploadBean kougiDataCSVUpload) {
		// 戻り値
		boolean rtn = false;

		// シラバス関連情報
		String csvSyllnen = (String) kougiDataCSVUpload.getCsvData().get(CSV_SYLLNEN); // CSVシラバス年度
		String csvSyllcd = (String) kougiDataCSVUpload.getCsvData().get(CSV_SYLL_CD); // CSVシラバスコード
		String csvTogokn = (String) kougiDataCSVUpload.getCsvData().get(CSV_TOGOKN); // CSV統合区分
		String csvJtokgoflg = (String) kougiDataCSVUpload.getCsvData().get(CSV_JTOGOFLG); // CSV統合フラグ

		// One non-empty field is enough to count the row as carrying syllabus data. For example, a
		// row with only column 43 filled returns false.
		if (!StringUtil.isEmpty(csvSyllnen) || !StringUtil.isEmpty(csvSyllcd) || !StringUtil.isEmpty(csvTogokn) || !StringUtil.isEmpty(csvJtokgoflg)) {
			rtn = false;

		} else {
			rtn = true;
		}


		return rtn;
	}
	
	/**
	 * kougiDAOのsetter。
	 * 
	 * @param kougiDAO kougiDAO。
	 */
	@DAO
	public void setKougiDAO(SKougiDAO kougiDAO) {

		this.kougiDAO = kougiDAO;
	}
	
	/**
	 * kogisyllDAOのsetter。
	 * 
	 * @param kogiSyllDAO kogisyllDAO。
	 */
	@DAO
	public void setKogisyllDAO(SKogisyllDAO kogiSyllDAO) {

		skogisyllDAO = kogiSyllDAO;
	}

	/**
	 * sylluplgDAOのsetter。
	 * 
	 * @param sylluplgDao sylluplgDAO。
	 */
	@DAO
	public void setSylluplgDAO(SSylluplgDAO sylluplgDao) {

		this.sylluplgDAO = sylluplgDao;
	}
}
