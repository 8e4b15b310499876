/*
 * Merge-print step that sends a layout and a data file to a RemotePrinter and records the
 * printer's output files as batch result rows. output logs the call and delegates to
 * printer.print. getPrintFileList turns each id from printer.getOutputFileIdList into a Btrlt of
 * the print kind, and appendResults adds those rows to the caller's list.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.printer.RemotePrinter;

import java.util.ArrayList;
import java.util.List;

/**
 * リモート帳票を出力する、マージ印刷処理オブジェクトです。
 */
public class RemoteMergePrintProcess implements MergePrintProcess {

    private static final Logger logger = Logger.getLogger(RemoteMergePrintProcess.class);

    /**
     * 印刷処理クラス
     */
    private final RemotePrinter printer;

    /**
     * インスタンス生成を行います。
     * @param printer 印刷処理を行うライブラリクラス
     */
    public RemoteMergePrintProcess(RemotePrinter printer) {
        this.printer = printer;
    }

    /**
     * {@inheritDoc}
     */
    public List<Btrlt> appendResults(List<Btrlt> btrltList, Btrlt printFileBtrlt, Btrlt csvBtrlt) {

        List<Btrlt> printFileBtrltList = getPrintFileList();

        // Nothing is appended when csvBtrlt is null. Otherwise the print-file rows are added first
        // and the CSV row last, into the caller's own list, which is also returned.
        if (csvBtrlt != null && printFileBtrltList != null) {

            for (Btrlt btrlt : printFileBtrltList) {
                btrltList.add(btrlt);
            }
            btrltList.add(csvBtrlt);
        }
        return btrltList;
    }

    /**
     * {@inheritDoc}
     */
    public void output(String printDefFilePath, String printDataFilePath) {
        logger.debug("印刷処理を実行します[クラス名=%s,帳票定義体=%s,帳票データ=%s]", printer.getClass().getName(),
                printDefFilePath, printDataFilePath);
        printer.print(printDefFilePath, printDataFilePath);
    }

    /**
     * ラインプリンタ出力が複数の場合に、印刷ファイル情報をBtrltエンティティのリストとして生成します。
     */
    protected List<Btrlt> getPrintFileList() {

        // A new list is built on each call; an empty id list yields an empty list, not null.
        List<Btrlt> btrltList = new ArrayList<Btrlt>();
        for (String fileId : printer.getOutputFileIdList()) {

            Btrlt printFileBtrlt = new Btrlt();
            //バッチ処理結果テーブルの各項目をセット
            printFileBtrlt.setBatrltkn(KubunCommon.BATCHRESULT_PRINT.getValue());
            // The output file id becomes the result value of the row.
            printFileBtrlt.setBatreslt(fileId);
            btrltList.add(printFileBtrlt);
        }
        return btrltList;
    }

}
