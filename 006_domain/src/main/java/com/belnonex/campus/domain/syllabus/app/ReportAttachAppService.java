package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.FileAttachUploadBean;

import java.util.List;

/**
 * 課題提出の添付ファイルのアップロードサービスインターフェース。
 * <p>
 * 開講に対して添付ファイル単位のアップロードを行う。
 */
public interface ReportAttachAppService {

    /**
     * 指定した情報を添付ファイルとしてアップロードする
     * 
     * @param dataList フォームから受け取ったアップロード対象リスト
     */
    void uploadReportAttach(List<FileAttachUploadBean> dataList);

}
