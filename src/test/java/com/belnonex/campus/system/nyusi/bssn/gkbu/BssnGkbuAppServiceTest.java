/*
 * Tests of the recruitment-entry service on NBosyu rows, all in year 2026 and each under its own
 * event code. createOrUpdateBosyu saves an entry and returns it: with true it numbers the "*"
 * digits of the reception ID after its prefix, with false it saves the ID as given. The tests read
 * entries back through findBosyu, the list search and the same-person and duplicate searches, and
 * delete them with deleteBosyu. Name searches go through the search panel's SEARCH_TYPE
 * conversion, as the screen sends them.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.NBosyuPK;
import com.belnonex.campus.domain.bosyu.bean.FindBosyuListRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.nyusi.bssn.gkbu.app.BssnGkbuAppService;
import com.belnonex.campus.system.nyusi.bssn.gkbu.app.BssnGkbuOverLengthException;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuMatchedRequest;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuResponse;

import java.awt.Component;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 一般入試出願者情報: reception IDs are numbered after the event prefix (E*** gives E001, E002), a new person is
 * created with the first entry, whose detail (with the address tab) is changed and saved, and found as the same
 * person and as duplicate of the second; numbering past the digits is refused; an entry is deleted.
 */
public class BssnGkbuAppServiceTest {

    @Before
    public void setUp() {
        // Every test runs under this registered user.
        UserManager.registerGlobal(new DummyUser("h59btest"));
    }

    @Test
    public void entriesAreNumberedFoundAndDeleted() {
        BssnGkbuAppService service = ApplicationServiceRegistry.getServiceObject(BssnGkbuAppService.class);
        // Each test builds its own event code this way and filters its list searches by it.
        String eventCd = "V" + TestIds.unique(0, 100000, 1);
        String kana = "\u30dc\u30b7\u30e5\u30a6" + eventCd;
        Kojin kojin = new Kojin();
        kojin.setShimeiC("\u52df\u96c6");
        kojin.setShimeiK(kana);
        kojin.setGikkskkn(KubunCommon.GAIKOKUSEKI_NIHON.getValue());
        kojin.setJyusies(new HashSet());
        NBosyu first = bosyu(eventCd, "E***");
        first.setKojin(kojin);
        first.setRemark("note");
        // The saved entry is kept because it carries the numbered ID E001; the request still held
        // "E***".
        first = service.createOrUpdateBosyu(first, true);
        assertEquals("E001", first.getComp_id().getUketukid());
        // the detail opens its address tab and saves a change
        NBosyu shown = service.findBosyu(first.getComp_id());
        assertEquals(0, shown.getKojin().getJyusies().size());
        shown.setRemark("changed");
        // With false no numbering is done, so the entry is saved under the ID it already has.
        service.createOrUpdateBosyu(shown, false);
        assertEquals("changed", service.findBosyu(first.getComp_id()).getRemark());

        NBosyu second = bosyu(eventCd, "E***");
        // The person is read back by the first entry's person id, so both entries share one person
        // and one kana name.
        second.setKojin(service.findKojinByPrimaryKey(first.getKojinId()));
        assertEquals(0, second.getKojin().getJyusies().size());
        assertEquals("E002", service.createOrUpdateBosyu(second, true).getComp_id().getUketukid());
        // The prefix is "E" and the length 4 (the prefix plus three digits). The highest number is
        // returned as its digit part, "002".
        assertEquals("002", service.findMaxUketukid(second.getComp_id(), "E", 4));

        FindBosyuListRequest request = new FindBosyuListRequest();
        request.setBosyunen(2026);
        request.setEventCd(eventCd);
        List<BssnGkbuResponse> list = service.findBosyuList(request);
        assertEquals(2, list.size());
        // Both entries share the person, so row 1 (the second entry) shows the same kana.
        assertEquals(kana, list.get(1).getShimeiK());
        // the multi-select boxes of the search panel send null when left empty
        request.setUketukids(null);
        request.setKoukoucds(null);
        assertEquals(2, service.findBosyuList(request).size());
        // The duplicate search is asked from the first entry and gives the second, E002, as its
        // first row.
        assertEquals("E002", service.findChofukuInfoList(service.findBosyu(first.getComp_id())).get(0).getUketukid());
        BssnGkbuMatchedRequest matched = new BssnGkbuMatchedRequest();
        matched.setShimeiK(kana);
        // The kana name is unique to this event, so the first person found is the one created
        // here.
        assertEquals(first.getKojinId(), service.findSamePersons(matched).get(0).getKojinId());

        // one digit left after "F": F9 exists, so F* cannot be numbered
        NBosyu manual = bosyu(eventCd, "F9");
        service.createOrUpdateBosyu(manual, false);
        try {
            // "F*" leaves one digit after F. F9 already exists, so no number is left, and the
            // exception names the prefix F.
            service.createOrUpdateBosyu(bosyu(eventCd, "F*"), true);
            fail();
        } catch (BssnGkbuOverLengthException e) {
            assertEquals("F", e.getPrefix());
        }

        assertTrue(service.isExistsBosyu(manual.getComp_id()));
        // The entry is deleted through the object read back, not the one built in the test.
        service.deleteBosyu(service.findBosyu(manual.getComp_id()));
        assertFalse(service.isExistsBosyu(manual.getComp_id()));
    }

    /** the 個人 tab maps the typed 高校コード by name and hands on a new Kouko holding the school name only */
    @Test
    public void highSchoolOfThePersonalTabIsSaved() {
        BssnGkbuAppService service = ApplicationServiceRegistry.getServiceObject(BssnGkbuAppService.class);
        String eventCd = "V" + TestIds.unique(0, 100000, 1);
        SqlTestSupport.sql("INSERT INTO KOUKOTBL (KOUKOUCD, KOUNAM_C, UPDATENO) VALUES ('K" + eventCd + "', '\u52df\u96c6\u9ad8\u6821', 1)");
        NBosyu bosyu = bosyu(eventCd, "E***");
        // The field's text is mapped onto the entry's koukoucd property through its mapping name,
        // as a screen field would be.
        SwingUtil.mappingComponentsToRequest(bosyu, new Component[] {koukoucdField("K" + eventCd)});
        // The Kouko holds only the school name, with no code. The name read back must match the
        // row inserted above for that code.
        bosyu.setKouko(new Kouko());
        bosyu.getKouko().setKounamC("\u52df\u96c6\u9ad8\u6821");
        bosyu = service.createOrUpdateBosyu(bosyu, true);
        assertEquals("\u52df\u96c6\u9ad8\u6821", service.findBosyu(bosyu.getComp_id()).getKouko().getKounamC());
    }

    /** with no 高校コード the screen still reads kouko.kounamC of the NBosyu it saved, for the list row */
    @Test
    public void savedEntryWithoutHighSchoolKeepsTheKoukoTheScreenReads() {
        BssnGkbuAppService service = ApplicationServiceRegistry.getServiceObject(BssnGkbuAppService.class);
        NBosyu bosyu = bosyu("V" + TestIds.unique(0, 100000, 1), "E***");
        bosyu.setKouko(new Kouko());
        // The same object is saved new and then as an update. Its Kouko must still be there after
        // each call, or getKouko().getKounamC() would throw instead of giving null.
        service.createOrUpdateBosyu(bosyu, true);
        assertEquals(null, bosyu.getKouko().getKounamC());
        service.createOrUpdateBosyu(bosyu, false);
        assertEquals(null, bosyu.getKouko().getKounamC());
    }

    /**
     * A text field mapped to "koukoucd" and holding the given code, for the component mapping.
     */
    private static CTextField koukoucdField(String koukoucd) {
        CTextField field = new CTextField();
        field.setMappingPropertyName("koukoucd");
        field.setText(koukoucd);
        return field;
    }

    @Test
    public void nameSearchKeepsTheChosenMatchType() {
        // The text is the second and third characters of the kanji name. A complete-match search
        // on them finds nothing, so the match type is not widened.
        assertTrue(findByName(MultiSearchFieldPanel.SEARCH_TYPE.COMPLETE, "\u7530\u82b1").isEmpty());
    }

    @Test
    public void applicantIsFoundByKanaName() {
        // The text is the first three characters of the kana name, so a prefix search finds the
        // one entry.
        assertEquals(1, findByName(MultiSearchFieldPanel.SEARCH_TYPE.PREFIX, "\u30e4\u30de\u30c0").size());
    }

    /** 山田花子 (ヤマダハナコ) entered under a new event, searched as the name field of the search panel maps the text. */
    private static List<BssnGkbuResponse> findByName(MultiSearchFieldPanel.SEARCH_TYPE type, String text) {
        BssnGkbuAppService service = ApplicationServiceRegistry.getServiceObject(BssnGkbuAppService.class);
        String eventCd = "V" + TestIds.unique(0, 100000, 1);
        Kojin kojin = new Kojin();
        kojin.setShimeiC("\u5c71\u7530\u82b1\u5b50");
        kojin.setShimeiK("\u30e4\u30de\u30c0\u30cf\u30ca\u30b3");
        kojin.setGikkskkn(KubunCommon.GAIKOKUSEKI_NIHON.getValue());
        kojin.setJyusies(new HashSet());
        NBosyu bosyu = bosyu(eventCd, "E***");
        bosyu.setKojin(kojin);
        service.createOrUpdateBosyu(bosyu, true);
        FindBosyuListRequest request = new FindBosyuListRequest();
        request.setBosyunen(2026);
        request.setEventCd(eventCd);
        // The text and match type are turned into the request value in the same way the panel's
        // name field does it.
        request.setShimei(type.convertToMappingValue(text));
        return service.findBosyuList(request);
    }

    /**
     * Builds an unsaved entry whose key holds year 2026, the same year every request in this class
     * searches.
     */
    private static NBosyu bosyu(String eventCd, String uketukid) {
        NBosyu bosyu = new NBosyu();
        NBosyuPK pk = new NBosyuPK();
        pk.setBosyunen(2026);
        pk.setEventCd(eventCd);
        pk.setUketukid(uketukid);
        bosyu.setComp_id(pk);
        return bosyu;
    }

    /** 一般入試出願者情報: the 備考 tab takes 500 characters; a remark of that length is saved whole. */
    @Test
    public void remarkOfTheBikouTabsFullLengthIsSaved() {
        BssnGkbuAppService service = ApplicationServiceRegistry.getServiceObject(BssnGkbuAppService.class);
        String eventCd = "V" + TestIds.unique(0, 100000, 1);
        Kojin kojin = new Kojin();
        kojin.setShimeiC("\u52df\u96c6");
        kojin.setShimeiK("\u30dc\u30b7\u30e5\u30a6" + eventCd);
        kojin.setGikkskkn(KubunCommon.GAIKOKUSEKI_NIHON.getValue());
        kojin.setJyusies(new HashSet());
        NBosyu bosyu = bosyu(eventCd, "E***");
        bosyu.setKojin(kojin);
        // Filling an array of 500 NUL characters with one character gives a remark of exactly 500
        // characters.
        String remark = new String(new char[500]).replace('\0', '\u5099');
        bosyu.setRemark(remark);
        bosyu = service.createOrUpdateBosyu(bosyu, true);
        assertEquals(remark, service.findBosyu(bosyu.getComp_id()).getRemark());
    }
}
