package com.belnonex.campus.system.sylbs.slbs.sbdd.dao;

import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;

/**
 * ダウンロード処理データアクセスインタフェース
 *
 */
public interface SlbsSbddDownloadDAO {
    /**
     * ディレクトリ作成
     * @param request ダウンロード条件
     */
    public boolean composeDir(SyllabusDownloadRequest request);

    /**
     * 共有ファイル作成処理
     * @param request ダウンロード条件
     */
    public void composeResource(SyllabusDownloadRequest request);

    /**
     * シラバス生成処理
     * @param request ダウンロード条件
     */
    public void composeSyllabus(SyllabusDownloadRequest request);

    /**
     * インデックス作成
     * @param request ダウンロード条件
     */
    public void composeIndex(SyllabusDownloadRequest request);

    /**
     * ZIPファイル作成処理
     * @param request ダウンロード条件
     * @return ダウンロードファイル情報
     */
    public FileResponse createZip(SyllabusDownloadRequest request);

    /**
     * 未圧縮テンポラリ削除
     * @param request ダウンロード条件
     */
    public void removeZip(SyllabusDownloadRequest request);
}
