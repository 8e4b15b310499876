/*
 * Action listener that, when fired, opens one fixed file with the system's default application
 * through RuntimeUtil. It uses the synchronous or the asynchronous call according to the flag
 * given at construction.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.RuntimeUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>
 * このクラスはファイルをシステムの既定のアプリケーションで開くActionListenerです。
 * </p>
 */
public class SystemDefaultOperationExecuteListener implements ActionListener {

    /**
     * ファイルオブジェクト
     */
    private final DataFile dataFile;

    /**
     * ファイル起動を同期的に行うかどうか
     */
    private boolean isSync;

    /**
     * コンストラクタ<br>
     * 
     * @param dataFile 開きたいファイル
     * @throws IllegalArgumentException 引数が不正の場合
     */
    public SystemDefaultOperationExecuteListener(DataFile dataFile) throws IllegalArgumentException {
        // Without a flag, the file is opened through the non-synchronous call.
        this(dataFile, false);
    }

    /**
     * コンストラクタ<br>
     * 
     * @param dataFile 開きたいファイル
     * @param isSync 同期的に行うかどうか
     * @throws IllegalArgumentException 引数が不正の場合
     */
    public SystemDefaultOperationExecuteListener(DataFile dataFile, boolean isSync) throws IllegalArgumentException {
        // The file is checked once here, so actionPerformed can use it without a null check.
        Assert.notNull(dataFile, "dataFileにnullを指定することはできません");

        this.dataFile = dataFile;

        this.isSync = isSync;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        if (isSync) {
            // The absolute path is passed, so the file opened does not depend on the process's
            // working directory.
            RuntimeUtil.openFileWithDefaultApplicationSync(dataFile.getAbsolutePath());
        } else {
            RuntimeUtil.openFileWithDefaultApplication(dataFile.getAbsolutePath());
        }

    }

}
