/*
 * Maps which CCheckBox children of this button-group panel are selected to and from one property,
 * whose name is held by a MappingPropertyNameHelper. On the way out, the checked value of each
 * selected box is gathered into a String array and handed to the helper. On the way in, an array
 * read from the response decides the selection of every box. Children that are not CCheckBox are
 * skipped in both directions.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * {@link ButtonGroupPanel} を法人共通コード用にサブクラス化したクラスです。<br/>
 * マッピングの対象として使用されている {@link com.belnonex.campus.framework.ui.swing.component.CCheckBox} のみを対象として動作します。<br/>
 * このクラスが提供するのは、あくまでもマッピング機能のみです。<br/>
 * 
 *
 */
public class HojnCheckBoxGroupPanel extends ButtonGroupPanel implements RequestMapper , ResponseMapper {
    private static final long serialVersionUID = -1516660966135113220L;

    /**
     * マッピング対象プロパティ名を補助するクラス
     */
    private MappingPropertyNameHelper  mappingPropertyNameHelper = new MappingPropertyNameHelper();

    /**
     * マッピング対象プロパティ名をセットします<br/>
     * <b>このクラスが管理するマッピング対象プロパティは、checked 値が格納されます。</b>
     * 
     * @param mappingPropertyName マッピング対象プロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        mappingPropertyNameHelper.setMappingPropertyName(mappingPropertyName);
    }

    /**
     * マッピング対象プロパティ名を取得します。
     * 
     * @return マッピング対象プロパティ名
     */
    public String getMappingPropertyName() {
        return mappingPropertyNameHelper.getMappingPropertyName();
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     *      {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Values are collected in getComponents() order. If no box is selected, an empty array is
        // passed on, not null.
        List<Object> objList = new ArrayList<Object>();
        for (Component component : getComponents()) {
            if (component instanceof CCheckBox) {
                CCheckBox checkbox = (CCheckBox) component;
                if (checkbox.isSelected()) {
                    objList.add(checkbox.getCheckedValue());
                }
            }
        }
        // toArray(new String[0]) requires every checked value to be a String. Any other runtime
        // type makes it throw ArrayStoreException.
        mappingPropertyNameHelper.setToRequest(request, objList.toArray(new String[0]));
        return request;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     *      {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // A null array leaves every box as it was. An empty array falls through to the loop and
        // clears all boxes.
        Object[] objs = mappingPropertyNameHelper.getFromResponse(response, Object[].class);
        if (objs != null) {
            // The set gives quick lookups by equals and hashCode. Duplicate values in the response
            // collapse into one entry.
            Set<Object> objSet = new HashSet<Object>(Arrays.asList(objs));

            for (Component component : getComponents()) {
                if (component instanceof CCheckBox) {
                    CCheckBox checkbox = (CCheckBox) component;
                    // The response fully replaces the selection. For example, with boxes A, B and
                    // C and a response of {"A","C"}, boxes A and C become selected and B is
                    // cleared.
                    checkbox.setSelected(objSet.contains(checkbox.getCheckedValue()));
                }
            }
        }

        return response;
    }
}
