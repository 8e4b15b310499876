/*
 * Writes rows of strings to a CSV file through a wrapped CSV writer, using a comma delimiter,
 * double-quote enclosing, quoting on, a 2048 buffer and Windows-31J output unless told otherwise.
 * All public constructors funnel into the private one, which creates missing parent folders and
 * opens the file for append or overwrite. When the charset equals the JVM default, rows go
 * straight to the file; otherwise each write fills an in-memory buffer that is re-encoded into the
 * file. Callers write any number of batches and then must call close.
 */
package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.jcc.util.JCCCSVWriter;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Vector;

import org.apache.commons.io.output.ByteArrayOutputStream;

/**
 * CSV出力ユーティリティ
 */
public class CSVWriter implements Closeable {

	/** データ区切り文字のデフォルト値。カンマ */
	public static final char DEFAULT_DELIM_CHAR = ',';

	/** 文字列を囲む文字 */
	public static final char DEFAULT_QUATE_CHAR = '\"';

	/** バッファサイズのデフォルト値 */
	public static final int DEFAULT_BUFFERSIZE = 2048;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(CSVWriter.class);

	/** CSV Write */
	private final JCCCSVWriter writer;

	private final String filePath;

	private final boolean append;

	/**
	 * True when the requested charset equals Charset.defaultCharset(). When true, osWriter and
	 * baOutputStream stay null and output is written directly.
	 */
	private final boolean defaultLocale;

	private OutputStreamWriter osWriter;

	private ByteArrayOutputStream baOutputStream;
	/**
	 * コンストラクタ
	 *
	 * @param filePath ファイル名
	 * @throws FileIOException CSVファイルを開けない場合
	 */
	public CSVWriter(final String filePath) {
		// Defaults to overwrite mode.
		this(filePath, false);
	}

	/**
	 * コンストラクタ
	 *
	 * @param filePath ファイル名
	 * @param append ファイルが存在する場合、同一レコードの後ろに追記する(CSV書き出し実行時、[true]追記か[false]上書きなのかを選択する)
	 * @throws FileIOException CSVファイルを開けない場合
	 */
	public CSVWriter(final String filePath, final boolean append) {
		// Defaults to Windows-31J, so a different charset is only possible through the
		// three-argument form.
		this(filePath, append, Charset.forName("Windows-31J"));
	}

	/**
	 * コンストラクタ
	 *
	 * @param filePath ファイル名
	 * @param append ファイルが存在する場合、同一レコードの後ろに追記する(CSV書き出し実行時、[true]追記か[false]上書きなのかを選択する)
	 * @param charset 出力文字コード
	 * @throws FileIOException CSVファイルを開けない場合
	 */
	public CSVWriter(final String filePath, final boolean append, final Charset charset) {
		this(filePath, DEFAULT_DELIM_CHAR, DEFAULT_QUATE_CHAR, true, DEFAULT_BUFFERSIZE, append, charset);
	}

	/**
	 * コンストラクタ
	 *
	 * @param filePath ファイルパス
	 * @param delim 区切り文字
	 * @param quate 囲み文字
	 * @param addQuate 囲み文字をつけるかつけないか、つけるの場合true,つけないの場合false
	 * @param buf バッファサイズ
	 * @param append 追記するかしないか,追記する場合はtrue,しないの場合はfalse。
	 * @param charset 出力文字コード
	 * @throws FileIOException CSVファイルを開けない場合
	 */
	private CSVWriter(final String filePath, final char delim, final char quate, final boolean addQuate, final int buf,
			final boolean append, final Charset charset) throws FileIOException {
		Assert.notNull(filePath, "filePathにnullを指定することはできません");
		this.filePath = filePath;
		this.append = append;
		// For example, on a JVM whose default is UTF-8, passing UTF-8 takes the direct path and
		// passing Windows-31J takes the buffered path.
		this.defaultLocale = Charset.defaultCharset().equals(charset);
		try {
			// Runs before the stream is opened, so a path whose folders do not yet exist can still
			// be written.
			createParentDirWhenNotExist(filePath);
			if (defaultLocale) {
				this.writer = new JCCCSVWriter(new FileOutputStream(filePath, append));
			} else {
				this.osWriter = new OutputStreamWriter(new FileOutputStream(filePath, append), charset);
				this.baOutputStream = new ByteArrayOutputStream();
				this.writer = new JCCCSVWriter(this.baOutputStream);
			}

			setDelim(delim);
			setQuote(quate);
			setAddQuote(addQuate);
			setBufferSize(buf);
		} catch (final IOException e) {
			// Any IOException during setup, including FileNotFoundException when the file cannot
			// be opened, is rethrown as FileIOException carrying the path.
			throw new FileIOException("FW-00011", e, filePath);
		}
	}

	/**
	 * デフォルトCSVファイル拡張子を返します。
	 *
	 * @return csv
	 */
	public static final String getDefaultCSVExtention() {
		return "csv";
	}

	/**
	 * ファイルを書き込む前にファイルの親ディレクトリなければ作成する。
	 *
	 * @param filePath ファイルパス
	 */
	protected void createParentDirWhenNotExist(final String filePath) {
		// getParentFile returns null for a bare name such as data.csv, and then there is nothing
		// to create.
		final File dir = new File(filePath).getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
	}

	/**
	 * バッファサイズを設定します。
	 *
	 * @param bufferSize バッファサイズ
	 */
	public void setBufferSize(final int bufferSize) {
		// The check is strictly greater than zero, so 0 and negative sizes are rejected.
		Assert.isTrue(bufferSize > 0, "バッファサイズは0以上を指定する必要があります。");
		this.writer.setBufferSize(bufferSize);
	}

	/**
	 * データ区切り文字を設定します。
	 *
	 * @param delim データ区切り文字
	 */
	public void setDelim(final char delim) {
		this.writer.setDelimChar(delim);
	}

	/**
	 * 囲み文字を設定します。
	 *
	 * @param quate 囲み文字
	 */
	public void setQuote(final char quate) {
		this.writer.setQuoteChar(quate);
	}

	/**
	 * 囲み文字を使用するかを設定します。
	 *
	 * @param addQuate 囲み文字をつける場合true
	 */
	public void setAddQuote(final boolean addQuate) {
		this.writer.setAddQuote(addQuate);
	}

	/**
	 * データを書き出します。
	 *
	 * @param dataList 書き出すデータ
	 * @throws IllegalArgumentException 引数の設定が正しくない場合
	 * @throws FileIOException CSVの書き込みに失敗した場合
	 */
	public void write(final List<List<String>> dataList) throws IllegalArgumentException {
		Assert.notNull(dataList, "dataListにnullを指定することはできません");
		logger.info("CSV書き出し開始[filePath=%s,dataSize=%s]", this.filePath, dataList.size());
		logger.debug(this.toString());
		try {
			// Rows are copied into Vectors because the wrapped writer takes a Vector of Vectors. A
			// null row throws NullPointerException.
			this.writer.write(listToVector(dataList));
			if (!this.defaultLocale) {
				// toString() on the commons-io buffer decodes the bytes with the platform default
				// charset, and osWriter encodes that text in the requested charset.
				this.osWriter.write(this.baOutputStream.toString());
				// Resetting keeps the next write call from copying this call's rows to the file a
				// second time.
				this.baOutputStream.reset();
			}
		} catch (final IOException e) {
			throw new FileIOException("FW-00011", e, this.filePath);
		}
		logger.info("CSV書き出し終了[filePath=%s]", this.filePath);
	}

	/**
	 * 各行のリストをVector形式へ変換します。
	 *
	 * @param dataList 変換するデータ
	 * @return Vector形式のデータ
	 */
	private Vector<Vector<String>> listToVector(List<List<String>> dataList) {
		Vector<Vector<String>> result = new Vector<Vector<String>>();
		for (List<String> data : dataList) {
			result.add(new Vector<String>(data));

		}
		return result;
	}

	/**
	 * ファイルを閉じます。
	 */
	@Override
	public void close() {
		if (this.writer != null) {
			try {
				this.writer.close();
				// Closing osWriter flushes its internal buffer, so on the re-encoded path text may
				// not reach the file until this runs.
				if (!this.defaultLocale) {
					this.osWriter.close();
				}
			} catch (final IOException e) {
				/* ignore */
			}
		}
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("CSV書き出し定義 =============\n");
		sb.append(String.format("  ファイル  [%s]\n", this.filePath));
		sb.append(String.format("  区切り文字[%s]\n", this.writer.getDelimChar()));
		sb.append(String.format("  囲み文字  [%s]\n", this.writer.getQuoteChar()));
		sb.append(String.format("  囲み使用  [%s]\n", this.writer.isAddQuote()));
		sb.append(String.format("  バッファ  [%s]\n", this.writer.getBufferSize()));
		sb.append(String.format("  追記      [%s]\n", this.append));
		sb.append("=============================\n");
		return sb.toString();
	}

	/**
	 * Closes the file if the object is garbage-collected without an explicit close. That timing is
	 * up to the collector, so callers should still call close.
	 */
	@Override
	protected void finalize() throws Throwable {
		this.close();
		super.finalize();
	}
}
