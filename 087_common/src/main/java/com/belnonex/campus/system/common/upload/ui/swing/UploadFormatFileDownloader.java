/*
 * Fetches a registered format file's bytes from UploadAppService by file name, writes them into
 * the default temp directory under the local name, and exposes that file through the DataFile
 * interface. getLocalFileName falls back to the file name when no local name is given. Every call
 * to getAbsolutePath, and so to exists, fetches and writes the file again. An IOException there is
 * logged and turned into a null path, which exists reports as false.
 */
package com.belnonex.campus.system.common.upload.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * システムに登録された、フォーマットファイルをダウンロードするクラスです。
 **/
public class UploadFormatFileDownloader implements DataFile {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(UploadFormatFileDownloader.class);

    /**
     * ダウンロード用ファイル名。
     */
    private final String fileName;

    /**
     * ローカル保存用ファイル名。
     */
    private final String localFileName;

    /**
     * フォーマットファイルダウンロードインスタンスを生成します。
     *
     * @param fileName ファイル名
     * @param localFileName ローカルファイル名
     */
    public UploadFormatFileDownloader(final String fileName, final String localFileName) {
        // Only fileName is required; a null localFileName is allowed and is resolved later by
        // getLocalFileName.
        Assert.notNull(fileName, "fileNameにnullを指定することはできません");
        this.fileName = fileName;
        this.localFileName = localFileName;
    }

    /**
     * ファイル名を取得します。
     *
     * @return ファイル名
     */
    public String getFileName() {
        return this.fileName;
    }

    /**
     * ローカル保存用ファイル名を取得します。
     *
     * @return ローカル保存用ファイル名
     */
    public String getLocalFileName() {
        if (this.localFileName != null) {
            return this.localFileName;
        }

        return this.getFileName();
    }

    /**
     * システム内部のフォーマットファイルを取得します。
     *
     * @return システム内部のフォーマットファイル
     *
     * @throws IOException ファイルの取得もしくは生成時に例外が発生した場合
     */
    public File getFormatFile() throws IOException {

        // The temp file is named after the local name, while the service lookup below uses
        // fileName, so the two names can differ.
        final File localFile = new File(
                FileUtil.getDefaultTempDirPath(), FileUtil.getFileNameWithoutExtension(this.getLocalFileName())
                        + "." + FileUtil.getExtension(this.getLocalFileName()));
        // Marks the temp file for removal when the JVM exits normally; it stays on disk until
        // then.
        localFile.deleteOnExit();

        // ファイルを取得
        final UploadAppService service = ApplicationServiceRegistry.getServiceObject(UploadAppService.class);
        final byte[] fileBytes = service.getFormatFileByBytes(this.getFileName());

        try {
            // ファイルをローカルに書き出し
            FileUtils.writeByteArrayToFile(localFile, fileBytes);
        } catch (final IOException e) {
            logger.error(e, "ローカルへのファイルの書き出しで例外が発生しました[%s]", localFile.getAbsolutePath());
            // Rethrown after logging so that callers such as getAbsolutePath still see the
            // failure.
            throw e;
        }

        return localFile;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAbsolutePath() {
        try {
            final File localFile = this.getFormatFile();
            return localFile.getAbsolutePath();
        } catch (final IOException e) {
            logger.error(e, "ローカルファイル取得時に異常が発生発生しました");
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean exists() {
        return this.getAbsolutePath() != null;
    }
}
