/*
 * Runs one calculation-item code through the code service: register, search, update by key and
 * delete. The code number is four digits and comes from TestIds, and the existence check goes
 * through the dialog's code service. Each later step re-reads the stored row, by condition or by
 * primary key, and checks it.
 */
package com.belnonex.campus.system.jkcmn.kihn.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.codes.app.JKCodeAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 計算項目コード管理: a calculation-item code is registered, found by its number and a cdkan condition, updated
 * and read back by key, and deleted.
 */
public class KihnCodeAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("kihncodetest"));
    }

    @Test
    public void calculationItemCodeIsRegisteredFoundUpdatedAndDeleted() {
        JKCodeAppService service = ApplicationServiceRegistry.getServiceObject(JKCodeAppService.class);
        CodeAppService dialogService = ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
        String codeKn = KubunJkcmn.CODE_KEISANKOUMOKU.getValue();
        // "%04d" zero-pads to at least four digits, so 42 becomes "0042".
        String codeNo = String.format("%04d", TestIds.unique(0, 10000, 1));
        CodePK pk = new CodePK(codeKn, codeNo);
        // the new-code dialog refuses a number already used
        assertNull(dialogService.findUniqueCodeByPrimaryKey(pk));

        Code code = new Code();
        code.setComp_id(new CodePK(codeKn, codeNo));
        code.setCodnamC("基本給");
        code.setCodnamR("基本");
        code.setSortNo(5);
        code.setHyoujikn("1");
        code.setCdkan01("1");
        code.setCdkan03("1");
        service.createCode(code);

        // The search condition fills both key parts through setters on an empty key and adds
        // cdkan01 "1", which the row registered above has. The assert therefore expects exactly
        // that one row.
        Code condition = new Code();
        condition.setComp_id(new CodePK());
        condition.getComp_id().setCodeKn(codeKn);
        condition.getComp_id().setCodeNo(codeNo);
        condition.setCdkan01("1");
        List<Code> found = service.findCodeList(condition);
        assertEquals(1, found.size());
        assertEquals("基本給", found.get(0).getCodnamC());

        // The key read feeds the update, and each changed field is checked after a second read.
        // The sort number is compared as an Integer.
        Code selected = service.findUniqueCodeByPrimaryKey(pk);
        selected.setCodnamC("本俸");
        selected.setSortNo(7);
        selected.setCdkan03("0");
        service.updateCode(selected);
        Code stored = service.findUniqueCodeByPrimaryKey(pk);
        assertEquals("本俸", stored.getCodnamC());
        assertEquals(Integer.valueOf(7), stored.getSortNo());
        assertEquals("0", stored.getCdkan03());

        // Deletes the instance just read back, and the key read afterwards must come back null.
        service.deleteCode(stored);
        assertNull(service.findUniqueCodeByPrimaryKey(pk));
    }
}
