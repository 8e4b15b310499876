/*
 * Builds the aggregation-unit choices for the notice-printing screen and maps the chosen unit to
 * and from request and response objects. initializeComboBox first adds six fixed units in a set
 * order. It then loads the extension items for the TABLE_NBOSYU table kind through ExtndAppService
 * and appends one entry for each slot from 1 to 20 that has a matching item. mappingToRequest
 * writes the selected enum, plus extndnam for extension entries, into a request property.
 * mappingFromResponse reads a value back, selects the entry whose enum equals it, and shows a
 * failure message when a non-null value matches nothing.
 */
package com.belnonex.campus.system.nyusi.bssn.gbtp.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.bssn.gbtp.bean.BssnGbtpRequest;

import java.util.List;

import javax.swing.DefaultComboBoxModel;

import org.apache.commons.lang.math.NumberUtils;

/**
 * 集計単位コンボボックス
 *
 */
public class BssnGbtpSyukeiComboBox extends CComboBox {

    /** serialVersionUID */
    private static final long serialVersionUID = 5182136873555432995L;

    /** EXTNDNAMの頭の属性値 */
    private static final String EXTNDNAM_INITIAL = "extend";

    /**
     * コンストラクタ.
     */
    public BssnGbtpSyukeiComboBox() {
        super();
        // initialize runs from the constructor, so the model is fully built and installed before
        // the component is returned.
        initialize();
    }

    protected void initialize() {
        initializeComboBox();
    }

    protected void initializeComboBox() {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        model.addElement(new SyukeiTypeBean(
                MessageManager.getMessage("bssngbtp.label.eventEvery", new Object[0]), BssnGbtpRequest.SYUKEI_TANI.EVENT));
        model.addElement(new SyukeiTypeBean(
                MessageManager.getMessage("bssngbtp.label.baitaiEvery", new Object[0]), BssnGbtpRequest.SYUKEI_TANI.BAITAI));
        model.addElement(new SyukeiTypeBean(
                MessageManager.getMessage("bssngbtp.label.gyousyaEvery", new Object[0]), BssnGbtpRequest.SYUKEI_TANI.GYOUSYA));
        model.addElement(new SyukeiTypeBean(
                MessageManager.getMessage("bssngbtp.label.uketukdyEvery", new Object[0]), BssnGbtpRequest.SYUKEI_TANI.UKETUKDY));
        model.addElement(new SyukeiTypeBean(
                MessageManager.getMessage("bssngbtp.label.koukouEvery", new Object[0]), BssnGbtpRequest.SYUKEI_TANI.KOUKOU));
        model.addElement(new SyukeiTypeBean(
                MessageManager.getMessage("bssngbtp.label.kouadrEvery", new Object[0]), BssnGbtpRequest.SYUKEI_TANI.KOUADR));

        // The list is fetched once and scanned again for each of the 20 slots. Display order
        // therefore follows slot number, not the order of the returned list.
        List<Extnd> extendList = findExtndList();

        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND1, extendList, 1);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND2, extendList, 2);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND3, extendList, 3);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND4, extendList, 4);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND5, extendList, 5);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND6, extendList, 6);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND7, extendList, 7);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND8, extendList, 8);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND9, extendList, 9);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND10, extendList, 10);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND11, extendList, 11);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND12, extendList, 12);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND13, extendList, 13);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND14, extendList, 14);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND15, extendList, 15);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND16, extendList, 16);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND17, extendList, 17);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND18, extendList, 18);
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND19, extendList, 19);
        // A slot with no matching extension item adds nothing, so the item count ranges from 6 to
        // 26 depending on the stored items.
        createExtendElement(model, BssnGbtpRequest.SYUKEI_TANI.EXTEND20, extendList, 20);

        setModel(model);
    }

    /**
     * 拡張項目要素追加。
     *
     * @param model 拡張項目モデル
     * @param syukeiTani BssnGbtpRequest.SYUKEI_TANI
     * @param extndList List
     * @param extndNo Ext.No
     *
     */
    protected void createExtendElement(DefaultComboBoxModel model, BssnGbtpRequest.SYUKEI_TANI syukeiTani, List<Extnd> extndList, int extndNo) {
        // Each extndnam is expected to be "extend" followed by a number. For example, "extend3"
        // becomes "3", then 3, and is added only when extndNo is 3. The break keeps just the first
        // match per slot.
        for (int i = 0; i < extndList.size(); i++) {
            String extndnam = extndList.get(i).getComp_id().getExtndnam();
            // replace removes every occurrence of "extend", not only a leading one. A name whose
            // remainder is not numeric fails the assertion before parsing.
            if (!NumberUtils.isNumber(extndnam.replace(EXTNDNAM_INITIAL, ""))) {
                Assert.isTrue(false);
            }
            int val = Integer.parseInt(extndnam.replace(EXTNDNAM_INITIAL, ""));
            if (extndNo == val) {
                // The label comes from the item's exttitle. extndnam is kept on the entry so
                // mappingToRequest can pass it on.
                model.addElement(new SyukeiTypeBean(
                    MessageManager.getMessage("bssngbtp.label.extendEvery", new Object[]{extndList.get(i).getExttitle()}), syukeiTani,extndnam));
                break;
            }
        }
    }

    /**
     * 拡張項目一覧取得。
     */
    protected List<Extnd> findExtndList() {
        // The service is fetched from ApplicationServiceRegistry. The assertion fails if no
        // ExtndAppService is registered.
        Assert.state(getExtndService() != null);
        return getExtndService().findExtndList(KubunCommon.TABLE_NBOSYU.getValue());
    }

    /**
     * 拡張項目取得。
     *
     * @param extndNo 拡張項目番号
     * @param extndList 拡張項目一覧
     * @return 該当する拡張項目。無い場合はnull
     */
    protected Extnd getExtnd(int extndNo, List<Extnd> extndList) {
        // Uses the same "extend"+number parsing and assertion as createExtendElement. It returns
        // the first item whose number equals extndNo.
        for (int i = 0; i < extndList.size(); i++) {
            String extndnam = extndList.get(i).getComp_id().getExtndnam();
            if (!NumberUtils.isNumber(extndnam.replace(EXTNDNAM_INITIAL, ""))) {
                Assert.isTrue(false);
            }
            int val = Integer.parseInt(extndnam.replace(EXTNDNAM_INITIAL, ""));
            if (extndNo == val) {
                return extndList.get(i);
            }
        }
        // Reached for an empty list or when no item carries that number.
        return null;
    }

    /**
     * @return ExtndAppService
     */
    protected ExtndAppService getExtndService() {
        return (ExtndAppService) ApplicationServiceRegistry.getServiceObject(ExtndAppService.class);
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every model element is a SyukeiTypeBean, so the cast holds for any selected entry.
        SyukeiTypeBean comboLabel = (SyukeiTypeBean) this.getSelectedItem();
        if (comboLabel.getValue() != null) {
            // The target property name comes from the mapping helper. extndnam is set only for
            // extension entries; for fixed units the request's existing extndnam is left
            // unchanged, not cleared.
            getMappingPropertyNameHelper().setToRequest(request, comboLabel.getValue());
            if(StringUtil.notEmpty(comboLabel.getExtndnam())){
                PropertyUtil.setProperty(request, "extndnam", comboLabel.getExtndnam());
            }
        }
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        removeMappingFailureMessage();
        // The value is read as a plain Object and later compared with equals against enum
        // constants. It must therefore be a SYUKEI_TANI instance; a String such as "EVENT" would
        // not match.
        Object value = getMappingPropertyNameHelper().getFromResponse(response, Object.class);
        int index = getSyukeiTaniIndex(value);
        // An index of -1 clears the selection, so a missing or unknown value leaves nothing
        // selected.
        setSelectedIndex(index);

        if (index == -1) { // not found.
            if (value != null) { // valueがnullでない場合のみ、メッセージ表示。（パラメータが設定されていないケースは許可）
                displayMappingFailureMessage();
            }
        }
        return response;
    }

    /**
     * 集計単位に一致する要素のインデックスを取得する。
     *
     * @param item 集計単位
     * @return インデックス。見つからない場合は-1
     */
    protected int getSyukeiTaniIndex(Object item){
        // Stays -1 when item is null or when no entry matches.
        int index = -1;

        if (item != null) {
            for (int i = 0; i < getItemCount(); i++) {
                Object syukeiTaniItem = getModel().getElementAt(i);
                // Matching uses only the enum value, so each of EXTEND1–EXTEND20 can match at most
                // one entry, and extndnam plays no part.
                if (syukeiTaniItem instanceof SyukeiTypeBean && item.equals(((SyukeiTypeBean) syukeiTaniItem).getValue())) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }
    /**
     * 集計単位情報保持クラス
     */
    protected static class SyukeiTypeBean {

        /** name */
        private String name;

        /** value */
        private BssnGbtpRequest.SYUKEI_TANI value;

        /** extndnam */
        private String extndnam;

        /**
         * コンストラクタ.
         *
         * @param name 名称
         * @param value 値
         */
        public SyukeiTypeBean(String name, BssnGbtpRequest.SYUKEI_TANI value) {
            // Used for the fixed units, which leaves extndnam null; StringUtil.notEmpty in
            // mappingToRequest then skips writing it.
            this.name = name;
            this.value = value;
        }
        /**
         * コンストラクタ.
         *
         * @param name 名称
         * @param value 値
         * @param extndnam 拡張項目名称
         */
        public SyukeiTypeBean(String name, BssnGbtpRequest.SYUKEI_TANI value,String extndnam) {
            // Used for extension entries, tying the enum slot to the stored extndnam, for example
            // "extend3".
            this.name = name;
            this.value = value;
            this.extndnam = extndnam;
        }
        /**
         * @return value value
         */
        public BssnGbtpRequest.SYUKEI_TANI getValue() {
            return this.value;
        }

        /**
         * @return String name
         */
        public String toString() {
            // The combo box renders entries through toString, so name is the visible label.
            return name;
        }

        /**
         * @return extndnam
         */
        public String getExtndnam() {
            return extndnam;
        }
    }
}
