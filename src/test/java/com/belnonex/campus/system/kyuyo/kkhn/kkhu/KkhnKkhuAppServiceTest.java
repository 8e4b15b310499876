/*
 * Checks the decision-information service. findKkhnKkhuJKsptnList returns a pattern's items that
 * are valid at the base date and whose code matches the requested shikyukn, syouyokn and
 * shiharaikn, each with its short code name. updateKkhnKkhuTables writes a staff member's
 * salary-base rows from the create list under the key that holds only the staff id. The rows are
 * read back through JKyukiAppService.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.JKyuki;
import com.belnonex.campus.domain.JKyukiPK;
import com.belnonex.campus.domain.jkysy.app.JKyukiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.kkhn.KkhnTestSupport;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.app.KkhnKkhuAppService;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnRequest;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnResponse;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuUpdateRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 決定情報登録: the pattern items of the payment kind valid at the base date are listed; the staff's salary base rows
 * are replaced by the screen's list.
 */
public class KkhnKkhuAppServiceTest {

    private static final Date KIJUN = DateUtil.convertStringToDate("2025/12/01");

    @Test
    public void patternItemsAreListedAndSalaryBaseIsReplaced() {
        KkhnTestSupport.registerUser("KkhnKkhu");
        int id = KkhnTestSupport.newId();
        String teate = "A" + id;
        String kojo = "K" + id;
        String ptn = "T" + id;
        // Both codes are in kind JK020. cdkan01 is "2" for the allowance and "3" for the
        // deduction, so shiharaikn "2" selects only the allowance.
        Code teateCode = new Code(new CodePK("JK020", teate), "手当" + id, "手当", "1");
        teateCode.setCdkan01("2");
        Code kojoCode = new Code(new CodePK("JK020", kojo), "控除" + id, "控除", "1");
        kojoCode.setCdkan01("3");
        // Both pattern rows run from 2024/04/01 to the maximum date, so both are valid at KIJUN,
        // and only the payment kind filters them.
        JKsptn jksptn1 = new JKsptn(new JKsptnPK(ptn, "1", "0", teate, KkhnTestSupport.D20240401),
                DateUtil.getMaximumDate(), "1");
        JKsptn jksptn2 = new JKsptn(new JKsptnPK(ptn, "1", "0", kojo, KkhnTestSupport.D20240401),
                DateUtil.getMaximumDate(), "1");
        // This row has the same key as first below, and its value is left unset.
        JKyuki old = new JKyuki(new JKyukiPK(id, teate, "01", KkhnTestSupport.D20240401), DateUtil.getMaximumDate(), id);
        KkhnTestSupport.save(teateCode, kojoCode, jksptn1, jksptn2, old);

        KkhnKkhuAppService service = ApplicationServiceRegistry.getServiceObject(KkhnKkhuAppService.class);
        KkhnKkhuJKsptnRequest request = new KkhnKkhuJKsptnRequest();
        request.setKijunDy(KIJUN);
        request.setKsnptncd(ptn);
        request.setShikyukn("1");
        request.setSyouyokn("0");
        request.setShiharaikn("2");
        List<KkhnKkhuJKsptnResponse> list = service.findKkhnKkhuJKsptnList(request);
        assertEquals(1, list.size());
        assertEquals(teate, list.get(0).getKsnkmkcd());
        // getCodnamR returns the third Code constructor argument, "手当", not the long name that
        // includes the id.
        assertEquals("手当", list.get(0).getCodnamR());
        // No pattern row has shikyukn "2", so the same request now finds nothing.
        request.setShikyukn("2");
        assertEquals(0, service.findKkhnKkhuJKsptnList(request).size());

        // The two new rows split the period at KIJUN: 1000 up to KIJUN, then 1200 from KIJUN
        // onward.
        JKyuki first = new JKyuki(new JKyukiPK(id, teate, "01", KkhnTestSupport.D20240401), KIJUN, id);
        first.setValue(new BigDecimal("1000"));
        JKyuki second = new JKyuki(new JKyukiPK(id, teate, "01", KIJUN), DateUtil.getMaximumDate(), id);
        second.setValue(new BigDecimal("1200"));
        KkhnKkhuUpdateRequest update = new KkhnKkhuUpdateRequest();
        update.addCreateDataList(Arrays.asList(first, second));
        // Only the staff id is set in this key; it names the staff whose rows the create list
        // replaces.
        update.setJkyukiPK(new JKyukiPK(id, null, null, null));
        service.updateKkhnKkhuTables(update);

        List<JKyuki> rows = ApplicationServiceRegistry.getServiceObject(JKyukiAppService.class)
                .findJKyukiList(new JKyukiPK(id, null, null, null), null);
        assertEquals(2, rows.size());
        BigDecimal sum = rows.get(0).getValue().add(rows.get(1).getValue());
        // compareTo ignores scale where BigDecimal.equals would not. The sum 1000 + 1200 = 2200
        // shows that both stored values come from the create list.
        assertEquals(0, new BigDecimal("2200").compareTo(sum));
    }

    /** The 値 field of the screen's item dialog takes four decimals (up to 99999999.9999). */
    @Test
    public void salaryBaseKeepsTheScreensFourDecimals() {
        KkhnTestSupport.registerUser("KkhnKkhu");
        int id = KkhnTestSupport.newId();
        // The value is the largest the item dialog's 値 field takes, with four decimals.
        JKyuki kyuki = new JKyuki(new JKyukiPK(id, "A" + id, "01", KIJUN), DateUtil.getMaximumDate(), id);
        kyuki.setValue(new BigDecimal("99999999.9999"));
        KkhnKkhuUpdateRequest update = new KkhnKkhuUpdateRequest();
        update.addCreateDataList(Arrays.asList(kyuki));
        update.setJkyukiPK(new JKyukiPK(id, null, null, null));
        ApplicationServiceRegistry.getServiceObject(KkhnKkhuAppService.class).updateKkhnKkhuTables(update);
        List<JKyuki> rows = ApplicationServiceRegistry.getServiceObject(JKyukiAppService.class)
                .findJKyukiList(new JKyukiPK(id, null, null, null), null);
        // compareTo accepts a value read back with a different scale, as long as no digit was
        // lost.
        assertEquals(0, new BigDecimal("99999999.9999").compareTo(rows.get(0).getValue()));
    }
}
