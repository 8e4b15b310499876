/*
 * Declares the same compose, zip and cleanup steps as CampusCSKougiExtractAppService, with
 * composeV1KougiData keyed by V1KougiPK in place of the CSUrkamkPK variant. It lacks the CSV
 * writing, error logging and work directory methods.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.domain.syllabus.camjv1.V1KougiPK;

public interface CampusV1KougiExtractAppService {
    boolean composeDir(KougiDataDownloadBean csv);
    void composeKougiData(KougiDataDownloadBean csb);
    boolean composeV1KougiData(KougiDataDownloadBean csb, V1KougiPK v1KougiPk) throws Exception;
    boolean composeSylKougiData(KougiDataDownloadBean csb, SKougiPK sKougiPk) throws Exception;
    FileResponse createZip(KougiDataDownloadBean csv);
    void removeTempFile(KougiDataDownloadBean csv);
}
