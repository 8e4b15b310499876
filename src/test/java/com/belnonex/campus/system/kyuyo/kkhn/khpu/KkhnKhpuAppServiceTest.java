/*
 * Saves two calculation-item codes and one pattern row for the first code, then checks the
 * service's listing of the pattern's items together with their code names and code list, and
 * writes its update, create and delete lists. updateJKyssk takes the lists in that order, as the
 * calls show, and each write is read back through findKkhnKhpuList with the same request.
 */
package com.belnonex.campus.system.kyuyo.kkhn.khpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JKyssk;
import com.belnonex.campus.domain.JKysskPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyuyo.kkhn.KkhnTestSupport;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.app.KkhnKhpuAppService;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuCodeKskmResponse;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuRequest;
import com.belnonex.campus.system.kyuyo.kkhn.khpu.bean.KkhnKhpuResponse;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * 給与計算パターン登録: the items set for a payment kind, reason, pattern and period are listed with their code names;
 * the screen's update, create and delete lists are written.
 */
public class KkhnKhpuAppServiceTest {

    @Test
    public void itemsOfThePatternAreListedAndUpdated() {
        KkhnTestSupport.registerUser("KkhnKhpu");
        int id = KkhnTestSupport.newId();
        String cd1 = "P" + id;
        String cd2 = "Q" + id;
        String ptn = "T" + id;
        // The third constructor argument is the short name that the listing returns as codnamR.
        Code code1 = new Code(new CodePK("JK020", cd1), "本給" + id, "本給", "1");
        code1.setCdkan01("1");
        // Sort numbers run against code order: cd2 sorts first even though Q comes after P.
        code1.setSortNo(2);
        Code code2 = new Code(new CodePK("JK020", cd2), "手当" + id, "手当", "1");
        code2.setCdkan01("2");
        code2.setSortNo(1);
        // The only pattern row, for payment kind 1, reason 01, pattern ptn and period 1, set on
        // cd1.
        JKyssk jkyssk = new JKyssk(new JKysskPK("1", "01", ptn, "1", cd1));
        jkyssk.setKysskykn("1");
        KkhnTestSupport.save(code1, code2, jkyssk);

        KkhnKhpuAppService service = ApplicationServiceRegistry.getServiceObject(KkhnKhpuAppService.class);
        KkhnKhpuRequest request = new KkhnKhpuRequest();
        request.setShikyukn("1");
        request.setJirjiycd("01");
        request.setKsnptncd(ptn);
        request.setSyorikkn("1");
        List<KkhnKhpuResponse> list = service.findKkhnKhpuList(request);
        assertEquals(1, list.size());
        assertEquals(cd1, list.get(0).getCodeNo());
        assertEquals("本給", list.get(0).getCodnamR());
        assertEquals("1", list.get(0).getCdkan01());
        assertEquals("1", list.get(0).getKysskykn());

        // The code list holds cd2 with its cdkan01 of 2 even though no pattern row uses it yet.
        boolean found = false;
        for (KkhnKhpuCodeKskmResponse kskm : service.findKkhnKhpuCodeKskmList()) {
            found |= cd2.equals(kskm.getCodeNo()) && "2".equals(kskm.getCdkan01());
        }
        assertTrue(found);

        // the stored item turns to excluded, the allowance is added
        JKyssk stored = list.get(0).getJkyssk();
        // The stored row is changed to kysskykn 2 and sent in the first list, while cd2's new row
        // goes in the second list.
        stored.setKysskykn("2");
        JKyssk added = new JKyssk(new JKysskPK("1", "01", ptn, "1", cd2));
        added.setKysskykn("1");
        service.updateJKyssk(Collections.singletonList(stored), Collections.singletonList(added),
                Collections.<JKyssk>emptyList());
        list = service.findKkhnKhpuList(request);
        assertEquals(2, list.size());
        // cd2 is listed first, which follows sort number 1 before 2 rather than code order.
        assertEquals(cd2, list.get(0).getCodeNo());
        assertEquals("2", list.get(1).getKysskykn());

        // Only the third list is filled, with cd2's row, and afterwards only cd1 remains.
        service.updateJKyssk(Collections.<JKyssk>emptyList(), Collections.<JKyssk>emptyList(),
                Collections.singletonList(list.get(0).getJkyssk()));
        list = service.findKkhnKhpuList(request);
        assertEquals(1, list.size());
        assertEquals(cd1, list.get(0).getCodeNo());
    }
}
