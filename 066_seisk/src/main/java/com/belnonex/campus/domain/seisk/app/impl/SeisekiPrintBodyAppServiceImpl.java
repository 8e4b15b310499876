/*
 * Fetches subject rows and SeisekiPrintSyutokResponse rows through SeisekiPrintBodyDAO, which must
 * be set with setSeisekiBodyDAO before any call. The Gakse overload copies the student into a
 * SeisekiGakseRequest, adds flags from the UserManager environment and returns the DAO rows as
 * they are. The request overload can instead collapse the rows. Adjacent rows that share
 * curriculum, subject-type and subject codes form a group. In each group, every row whose syutokkn
 * equals SYUTOKU_MITOMENAI is kept, and of the rest only the best one by compareSeiseki survives;
 * the kept rows are then re-sorted by compareKamoku.
 */
package com.belnonex.campus.domain.seisk.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.seisk.app.SeisekiPrintBodyAppService;
import com.belnonex.campus.domain.seisk.bean.SeisekiGakseRequest;
import com.belnonex.campus.domain.seisk.bean.SeisekiPrintKamokMergedResponse;
import com.belnonex.campus.domain.seisk.bean.SeisekiPrintKamokResponse;
import com.belnonex.campus.domain.seisk.bean.SeisekiPrintSyutokResponse;
import com.belnonex.campus.domain.seisk.dao.SeisekiPrintBodyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SeisekiPrintBodyAppServiceImpl implements SeisekiPrintBodyAppService {

    /**
     * Environment keys read by setUserManagerPropertyes.
     */
    private static final String RISYUNEN = "risyunen";
    private static final String SEISEKIINJFLG = "seisekiInjflg";

    private static final String RISYUINCLUDEFLG = "risyuIncludeflg";
    /**
     * Substituted for a null syutokkn in compareSeiseki, so such rows sort as if they held this
     * string.
     */
    private static final String SYUTOKU_MITEI = "1.X";
    /**
     * Multiplier that flips an ascending compareTo result, making the later keys of compareSeiseki
     * descending.
     */
    private static final int DESC = -1;
    private SeisekiPrintBodyDAO seisekiBodyDAO;

    /**
     * Builds the request from the student's properties and the environment and returns the DAO
     * rows unchanged; no grouping happens on this path, and syomeiInjiFlg is always true.
     */
    @Override
    public List<SeisekiPrintKamokResponse> findSeisekiKamokList(Gakse gakse, boolean notInjiRisyuKamoku)
            throws IllegalArgumentException {
        SeisekiGakseRequest request = new SeisekiGakseRequest();
        PropertyUtil.copyProperty(request, gakse);
        request.setNotInjiRisyuKamokFlg(notInjiRisyuKamoku);
        request.setSyomeiInjiFlg(true);
        setUserManagerPropertyes(request);

        return getSeisekiBodyDAO().findSeisekiKamokList(request);
    }

    /**
     * seisekiInjFlg comes from UNYOU_KINOU when that section has the key, otherwise from
     * UNYOU_GAKUMU; risyunen is always read from UNYOU_GAKUMU. risyuIncludeFlg only records
     * whether the key exists under UNYOU_KINOU, so a present key turns it on whatever its value.
     */
    protected void setUserManagerPropertyes(SeisekiGakseRequest request) {
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, SEISEKIINJFLG)) {
            request.setSeisekiInjFlg(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, SEISEKIINJFLG));
        } else {
            request.setSeisekiInjFlg(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, SEISEKIINJFLG));
        }
        request.setRisyunen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, RISYUNEN));
        request.setRisyuIncludeFlg(UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, RISYUINCLUDEFLG));
    }

    /**
     * Adds no environment values to the caller's request. When injiKamokuFlg is set, the rows are
     * reduced to one best graded row per subject group plus all SYUTOKU_MITOMENAI rows.
     */
    @Override
    public List<SeisekiPrintKamokResponse> findSeisekiKamokList(SeisekiGakseRequest request)
            throws IllegalArgumentException {
        List<SeisekiPrintKamokResponse> kamokResponseList = getSeisekiBodyDAO().findSeisekiKamokList(request);

        if (request.isInjiKamokuFlg()) {
            kamokResponseList = getHighestSeisekiKamokList(kamokResponseList);
        }

        return kamokResponseList;
    }

    @Override
    public List<SeisekiPrintSyutokResponse> findSyutok(Gakse gakse) throws IllegalArgumentException {
        return getSeisekiBodyDAO().findSyutok(gakse);
    }

    /**
     * Groups only adjacent rows, so the DAO order must keep the rows of one curriculum, subject
     * type and subject together. A matching row that reappears after another subject starts a
     * second group and yields a second output block; for example, codes A, A, B, A give groups [A,
     * A], [B], [A]. An empty input returns an empty list.
     */
    protected List<SeisekiPrintKamokResponse> getHighestSeisekiKamokList(List<SeisekiPrintKamokResponse> seisekiKamokList) {
        List<SeisekiPrintKamokResponse> returnList = new ArrayList<SeisekiPrintKamokResponse>();
        SeisekiPrintKamokMergedResponse mergedKamok = new SeisekiPrintKamokMergedResponse();
        
        for (SeisekiPrintKamokResponse kamok : seisekiKamokList) {

            // A row that does not match closes the current group, which is written out before a
            // fresh group takes this row.
            if (!mergedKamok.accept(kamok)) {
                addOutputSeisekiKamok(mergedKamok, returnList);
                mergedKamok = new SeisekiPrintKamokMergedResponse();
            }

            mergedKamok.add(kamok);
        }

        // Flushes the last group, which the loop never closes; the check skips it when no row was
        // ever added.
        if (mergedKamok.getBaseResponse() != null) {
            addOutputSeisekiKamok(mergedKamok, returnList);
        }

        return returnList;
    }

    protected void addOutputSeisekiKamok(final SeisekiPrintKamokMergedResponse mergedKamok,
            final List<SeisekiPrintKamokResponse> returnList) {
        List<SeisekiPrintKamokResponse> misyutokuList = new ArrayList<SeisekiPrintKamokResponse>();
        List<SeisekiPrintKamokResponse> seisekiKamokList = new ArrayList<SeisekiPrintKamokResponse>();

        for (SeisekiPrintKamokResponse kamoku : mergedKamok.getAll()) {

            // Rows whose syutokkn equals SYUTOKU_MITOMENAI are all kept and never compete for the
            // single best slot.
            if (KubunKyomu.SYUTOKU_MITOMENAI.valueEquals(kamoku.getSyutokkn())) {
                misyutokuList.add(kamoku);
                continue;
            }

            seisekiKamokList.add(kamoku);
        }

        // After sorting, index 0 is the best remaining row. Example: two rows with equal syutokkn
        // and seisekkn and tokuten 80 and 65 leave only the 80 row.
        sortSeiseki(seisekiKamokList);
        if (!seisekiKamokList.isEmpty()) {
            misyutokuList.add(seisekiKamokList.get(0));
        }

        // The kept rows are re-sorted by subject keys, so the output order does not depend on the
        // split above.
        sortKamoku(misyutokuList);
        returnList.addAll(misyutokuList);
    }

    protected void sortSeiseki(List<SeisekiPrintKamokResponse> kamokList) {
        Collections.sort(kamokList, new Comparator<SeisekiPrintKamokResponse>() {
            public int compare(SeisekiPrintKamokResponse targetRisyu, SeisekiPrintKamokResponse reservedRisyu) {
                return compareSeiseki(targetRisyu, reservedRisyu);
            }
        });
    }

    /**
     * Orders syutokkn (null read as SYUTOKU_MITEI) and seisekkn ascending, then tokuten, risyunen,
     * semekikn and kikankn descending. seisekkn, risyunen, semekikn and kikankn are dereferenced
     * directly, so each must be non-null.
     */
    protected int compareSeiseki(SeisekiPrintKamokResponse targetRisyu, SeisekiPrintKamokResponse reservedRisyu) {
        String targetSyutokkn = targetRisyu.getSyutokkn();
        String targetSeisekkn = targetRisyu.getSeisekkn();
        Integer targetTokuten = targetRisyu.getTokuten();
        Integer targetRisyunen = targetRisyu.getRisyunen();
        String targetSemekikn = targetRisyu.getSemekikn();
        String targetKikankn = targetRisyu.getKikankn();

        String reservedSyutokkn = reservedRisyu.getSyutokkn();
        String reservedSeisekkn = reservedRisyu.getSeisekkn();
        Integer reservedTokuten = reservedRisyu.getTokuten();
        Integer reservedRisyunen = reservedRisyu.getRisyunen();
        String reservedSemekikn = reservedRisyu.getSemekikn();
        String reservedKikankn = reservedRisyu.getKikankn();

        int result;

        result = ((String) ValueUtil.convertWhenNull(targetSyutokkn, SYUTOKU_MITEI))
                .compareTo((String) ValueUtil.convertWhenNull(reservedSyutokkn, SYUTOKU_MITEI));

        if (result != 0) {
            return result;
        }

        result = targetSeisekkn.compareTo(reservedSeisekkn);

        if (result != 0) {
            return result;
        }

        // A null score counts as 0, so it ranks after any positive score. Example: 80 vs 65 gives
        // compareTo 1, times DESC is -1, so the 80 row comes first.
        result = nullToZero(targetTokuten).compareTo(nullToZero(reservedTokuten));

        if (result != 0) {
            return result * DESC;
        }

        result = targetRisyunen.compareTo(reservedRisyunen);

        if (result != 0) {
            return result * DESC;
        }

        result = targetSemekikn.compareTo(reservedSemekikn);

        if (result != 0) {
            return result * DESC;
        }

        return targetKikankn.compareTo(reservedKikankn) * DESC;
    }

    protected void sortKamoku(List<SeisekiPrintKamokResponse> kamokList) {
        Collections.sort(kamokList, new Comparator<SeisekiPrintKamokResponse>() {
            public int compare(SeisekiPrintKamokResponse targetRisyu, SeisekiPrintKamokResponse reservedRisyu) {
                return compareKamoku(targetRisyu, reservedRisyu);
            }
        });
    }

    /**
     * Orders fully ascending by sortNo, bunyacd, crkmrSortNo, kamsyucd, kamokucd, risyunen,
     * semekikn, kikankn, kkikancd and kougicd. None of these keys is null-guarded, so each must be
     * set on every row.
     */
    protected int compareKamoku(SeisekiPrintKamokResponse targetRisyu, SeisekiPrintKamokResponse reservedRisyu) {
        Integer targetSortNo = targetRisyu.getSortNo();
        String targetBunyacd = targetRisyu.getBunyacd();
        Integer targetCrkmrSortNo = targetRisyu.getCrkmrSortNo();
        String targetKamsyucd = targetRisyu.getKamsyucd();
        String targetKamokucd = targetRisyu.getKamokucd();

        Integer targetRisyunen = targetRisyu.getRisyunen();
        String targetSemekikn = targetRisyu.getSemekikn();
        String targetKikankn = targetRisyu.getKikankn();
        String targetKkikancd = targetRisyu.getKkikancd();
        String targetKougicd = targetRisyu.getKougicd();

        Integer reservedSortNo = reservedRisyu.getSortNo();
        String reservedBunyacd = reservedRisyu.getBunyacd();
        Integer reservedCrkmrSortNo = reservedRisyu.getCrkmrSortNo();
        String reservedKamsyucd = reservedRisyu.getKamsyucd();
        String reservedKamokucd = reservedRisyu.getKamokucd();

        Integer reservedRisyunen = reservedRisyu.getRisyunen();
        String reservedSemekikn = reservedRisyu.getSemekikn();
        String reservedKikankn = reservedRisyu.getKikankn();
        String reservedKkikancd = reservedRisyu.getKkikancd();
        String reservedKougicd = reservedRisyu.getKougicd();

        int result;

        result = targetSortNo.compareTo(reservedSortNo);

        if (result != 0) {
            return result;
        }

        result = targetBunyacd.compareTo(reservedBunyacd);

        if (result != 0) {
            return result;
        }

        result = targetCrkmrSortNo.compareTo(reservedCrkmrSortNo);

        if (result != 0) {
            return result;
        }

        result = targetKamsyucd.compareTo(reservedKamsyucd);

        if (result != 0) {
            return result;
        }

        result = targetKamokucd.compareTo(reservedKamokucd);

        if (result != 0) {
            return result;
        }

        result = targetRisyunen.compareTo(reservedRisyunen);

        if (result != 0) {
            return result;
        }

        result = targetSemekikn.compareTo(reservedSemekikn);

        if (result != 0) {
            return result;
        }

        result = targetKikankn.compareTo(reservedKikankn);

        if (result != 0) {
            return result;
        }

        result = targetKkikancd.compareTo(reservedKkikancd);

        if (result != 0) {
            return result;
        }

        return targetKougicd.compareTo(reservedKougicd);
    }

    protected Integer nullToZero(Integer value) {
        return (Integer) ValueUtil.convertWhenNull(value, 0);
    }

    public SeisekiPrintBodyDAO getSeisekiBodyDAO() {
        return seisekiBodyDAO;
    }

    /**
     * The DAO is held only in this field, and every query reads it through getSeisekiBodyDAO, so
     * it must be set before the first call.
     */
    @DAO
    public void setSeisekiBodyDAO(SeisekiPrintBodyDAO seisekiBodyDAO) {
        this.seisekiBodyDAO = seisekiBodyDAO;
    }
}
