package com.belnonex.campus.system.sylbs.slbs.sbdd.app;

import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;

/**
 * ダウンロード処理サービスインタフェース
 *
 */
public interface SlbsSbddDownloadAppService {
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
    public int composeSyllabus(SyllabusDownloadRequest request);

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
