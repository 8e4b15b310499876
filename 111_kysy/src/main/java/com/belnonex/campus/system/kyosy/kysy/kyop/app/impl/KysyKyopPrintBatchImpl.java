/*
 * Teacher roster print batch: counting and searching go to KysyKyopDAO, and createRecord turns
 * each KysyKyopResponse into one CSV record of 18 columns in the order of the add calls. Code
 * columns become names through codeName and the department name comes from the department utility
 * service. Every other column passes through defaultString, so a null value becomes an empty cell.
 */
package com.belnonex.campus.system.kyosy.kysy.kyop.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.kysy.kyop.app.KysyKyopPrintBatch;
import com.belnonex.campus.system.kyosy.kysy.kyop.bean.KysyKyopResponse;
import com.belnonex.campus.system.kyosy.kysy.kyop.dao.KysyKyopDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 教員名簿印刷バッチの実装クラス。
 * 出力条件に該当する教員を1人1行として帳票CSVに出力します。
 */
public class KysyKyopPrintBatchImpl extends AbstractKysyMeiboPrintBatch<KysyKyopResponse> implements KysyKyopPrintBatch {

    /** 教員名簿DAO */
    private KysyKyopDAO kysyKyopDAO;

    /** {@inheritDoc} */
    @Override
    protected Integer countList(KyosyKyosyokuinRequest request) {
        return getKysyKyopDAO().countKyosyKyoinList(request);
    }

    /** {@inheritDoc} */
    @Override
    protected List<KysyKyopResponse> findList(KyosyKyosyokuinRequest request) {
        return getKysyKyopDAO().findKyosyKyoinList(request);
    }

    /**
     * 教員名簿の1人分の帳票CSVのレコードを作ります。
     * 列: 帳票タイトル、職員番号、所属名、氏名、氏名(カナ)、身分、役職1～3、郵便番号、住所1～4、電話番号、FAX番号、携帯番号1、携帯番号2
     */
    @Override
    protected List<String> createRecord(KysyKyopResponse response) {
        List<String> record = new ArrayList<String>();
        // The print title is repeated as the first column of every record.
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(response.getStaffNo()));
        // The department name is resolved from the setti code and all five department codes of the
        // response; a null name becomes an empty cell.
        record.add(StringUtils.defaultString(getSyozkUtilityService().getSzknamC(response.getSettiCd(), response.getSyozkcd1(),
                response.getSyozkcd2(), response.getSyozkcd3(), response.getSyozkcd4(), response.getSyozkcd5())));
        record.add(StringUtils.defaultString(response.getShimeiC()));
        record.add(StringUtils.defaultString(response.getShimeiK()));
        // Status and the three position codes go through codeName, so a blank code gives an empty
        // cell instead of a lookup.
        record.add(codeName(KubunCommon.CODE_KYOUINMIBUN, response.getMibunCd()));
        record.add(codeName(KubunCommon.CODE_KYOSYOYAKUSYOKU, response.getKsyakcd1()));
        record.add(codeName(KubunCommon.CODE_KYOSYOYAKUSYOKU, response.getKsyakcd2()));
        record.add(codeName(KubunCommon.CODE_KYOSYOYAKUSYOKU, response.getKsyakcd3()));
        // Address and phone columns are empty for staff without a print address, because the DAO
        // leaves those response fields unset.
        record.add(StringUtils.defaultString(response.getZipCd()));
        record.add(StringUtils.defaultString(response.getJyusyo1()));
        record.add(StringUtils.defaultString(response.getJyusyo2()));
        record.add(StringUtils.defaultString(response.getJyusyo3()));
        record.add(StringUtils.defaultString(response.getJyusyo4()));
        record.add(StringUtils.defaultString(response.getPhoneNo()));
        record.add(StringUtils.defaultString(response.getFaxNo()));
        record.add(StringUtils.defaultString(response.getMPhone1()));
        record.add(StringUtils.defaultString(response.getMPhone2()));
        return record;
    }

    public KysyKyopDAO getKysyKyopDAO() {
        return kysyKyopDAO;
    }

    @DAO
    public void setKysyKyopDAO(KysyKyopDAO kysyKyopDAO) {
        this.kysyKyopDAO = kysyKyopDAO;
    }
}
