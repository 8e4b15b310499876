/*
 * Declares the operations a KougiDataDownloadBean passes through to produce a FileResponse from
 * createZip. These include a boolean composeDir, composeCSKougiData keyed by CSUrkamkPK and
 * composeSylKougiData keyed by SKougiPK, CSV writing and error logging for a given key, and
 * removeTempFile. Several compose and write methods declare throws Exception, and getWorkDir
 * returns a File.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamkPK;

import java.io.File;

public interface CampusCSKougiExtractAppService {
    boolean composeDir(KougiDataDownloadBean csv);
    void composeKougiData(KougiDataDownloadBean csb);
    boolean composeCSKougiData(KougiDataDownloadBean csb, CSUrkamkPK urkamkPk) throws Exception;
    boolean composeSylKougiData(KougiDataDownloadBean csb, SKougiPK sKougiPk) throws Exception;
    FileResponse createZip(KougiDataDownloadBean csv);
    void removeTempFile(KougiDataDownloadBean csv);
    void writeKougiInfoCSV(KougiDataDownloadBean bean, Object key) throws Exception;
    void writeCSVErrorLog(KougiDataDownloadBean bean, Object key, String error, Throwable e);
    File getWorkDir();
}
