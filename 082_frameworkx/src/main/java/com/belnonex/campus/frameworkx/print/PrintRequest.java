/*
 * Carries what a print service needs for one job: the forms file, string print properties, extra
 * media file paths or a media directory, and the preview format. Only code in the same package can
 * create a request and set or read its forms file, so that code must fill the file in before the
 * request reaches a service. The property and media-path getters return a read-only view and an
 * array copy, so callers cannot change the request through them.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.systemwalker.outputassist.connector.ConnectorException;
import com.belnonex.systemwalker.outputassist.connector.FormsFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 印刷サービスへのリクエストパラメータを提供するクラス
 *
 */
public class PrintRequest {
    /** 印刷プロパティ */
    private final Map<String, String> printProperties = new HashMap<String, String>();

    /** 帳票発行用ファイル情報。 */
    private FormsFile formsFile;

    /** 追加リソースファイルのディレクトリ。 */
    private String mediaDir;

    /** 追加リソースファイルの一覧。 */
    private final List<String> mediaFilePathList = new ArrayList<String>();

    /** プレビュー印刷時の種類 */
    private PreviewPrintFormat previewPrintFormat;


    /**
     * コンストラクタ.
     * パッケージ外からインスタンス化できないようにデフォルトにする。
     */
    /* package */PrintRequest() {
    }

    /* package */FormsFile getFormsFile() {
        return formsFile;
    }

    /* package */void setFormsFile(FormsFile formsFile) throws IllegalArgumentException {
        // A null forms file is rejected here, yet getFormsFile still returns null until this
        // setter has been called.
        Assert.notNull(formsFile, "formsFileにnullを指定することはできません");

        this.formsFile = formsFile;
    }

    /**
     * 印刷プロパティを設定する。
     * @param key キー
     * @param value 値
     */
    public void addProperty(String key, String value) {
        // Adding a key that already exists replaces its earlier value.
        printProperties.put(key, value);
    }

    /**
     * 追加リソースのファイルパスを設定する。
     * @param filePath ファイルの絶対パス(相対ファイルパス不可)
     * @throws IllegalArgumentException nullが指定された場合
     */
    public void addMediaFilePath(String filePath) throws IllegalArgumentException {
        Assert.notNull(filePath, "fileNameにnullを指定することはできません");

        // Duplicate paths are kept, and paths stay in insertion order.
        mediaFilePathList.add(filePath);
    }

    /**
     * 追加リソースファイルのディレクトリを設定する。
     * @param mediaDir ファイルの絶対パス(相対ファイルパス不可)
     */
    public void setMediaDir(String mediaDir) {
        this.mediaDir = mediaDir;
    }

    /**
     * 追加リソースファイルのディレクトリを取得する。
     * @return ファイルの絶対パス
     */
    public String getMediaDir() {
        return this.mediaDir;
    }

    /**
     * 追加リソースのファイルパス一覧を取得する。
     * @return ファイル一覧
     */
    public String[] getMediaFilePaths() {
        // Returns a new array on each call; an empty list gives a zero-length array, not null.
        return mediaFilePathList.toArray(new String[0]);
    }

    /**
     * 印刷プロパティを変更不可のMapで取得する。
     * @return PrintProperties
     */
    public Map<String, String> getProperties() {
        return Collections.unmodifiableMap(printProperties);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        // Releases the forms file if the request is collected while still holding one; because
        // setFormsFile never stores null, this check only skips requests whose forms file was
        // never set.
        if (formsFile != null) {
            try {
                formsFile.cleanup();
            } catch (ConnectorException e) {
                // 後始末の失敗は無視する。
            }
        }
    }

    /**
     * プレビュー印刷の種類を取得する.
     * @return プレビュー印刷の種類
     */
    public PreviewPrintFormat getPreviewPrintFormat() {
        return previewPrintFormat;
    }

    /**
     * プレビュー印刷の種類を設定する.
     * @param previewPrintFormat プレビュー印刷の種類
     */
    public void setPreviewPrintFormat(PreviewPrintFormat previewPrintFormat) {
        this.previewPrintFormat = previewPrintFormat;
    }

}
