/*
 * Stands in for DataFileManager where no file storage is wanted: every method ignores its
 * arguments, validates nothing and touches no file, returning false, null or nothing, with
 * saveDataFileToWindowAzureStorage the one method that returns true. Callers that dereference a
 * returned path, ID, array or size get a NullPointerException.
 */
package com.belnonex.campus.frameworkx.file.impl;

import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.io.File;
import java.io.InputStream;

/**
 * {@link DataFileManager}のNullオブジェクトです。<p>
 * 各メソッドはnullアクセスなりませんがそれが何を意味するのものではありません<br>
 * {@link NullPointerException}などが発生する場合があります。<p>
 * 本クラスのメソッドはすべて空実装となりFramework-Xのfileサービスが使われません。
 *
 */
public class EmptyDataFileManagerImpl implements DataFileManager {

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#deleteAllDataFile(java.lang.String[])
     */
    @Override
    public void deleteAllDataFile(String... extensions) throws IllegalArgumentException {
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#deleteDataFile(java.lang.String)
     */
    @Override
    public boolean deleteDataFile(String fileId) throws IllegalArgumentException {
        // Reports that nothing was deleted, whatever the ID.
        return false;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#existsDataFile(java.lang.String)
     */
    @Override
    public boolean existsDataFile(String fileId) throws IllegalArgumentException {
        // Every file reports as absent, so callers that test existence before reading take their
        // missing-file path.
        return false;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#getAbsoluteDataFilePath(java.lang.String)
     */
    @Override
    public String getAbsoluteDataFilePath(String fileId) throws IllegalArgumentException {
        // No location exists, so null is returned instead of a path.
        return null;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#getDataFileByBytes(java.lang.String)
     */
    @Override
    public byte[] getDataFileByBytes(String fileId) throws FileIOException, IllegalArgumentException {
        // Returns null where DataFileManagerImpl throws FileIOException for a missing file, so
        // callers must check for null.
        return null;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#getFileCategoryIdByFileId(java.lang.String)
     */
    @Override
    public String getFileCategoryIdByFileId(String fileId) throws IllegalArgumentException {
        // Null for every ID, including ones containing a colon, where DataFileManagerImpl returns
        // the text before the first colon.
        return null;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#getFileId(java.lang.String, java.lang.String)
     */
    @Override
    public String getFileId(String fileCategoryId, String fileName) throws IllegalArgumentException {
        // No ID is built; passing this null back into this class is harmless since its methods
        // ignore their arguments.
        return null;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#getFileId(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public String getFileId(String fileCategoryId, String childCategoryName, String fileName)
            throws IllegalArgumentException {
        return null;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#getFileNameByFileId(java.lang.String)
     */
    @Override
    public String getFileNameByFileId(String fileId) throws IllegalArgumentException {
        return null;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#saveDataFileByBytes(java.lang.String, byte[])
     */
    @Override
    public boolean saveDataFileByBytes(String fileId, byte[] bytes) throws IllegalArgumentException {
        // Every save is reported as failed, so callers branching on the result treat it as
        // unsuccessful.
        return false;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#saveDataFileByBytes(java.lang.String, byte[], boolean)
     */
    @Override
    public boolean saveDataFileByBytes(String fileId, byte[] bytes, boolean append) throws IllegalArgumentException {
        return false;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#saveDateFileByInputStream(java.lang.String, java.io.InputStream)
     */
    @Override
    public boolean saveDateFileByInputStream(String fileId, InputStream is) throws IllegalArgumentException {
        // The stream is neither read nor closed, so it stays with the caller.
        return false;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.file.DataFileManager#getDataFileDirPathByFileCategoryId(java.lang.String)
     */
    @Override
    public String getDataFileDirPathByFileCategoryId(String fileCategoryId) throws IllegalArgumentException {
        return null;
    }

    /**
     * {@inheritDoc}<br><br>
     *
     */
    @Override
    public Long getFileSize(String fileId) {
        // A null Long; unboxing it into a long throws NullPointerException.
        return null;
    }

    /**
     * {@inheritDoc}<br><br>
     *
     */
    @Override
    public String getDataFileDirPathByFileCategoryId(String fileCategoryId, String childCategoryName) {
        return null;
    }

    /**
     * {@inheritDoc}<br><br>
     *
     */
    @Override
    public void makeChildCategoryDirByFileCategory(String fileCategoryId, String childCategoryName) {
    }

    /**
     *
     * {@inheritDoc}<br><br>
     *
     */
    @Override
    public boolean saveDataFileToWindowAzureStorage(String fileId, File file) throws IllegalArgumentException {
        // Returns true without reading the file, unlike the other save methods here, which return
        // false.
        return true;
    }

}
