/*
 * Seeds an application with authentication values, plus a centre-exam row for its department with
 * centre codes C1 and G1. It then checks that findSgnjy returns the application id with and
 * without those centre codes in the request. A centre faculty code with no row, or a wrong kanji
 * number, makes the method return null. The request object is reused, and each step changes one
 * field and restores it before the next check.
 */
package com.belnonex.campus.system.nyusi.dncn.sjdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.system.nyusi.dncn.DncnDAOTestSupport;
import com.belnonex.campus.system.nyusi.dncn.DncnTestData;
import com.belnonex.campus.system.nyusi.dncn.sjdu.bean.DncnSjduSgnjyRequest;
import com.belnonex.campus.system.nyusi.dncn.sjdu.dao.impl.DncnSjduDAOImpl;

import org.junit.Test;

/**
 * 出願条件データ取込の出願情報: the application is found by exam number and authentication numbers, within
 * the centre university/faculty of its department's centre exam when they are given; others find nothing.
 */
public class DncnSjduDAOImplTest {

    @Test
    public void applicationIsFoundByNumbersAndCentreCodes() throws Throwable {
        final DncnTestData data = new DncnTestData();
        final String jyukenno = "S" + data.nyusedcd;
        final int siganId = data.sgnjy(jyukenno, "\u6c0f\u540d", "\u30b7\u30e1\u30a4");
        DncnDAOTestSupport.dnc(data, siganId, "N" + data.nyusedcd, "\u6f22" + data.nyusedcd, "1");
        // This centre row is the only one for the department, so C1/G1 match and any other centre
        // faculty code does not.
        DncnTestData.sql("INSERT INTO N_CESSTTBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, CENDAICD, CENGABCD, UPDATENO) VALUES ("
                + data.nyusinen + ", '" + data.nyusedcd + "', '" + data.nyugabcd + "', '" + data.nyugakcd + "', 'C1', 'G1', 1)");
        DncnDAOTestSupport.inOwnThread(new Runnable() {
            public void run() {
                DncnSjduDAOImpl dao = DncnDAOTestSupport.dao(new DncnSjduDAOImpl());
                DncnSjduSgnjyRequest request = new DncnSjduSgnjyRequest();
                request.setNyusinen(data.nyusinen);
                request.setJyukenno(jyukenno);
                request.setDncjknno("N" + data.nyusedcd);
                request.setDncsknkj("\u6f22" + data.nyusedcd);
                // No centre codes are set yet and the application is still found, so unset centre
                // codes do not restrict the search.
                assertEquals(Integer.valueOf(siganId), dao.findSgnjy(request).getSiganId());
                request.setCendaicd("C1");
                request.setCengabcd("G1");
                assertEquals(Integer.valueOf(siganId), dao.findSgnjy(request).getSiganId());

                // G2 has no centre row for the department, and findSgnjy returns null rather than
                // throwing.
                request.setCengabcd("G2");
                assertNull(dao.findSgnjy(request));
                // The faculty code is restored to G1, so the next null comes only from the changed
                // kanji number.
                request.setCengabcd("G1");
                request.setDncsknkj("X" + data.nyusedcd);
                assertNull(dao.findSgnjy(request));
            }
        });
    }
}
