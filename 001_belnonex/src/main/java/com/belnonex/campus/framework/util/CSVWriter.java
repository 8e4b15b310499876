/*
 * Writes rows of strings to a CSV file through a JCCCSVWriter that wraps a buffered file stream,
 * which the constructor opens in overwrite or append mode. The delimiter, quote character, quoting
 * flag and buffer size default to comma, double quote, quoting on and 2048, and are passed to the
 * wrapped writer; the setters can change them after construction. Each write call logs, copies the
 * rows into nested Vectors, optionally runs string replacement on each non-empty cell, and hands
 * the result to the wrapped writer. I/O failures surface as FileIOException with code FW-00011,
 * and close, or failing that finalize, closes the wrapped writer.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.jcc.util.JCCCSVWriter;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * 
 * CSVファイル出力クラス。
 */
public class CSVWriter implements Closeable {

    /** デフォルトのバッファリングサイズ */
    public static final int DEFAULT_BUFFERSIZE = 2048;
    /** デフォルトのデリミタ文字 */
    public static final char DEFAULT_DELIM_CHAR = ',';
    /** デフォルトの囲み文字 */
    public static final char DEFAULT_QUATE_CHAR = '"';

    private static final Logger logger = Logger.getLogger(CSVWriter.class);

    /** CSV出力 */
    private final JCCCSVWriter writer;

    /** 出力ファイルパス */
    private final String filePath;

    /** 出力ファイル追記 */
    private final boolean append;

    /**
     * Opens the file in overwrite mode, so any existing content at filePath is replaced.
     */
    public CSVWriter(final String filePath) {
        this(filePath, false);
    }

    /**
     * Both public constructors end here with the default delimiter, quote, quoting on and the
     * default buffer size; only the append flag varies.
     */
    public CSVWriter(final String filePath, final boolean append) {
        this(filePath, DEFAULT_DELIM_CHAR, DEFAULT_QUATE_CHAR, true, DEFAULT_BUFFERSIZE, append);
    }

    /**
     * CSVファイル定義。
     * 
     * @param filePath ファイルパス
     * @param delim 区切り文字
     * @param quote 囲み文字
     * @param addQuote 囲み使用有無
     * @param buf バッファリングサイズ
     * @param append 追記
     * @throws FileIOException ファイルのオープンに失敗した場合
     */
    private CSVWriter(final String filePath, final char delim, final char quote, final boolean addQuote, final int buf,
            final boolean append) throws FileIOException {

        // Checked before any file access, so a null path fails without creating directories.
        Assert.notNull(filePath, "filePathにnullを指定することはできません");

        // Only logs the encoding read from file.encoding; this constructor does not pass that
        // value to the stream or the writer.
        logger.debug("エンコーディング[%s]", CharacterUtil.getSystemEncoding());

        this.filePath = filePath;
        this.append = append;
        try {
            // Must run before the FileOutputStream is created, because the stream cannot open a
            // file whose parent directory is missing.
            createParentDirWhenNotExist(filePath);
            // With append true the stream writes after the existing content; with false the file
            // is truncated when opened.
            this.writer =
                    new JCCCSVWriter(new BufferedOutputStream(new FileOutputStream(this.filePath, append)));

            // 基本設定
            setDelim(delim);
            setQuote(quote);
            setAddQuote(addQuote);
            // setBufferSize asserts a positive size, so a zero or negative buf fails at this step.
            setBufferSize(buf);
        } catch (final IOException e) {
            // A FileNotFoundException from the stream is an IOException, so an unopenable path is
            // wrapped here together with the path.
            throw new FileIOException("FW-00011", e, this.filePath);
        }
    }

    /**
     * デフォルトのCSV拡張子
     * @return CSV
     */
    public static final String getDefaultCSVExtention() {
        // Returned without a leading dot.
        return "csv";
    }

    /**
     * 親フォルダが存在しない場合、作成する。
     * 
     * @param filePath ファイルパス
     */
    protected void createParentDirWhenNotExist(final String filePath) {
        // getParentFile is null for a bare file name, and then nothing is created; a failing
        // mkdirs is not reported here, so the later open raises the error.
        final File dir = new File(filePath).getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
    }

    /**
     * バッファリングサイズ設定
     * 
     * @param bufferSize 設定値(1以上)
     */
    public void setBufferSize(final int bufferSize) {
        // Zero and negative sizes are rejected; 1 is the smallest accepted value.
        Assert.isTrue(bufferSize > 0, "バッファサイズは0以上を指定する必要があります。");
        this.writer.setBufferSize(bufferSize);
    }

    /**
     * 区切り文字をセットする
     * 
     * @param delim 区切り文字
     */
    public void setDelim(final char delim) {
        this.writer.setDelimChar(delim);
    }

    /**
     * 囲み文字をセットする
     * 
     * @param quote 囲み文字
     */
    public void setQuote(final char quote) {
        this.writer.setQuoteChar(quote);
    }

    /**
     * 囲み文字使用有無をセットする
     * 
     * @param addQuote 囲み文字使用有無。true=使用あり、false=使用なし
     */
    public void setAddQuote(final boolean addQuote) {
        this.writer.setAddQuote(addQuote);
    }

    /**
     * CSVデータを書き込む。
     * 
     * @param dataList 書き込むデータ
     * @throws FileIOException 書き込みに失敗した場合
     */
    public void write(final List<List<String>> dataList) throws IllegalArgumentException {
        // Passing null selects the copy-only path in the two-argument write.
        write(dataList, null);
    }

    /**
     * CSVデータを書き込む。
     * 
     * <pre>
     * <code>
     * // 実行例
     * {@literal List<List<String>>} dataList = new {@literal ArrayList<List<String>>}();
     * dataList.add(Arrays.asList("data11", "data12", "@@abc@@"));
     * dataList.add(Arrays.asList("data21", "data22", "@@xyz@@"));
     * 
     * {@literal Map<String, Object>} replacements = new {@literal HashMap<String, Object>}();
     * replacements.put("@@abc@@", "値1");
     * replacements.put("@@xyz@@", "値2");
     * 
     * csv.write(dataList, replacements);
     * </code>
     * </pre>
     * 
     * 上記のdataListの内容で、replacementsを設定すると<BR>
     * <CODE>data, data, @@abc@@, ...</CODE> がreplacementsに従って<BR>
     * <CODE>data, data, 値1, ...</CODE> のように置換されて出力される。
     * 
     * @param dataList 書き込むデータ
     * @param replacements 置換キーと置換値のマップ(nullの場合は置換しない)
     * @throws FileIOException 書き込みに失敗した場合
     */

    public void write(final List<List<String>> dataList, final Map<String, Object> replacements)
            throws IllegalArgumentException {

        // A null list fails before anything is logged or written.
        Assert.notNull(dataList, "dataListにnullを指定することはできません");

        logger.info("CSV書き出し開始[filePath=%s,dataSize=%s]", filePath, dataList.size());
        logger.debug(toString());

        try {
            // Only null skips substitution; an empty map still goes through the replacing copy.
            if (replacements == null) {
                writer.write(listToVector(dataList));
            } else {
                writer.write(listToVector(dataList, replacements));
            }
        } catch (final IOException e) {
            // Write failures use the same error code and path as open failures.
            throw new FileIOException("FW-00011", e, filePath);
        }

        logger.info("CSV書き出し終了[filePath=%s]", filePath);
    }

    /**
     * Builds the Vector-of-Vectors shape that JCCCSVWriter.write takes, copying each row without
     * changing its cells and keeping row and cell order.
     */
    private Vector<Vector<String>> listToVector(final List<List<String>> dataList) {

        final Vector<Vector<String>> result = new Vector<Vector<String>>();
        for (final List<String> data : dataList) {
            result.add(new Vector<String>(data));
        }

        return result;
    }

    private Vector<Vector<String>> listToVector(final List<List<String>> dataList,
            final Map<String, Object> replacements) {

        Assert.notNull(replacements, "replacementsにnullを指定することはできません");

        final Vector<Vector<String>> result = new Vector<Vector<String>>();
        for (final List<String> data : dataList) {
            final Vector<String> vecLine = new Vector<String>();
            for (final String token : data) {
                // Cells that StringUtil.isEmpty accepts skip replacement and are copied as they
                // are, so the replacer is only called on non-empty text.
                if (StringUtil.isEmpty(token)) {
                    vecLine.add(token);
                    continue;
                }

                // Each cell is passed whole to StringUtil.replace together with the full map.
                vecLine.add(StringUtil.replace(token, replacements));
            }
            result.add(vecLine);
        }
        return result;
    }

    /**
     * stream close.
     */
    @Override
    public void close() {
        // writer is final but is still null when finalize runs on an object whose constructor
        // threw, and this check covers that case.
        if (this.writer != null) {
            try {
                // Errors on close are dropped, so close can be used in cleanup code without its
                // own try/catch.
                this.writer.close();
            } catch (final IOException e) {
                // nop
            }
        }
    }

    @Override
    public String toString() {
        // Settings are read back from the wrapped writer, so the text shows values changed by the
        // setters after construction.
        final StringBuilder sb = new StringBuilder();
        sb.append("CSV書き出し定義 =============\n");
        sb.append(String.format("  ファイル  [%s]\n", filePath));
        sb.append(String.format("  区切り文字[%s]\n", writer.getDelimChar()));
        sb.append(String.format("  囲み文字  [%s]\n", writer.getQuoteChar()));
        sb.append(String.format("  囲み使用  [%s]\n", writer.isAddQuote()));
        sb.append(String.format("  バッファ  [%s]\n", writer.getBufferSize()));
        sb.append(String.format("  追記      [%s]\n", this.append));
        sb.append("=============================\n");

        return sb.toString();
    }

    /**
     * ファイナライザ。resourceリーク防止のためクローズ処理を行う。
     */
    @Override
    protected void finalize() throws Throwable {
        // Runs close only when the collector finalizes the object, which may happen late or never;
        // callers should still call close to flush and release the file.
        close();
        super.finalize();
    }
}
