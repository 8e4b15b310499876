/*
 * Seeds two applications of one department that share a kanji number and a last value of "2" but
 * differ in authentication number. It checks that the DAO list filters on the given numbers and
 * returns each match's id, department and faculty codes. Clearing the authentication number widens
 * the result, and changing the last value empties it. All queries run inside the helper thread
 * after the data is committed.
 */
package com.belnonex.campus.system.nyusi.dncn.stdu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.nyusi.dncn.DncnDAOTestSupport;
import com.belnonex.campus.system.nyusi.dncn.DncnTestData;
import com.belnonex.campus.system.nyusi.dncn.stdu.bean.DncnStduSgnjyRequest;
import com.belnonex.campus.system.nyusi.dncn.stdu.bean.DncnStduSgnjyResponse;
import com.belnonex.campus.system.nyusi.dncn.stdu.dao.impl.DncnStduDAOImpl;

import java.util.List;

import org.junit.Test;

/**
 * 個人認証情報アップロードの出願情報: the applications of the year and exam system whose applicant person
 * holds the given authentication numbers are returned with their department and id.
 */
public class DncnStduDAOImplTest {

    @Test
    public void applicationsOfTheAuthenticationNumbersAreFound() throws Throwable {
        final DncnTestData data = new DncnTestData();
        // The first application, with exam number "T" plus code, is the one whose id is asserted
        // below.
        final int siganId = data.sgnjy("T" + data.nyusedcd, "\u6c0f\u540d", "\u30b7\u30e1\u30a4");
        DncnDAOTestSupport.dnc(data, siganId, "N" + data.nyusedcd, "\u6f22" + data.nyusedcd, "2");
        // The second application gets authentication number "M" plus code, so only the kanji
        // number and the last value match the first one.
        DncnDAOTestSupport.dnc(data, data.sgnjy("U" + data.nyusedcd, "\u6c0f\u540d", "\u30b7\u30e1\u30a4"), "M"
                + data.nyusedcd, "\u6f22" + data.nyusedcd, "2");
        DncnDAOTestSupport.inOwnThread(new Runnable() {
            public void run() {
                DncnStduDAOImpl dao = DncnDAOTestSupport.dao(new DncnStduDAOImpl());
                DncnStduSgnjyRequest request = new DncnStduSgnjyRequest();
                request.setNyusinen(data.nyusinen);
                request.setNyusedcd(data.nyusedcd);
                request.setDncjknno("N" + data.nyusedcd);
                request.setDncsknkj("\u6f22" + data.nyusedcd);
                // "2" matches the value given to both dnc calls above.
                request.setDnchakou("2");
                List<DncnStduSgnjyResponse> list = dao.findDncnStduSgnjyList(request);
                // Only one application carries the "N" authentication number, so only it is
                // returned.
                assertEquals(1, list.size());
                assertEquals(Integer.valueOf(siganId), list.get(0).getSiganId());
                assertEquals(data.nyusedcd, list.get(0).getNyusedcd());
                assertEquals(data.nyugakcd, list.get(0).getNyugakcd());

                // With the authentication number null, both applications match on the remaining
                // values, so null means this field is not used as a filter.
                request.setDncjknno(null);
                assertEquals(2, dao.findDncnStduSgnjyList(request).size());
                // Neither seeded row has "1", so changing only this value leaves no match.
                request.setDnchakou("1");
                assertEquals(0, dao.findDncnStduSgnjyList(request).size());
            }
        });
    }
}
