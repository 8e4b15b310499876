/*
 * Saves values for two details of one item through KihnMsksAppService.updateJKkvalList. It reads
 * them back with findMsksWithKkvalByKsnkmkcd as histories grouped by start date. A second update
 * then relies on each row's operation type to decide what happens to it. The grouping passed to
 * that update does not follow the periods, and the result still does.
 */
package com.belnonex.campus.system.jkcmn.kihn.msks;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kihn.msks.app.KihnMsksAppService;
import com.belnonex.campus.system.jkcmn.kihn.msks.bean.KihnMsksResponse;
import com.belnonex.campus.system.jkcmn.kihn.msks.bean.KihnMsksResponse.MSKSRESPONSE_OPERATION_TYPE;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 科目値マスタ設定: values entered in two periods come back as two histories; update and delete follow the
 * operation type of each row.
 */
public class KihnMsksAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46etest"));
    }

    /**
     * Builds one value row for a detail and period, named by its detail code and tagged ENTRY. The
     * first update stores rows tagged this way.
     */
    private static KihnMsksResponse entry(String ksnkmkcd, String kskmsycd, Date teksttdy, Date tekenddy, int value) {
        JKkval jkkval = new JKkval();
        jkkval.setComp_id(new JKkvalPK(ksnkmkcd, kskmsycd, teksttdy));
        jkkval.setTekenddy(tekenddy);
        jkkval.setKskmsnam(kskmsycd);
        jkkval.setValue(BigDecimal.valueOf(value));
        return new KihnMsksResponse(jkkval, MSKSRESPONSE_OPERATION_TYPE.ENTRY);
    }

    @Test
    public void valuesAreGroupedByPeriodAndUpdatedByType() {
        KihnMsksAppService service = ApplicationServiceRegistry.getServiceObject(KihnMsksAppService.class);
        String ksnkmkcd = "M" + TestIds.unique(0, 100000, 1);
        Date d2020 = new GregorianCalendar(2020, 3, 1).getTime();
        Date d2021 = new GregorianCalendar(2021, 3, 1).getTime();
        Date end2020 = new GregorianCalendar(2021, 2, 31).getTime();
        Date d9999 = new GregorianCalendar(9999, 11, 31).getTime();
        // Detail rows for "01" and "02" are stored before any value refers to them.
        JkhnPrintTestSupport.save(new JMeisk(new JMeiskPK(ksnkmkcd, "01"), "01", "1"),
                new JMeisk(new JMeiskPK(ksnkmkcd, "02"), "02", "1"));
        // For 2020, "02" is 20 and "01" is 10, ending 31 March 2021; for 2021, "01" is 11 and
        // open-ended. Within 2020 they are given out of detail order.
        List<KihnMsksResponse> created = Arrays.asList(entry(ksnkmkcd, "02", d2020, end2020, 20),
                entry(ksnkmkcd, "01", d2020, end2020, 10), entry(ksnkmkcd, "01", d2021, d9999, 11));
        List<List<KihnMsksResponse>> update = new ArrayList<List<KihnMsksResponse>>();
        update.add(new ArrayList<KihnMsksResponse>(created));
        service.updateJKkvalList(update);

        List<List<KihnMsksResponse>> histories = service.findMsksWithKkvalByKsnkmkcd(ksnkmkcd);
        // Two histories by start date. The 2020 one holds both values with "01" first, and the
        // 2021 one holds only "01"=11.
        assertEquals(2, histories.size());
        assertEquals(2, histories.get(0).size());
        assertEquals("01", histories.get(0).get(0).getKskmsycd());
        assertEquals(11, histories.get(1).get(0).getValue().intValue());

        // "01" of 2020 gets 15 and UPDATE, and "02" of 2020 is marked DELETE.
        KihnMsksResponse changed = histories.get(0).get(0);
        changed.getJKkval().setValue(BigDecimal.valueOf(15));
        changed.setOType(MSKSRESPONSE_OPERATION_TYPE.UPDATE);
        KihnMsksResponse deleted = histories.get(0).get(1);
        deleted.setOType(MSKSRESPONSE_OPERATION_TYPE.DELETE);
        update = new ArrayList<List<KihnMsksResponse>>();
        // The deleted row sits alone in one group. The changed row shares a group with the 2021
        // row, which keeps the type it was read with.
        update.add(Arrays.asList(deleted));
        update.add(Arrays.asList(changed, histories.get(1).get(0)));
        service.updateJKkvalList(update);

        histories = service.findMsksWithKkvalByKsnkmkcd(ksnkmkcd);
        // The 2020 history keeps only "01", now 15.
        assertEquals(1, histories.get(0).size());
        assertEquals(15, histories.get(0).get(0).getValue().intValue());
    }
}
