/*
 * Extends CodeComboBox with two pseudo-entries from SpecialCODE: NULL_CODE, inserted at the head
 * of every list given to setCodeList, and ALL_CODE, which stands for no selection or for the first
 * empty item. getSelectedCode maps those positions to ALL_CODE, and repaintCodeList shows ALL_CODE
 * in place of the head entry when the empty item is displayed. mappingToRequest writes the choice
 * in the shape chosen by mappingType, and writes null for NULL_CODE.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jikan.util.CollectionUtil;
import com.belnonex.campus.system.jikan.util.EvaluationUtil;
import com.belnonex.campus.system.jikan.util.SpecialCODE;

import java.util.ArrayList;
import java.util.List;

/**
 * 「全て」と「なし」コードを扱うコードコンボボックス<br/>
 *
 * <ul>
 * ・先頭に「なし」ｺｰﾄﾞを自動追加する<br/>
 * ・先頭の空項目は「全て」ｺｰﾄﾞとして扱う<br/>
 * ・「なし」ｺｰﾄﾞ選択時、リクエストにはnullを設定する<br/>
 * </ul>
 */
public class CodeComboBoxWithNullCode extends CodeComboBox {

    private static final long serialVersionUID = 947524620674423450L;

    /**
     * Shape written to the request: the Code, its code number, or an array of either.
     */
    public enum MappingType {
        CodeInstanse,
        CodeInstanceArray,
        CodeNo,
        CodeNoArray,
    }

    private MappingType mappingType;

    /**
     * Keeps every code except the two pseudo-entries; used to expand ALL_CODE into the real codes.
     */
    private final transient Filter<Code> codeFilter = new Filter<Code>() {
        public boolean accept(Code obj) {
            return !EvaluationUtil.evaluateContain(obj,
                new Code[] { SpecialCODE.ALL_CODE, SpecialCODE.NULL_CODE });
        }
    };

    /**
     * Maps to and from the property named code, as a Code instance unless setMappingType says
     * otherwise.
     */
    public CodeComboBoxWithNullCode() {
        super.setMappingToItemPropertyName("code");
        super.setMappingPropertyName("code");
        mappingType = MappingType.CodeInstanse;
    }

    public void setMappingType(MappingType mappingType) {
        this.mappingType = mappingType;
    }

    @Override
    public Code getSelectedCode() {
        // Both no selection and, when the first empty item is shown, index 0 read as ALL_CODE.
        if(getSelectedIndex()==-1){
            return SpecialCODE.ALL_CODE;
        }

        if(isDisplayFirstEmptyItem()){
            if(getSelectedIndex()==0){
                return SpecialCODE.ALL_CODE;
            }
        }

        return super.getSelectedCode();
    }

    @Override
    public boolean isSelected() {
        // Identity comparison holds because getSelectedCode returns the SpecialCODE constant
        // itself in those cases.
        if(getSelectedCode()==SpecialCODE.ALL_CODE){
            return false;
        }

        return super.isSelected();
    }

    @Override
    public void setSelectedCode(Code code) {
        Assert.notNull(code);
        // Null is rejected by Assert, and ALL_CODE reaches the superclass as null.
        super.setSelectedCode(SpecialCODE.ALL_CODE.equals(code)?null:code);
    }

    @Override
    public void setCodeList(List<Code> codeList) {
        Assert.notNull(codeList);
        // Inserts into the caller's own list, so that list must be modifiable, and passing the
        // same list again adds a second NULL_CODE.
        codeList.add(0, SpecialCODE.NULL_CODE);
        super.setCodeList(codeList);
    }

    @Override
    public void repaintCodeList() {
        super.repaintCodeList();
        if(isDisplayFirstEmptyItem()){
            removeAllItems();
            List<Code> displayCodeList = new ArrayList<Code>();
            displayCodeList.add(SpecialCODE.ALL_CODE);
            List<Code> activeCodeList = getCodeList();
            // Starts at 1 to drop the head entry, so [NULL_CODE, A, B] is shown as [ALL_CODE, A,
            // B].
            for (int loop = 1; loop < activeCodeList.size(); loop++) {
                displayCodeList.add(activeCodeList.get(loop));
            }

            for (Code code : displayCodeList) {
                if(getCodeDisplayType()!=null){
                    // Uses the display type when one is set, else the bare code number.
                    super.addItem(getCodeDisplayType().display(code));
                }else{
                    super.addItem(code.getComp_id().getCodeNo());
                }
            }
        }
    }


    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response);
        // Goes through setSelectedCode, so ALL_CODE in the response is selected as null, and a
        // null value fails its Assert.
        setSelectedCode((Code)getMappingPropertyNameHelper().getFromResponse(response,Code.class));
        return response;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request);

        // For ALL_CODE, the single types write ALL_CODE or its number, and the array types write
        // every real code, e.g. [A, B] from [NULL_CODE, A, B]; nothing is written when no real
        // code remains.
        if (SpecialCODE.ALL_CODE.equals(getSelectedCode())) {
            if (MappingType.CodeInstanse.equals(mappingType)) {
                getMappingPropertyNameHelper().setToRequest(request, getSelectedCode());
            } else if (MappingType.CodeNo.equals(mappingType)) {
                getMappingPropertyNameHelper().setToRequest(request, getSelectedCodeNo());
            } else if (MappingType.CodeInstanceArray.equals(mappingType)) {
                List<Code> codeList = CollectionUtil.filteringList(getCodeList(), codeFilter);
                if (codeList != null && !codeList.isEmpty()) {
                    getMappingPropertyNameHelper().setToRequest(request, codeList.toArray(new Code[0]));
                }
            } else if (MappingType.CodeNoArray.equals(mappingType)) {
                List<Code> codeList = CollectionUtil.filteringList(getCodeList(), codeFilter);
                if (codeList != null && !codeList.isEmpty()) {
                    List<String> codeNoList = new ArrayList<String>();
                    for (Code code : codeList) {
                        codeNoList.add(code.getComp_id().getCodeNo());
                    }
                    getMappingPropertyNameHelper().setToRequest(request, codeNoList.toArray(new String[0]));
                }
            }
        } else if (SpecialCODE.NULL_CODE.equals(getSelectedCode())) {
            // NULL_CODE writes null whatever the mapping type.
            getMappingPropertyNameHelper().setToRequest(request, null);
        }else{
            if (MappingType.CodeInstanse.equals(mappingType)) {
                getMappingPropertyNameHelper().setToRequest(request, getSelectedCode());
            } else if (MappingType.CodeNo.equals(mappingType)) {
                getMappingPropertyNameHelper().setToRequest(request, getSelectedCodeNo());
            } else if (MappingType.CodeInstanceArray.equals(mappingType)) {
                // A single real choice is wrapped in a one-element array for the array types.
                getMappingPropertyNameHelper().setToRequest(request, new Code[] { getSelectedCode() });
            } else if (MappingType.CodeNoArray.equals(mappingType)) {
                getMappingPropertyNameHelper().setToRequest(request, new String[] { getSelectedCodeNo() });
            }
        }
        return request;
    }

    public String getSelectedCodeNo(){
        Code code = getSelectedCode();
        // Returns null when there is no code; otherwise the number comes from its key.
        return code==null?null:code.getComp_id().getCodeNo();
    }
}
