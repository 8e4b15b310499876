/*
 * Shows two linked code selectors for 老人保健, a 資格区分 combo on the top row and a 医療種別 combo below it,
 * and maps both to and from request or response objects as "ssnidocd" and "sidryucd". The first
 * combo lists CODE_SSNIDO codes, narrowed by the allowed Kubun list. Picking an entry there clears
 * the second combo. If a value is picked, the second combo is enabled and reloaded with
 * CODE_SIDRYU codes whose cdkan01 is empty or matches the picked code's cdkan01. Picking the empty
 * item disables it instead.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 老人保健の資格区分・医療種別ComboBox用Panel
 */
public class SsnidoComPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 6817996454239363645L;

    /** 老人保健の資格区分 */
    private CItemLabel ssnidoItemLabel;

    /** 老人保健の資格区分ComboBox */
    private CodeComboBox ssnidoCodeComboBox;

    /** 医療種別 */
    private CItemLabel ssnidoriyuItemLabel;

    /** 医療種別ComboBox */
    private CodeComboBox sidryuCodeComboBox;

    /** 使用可能な法別区分 */
    private List<Kubun> acceptSsnidoKbnList;

    /**
     * デフォルトコンストラクタ
     */
    public SsnidoComPanel() {
        this(null);
    }

    /**
     * コンストラクタ
     * @param acceptSsnidoKbnList 選択可能な法別区分のインスタンスのList
     */
    public SsnidoComPanel(List<Kubun> acceptSsnidoKbnList) {
        super();

        // A null argument becomes an empty list, so the default constructor yields a combo
        // offering all codes.
        if (acceptSsnidoKbnList == null) {
            this.acceptSsnidoKbnList = new ArrayList<Kubun>();
        } else {
            this.acceptSsnidoKbnList = acceptSsnidoKbnList;
        }
        // Runs after the list field is set, because building the first combo installs a filter
        // that reads that field.
        initialize();
    }

    /**
     * 画面構成を生成する。
     */
        protected void initialize() {
        setBounds(new Rectangle(0, 0, 288, 48));
        add(getSsnidoItemLabel());
        add(getSsnidoCodeComboBox());
        add(getSsnidoriyuItemLabel());
        add(getSidryuCodeComboBox());
    }

        /**
         * 老人保健の資格区分ラベル
         * @return 老人保健の資格区分ラベルを返す。
         */
        protected CItemLabel getSsnidoItemLabel() {
            if (ssnidoItemLabel == null) {
                ssnidoItemLabel = new CItemLabel();
                ssnidoItemLabel.setMessage("ssnidocdcom.ilabel.ssnido");
                ssnidoItemLabel.setBounds(0, 0, 81, 21);
            }
            return ssnidoItemLabel;
        }

        /**
         * 老人保健の資格区分CodeComboBoxを取得する。
         * @return 老人保健の資格区分CodeComboBoxを返す。
         */
        public CodeComboBox getSsnidoCodeComboBox() {
            if (ssnidoCodeComboBox == null) {
                ssnidoCodeComboBox = new CodeComboBox();
                // The label is created on demand by its getter, so the name is available even if
                // this combo is built first.
                ssnidoCodeComboBox.setName(getSsnidoItemLabel().getText());
                ssnidoCodeComboBox.setBounds(87, 0, HJConst.COMBO_WIDTH_3.getIntValue(),
                        HJConst.INPUT_FIELD_HEIGHT.getIntValue());
                // The filter calls back into acceptSsidoAction, so overriding that method changes
                // which codes appear.
                ssnidoCodeComboBox.setCodeCategory(KubunKanza.CODE_SSNIDO, new Filter<Code>() {
                    @Override
                    public boolean accept(Code code) {
                        return acceptSsidoAction(code);
                    }
                });
                // The leading empty item is what lets the user choose "nothing"; isInputed in the
                // selection handler is false for it, which disables the 医療種別 combo.
                ssnidoCodeComboBox.setDisplayFirstEmptyItem(true);
                ssnidoCodeComboBox.setMappingPropertyName("ssnidocd");
                ssnidoCodeComboBox.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        ssnidoCodeComboBoxSelectedAction(e);
                    }
                });
            }
            return ssnidoCodeComboBox;
        }

        /**
         * 医療種別ラベル
         * @return 医療種別ラベルを返す。
         */
        protected CItemLabel getSsnidoriyuItemLabel() {
            if (ssnidoriyuItemLabel == null) {
                ssnidoriyuItemLabel = new CItemLabel();
                ssnidoriyuItemLabel.setBounds(0, 27, 81, 21);
                ssnidoriyuItemLabel.setMessage("ssnidocdcom.ilabel.sidryu");
            }
            return ssnidoriyuItemLabel;
        }

        /**
         * 医療種別CodeComboBoxを取得する。
         * @return 医療種別CodeComboBoxを返す。
         */
        public CodeComboBox getSidryuCodeComboBox() {
            if (sidryuCodeComboBox == null) {
                sidryuCodeComboBox = new CodeComboBox();
                sidryuCodeComboBox.setName(getSsnidoriyuItemLabel().getText());
                sidryuCodeComboBox.setBounds(new Rectangle(87, 27, HJConst.COMBO_WIDTH_3.getIntValue(),
                        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
                sidryuCodeComboBox.setDisplayFirstEmptyItem(true);
                sidryuCodeComboBox.setMappingPropertyName("sidryucd");
                // Starts disabled and stays so until the first combo has a value picked.
                sidryuCodeComboBox.setEnabled(false);
            }
            return sidryuCodeComboBox;
        }

        /**
         * 選択可能法別区分のリストを再設定します。
         * 更新後、老人保健の資格区分ComboBoxの選択肢が再設定されます。
         * @param acceptSsnidoKbnList 選択可能法別区分IDのList
         */
        public void resetSsnidoknList(List<Kubun> acceptSsnidoKbnList) {
            this.acceptSsnidoKbnList = acceptSsnidoKbnList;
            // The new list only takes effect when the category is applied again; that is why the
            // filter is set a second time here instead of only replacing the field.
            getSsnidoCodeComboBox().setCodeCategory(KubunKanza.CODE_SSNIDO, new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    return acceptSsidoAction(code);
                }
            });
        }

        /**
         * 条件に合致する老人保健の資格区分か否かを判定する。
         * 
         * @param code 判断する老人保健の資格区分
         * @return 老人保健の資格区分が条件に合致する場合は<code>true</code>。そうでない場合は<code>false</code>。
         */
        protected boolean acceptSsidoAction(Code code) {
            boolean accept = false;

            // Example: if the list holds two Kubun values and a code's cdkan01 equals the second
            // one's value, the loop sets accept to true and stops. A code matching neither is
            // rejected.
            if (!acceptSsnidoKbnList.isEmpty()) {
                for (Kubun kubun : acceptSsnidoKbnList) {
                    if (kubun.valueEquals(code.getCdkan01())) {
                        accept = true;
                        break;
                    }
                }
            } else {
                accept = true;
            }
            return accept;
        }

        /**
         * 老人保健の資格区分コンボボックスのアクションリスナー
         * @param e アイテムイベント
         */
        protected void ssnidoCodeComboBoxSelectedAction(ItemEvent e) {
            // Item listeners also get a DESELECTED event for the previous entry. Only SELECTED is
            // handled, so the reload runs once per change.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                // The previous 医療種別 choice is dropped so it cannot outlive a change of 資格区分.
                getSidryuCodeComboBox().clear();
                if (getSsnidoCodeComboBox().isInputed()) {
                    getSidryuCodeComboBox().setEnabled(true);
                    // The category is set again on each selection because the filter depends on
                    // the currently picked 資格区分.
                    getSidryuCodeComboBox().setCodeCategory(KubunKanza.CODE_SIDRYU, new Filter<Code>() {
                        @Override
                        public boolean accept(Code code) {
                            return acceptSidryuAction(code);
                        }
                    });
                } else {
                    getSidryuCodeComboBox().setEnabled(false);
                }
            }
        }

        /**
         * 条件に合致する医療種別かどうかを判定する。
         * 
         * @param code 判断する医療種別
         * @return 医療種別が条件に合致する場合は<code>true</code>。そうでない場合は<code>false</code>。
         */
        protected boolean acceptSidryuAction(Code code) {
            // The filter is only installed after isInputed is true, so a selected code exists when
            // it is first used.
            String siSsnidoKbn = getSsnidoCodeComboBox().getSelectedCode().getCdkan01();
            String srSsnidoKbn = code.getCdkan01();

            // Example: if the picked 資格区分 has cdkan01 "1", a 医療種別 code with cdkan01 "1" or with an
            // empty cdkan01 is kept, and one with "2" is dropped.
            return StringUtil.isEmpty(srSsnidoKbn) || siSsnidoKbn.equals(srSsnidoKbn);
        }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Mapping goes over the panel's direct children; the two combos carry the property names
        // used for the request fields.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * 状態をクリアします。
     */
    @Override
    public void clear() {
        // Resets every direct child through the shared SwingUtil helper.
        SwingUtil.clearState(getComponents());
    }
}
