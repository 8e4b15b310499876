package com.belnonex.campus.system.sylbs.slbs.sbdd.dao;

import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadFilesRequest;

/**
 * HTMLダウンロード画面の機能<br>
 *
 */
public interface SlbsSbddDownloadHtmlDAO {

    /**
     * htmlの共有ファイルをコピー
     *
     * @param request コンポーネント処理向け条件
     */
    public void composeResource(SyllabusDownloadFilesRequest request);

    /**
     * html生成処理
     *
     * @param request コンポーネント処理向け条件
     */
    public void composeSyllabus(SyllabusDownloadFilesRequest request);

    /**
     * HTML index生成処理
     *
     * @param request コンポーネント処理向け条件
     */
    public void composeIndex(SyllabusDownloadFilesRequest request);

}
