/*
 * Runs a download of course-offering data written as CSV, with all file work done by the extract
 * DAO. The public steps are composeDir, composeKougiData, the two per-record methods, createZip
 * and removeTempFile. This class keeps no state between these steps and enforces no order on them,
 * so the caller sequences them. Each per-record method looks up one record by key through its own
 * DAO, writes a CSV row when the record is found, and returns false when it is absent.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.app.CampusV1KougiExtractAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kougi;
import com.belnonex.campus.domain.syllabus.camjv1.V1KougiPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV1KougiDAO;
import com.belnonex.campus.domain.syllabus.dao.CampusV1KougiExtractDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.File;

/**
 * 開講データダウンロード処理
 */
public class CampusV1KougiExtractAppServiceImpl implements CampusV1KougiExtractAppService {

    /** ロガー */
    private static final Logger logger =
            Logger.getLogger(CampusV1KougiExtractAppServiceImpl.class);
    
    /** DAO */
    private CampusV1KougiExtractDAO campusV1KougiExtractDAO;
    
    /** 開講 DAO*/
    private CampusV1KougiDAO campusKougiDAO;
    
    /** コマシラバスDAO */
    private SKougiDAO kougiDAO;

	/**
	 * Returns the DAO's boolean unchanged; what true means is decided there.
	 */
	@Override
	public boolean composeDir(KougiDataDownloadBean bean) {
		return campusV1KougiExtractDAO.composeDir(bean);
	}

	@Override
	public void composeKougiData(KougiDataDownloadBean bean) {
		campusV1KougiExtractDAO.composeKougiData(bean);
	}

	@Override
	public FileResponse createZip(KougiDataDownloadBean bean) {
		return campusV1KougiExtractDAO.createZip(bean);
	}

	@Override
	public void removeTempFile(KougiDataDownloadBean bean) {
		campusV1KougiExtractDAO.removeTempFile(bean);
	}

	@Override
	public boolean composeV1KougiData(KougiDataDownloadBean bean, V1KougiPK kougiPK) throws Exception {
		// 出力したかしないかを判定するための変数
		boolean ret = true;
		// A missing record is not an error: ret turns false and no row is written. Any exception
		// from the lookup or the write is logged with a null record and an empty table name, then
		// rethrown as FileIOException with code SB-00015, naming the bean's file.
		try {
            V1Kougi kougi = campusKougiDAO.findV1Kougi(kougiPK);
            // 開講データが無いときは処理をスキップする
            if (kougi == null) {
                ret = false;
            }
            // Only a found record reaches the debug log and writeKougiInfoCSV; a null lookup skips
            // both and returns false.
            if (ret) {
                logger.debug("◆  cam:kougi[%s,%s,%s]",
                        new Object[]{kougiPK.getRisyunen(),kougiPK.getSemekikn(),kougiPK.getKougicd()});
    
                // 開講のExtractを行い、CSV形式でファイル書き出しを実施する
                writeKougiInfoCSV(bean, kougi);
            }

			return ret;

		} catch(Exception e) {
			// エラー情報をログ出力し、独自例外を送出する
			writeCSVErrorLog(bean, null, "", e);
			// The file is resolved against the DAO's work directory. If getWorkDir itself throws,
			// that exception propagates in place of the FileIOException.
			File filename = new File(getWorkDir(), bean.getFileName());
			throw new FileIOException("SB-00015", e, filename);
		}
	}
	
	/**
	 * Follows the same flow as composeV1KougiData, but reads an SKougi by its SKougiPK through the
	 * other DAO. Both paths write through writeKougiInfoCSV.
	 */
	@Override
	public boolean composeSylKougiData(KougiDataDownloadBean bean, SKougiPK kougiPK) throws Exception {
        // 出力したかしないかを判定するための変数
        boolean ret = true;
        try {
            SKougi kougi = kougiDAO.findSKougiByPK(kougiPK);
            // 開講データが無いときは処理をスキップする
            if (kougi == null) {
                ret = false;
            }
    
            if (ret) {
                logger.debug("◆  cam:kougi[%s,%s,%s]",
                        new Object[]{kougiPK.getRisyunen(),kougiPK.getSemekikn(),kougiPK.getKougicd()});
    
                // 開講のExtractを行い、CSV形式でファイル書き出しを実施する
                writeKougiInfoCSV(bean, kougi);
            }
            
            return ret;
        } catch(Exception e) {
            // エラー情報をログ出力し、独自例外を送出する
            writeCSVErrorLog(bean, null, "", e);
			File filename = new File(getWorkDir(), bean.getFileName());
            throw new FileIOException("SB-00015", e, filename);
        }
    }

    /**
     * Takes the record as Object so that V1Kougi and SKougi records share one write path; the DAO
     * decides how to format each.
     */
    public void writeKougiInfoCSV(KougiDataDownloadBean bean, Object kougi) throws Exception {
        campusV1KougiExtractDAO.writeKougiInfoCSV(bean, kougi);
    }

    /**
     * The compose methods call this with a null record and an empty table name.
     */
    public void writeCSVErrorLog(KougiDataDownloadBean bean, Object kougi, String tableName, Throwable error) {
        campusV1KougiExtractDAO.writeCSVErrorLog(bean, kougi, tableName, error);
    }

    public File getWorkDir() {
        return campusV1KougiExtractDAO.getWorkDir();
    }

    /**
     * 開講ダウンロード処理DAOを設定します。
     * @param dao 開講ダウンロード処理DAO
     */
    @ApplicationService
    public void setCampusV1KougiExtractDAO(CampusV1KougiExtractDAO dao) {
        this.campusV1KougiExtractDAO = dao;
    }

    /**
     * 開講ダウンロード処理DAOを取得します。
     * @return 開講ダウンロード処理DAO
     */
    public CampusV1KougiExtractDAO getCampusV1KougiExtractDAO() {
        return campusV1KougiExtractDAO;
    }


    /**
     * cam開講情報DAOを設定します。
     * @param campusKougiDAO cam開講情報DAO
     */
    @DAO
    public void setCampusV1KougiDAO(CampusV1KougiDAO campusKougiDAO) {
        // This DAO feeds only composeV1KougiData, and kougiDAO feeds only composeSylKougiData.
        this.campusKougiDAO = campusKougiDAO;
    }
   
    /**
     * 開講情報DAOを設定します。
     * @param kougiDAO 開講情報DAO
     */
    @DAO
    public void setSKougiDAO(SKougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }
}
