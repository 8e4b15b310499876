/*
 * Saves two people and checks which ones GtjiKnmtDAO returns through KnmtTestService for a given
 * year and processing day. Both have a staff record from 2020 with no end. One contract never ends
 * and the other ends on 2024-12-31; each query names one staff id.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmt;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.gtji.knmt.bean.GtjiKnmtResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 源泉徴収(年末調整)データ (GtjiKnmtDAO): the staff of the processing day whose contract runs into the
 * year are found, one given staff alone when asked; a contract that ended the year before is not.
 */
public class GtjiKnmtDAOTest {

    private static final Date D20200401 = DateUtil.convertStringToDate("2020/04/01");
    private static final Date D20241231 = DateUtil.convertStringToDate("2024/12/31");
    private static final Date D20251210 = DateUtil.convertStringToDate("2025/12/10");

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiKnmt");
    }

    /**
     * Builds person, staff and contract rows for one id; only the contract end date varies.
     */
    private static Object[] staff(int id, Date keienddy) {
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        JKysyk jkysyk = new JKysyk();
        jkysyk.setComp_id(new JKysykPK(id, D20200401));
        jkysyk.setTekenddy(DateUtil.getMaximumDate());
        jkysyk.setKojinId(id);
        jkysyk.setKysykNo("T" + id);
        JKeyak jkeyak = new JKeyak();
        jkeyak.setComp_id(new JKeyakPK(id, 1));
        jkeyak.setKojinId(id);
        jkeyak.setKeisttdy(D20200401);
        jkeyak.setKeienddy(keienddy);
        return new Object[] {jjnkjn, jkysyk, jkeyak};
    }

    @Test
    public void staffOfTheYearAreFound() {
        KnmtTestService service = ApplicationServiceRegistry.getServiceObject(KnmtTestService.class);
        int id = TestIds.unique(940000, 25000, 2);
        JkhnPrintTestSupport.save(staff(id, DateUtil.getMaximumDate()));
        JkhnPrintTestSupport.save(staff(id + 1, D20241231));

        // For year 2025 on 2025-12-10, id's open-ended contract is found.
        List<GtjiKnmtResponse> list = service.find("2025", D20251210, id);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(id), list.get(0).getKojinId());
        // id + 1's contract ended on 2024-12-31, before the 2025 year, so nothing is returned.
        assertEquals(0, service.find("2025", D20251210, id + 1).size());
        // Asked for 2024 on 2024-12-31, the same person is found, since the contract lasts to that
        // day.
        assertEquals(1, service.find("2024", D20241231, id + 1).size());
    }
}
