package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.systemwalker.outputassist.connector.ConnectorException;
import com.belnonex.systemwalker.outputassist.connector.FormsFile;
import com.belnonex.systemwalker.outputassist.connector.PrintProperties;

/**
 * ローカルで帳票サービスを実行するクラスの抽象クラス。
 *
 */
public abstract class AbstractLocalPrintService extends AbstractPrintService implements LocalPrintService {
    /** ロガーを取得します。 */
    private static final Logger logger = Logger.getLogger(AbstractLocalPrintService.class);

    /**
     * {@inheritDoc}
     * <ul>
     * <li>帳票要求からFormsFileとPrintPropertiesを取得し、{@link #output(PrintRequest, FormsFile, PrintProperties, String)}を実行します。
     * <li>移譲先から{@link ConnectorException}が発生した場合は、{@link PrintFailedException}に変換してスローします。
     * <li>処理後はFormsFileを開放します。
     * </ul>
     */
    @Override
    public String output(PrintRequest request, String outputFilePath) throws PrintFailedException {
        // Both arguments are required. A null fails here, before the FormsFile is read or cleaned
        // up.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(outputFilePath, "outputFilePathにnullを指定することはできません");

        try {
            return output(request, request.getFormsFile(), getPrintProperties(request), outputFilePath);
        } catch (ConnectorException e) {
            logger.fatal(e, "帳票出力時にエラーが発生しました。");
            // ConnectorException becomes PrintFailedException with code "FW-00026" and the output
            // path. Other runtime exceptions, such as UnsupportedOperationException from the
            // default output, pass through unchanged.
            throw new PrintFailedException("FW-00026", e, outputFilePath);
        } finally {
            try {
                // Cleanup runs on success and failure alike. A failure here is only logged, so it
                // never replaces the returned path or the exception already thrown.
                request.getFormsFile().cleanup();
            } catch (ConnectorException e) {
                // 開放時のエラーは警告ログのみとし、処理は継続する。
                logger.warn(e, "帳票資源の開放時[FormsFile#cleanup()]に例外が発生しました。");
            }
        }
    }

    /**
     * 帳票出力済みファイルパスを返します。 <br/>
     *
     * <pre>
     * 標準では{@link #output(FormsFile, PrintProperties, String)}を呼び出します。
     * 帳票要求情報(PrintRequest)を必要とする場合にオーバーライドして下さい。
     * </pre>
     *
     * @param request 帳票要求情報
     * @param formsFile 出力対象フォーム
     * @param printProps 帳票情報
     * @param outputFilePath 出力先ファイルパス
     * @return 帳票出力済みファイルパス
     * @throws ConnectorException 帳票出力時にエラーが発生した場合
     */
    protected String output(PrintRequest request, FormsFile formsFile, PrintProperties printProps, String outputFilePath)
            throws ConnectorException {
        // A subclass must override either this overload or the three-argument one, which throws by
        // default.
        return output(formsFile, printProps, outputFilePath);
    }

    /**
     * 帳票出力済みファイルパスを返します。 <br/>
     *
     * <pre>
     * サブクラスで実装して下さい。
     * 実装されていない場合は{@link UnsupportedOperationException}をスローします。
     * </pre>
     *
     * @param formsFile 出力対象フォーム
     * @param printProps 帳票情報
     * @param outputFilePath 出力先ファイルパス
     * @return 帳票出力済みファイルパス
     * @throws ConnectorException 帳票出力時にエラーが発生した場合
     */
    protected String output(FormsFile formsFile, PrintProperties printProps,
            String outputFilePath) throws ConnectorException {

        throw new UnsupportedOperationException(
                String.format("サブクラスで実装を行ってください[className=%s]", getClass().getName()));
    }

    /**
     * 与えられたファイルパスにパラメータに与えられた拡張子をつけて返します。<br>
     * すでに拡張子がついている場合は、何もしないでそのまま返します。<br>
     * <code>filePath</code>がnullの場合は{@link IllegalArgumentException}がスローされます。<br>
     * <code>extension</code>（拡張子）がnullの場合は{@link IllegalArgumentException}がスローされます。
     *
     * @param filePath filePath
     * @param extension extension
     * @return ファイルパス文字列
     */
    protected String appendExtension(String filePath, String extension) {
        Assert.notNull(filePath, "filePathにnullを指定することはできません");
        Assert.notNull(extension, "extensionにnullを指定することはできません");

        // Example: "out/report" with "pdf" gives "out/report.pdf", and "out/report.pdf" is
        // returned unchanged. The match is case-sensitive, so "report.PDF" becomes
        // "report.PDF.pdf".
        String owfExtension = "." + extension;

        if (filePath.endsWith(owfExtension)) {
            return filePath;
        }

        return filePath + owfExtension;
    }
}
