/*
 * Stacks a NounyuComPanel row above a CyoknGensyComPanel and enables the lower panel only while
 * the upper panel's status combo box reports itself selected. The lower panel starts disabled,
 * with its item labels hidden. Every item event from the status combo box, whether selected or
 * deselected, re-evaluates that state. Mapping in both directions is delegated to SwingUtil over
 * this panel's child components.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 納入区分コンポーネントクラス
 * 
 */
public class NonyjkComPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -396412339896544764L;

    /** 納入区分とコンポーネント */
    private NounyuComPanel nounyuComPanel; // @jve:decl-index=0:visual-constraint="301,30"
                                           //$hide>$
    /** 徴収・減免コンポーネントパネル */
    private CyoknGensyComPanel cyoknGensyComPanel; // @jve:decl-index=0:visual-constraint="324,80"
                                                   //$hide>$

    /**
     * 納入区分コンポーネントパネルインスタンスを生成します。
     */
    public NonyjkComPanel() {
        super();

        initialize();
    }

    protected void initialize() {

        // The height of 75 fits the 21-high first row, a 6-pixel gap, and the second panel at y 27
        // with a height of 48 (27 + 48 = 75).
        this.setBounds(new Rectangle(0, 0, 288, 75));
        this.setPreferredSize(new Dimension(288, 75));
        this.add(getNounyuComPanel());
        this.add(getCyoknGensyComPanel());

    }

    /**
     * 納入区分とコンポーネント
     * @return 納入区分とコンポーネント
     */
    protected NounyuComPanel getNounyuComPanel() {
        if (nounyuComPanel == null) {
            nounyuComPanel = new NounyuComPanel();
            nounyuComPanel.setBounds(new Rectangle(0, 0, 288, 21));
            // This listener is attached through NounyuComPanel, so it receives the status combo
            // box's events, including deselection events.
            nounyuComPanel.addNonyjkknComboBoxItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent e) {
                    nonyjkknComboBoxSelectedAction(e);
                }
            });
        }
        return nounyuComPanel;
    }

    /**
     * 徴収・減免コンポーネントパネルを取得します。
     * @return 徴収・減免コンポーネントパネル
     */
    protected CyoknGensyComPanel getCyoknGensyComPanel() {

        if (cyoknGensyComPanel == null) {
            cyoknGensyComPanel = new CyoknGensyComPanel();
            cyoknGensyComPanel.setCyosyuknItemLabelVisible(false);
            cyoknGensyComPanel.setCyptsbcdItemLabelVisible(false);
            cyoknGensyComPanel.setBounds(new Rectangle(0, 27, 288, 48));
            // The lower panel stays disabled until the first item event from the status combo box
            // enables it.
            cyoknGensyComPanel.setEnabled(false);
        }

        return cyoknGensyComPanel;
    }

    /**
     * 納入状況コンボボックスの選択状態に応じて徴収・減免コンポーネントパネルの活性を切り替えます。
     */
    protected void nonyjkknComboBoxSelectedAction(final ItemEvent e) {

        // The cast holds because this method is reached only from the listener registered on the
        // status combo box, whose events carry that box as their source.
        KubunComboBox nonyjkknComboBox = (KubunComboBox) e.getSource();
        getCyoknGensyComPanel().setEnabled(nonyjkknComboBox.isSelected());
    }

    /**
     * 徴収区分コンボボックスのマッピングプロパティ名を設定します。
     * @param mappingPropertyName マッピング対象プロパティ名
     */
    public void setCyosyuknComboBoxMappingPropertyName(final String mappingPropertyName) {
        // The getter creates the lower panel if needed, so this can be called before or after
        // initialize.
        getCyoknGensyComPanel().setCyosyuknComboBoxMappingPropertyName(mappingPropertyName);

    }

    /**
     * 減免コンボボックスのマッピングプロパティ名を設定します。
     * @param mappingPropertyName マッピング対象プロパティ名
     */
    public void setCyptsbcdComboBoxMappingPropertyName(final String mappingPropertyName) {
        getCyoknGensyComPanel().setCyptsbcdComboBoxMappingPropertyName(mappingPropertyName);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Each child panel is passed to SwingUtil, which handles the mapping of its contents.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

}
