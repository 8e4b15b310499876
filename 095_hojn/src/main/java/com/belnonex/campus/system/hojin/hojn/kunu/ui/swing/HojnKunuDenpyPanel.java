/*
 * Lets the user choose one value from the KubunHojinCategory.SKMNTHKN category and maps it both
 * ways through the property "dnpsimkn". The combo box offers an empty first item and excludes
 * KubunHojin.SKMNTHKN_KSZAN through a filter. mappingToRequest turns the selected kubun's string
 * value into an Integer, or null when it is empty. mappingFromResponse turns the Integer back into
 * a string, or null, to set the selection. Both directions take the property name from the combo
 * box's mapping name, so changing it there changes both.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Ｕ項目      ：伝票情報
 */
public class HojnKunuDenpyPanel extends CPanel implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 2379948692891099871L;

    // 生成項目

    /** 伝票締め区分項目ラベル */
    private CItemLabel dnpsimknItemLabel;
    /** 伝票締め区分コンボボックス */
    private KubunComboBox dnpsimknComboBox;

    // 生成(EndOfInitialize)

    /**
     * コンストラクタ
     */
    public HojnKunuDenpyPanel() {
        // Builds the components during construction through the lazy getters.
        initialize();
    }

    protected void initialize() {
        // コンポーネント初期化
        add(getDnpsimknItemLabel());
        // The combo box's getter reads the item label's text itself, creating the label if needed,
        // so it does not depend on this add order.
        add(getDnpsimknComboBox());
    }

    /**
     * 伝票締め区分項目ラベル取得
     *
     * @return 伝票締め区分項目ラベル
     */
    protected CItemLabel getDnpsimknItemLabel() {
        if (dnpsimknItemLabel == null) {
            dnpsimknItemLabel = new CItemLabel();
            dnpsimknItemLabel.setMessage("hojnkunu.ilabel.shimetsuki");
            dnpsimknItemLabel.setLocation(new Point(6, 6));
        }
        return dnpsimknItemLabel;
    }

    /**
     * 伝票締区分コンボボックス取得
     *
     * @return 伝票締区分コンボボックス
     */
    protected KubunComboBox getDnpsimknComboBox() {
        if (dnpsimknComboBox == null) {
            dnpsimknComboBox = new KubunComboBox();
            dnpsimknComboBox.setBounds(new Rectangle(93, 6, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo box is named after the item label's caption, so the label's message must
            // already be set, which getDnpsimknItemLabel ensures.
            dnpsimknComboBox.setName(getDnpsimknItemLabel().getText());
            dnpsimknComboBox.setMappingPropertyName("dnpsimkn");
            // With the empty first item the user can select nothing; mappingToRequest turns that
            // empty value into null.
            dnpsimknComboBox.setDisplayFirstEmptyItem(true);
            // SKMNTHKN_KSZAN は選択肢から除外する
            dnpsimknComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    // Only the kubun equal to SKMNTHKN_KSZAN is rejected; every other kubun in the
                    // category stays selectable.
                    if (obj.equals(KubunHojin.SKMNTHKN_KSZAN)) {
                        return false;
                    }
                    return true;
                }
            });
        }
        return dnpsimknComboBox;
    }

    //******************************************************
    // implement
    //******************************************************

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        String propertyName = getDnpsimknComboBox().getMappingPropertyName();
        Integer propertyValue = null;
        // The selection arrives as a string. For example, "2" becomes Integer 2. An empty value
        // leaves null, and a non-numeric value would make Integer.valueOf throw
        // NumberFormatException.
        String value = getDnpsimknComboBox().getSelectedKubun().getValue();
        if (StringUtil.notEmpty(value)) {
            propertyValue = Integer.valueOf(value);
        }
        // setProperty is called even when the value is null, so an empty selection is still passed
        // to the request.
        PropertyUtil.setProperty(request, propertyName, propertyValue);
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        String propertyName = getDnpsimknComboBox().getMappingPropertyName();
        // Reverse of mappingToRequest: Integer 2 becomes "2", and a null property passes null to
        // setSelectedKubun.
        Integer propertyValue = (Integer) PropertyUtil.getProperty(response, propertyName, Integer.class);
        String value = null;
        if (propertyValue != null) {
            value = propertyValue.toString();
        }
        getDnpsimknComboBox().setSelectedKubun(value);
        return response;
    }

}
