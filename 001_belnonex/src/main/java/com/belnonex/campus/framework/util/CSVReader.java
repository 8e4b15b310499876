/*
 * Reads a whole CSV source in one call into a list of rows, each a list of field strings, by
 * delegating to a JCCCSVReader. Instances come only from the three static factories (file path,
 * string, stream). Each applies the defaults: a 2048 buffer, comma delimiter, double quote and
 * trimming. The public setters may change these before reading. read works once per instance: it
 * applies any encoding, reads every row, closes the stream in finally, drops rows with no fields
 * and copies Vectors into Lists.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.jcc.util.JCCCSVReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.commons.io.IOUtils;

/**
 * CSVの内容を読み込むクラスです。
 */
public final class CSVReader {

    /** 読み取りバッファサイズのデフォルト値です。 */
    public static final int DEFAULT_BUFFERSIZE = 2048;

    /** CSV区切り文字のデフォルト値です。 */
    public static final char DEFAULT_DELIM_CHAR = ',';

    /** CSV引用符のデフォルト値です。 */
    public static final char DEFAULT_QUATE_CHAR = '"';

    /** ロガー */
    private static final Logger logger = Logger
        .getLogger(CSVReader.class);

    /** CSVReaderのインスタンス */
    private JCCCSVReader reader;

    /** CSVの入力ストリーム。 */
    private InputStream inputStream;

    /** 既に一度読み込んでしまったかのフラグです。 */
    private boolean alreadyRead;

    /**
     * CSVデータ文字エンコード
     */
    private String encoding;

    /**
     * コンストラクタです。
     */
    private CSVReader() {
        // do nothing.
    }

    /**
     * {@link CSVReader}をファイルから読み込むための設定となったインスタンスを取得します。<br>
     * CSVデータの受け渡しとして指定されたファイルから読み込みます。<br>
     * また、{@link CSVReader}で使用するためのデフォルト設定値を使用します。<br>
     *
     * @param filePath CSVファイルのファイルパス
     * @return {@link CSVReader}
     * @throws FileIOException
     *           以下の場合 <br>
     *           - 指定したファイルパスのファイルが存在しない場合<br>
     *           - 指定したファイルパスのファイルオープンに失敗した場合<br>
     * @throws IllegalArgumentException filePathにnullを指定した場合
     */
    public static final CSVReader getCSVReaderByFilePath(String filePath)
        throws FileIOException, IllegalArgumentException {

        Assert.notNull(filePath, "filePathにnullを指定することはできません");

        try {
            final CSVReader csvReader = new CSVReader();
            // JCCCSVReader opens the path itself, so the inputStream field stays unset for readers
            // made this way.
            csvReader.reader = new JCCCSVReader(filePath);
            setDefaultProperty(csvReader);

            return csvReader;

        } catch (IOException e) {
            // An IOException from opening the file becomes FW-00038, with the path as its message
            // value.
            throw new FileIOException("FW-00038", e, filePath);
        }
    }

    /**
     * {@link CSVReader}を文字列から読み込むための設定となったインスタンスを取得します。<br>
     * CSVデータの受け渡しとして指定された文字列から読み込みます。<br>
     * また、{@link CSVReader}で使用するためのデフォルト設定値を使用します。<br>
     *
     * @param csvString CSVを表す文字列
     * @return {@link CSVReader}
     * @throws IllegalArgumentException csvStringにnullを指定した場合
     */
    public static final CSVReader getCSVReaderByString(String csvString)
        throws IllegalArgumentException {

        Assert.notNull(csvString, "csvStringにnullを指定することはできません");

        // The single-argument IOUtils.toInputStream encodes the string with the platform default
        // charset.
        return getCSVReaderByStream(IOUtils.toInputStream(csvString));
    }

    /**
     * {@link CSVReader}をストリームから読み込むための設定となったインスタンスを取得します。<br>
     * CSVデータの受け渡しとして指定されたInputStreamから読み込みます。<br>
     * また、{@link CSVReader}で使用するためのデフォルト設定値を使用します。<br>
     *
     * @param csvStream CSVデータの入力ストリーム
     * @return {@link CSVReader}
     * @throws IllegalArgumentException csvStreamにnullを指定した場合
     */
    public static final CSVReader getCSVReaderByStream(InputStream csvStream)
        throws IllegalArgumentException {

        Assert.notNull(csvStream, "csvStreamにnullを指定することはできません");

        final CSVReader csvReader = new CSVReader();
        // Must come before setDefaultProperty, because every setter delegates to the JCCCSVReader
        // that setInputStream creates.
        csvReader.setInputStream(csvStream);
        setDefaultProperty(csvReader);

        return csvReader;
    }

    /**
     * 設定クラスに対しデフォルトの読み込み設定をセットします。
     *
     * @param csvReader CSVReaderのインスタンス
     */
    private static final void setDefaultProperty(CSVReader csvReader) {

        csvReader.setBufferSize(DEFAULT_BUFFERSIZE);
        csvReader.setDelim(DEFAULT_DELIM_CHAR);
        csvReader.setQuote(DEFAULT_QUATE_CHAR);
        csvReader.setRemoveTrim(true);
    }

    /**
     * 入力ストリームを設定します。
     *
     * @param inputStream CSVデータの入力ストリーム
     */
    private void setInputStream(InputStream inputStream) {

        this.inputStream = inputStream;
        reader = new JCCCSVReader(inputStream);
    }

    /**
     * 読み取りバッファサイズを設定します。<br>
     *
     * @param bufferSize 読み取りバッファサイズ<br>
     * @throws IllegalArgumentException bufferSizeに0以下を指定した場合
     */
    public void setBufferSize(int bufferSize) {

        // Only positive sizes are accepted; 0 or a negative value throws IllegalArgumentException.
        Assert.isTrue(bufferSize > 0, "バッファサイズは0以上を指定する必要があります。");
        reader.setBufferSize(bufferSize);
    }

    /**
     * 区切り文字を設定します。<br>
     *
     * @param delim 区切り文字
     */
    public void setDelim(char delim) {

        reader.setDelimChar(delim);
    }

    /**
     * 引用符を設定します。<br>
     *
     * @param quote 引用符
     */
    public void setQuote(char quote) {

        reader.setQuoteChar(quote);
    }

    /**
     * トリミング有無を設定します。<br>
     *
     * @param trim 項目のトリミング有無
     */
    public void setRemoveTrim(boolean trim) {

        reader.setRemoveTrim(trim);
    }

    /**
     * 設定したCSVを読み込みます。
     *
     * @return CSVから読み込んだデータ
     * @throws FileIOException CSVファイルの解析に失敗した場合
     */
    public List<List<String>> read() throws FileIOException {

        assert (reader != null);

        // A second call throws IllegalStateException, because the source was consumed and closed
        // by the first.
        Assert
            .state(
                !alreadyRead,
                "このCSVReaderは既に一度使用されています。複数回readメソッドを呼ぶことはできません。");

        logger.info("CSV読み出し開始");
        logger.info(this.toString());

        // Encoding is passed on only when it is non-null and non-empty; otherwise JCCCSVReader
        // keeps its own setting.
        if (StringUtil.notEmpty(getEncoding())) {
            reader.setEncoding(getEncoding());
        }

        Vector<Vector<String>> tmpResult = null;

        try {
            // Any IOException is wrapped as FW-00039, and the finally block closes the stream
            // whether reading succeeded or not.
            tmpResult = reader.read();
        } catch (IOException e) {
            throw new FileIOException("FW-00039", e);
        } finally {
            close();
        }

        assert (tmpResult != null);

        // 戻り値の都合上、型変換を加える。
        final List<List<String>> result = vectorToList(tmpResult);
        assert (result != null);

        // alreadyRead is set only after a successful read; a read that threw leaves it false even
        // though close has already run.
        logger.info("CSV書き出し終了[dataSize=%s]", result.size());

        // 1CSVReaderインスタンスを一度しか使わないことを保証
        alreadyRead = true;

        return result;
    }

    /**
     * 型変換を行います。
     *
     * @param dataList データリスト
     * @return 変換後のデータリスト
     */
    private List<List<String>> vectorToList(Vector<Vector<String>> dataList) {

        final List<List<String>> result = new ArrayList<List<String>>();

        // Rows with zero fields are skipped: three parsed rows where the middle one is empty give
        // a two-row result.
        for (Vector<String> data : dataList) {
            // 空行は含めない
            if (data.size() != 0) {
                // Each row is copied into a new ArrayList, so the result does not share the
                // Vectors returned by the reader.
                result.add(new ArrayList<String>(data));
            }
        }

        return result;
    }

    /**
     * このCSVReader設定値を文字列で表します。
     *
     * @return 読み込み設定値の文字列表現
     */
    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder();
        sb.append("CSV読み込み定義 =============\n");
        // Values come straight from the JCCCSVReader, so the text shows the settings in effect
        // when read logs it.
        sb.append(String.format("  区切り文字[%s]\n", reader.getDelimChar()));
        sb.append(String.format("  囲み文字  [%s]\n", reader.getQuoteChar()));
        sb.append(String.format("  トリミング[%s]\n", reader.isRemoveTrim()));
        sb.append(String.format("  バッファ  [%s]\n", reader.getBufferSize()));
        sb.append("=============================\n");

        return sb.toString();
    }

    /**
     * @param encoding encoding を設定します。
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * @return encoding を戻します。
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * 開いたストリームをクローズします。
     */
    private void close() {

        IOUtil.close(inputStream);
    }

    /**
     * 終了時処理
     *
     * @throws Throwable 処理中例外
     */
    @Override
    protected void finalize() throws Throwable {

        // Closes the stream if read was never called, since only read otherwise closes it.
        close();

        super.finalize();
    }
}
