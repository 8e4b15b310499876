/*
 * Saves a calculation-item Code and its JMeisk detail rows through JkhnPrintTestSupport, then uses
 * KihnMscsAppService. findCodeHasMeisk lists items, findMscsWithKkvalByKsnkmkcd returns histories
 * as lists of KihnMscsKkvalResponse rows, and updateJMscs saves those lists once JKkval values are
 * attached. Before saving, the tests mark new rows ENTRY and changed rows UPDATE, and they expect
 * rows read back after a save to be DISPLAY. Item codes come from TestIds.unique with a letter
 * prefix, so each test reads only its own details.
 */
package com.belnonex.campus.system.jkcmn.kihn.mscs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kihn.mscs.app.KihnMscsAppService;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsKkvalResponse;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsRequest;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 明細値設定: a calculation item with details is found; with no values its details come back as entries,
 * and once saved as one displayed history carrying the detail's name.
 */
public class KihnMscsAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46etest"));
    }

    /**
     * Each detail is keyed by item code and detail code, named "明細" plus the detail code, given
     * its sort number and marked as shown.
     */
    private static JMeisk meisk(String ksnkmkcd, String kskmsycd, int sortNo) {
        JMeisk jmeisk = new JMeisk();
        jmeisk.setComp_id(new JMeiskPK(ksnkmkcd, kskmsycd));
        jmeisk.setKskmsnam("明細" + kskmsycd);
        jmeisk.setSortNo(sortNo);
        jmeisk.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        return jmeisk;
    }

    @Test
    public void detailValuesAreEnteredAndShownAsHistory() {
        KihnMscsAppService service = ApplicationServiceRegistry.getServiceObject(KihnMscsAppService.class);
        String ksnkmkcd = "C" + TestIds.unique(0, 100000, 1);
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), ksnkmkcd));
        code.setCodnamR("計算項目");
        code.setSortNo(1);
        // Detail "02" gets sort number 1 and "01" gets sort number 2, so the order expected below
        // follows sortNo rather than the code.
        JkhnPrintTestSupport.save(code, meisk(ksnkmkcd, "02", 1), meisk(ksnkmkcd, "01", 2));

        KihnMscsRequest request = new KihnMscsRequest();
        request.setKsnkmkcd(ksnkmkcd);
        List<KihnMscsResponse> codes = service.findCodeHasMeisk(request);
        assertEquals(1, codes.size());
        assertEquals("計算項目", codes.get(0).getCodnamR());

        // With no JKkval saved yet, there is one history whose rows are ENTRY with no value
        // attached, and "02" comes first.
        List<List<KihnMscsKkvalResponse>> histories = service.findMscsWithKkvalByKsnkmkcd(ksnkmkcd);
        assertEquals(1, histories.size());
        assertEquals("02", histories.get(0).get(0).getKskmsycd());
        assertEquals(KIHNMSCS_OPERATION_TYPE.ENTRY, histories.get(0).get(0).getOType());
        assertNull(histories.get(0).get(0).getJKkval());

        // the screen attaches a value with the entered start date to each entry
        int value = 100;
        for (KihnMscsKkvalResponse response : histories.get(0)) {
            JKkval jkkval = new JKkval();
            // Every value starts on 1 April 2020 and stays open to 31 December 9999, so together
            // they form one history.
            jkkval.setComp_id(new JKkvalPK(ksnkmkcd, response.getKskmsycd(), new GregorianCalendar(2020, 3, 1).getTime()));
            jkkval.setTekenddy(new GregorianCalendar(9999, 11, 31).getTime());
            jkkval.setAtaikn(KubunJkcmn.ATAI_KINGAKU.getValue());
            jkkval.setValue(BigDecimal.valueOf(value++));
            response.setJKkval(jkkval);
        }
        service.updateJMscs(histories);

        // After the save the single history comes back as DISPLAY rows. The first row still
        // carries 100, and its JKkval now holds the detail's name "明細02".
        histories = service.findMscsWithKkvalByKsnkmkcd(ksnkmkcd);
        assertEquals(1, histories.size());
        KihnMscsKkvalResponse first = histories.get(0).get(0);
        assertEquals(KIHNMSCS_OPERATION_TYPE.DISPLAY, first.getOType());
        assertEquals(100, first.getValue().intValue());
        assertEquals("明細02", first.getJKkval().getKskmsnam());
    }

    /** An item whose details are all hidden (表示区分 非表示) has nothing to open, so it is not listed. */
    @Test
    public void itemWithOnlyHiddenDetailsIsNotListed() {
        // Only a hidden detail exists, so findCodeHasMeisk returns no item for this code.
        String ksnkmkcd = "C" + TestIds.unique(0, 100000, 1);
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), ksnkmkcd));
        code.setSortNo(1);
        JMeisk hidden = meisk(ksnkmkcd, "01", 1);
        hidden.setHyoujikn(KubunCommon.HYOUJI_NO.getValue());
        JkhnPrintTestSupport.save(code, hidden);

        KihnMscsRequest request = new KihnMscsRequest();
        request.setKsnkmkcd(ksnkmkcd);
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(KihnMscsAppService.class).findCodeHasMeisk(request).size());
    }

    /** A 率 value takes up to 99999999.9999; a value of that size is saved with its four decimals. */
    @Test
    public void rateValueOfTheFieldsFullPrecisionIsSaved() {
        KihnMscsAppService service = ApplicationServiceRegistry.getServiceObject(KihnMscsAppService.class);
        String ksnkmkcd = "R" + TestIds.unique(0, 100000, 1);
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), ksnkmkcd));
        code.setCodnamR("\u8a08\u7b97\u9805\u76ee");
        code.setSortNo(1);
        JkhnPrintTestSupport.save(code, meisk(ksnkmkcd, "01", 1));
        List<List<KihnMscsKkvalResponse>> histories = service.findMscsWithKkvalByKsnkmkcd(ksnkmkcd);
        KihnMscsKkvalResponse response = histories.get(0).get(0);
        JKkval jkkval = new JKkval();
        jkkval.setComp_id(new JKkvalPK(ksnkmkcd, response.getKskmsycd(), new GregorianCalendar(2020, 3, 1).getTime()));
        jkkval.setTekenddy(new GregorianCalendar(9999, 11, 31).getTime());
        jkkval.setAtaikn(KubunJkcmn.ATAI_RITSU.getValue());
        // 99999999.9999 fills every digit of the stated range; compareTo overlooks only a
        // difference of scale, so any lost digit fails the check.
        jkkval.setValue(new BigDecimal("99999999.9999"));
        response.setJKkval(jkkval);
        service.updateJMscs(histories);
        assertEquals(0, new BigDecimal("99999999.9999").compareTo(
                service.findMscsWithKkvalByKsnkmkcd(ksnkmkcd).get(0).get(0).getValue()));
    }

    /**
     * A detail added after the first history has no value there; a new history copied from it (as 履歴追加 does)
     * ends the first history on the day before, and both are saved.
     */
    @Test
    public void newHistoryIsSavedAfterADetailWasAdded() {
        KihnMscsAppService service = ApplicationServiceRegistry.getServiceObject(KihnMscsAppService.class);
        String ksnkmkcd = "N" + TestIds.unique(0, 100000, 1);
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), ksnkmkcd));
        code.setSortNo(1);
        // Only detail "01" exists at the first save, so the first history holds one value, 100
        // from 1 April 2020.
        JkhnPrintTestSupport.save(code, meisk(ksnkmkcd, "01", 1));
        List<List<KihnMscsKkvalResponse>> histories = service.findMscsWithKkvalByKsnkmkcd(ksnkmkcd);
        JKkval first = new JKkval();
        first.setComp_id(new JKkvalPK(ksnkmkcd, "01", new GregorianCalendar(2020, 3, 1).getTime()));
        first.setTekenddy(new GregorianCalendar(9999, 11, 31).getTime());
        first.setAtaikn(KubunJkcmn.ATAI_KINGAKU.getValue());
        first.setValue(BigDecimal.valueOf(100));
        histories.get(0).get(0).setJKkval(first);
        service.updateJMscs(histories);
        // Detail "02" is added after that history was saved.
        JkhnPrintTestSupport.save(meisk(ksnkmkcd, "02", 2));

        // the screen copies each shown row into the new history and marks the shown ones for update
        histories = service.findMscsWithKkvalByKsnkmkcd(ksnkmkcd);
        List<KihnMscsKkvalResponse> added = new ArrayList<KihnMscsKkvalResponse>();
        // The loop reads getJKkval() of every row of the first history, "02" included, and the
        // assertion on its second row also expects an end date there.
        for (KihnMscsKkvalResponse shown : histories.get(0)) {
            JKkval copy = new JKkval();
            // Each copy starts on 1 April 2021 and takes the shown row's end date and value. The
            // shown row is then ended on 31 March 2021, the day before, and marked UPDATE.
            copy.setComp_id(new JKkvalPK(ksnkmkcd, shown.getKskmsycd(), new GregorianCalendar(2021, 3, 1).getTime()));
            copy.setTekenddy(shown.getJKkval().getTekenddy());
            copy.setValue(shown.getValue());
            added.add(new KihnMscsKkvalResponse(shown.getJMeisk(), copy, KIHNMSCS_OPERATION_TYPE.ENTRY));
            shown.getJKkval().setTekenddy(new GregorianCalendar(2021, 2, 31).getTime());
            shown.setOType(KIHNMSCS_OPERATION_TYPE.UPDATE);
        }
        // The copies, all ENTRY, are appended as a second history, and one updateJMscs call saves
        // both histories.
        histories.add(added);
        service.updateJMscs(histories);

        histories = service.findMscsWithKkvalByKsnkmkcd(ksnkmkcd);
        assertEquals(2, histories.size());
        // The first history's second row ("02") now ends on 31 March 2021, and the new history's
        // first row carries the copied 100.
        assertEquals(new GregorianCalendar(2021, 2, 31).getTime(), histories.get(0).get(1).getJKkval().getTekenddy());
        assertEquals(100, histories.get(1).get(0).getValue().intValue());
    }
}
