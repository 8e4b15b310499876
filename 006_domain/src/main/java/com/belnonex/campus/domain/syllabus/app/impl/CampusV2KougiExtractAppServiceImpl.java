/*
 * Builds the syllabus data download. It can create a work folder, check that the lecture databases
 * answer, write one lecture's data from either the Campus (V2) or the syllabus (S) tables, and
 * pack the output into a ZIP. File work goes to CampusV2KougiExtractDAO, while lecture rows come
 * from CampusV2KougiDAO or SKougiDAO depending on each target's isCampusDB flag. The order of the
 * steps is left to the caller. All three DAOs must be set through their setters first.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.app.CampusV2KougiExtractAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kougi;
import com.belnonex.campus.domain.syllabus.camjv2.V2KougiPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV2KougiDAO;
import com.belnonex.campus.domain.syllabus.dao.CampusV2KougiExtractDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.File;

/**
 * シラバスデータダウンロードのサービスクラスです。
 * CAMJデータベースより講義データを取得します。
 * 
 */
public class CampusV2KougiExtractAppServiceImpl implements CampusV2KougiExtractAppService {
    /**
     * Shared by all instances. Only the two per-lecture compose methods log, at debug level, the
     * key of each lecture written.
     */
    private static final Logger logger = Logger.getLogger(CampusV2KougiExtractAppServiceImpl.class);

    private CampusV2KougiExtractDAO campusV2KougiExtractDAO;

    /**
     * Dao
     */
    private CampusV2KougiDAO campusKougiDAO;

    /**
     * Syllabus-side lecture DAO, used for targets whose isCampusDB is false.
     */
    private SKougiDAO kougiDAO;

    /*
     * 作業フォルダーを作成する。
     */
    @Override
    public boolean composeDir(KougiDataDownloadBean bean) {
        return campusV2KougiExtractDAO.composeDir(bean);
    }

    /*
     * DBを確認できた場合、講義データを出力する。
     */
    @Override
    public boolean composeKougiData(KougiDataDownloadBean bean) {
        // The database check runs first. The extract DAO writes nothing unless every probed
        // database answered, and the same flag is returned to the caller.
        boolean bln = checkDB(bean);
        if (bln) {
            campusV2KougiExtractDAO.composeKougiData(bean);
        }
        return bln;
    }

    /**
     * 選択した講義はどのDBを使う、チェックする。
     * 
     * @param bean
     * @return boolean true：CAMデータベース使う、SYLデータベース使う、一緒に使う false：それ以外
     */
    protected boolean checkDB(KougiDataDownloadBean bean) {
        // ret starts true and only ever turns false, so it stays true when there are no targets or
        // every probe succeeds. v2flg and sylflg mark whether the Campus and syllabus probes are
        // still pending.
        boolean ret = true;
        boolean v2flg = true;
        boolean sylflg = true;

        for (KougiBean target : bean.getTargets()) {
            // DB区分ごとに最初の講義一件のみで接続を確認する。
            if (target.isCampusDB() && v2flg) {
                V2KougiPK kougiPK = new V2KougiPK(target.getIntRisyunen(), target.getSemekikn(), target.getKougicd());
                try {
                    // The flag is cleared before the call, so a failing probe still counts as done
                    // and is not retried on the next Campus target.
                    v2flg = false;
                    campusKougiDAO.findV2Kougi(kougiPK);
                } catch (Exception e) {
                    ret = false;
                }
            } else if (!target.isCampusDB() && sylflg) {
                SKougiPK kougiPK = new SKougiPK(target.getIntRisyunen(), target.getSemekikn(), target.getKougicd());
                try {
                    sylflg = false;
                    kougiDAO.findSKougiByPK(kougiPK);
                } catch (Exception e) {
                    ret = false;
                }
            }
            // Stops once both databases have been probed. Example: for targets cam A, cam B, syl
            // C, the loop probes A, skips B, probes C, then breaks. With only Campus targets it
            // runs to the end but probes A alone.
            if (!sylflg && !v2flg) {
                break;
            }
        }
        return ret;

    }

    /*
     * cam講義データを各講義CSVファイル出力する。
     */
    @Override
    public boolean composeV2KougiData(KougiDataDownloadBean bean, V2KougiPK kougiPK) throws Exception {
        boolean ret = true;
        V2Kougi kougi = null;
        try {
            // A null row makes the method return false, and nothing is written.
            kougi = campusKougiDAO.findV2Kougi(kougiPK);
            if (kougi == null) {
                ret = false;
            }

            if (ret) {

                logger.debug("◆  cam:kougi[%s,%s,%s]",
                        new Object[]{kougiPK.getRisyunen(), kougiPK.getSemekikn(), kougiPK.getKougicd()});
                // 講義情報書き込み
                this.writeKougiInfoCSV(bean, kougi);
            }
            return ret;
        } catch (Exception e) {
            // Any exception, from the lookup or from writing, is first logged with no lecture and
            // an empty table name. It is then rethrown as FileIOException SB-00015, naming the
            // download file under the work folder.
            this.writeCSVErrorLog(bean, null, "", e);
            File filename = new File(getWorkDir(), bean.getFileName());
            throw new FileIOException("SB-00015", e, filename);
        }
    }

    /*
     * syl講義データを各講義CSVファイル出力する。
     */
    @Override
    public boolean composeSylKougiData(KougiDataDownloadBean bean, SKougiPK kougiPK) throws Exception {
        boolean ret = true;
        SKougi kougi = null;
        try {
            // Same flow as composeV2KougiData, but reads the row from SKougiDAO by SKougiPK and
            // hands the SKougi to the same writer.
            kougi = kougiDAO.findSKougiByPK(kougiPK);
            if (kougi == null) {
                ret = false;
            }

            if (ret) {

                logger.debug("◆  cam:kougi[%s,%s,%s]",
                        new Object[]{kougiPK.getRisyunen(), kougiPK.getSemekikn(), kougiPK.getKougicd()});
                // 講義情報書き込み
                this.writeKougiInfoCSV(bean, kougi);
            }
            return ret;
        } catch (Exception e) {
            this.writeCSVErrorLog(bean, null, "", e);
            File filename = new File(getWorkDir(), bean.getFileName());
            throw new FileIOException("SB-00015", e, filename);
        }
    }

    /*
     * 講義情報書き込み
     */
    @Override
    public void writeKougiInfoCSV(KougiDataDownloadBean bean, Object kougi) throws Exception {
        // Takes the row as Object, so both V2Kougi and SKougi pass through this one writer.
        campusV2KougiExtractDAO.writeKougiInfoCSV(bean, kougi);
    }

    /**
     * CSVエラー時、エラーログの出力
     */
    @Override
    public void writeCSVErrorLog(KougiDataDownloadBean bean, Object kougi, String tableName, Throwable error) {
        campusV2KougiExtractDAO.writeCSVErrorLog(bean, kougi, tableName, error);
    }

    /**
     * 作業フォルダーを返します。
     * 
     * @return 作業フォルダー
     */
    @Override
    public File getWorkDir() {
        return campusV2KougiExtractDAO.getWorkDir();
    }

    /*
     * ZIPファイルを作成する。
     */
    @Override
    public FileResponse createZip(KougiDataDownloadBean bean) {
        return campusV2KougiExtractDAO.createZip(bean);
    }

    /**
     * 一時フォルダー削除
     */
    @Override
    public void removeTempFile(KougiDataDownloadBean bean) {
        campusV2KougiExtractDAO.removeTempFile(bean);
    }

    /**
     * CampusV2KougiExtractDAOを設定します。
     * 
     * @param dao
     */
    @ApplicationService
    public void setCampusV2KougiExtractDAO(CampusV2KougiExtractDAO dao) {
        this.campusV2KougiExtractDAO = dao;
    }

    /**
     * CampusV2KougiDAOを設定します。
     * 
     * @param campusKougiDAO
     */
    @DAO
    public void setCampusV2KougiDAO(CampusV2KougiDAO campusKougiDAO) {
        this.campusKougiDAO = campusKougiDAO;
    }

    /**
     * SKougiDAOを設定します。
     * 
     * @param kougiDAO
     */
    @DAO
    public void setSKougiDAO(SKougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }

}
