/*
 * Writes batch output as a fixed-length download file and reports it as a download-data result.
 * The file name is built once from getFileId() and the batch ID, optionally given an extension
 * from the environment, and turned into a file ID in the fixed-length download category, which the
 * data file manager resolves to an absolute path. writeFile opens a FixedLengthWriter on that path
 * with the configured line-break flag and encoding, using either the passed layout or the stored
 * one. getResults adds a Btrlt carrying the same file ID, and shutdown deletes the file.
 */
package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FixedLengthItem;
import com.belnonex.campus.framework.util.FixedLengthWriter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 固定長ダウンロードバッチの規定クラス
 * <p>
 * このクラスを継承したダウンロードバッチは、ファイルIDをフレームワーク側の規約に沿った形式で出力することが必須です。<br>
 * また実行結果テーブル( btrlt) 保有する情報のうち、以下の項目について必ず設定しなければなりません。
 * <ul>
 * <li>バッチ実行結果区分: バッチ結果区分 から「ダウンロードファイル(DOWNLOAD_DATA)」を指定します。
 * <li>バッチ実行結果: 出力したデータのファイルIDを指定します。</li>
 * </ul>
 */
public abstract class AbstractFixedLengthDownloadBatch extends AbstractBatch {

    /**
     * 帳票名
     */
    private String printName;

    /**
     * 出力時の改行有無 true の時改行
     */
    private boolean changeline;

    /**
     * 固定長ファイルに書き込む内容に関するリスト
     */
    private List<FixedLengthItem> fixedLengthItemList = new ArrayList<FixedLengthItem>();

    /**
     * エンコーディング
     */
    private String enc;

    /**
     * 出力時の改行有無を取得します。
     * @return true の時、改行
     */
    public boolean isChangeline() {
        return changeline;
    }

    /**
     * 出力時の改行有無を設定します。
     * @param changeline true の時、改行
     */
    public void setChangeline(boolean changeline) {
        this.changeline = changeline;
    }

    /**
     * 固定長ファイルに書き込む内容に関するリストを取得します。
     * @return 固定長ファイルに書き込む内容に関するリスト
     */
    public List<FixedLengthItem> getFixedLengthItemList() {
        return fixedLengthItemList;
    }

    /**
     * 固定長ファイルに書き込む内容に関するリストを設定します。
     * @param fixedLengthItemList 固定長ファイルに書き込む内容に関するリスト
     */
    public void setFixedLengthItemList(List<FixedLengthItem> fixedLengthItemList) {
        this.fixedLengthItemList = fixedLengthItemList;
    }

    /**
     * エンコーディングを設定する。
     * @param enc エンコーディング
     */
    public void setEnc(String enc) {
        this.enc = enc;
    }

    /**
     * 業務ファイルIDを取得する。
     * @return ファイルID
     */
    public abstract String getFileId();

    /**
     * 戻り値に設定する為に必要な帳票名を取得します。
     * <p>
     * @return 帳票名
     */
    protected final String getFileName() {
        // The name is cached on first use, so the batch ID must be set before then; a null ID
        // would be rendered as the text "null" by String.valueOf.
        if (printName == null) {
            printName = getFileId()
                    + "_"
                    + StringUtil.createID(String.valueOf(getBatchId()));
        }
        return printName;
    }

    /**
     * 帳票ファイルに書くためのオブジェクトを生成する。
     * <p>
     * @return ファイル
     */
    protected final File getFile() {

        // The extension is read from the current user's environment on every call, with null when
        // absent.
        String fixedlengthExtension = UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_KINOU, "extension",null);

        String fileName;
        // With extension "txt" the name becomes name plus ".txt"; a null or empty extension leaves
        // the name unchanged.
        if (StringUtil.notEmpty(fixedlengthExtension)) {
            fileName = String.format("%s.%s", getFileName(),
                    fixedlengthExtension);
        } else {
            fileName = String.format("%s", getFileName());
        }

        // The name is first mapped to a file ID, then the ID to a path, so getFile and getResult
        // agree on the same file ID.
        String fileId = getDataFileId(fileName);
        String filePath = getDataFileManager().getAbsoluteDataFilePath(
                fileId);

        return new File(filePath);
    }

    /**
     * 帳票データからファイルを作成する。
     *
     * @param dataList 固定長出力する内容を含むリスト
     */
    protected final void writeFile(List<List<String>> dataList) {
        // Passing null for the layout makes the three-argument form use the list stored on this
        // instance.
        writeFile(getFile().getAbsolutePath(), dataList, null);
    }

    /**
     * 帳票データからファイルを作成する。
     *
     * @param dataList 固定長出力する内容を含むリスト
     * @param fixedLengthItemList 固定長ファイルに書き込む内容に関するリスト
     */
    protected final void writeFile(List<List<String>> dataList,
            List<FixedLengthItem> fixedLengthItemList) {
        writeFile(getFile().getAbsolutePath(), dataList, fixedLengthItemList);
    }

    /**
     * 帳票データからファイルを作成する。
     *
     * @param fileName ファイル名
     * @param dataList 固定長出力する内容を含むリスト
     * @param fixedLengthItemList 固定長ファイルに書き込む内容に関するリスト
     */
    protected final void writeFile(String fileName, List<List<String>> dataList,
            List<FixedLengthItem> fixedLengthItemList) {
        // ファイル名とリストのデータが存在する場合のみ処理を行う。
        if (fileName == null || dataList.size() == 0) {
            // Returning here means no writer is opened and no file is written; dataList must not
            // be null, since its size is read.
            return;
        }

        FixedLengthWriter fixedWriter = null;
        try {
            // The writer takes the instance's line-break flag and encoding; an encoding never set
            // is passed as null.
            fixedWriter = new FixedLengthWriter(fileName, this.changeline,
                    true, this.enc);
            // 固定長ファイルの内容が指定された場合、その情報に基づく固定長ファイルを作成する。
            if (fixedLengthItemList == null) {
                // A null layout argument falls back to the instance's stored item list.
                fixedWriter.setFixedLengthItemList(this.fixedLengthItemList);
            } else {
                fixedWriter.setFixedLengthItemList(fixedLengthItemList);
            }

            fixedWriter.write(dataList);
        } finally {
            // The writer is closed in finally, so the file handle is released even when write
            // throws.
            IOUtil.close(fixedWriter);
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * {@link com.belnonex.campus.domain.common.KubunCommon#BATCHTYPE_ONLINE}
     * を返します。
     */
    @Override
    public Kubun getBatchType() {
        // Download batches always report the online type.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void shutdown() {
        batchLogger.warn("ユーザからの停止要求により、出力処理を中断しました。");
        // Deletes the partly written file at the same path writeFile used; the result of delete is
        // not checked.
        getFile().delete();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 呼び出し元でDBの更新を行うため、DBの更新なし。
     */
    @Override
    public List<Btrlt> getResults() {

        // The base class returns a new list, so adding to it does not touch shared state.
        List<Btrlt> btrltList = super.getResults();
        Btrlt btrlt = getResult();
        if (btrlt != null) {
            btrltList.add(btrlt);
        }
        return btrltList;
    }

    /**
     * このメソッドを使用して生成された実行結果は、ダウンロードファイルをDBに保管するのみなので、ファイルダウンロード処理以外の処理実行時に保持済みの実行結果も必要な場合は、
     * <code>BatchResult.addBtrlt()</code>
     * を実行し、保持済みの実行結果オブジェクトを上書きしないようにしてください。
     *
     * @return 出力ファイル情報を含む実行結果情報
     */
    protected final Btrlt getResult() {
        if (getFile() == null) {
            return null;
        }

        Btrlt btrlt = new Btrlt();
        // Btrlt.result=ダウンロードデータ
        btrlt.setBatrltkn(KubunCommon.BATCHRESULT_DOWNLOAD_DATA.getValue());
        // Derived from the file's name with the same category as getFile, so it names the same
        // stored file.
        btrlt.setBatreslt(getDataFileId(getFile().getName()));
        return btrlt;
    }

    /**
     * ダウンロード用固定長ファイルのファイルIDを取得します。
     *
     * @param fileName ファイル名
     * @return ファイルID
     */
    protected String getDataFileId(String fileName) {
        // Always uses the fixed-length download file category.
        return getDataFileManager().getFileId(
                KubunCommon.FILECATEGORYID_DOWNLOAD_FIXEDLENGTH.getValue(), fileName);
    }

}
