/*
 * Builds the ledger CSV. execute loops over the department hierarchies and the request's accounts,
 * and addKamokRecords handles one account for one hierarchy. addKamokRecords fetches the budget,
 * the balances and the ledger lines through GejiMotrAppServiceImpl.findLedgerInfo, and computes
 * the carried-forward balance with calcZanyen. isOutputKamok then decides whether the account is
 * output. If it is, the account yields either one balance-only record or one record per ledger
 * line with a running balance. Both kinds of record have the same 17 columns, and the CSV is
 * written once at the end, and only if it holds any record.
 */
package com.belnonex.campus.system.kaike.geji.motp.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.FindLedgerResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindZnjtzanyenResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindZnzanyenResponse;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.geji.motr.app.impl.GejiMotrAppServiceImpl;
import com.belnonex.campus.system.kaike.geji.motr.bean.GejiMotrRequest;
import com.belnonex.campus.system.kaike.geji.motr.bean.GejiMotrResponse;
import com.belnonex.campus.system.kaike.geji.motp.app.GejiMotpPrintBatch;
import com.belnonex.campus.system.kaike.geji.motp.bean.GejiMotpRequest;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 元帳の出力を行うバッチです。<br>
 * 部門階層・科目ごとに、予算額・繰越残高と期間内の元帳明細を1行1レコードで出力します。
 * 元帳明細の無い科目は、出力科目（残高あり／なし）の指定に従い残高のみの1レコードを出力します。
 */
public class GejiMotpPrintBatchImpl extends AbstractPrintBatch implements GejiMotpPrintBatch {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    @Override
    public BatchResult execute() {
        GejiMotpRequest request = getRequest();
        // Copying the hierarchies into a new list lets the placeholder below be added without
        // changing the request's own list.
        List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();
        if (request.getBmnlvlInfoList() != null) {
            bmnlvlInfoList.addAll(request.getBmnlvlInfoList());
        }
        if (bmnlvlInfoList.isEmpty()) {
            // The placeholder makes the accounts run once even without hierarchies. Its name
            // column comes out blank and its department code list is empty.
            bmnlvlInfoList.add(new BmnlvlInfo());
        }
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (BmnlvlInfo bmnlvlInfo : bmnlvlInfoList) {
            // A null department code list is passed to the ledger lookup as an empty list.
            List<String> bumoncdList = bmnlvlInfo.getBumoncdList() == null
                    ? new ArrayList<String>() : bmnlvlInfo.getBumoncdList();
            // Without an account list, no hierarchy produces any record.
            if (request.getKamokInfoList() == null) {
                continue;
            }
            for (KamokInfo kamokInfo : request.getKamokInfoList()) {
                addKamokRecords(csvDataList, request, bmnlvlInfo, bumoncdList, kamokInfo);
            }
        }
        // With no records the CSV write is skipped, but countUp still runs with 0.
        if (!csvDataList.isEmpty()) {
            writeCSV(csvDataList);
        }
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 1科目分のレコードを追加します。
     *
     * @param csvDataList 出力レコード
     * @param request 出力条件
     * @param bmnlvlInfo 部門階層情報
     * @param bumoncdList 部門コードリスト
     * @param kamokInfo 科目情報
     */
    protected void addKamokRecords(List<List<String>> csvDataList, GejiMotpRequest request, BmnlvlInfo bmnlvlInfo,
            List<String> bumoncdList, KamokInfo kamokInfo) {
        // 予算額・期首残高・前月残高・前日残高・元帳明細（元帳照会と同じ取得）
        GejiMotrRequest motrRequest = new GejiMotrRequest();
        // The period and budget conditions come from the request. The account's operating codes
        // and its two kinds narrow the lookup to this account.
        motrRequest.setKaisyocd(request.getKaisyocd());
        motrRequest.setKaikenen(request.getKaikenen());
        motrRequest.setSkmnthknFrom(request.getSkmnthknFrom());
        motrRequest.setSkmnthknTo(request.getSkmnthknTo());
        motrRequest.setDenpyodyFrom(request.getDenpyodyFrom());
        motrRequest.setDenpyodyTo(request.getDenpyodyTo());
        motrRequest.setYosanNo(request.getYosanNo());
        motrRequest.setAnbunkn(request.getAnbunkn());
        motrRequest.setUnkamkcdList(kamokInfo.getUnkamkcdList());
        motrRequest.setTaisykkn(kamokInfo.getTaisykkn());
        motrRequest.setZanksnkn(kamokInfo.getZanksnkn());
        // The lookup uses the same static routine as the ledger inquiry, so both show the same
        // figures.
        GejiMotrResponse motr = GejiMotrAppServiceImpl.findLedgerInfo(getKaikComDAO(), motrRequest, bumoncdList);
        BigDecimal yosanyen = nullToZero(motr.getYosanyen());
        BigDecimal kszanyen = nullToZero(motr.getKszanyen());
        FindZnzanyenResponse znzanyen = motr.getZnzanyen();
        FindZnjtzanyenResponse znjtzanyen = motr.getZndyzanyen();
        List<FindLedgerResponse> ledgerList = motr.getLedgerList();

        // 繰越残高 = 期首残高 + 前月までの借方・貸方 + 前日までの借方・貸方
        BigDecimal kariyen = BigDecimal.ZERO;
        BigDecimal kasiyen = BigDecimal.ZERO;
        if (znzanyen != null) {
            kariyen = kariyen.add(nullToZero(znzanyen.getZnzankariyen()));
            kasiyen = kasiyen.add(nullToZero(znzanyen.getZnzankasiyen()));
        }
        if (znjtzanyen != null) {
            kariyen = kariyen.add(nullToZero(znjtzanyen.getZnzanyenkari()));
            kasiyen = kasiyen.add(nullToZero(znjtzanyen.getZnzanyenkasi()));
        }
        // Example: an opening balance of 1000 with debits of 300 and credits of 100 gives 1200
        // when the two kinds match, and 800 when they differ.
        BigDecimal kurizan = calcZanyen(kariyen, kasiyen, kszanyen, kamokInfo);

        // 出力科目の判定
        if (!isOutputKamok(request, !ledgerList.isEmpty(), kurizan.signum() != 0)) {
            return;
        }

        if (ledgerList.isEmpty()) {
            // Seven blanks fill the date, slip type, slip number, counter account, description,
            // debit and credit columns, and the carried-forward balance goes in the balance
            // column. This gives 17 columns, the same as a detail record.
            List<String> record = createKamokRecord(request, bmnlvlInfo, kamokInfo, yosanyen, kurizan);
            for (int i = 0; i < 7; i++) {
                record.add("");
            }
            record.add(kurizan.toPlainString());
            csvDataList.add(record);
            return;
        }

        // The running balance starts from the carried-forward balance and is updated before each
        // record is built, so each record shows the balance after its line. For example, 1200 with
        // a debit of 50 gives 1250, and a following credit of 200 gives 1050, when the kinds
        // match.
        BigDecimal zanyen = kurizan;
        for (FindLedgerResponse ledger : ledgerList) {
            BigDecimal kari = BigDecimal.ZERO;
            BigDecimal kasi = BigDecimal.ZERO;
            // Any kind other than the debit constant is treated as a credit.
            if (KubunHojin.TAISYKKN_KARI.valueEquals(ledger.getTaisykkn())) {
                kari = nullToZero(ledger.getDnpyoyen());
            } else {
                kasi = nullToZero(ledger.getDnpyoyen());
            }
            zanyen = calcZanyen(kari, kasi, zanyen, kamokInfo);
            // Every detail record repeats the budget and the carried-forward balance in its fixed
            // columns.
            List<String> record = createKamokRecord(request, bmnlvlInfo, kamokInfo, yosanyen, kurizan);
            record.add(format(ledger.getDenpyody()));
            record.add(StringUtils.defaultString(ledger.getDnpsbtcd()));
            record.add(StringUtils.defaultString(ledger.getDenpyono()));
            record.add(StringUtils.defaultString(ledger.getAitunkamkcd()));
            record.add(StringUtils.defaultString(ledger.getMstekyo1()));
            record.add(kari.toPlainString());
            record.add(kasi.toPlainString());
            record.add(zanyen.toPlainString());
            csvDataList.add(record);
        }
    }

    /**
     * 出力科目（仕訳あり／残高あり／なし）の指定から、科目を出力するか判定します。
     *
     * @param request 出力条件
     * @param siwake 元帳明細がある場合true
     * @param zandak 繰越残高がある場合true
     * @return 出力する場合true
     */
    protected boolean isOutputKamok(GejiMotpRequest request, boolean siwake, boolean zandak) {
        // The three checks are tried in order, and only the first that applies counts. An account
        // with ledger lines is output only when the Siwake flag is true, even if the Zandak flag
        // is true. A null flag means the account is not output.
        if (siwake) {
            return Boolean.TRUE.equals(request.getStrkkmknSiwake());
        }
        if (zandak) {
            return Boolean.TRUE.equals(request.getStrkkmknZandak());
        }
        return Boolean.TRUE.equals(request.getStrkkmknNone());
    }

    /**
     * 科目単位の共通項目を持つレコードを作成します。
     */
    private List<String> createKamokRecord(GejiMotpRequest request, BmnlvlInfo bmnlvlInfo, KamokInfo kamokInfo,
            BigDecimal yosanyen, BigDecimal kurizan) {
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(request.getKaisyocd()));
        record.add(request.getKaikenen() == null ? "" : String.valueOf(request.getKaikenen()));
        record.add(format(request.getDenpyodyFrom()));
        record.add(format(request.getDenpyodyTo()));
        record.add(StringUtils.defaultString(bmnlvlInfo.getBlvnamR()));
        record.add(StringUtils.defaultString(kamokInfo.getKsinamR()));
        record.add(yosanyen.toPlainString());
        record.add(kurizan.toPlainString());
        return record;
    }

    /**
     * 残高計算を行います。貸借区分と残高増減区分が一致する場合は借方で増加します。
     *
     * @param kariyen 借方
     * @param kasiyen 貸方
     * @param znzanyen 残高
     * @param kamokInfo 科目情報
     * @return 残高
     */
    protected BigDecimal calcZanyen(BigDecimal kariyen, BigDecimal kasiyen, BigDecimal znzanyen, KamokInfo kamokInfo) {
        // StringUtils.equals is null-safe, so two null kinds count as equal and debits increase
        // the balance.
        if (StringUtils.equals(kamokInfo.getTaisykkn(), kamokInfo.getZanksnkn())) {
            return znzanyen.add(kariyen).subtract(kasiyen);
        }
        return znzanyen.add(kasiyen).subtract(kariyen);
    }

    private static BigDecimal nullToZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    private static String format(Date date) {
        // Dates are written as yyyy/MM/dd, and a null date becomes an empty column.
        return date == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GejiMotpRequest getRequest() {
        // The application request is cast, so a request of any other type fails here with
        // ClassCastException.
        return (GejiMotpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 会計共通DAOを取得します。
     * @return 会計共通DAO
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 会計共通DAO
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        this.kaikComDAO = kaikComDAO;
    }
}
