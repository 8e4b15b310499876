/*
 * Reads a whole fixed-length text upload into memory and turns each line into a record of field
 * strings cut by byte length. setUp decodes the stream with the configured encoding (Shift_JIS if
 * none is set) and stores every line in masterDataList. readNext moves through that list, skipping
 * empty lines, and caches the current line in nextLine while readCount tracks position.
 * hasNextRecord drops lines shorter in bytes than the summed item lengths, or throws for them.
 * next builds a record from the cached line and then clears it. setUp must run before getName or
 * next, and the encoding must be set before setUp, because decoding happens there.
 */
package com.belnonex.campus.frameworkx.upload.fixedlengthtext;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FixedLengthItem;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.upload.UploadDataReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 固定長形式の取り込みデータの１レコードを取得し、UploadDataRecordForFixedLengthFileオブジェクトとして返します。
 *
 */
public class UploadDataReaderForFixedLengthFile implements UploadDataReader {

    /** ロガー */
    private static final Logger logger =
        Logger.getLogger(UploadDataReaderForFixedLengthFile.class);

    /** 文字コード*/
    private static final String DEFAULT_ENCODING = "Shift_JIS";

    /** 取り込み時のデータ名称 */
    private String uploadDataName;

    /** サービスで取り込み設定した内容リスト */
    private List<UploadFixedLengthItem> fixedLengthItemForUploadList;

    /** 期待するデータの長さ*/
    private int expectedDataLenght;

    /** 最終行 */
    private String nextLine;

    /** マスターデータをメモリ化したリスト */
    private List<String> masterDataList = new ArrayList<String>();

    /** 読み込み件数 **/
    private int readCount;

    /** データの切れ目が着れた時に例外を投げるか？ */
    private boolean throwDellimitException;

    /** 文字列のバイト数が満たない場合に例外を投げるか？ */
    private boolean throwShortyException;

    /** 読み込みに使う文字コード。指定がない場合はShift_JISを使用する。 */
    private String charactorEncoding;

    /**
     * コンストラクタ
     *
     * @param uploadDataName 取り込んだファイルの名前
     * @param uploadFixedLengthItemComps 固定長定義
     */
    public UploadDataReaderForFixedLengthFile(String uploadDataName,
            UploadFixedLengthItemComps uploadFixedLengthItemComps) {
        // The line state is reset first, then the expected byte length is taken once from the
        // definitions. For items of lengths 4, 10 and 2 it is 16, and every line is checked
        // against that value.
        this.initialize();
        expectedDataLenght = compareLength(uploadFixedLengthItemComps.getFixedLengthItemList());
        this.uploadDataName = uploadDataName;
        this.fixedLengthItemForUploadList = uploadFixedLengthItemComps.getFixedLengthItemList();
    }

    /**
     * 固定長のバイト数を加算し、全体のバイト数を取得します。
     * 
     * @param fixedLengthItemForUploadList 固定長定義リスト
     * @return すべてのバイト数加算値
     */
    protected int compareLength(List<UploadFixedLengthItem> fixedLengthItemForUploadList) {
        // Sums each item's getLength, including a variable-length last item. An empty definition
        // list gives 0.
        int i = 0;
        for (UploadFixedLengthItem uploadFixedLengthItem : fixedLengthItemForUploadList) {
             i += uploadFixedLengthItem.getLength();
        }
        return i;
    }

    @Override
    public void setUp(InputStream is) {
        String localTmpLine = "";
        try {

            // The encoding is resolved here, once, for decoding. Later calls to
            // setCharactorEncoding only change how bytes are counted, not how the text was
            // decoded.
            InputStreamReader isr = new InputStreamReader(is, getCharactorEncoding());
            uploadFile = new BufferedReader(isr);
            // readLine strips the line terminators, so each stored entry is only the line's
            // content. Every later byte count ignores the delimiter.
            while ((localTmpLine = uploadFile.readLine()) != null) {
                masterDataList.add(localTmpLine);
            }
        } catch (UnsupportedEncodingException e1) {
            // If the encoding is unsupported, the InputStreamReader constructor throws before
            // uploadFile is assigned. checkSetUpFinished then rejects later calls. On an
            // IOException, the lines read so far stay in the list.
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    

    /**
     * 初期化処理します。
     */
    protected void initialize() {
        // Only the cursor is reset and masterDataList is kept. After reset, reading starts again
        // from the first stored line without calling setUp again.
        this.nextLine = null;
        this.readCount = 0;
    }

    @Override
    public String getName() {
        checkSetUpFinished();
        return uploadDataName;
    }

    @Override
    public boolean hasNextRecord() {
        // readNext caches the candidate line in nextLine. When the line is long enough, it stays
        // cached and next() uses it. For example, with 16 bytes expected, a 12-byte line is either
        // reported with FixedLengthShortyException (when that option is on) or discarded. In both
        // cases the following line is then tried.
        if (hasNextLine()) {
            // TODO Fixedな書き方をする。
            int actualLength = StringUtil.getBytesLength(nextLine, getCharactorEncoding());
            if (actualLength < expectedDataLenght) {
                // 入力のミスでない場合、フレームワーク側ではチェックできない(必ずBlankになるような文字列のはい理否mをするから)
                if (isThrowShortyException()) {
                    if (actualLength != 0) {
                        throw throwShortyException(actualLength);
                    }
                }
                // Clearing nextLine makes the next readNext move on to the following stored line
                // instead of returning the short one again.
                nextLine = null;
                if (hasNextLine()) {
                    return hasNextRecord();
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    /**
     * 指定した文字列の長さが期待するデータの長さより小さい場合の例外を生成します。
     * 
     * @param allDataLength 実際の値
     * @return 生成した例外
     */
    private FixedLengthShortyException throwShortyException(int allDataLength) {
        // The message arguments are readCount (the 1-based position of the line in the stored
        // list, counting skipped empty lines), the expected byte length and the actual byte
        // length. The same values are attached as named error properties.
        FixedLengthShortyException exception = new FixedLengthShortyException("FX-00009",
            Integer.valueOf(readCount),
            Integer.valueOf(expectedDataLenght),
            Integer.valueOf(allDataLength));
        exception.addErrorProperty(
            FixedLengthShortyException.EXPECTED_LENGTH_KEY, expectedDataLenght);
        exception.addErrorProperty(
            FixedLengthShortyException.ACTUAL_LENGTH_KEY, allDataLength);
        exception.addErrorProperty(FixedLengthDelimitException.LINE_NO, readCount);
        return exception;
    }

    /**
     * 一行データを作成(レコードの作成)します。
     * 既定の長さでデータを生成しすべてのレコードを生成したのちに、フィールドのインデックス情報にアクセスし
     * 文字列を切り取ります。
     * 
     * @return レコードの作成時にぬるになった場合(下部などの情報を取り込もうとすると渡す(小計など))
     */
    protected UploadDataRecordForFixedLengthFile createRecord() {
        // Returns null when no line is cached, or when the summed bytes of the cut fields fall
        // short of expectedDataLenght. next() then moves on to the following line.
        int allDataLength = 0;
        if (nextLine == null) {
            logger.debug("readLine()が呼ばれていないか、最終行までの読み込みが終了しています。");
            return null;
        }
        // 文字が取り切れなかった場合(各要素の切れ目にある文字が続けて1行に存在した場合) 2行目以降(データ部分の連結がある場合)
        // 文字の特定量シフト
        int nowStrIndex = 0;
        List<String> dataSourceList = new ArrayList<String>();
        for (UploadFixedLengthItem uploadItem : fixedLengthItemForUploadList) {
            String element = createElement(nowStrIndex, uploadItem, uploadItem.getLength(), uploadItem.getLength());
            allDataLength += StringUtil.getBytesLength(element, getCharactorEncoding());
            // nowStrIndex counts characters, because substring works on characters while field
            // lengths are in bytes. In Shift_JIS, cutting a 4-byte field from "あいabc" takes "あい",
            // so the index advances by 2.
            nowStrIndex += element.length();
            // With a fill character, padding is removed from the side away from the justification.
            // A LEFT-justified field loses trailing fill characters; any other justification loses
            // leading ones.
            if (uploadItem.getFillChar() != null) {
                String extraction;
                if (uploadItem.getJustify() == FixedLengthItem.JUSTIFY.LEFT) {
                    extraction =
                            StringUtil.replaceRightSameChar(element, uploadItem.getFillChar(), null);
                } else {
                    extraction =
                            StringUtil.replaceLeftSameChar(element, uploadItem.getFillChar(), null);
                }
                dataSourceList.add(extraction);
            } else {
                dataSourceList.add(element);
            }
        }
        if (allDataLength < expectedDataLenght) {
            return null;
        }
        UploadDataRecordForFixedLengthFile record = new UploadDataRecordForFixedLengthFile();
        record.setFixedLengthStringList(dataSourceList);
        record.setIndexForDisplay(readCount);
        return record;
    }

    /**
     * 一行の文字列から要素となるデータを取得します。
     * 可変長の場合は残りをとります。
     * 
     * @param nowStrIndex 現在の文字列インデックス
     * @param uploadItem 要素
     * @param expectedBytelength 上限のバイト数
     * @param expectedLength 期待するバイト数
     * @return 調整後の文字列
     */
    private String createElement(int nowStrIndex, UploadFixedLengthItem uploadItem, int expectedBytelength, int expectedLength) {
        // バイト数はDB側などに保管する都合上(整合性が求められる)から必要となる
        String element = null;
        // The substring grows one character at a time until its encoded byte length equals the
        // field length. Each character adds at least one byte, so within expectedBytelength steps
        // the length either matches or overshoots. Taking "あい" with a 3-byte field gives 2 bytes
        // and then 4, and the overshoot signals a boundary inside a double-byte character. The
        // line must hold enough characters, since substring past its end throws
        // StringIndexOutOfBoundsException.
        for (int i = 1;i <= expectedBytelength;i++) {
            if (!uploadItem.isVariableLength()) {
                element = nextLine.substring(nowStrIndex, nowStrIndex + i);
                int byteLength =
                        StringUtil.getBytesLength(element,
                        getCharactorEncoding());
                if (byteLength == expectedLength) {
                    // 文字列はバイト数の半分を上限にしているので、ちょっとした表記ゆれ(全角半角混在)で
                    // 上限より文字数が多くなる可能性はある、その場合は解析ができなくなる。
                    // 一端正常の場合は閉じる
                    return element;
                } else if (byteLength > expectedBytelength) {
                    if (isThrowDellimitException()) {
                        // The position reported is nowStrIndex + i, a character count from the
                        // line start. The text cut so far goes into the exception.
                        FixedLengthDelimitException delimitException = throwDelimitException(nowStrIndex + i, element);
                        throw delimitException;
                    } else {
                        Assert.fail(
                             String.format("データが正しくありません。文字コードが間違っているか、データ位置がずれている可能性があります。"
                             + "指定の文字コード=[%s]", getCharactorEncoding()));
                    }
                }
            } else {
                // A variable-length item takes the rest of the line from nowStrIndex, whatever its
                // byte length. Repeating this inside the loop gives the same string each time.
                element = nextLine.substring(nowStrIndex);
            }
        }
        return element;
    }

    /**
     * カウントされたバイト数を元に例外を生成します。
     * 
     * @param byteNo 切れ目が見つかった位置
     * @param element 読み込み済みの文字列
     * @return 生成した例外
     */
    private FixedLengthDelimitException throwDelimitException(Integer byteNo, String element) {
        // The message arguments are the line position, the encoding, the position where the field
        // overshot, and the text read so far. They are also stored as error properties for message
        // embedding.
        FixedLengthDelimitException exception = new FixedLengthDelimitException("FX-00008",
                                    Integer.valueOf(readCount),
                                    getCharactorEncoding(),
                                    byteNo,
                                    element);
        exception.addErrorProperty(FixedLengthDelimitException.LINE_NO, readCount);
        exception.addErrorProperty(FixedLengthDelimitException.ALREADY_READ, element);
        exception.addErrorProperty(FixedLengthDelimitException.BYTE_POSITION, byteNo);
        exception.addErrorProperty(FixedLengthDelimitException.LINE_NO, readCount);
        return exception;
    }

    /**
     * 次行の存在チェック行います。
     *
     * @return 次行がある場合true、次行がない場合false
     */
    public boolean hasNextLine() {
        // Calling this more than once does not advance. Once nextLine is cached, readNext returns
        // it until someone sets nextLine to null.
        return readNext() != null;
    }

    @Override
    public UploadDataRecordForFixedLengthFile next() {
        checkSetUpFinished();
        UploadDataRecordForFixedLengthFile record = null;
        // hasNextLine caches the line, readNext returns that same cached line, and createRecord
        // cuts it. Clearing nextLine afterwards makes the following call move forward. Lines that
        // yield no record are passed over, and null is returned once the list runs out.
        while (record == null && hasNextLine()) {
            readNext();
            record = createRecord();
            nextLine = null;
        }
        return record;
    }


    /**
     * 次の一行の文字列を取得します。
     *
     * @return 文字列が存在する場合、該当文字列 存在しない場合、null
     */
    private String readNext() {
        if (nextLine == null) {
            // Empty lines are skipped. readCount increases for every line taken, so it ends up as
            // the 1-based position of nextLine. For the stored lines "" and "ABC", nextLine is
            // "ABC" and readCount is 2.
            while (nextLine == null || nextLine.length() < 1) {
                if (masterDataList.size() <= readCount) {
                    nextLine = null;
                    return nextLine;
                }
                nextLine = masterDataList.get(readCount);
                readCount++;
            }
        }
        return nextLine;
    }

    /**
     * 指定がある場合は指定のものを使う。なければShift_JISを使う。
     *
     * @return 文字コード
     */
    public String getCharactorEncoding() {
        // A null or empty setting falls back to Shift_JIS.
        if (StringUtil.notEmpty(charactorEncoding)) {
            return charactorEncoding;
        }
        return DEFAULT_ENCODING;
    }

    @Override
    public void reset() {
        initialize();
    }

    /**
     * 変換処理(初期化処理)が行われていない場合に例外を送出する。
     * @throws IllegalStateException
     */
    public void checkSetUpFinished() throws IllegalStateException {
        // uploadFile is only assigned in setUp, so this marks whether setUp has run.
        if (uploadFile == null) {
            throw new IllegalStateException();
        }
    }

    /**
     * Empty lines are always skipped by readNext. setSkipBlank has no effect here, and querying
     * the setting throws.
     */
    @Override
    public boolean isSkipBlank() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSkipBlank(boolean skipBlank) {
        // 固定長では使わない
    }

    public int getNowIndex() {
        throw new UnsupportedOperationException();
    }

    public int getNowIndexForDisplay() {
        throw new UnsupportedOperationException();
    }

    public int getColumnSize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getColumnInfoAt(int columnIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isUpdateTargetColumn(int columnIndex) {
        throw new UnsupportedOperationException();
    }

    /**
     * 取り込み時使用する文字コードをカスタマイズします。
     * @param charactorEncoding 取り込み時使用する文字コード
     */
    public void setCharactorEncoding(String charactorEncoding) {
        this.charactorEncoding = charactorEncoding;
    }

    /** 取り込みファイルのリーダー */
    private BufferedReader uploadFile;

    /**
     * データの切れ目が着れた時に例外を投げるかを返します。
     *
     * @return データの切れ目で例外を投げる場合はtrue、投げない場合はfalse
     */
    public boolean isThrowDellimitException() {
        return throwDellimitException;
    }

    /**
     * データの切れ目で例外の有無を設定します。
     * インデクスの情報とデータが不一致の場合に例外を投げる場合はtrueを設定します。
     * デフォルトでは例外を投げない。
     *
     * @param throwDellimitException throwDellimitException
     */
    public void setThrowDellimitException(boolean throwDellimitException) {
        // This defaults to false. In that case an overshooting field goes to Assert.fail with the
        // encoding in the message, instead of FixedLengthDelimitException.
        this.throwDellimitException = throwDellimitException;
    }

    /**
     * 文字列のバイト数が満たない場合に例外を投げるかを取得します。
     *
     * @return 文字列のバイト数が満たない場合に例外を投げる場合true、既定の動作が行われる場合false
     */
    public boolean isThrowShortyException() {
        return throwShortyException;
    }

    /**
     * 文字列のバイト数が満たない場合に例外を投げるかを設定します。
     *
     * @param throwShortyException 文字列のバイト数が満たない場合に例外を投げる場合true、既定の動作が行われる場合false
     */
    public void setThrowShortyException(boolean throwShortyException) {
        // This defaults to false. In that case hasNextRecord silently discards lines shorter than
        // the expected byte length.
        this.throwShortyException = throwShortyException;
    }

}
