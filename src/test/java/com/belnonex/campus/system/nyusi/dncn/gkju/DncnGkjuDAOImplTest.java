/*
 * Seeds one application with authentication values and two exam-kind rows for its department.
 * Inside the helper thread, it checks that the DAO reports the application as existing and returns
 * one row per exam kind, each carrying the application id and that kind's selection-output flag.
 * Changing only the exam number then gives false and an empty list. All data is inserted before
 * the Runnable runs, so the DAO reads rows that are already in place.
 */
package com.belnonex.campus.system.nyusi.dncn.gkju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.system.nyusi.dncn.DncnDAOTestSupport;
import com.belnonex.campus.system.nyusi.dncn.DncnTestData;
import com.belnonex.campus.system.nyusi.dncn.gkju.bean.DncnGkjuCheckRequest;
import com.belnonex.campus.system.nyusi.dncn.gkju.bean.DncnGkjuSgnjyResponse;
import com.belnonex.campus.system.nyusi.dncn.gkju.dao.impl.DncnGkjuDAOImpl;

import java.util.List;

import org.junit.Test;

/**
 * 辞退者データ取込の出願情報: the application is found by exam number and authentication numbers, with the
 * selection-output flag of each exam kind of its department; an unknown number finds nothing.
 */
public class DncnGkjuDAOImplTest {

    @Test
    public void applicationIsFoundWithTheFlagsOfItsExamKinds() throws Throwable {
        // Declared final because the anonymous Runnable below captures it, and anonymous classes
        // may only capture final locals.
        final DncnTestData data = new DncnTestData();
        final String jyukenno = "G" + data.nyusedcd;
        final int siganId = data.sgnjy(jyukenno, "\u6c0f\u540d", "\u30b7\u30e1\u30a4");
        // The authentication number ("N" plus code) and kanji number given here are the same
        // values the request sends below, which is what lets the lookup match.
        DncnDAOTestSupport.dnc(data, siganId, "N" + data.nyusedcd, "\u6f22" + data.nyusedcd, "1");
        // Kind 2 (flag 0) is inserted before kind 1 (flag 1). The assertions expect kind 1 first,
        // so the expected order does not come from insertion order.
        for (String[] nyksy : new String[][] {{"2", "0"}, {"1", "1"}}) {
            DncnTestData.sql("INSERT INTO N_NYKSYTBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, SIKENKN, SKNSYFLG, UPDATENO) VALUES ("
                    + data.nyusinen + ", '" + data.nyusedcd + "', '" + data.nyugabcd + "', '" + data.nyugakcd + "', '"
                    + nyksy[0] + "', '" + nyksy[1] + "', 1)");
        }
        DncnDAOTestSupport.inOwnThread(new Runnable() {
            public void run() {
                DncnGkjuDAOImpl dao = DncnDAOTestSupport.dao(new DncnGkjuDAOImpl());
                DncnGkjuCheckRequest request = new DncnGkjuCheckRequest();
                request.setNyusinen(data.nyusinen);
                request.setJyukenno(jyukenno);
                request.setDncjknno("N" + data.nyusedcd);
                request.setDncsknkj("\u6f22" + data.nyusedcd);
                assertTrue(dao.findSyutugan(request));
                List<DncnGkjuSgnjyResponse> list = dao.findSgnjy(request);
                assertEquals(2, list.size());
                // Boxing the int with Integer.valueOf makes assertEquals compare two Integer
                // objects by value, matching the getter's type.
                assertEquals(Integer.valueOf(siganId), list.get(0).getSiganId());
                assertEquals("1", list.get(0).getSikenkn());
                assertEquals("1", list.get(0).getSknsyflg());
                assertEquals("0", list.get(1).getSknsyflg());

                // Only the exam number changes and the authentication values still match, so the
                // false result and empty list show the exam number is part of both lookups.
                request.setJyukenno("Z" + data.nyusedcd);
                assertFalse(dao.findSyutugan(request));
                assertEquals(0, dao.findSgnjy(request).size());
            }
        });
    }
}
