/*
 * Writes a forms file to a local PDF through the connector's PrintForm. output adds the pdf
 * extension to the requested path, stores that path and the PDF mode in the given print
 * properties, prints, and returns the path with its extension. ConnectorException passes through
 * to the caller.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.systemwalker.outputassist.connector.ConnectorException;
import com.belnonex.systemwalker.outputassist.connector.FormsFile;
import com.belnonex.systemwalker.outputassist.connector.PrintForm;
import com.belnonex.systemwalker.outputassist.connector.PrintProperties;

/**
 * ローカルPDF出力実装クラス
 *
 */
public class PDFPrintService extends AbstractLocalPrintService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(PDFPrintService.class);

    /**
     * {@inheritDoc}
     */
    @Override
    protected String output(FormsFile formsFile, final PrintProperties printProps, String outputFilePath)
            throws ConnectorException {

        // The returned path is this extended one, not outputFilePath, so callers must use the
        // return value to find the file.
        String pdfFilePath = appendExtension(outputFilePath, "pdf");
        printProps.setProperty(196609, pdfFilePath);

        // PDF 出力
        printProps.setProperty(2, "PDF");

        logger.info("ローカルPDF出力開始[出力先=%s]", pdfFilePath);

        final PrintForm pform = new PrintForm();
        pform.PrintOut(formsFile, printProps);

        logger.info("ローカルPDF出力終了");

        return pdfFilePath;
    }

}
