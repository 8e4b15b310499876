package com.belnonex.campus.system.sylbs.slbs.sycb.dao;

import com.belnonex.campus.domain.syllabus.bean.SyllabusDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDataFileRequest;

/**
 * シラバスデータCSV取込DAO.<br>
 */
public interface SlbsSycbDAO {

    /**
     * シラバスデータCSV取込を行う.<br>
     * <br>
     *
     * @param bean bean
     * @param req req
     *
     * @return ret ret
     *
     */
    public SyllabusDataCSVUploadBean uploadCSV(SyllabusDataCSVUploadBean bean, SyllabusDataFileRequest req);

}
