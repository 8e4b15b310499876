package com.belnonex.campus.system.sylbs.slbs.sycb.app;

import com.belnonex.campus.domain.syllabus.bean.SyllabusDataCSVUploadBean;

/**
 * シラバスデータCSV取込サービス.<br>
 */
public interface SlbsSycbAppService {

    /**
     * シラバスデータCSV取込を行う.<br>
     * <br>
     *
     * @param bean bean
     *
     * @return syllacsv syllacsv
     *
     */
    public SyllabusDataCSVUploadBean uploadCSV(SyllabusDataCSVUploadBean bean);

}
