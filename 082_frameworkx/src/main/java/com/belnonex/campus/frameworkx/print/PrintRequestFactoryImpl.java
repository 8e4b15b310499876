/*
 * Builds PrintRequest objects around a configured FormsFile, either for one form layout or for a
 * group of layouts printed from one data file. Both public builders go through
 * createBaseFormsFile. That method locates the .bip layout and the data file, asserts that both
 * exist, and applies the data-file encoding and file type read from the "FormsFile" property
 * subset. setProperties must be called before either builder, because every lookup reads the props
 * field it stores. A ConnectorException is logged and rethrown as PrintFailedException with a
 * builder-specific message code.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.service.ServicePropertiesAccessible;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.systemwalker.outputassist.connector.ConnectorException;
import com.belnonex.systemwalker.outputassist.connector.FormsFile;

import java.io.File;
import java.util.Arrays;

/**
 * {@link PrintRequestFactory}の標準実装クラスです。
 *　DataDrivenCompositeのFormsFileを利用して帳票リクエスト情報の構築をします。<br/>
 * コンテナなどから、アクセスする際は{@link #setProperties(ConfigurationProperties)}にて、
 * プロパティ情報のオブジェクトの再設定をおこなうことで、標準の出力情報を変更可能です。
 */
public class PrintRequestFactoryImpl implements PrintRequestFactory, ServicePropertiesAccessible {

    private static final Logger logger = Logger.getLogger(PrintRequestFactoryImpl.class);

    /**
     * Prefix passed to getSubset in setProperties; assetsDir, fileType and dataFileEncoding are
     * then looked up in that subset.
     */
    private static final String KEY_PREFIX = "FormsFile";

    private static final String KEY_ASSETS_DIR = "assetsDir";

    /** ファイルの拡張子 */
    private static final String BIP_EXTENTION = "bip";

    /** グルーピングする帳票群を表す区切り文字 */
    private static final String GRP_DELIMIT = ",";

    /** 利用するプロパティ情報です。 */
    private ConfigurationProperties props;

    /**
     * {@inheritDoc}
     */
    public ConfigurationProperties getProperties() {
        // Returns the subset stored by setProperties, not the object that was passed to it.
        return props;
    }

    /**
     * プロパティオブジェクトを設定します。
     * 基本的にはリーポジトリには定義せずに、コンテナから生成する場合に利用してください。<br/>
     * FormFileのプロパティは、ConfigurationProperties#getSubset(String)で取得した
     * 情報のみを利用します。<br/>
     */
    public void setProperties(ConfigurationProperties props) {
        this.props = props.getSubset(KEY_PREFIX);
    }

    /**
     * {@inheritDoc}
     */
    public PrintRequest createSingleFormPrintRequest(String dataFilePath, String scriptFileName)
            throws PrintFailedException {

        Assert.notNull(dataFilePath, "dataFilePathにnullを指定することはできません");
        Assert.notNull(scriptFileName, "scriptFileNameにnullを指定することはできません");

        try {

            // For a single form, the one name both locates the assets directory and, on the next
            // line, becomes the script to print.
            FormsFile formsFile = createBaseFormsFile(dataFilePath, scriptFileName);
            formsFile.setScriptFile(scriptFileName);

            PrintRequest request = new PrintRequest();
            request.setFormsFile(formsFile);

            return request;
        } catch (ConnectorException e) {
            logger.fatal(e, "シングルフォーム帳票の印刷指示情報構築中にエラーが発生しました。");
            // The script name is passed as the message argument so the error identifies the
            // failing layout.
            throw new PrintFailedException("FW-00023", e, new Object[] { scriptFileName });
        }
    };

    /**
     * {@inheritDoc}
     */
    public PrintRequest createMultiFormPrintRequest(String dataFilePath, String... scriptFileNames) {

        Assert.notNull(dataFilePath, "dataFilePathにnullを指定することはできません");
        Assert.notNull(scriptFileNames, "scriptFileNamesにnullを指定することはできません");

        try {
            // Only scriptFileNames[0] is checked for existence and fixes the assets directory; an
            // empty array fails the assertion in createBaseFormsFile.
            FormsFile formsFile = createBaseFormsFile(dataFilePath, scriptFileNames);

            //複数フォーム帳票は以下の設定を行う。
            formsFile.setGrpOut(2); //2.全てのデータを1部のグループとみなす。
            formsFile.setGrpDelimitMode(1); //1.帳票が変わり場合に改ページしない とする。
            // The comma delimiter is set together with the grouping mode; the layout list itself
            // is joined with semicolons by convertToLcForm, not with this delimiter.
            formsFile.setGrpDelimit(GRP_DELIMIT);
            //グループ毎に印刷対象にするスクリプトファイル名称を設定。
            formsFile.setLcForm(convertToLcForm(scriptFileNames)); //用紙グループ

            PrintRequest request = new PrintRequest();
            request.setFormsFile(formsFile);

            return request;
        } catch (ConnectorException e) {
            logger.fatal(e, "マルチフォーム帳票の印刷指示情報構築中にエラーが発生しました。");
            // Arrays.toString renders the names as, for example, [a, b] for the message argument.
            throw new PrintFailedException("FW-00024", e, new Object[] { Arrays.toString(scriptFileNames) });
        }

    }

    /**
     * アプリケーション帳票基盤の帳票定義体利用情報を構築します。
     */
    private FormsFile createBaseFormsFile(String dataFilePath, String... scriptFileNames)
            throws ConnectorException {
        // Guards the scriptFileNames[0] access below; the single-form path always passes one name,
        // so only an empty multi-form call can fail here.
        Assert.isTrue(scriptFileNames.length > 0);

        String assetsDirPath = props.getString(KEY_ASSETS_DIR);
        // Example: assetsDir "forms" and name "invoice" give forms/invoice.bip, using the platform
        // separator.
        File scriptFilePath = new File(assetsDirPath, scriptFileNames[0] + "." + BIP_EXTENTION);

        // 帳票定義体のベースディレクトリを解決 =====
        File scriptFile = FileUtil.searchResourceFile(scriptFilePath.getPath());

        Assert.isTrue(scriptFile.exists(), String.format(
                "帳票定義体が存在しません[filePath=%s]", scriptFilePath.getPath()));
        // The directory is taken from where the layout was actually found, which can differ from
        // the configured assetsDir, although the messages below quote the configured value.
        File assetsDir = scriptFile.getParentFile();
        Assert.isTrue(assetsDir.exists(), String.format(
                "帳票定義体格納ディレクトリが存在しません[assetsDir=%s]", assetsDirPath));
        Assert.isTrue(assetsDir.isDirectory(), String.format(
                "指定された帳票定義体格納ディレクトリはディレクトリではありません[assetsDir=%s]", assetsDirPath));

        // 帳票出力データファイルを解決 =====
        File dataFile = FileUtil.searchResourceFile(dataFilePath);
        Assert.isTrue(dataFile.exists(), String.format(
                "帳票出力データファイルが存在しません[dataFile=%s]", dataFilePath));

        // The connector receives absolute paths, so the result does not depend on the working
        // directory.
        FormsFile formsFile = new FormsFile(assetsDir.getAbsolutePath());
        // Encoding and file type are resolved last, so an unknown name fails only after all file
        // checks have passed.
        formsFile.setDataFile(dataFile.getAbsolutePath(), getDataFileEncoding());
        formsFile.setFileType(getFileType());
        return formsFile;
    }

    /**
     * 選択されたフォーム帳票を";"区切りで連結して1文字列に変換する。
     */
    private String convertToLcForm(String[] scriptFileNames) {
        // Example: {"a","b","c"} becomes "a;b;c".
        return StringUtil.stringArrayToDelimitedList(scriptFileNames, ";");
    }

    /**
     * 印刷時に利用するファイルタイプを取得します。
     */
    private int getFileType() throws PrintFailedException {
        // Matching uses String.equals, so it is exact and case-sensitive; "EUC_U90" and "EUC_S90"
        // both yield 6, and any other name is logged and raises PrintFailedException.
        String fileType = props.getString("fileType");
        if (fileType.equals("SJIS"))
            return 1;
        if (fileType.equals("EUC_U90"))
            return 6;
        if (fileType.equals("EUC_S90"))
            return 6;
        if (fileType.equals("UTF8"))
            return 4;

        logger.fatal("指定されたファイルタイプを変換することができませんでした[%s]", new Object[] { fileType });
        throw (new PrintFailedException("FW-C-11111", fileType));
    }

    /**
     * データファイルのエンコーディングを取得します。
     * @return データファイルに対するエンコーディング判定用定数
     */
    private int getDataFileEncoding() throws PrintFailedException {
        // Five names are accepted: SJIS gives 1, UCS2LE 2, UCS2BE 3, UTF8 4 and EUC 7; any other
        // value is logged and raises PrintFailedException FW-00025.
        String encodingName = props.getString("dataFileEncoding");
        if (encodingName.equals("SJIS"))
            return 1;
        if (encodingName.equals("UCS2LE"))
            return 2;
        if (encodingName.equals("UCS2BE"))
            return 3;
        if (encodingName.equals("UTF8"))
            return 4;
        if (encodingName.equals("EUC"))
            return 7;

        logger.fatal("指定されたエンコーディング名を変換することができませんでした[%s]", new Object[] { encodingName });
        throw new PrintFailedException("FW-00025", encodingName);
    }
}
