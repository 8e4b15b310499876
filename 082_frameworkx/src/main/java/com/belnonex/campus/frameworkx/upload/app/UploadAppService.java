package com.belnonex.campus.frameworkx.upload.app;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * アップロードアプリケーションサービス。
 */
public interface UploadAppService {
    
    /**
     * フォーマットファイル(アップロードファイルフォーマット)をbyte配列に読み込む。
     * 
     * @param fileName ファイル名
     * @return 読み込んだフォーマットファイル
     * @throws IllegalArgumentException ファイルが存在しない場合
     */
    public byte[] getFormatFileByBytes(String fileName) throws IllegalArgumentException;
    
    /**
     * データアップロードを行う。
     * <p>
     * アップロードに使用するバッチクラスは、
     * {@link UploadRequest#getUploadClassName()}からインスタンス名を取得し、
     * {@link BatchManager}から実行する。
     * </p>
     * 
     * @param uploadRequest アップロードリクエスト
     * @return 実行したバッチの実行IDを返却する。
     */
    public long upload(UploadRequest uploadRequest);
}
