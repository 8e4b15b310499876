/*
 * Writes rows of string values as fixed-length records, shaping each column by the FixedLengthItem
 * at the same index. The constructor opens the file at once, creating missing parent directories
 * and truncating the file unless append is set. Set the item list before calling write, which
 * formats every row, optionally ends each row with a line separator, and then closes the stream.
 * substring trims overlong values by byte length, using the given encoding or the platform default
 * when none is given.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 固定長ファイル(完成データ)の書き出しを行うためのクラスです。<br>
 * 
 *
 */
public class FixedLengthWriter implements Closeable {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(FixedLengthWriter.class);

    /*
     * 以下フィールド
     */
    /** エンコードしての出力 */
    private final OutputStreamWriter writer;

    /** ファイルパス(フルPATH) */
    private final String filePath;

    /** 出力時改行挿入の有無 */
    private final boolean changeline;

    /** 追加書き出しフラグ */
    private final boolean append;

    /** エンコード */
    private final String enc;

    /** 保持パラメータ */
    private List<FixedLengthItem> fixedLengthItemList = new ArrayList<FixedLengthItem>();

    /**
     * コンストラクタです。
     * 
     * @param filePath ファイル出力先フルパス（出力先が存在しない場合、自動的に生成されます。）
     */
    public FixedLengthWriter(String filePath) {
        // No line separators and no appending, so an existing file is emptied on open.
        this(filePath, false, false);
    }

    /**
     * コンストラクタです。
     * 
     * @param filePath ファイル出力先フルパス（出力先が存在しない場合、自動的に生成されます。）
     * @param changeline 行挿入フラグ
     * @param append 追記フラグ
     * @throws FileIOException ファイルの書き出し操作でエラーが発生した場合
     */
    public FixedLengthWriter(String filePath, boolean changeline, boolean append) throws FileIOException {
        this(filePath, changeline, append, null);
    }

    /**
     * コンストラクタです。
     * 
     * @param filePath ファイル出力先フルパス（出力先が存在しない場合、自動的に生成されます。）
     * @param changeline 行挿入フラグ
     * @param append 追記フラグ
     * @param enc 出力エンコード
     * @throws FileIOException ファイルの書き出し操作でエラーが発生した場合
     */
    public FixedLengthWriter(String filePath, boolean changeline, boolean append, String enc) throws FileIOException {
        super();
        Assert.notNull(filePath, "filePathにnullを指定することはできません");

        // 各フィールドの設定
        this.filePath = filePath;
        this.changeline = changeline;
        this.append = append;
        this.enc = enc;

        // The file is opened in the constructor, not in write, so an instance that never writes
        // still leaves an empty or truncated file behind.
        try {
            // 親ディレクトリが存在しない場合、作成します。
            createParentDirWhenNotExist(filePath);

            // 書き出し用Writerの生成
            if (StringUtil.notEmpty(this.enc)) {
                // A non-empty enc names the charset. An unknown name raises
                // UnsupportedEncodingException, which is an IOException, so it also becomes a
                // FileIOException.
                writer = new OutputStreamWriter(new FileOutputStream(filePath, append), this.enc);
            } else {
                writer = new OutputStreamWriter(new FileOutputStream(filePath, append));
            }
        } catch (IOException e) {
            // 出力ファイルの存在チェックやOutputStream生成の中で例外が起きた場合
            throw new FileIOException("FW-00011", e, filePath);
        }
    }

    /**
     * 固定長項目リストを返します。
     * 
     * @return 固定長項目リスト
     */
    public List<FixedLengthItem> getFixedLengthItemList() {
        return fixedLengthItemList;
    }

    /**
     * 固定長項目リストを指定します。
     * 
     * @param fixedLengthItemList 固定長項目リスト
     */
    public void setFixedLengthItemList(List<FixedLengthItem> fixedLengthItemList) {
        this.fixedLengthItemList = fixedLengthItemList;
    }

    /**
     * 親ディレクトリが存在しない場合、作成します。
     * 
     * @param filePath ファイルパス
     */
    protected void createParentDirWhenNotExist(final String filePath) {
        File file = new File(filePath);

        // ディレクトリが存在しない場合、作成します。
        File dir = file.getParentFile();
        // mkdirs is not checked. If the directories cannot be made, the FileOutputStream that
        // follows is what fails.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * List型のListを項目ごとに1件の出力データとして書き込みます。<br>
     * 書き込み後、Writerは閉じられます。
     * 
     * @param dataList 書き込むデータの配列
     * @throws FileIOException 書き出し中に例外発生
     * @throws IllegalArgumentException dataListにnullを指定
     */
    public void write(final List<List<String>> dataList) throws IllegalArgumentException {
        Assert.notNull(dataList, "dataListにnullを指定することはできません");
        logger.info("書き出し開始[filePath=%s,dataSize=%s]", filePath, dataList.size());
        logger.debug(toString());

        // Closing this BufferedWriter at the end also closes the shared writer, so each instance
        // writes only once. A second call gets an IOException, which is reported as
        // FileIOException.
        BufferedWriter fp = new BufferedWriter(writer);
        try {
            for (List<String> list : dataList) {
                // Columns follow the item list. Values beyond its size are ignored, and a shorter
                // row omits its trailing columns without padding. With an empty item list, only
                // line separators are written.
                for (int i = 0; i < getFixedLengthItemList().size(); i++) {
                    // Each value must be non-null, because length() is called on it with no check.
                    if (i < list.size()) {
                        FixedLengthItem item = getFixedLengthItemList().get(i);

                        // Overflow is tested on character count but trimmed by bytes. With item
                        // length 4, "あいう" (3 characters) is not trimmed even though it takes more
                        // than 4 bytes. A trimmed value is written without padding, even when
                        // fillChar and justify are set.
                        if (list.get(i).length() > item.getLength() && item.isAutoAdjust()) {
                            // 項目長設定が実際に出力する文字長に満たない場合
                            // フラグがTrueなら許容範囲を超えた部分に対しカット処理を実行します。
                            fp.write(adjustData(list.get(i), item));

                        } else if (item.isParamSet()) {
                            // 引数が設定されている場合
                            if (FixedLengthItem.JUSTIFY.RIGHT.equals(item.getJustify())) {
                                // 右詰め
                                fp.write(StringUtil.formatLengthRight(list.get(i), item.getLength(), item.getFillChar()));
                            } else {
                                // 左詰め
                                fp.write(StringUtil.formatLengthLeft(list.get(i), item.getLength(), item.getFillChar()));
                            }
                        } else {
                            // The warning compares characters but logs the byte length from
                            // StringUtil.getBytes. Either way the value is written unchanged.
                            if (list.get(i).length() != item.getLength()) {
                                logger.warn("付加文字列、右詰左詰が定義されていないにもかかわらず、項目長と項目長定義が一致していません。[項目番号：%s、項目長：%s、項目長定義：%s、項目値：%s]",
                                            (i + 1),
                                            StringUtil.getBytes(list.get(i)).length,
                                            item.getLength(),
                                            list.get(i));
                            }
                            // 左右詰めの設定がない場合
                            fp.write(list.get(i));
                        }
                    }
                }
                // 改行文字設定の場合、生成した文字列に改行コードを追加する
                if (changeline) {
                    // newLine writes the platform line separator.
                    fp.newLine();
                }
            }
            // Flush comes before close so the buffered rows reach the file. If an IOException
            // occurs earlier, the stream stays open for close().
            fp.flush();
            fp.close();
        } catch (IOException e) {
            throw new FileIOException("FW-00011", e, filePath);
        }

        logger.info("書き出し終了[filePath=%s]", filePath);
    }

    /**
     * 項目長調整を行います。<br>
     * 項目長調整の必要が無し：変更なし<br>
     * 項目長調整を実行する必要がある場合：項目長分フィールドデータを出力
     * 
     * @param data 調整を行う必要のある項目値
     * @param item 項目定義
     * @return 調整後の項目値
     */
    private String adjustData(String data, FixedLengthItem item) {

        if (!item.isAutoAdjust()) {
            // 自動調整が無効の場合、そのまま値を返却します。
            return data;
        }

        // 許容範囲長で切り出された項目値を返却します。
        return substring(data, item.getLength());
    }

    /**
     * Writerを閉じます。
     */
    @Override
    public void close() {
        if (writer != null) {
            // 書き出しバッファがあればフラッシュしクローズします。
            try {
                // An IOException on close is swallowed. Closing again after write has already
                // closed the stream has no effect.
                writer.close();
            } catch (IOException e) {
                // close中の例外は無視
            }
        }
    }

    /**
     * 書き出し定義（ファイルパス、追記有無）を文字列化します。
     * 
     * @return 書き出し定義の文字列
     */
    @Override
    public String toString() {
        // Only the path and the append flag are shown. The encoding and line-separator setting are
        // left out.
        StringBuilder sb = new StringBuilder();
        sb.append("書き出し定義 =============\n");
        sb.append(String.format("  ファイル  [%s]\n", filePath));
        sb.append(String.format("  追記      [%s]\n", append));
        sb.append("=============================\n");
        return sb.toString();
    }

    /**
     * ファイナライザメソッド
     */
    @Override
    protected void finalize() throws Throwable {
        // リソースを閉める
        close();
        // Closes the writer if the caller never did.
        super.finalize();
    }

    /**
     * 渡された文字列のバイト長が指定したバイト長を超える場合に、超えなくなるまで末尾から1文字ずつ削った文字列を返します。<br>
     * バイト長は出力エンコード（未設定の場合はシステム標準）で計算します。
     * 
     * @param str 切り出し対象
     * @param byteLength 切り出されるバイト長
     * @return <ul>
     * <li>文字列のバイト長が指定されたバイト長と同等もしくは小さい場合、文字列をそのまま返却します。</li>
     * <li>文字列のバイト長が指定されたバイト長より大きい場合、指定バイト長以内に切り出した文字列を返却します。</li>
     * <li>文字列が<code>null</code>または空、もしくは指定バイト長が0以下である場合、文字列をそのまま返却します。</li>
     * </ul>
     */
    protected String substring(String str, int byteLength) {
        // nullの場合は早々に抜け出す
        if (com.belnonex.campus.framework.util.StringUtil.isEmpty(str)) {
            // A null or empty input returns before the encoding is chosen.
            return str;
        }
        
        String encode = null;
        // 変換用の文字コードを用意
        if (com.belnonex.campus.framework.util.StringUtil.notEmpty(this.enc)) {
            encode = enc;
        } else {
            // 設定がないときはシステム標準を使う
            encode = CharacterUtil.getSystemEncoding();
        }
        
        String resultStr = str;
        // Byte length is measured in the chosen encoding. A byteLength of 0 or less leaves the
        // string unchanged.
        int length = StringUtil.getBytesLength(resultStr, encode);
        
        // 文字列のバイト長が切り出されるサイズより大きい場合のみ切り出し処理を行う
        // nullやEmptyの場合のNullPointer対応
        // 引数の文字数が0以下の場合も無条件に返す
        if (com.belnonex.campus.framework.util.StringUtil.notEmpty(resultStr) && byteLength > 0


                && byteLength < length) {
            // Each pass drops one character from the end and measures again. In UTF-8, "abcあ" (6
            // bytes) with byteLength 4 loses "あ" and becomes "abc" (3 bytes), which can end up
            // shorter than the limit.
            while (byteLength < length) {
                // 文字列を前方一致で切り出す
                resultStr = resultStr.substring(0, resultStr.length() - 1);

                length = StringUtil.getBytesLength(resultStr, encode);
            }
        }
        // 結果文字列を返却
        return resultStr;
    }
}
