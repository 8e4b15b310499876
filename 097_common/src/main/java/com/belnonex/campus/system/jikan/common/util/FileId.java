/*
 * Value object for a file identifier made of a category ID, an optional child category ID, a base
 * file name and an extension. getFileId joins these with ":" and setFileId splits such a string
 * back into them. clear resets all four fields.
 */
package com.belnonex.campus.system.jikan.common.util;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileUtil;

import java.io.Serializable;
import java.util.Arrays;

/**
 *
 * ファイルのID情報。<br>
 *
 * ファイルカテゴリID、子ファイルカテゴリID、ファイル名、拡張子を保持する。<br>
 *
 */
public class FileId implements StateClearable, Serializable {

    private static final long serialVersionUID = 2447807446459992495L;

    /**
     * 必須項目
     * ファイルカテゴリID<br>
     */
    private String fileCategoryId;

    /**
     * 任意項目
     * 子ファイルカテゴリID<br>
     */
    private String childCategoryId;

    /** ファイル名(拡張子は含まない) */
    private String fileNameWithoutExtension;

    /** ファイルの拡張子もしくは、ファイルの種類を示す文字列 */
    private String extension;

    /**
     * コンストラクタ<br>
     */
    public FileId() {
        super();
    }

    /**
     * ファイルカテゴリID<br>
     *
     * @return fileCategoryId
     */
    public String getFileCategoryId() {
        return fileCategoryId;
    }

    /**
     * ファイルカテゴリID<br>
     *
     * @param fileCategoryId セットする fileCategoryId
     */
    public void setFileCategoryId(String fileCategoryId) {
        this.fileCategoryId = fileCategoryId;
    }

    /**
     * 子ファイルカテゴリID<br>
     *
     * @return childCategoryId
     */
    public String getChildCategoryId() {
        return childCategoryId;
    }

    /**
     * 子ファイルカテゴリID<br>
     *
     * @param childFileCategoryId セットする childCategoryId
     */
    public void setChildCategoryId(String childFileCategoryId) {
        this.childCategoryId = childFileCategoryId;
    }

    /**
     * ファイル名（拡張子なし）<br>
     *
     * @return fileNameWithoutExtension
     */
    public String getFileNameWithoutExtension() {
        return fileNameWithoutExtension;
    }

    /**
     * ファイル名（拡張子なし）<br>
     *
     * @param fileNameWithoutExtension セットする fileNameWithoutExtension
     */
    public void setFileNameWithoutExtension(String fileNameWithoutExtension) {
        this.fileNameWithoutExtension = fileNameWithoutExtension;
    }

    /**
     * 拡張子<br>
     *
     * @return extension
     */
    public String getExtension() {
        return extension;
    }

    /**
     * 拡張子<br>
     *
     * @param extension セットする extension
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * ファイルパス<br>
     *
     * ファイル名＋拡張子<br>
     *
     * @return filePath
     */
    public String getFilePath() {
        // An empty extension gives just the base name. Otherwise the result is name.extension, for
        // example "report" and "pdf" give "report.pdf".
        return StringUtil.isEmpty(getExtension()) ? getFileNameWithoutExtension() : String.format("%s.%s",
            getFileNameWithoutExtension(),
            getExtension());
    }

    /**
     * ファイルパス<br>
     *
     * ファイル名＋拡張子<br>
     *
     * @param filePath セットする filePath(ファイル名＋拡張子)
     */
    public void setFilePath(String filePath) {
        // The path is split into base name and extension by FileUtil; both fields are overwritten.
        setFileNameWithoutExtension(FileUtil.getFileNameWithoutExtension(filePath));
        setExtension(FileUtil.getExtension(filePath));
    }

    /**
     * ファイルID
     *
     * ":"で各IDが区切られる<br>
     * ex) classify1:classify2:fileNameWithoutExtension.extension
     *
     * @return ファイルID
     */
    public String getFileId() {
        // The category IDs and the file path are joined in that order with ":".
        return StringUtil.collectionToDelimitedList(Arrays.asList(getFileCategoryId(),
            getChildCategoryId(),
            getFilePath()), ":");
    }

    /**
     * ファイルIDをセット
     *
     * @param fileId ファイルID
     */
    public void setFileId(final String fileId) {
        // An empty ID leaves every field unchanged; it does not clear anything.
        if (StringUtil.isEmpty(fileId)) {
            return;
        }
        // String.split drops trailing empty parts, so "A:" yields a single part and sets only the
        // path to "A". In every branch, fields that are not assigned keep their previous values.
        final String[] strings = fileId.split(":");
        if (strings.length == 1) {
            setFilePath(strings[0]);
        } else if (strings.length == 2) {
            setFileCategoryId(strings[0]);
            setFilePath(strings[1]);
        } else if (strings.length > 2) {
            // Three or more parts fill category, child and path; for example "A:B:doc.txt:x" gives
            // A, B and doc.txt, and the "x" is ignored.
            setFileCategoryId(strings[0]);
            setChildCategoryId(strings[1]);
            setFilePath(strings[2]);
        }
    }

    @Override
    public void clear() {
        // All four fields go back to null, so getFilePath and getFileId start again from nothing.
        setFileCategoryId(null);
        setChildCategoryId(null);
        setFileNameWithoutExtension(null);
        setExtension(null);
    }

}
