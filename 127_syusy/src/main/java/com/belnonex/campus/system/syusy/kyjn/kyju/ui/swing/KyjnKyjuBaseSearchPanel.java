/*
 * Builds the basic-conditions part of the job search screen: a company-name field, a combined
 * company-code and business selector, their labels and the year spinner. initialize sizes and
 * titles the panel, then adds each part through its getter and sets up the year spinner last. Each
 * getter creates its component on first call, configures it once and caches it in a field, so
 * every later caller gets the same instance. The mapping property names "kignam", "kigyoucd" and
 * "jigyonum" link the input fields to properties of the same names.
 */
package com.belnonex.campus.system.syusy.kyjn.kyju.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyBaseSearchPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoJigyoCodeSearchComboPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 求人検索の基本条件パネルです。
 */
public class KyjnKyjuBaseSearchPanel extends KigyBaseSearchPanel implements StateVerifiable, StateClearable,
        RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -7939596459891848167L;

    /** 企業名(部分一致検索用) */
    private MultiSearchFieldPanel kignamMultiSearchFieldPanel;

    /** 事業所コード 企業コード + 事業 **/
    private KigyoJigyoCodeSearchComboPanel kigyoJigyoCodeSearchComboPanel;

    /**
     * 企業コード
     */
    private CItemLabel kigyoucdItemLabel;

    /**
     * 事業
     */
    private CItemLabel jigyonumItemLabel;

    /**
     * Children are added through their getters, so this call is where each one is first created
     * and configured.
     */
    @Override
    protected void initialize() {
        this.setPreferredSize(new Dimension(1, 1));
        this.setLocation(new Point(9, 6));
        this.setSize(new Dimension(766, 107));
        // The title is given as a message key, not as display text.
        this.setTitleLetterMessage("kyjnkyju.title.label.base"); 
        
        
        this.add(getKyujinenSpinnerPanel(), null);
        this.add(getKignamMultiSearchFieldPanel(), null);
        this.add(getKigyoJigyoCodeSearchComboPanel(), null);
        this.add(getKyujinenItemLabel(), null);
        this.add(getKigyoucdItemLabel(), null);
        this.add(getJigyonumItemLabel(), null);
        this.add(getKyujinenCommentLabel(), null);
         
        // Runs after all children are added, so the spinner obtained through
        // getKyujinenSpinnerPanel already exists when it is set up.
        setYearSpinnerInitialize(); // 年度スピナーの初期化
    }

    /**
     * 企業名インスタンスを生成します。
     * 
     * @return kignamMultiSearchFieldPanel 企業名
     */
    protected MultiSearchFieldPanel getKignamMultiSearchFieldPanel() {
        // The null check makes the setup below run only on the first call; later calls return the
        // cached panel unchanged.
        if (kignamMultiSearchFieldPanel == null) {
            kignamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            kignamMultiSearchFieldPanel.setLocation(new Point(6, 42));
            kignamMultiSearchFieldPanel.setSize(new Dimension(456, 26));
            // Company-name input matches partially unless the user picks another search type.
            kignamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
            kignamMultiSearchFieldPanel.setLabelText("kyjnkyju.label.kignam"); 
            // Binds the field's value to the request property "kignam".
            kignamMultiSearchFieldPanel.setMappingToPropertyName("kignam");
            kignamMultiSearchFieldPanel.setCustomizeSize(30);
            // The text field is named with the resolved label text, looked up with no message
            // arguments, not with the key itself.
            kignamMultiSearchFieldPanel.getSearchTextField().setName(MessageManager.getMessage("kyjnkyju.label.kignam", new Object[] {}));
            kignamMultiSearchFieldPanel.setToolTipText("kigyosearch.label.variousmatch");
        }
        return kignamMultiSearchFieldPanel;
    }

    /**
     * 企業コード・事業インスタンスを生成します。
     * 
     * @return kigyoJigyoCodeSearchComboPanel 企業コード・事業
     */
    @Override
    public KigyoJigyoCodeSearchComboPanel getKigyoJigyoCodeSearchComboPanel() {
        // Created once and reused, like the other lazy getters in this panel.
        if (kigyoJigyoCodeSearchComboPanel == null) {
            kigyoJigyoCodeSearchComboPanel = new KigyoJigyoCodeSearchComboPanel();
            kigyoJigyoCodeSearchComboPanel.setSize(new Dimension(595, 48));
            // At x 126 it sits to the right of the labels, which start at x 9 and are 111 wide
            // (ending at 120). Its 48-pixel height spans both label rows, at y 72 and y 99.
            kigyoJigyoCodeSearchComboPanel.setLocation(new Point(126, 72));
            // The company code and the business selection map to separate request properties,
            // "kigyoucd" and "jigyonum".
            kigyoJigyoCodeSearchComboPanel.getKigyoucdTextField().setMappingPropertyName("kigyoucd");
            kigyoJigyoCodeSearchComboPanel.getJigyoComboBox().setMappingPropertyName("jigyonum");
            kigyoJigyoCodeSearchComboPanel.getKigyoucdTextField().setName(MessageManager.getMessage("kyjnkyju.label.kigyoucd", new Object[] {}));
            kigyoJigyoCodeSearchComboPanel.getJigyoComboBox().setName(MessageManager.getMessage("kyjnkyju.label.jigyo", new Object[] {}));
        }
        return kigyoJigyoCodeSearchComboPanel;
    }

    /**
     * 企業コードラベルインスタンスを生成します。
     * 
     * @return kigyoucdItemLabel 企業コードラベル
     */
    @Override
    public CItemLabel getKigyoucdItemLabel() {
        // Label for the first row of the code selector, placed at y 72 to match the selector's top
        // edge.
        if (kigyoucdItemLabel == null) {
            kigyoucdItemLabel = new CItemLabel();
            kigyoucdItemLabel.setSize(new Dimension(111, 21));
            kigyoucdItemLabel.setLocation(new Point(9, 72));
            kigyoucdItemLabel.setMessage("kyjnkyju.base.label.kigyoucd");
        }
        return kigyoucdItemLabel;
    }

    /**
     * 事業ラベルインスタンスを生成します。
     * 
     * @return jigyonumItemLabel 事業ラベル
     */
    @Override
    public CItemLabel getJigyonumItemLabel() {
        // Same size as the company-code label and placed 27 pixels lower, at y 99, beside the
        // business combo box.
        if (jigyonumItemLabel == null) {
            jigyonumItemLabel = new CItemLabel();
            jigyonumItemLabel.setSize(new Dimension(111, 21));
            jigyonumItemLabel.setLocation(new Point(9, 99));
            jigyonumItemLabel.setMessage("kyjnkyju.base.label.jigyounum");
        }
        return jigyonumItemLabel;
    }

}
