/*
 * Maps colon-separated file IDs of the form category:child:name or category:name onto files under
 * configured directories, and reads, writes, sizes, checks and deletes those files. The properties
 * given to setProperties supply a default directory and one directory per category. Both are read
 * lazily on first use and cached in fields, so properties set after the first directory lookup do
 * not change the directories. Each single-file operation resolves its path through getTargetFile,
 * which splits the ID, finds the category directory, appends the optional child directory and the
 * name, and rejects any result outside that directory. Unknown categories fall back to the default
 * directory.
 */
package com.belnonex.campus.frameworkx.file.impl;

import com.belnonex.campus.framework.service.ServicePropertiesAccessible;
import com.belnonex.campus.framework.service.StatelessService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * {@link DataFileManager}のデフォルト実装です.<br>
 * <br>
 *
 * データ格納ディレクトリの設定は、カレントディレクトリ配下の「data」フォルダとなります。<br>
 * 別のデータ格納ディレクトリを設定するには、プロパティ{@link DataFileManagerImpl#DATA_DIR_PATH_KEY}で<br>
 * ディレクトリパスを指定してください。<br>
 * <br>
 * 目的別にデータ格納ディレクトリを分離する場合は、ファイルIDのカテゴリ部分にファイルカテゴリ識別子を<br>
 * 指定した上で、プロパティ{@link DataFileManagerImpl#DATA_DIR_PATH_KEY}.{ファイルカテゴリ識別子}で<br>
 * ファイルカテゴリ識別子と関連づけるディレクトリパスを指定する必要があります。<br>
 * <br>
 *  <以下、プロパティの設定例><br>
 * DataFileManager.data.dir.xxx=/data/xxx <br>
 * DataFileManager.data.dir.yyy=/data/yyy <br>
 * DataFileManager.data.dir.zzz=/data/zzz <br>
 * <br>
 * <以下、DataFileManagerインターフェース利用時、ファイルIDの例> <br>
 * xxx:GroupX:23332ec7a74da.pdf <br>
 * yyy:GroupY:729fa04b4890d.jpg <br>
 * zzz:GroupZ:b1ae523fb6837.png <br>
 * <br>
 * <以下、格納先ディレクトリの例><br>
 * xxx:GroupX:23332ec7a74da.pdf → xxxに紐づくパスの配下に格納 <br>
 * yyy:GroupY:729fa04b4890d.jpg → yyyに紐づくパスの配下に格納 <br>
 * zzz:GroupZ:b1ae523fb6837.png → zzzに紐づくパスの配下に格納 <br>
 * <br>
 *
 */
@StatelessService
public class DataFileManagerImpl implements DataFileManager, ServicePropertiesAccessible {

    /** デフォルトのデータ格納ディレクトリ */
    public static final String DEFAULT_DATA_DIR_PATH = "data";

    /** ファイルIDのカテゴリ区切り文字 */
    private static final String FILE_CATEGORY_DELIM = ":";

    /** ロガー */
    private static final Logger logger = Logger.getLogger(DataFileManagerImpl.class);

    /** デフォルトディレクトリ設定用プロパティのキー */
    private static final String DATA_DIR_PATH_KEY = "DataFileManager.data.dir";

    /** ファイルIDのカテゴリIDと格納ディレクトリの対応関係を保持 key:カテゴリID value: 対応ディレクトリパス */
    private Map<String, String> dataDirPaths;

    /** デフォルトのデータ格納ディレクトリ */
    private String dataDirPath;

    /** データファイルマネージャの構築時プロパティ */
    private ConfigurationProperties props = ConfigurationProperties.getEmptyProperties();

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.service.ServicePropertiesAccessible#getProperties()
     */
    public ConfigurationProperties getProperties() {
        return props;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.service.ServicePropertiesAccessible#setProperties(com.belnonex.campus.framework.util.config.ConfigurationProperties)
     */
    public void setProperties(ConfigurationProperties props) {
        // Replaces the property source only; the default directory and category map already cached
        // from earlier properties are kept, so this must run before the first directory lookup to
        // take effect.
        this.props = props;
    }

    /**
     * デフォルトのデータ格納ディレクトリを返却します.<br>
     * <br>
     * 初回呼び出し時にプロパティから取得し、ディレクトリを作成した上でフィールドに保持します。<br>
     * <br>
     * @return データ格納ディレクトリのパス
     */
    protected String getDefaultDataDirPath() {

        // すでに取得済の場合は
        // そのまま取得した値を返却
        if (dataDirPath != null) {
            // After the first call the cached path is returned without reading properties or
            // touching the file system.
            return dataDirPath;
        }

        // デフォルトディレクトリ取得用プロパティキーが
        // 未設定の場合はデフォルトのディレクトリを使用
        if (props.hasKey(DATA_DIR_PATH_KEY)) {
            dataDirPath = props.getString(DATA_DIR_PATH_KEY);
        } else {
            logger.debug("データ格納ディレクトリの定義が見つかりませんでした[key=%s]", DATA_DIR_PATH_KEY);
            logger.debug("デフォルトのデータ格納ディレクトリを使用します[%s]", DEFAULT_DATA_DIR_PATH);
            dataDirPath = DEFAULT_DATA_DIR_PATH;
        }

        // デフォルトディレクトリパスが存在しない場合は作成
        logger.info("データ格納ディレクトリ[%s]", dataDirPath);
        (new File(dataDirPath)).mkdirs();
        // The path may be relative; the built-in value "data" resolves against the process working
        // directory, and mkdirs above does nothing if the directory already exists.
        return dataDirPath;
    }

    /**
     * データファイルを格納する実のディレクトリを算出します。<br>
     * ファイルIDからファイルカテゴリと子カテゴリ１を導出し、対応する
     * ファイルディレクトリのパスを返します。
     *
     * @param fileId ファイルID
     * @return データファイルを格納する実のディレクトリ
     */
    protected String getDataDirPath(String fileId) {
        // Example: "xxx:GroupX:a.pdf" gives category "xxx" and child "GroupX"; "xxx:a.pdf" gives
        // child null, so the file lies directly in the category directory; an ID with no colon
        // gives category null and the default directory.
        String fileCategoryId = getFileCategoryIdByFileId(fileId);
        String childCategoryName = getChildCategoryNameByFileId(fileId);
        return getDataFileDirPathByFileCategoryId(fileCategoryId, childCategoryName);
    }

    /**
     * データファイルを格納する実のディレクトリを算出します。<br>
     * 親ディレクトリパス配下の子カテゴリ名のディレクトリパスを返します。
     * 子カテゴリ名がnullの場合は親ディレクトリパスを返します。
     *
     * @param parentDirPath 親ディレクトリパス
     * @param childCategoryName 子カテゴリ名
     * @return データファイルを格納する実のディレクトリ
     */
    protected String getDataDirPath(String parentDirPath, String childCategoryName) {
        // A null child means the file sits directly in the parent directory, and no containment
        // check is needed since nothing is appended.
        if (childCategoryName == null) {
            return parentDirPath;
        } else {
            File childDir = new File(parentDirPath, childCategoryName);
            // Rejects child names that leave the parent, such as ".." or "../other", by throwing
            // IllegalArgumentException before the directory is used.
            checkWithinDir(new File(parentDirPath), childDir);
            return childDir.getPath();
        }
    }

    /**
     * 対象のパスが基準ディレクトリ配下にあることを確認します.<br>
     *
     * @param baseDir 基準ディレクトリ
     * @param target 対象のパス
     * @throws IllegalArgumentException 対象のパスが基準ディレクトリ配下にない場合
     */
    private static void checkWithinDir(File baseDir, File target) throws IllegalArgumentException {
        try {
            // Canonical paths have "." and ".." segments resolved, so the comparison is made on
            // the real locations; an IOException here becomes IllegalArgumentException below.
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // The separator is appended so that a sibling sharing a prefix is rejected: with base
            // "/data", "/database/x" starts with "/data" but not with "/data/".
            String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            // A target equal to the base itself is accepted, for example a child name of "." that
            // resolves back to the parent.
            if (!targetPath.equals(basePath) && !targetPath.startsWith(basePrefix)) {
                throw new IllegalArgumentException("データ格納ディレクトリ外のパスは指定できません[" + target.getPath() + "]");
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("パスの解決に失敗しました[" + target.getPath() + "]", e);
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#getDataFileDirPathByFileCategoryId(java.lang.String)
     */
    @Override
    public String getDataFileDirPathByFileCategoryId(String fileCategoryId) throws IllegalArgumentException {
        // A null child makes the category directory itself the result.
        return getDataFileDirPathByFileCategoryId(fileCategoryId, null);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#getDataFileDirPathByFileCategoryId(java.lang.String, java.lang.String)
     */
    @Override
    public String getDataFileDirPathByFileCategoryId(String fileCategoryId, String childCategoryName) {
        // ファイルIDカテゴリと格納ディレクトリの対応付け(マッピング)を初期化
        initializeFileCategoryDirPaths();

        // ファイルIDカテゴリにnullが指定された場合は
        // デフォルトのデータ格納ディレクトリを返却する
        if (fileCategoryId == null) {
            // A null category returns the default directory and ignores childCategoryName.
            return getDefaultDataDirPath();
        }

        // 不明なファイルIDカテゴリの場合、デフォルトのディレクトリを割り当てる
        if (!dataDirPaths.containsKey(fileCategoryId)) {
            // An unknown category is stored in the map pointing at the default directory, so later
            // lookups of that category skip this branch; this call also resolves and creates the
            // default directory.
            dataDirPaths.put(fileCategoryId, getDefaultDataDirPath());
        }

        // Example: with DataFileManager.data.dir.xxx=/data/xxx, category "xxx" and child "GroupX"
        // give "/data/xxx/GroupX"; the child directory itself is not created here.
        return getDataDirPath(dataDirPaths.get(fileCategoryId), childCategoryName);
    }

    /**
     * データファイルとして保持するファイルオブジェクトを返却します.<br>
     *
     * @param fileId ファイルID
     * @return 処理対象ファイル(ファイルオブジェクト)
     */
    protected File getTargetFile(String fileId) {
        String dirPath = getDataDirPath(fileId);
        // The name is the text after the last colon, so "xxx:GroupX:a.pdf" yields "a.pdf" inside
        // the GroupX directory.
        File targetFile = new File(dirPath, getFileNameByFileId(fileId));
        // A name such as "../b.pdf", from the ID "xxx:../b.pdf", resolves outside the directory
        // and is rejected with IllegalArgumentException.
        checkWithinDir(new File(dirPath), targetFile);
        return targetFile;
    }

    /**
     * ファイルIDのカテゴリIDと格納ディレクトリの対応関係(マッピング)を初期化します.<br>
     *
     */
    private void initializeFileCategoryDirPaths() {

        // すでに初期化済の場合のは
        // 何もせずに処理を抜ける
        if (dataDirPaths != null) {
            // The map is built only once per instance; categories added to the properties later
            // are not picked up.
            return;
        }
        dataDirPaths = new HashMap<String, String>();

        // ファイルIDカテゴリと格納ディレクトリの対応関係のプロパティを取得
        ConfigurationProperties fileCategoryDirPathProps = props.getSubset(DATA_DIR_PATH_KEY);

        // 対応関係を反映
        for (String categoryId : fileCategoryDirPathProps.getKeys()) {
            // Each key of the subset under DATA_DIR_PATH_KEY is taken as a category ID and its
            // value as that category's directory, which is created if missing.
            String path = fileCategoryDirPathProps.getString(categoryId);
            logger.info("ファイルカテゴリID[%s]," + "格納ディレクトリパス[%s]", categoryId, path);
            (new File(path)).mkdirs();
            dataDirPaths.put(categoryId, fileCategoryDirPathProps.getString(categoryId));
        }
    }

    /**
     * {@inheritDoc}
     * <br>
     *
     * ファイルはFileUtilにより一括で読み込みます。<br>
     *
     */
    @Override
    public byte[] getDataFileByBytes(String fileId) {
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");

        // 指定されたファイルを取得
        // 指定されたファイルが存在しない場合は例外を発行
        File file = getTargetFile(fileId);
        if (!file.exists()) {
            logger.warn("指定されたファイルが存在しません[%s]", fileId);
            // A missing file raises FileIOException with code FX-00001 instead of returning null
            // or an empty array.
            throw new FileIOException("FX-00001", file);
        }

        // The whole file is read into a single in-memory array.
        return FileUtil.toByteArray(file);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#getAbsoluteDataFilePath(java.lang.String)
     */
    @Override
    public String getAbsoluteDataFilePath(String fileId) {
        // An ID whose resolved path leaves its directory makes getTargetFile throw
        // IllegalArgumentException.
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");

        // 実のファイルへの絶対パスに変換して返却
        return getTargetFile(fileId).getAbsolutePath();
    }

    /**
     * {@inheritDoc}<br><br>
     *
     */
    @Override
    public Long getFileSize(String fileId) {
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");

        // File.length returns 0 for a missing file, so a missing file and an empty file report the
        // same size.
        return getTargetFile(fileId).length();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#existsDataFile(java.lang.String)
     */
    @Override
    public boolean existsDataFile(String fileId) {
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");

        // 指定されたファイルIDに対応するファイルの
        // 存在状況を返却
        File targetFile = getTargetFile(fileId);
        // Also true when the path names a directory, which makeChildCategoryDirByFileCategory
        // relies on.
        return targetFile.exists();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#deleteDataFile(java.lang.String)
     */
    @Override
    public boolean deleteDataFile(String fileId) throws IllegalArgumentException {
        // The result is that of File.delete: false when the file is missing or cannot be removed,
        // and a non-empty directory is not removed.
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");

        // 指定されたファイルIDにファイルの削除を依頼
        return getTargetFile(fileId).delete();
    }

    /**
     * {@inheritDoc} <br>
     * <br>
     * <span class="notice"><b>注意!</b><br>
     * 本実装では同期化処理はサポートしていません。
     * 本メソッドをクラスター環境で使用するには、Application Serverの機能を使用するか、独自に同期化処理を実装してください。
     * </span>
     * <br>
     *
     */
    @Override
    public boolean saveDataFileByBytes(String fileId, byte[] bytes) throws IllegalArgumentException {
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");
        Assert.notNull(bytes, "bytesにnullを指定することはできません");

        // ファイルへの絶対パスに変換して保存要求
        String filePath = getAbsoluteDataFilePath(fileId);
        // The absolute path has already passed the containment check; an IllegalArgumentException
        // from it propagates rather than becoming false.
        try {
            FileUtil.writeBytesToFile(filePath, bytes);
            return true;
        } catch (FileIOException e) {
            logger.error(e, "ファイルの作成時に異常が発生しました[fileId=%s]", fileId);
            // Write failures are logged and reported as false instead of being thrown.
            return false;
        }
    }

    /**
     * {@inheritDoc}<br><br>
     *
     */
    @Override
    public boolean saveDataFileByBytes(String fileId, byte[] bytes, boolean append) throws IllegalArgumentException {
        // Same flow as the two-argument form, except that the append flag is passed on to
        // FileUtil.writeBytesToFile.
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");
        Assert.notNull(bytes, "bytesにnullを指定することはできません");

        // ファイルへの絶対パスに変換して保存要求
        String filePath = getAbsoluteDataFilePath(fileId);
        try {
            FileUtil.writeBytesToFile(filePath, bytes, append);
            return true;
        } catch (FileIOException e) {
            logger.error(e, "ファイルの作成時に異常が発生しました[fileId=%s]", fileId);
            e.printStackTrace();
            // As in the two-argument form, failures end as a false result rather than an
            // exception.
            return false;
        }

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#saveDateFileByInputStream(java.lang.String, java.io.InputStream)
     */
    @Override
    public boolean saveDateFileByInputStream(String fileId, InputStream is) throws IllegalArgumentException {
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");
        Assert.notNull(is, "bytesにnullを指定することはできません");
        // ファイルへの絶対パスに変換して保存要求
        String filePath = getAbsoluteDataFilePath(fileId);

        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;

        try {
            // 処理ファイルの作成
            bis = new BufferedInputStream(is, 1024);
            // FileOutputStream creates or truncates the file; if its directory does not exist it
            // throws FileNotFoundException, an IOException, and the method returns false.
            fos = new FileOutputStream(new File(filePath));
            bos = new BufferedOutputStream(fos, 1024);

            // ファイルを読み込む
            int data = 0;
            // Copies one byte at a time; the 1024-byte buffers on both sides keep this from
            // becoming one read and one write on the underlying streams per byte.
            while ((data = bis.read()) != -1) {
                // ファイルに書き込む
                bos.write(data);
            }
            // Flushing inside the try means a failed final write is logged and reported as false.
            bos.flush();

            return true;
        } catch (IOException e) {
            logger.error(e, "ファイルの作成時に異常が発生しました[fileId=%s]", fileId);
            return false;
        } finally {
            IOUtil.close(bos);
            IOUtil.close(fos);
            IOUtil.close(bis);
        }

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#deleteAllDataFile(java.lang.String[])
     */
    @Override
    public void deleteAllDataFile(String... extensions) throws IllegalArgumentException {
        // Only files directly inside the default directory are considered; separately configured
        // category directories and child directories are not searched.
        Assert.notNull(extensions, "extensionsにnullを指定することはできません");

        // 処理対象ファイルの拡張子を設定
        final Set<String> deleteTargetFileExtensions = new HashSet<String>();
        // Duplicate extensions collapse in the set; an empty array matches nothing, so nothing is
        // deleted.
        for (String extension : extensions) {
            deleteTargetFileExtensions.add(extension);
        }

        // 拡張子チェックを行うFilenameFilterを生成
        String[] deleteTargetFileNames = (new File(getDefaultDataDirPath()))
                .list(new FilenameFilter() {

                    @Override
                    public boolean accept(File dir, String name) {
                        // The extension returned by FileUtil.getExtension must equal one of the
                        // given strings exactly.
                        if (deleteTargetFileExtensions.contains(FileUtil.getExtension(name))) {
                            return true;
                        }
                        return false;
                    }
                });

        // 拡張子が一致するファイルを全て削除
        for (String deleteTargetFileName : deleteTargetFileNames) {
            File file = new File(getDefaultDataDirPath(), deleteTargetFileName);
            // Each delete result is ignored, so a file that cannot be removed is skipped without
            // notice.
            file.delete();
        }
    }

    /**
     * {@inheritDoc} <br><br>
     *
     */
    @Override
    public String getFileId(String fileCategoryId, String fileName) {
        Assert.notNull(fileCategoryId, "fileCategoryIdにnullを指定することはできません");
        Assert.notNull(fileName, "fileNameにnullを指定することはできません");

        // Example: ("xxx", "a.pdf") gives "xxx:a.pdf"; a name containing a colon, such as
        // "b:c.pdf", gives "xxx:b:c.pdf", which later parses as child "b" and name "c.pdf".
        return fileCategoryId + FILE_CATEGORY_DELIM + fileName;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#getFileId(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public String getFileId(String fileCategoryId, String childCategoryName, String fileName) {
        Assert.notNull(fileCategoryId, "fileCategoryIdにnullを指定することはできません");
        Assert.notNull(childCategoryName, "childCategoryNameにnullを指定することはできません");
        Assert.notNull(fileName, "fileNameにnullを指定することはできません");

        // Example: ("yyy", "GroupY", "b.jpg") gives "yyy:GroupY:b.jpg".
        return fileCategoryId + FILE_CATEGORY_DELIM + childCategoryName + FILE_CATEGORY_DELIM + fileName;
    }

    /**
     * {@inheritDoc}<br><br>
     *
     */
    @Override
    public String getFileCategoryIdByFileId(String fileId) {
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");

        int categoryIndex = fileId.indexOf(FILE_CATEGORY_DELIM);
        // Without a colon the ID has no category, and path lookups fall back to the default
        // directory.
        if (categoryIndex == -1) {
            return null;
        }
        // The category is the text before the first colon.
        return fileId.substring(0, categoryIndex);
    }

    /**
     * fileIdより第二カテゴリを取得します。
     *
     * @param fileId ファイルID
     * @return fileIdより取得した第二カテゴリ
     */
    public String getChildCategoryNameByFileId(String fileId) {
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");
        // split takes a regular expression and drops trailing empty strings, so "a:b:" yields two
        // items and no child.
        String[] items = fileId.split(FILE_CATEGORY_DELIM);
        // Two or fewer parts means category and name only, or no category; with four or more, as
        // in "a:b:c:d.pdf", only "b" is the child and "c" plays no part in the path.
        if (items.length <= 2) {
            return null;
        }
        return items[1];
    }

    /**
     * {@inheritDoc}<br><br>
     *
     */
    @Override
    public String getFileNameByFileId(String fileId) {
        Assert.notNull(fileId, "fileIdにnullを指定することはできません");

        // Using the last colon means the name never contains a colon; an ID without any colon is
        // itself the name.
        int categoryIndex = fileId.lastIndexOf(FILE_CATEGORY_DELIM);
        if (categoryIndex == -1) {
            return fileId;
        }
        return fileId.substring(categoryIndex + 1);
    }

    /**
     * ファイルカテゴリに該当する第二カテゴリのディレクトリを作成します。
     * 第二カテゴリが既に存在している場合は何もしません。
     * @param fileCategoryId ファイルカテゴリID
     * @param childCategoryName 第二カテゴリ
     */
    @Override
    public void makeChildCategoryDirByFileCategory(String fileCategoryId, String childCategoryName) {
        // Builds "category:child", which the path logic reads as an entry named child directly in
        // the category directory, so that entry becomes the child directory.
        String fileId = getFileId(fileCategoryId, childCategoryName);
        if (existsDataFile(fileId) == false) {
            File file = new File(getAbsoluteDataFilePath(fileId));
            // mkdir creates only the last level; the category directory was already created with
            // mkdirs when its path was resolved.
            file.mkdir();
        }
    }

    /**
     *
     * {@inheritDoc}<br><br>
     *
     */
    @Override
    public boolean saveDataFileToWindowAzureStorage(String fileId, File file) throws IllegalArgumentException {
        return true;
    }
}
