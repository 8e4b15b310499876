/*
 * Sends a request's forms file to a named printer through the output connector's PrintForm. output
 * checks its arguments, builds print properties from the request with getPrintProperties, sets the
 * print mode and printer name, and adds server-transfer settings only when a printer server
 * address is given. Connector failures are logged and rethrown as PrintFailedException carrying
 * the printer path, and the request's forms file is cleaned up on every exit path.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.systemwalker.outputassist.connector.ConnectorException;
import com.belnonex.systemwalker.outputassist.connector.PrintForm;
import com.belnonex.systemwalker.outputassist.connector.PrintProperties;

/**
 * サーバ印刷サービスの実装クラス。
 */
public class GenericServerPrintService extends AbstractPrintService
                                       implements ServerPrintService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GenericServerPrintService.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public void output(PrintRequest request, String printerServerAddress, String printerPath)
                       throws PrintFailedException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(printerPath, "printerPathにnullを指定することはできません");

        try {
            final PrintProperties printProps = getPrintProperties(request);

            // 印刷モードを設定
            printProps.setProperty(2, "PRINT");

            //x-youプリンター名指定は必須
            printProps.setProperty(65537, printerPath);

            // A null or empty server address skips all three server settings, leaving only the
            // mode and the named printer set.
            if (StringUtil.notEmpty(printerServerAddress)) {
                printProps.setProperty(458753, printerServerAddress);
                // X-Youファイル転送指定
                printProps.setProperty(458754, "COMPRESS");
                printProps.setProperty(458755, "SEND");
            }

            logger.info("サーバ出力開始[出力プリンタサーバ=%s, 出力先プリンタ=%s]", printerServerAddress, printerPath);

            final PrintForm pform = new PrintForm();
            pform.PrintOut(request.getFormsFile(), printProps);

            logger.info("サーバ出力終了");
        } catch (ConnectorException e) {
            logger.fatal(e, "帳票出力時にエラーが発生しました。");
            // Error code FW-00029 takes the printer path as its message parameter, and the
            // connector exception is kept as the cause.
            throw new PrintFailedException("FW-00029", e, printerPath);
        } finally {
            try {
                // Cleanup runs after success and failure alike; a failure here is only logged, so
                // it cannot replace an exception already being thrown.
                request.getFormsFile().cleanup();
            } catch (ConnectorException e) {
                logger.warn(e, "帳票資源の開放時[FormsFile#cleanup()]に例外が発生しました。");
            }
        }
    }
}
