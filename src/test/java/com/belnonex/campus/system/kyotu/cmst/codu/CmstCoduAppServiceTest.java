package com.belnonex.campus.system.kyotu.cmst.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.codu.app.CmstCoduAppService;

import java.util.List;

import org.junit.Test;

/**
 * コードマスタ保守: register, search, update and delete as CmstCoduPanel does.
 */
public class CmstCoduAppServiceTest {

    @Test
    public void registerFindUpdateDeleteIncludingHiddenCodes() {
        UserManager.registerGlobal(new DummyUser("c4test"));
        CmstCoduAppService service = ApplicationServiceRegistry.getServiceObject(CmstCoduAppService.class);
        service.create(code("C41", "表示コード", 1, KubunCommon.HYOUJI_YES.getValue()));
        service.create(code("C42", "非表示コード", 2, KubunCommon.HYOUJI_NO.getValue()));
        assertTrue(service.isCodeExist(KubunCommon.CODE_COMMONEXTEND20, "C41"));
        assertFalse(service.isCodeExist(KubunCommon.CODE_COMMONEXTEND20, "C49"));

        CodeRequest request = new CodeRequest();
        request.setCodeKn(KubunCommon.CODE_COMMONEXTEND20.getValue());
        List<Code> found = service.findCodeListByCodeKn(request);
        // the maintenance list shows hidden codes too, in sort order
        assertEquals(2, found.size());
        assertEquals("C42", found.get(1).getComp_id().getCodeNo());

        Code loaded = found.get(0);
        loaded.setCodnamC("変更後");
        service.update(loaded);
        assertEquals("変更後", service.findCodeListByCodeKn(request).get(0).getCodnamC());

        for (Code c : service.findCodeListByCodeKn(request)) {
            service.deleteCode(c);
        }
        assertFalse(service.isCodeExist(KubunCommon.CODE_COMMONEXTEND20, "C41"));
    }

    private static Code code(String no, String name, int sort, String hyoujikn) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunCommon.CODE_COMMONEXTEND20.getValue(), no));
        code.setCodnamC(name);
        code.setSortNo(sort);
        code.setHyoujikn(hyoujikn);
        return code;
    }
}
