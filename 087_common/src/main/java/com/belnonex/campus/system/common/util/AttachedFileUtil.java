/*
 * Checks a file picked for attachment before it is accepted. validateNewFile first checks that the
 * file exists, then tests the name for being too short, the name for being too long and the file
 * for being over the size limit, in that order. It stops at the first rule that fails and adds
 * that rule's error message to the given viewer. Each of the three tests can also be called alone;
 * each returns false for a null or missing file, so existence is left to the caller. The only
 * shared value is the minimum name length of 3.
 */
package com.belnonex.campus.system.common.util;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.io.FileUtil;

import java.io.File;

/**
 * 添付ファイルに関する共通ユーティリティクラス。
 */
public final class AttachedFileUtil {
    /** 添付ファイル名最小サイズ */
    private static final Integer ATTACHED_FILENAME_MIN_SIZE = 3;

    /**
     * 隠蔽コンストラクタ
     */
    private AttachedFileUtil() {
    }

    /**
     * 新規ファイルの存在チェック、ファイル名サイズチェック、ファイルサイズ検証を行います。
     * 
     * @param newFile
     *            新規ファイル
     * @param fileNameUpperSize
     *            ファイル名上限サイズ
     * @param fileUpperSize
     *            ファイルサイズ上限値（byte） / <code>null</code> の場合チェックを行いません。
     * @param messageViewer
     *            メッセージ表示領域
     * @return 妥当な場合 true, それ以外 false
     */
    public static final boolean validateNewFile(File newFile, Integer fileNameUpperSize, Long fileUpperSize,
            MessageViewer messageViewer) {
        // A null or missing file fails silently, with no message added to the viewer, unlike the
        // three checks below.
        if (newFile == null || !newFile.exists()) {
            return false;
        }
        // Each failing check returns at once, so one call adds at most one error message, and it
        // is always for the earliest rule that fails.
        if (AttachedFileUtil.isNewFileNameTooSmall(newFile)) {
            MessageUtil.addErrorMessage(
                    messageViewer,
                    null,
                    MessageManager.getMessage("attachedfile.msg.lowerfilenamesize",
                            new Object[] { ATTACHED_FILENAME_MIN_SIZE }));
            return false;
        }
        if (AttachedFileUtil.isNewFileNameTooBig(newFile, fileNameUpperSize)) {
            MessageUtil.addErrorMessage(
                    messageViewer,
                    null,
                    MessageManager.getMessage("attachedfile.msg.overfilenamesize", new Object[] { fileNameUpperSize }));
            return false;
        }
        if (AttachedFileUtil.isNewFileTooBig(newFile, fileUpperSize)) {
            MessageUtil.addErrorMessage(messageViewer, null,
                    MessageManager.getMessage("attachedfile.msg.overfilesize", new Object[] { fileUpperSize }));
            return false;
        }
        return true;
    }

    /**
     * 新規ファイル名が許容を下回るサイズかを判定します。
     * 
     * @param newFile
     *            新規ファイル
     * @return 下回る場合 true, それ以外 false
     */
    public static final boolean isNewFileNameTooSmall(File newFile) {
        if (newFile == null || !newFile.exists()) {
            return false;
        }
        final String attachedFileNameWithoutExt = FileUtil.getFileNameWithoutExtension(newFile.getName());
        // Only the base name without extension is measured, using StringUtil.getBytesLength. For
        // example, "ab.txt" gives "ab"; if that measures 2, then 3.compareTo(2) is positive and
        // the name is too small, while "abc.txt" measuring 3 compares to 0 and passes.
        if (ATTACHED_FILENAME_MIN_SIZE.compareTo(StringUtil.getBytesLength(attachedFileNameWithoutExt)) > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 新規ファイルが上限サイズを超過しているかを判定します。
     * 
     * @param newFile
     *            新規ファイル
     * @param fileUpperSize
     *            ファイルサイズ上限値（byte） / <code>null</code> の場合チェックを行いません。
     * @return 上回る場合 true, それ以外 false
     */
    public static final boolean isNewFileTooBig(File newFile, Long fileUpperSize) {
        if (newFile == null || !newFile.exists()) {
            return false;
        }
        // The limit is inclusive. With a limit of 1024, a 1025-byte file makes compareTo negative
        // and is too big, while exactly 1024 bytes passes. A null limit always passes.
        if (fileUpperSize != null && fileUpperSize.compareTo(newFile.length()) < 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 新規ファイル名が許容を上回るサイズかを判定します。
     * 
     * @param newFile
     *            新規ファイル
     * @param fileNameUpperSize
     *            ファイル名上限サイズ
     * @return 上回る場合 true, それ以外 false
     */
    public static final boolean isNewFileNameTooBig(File newFile, Integer fileNameUpperSize) {
        if (newFile == null || !newFile.exists()) {
            return false;
        }
        // Unlike the lower-bound check, this applies to the full name including its extension. The
        // result of ValidateUtil.isWithinLimitsF is negated, so true means the name is over the
        // limit; what a null limit does is decided by that call.
        return !ValidateUtil.isWithinLimitsF(newFile.getName(), fileNameUpperSize);
    }

}
