/*
 * Checks the digit limits of the lecture-data CSV import, both at the mapping layer and through
 * the upload service. The helper row builds a CSV row in the SKougi column layout.
 * CSVMappingUtil.convertCSVToEntity fills an entity and puts any errors into a map keyed by error
 * kind. The messages are rebuilt with MessageManager from the same keys the code uses, so the
 * expected text follows the message resources. One test also checks that a typed message key is
 * resolved.
 */
package com.belnonex.campus.domain.syllabus.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.KougiInfoCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.bean.common.CSVMappingDefinition;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 講義データ取込の項目桁数（*.limit.* の設定値）による桁数チェックのテスト.
 */
public class CSVEntityMappingRepositoryTest {

    /**
     * Builds a string of n copies of c, used to reach or pass a column's length limit.
     */
    private static String repeat(char c, int n) {
        char[] cs = new char[n];
        Arrays.fill(cs, c);
        return new String(cs);
    }

    /**
     * Fills the first four columns with the year, "1", the lecture code and the name, and pads the
     * rest with empty strings up to the number of mapped items, so the converter gets a full row.
     */
    private static List<String> row(String risyunen, String kougicd, String rsunamC) {
        List<String> row = new ArrayList<String>(Arrays.asList(risyunen, "1", kougicd, rsunamC));
        while (row.size() < CSVEntityMappingRepository.getSKougiMappingDefinition().getItemMappingList().size()) {
            row.add("");
        }
        return row;
    }

    /** 列の長さ以内の行は取り込まれ、超える項目は桁数エラーとして項目名と上限が返る. */
    @Test
    public void limitLengthsOfLectureColumns() {
        // The converter runs with a DummyUser registered globally.
        UserManager.registerGlobal(new DummyUser("xxtest"));
        CSVMappingDefinition def = CSVEntityMappingRepository.getSKougiMappingDefinition();

        Map<Kubun, List<String>> ok = new HashMap<Kubun, List<String>>();
        SKougi kougi = (SKougi) CSVMappingUtil.convertCSVToEntity(
                row("2026", repeat('A', 255), repeat('\u6f22', 127)), def, ok, false);
        // The error map is printed as the failure message if it is not empty.
        assertTrue(ok.toString(), ok.isEmpty());
        assertEquals(Integer.valueOf(2026), kougi.getComp_id().getRisyunen());
        assertEquals(255, kougi.getComp_id().getKougicd().length());

        Map<Kubun, List<String>> ng = new HashMap<Kubun, List<String>>();
        SKougi over = (SKougi) CSVMappingUtil.convertCSVToEntity(
                row("-99999999999", repeat('A', 256), "x"), def, ng, false);
        List<String> errs = ng.get(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_LIMITLENGTH);
        // One limit message per failing column, in column order, each naming the column and its
        // limit; the text of the string limit depends on whether the encoding is UTF-8.
        assertEquals(Arrays.asList(
                MessageManager.getMessage("slbskgdt.error.limitLengthErrorMoreInfo", "\u5c65\u4fee\u5e74\u5ea6",
                        MessageManager.getMessage("slbskgdt.error.number", "9999999999")),
                MessageManager.getMessage("slbskgdt.error.limitLengthErrorMoreInfo", "\u8b1b\u7fa9\u30b3\u30fc\u30c9",
                        MessageManager.getMessage(CharacterUtil.isUTF8Encoding() ? "slbskgdt.error.string_utf8"
                                : "slbskgdt.error.string", "255"))), errs);
        // The year message carries the numeric limit 9999999999.
        assertTrue(errs.get(0), errs.get(0).contains("9999999999"));
        // The over-long code is not copied into the key, so it stays null.
        assertNull(over.getComp_id().getKougicd());
    }

    /** 型付きキー SB-... は SBMessage から引かれる（オフィスアワー入力状況の「対象外」）. */
    @Test
    public void typedSyllabusMessage() {
        // The key starts with the typed prefix "SB-" and no arguments are passed; the expected
        // text is compared as it stands.
        assertEquals("\u5bfe\u8c61\u5916", MessageManager.getMessage("SB-officehour.input.taisyogai", new Object[0]));
    }

    /** 講義データ取込サービスは列の長さを超える講義コードの行を桁数エラーとして返す. */
    @Test
    public void lectureImportRefusesOverLongCode() {
        UserManager.registerGlobal(new DummyUser("xxtest"));
        // The upload row spans the item counts of all four mapping definitions plus one more
        // column, all empty except the first three.
        int columns = CSVEntityMappingRepository.getSKougiMappingDefinition().getDefineItemCount()
                + CSVEntityMappingRepository.getSKougiaddMappingDefinition().getDefineItemCount()
                + CSVEntityMappingRepository.getSSyllaplyMappingDefinition().getDefineItemCount()
                + CSVEntityMappingRepository.getSKogisyllMappingDefinition().getDefineItemCount() + 1;
        List<String> csv = new ArrayList<String>();
        for (int i = 0; i < columns; i++) {
            csv.add("");
        }
        csv.set(0, "2026");
        csv.set(1, "1");
        // The code has 256 characters, one over the limit.
        csv.set(2, repeat('K', 256));
        KougiDataCSVUploadBean bean = new KougiDataCSVUploadBean();
        bean.setRisyunen(2026);
        bean.setTakeMode(KubunSyllabus.IMPORT_TYPE_MODE_ADDUPDATE);
        bean.setCsvData(csv);
        bean.setCsvRow(1);
        bean.setCsvFileName("kougi.csv");

        // The service reads the single CSV row in add-or-update mode for the year 2026 and
        // collects its checks by error kind.
        CSVReadBean<KougiDataCSVReadBean> read = ApplicationServiceRegistry
                .getServiceObject(KougiInfoCSVUploadAppService.class).readCSVtoKougiInfo(bean);

        List<String> errs = read.getCheckState().get(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_LIMITLENGTH);
        // Only the code column is over its limit, so exactly one limit message is returned, and it
        // starts with the column name and the limit 255.
        assertEquals(1, errs.size());
        assertTrue(errs.get(0), errs.get(0).startsWith("\u8b1b\u7fa9\u30b3\u30fc\u30c9\uff08255"));
        // The same row also records a primary-key error.
        assertTrue(read.getCheckState().containsKey(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_PRIMARYKEY));
    }
}
