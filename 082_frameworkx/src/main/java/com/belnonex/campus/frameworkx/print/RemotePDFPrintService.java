/*
 * Produces a PDF through the connector. The output path gets a pdf extension, two print properties
 * are set, PrintForm.PrintOut runs, and the PDF path is returned to the caller.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.systemwalker.outputassist.connector.ConnectorException;
import com.belnonex.systemwalker.outputassist.connector.FormsFile;
import com.belnonex.systemwalker.outputassist.connector.PrintForm;
import com.belnonex.systemwalker.outputassist.connector.PrintProperties;

/**
 * {@link RemotePrintService}のPDF版のサービス実装クラスです。
 * PDF出力を実行します。
 */
public class RemotePDFPrintService extends AbstractLocalPrintService {

    private static final Logger logger = Logger.getLogger(RemotePDFPrintService.class);

    /**
     * 帳票出力します。
     */
    @Override
    protected String output(FormsFile formsFile, PrintProperties printProps, String outputFilePath)
            throws ConnectorException {

        // 出力ファイル名をPDFに変更
        String pdfFilePath = appendExtension(outputFilePath, "pdf");
        // Property 458766 receives the PDF path and property 2 the string "PDF"; both are set
        // before PrintOut reads printProps.
        printProps.setProperty(458766, pdfFilePath);
        printProps.setProperty(2, "PDF");

        logger.info("リモートPDF出力開始[出力先=%s]", pdfFilePath);
        PrintForm pform = new PrintForm();
        pform.PrintOut(formsFile, printProps);
        logger.info("リモートPDF出力終了", new Object[] {});
        // Returns the extended path, so callers should use this value rather than the
        // outputFilePath they passed in.
        return pdfFilePath;
    }
}
