/*
 * Seeds one application with authentication values. It checks that the existence check is true for
 * the matching year, exam number and authentication numbers, and false when only the
 * authentication number differs or only the year differs. Each negative case restores the previous
 * field first, so each false result comes from one change.
 */
package com.belnonex.campus.system.nyusi.dncn.sytp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.system.nyusi.dncn.DncnDAOTestSupport;
import com.belnonex.campus.system.nyusi.dncn.DncnTestData;
import com.belnonex.campus.system.nyusi.dncn.sytp.bean.DncnSytpExistRequest;
import com.belnonex.campus.system.nyusi.dncn.sytp.dao.impl.DncnSytpDAOImpl;

import org.junit.Test;

/**
 * 出欠情報反映の出願情報存在チェック: the applicant of the year is found by exam number and the
 * authentication numbers of the applicant person; another number or year finds nothing.
 */
public class DncnSytpDAOImplTest {

    @Test
    public void applicantIsFoundByExamNumberAndAuthenticationNumbers() throws Throwable {
        final DncnTestData data = new DncnTestData();
        final String jyukenno = "Y" + data.nyusedcd;
        DncnDAOTestSupport.dnc(data, data.sgnjy(jyukenno, "\u6c0f\u540d", "\u30b7\u30e1\u30a4"), "N" + data.nyusedcd,
                "\u6f22" + data.nyusedcd, "1");
        DncnDAOTestSupport.inOwnThread(new Runnable() {
            public void run() {
                DncnSytpDAOImpl dao = DncnDAOTestSupport.dao(new DncnSytpDAOImpl());
                DncnSytpExistRequest request = new DncnSytpExistRequest();
                request.setNyusinen(data.nyusinen);
                request.setJyukenno(jyukenno);
                request.setDncjknno("N" + data.nyusedcd);
                request.setDncsknkj("\u6f22" + data.nyusedcd);
                assertTrue(dao.existCheckNSgnjy(request));
                // Only the authentication number differs here, and the year, exam number and kanji
                // number still match.
                request.setDncjknno("X" + data.nyusedcd);
                assertFalse(dao.existCheckNSgnjy(request));
                // Restored so the next false result comes from the year alone.
                request.setDncjknno("N" + data.nyusedcd);
                request.setNyusinen(data.nyusinen + 1);
                assertFalse(dao.existCheckNSgnjy(request));
            }
        });
    }
}
