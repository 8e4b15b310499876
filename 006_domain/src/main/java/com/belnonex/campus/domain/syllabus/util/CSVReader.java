/*
 * Builds a configured CSV reader over a file, a string or an InputStream and turns its output into
 * nested lists, one list of fields per row. Every factory funnels into getCSVReaderByStream, which
 * may first re-encode the input, then wraps the stream in a SyllabusJCCCSVReader and applies the
 * default buffer size, delimiter, quote and trim settings. A reader can be adjusted through its
 * setters and then read once, with read or readLFContains. Either read call closes the underlying
 * stream whether or not it succeeds, and only a successful read marks the instance as used.
 */
package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.commons.io.IOUtils;

/**
 * CSVファイルや文字列のcsvデータを読み取るCSVReaderを生成するクラスです。 <br>
 * <p>
 * CSVReaderを利用して、任意のファイルや文字列のCSVデータに対しての様々な読み取り方を利用者に提供します。
 * 読み込みはread/readLFContainsで行います。
 * </p>
 */
public final class CSVReader {
    /**
     * デフォルトのバッファサイズ
     */
    public static final int DEFAULT_BUFFERSIZE = 2048;

    /**
     * デフォルトの区切り文字<code>,</code>
     */
    public static final char DEFAULT_DELIM_CHAR = ',';

    /**
     * デフォルトの囲み文字<code>"</code>
     */
    public static final char DEFAULT_QUATE_CHAR = '"';

    private static final Logger logger = Logger.getLogger(CSVReader.class);

    /**
     * Does the actual parsing; every setter and both read methods delegate to it, so it must be
     * created (by setInputStream) before any setter is called.
     */
    private SyllabusJCCCSVReader reader;
    /**
     * Kept only so close() can release the stream after a read or when the object is finalized.
     */
    private InputStream inputStream;
    /**
     * Set to true only after a read finishes successfully; the Assert.state checks in read and
     * readLFContains use it to enforce a single read per instance.
     */
    private boolean alreadyRead;

    /**
     * 外部からインスタンス化させないようにするPrivateコンストラクタ
     */
    private CSVReader() {
    }

    /**
     * 指定のファイルパスのファイルからCSVReaderを生成します。<br>
     * 文字コードが設定されていないため、Windows-31J扱いとなる。<br>
     *
     * @param filePath
     *            読み込むCSVファイルのパス
     * @return 指定のCSVファイルを読み取ることが可能なCSVReader
     * @throws FileIOException
     *             CSVファイルの読み込みに失敗した場合にスローされます
     * @throws IllegalArgumentException
     *             filePathにnullを指定した場合にスローされます
     * @see #getCSVReaderByFilePath(String, Charset)
     */
    public static final CSVReader getCSVReaderByFilePath(String filePath) throws FileIOException,
            IllegalArgumentException {
        // With no charset given, the file is treated as Windows-31J, which is converted in
        // getCSVReaderByStream unless it is already the platform default.
        return getCSVReaderByFilePath(filePath, Charset.forName("Windows-31J"));
    }

    /**
     * 指定のファイルパスのファイルからCSVReaderを生成します。<br>
     * 文字コードを指定した場合は、指定文字コードからデフォルト文字コードにて変換を行います。
     *
     * @param filePath
     *            読み込むCSVファイルのパス
     * @param charset
     *            読み込むCSVファイルの文字コード
     * @return 指定のCSVファイルを読み取ることが可能なCSVReader
     * @throws FileIOException
     *             CSVファイルの読み込みに失敗した場合にスローされます
     * @throws IllegalArgumentException
     *             filePathにnullを指定した場合にスローされます
     */
    public static final CSVReader getCSVReaderByFilePath(String filePath, Charset charset)
            throws FileIOException, IllegalArgumentException {
        Assert.notNull(filePath, "filePathにnullを指定することはできません");
        try {
            // The FileInputStream opened here is owned by the returned reader and is closed by
            // read, readLFContains or finalize; the caller holds no handle to it.
            return getCSVReaderByStream(new FileInputStream(filePath), charset);
        } catch (FileNotFoundException e) {
            // Only a missing or unopenable file is turned into FileIOException here; read errors
            // surface later from read or readLFContains.
            throw new FileIOException("FW-00038", e, filePath);
        }
    }

    /**
     * 指定の文字列CSVデータからCSVReaderを生成します。
     *
     * @param csvString
     *            CSVデータ
     * @return 指定の文字列CSVデータを読み取ることが可能なCSVReader
     * @throws IllegalArgumentException
     *             csvStringにnullを指定した場合にスローされます
     */
    public static final CSVReader getCSVReaderByString(String csvString) throws IllegalArgumentException {
        Assert.notNull(csvString, "csvStringにnullを指定することはできません");
        // IOUtils.toInputStream(String) encodes the string in the platform default charset, and
        // those bytes are then handed on with Windows-31J as the declared input charset.
        return getCSVReaderByStream(IOUtils.toInputStream(csvString));
    }

    /**
     * 指定の文字列CSVデータからCSVReaderを生成します。
     *
     * @param csvString
     *            CSVデータ
     * @param charset
     *            入力文字コード
     * @return 指定の文字列CSVデータを読み取ることが可能なCSVReader
     * @throws IllegalArgumentException
     *             csvStringにnullを指定した場合にスローされます
     */
    public static final CSVReader getCSVReaderByString(String csvString, Charset charset) throws IllegalArgumentException {
        Assert.notNull(csvString, "csvStringにnullを指定することはできません");
        // The string is first encoded in the platform default charset, and charset is then used to
        // decode those bytes during conversion.
        return getCSVReaderByStream(IOUtils.toInputStream(csvString), charset);
    }

    /**
     * 指定のInputStreamからCSVReaderを生成します。<br>
     * 文字コードを指定しなかったため、Windows-31jの文字コードの文字列を指定してください
     *
     * @param csvStream
     *            readerとして読み込むcsvのデータが格納されたInputStream
     * @return csvデータを読み取ることが可能なCSVReader
     * @throws IllegalArgumentException
     *             csvStreamにnullを指定した場合にスローされます
     * @see #getCSVReaderByStream(InputStream, Charset)
     */
    public static final CSVReader getCSVReaderByStream(InputStream csvStream) throws IllegalArgumentException {
        return getCSVReaderByStream(csvStream, Charset.forName("Windows-31J"));
    }

    /**
     * 指定のInputStreamからCSVReaderを生成します。<br>
     * 文字コードを指定した場合、内部で使用しているデフォルト文字コードに変換します。
     *
     * @param csvStream
     *            readerとして読み込むcsvのデータが格納されたInputStream
     * @param charset
     *            入力文字コード
     * @return csvデータを読み取ることが可能なCSVReader
     * @throws IllegalArgumentException
     *             csvStreamにnullを指定した場合にスローされます
     */
    public static final CSVReader getCSVReaderByStream(InputStream csvStream, Charset charset)
            throws IllegalArgumentException {
        Assert.notNull(csvStream, "csvStreamにnullを指定することはできません");

        // 一時的な領域を用意
        InputStream stream = csvStream;

        // 指定した文字型とデフォルト文字型が異なる場合のみ変換モードに遷移する
        boolean defaultLocale = Charset.defaultCharset().equals(charset);
        // When the requested charset equals the platform default, the original stream is passed
        // through untouched and is parsed lazily during read; otherwise it is fully decoded and
        // re-encoded below.
        if (!defaultLocale) {
            InputStreamReader r = null;
            // 文字列の書き換え
            {
                r = new InputStreamReader(csvStream, charset);
                BufferedReader br = new BufferedReader(r);

                StringBuilder sb = new StringBuilder();
                String s;
                try {
                    // The whole input is buffered in memory, and every line, including the last,
                    // is rewritten to end with CRLF. For example, "a,b\nc" becomes "a,b\r\nc\r\n",
                    // so LF-only and CR-only input reach the parser with uniform line endings.
                    for (s = br.readLine(); s != null; s = br.readLine()) {
                        sb.append(s);
                        sb.append("\r\n");
                    }
                } catch (IOException ex) {
                }
                // 読み終えた元のストリームを閉じる
                IOUtils.closeQuietly(br);
                // The text is re-encoded in the platform default charset, so after conversion the
                // parser always receives default-charset bytes. The original stream has already
                // been closed above, so the CSVReader owns only this in-memory copy.
                stream = IOUtils.toInputStream(sb.toString());
            }

        }
        CSVReader csvReader = new CSVReader();
        // setInputStream must run before setDefaultProperty, because every setter dereferences the
        // reader field that setInputStream creates.
        csvReader.setInputStream(stream);
        setDefaultProperty(csvReader);
        return csvReader;
    }

    /**
     * Applies the defaults of 2048 bytes, ',' and '"', with trimming on. Callers can override any
     * of these through the public setters before reading.
     */
    private static final void setDefaultProperty(CSVReader csvReader) {
        csvReader.setBufferSize(CSVReader.DEFAULT_BUFFERSIZE);
        csvReader.setDelim(CSVReader.DEFAULT_DELIM_CHAR);
        csvReader.setQuote(CSVReader.DEFAULT_QUATE_CHAR);
        // トリミングはデフォルトで有効
        csvReader.setRemoveTrim(true);
    }

    private void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        this.reader = new SyllabusJCCCSVReader(inputStream);
    }

    /**
     * 内部のバッファサイズを設定します。<br>
     * 大きな値を設定すれば、より大きな蓄積が行えますが、メモリ消費量は多くなります。
     *
     * @param bufferSize
     *            1以上のバッファサイズ
     */
    public void setBufferSize(int bufferSize) {
        // A value of 0 or below fails the assertion, so the reader's buffer size is always at
        // least 1.
        Assert.isTrue(bufferSize > 0, "バッファサイズは0以上を指定する必要があります。");
        this.reader.setBufferSize(bufferSize);
    }

    /**
     * 区切り文字を設定します。
     *
     * @param delim
     *            区切り文字
     */
    public void setDelim(char delim) {
        this.reader.setDelimChar(delim);
    }

    /**
     * 引用符(囲み文字)を設定します。<br>
     * 引用符とは、フィールドの値を囲み文字などに囲むための文字です。<br>
     * 引用符は、印字不可文字や予約文字、トリム対象文字などを含んだ値を区別するために利用します。<br>
     * 例）DEFAULT_QUATE_CHAR=&quot;の場合<br>
     * &quot; 半角スペース &quot;,&quot;test&quot;,&quot; OK &quot;
     *
     * <p>
     * 上の行のフィールド値を引用符で囲んで表現すると下記のようになります。<br>
     * &quot;&quot;&quot; 半角スペース &quot;&quot;&quot;,&quot;test&quot;,&quot;&quot;&quot; OK
     * &quot;&quot;&quot;<br>
     * 引用符で囲むことで、トリム対象文字を保持します。
     * </p>
     *
     * @param quote
     *            引用符(囲み文字)
     */
    public void setQuote(char quote) {
        this.reader.setQuoteChar(quote);
    }

    /**
     * トリミング機能を設定します。<br>
     * トリミング機能を有効にすると(trueを設定)、改行コードやレコード内に含まれる囲み文字,区切り文字を削除します。<br>
     * 無効にすると、取り込んだCSVファイルの状態のまま取り込みます。
     *
     * @param trim
     *            trueでトリミングを有効にする。(デフォルトはtrue)
     */
    public void setRemoveTrim(boolean trim) {
        this.reader.setRemoveTrim(trim);
    }

    /**
     * CSVファイルの読み込みを行います。<br>
     * 設定されたCSV内部定義や、バッファサイズ等に従い、各フィールドに読み取られた値を一行単位としてList化し、さらにList化したものを返します。<br>
     * 例)result.get(0)とすると、一行目の読み込み値として、StringのList型が返されます。
     *
     * @return CSVファイルの読み取り結果。
     * @throws FileIOException
     *             読み取り失敗
     */
    public List<List<String>> read() throws FileIOException {
        assert (this.reader != null);
        // A second call on the same instance fails here, because the stream is consumed and closed
        // by the first read.
        Assert.state(!alreadyRead, "このCSVReaderは既に一度使用されています。複数回readメソッドを呼ぶことはできません。");

        logger.info("CSV読み出し開始", new Object[] {});
        logger.info(this.toString(), new Object[] {});
        Vector<Vector<String>> tmpResult = null;
        try {
            tmpResult = this.reader.read();
        } catch (IOException e) {
            throw new FileIOException("FW-00039", e);
        } finally {
            // The stream is closed in finally, so it is released even when parsing throws;
            // alreadyRead stays false in that case.
            close();
        }
        assert tmpResult != null;

        List<List<String>> result = vectorToList(tmpResult);

        assert result != null;

        logger.info("CSV書き出し終了[dataSize=%s]", new Object[] { result.size() });

        // This is set only on success, after the rows have been converted and the count logged.
        alreadyRead = true;

        return result;
    }

    /**
     * CSVファイルの読み込みを行います。<br>
     * 設定されたCSV内部定義や、バッファサイズ等に従い、各フィールドに読み取られた値を一行単位としてList化し、さらにList化したものを返します。<br>
     * 例)result.get(0)とすると、一行目の読み込み値として、StringのList型が返されます。
     *
     * @return CSVファイルの読み取り結果。
     * @throws FileIOException
     *             読み取り失敗
     */
    public List<List<String>> readLFContains() throws FileIOException {
        assert (this.reader != null);
        Assert.state(!alreadyRead, "このCSVReaderは既に一度使用されています。複数回readメソッドを呼ぶことはできません。");

        logger.info("CSV読み出し開始", new Object[] {});
        logger.info(this.toString(), new Object[] {});
        Vector<Vector<String>> tmpResult = null;
        try {
            // This differs from read only in delegating to the parser's readLFContains; closing,
            // empty-row removal and the single-use flag work the same way.
            tmpResult = this.reader.readLFContains();
        } catch (IOException e) {
            throw new FileIOException("FW-00039", e);
        } finally {
            close();
        }
        assert tmpResult != null;

        List<List<String>> result = vectorToList(tmpResult);

        assert result != null;

        logger.info("CSV書き出し終了[dataSize=%s]", new Object[] { result.size() });

        alreadyRead = true;

        return result;
    }

    private List<List<String>> vectorToList(Vector<Vector<String>> dataList) {
        List<List<String>> result = new ArrayList<List<String>>();
        for (Vector<String> data : dataList) {
            if (data.size() == 0) {
                // サイズ0のものは排除する.
                continue;
            }
            result.add(new ArrayList<String>(data));
        }
        return result;
    }

    /**
     * このリーダーの設定状態を出力します。
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CSV読み込み定義 =============\n");
        // This text is logged at the start of every read, so the log records the delimiter, quote,
        // trim and buffer settings in effect for that read.
        sb.append(String.format("  区切り文字[%s]\n", reader.getDelimChar()));
        sb.append(String.format("  囲み文字  [%s]\n", reader.getQuoteChar()));
        sb.append(String.format("  トリミング[%s]\n", reader.isRemoveTrim()));
        sb.append(String.format("  バッファ  [%s]\n", reader.getBufferSize()));
        sb.append("=============================\n");

        return sb.toString();
    }

    private void close() {
        IOUtil.close(this.inputStream);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void finalize() throws Throwable {
        // This closes the stream again if the object is collected without ever being read; after a
        // read, it repeats the close already done there.
        close();
        super.finalize();
    }

}
