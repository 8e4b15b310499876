/*
 * Fills the matrix table for role permissions. Rows are codes of the role kind, and each cell's
 * key is made of the role code, the permission kind and the user kind. The loaded list is indexed
 * by that key so each text field can be filled from its entry. When saving, each field is read
 * back into a new Ywctg carrying the same three-part key.
 */
package com.belnonex.campus.system.kyotu.cmst.ctgu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Ywctg;
import com.belnonex.campus.domain.YwctgPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;

import java.awt.Component;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * カテゴリー使用権限設定テーブル役割権限テーブルパネル
 */
public class CmstCtguYwctgTablePanel extends CmstCtguMatrixTablePanel<Ywctg, YwctgPK> {

    /** serialVersionUID */
    private static final long serialVersionUID = 9136072050113533706L;

    @Override
    public Kubun getRowCodeKubun() {
        return KubunCommon.CODE_YAKUWARI;
    }

    @Override
    protected boolean isCodeKengenEditable(Code code) {
        // A role whose cdkan04 holds the TAISYOU_YES value is read-only; any other value leaves
        // its permissions editable.
        return !KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan04());
    }

    @Override
    protected void mapOperatknToTextField(String codeNo, String kubunNo, String ctkgsyknNo, Map<YwctgPK, Ywctg> operatknMap, CTextField textField) {
        YwctgPK pk = new YwctgPK();
        pk.setYakuwacd(codeNo);
        pk.setCtgkgnkn(kubunNo);
        pk.setCtkgsykn(ctkgsyknNo);
        // A cell with no stored entry is left as it is.
        if (operatknMap.containsKey(pk)) {
            SwingUtil.mappingComponentFromResponse(operatknMap.get(pk), textField);
        }
    }

    @Override
    protected Map<YwctgPK, Ywctg> createKengenMap(List<Ywctg> kengenList) {
        Map<YwctgPK, Ywctg> map = new HashMap<YwctgPK, Ywctg>();
        for (Ywctg ywctg : kengenList) {
            // Entries with the same key overwrite earlier ones, so the last one in the list wins.
            map.put(ywctg.getComp_id(), ywctg);
        }
        return map;
    }

    @Override
    protected Ywctg getKengenItem(String codeNo, String kubunNo, String ctkgsyknNo, CTextField textField) {
        YwctgPK pk = new YwctgPK();
        pk.setYakuwacd(codeNo);
        pk.setCtgkgnkn(kubunNo);
        pk.setCtkgsykn(ctkgsyknNo);
        Ywctg ywctg = new Ywctg();
        ywctg.setComp_id(pk);
        // Only this one text field is read into the new item, on top of the key set above.
        return (Ywctg) SwingUtil.mappingComponentsToRequest(ywctg, new Component[] { textField });
    }
}
