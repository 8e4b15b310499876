/*
 * Produces the files of a KougiDataDownloadBean download by delegating to three injected DAOs.
 * Directory setup, CSV writing, error logging, zipping and temp-file removal go straight to the
 * extract DAO. The two compose methods first load one record, through the CS Urkamk DAO or the
 * SKougi DAO, and write it as a lecture info CSV record. A missing record returns false and writes
 * nothing. Any exception during lookup or writing is recorded in the CSV error log and rethrown as
 * FileIOException with code SB-00015, naming the work file.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.app.CampusCSKougiExtractAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamk;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamkPK;
import com.belnonex.campus.domain.syllabus.dao.CampusCSKougiExtractDAO;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUrkamkDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.File;

/**
 * キャンパスCS講義データ抽出サービスクラス
 *
 */
public class CampusCSKougiExtractAppServiceImpl implements CampusCSKougiExtractAppService {
    private static final Logger logger = Logger.getLogger(CampusCSKougiExtractAppServiceImpl.class);
	private CampusCSKougiExtractDAO campusCSKougiExtractDAO;

	private CampusCSUrkamkDAO campusUrkamkDAO;

	/** 講義DAO */
	private SKougiDAO kougiDAO;

	public boolean composeDir(KougiDataDownloadBean bean) {

		return getCampusCSKougiExtractDAO().composeDir(bean);
	}

	public void composeKougiData(KougiDataDownloadBean bean){

		getCampusCSKougiExtractDAO().composeKougiData(bean);
	}

	/**
	 * Returns true after the record is written and false when findUrkamk yields null;
	 * campusUrkamkDAO must be injected before this is called.
	 */
	public boolean composeCSKougiData(KougiDataDownloadBean bean, CSUrkamkPK urkamkPK) throws Exception{
	    boolean ret = true;

		try {

			CSUrkamk kougi = campusUrkamkDAO.findUrkamk(urkamkPK);
			if(kougi == null) ret = false;
			if(ret){
	            // 講義情報レコードデータ出力
	            logger.debug("◆  cam:kougi[%s,%s]", urkamkPK.getKaikonen(), urkamkPK.getRkamokcd());
	            // The write happens inside the try, so write failures are also logged and wrapped,
	            // not only lookup failures.
	            writeKougiInfoCSV(bean, kougi);
			}
			return ret;
		} catch (Exception e) {
			// エラーが発生した場合
			writeCSVErrorLog(bean, null, "", e);
			// The reported file is the work directory joined with the request's file name, so work
			// dir /tmp/w and name k.csv give /tmp/w/k.csv.
			File filename = new File(getWorkDir(), bean.getFileName());
			throw new FileIOException("SB-00015", e, filename);
		}
	}

    /**
     * 科目情報CSVファイルを作成します。
     *
     * @param bean DL用リクエスト
     * @param kougiPK 講義PK
	 * @return true: 成功,  false: エラー(対象データなし)
     */
    public boolean composeSylKougiData(KougiDataDownloadBean bean, SKougiPK kougiPK) throws Exception{
        // Follows the same flow as composeCSKougiData, but is keyed by risyunen, semekikn and
        // kougicd and reads through the SKougi DAO.
        boolean ret = true;

        try {

            SKougi kougi = kougiDAO.findSKougiByPK(kougiPK);
            if(kougi == null) ret = false;
            if(ret){
                // 講義情報レコードデータ出力
                logger.debug("◆  cam:kougi[%s,%s,%s]", kougiPK.getRisyunen(), kougiPK.getSemekikn(), kougiPK.getKougicd());
                writeKougiInfoCSV(bean, kougi);
            }
            return ret;
        } catch (Exception e) {
            // エラーが発生した場合
            writeCSVErrorLog(bean, null, "", e);
            File filename = new File(getWorkDir(), bean.getFileName());
            throw new FileIOException("SB-00015", e, filename);
        }
    }

    public FileResponse createZip(KougiDataDownloadBean bean) {

		return getCampusCSKougiExtractDAO().createZip(bean);
	}

    public void removeTempFile(KougiDataDownloadBean bean) {

		getCampusCSKougiExtractDAO().removeTempFile(bean);
	}

	/**
	 * Takes Object so that both CSUrkamk and SKougi records pass through the same writer.
	 */
	public void writeKougiInfoCSV(KougiDataDownloadBean bean, Object kougi) throws Exception{

	    campusCSKougiExtractDAO.writeKougiInfoCSV(bean, kougi);
	}

	public void writeCSVErrorLog(KougiDataDownloadBean bean, Object kougi, String tableName, Throwable error) {

	    campusCSKougiExtractDAO.writeCSVErrorLog(bean, kougi, tableName, error);
	}

	/**
     * @return 作業ディレクトリ
     */
	public File getWorkDir() {
		// Both compose error paths use this to build the file named in the thrown exception.
		return campusCSKougiExtractDAO.getWorkDir();
	}

	// DI
	@ApplicationService
    public void setCampusCSKougiExtractDAO(CampusCSKougiExtractDAO dao){

		campusCSKougiExtractDAO = dao;
	}

	public CampusCSKougiExtractDAO getCampusCSKougiExtractDAO(){

		return campusCSKougiExtractDAO;
	}

	@DAO
	public void setCampusCSUrkamkDAO(CampusCSUrkamkDAO dao){
	    campusUrkamkDAO = dao;
	}

    /**
     * 講義Daoを設定します。
     * @param kougiDAO 講義Dao
     */
    @DAO
    public void setSKougiDAO(SKougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }
}
