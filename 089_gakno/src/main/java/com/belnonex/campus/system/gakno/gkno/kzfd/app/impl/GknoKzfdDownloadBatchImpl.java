/*
 * Builds a fixed-length bank-transfer file of 120-character records from the per-school-account
 * header rows and the data rows that GknoKzfdDAO returns for one request. start() registers the
 * expected count. execute() then groups the data rows under each header by 学校口座 code, turns them
 * into data records with createDataRecord, closes each group with a trailer from addBlock, and
 * appends one end record. The request's データ区切り flag decides whether each school account gets its
 * own header and trailer or all rows share the first header. pad and num shape every field, and
 * the whole file is written in one writeFile call.
 */
package com.belnonex.campus.system.gakno.gkno.kzfd.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.FixedLengthItem;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.AbstractFixedLengthDownloadBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.system.gakno.gkno.kzfd.app.GknoKzfdDownloadBatch;
import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdDataResponse;
import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdHeaderResponse;
import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdRequest;
import com.belnonex.campus.system.gakno.gkno.kzfd.dao.GknoKzfdDAO;
import com.belnonex.campus.system.gakno.gkno.kzfd.exception.GknoKzfdKokyakuNoOverException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 口座振替収入データ作成バッチです。<br>
 * 選択された学校口座ごとに、ヘッダ・データ・トレーラ・エンドの各レコード(120バイト固定長)を
 * 口座振替データファイルに出力します。データ区切りが指定された場合は学校口座ごとにヘッダとトレーラを出力し、
 * 指定されない場合は先頭の学校口座のヘッダで全データを1つにまとめます。
 */
public class GknoKzfdDownloadBatchImpl extends AbstractFixedLengthDownloadBatch implements GknoKzfdDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "GknoKzfd";

    /** レコード長 */
    private static final int RECORD_LENGTH = 120;

    /** 種別コード(口座振替) */
    private static final String SYUBETSU_CD = "91";

    /** 顧客番号の項目長 */
    private static final int KOKYAKUNO_LENGTH = 20;

    /** 口座振替収入データ作成DAO */
    private GknoKzfdDAO gknoKzfdDAO;

    /**
     * コンストラクタ
     */
    public GknoKzfdDownloadBatchImpl() {
        // Sets the framework's line-break option and the Windows-31J output encoding before any
        // record is built.
        setChangeline(true);
        setEnc("Windows-31J");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * 対象件数を設定し、処理件数ログを出力します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total comes from the count statement, which is a separate query from the
        // data list that execute() reads later.
        setExpectedResults(getGknoKzfdDAO().countGknoKzfdDataResponseList(getRequest()), true);
    }

    /**
     * 口座振替データを固定長ファイルに出力します。
     *
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoKzfdRequest request = getRequest();
        List<GknoKzfdHeaderResponse> headerList = getGknoKzfdDAO().findGknoKzfdHeaderResponseList(request);
        List<GknoKzfdDataResponse> dataList = getGknoKzfdDAO().findGknoKzfdDataResponseList(request);
        // A null 引落日 becomes an empty string, which the header's four-character field then fills
        // with spaces. Otherwise the date is formatted as four digits, month then day.
        String pulldropday = request.getPulldropday() == null ? "" : new SimpleDateFormat("MMdd").format(request
                .getPulldropday());

        List<List<String>> records = new ArrayList<List<String>>();
        GknoKzfdHeaderResponse current = null;
        List<String> block = new ArrayList<String>();
        long kensu = 0;
        long kingaku = 0;
        // Headers are taken in DAO order and dataList is scanned in full for each one. So a data
        // row whose 学校口座 code matches no header is never written, and a header with no data is
        // skipped without writing a header record.
        for (GknoKzfdHeaderResponse header : headerList) {
            List<GknoKzfdDataResponse> schoolData = new ArrayList<GknoKzfdDataResponse>();
            for (GknoKzfdDataResponse data : dataList) {
                if (header.getGakkozcd().equals(data.getGakkozcd())) {
                    schoolData.add(data);
                }
            }
            if (schoolData.isEmpty()) {
                continue;
            }
            // With datakubun on, each school account that has data closes the previous block and
            // starts a new one; with it off, only the first account with data writes a header.
            // Example with accounts A and B, both with data: on gives 1,2..,8,1,2..,8,9; off gives
            // 1,2(A)..,2(B)..,8,9.
            if (current == null || request.isDatakubun()) {
                if (current != null) {
                    addBlock(records, block, kensu, kingaku);
                    block = new ArrayList<String>();
                    kensu = 0;
                    kingaku = 0;
                }
                current = header;
                block.add(createHeaderRecord(header, pulldropday));
            }
            for (GknoKzfdDataResponse data : schoolData) {
                // The amount is 徴収額 minus 収納額, with nulls treated as zero. For example, 50000 -
                // 20000 gives 30000 in the ten-digit field.
                long yen = nvl(data.getCyosyyen()) - nvl(data.getSyunoyen());
                // A 対象番号 too long for its 顧客番号 length drops only that row. The warning is logged,
                // and neither kensu nor kingaku includes the row.
                try {
                    block.add(createDataRecord(data, yen));
                    kensu++;
                    kingaku += yen;
                } catch (GknoKzfdKokyakuNoOverException e) {
                    batchLogger.warn("顧客番号が顧客番号桁数を超えるため、出力しませんでした。[対象番号：%s]", e.getTaisyono());
                }
            }
        }
        // current stays null only when no header matched any data row. In that case no file is
        // written and a user error is returned.
        if (current != null) {
            addBlock(records, block, kensu, kingaku);
            // The end record is a single '9' padded to 120 characters, written once after the last
            // trailer.
            records.add(Collections.singletonList(pad("9", RECORD_LENGTH)));
        } else {
            batchLogger.error("検索条件に該当するデータが存在しません。");
            return new BatchResult(BatchState.USERERROR, "検索条件に該当するデータが存在しません。");
        }

        List<FixedLengthItem> items = new ArrayList<FixedLengthItem>();
        // One item spanning the full 120 characters is enough, because every record list holds a
        // single line that is already formatted.
        items.add(new FixedLengthItem(RECORD_LENGTH, ' ', FixedLengthItem.JUSTIFY.LEFT, true));
        writeFile(records, items);
        // The processed count is dataList.size(), which also includes rows skipped above.
        countUp(dataList.size());
        // 対象の全件を1回で出力したため、ここで終了する
        return endProcess();
    }

    /**
     * ヘッダ・データのレコードにトレーラレコードを付けて出力レコードに加えます。
     */
    protected void addBlock(List<List<String>> records, List<String> block, long kensu, long kingaku) {
        for (String record : block) {
            records.add(Collections.singletonList(record));
        }
        // The trailer is '8', the block's count in 6 digits and its total in 12, then three
        // zero-filled pairs of 6 and 12 digits. That is 55 characters before padding to 120.
        StringBuilder sb = new StringBuilder("8");
        sb.append(num(kensu, 6)).append(num(kingaku, 12));
        sb.append(num(0, 6)).append(num(0, 12)).append(num(0, 6)).append(num(0, 12));
        records.add(Collections.singletonList(pad(sb.toString(), RECORD_LENGTH)));
    }

    /**
     * ヘッダレコードを作成します。
     */
    protected String createHeaderRecord(GknoKzfdHeaderResponse header, String pulldropday) {
        // Header fields sum to 103 characters: '1', the 種別コード '91', '0', then widths 10, 40, 4, 4,
        // 15 blank, 3, 15, 1 and 7. The final pad fills the rest of the 120.
        StringBuilder sb = new StringBuilder("1");
        sb.append(SYUBETSU_CD).append("0");
        sb.append(pad(header.getItaksycd(), 10));
        sb.append(pad(header.getKmgnamK(), 40));
        sb.append(pad(pulldropday, 4));
        sb.append(pad(header.getKinyuucd(), 4));
        sb.append(pad("", 15));
        sb.append(pad(header.getHonstncd(), 3));
        sb.append(pad(header.getHstnamK(), 15));
        sb.append(pad(header.getYknsmkcd(), 1));
        sb.append(pad(header.getKouzaNo(), 7));
        return pad(sb.toString(), RECORD_LENGTH);
    }

    /**
     * データレコードを作成します。
     *
     * @throws GknoKzfdKokyakuNoOverException 対象番号が顧客番号桁数を超える場合
     */
    protected String createDataRecord(GknoKzfdDataResponse data, long yen) throws GknoKzfdKokyakuNoOverException {
        // A null 対象番号 is treated as empty, and a null 顧客番号桁数 falls back to 20, which is also the
        // field width in the record.
        String taisyono = StringUtil.nullToEmpty(data.getTaisyono());
        int kkynolen = data.getKkynolen() == null ? KOKYAKUNO_LENGTH : data.getKkynolen();
        if (taisyono.length() > kkynolen) {
            throw new GknoKzfdKokyakuNoOverException(taisyono);
        }
        // Data fields sum to 112 characters before the final pad: '2', 4, 15 blank, 3, 15, 4
        // blank, 1, 7, 30, the 10-digit amount, 1, the 20-character 顧客番号 and a closing '0'.
        StringBuilder sb = new StringBuilder("2");
        sb.append(pad(data.getKinyuucd(), 4));
        sb.append(pad("", 15));
        sb.append(pad(data.getHonstncd(), 3));
        sb.append(pad(data.getHstnamK(), 15));
        sb.append(pad("", 4));
        sb.append(pad(data.getYknsmkcd(), 1));
        sb.append(pad(data.getKouzaNo(), 7));
        sb.append(pad(data.getKmgnamK(), 30));
        sb.append(num(yen, 10));
        sb.append(pad(data.getKoznewkn(), 1));
        // The number is first filled with '0' to the row's own length by formatLengthRight, then
        // fitted to the fixed 20-character field by pad.
        sb.append(pad(StringUtil.formatLengthRight(taisyono, kkynolen, '0'), KOKYAKUNO_LENGTH));
        sb.append("0");
        return pad(sb.toString(), RECORD_LENGTH);
    }

    /**
     * 値を項目長に切り詰め、空白で左詰めにします。
     */
    protected String pad(String value, int length) {
        // Null becomes empty and an overlong value is cut; for example, pad("ABCDE", 3) keeps
        // "ABC". formatLengthLeft then fills the value to the width with spaces.
        String s = StringUtil.nullToEmpty(value);
        if (s.length() > length) {
            s = s.substring(0, length);
        }
        return StringUtil.formatLengthLeft(s, length, ' ');
    }

    /**
     * 数値を項目長の前ゼロ埋めにします。
     */
    protected String num(long value, int length) {
        return StringUtil.formatLengthRight(String.valueOf(value), length, '0');
    }

    /**
     * Null amounts count as zero, so a missing 徴収額 or 収納額 does not stop the subtraction.
     */
    private static long nvl(Long value) {
        return value == null ? 0L : value.longValue();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoKzfdRequest getRequest() {
        // Casts the framework's application request. Both start() and execute() read the same
        // request through this method.
        return (GknoKzfdRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoKzfdDAO getGknoKzfdDAO() {
        return gknoKzfdDAO;
    }

    @DAO
    public void setGknoKzfdDAO(GknoKzfdDAO gknoKzfdDAO) {
        this.gknoKzfdDAO = gknoKzfdDAO;
    }
}
