/*
 * Drives the batch status view's CSV output button from the batch result records held by the
 * shared BatchViewState. changeState disables the button, then walks the download-data and
 * server-print results; for each file the state reports as existing, it registers a save listener
 * and re-enables the button. clear disables it again and removes listeners found under
 * FileSaveActionListener. Each helper rescans the same result list.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.CSVFileSaveActionListener;
import com.belnonex.campus.framework.ui.swing.FileSaveActionListener;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVWriter;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchDataFile;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.file.ManagedDataFile;

import java.util.ArrayList;
import java.util.List;

/**
 * バッチ状態ViewのCSVボタンを状態や処理結果の表示状態を変更するインタフェースを保持するクラスです。<br />
 * 
 */
class CsvButtonBatchViewState implements BatchViewStateComponent {

    /** state */
    private final BatchViewState state;

    /** csvButton */
    private final CButton csvButton; // CSV出力ボタン

    /**
     * CsvButtonBatchViewState クラスのインスタンスを生成します。<br />
     * 
     * @param state
     *            state
     * @param csvButton
     *            csvButton
     * @throws IllegalArgumentException
     *             引数が不正な場合
     */
    CsvButtonBatchViewState(final BatchViewState state, final CButton csvButton)
            throws IllegalArgumentException {

        // Both arguments are required, so a null is rejected here rather than failing later inside
        // changeState or clear.
        Assert.notNull(state, "stateにnullを指定することはできません");
        Assert.notNull(csvButton, "csvButtonにnullを指定することはできません");

        this.state = state;
        this.csvButton = csvButton;
    }

    /**
     * 状態と処理結果の表示内容を変更します。<br />
     * 
     */
    @Override
    public void changeState() {
        // The button starts disabled and is enabled only once a listed file exists. With no
        // matching results, or none existing, it stays disabled.
        getCsvButton().setEnabled(false);

        // CSVファイルの場合は出力設定する。
        for (String fileId : getCsvFileName()) {
            // A result whose file the state does not report as existing gets no listener and does
            // not enable the button.
            if (!this.state.existsFile(fileId)) {
                continue;
            }
            // The listener type depends only on the file id's extension: the default CSV extension
            // gets a CSVFileSaveActionListener with the style file, and anything else gets a plain
            // FileSaveActionListener.
            if (fileId.endsWith("." + CSVWriter.getDefaultCSVExtention())) {
                // isPrintCSV ignores fileId, so every CSV file in one call takes the same branch.
                // Example: DOWNLOAD_DATA "a.csv" plus PRINT "r.pdf" gives the file list ["a.csv"]
                // and isPrintCSV true, so a.csv gets the print data name with the false flag.
                if (isPrintCSV()) {
                    getCsvButton().addActionListener(
                            new CSVFileSaveActionListener(new BatchDataFile(this.state
                                    .getBatchManager(), fileId), this
                                    .getCsvStyleDataFile(), this.getCsvButton(), MessageManager
                                    .getMessage("batch.dataname.print"), false, true));
                } else {
                    // 表示出力以外の処理結果ファイルは出力対象ファイルの拡張子が
                    // デフォルトCSV拡張子の場合の出力設定をする。
                    getCsvButton().addActionListener(
                            new CSVFileSaveActionListener(new BatchDataFile(this.state
                                    .getBatchManager(), fileId), this
                                    .getCsvStyleDataFile(), this.getCsvButton(), MessageManager
                                    .getMessage("batch.dataname.etc"), true, true));
                }
            } else {
                // CSVファイル以外の場合はテキストファイルの出力設定をする。
                getCsvButton().addActionListener(
                        new FileSaveActionListener(new BatchDataFile(this.state.getBatchManager(),
                                fileId), this.getCsvButton(), true));
            }
            // Each existing file adds its own listener to the same button, and changeState removes
            // none first, so one click fires all of them.
            getCsvButton().setEnabled(true);
        }
    }

    /**
     * 表示用CSV出力判定処理を行います。<br />
     * 
     * @return 表示用ファイルCSVの場合{@literal true}、それ以外の場合{@literal false}
     */
    private boolean isPrintCSV() {
        boolean result = false;

        // バッチ処理結果を取得
        for (Btrlt btrlt : this.getBtrltListOrderByBatrltnoDesc()) {
            // Matches a PRINT result whose value ends in ".pdf", or any PRINT_SERVER result
            // whatever its extension. The first match ends the scan, and an empty list gives
            // false.
            if (((KubunCommon.BATCHRESULT_PRINT.valueEquals(btrlt.getBatrltkn()) && btrlt
                    .getBatreslt().endsWith(".pdf")))
                    || KubunCommon.BATCHRESULT_PRINT_SERVER.valueEquals(btrlt.getBatrltkn())) {
                // 表示用ファイル種別かつPDF拡張子の場合、またはサーバ印刷の場合
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * シャットダウン時の状態変化を実装します。<br />
     * 
     */
    @Override
    public void changeStateToShutdown() {
        // No Implement;
    }

    /**
     * 状態表示をクリアします（初期状態）。<br />
     * 
     */
    @Override
    public void clear() {
        getCsvButton().setEnabled(false);
        // This undoes changeState's registrations for listeners looked up by the
        // FileSaveActionListener class.
        SwingUtil.removeActionListener(this.getCsvButton(), FileSaveActionListener.class);
    }

    /**
     * CSV出力ボタンを取得します。<br />
     * 
     * @return CSV出力ボタン
     */
    private CButton getCsvButton() {
        return csvButton;
    }

    /**
     * CSV出力ファイル名のリストを取得します。<br />
     * 
     * @return CSV出力ファイル名の配列
     */
    private String[] getCsvFileName() {
        List<String> csvFileNames = new ArrayList<String>();
        // バッチ処理結果を取得
        for (Btrlt btrlt : this.getBtrltListOrderByBatrltnoDesc()) {
            // Result values from both kinds are used unchanged as file ids, in list order, with
            // duplicates kept.
            if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn())
                    || KubunCommon.BATCHRESULT_PRINT_SERVER.valueEquals(btrlt.getBatrltkn())) {

                csvFileNames.add(btrlt.getBatreslt());
            }
        }
        return csvFileNames.toArray(new String[] {});
    }

    /**
     * CSV出力スタイル設定ファイルを取得します。<br />
     * 
     * @return CSV出力スタイル設定ファイル
     */
    protected DataFile getCsvStyleDataFile() {
        String fileId = this.getCsvStyleFileId();
        // ファイルIDが存在するとき
        if (StringUtil.notEmpty(fileId)) {
            return new ManagedDataFile(fileId, ApplicationServiceRegistry
                    .getServiceObject(DataFileManager.class));
        }
        // A null or empty style id gives null here, which changeState passes straight to
        // CSVFileSaveActionListener.
        return null;
    }

    /**
     * CSV出力スタイル設定ファイル名を取得します。<br />
     * 
     * @return CSV出力スタイル設定ファイル名
     */
    private String getCsvStyleFileId() {
        String fileName = null;
        // バッチ処理結果を取得
        for (Btrlt btrlt : this.getBtrltListOrderByBatrltnoDesc()) {
            // The first DOWNLOAD_DATASTYLE result in list order wins, and any later ones are
            // ignored.
            if (KubunCommon.BATCHRESULT_DOWNLOAD_DATASTYLE.valueEquals(btrlt.getBatrltkn())) {
                fileName = btrlt.getBatreslt();
                break;
            }
        }
        return fileName;
    }

    /**
     * バッチ処理結果データをリストで取得します。<br />
     * 
     * @return バッチ処理結果データのリスト
     */
    private List<Btrlt> getBtrltListOrderByBatrltnoDesc() {
        // The list is returned without sorting, so "first" in the scans above means first in the
        // order the state holds.
        return this.state.getBtrltList();
    }
}
