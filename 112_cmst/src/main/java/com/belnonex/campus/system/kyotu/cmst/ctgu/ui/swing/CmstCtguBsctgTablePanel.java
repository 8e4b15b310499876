/*
 * Supplies the department-specific parts of the generic permission matrix. Rows come from the code
 * list of KubunCommon.CODE_SYOKUINBUSYO. Each Bsctg record is keyed by a BsctgPK built from three
 * parts: the row code, the column kubun value and the category value. When the table is shown, the
 * base class fills each cell through mapOperatknToTextField, using the map built by
 * createKengenMap. When input is collected, getKengenItem turns each filled, editable cell back
 * into a Bsctg.
 */
package com.belnonex.campus.system.kyotu.cmst.ctgu.ui.swing;

import com.belnonex.campus.domain.Bsctg;
import com.belnonex.campus.domain.BsctgPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;

import java.awt.Component;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CmstCtguBsctgTablePanel extends CmstCtguMatrixTablePanel<Bsctg, BsctgPK> {

    private static final long serialVersionUID = -7705253135128677974L;

    public CmstCtguBsctgTablePanel() {}

    @Override
    public Kubun getRowCodeKubun() {
        return KubunCommon.CODE_SYOKUINBUSYO;
    }

    @Override
    protected boolean isCodeKengenEditable(Code code) {
        // A row can be edited unless its code's cdkan01 matches TAISYOU_YES. For rows that cannot
        // be edited, the base class disables the cells and presets them to the update value.
        return !KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01());
    }

    @Override
    protected void mapOperatknToTextField(String codeNo, String kubunNo, String ctkgsyknNo,
        Map<BsctgPK, Bsctg> operatknMap, CTextField textField) {
        BsctgPK pk = new BsctgPK();
        pk.setSybsycd(codeNo);
        pk.setCtgkgnkn(kubunNo);
        pk.setCtkgsykn(ctkgsyknNo);
        // Lookup depends on BsctgPK equality in the HashMap, so the three key parts must be set
        // exactly as in the records' comp_id. Cells with no matching record stay empty.
        if (operatknMap.containsKey(pk)) {
            SwingUtil.mappingComponentFromResponse(operatknMap.get(pk), textField);
        }
    }

    @Override
    protected Map<BsctgPK, Bsctg> createKengenMap(List<Bsctg> kengenList) {
        Map<BsctgPK, Bsctg> map = new HashMap<BsctgPK, Bsctg>();
        for (Bsctg bsctg : kengenList) {
            // When two records share one comp_id, only the last one in the list is kept.
            map.put(bsctg.getComp_id(), bsctg);
        }
        return map;
    }

    @Override
    protected Bsctg getKengenItem(String codeNo, String kubunNo, String ctkgsyknNo, CTextField textField) {
        BsctgPK pk = new BsctgPK();
        pk.setSybsycd(codeNo);
        pk.setCtgkgnkn(kubunNo);
        pk.setCtkgsykn(ctkgsyknNo);
        Bsctg bsctg = new Bsctg();
        bsctg.setComp_id(pk);
        // The cell's text is copied into the new Bsctg through the field's mapping property, which
        // the base class sets to "operatkn".
        return (Bsctg) SwingUtil.mappingComponentsToRequest(bsctg, new Component[] {textField});
    }

}
