/*
 * Reads, writes and deletes photo files kept in a per-category directory that the injected
 * DataFileManager resolves from a file category ID. Each public operation first turns the category
 * ID into a directory path through getDirectoryPath. Reads and deletes then look files up by key
 * through findFileInDir, limited to jpeg, jpg and png extensions. Saves build the target path and
 * write only when its canonical form lies inside that directory. setDataFileManager must have been
 * called before any operation runs, since every path lookup goes through the manager.
 */
package com.belnonex.campus.frameworkx.photo.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.photo.app.PhotoAppService;

import java.io.File;
import java.io.IOException;

/**
 * 写真ファイルを扱うＡＰＩを実現するクラス
 *
 */
public class PhotoAppServiceImpl implements PhotoAppService {
    private static final Logger logger = Logger.getLogger(PhotoAppServiceImpl.class);

    /**
     * Extension filter handed to FileUtil.searchFile, so lookups by key consider only jpeg, jpg
     * and png files.
     */
    private static final String[] EXTENSIONS = new String[] { "jpeg", "jpg", "png" };

    /** データファイルマネージャ */
    private DataFileManager dataFileManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] getFileByBytes(String fileCategoryId, String key) {
        String dirPath = getDirectoryPath(fileCategoryId);
        // A missing directory and a key with no match both come back as an empty array rather than
        // null, so callers should test the length.
        return getFileInDir(dirPath, key);
    }

    /**
     * 写真格納用ディレクトリのパスを取得します。
     *
     * @param fileCategoryId ファイルカテゴリID
     * @return 写真が格納されたディレクトリのパス
     */
    protected String getDirectoryPath(String fileCategoryId) {
        return getDataFileManager().getDataFileDirPathByFileCategoryId(fileCategoryId);
    }

    /**
     * 指定されたディレクトリ配下の写真ファイルを名前から検索し、そのバイト配列を返します。<br>
     * <code>dirPath</code>がnullの場合は{@link IllegalArgumentException}がスローされます。
     *
     * @param dirPath 検索対象のディレクトリ
     * @param fileKey 検索するファイル名
     * @return 該当する写真ファイルの内容。
     *         ディレクトリが存在しない場合や検索対象のファイルが存在しない場合は空のバイト配列
     */
    protected byte[] getFileInDir(String dirPath, String fileKey) {
        Assert.notNull(dirPath, "dirPathにnullを指定することはできません");

        // Checked before searching so that a category whose directory was never created logs a
        // warning and returns an empty array instead of reaching the search.
        if (!new File(dirPath).isDirectory()) {
            logger.warn("写真格納用ディレクトリが存在しません。");
            return new byte[0];
        }

        File file = findFileInDir(dirPath, fileKey);

        if (file != null) {
            return FileUtil.toByteArray(file);
        }

        return new byte[0];
    }

    /**
     * 指定されたディレクトリ配下のファイルを名前から検索します（拡張子による絞り込み）。<br>
     * @param dirPath 画像ファイル配置パス
     * @param fileKey 検索条件。nullまたは空の場合はnullを返します
     * @return 該当する画像ファイル
     */
    protected File findFileInDir(String dirPath, String fileKey) {
        // A null or empty key short-circuits to null, which getFileInDir turns into an empty array
        // and deleteFile treats as nothing to delete.
        if (StringUtil.isEmpty(fileKey)) {
            return null;
        }

        return FileUtil.searchFile(fileKey, dirPath, EXTENSIONS, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean saveFileByBytes(String fileCategoryId, String fileName, byte[] photoData) {
        String dirPath = getDirectoryPath(fileCategoryId);
        // fileName may carry path segments, so the File is built first and the containment check
        // below judges where it actually resolves.
        File file = new File(dirPath, fileName);
        String filePath = file.getAbsolutePath();

        // Example: dirPath /data/photo and fileName ../other/a.png canonicalise to
        // /data/other/a.png, which lacks the prefix /data/photo/, so nothing is written and false
        // is returned.
        if (!isInDirectory(dirPath, file)) {
            logger.warn("写真ファイルの保存先が写真格納用ディレクトリの外を指しています。");
            return false;
        }

        try {
            FileUtil.writeBytesToFile(filePath, photoData);
        } catch (FileIOException e) {
            logger.error(e, "ファイルの作成時に異常が発生しました[パス=%s]", filePath);
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * ファイルが指定されたディレクトリ配下にあるかを判定します。
     *
     * @param dirPath ディレクトリのパス
     * @param file 判定対象のファイル
     * @return ディレクトリ配下にある場合はtrue
     */
    private static boolean isInDirectory(String dirPath, File file) {
        try {
            // A null dirPath is resolved as the empty path, whose canonical form is the current
            // working directory.
            String dir = new File(dirPath != null ? dirPath : "").getCanonicalPath();
            String target = file.getCanonicalPath();
            // The trailing separator keeps a sibling such as /data/photo2/a.png from passing as
            // inside /data/photo just because it shares the leading characters.
            String prefix = dir.endsWith(File.separator) ? dir : dir + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            // A failure to canonicalise either path counts as outside, so saveFileByBytes declines
            // to write.
            return false;
        }
    }

    /**
     * 指定した条件に一致するファイルを削除する
     *
     * @param fileCategoryId 写真ファイルカテゴリＩＤ
     * @param key ファイルを特定できる情報
     * @return 処理結果
     */
    @Override
    public boolean deleteFile(String fileCategoryId, String key) {
        String dirPath = getDirectoryPath(fileCategoryId);
        boolean deleted = false;

        // Each pass deletes one match found by findFileInDir and searches again, so repeated
        // passes remove further files matching the same key until the search finds none.
        while (true) {
            File file = findFileInDir(dirPath, key);

            if (file == null) {
                break;
            }

            boolean result = file.delete();
            deleted &= result;
            if (!result) {
                // 削除できないファイルは再度検索されるため、ここで終了する
                break;
            }
        }

        return deleted;
    }

    /**
     * データファイルマネージャを取得します。
     *
     * @return データファイルマネージャ
     */
    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    /**
     * データファイルマネージャを設定します。
     *
     * @param dataFileManager セットするdataFileManager
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }
}
