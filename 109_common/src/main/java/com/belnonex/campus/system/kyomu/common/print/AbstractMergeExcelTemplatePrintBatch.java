/*
 * Print batch base that, on start, checks that the configured printer is an Excel template
 * printer. It then writes a header line to the temporary CSV file before any data rows are added,
 * and subclasses can change that header by overriding createHeaders.
 */
package com.belnonex.campus.system.kyomu.common.print;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.frameworkx.print.AbstractMergePrintBatch;
import com.belnonex.campus.frameworkx.print.printer.Printer;
import com.belnonex.campus.system.kyomu.common.print.printer.GenericMSExcelTemplatePrinter;

/**
 * テンプレートEXCEL形式のデータ出力を定義した抽象バッチクラス。
 * 
 */
public abstract class AbstractMergeExcelTemplatePrintBatch extends AbstractMergePrintBatch {

    /** ヘッダ行用のダミー文字列 */
    private static final String HEADER_DUMMY_STRING = "\"\"";

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public void start() {
        super.start();
        // 指定の印刷定義体をチェックする
        Assert.notNull(getPrinterClass());
        // The printer is instantiated from the configured class only to check its type. A subclass
        // of GenericMSExcelTemplatePrinter also passes, while any other printer logs an error and
        // fails the start.
        Printer printer = (Printer) ObjectUtil // NOPMD
                .getInstance(getPrinterClass().getBatreslt(), Printer.class);
        if (!(printer instanceof GenericMSExcelTemplatePrinter)) {
            batchLogger.error(MessageManager.getMessage("mergeexceltemplateprint.msg.errmsexceltemplateprinter"));
            Assert.fail("文書定義体種別の設定が間違っています。");
        }
        // ヘッダー行を書き込む
        outputHeaderLine();
    }

    /**
     * ヘッダー行を出力します。
     */
    protected void outputHeaderLine() {
        FileUtil.writeFile(getCSVFile().getAbsolutePath(), createHeaders(), true);
    }

    /**
     * 一時ファイルの一行目に書き込むヘッダーを返します。
     * <p>
     * 出力不要の場合は、空の配列を返してください。
     * </p>
     * 
     * @return ヘッダー
     */
    protected String[] createHeaders() {
        // A single header field is written so that the CSV's first row is a header line. This
        // matches GenericMSExcelTemplatePrinter, whose containsHeader defaults to true.
        return new String[] { HEADER_DUMMY_STRING };
    }

}
