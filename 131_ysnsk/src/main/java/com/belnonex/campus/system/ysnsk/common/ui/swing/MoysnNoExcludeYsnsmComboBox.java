/*
 * Fills a MoysnNoComboBox with budget numbers and leaves out every number whose HYsnts record has
 * ysnsmflg equal to TAISYOU_YES. buildList reads the parent's range and key fields by name through
 * FieldUtil, loops over the numeric range and asks isExcludeYosanNo about each candidate. That
 * check loads one HYsnts record by primary key per number, so each build makes one service lookup
 * per candidate in the range.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HYsnts;
import com.belnonex.campus.domain.entity.HYsntsKey;
import com.belnonex.campus.domain.ysnsk.app.HYsntsAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;

import java.util.ArrayList;
import java.util.List;

public class MoysnNoExcludeYsnsmComboBox extends MoysnNoComboBox {

    private static final long serialVersionUID = 8432486232926705239L;

    @Override
    protected void buildList() {

        removeAllItems();

        if (isDisplayFirstEmptyItem()) {
            addFirstEmptyItem();
        }

        // The parent's fields are read by name via reflection
        Integer yosanNo = FieldUtil.getFieldValue(this, "yosanNo", Integer.class);
        // Example: yosanNo 3, yosanhno 2, exceptsm true and ysnsimno 1 give startNo 2, so the
        // candidates are 2 to 5 inclusive; with exceptsm false they start at 0.
        boolean exceptsm = FieldUtil.getFieldValue(this, "exceptsm", Boolean.class);
        Integer ysnsimno = FieldUtil.getFieldValue(this, "ysnsimno", Integer.class);

        Integer yosanhno = FieldUtil.getFieldValue(this, "yosanhno", Integer.class);

        if (yosanNo != null) {
            Integer startNo = 0;
            if (exceptsm) {
                startNo = ysnsimno + 1;
            }
            List<SimpleBeanListItem<Integer>> beanList = new ArrayList<SimpleBeanListItem<Integer>>();
            for (int i = startNo; i <= yosanNo + yosanhno; i++) {
                if (!isExcludeYosanNo(i)) {
                    // Each kept number is shown with the display name from HJYosanNoUtil.
                    beanList.add(new SimpleBeanListItem<Integer>(i, HJYosanNoUtil.convertDisplayName(i)));
                }
            }
            setBeanList(beanList);
        }

        // Runs even when yosanNo is null, in which case the list holds at most the leading empty
        // item.
        initializeSelectedItem();
    }

    /**
     * Builds the key from the parent's kaisyocd, kaikenen and ysntkecd plus the given number; a
     * number with no record found is kept.
     */
    protected boolean isExcludeYosanNo(Integer aYosanNo) {

        HYsntsKey key = new HYsntsKey();

        key.setKaisyocd(FieldUtil.getFieldValue(this, "kaisyocd", String.class));
        key.setKaikenen(FieldUtil.getFieldValue(this, "kaikenen", Integer.class));
        key.setYsntkecd(FieldUtil.getFieldValue(this, "ysntkecd", String.class));
        key.setYosanNo(aYosanNo);

        HYsnts hYsnts = getHYsntsAppService().findByPrimaryKey(key);

        if (hYsnts != null
            && KubunCommon.TAISYOU_YES.valueEquals(hYsnts.getYsnsmflg())) {

            return true;
        }

        return false;
    }

    protected HYsntsAppService getHYsntsAppService() {

        return (HYsntsAppService) ApplicationServiceRegistry.getServiceObject(HYsntsAppService.class);
    }
}
