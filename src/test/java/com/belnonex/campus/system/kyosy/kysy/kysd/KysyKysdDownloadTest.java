/*
 * Runs the staff data download defined by the KysyKysd function setting against staff rows made by
 * KysyTestData and compares the lines written. The tests cover filtering by staff number range and
 * staff kind, taking the current address for a member who has moved, and writing date columns in
 * year/month/day form when only those columns are chosen.
 */
package com.belnonex.campus.system.kyosy.kysy.kysd;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.system.common.download.PluginDownloadTestHelper;
import com.belnonex.campus.system.kyosy.kysy.KysyTestData;
import com.belnonex.campus.system.kyosy.kysy.kysd.bean.KysyKysdRequest;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.frameworkx.download.DownloadColumn;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;

import org.junit.Test;

/**
 * 教職員データダウンロード from the menu: the definition of the function setting (KysyKysd.xml) runs its batch
 * (KysyKysdDownloadBatchImpl) and writes the staff of the condition with their current address.
 */
public class KysyKysdDownloadTest {

    @Test
    public void downloadsTheStaffOfTheKindWithTheirCurrentAddress() throws Exception {
        // The definition is loaded by its function name, and the search request below is taken
        // from it.
        DownloadDefinition definition = PluginDownloadTestHelper.definition("KysyKysd");
        String no = KysyTestData.unique("W");
        // Two members of kind 1 and one of kind 2 are created, all in the same unique number
        // range.
        KysyTestData.saveKyosies("1", no + "1", no + "2");
        KysyTestData.saveKyosies("2", no + "3");

        KysyKysdRequest find = (KysyKysdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setStaffNoFrom(no + "1");
        find.setStaffNoTo(no + "9");
        // Only kind 2 is requested, so just the member numbered 3 of the three should be written.
        find.setKyosyokns(new String[] {"2"});
        find.setGenJyusyCode("1");
        // The expected output is the header line and a single row. The name, kana, postal code,
        // address and phone values in that row are what KysyTestData stores for the member.
        assertEquals(Arrays.asList("\u8077\u54e1\u756a\u53f7,\u6c0f\u540d,\u6c0f\u540d\uff08\u30ab\u30ca\uff09,"
                + "\u6559\u8077\u54e1\u533a\u5206,\u90f5\u4fbf\u756a\u53f7,\u4f4f\u62401,\u4f4f\u62402,\u96fb\u8a71\u756a\u53f7",
                no + "3,\u6559\u8077\u54e10,\u30ad\u30e7\u30a60,2,1000000,\u4f4f\u62400,,030000000"),
                PluginDownloadTestHelper.download(definition, find));
    }

    @Test
    public void downloadsAStaffMemberWhoMovedOnceWithTheCurrentAddress() throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition("KysyKysd");
        String no = KysyTestData.unique("W");
        int[] ids = KysyTestData.saveKyosies("2", no + "1");
        // The member gets a second address after the one KysyTestData stored.
        KysyTestData.moveAddress(ids[0], "\u5225\u4f4f\u6240");

        KysyKysdRequest find = (KysyKysdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setStaffNoFrom(no + "1");
        find.setStaffNoTo(no + "1");
        find.setGenJyusyCode("1");
        List<String> lines = PluginDownloadTestHelper.download(definition, find);
        // The header is taken from the output itself, so only the data row is checked. It shows
        // the moved-to address, with the postal code and phone empty.
        assertEquals(Arrays.asList(lines.get(0),
                no + "1,\u6559\u8077\u54e10,\u30ad\u30e7\u30a60,2,,\u5225\u4f4f\u6240,,"), lines);
    }

    @Test
    public void writesTheRetirementDateAndBirthdayAsDates() throws Exception {
        DownloadDefinition definition = PluginDownloadTestHelper.definition("KysyKysd");
        List<DownloadColumn> columns = new ArrayList<DownloadColumn>();
        // Only the retirement date and birthday columns are taken from the columns that are not
        // selected by default.
        for (DownloadColumn column : definition.getUnTargetColumnList()) {
            if (column.getAlias().equals("TAISYKDY") || column.getAlias().equals("BIRTHDAY")) {
                columns.add(column);
            }
        }
        // Setting these two as the target columns makes the output contain just these columns.
        definition.setTargetColumnList(columns);
        String no = KysyTestData.unique("W");
        int[] ids = KysyTestData.saveKyosies("2", no + "1");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The dates are set on the loaded entities, and the commit writes them to the database.
        Kyosy kyosy = (Kyosy) session.get(Kyosy.class, ids[0]);
        kyosy.setTaisykdy(new SimpleDateFormat("yyyy/MM/dd").parse("2026/03/31"));
        kyosy.getKojin().setBirthday(new SimpleDateFormat("yyyy/MM/dd").parse("1970/01/02"));
        session.getTransaction().commit();
        session.close();

        KysyKysdRequest find = (KysyKysdRequest) PluginDownloadTestHelper.findRequest(definition);
        find.setStaffNoFrom(no + "1");
        find.setStaffNoTo(no + "1");
        find.setGenJyusyCode("1");
        // The expected line shows both dates in the same yyyy/MM/dd form used to parse them.
        assertEquals(Arrays.asList("\u9000\u8077\u65e5,\u751f\u5e74\u6708\u65e5", "2026/03/31,1970/01/02"),
                PluginDownloadTestHelper.download(definition, find));
    }
}
