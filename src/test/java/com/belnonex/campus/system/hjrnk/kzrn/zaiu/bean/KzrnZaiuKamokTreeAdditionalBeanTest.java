package com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HKmkbm;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Department rows to create and delete, found by comparing the screen's codes with the stored ones. */
public class KzrnZaiuKamokTreeAdditionalBeanTest {

    private static KzrnZaiuCodeResponse code(String code, Integer updateno, String rowid) {
        KzrnZaiuCodeResponse response = new KzrnZaiuCodeResponse();
        response.setCode(code);
        response.setUpdateno(updateno);
        response.setRowid(rowid);
        return response;
    }

    @Test
    public void keptCodeIsNeitherCreatedNorDeletedEvenAsANewObject() {
        KzrnZaiuKamokTreeAdditionalBean bean = new KzrnZaiuKamokTreeAdditionalBean();
        bean.setInitialKmkbmList(Arrays.asList(code("A", 1, "ra"), code("B", 3, "rb")));
        // The department table rebuilds the list from the ticked rows, code only: A kept, B off, C on.
        bean.setKmkbmList(Arrays.asList(code("A", null, null), code("C", null, null)));

        List<HKmkbm> created = bean.getCreateHKmkbmList(new HKikmk());
        assertEquals(1, created.size());
        assertEquals("C", created.get(0).getBumoncd());

        List<HKmkbm> deleted = bean.getDeleteHKmkbmList();
        assertEquals(1, deleted.size());
        assertEquals("rb", deleted.get(0).getRowid());
        assertEquals(Integer.valueOf(3), deleted.get(0).getUpdateno());
    }
}
