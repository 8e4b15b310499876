/*
 * Calls SiknKhybDAOImpl directly to list the report items of a department's applicants and to ask
 * whether scores exist for an exam kind. Two applications get report items through plain SQL, and
 * the DAO is then built and run inside DncnDAOTestSupport.inOwnThread. Between the two runs, group
 * tables and one score are inserted, so the second run sees isExistNysei turn true both by exam
 * system and by group.
 */
package com.belnonex.campus.system.nyusi.sikn.khyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.system.nyusi.dncn.DncnDAOTestSupport;
import com.belnonex.campus.system.nyusi.sikn.SiknTestData;
import com.belnonex.campus.system.nyusi.sikn.khyb.dao.impl.SiknKhybDAOImpl;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * 成績登録の調査書と登録済み成績: the report items of the department's applicants are found in exam-number
 * order; registered scores are seen for their exam kind, by exam system or by its group.
 */
public class SiknKhybDAOImplTest {

    @Test
    public void reportItemsAndRegisteredScoresOfTheDepartment() throws Throwable {
        final SiknTestData data = new SiknTestData();
        // first gets the exam number starting K2 and second the one starting K1, so exam-number
        // order puts second ahead of first although it was created later.
        final int first = data.sgnjy(data.kojin("\u4e00"), data.nyusedcd, "K2" + data.nyusedcd, "2");
        final int second = data.sgnjy(data.kojin("\u4e8c"), data.nyusedcd, "K1" + data.nyusedcd, "2");
        // second's items are inserted 02 before 01, so the expected 01, 02 order comes from the
        // query and not from insertion order.
        SiknTestData.sql("INSERT INTO N_KOUTYTBL (SIGAN_ID, KTYOSACD, HYOTEI, UPDATENO) VALUES (" + first + ", '01', 4.5, 1)");
        SiknTestData.sql("INSERT INTO N_KOUTYTBL (SIGAN_ID, KTYOSACD, HYOTEI, UPDATENO) VALUES (" + second + ", '02', 3.2, 1)");
        SiknTestData.sql("INSERT INTO N_KOUTYTBL (SIGAN_ID, KTYOSACD, HYOTEI, UPDATENO) VALUES (" + second + ", '01', 3.8, 1)");
        DncnDAOTestSupport.inOwnThread(new Runnable() {
            public void run() {
                SiknKhybDAOImpl dao = DncnDAOTestSupport.dao(new SiknKhybDAOImpl());
                FindSgnjyListRequest request = new FindSgnjyListRequest();
                request.setNyusinen(data.nyusinen);
                request.setNyusedcds(new String[] {data.nyusedcd});
                request.setNyugabcd(data.nyugabcd);
                request.setNyugakcd(data.nyugakcd);
                // Three items in all: second's 01 and 02, then first's 01 with 4.5.
                assertEquals(Integer.valueOf(3), dao.countKoutyList(request));
                List<NKouty> list = dao.findKoutyList(request);
                assertEquals(3, list.size());
                assertEquals(Integer.valueOf(second), list.get(0).getComp_id().getSiganId());
                assertEquals("01", list.get(0).getComp_id().getKtyosacd());
                assertEquals("02", list.get(1).getComp_id().getKtyosacd());
                // compareTo ignores scale, so a stored 4.50 still matches 4.5.
                assertEquals(0, new BigDecimal("4.5").compareTo(list.get(2).getHyotei()));

                FindNykeiInfoRequest nykei = new FindNykeiInfoRequest();
                nykei.setNyusinen(data.nyusinen);
                nykei.setNyusedcd(data.nyusedcd);
                nykei.setSikenkn(data.sikenkn);
                // No score has been inserted yet, so nothing exists for the exam kind.
                assertFalse(dao.isExistNysei(nykei));
            }
        });
        // Creates a group named G plus the exam system code with the exam system as its only
        // member, so a group lookup reaches the score inserted next.
        SiknTestData.sql("INSERT INTO N_SDGRPTBL (NYUSINEN, SEDGRPCD, GRPNAM_C) VALUES (" + data.nyusinen + ", 'G"
                + data.nyusedcd + "', '\u30b0\u30eb\u30fc\u30d7')");
        SiknTestData.sql("INSERT INTO N_SDGRKTBL (NYUSINEN, SEDGRPCD, NYUSEDCD) VALUES (" + data.nyusinen + ", 'G"
                + data.nyusedcd + "', '" + data.nyusedcd + "')");
        SiknTestData.sql("INSERT INTO N_NYSEITBL (SIGAN_ID, SIKENKN, NYUKAMCD, SOTEN, UPDATENO) VALUES (" + first
                + ", '" + data.sikenkn + "', 'K01', 80, 1)");
        DncnDAOTestSupport.inOwnThread(new Runnable() {
            public void run() {
                SiknKhybDAOImpl dao = DncnDAOTestSupport.dao(new SiknKhybDAOImpl());
                FindNykeiInfoRequest nykei = new FindNykeiInfoRequest();
                nykei.setNyusinen(data.nyusinen);
                nykei.setNyusedcd(data.nyusedcd);
                nykei.setSikenkn(data.sikenkn);
                // first's score under data.sikenkn is found by exam system; exam kind 9 has none.
                assertTrue(dao.isExistNysei(nykei));
                nykei.setSikenkn("9");
                assertFalse(dao.isExistNysei(nykei));

                nykei.setSikenkn(data.sikenkn);
                // With the exam system cleared, the lookup goes through the group, and a group
                // code that was never inserted finds nothing.
                nykei.setNyusedcd(null);
                nykei.setSedgrpcd("G" + data.nyusedcd);
                assertTrue(dao.isExistNysei(nykei));
                nykei.setSedgrpcd("X" + data.nyusedcd);
                assertFalse(dao.isExistNysei(nykei));
            }
        });
    }
}
