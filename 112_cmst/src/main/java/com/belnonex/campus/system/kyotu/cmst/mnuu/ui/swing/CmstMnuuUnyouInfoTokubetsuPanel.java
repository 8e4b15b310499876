/*
 * Shows one of two subpanels, unyou or teisi, chosen by a Kubun combo box through panelMap, and
 * hides both when the selection matches neither key. Only the active panel is verified and mapped.
 * To avoid leftover values, mapping to the request first writes empty values through both
 * subpanels, and mapping from the response clears everything before loading. The clear button and
 * clear() both reset both subpanels and the combo. For group node types, a red message label is
 * shown whenever a subpanel is active.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Menun;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * 限運情報のフレームクラスです。
 * 運区分に対応して、「運」又は「停止」パネルを表示します。
 *
 **/
public class CmstMnuuUnyouInfoTokubetsuPanel extends CPanel implements StateVerifiable, RequestMapper,
        ResponseMapper {

    private static final long serialVersionUID = -4294062504551098273L;
    private CItemLabel tunyouknItemLabel;
    /**
     * Maps to the request property "tunsyukn", and its selection decides which subpanel is active.
     */
    private KubunComboBox tunyouknComboBox;
    private CmstMnuuUnyouInfoTokubetsuTeisiPanel cmstMnuuUnyouInfoTokubetsuTeisiPanel;
    private CmstMnuuUnyouInfoTokubetsuUnyouPanel cmstMnuuUnyouInfoTokubetsuUnyouPanel;
    private CButton tunyoClearButton;
    // 限運区分に該当するパネルを保持するMap
    private Map<Kubun, CPanel> panelMap;
    // メッセージラベル
    private CLabel messageLabel = null;

    // ノード種別（一般・グループ）
    private CmstMnuuTreeNode.NODE_TYPE nodeType;

    /**
     * コンストラクタです。
     */
    public CmstMnuuUnyouInfoTokubetsuPanel() {
        super();
        this.initialize();
    }

    /**
     * 当画面の初期設定を行います。
     */
    protected void initialize() {

        // Fixed 517x166 area, with the subpanels placed below the combo row at y 42 and the clear
        // button at y 132.
        this.setSize(new Dimension(517, 166));
        this.setPreferredSize(new Dimension(517, 166));
        this.setTitleLetterMessage("cmstmnuu.title.tunyouinfo");

        this.add(this.getTunyouknItemLabel(), null);
        this.add(this.getTunyouknComboBox(), null);
        this.add(this.getMessageLabel(), null);
        this.add(this.getCmstMnuuUnyouInfoTokubetsuTeisiPanel(), null);
        this.add(this.getCmstMnuuUnyouInfoTokubetsuUnyouPanel(), null);
        this.add(this.getTunyoClearButton(), null);
        // Built last, after both subpanels exist. The lazy getters return the same instances, so
        // the map values are the components already added. The combo listener, verify and both
        // mapping methods all read this map.
        this.setPanelMap(this.createPanelMap());
    }

    /**
     * ノード種別（一般・グループ）を設定します。
     * 
     * @param nodeType ノード種別
     */
    protected void setNodeType(CmstMnuuTreeNode.NODE_TYPE nodeType) {
        this.nodeType = nodeType;
    }

    /**
     * ノード種別がグループノードかどうか判定します。
     * 
     * @return グループノードかどうか
     */
    protected boolean isGroupNodeType() {
        // A null node type counts as not a group, so the message label stays hidden.
        return CmstMnuuTreeNode.NODE_TYPE.GROUP.equals(getNodeType());
    }

    /**
     * ノード種別（一般・グループ）を取得します。
     * 
     * @return ノード種別
     */
    protected CmstMnuuTreeNode.NODE_TYPE getNodeType() {
        return this.nodeType;
    }

    /**
     * メッセージラベルを取得します。
     * 
     * @return メッセージラベル
     */
    protected CLabel getMessageLabel() {
        if (messageLabel == null) {
            messageLabel = new CLabel();
            messageLabel.setBounds(new Rectangle(231, 15, 262, 21));
            messageLabel.setMessage("cmstmnuu.msg.overwrite_tokubetsu");
            messageLabel.setForeground(java.awt.Color.red);
            // Hidden at first. The combo listener shows it only when a subpanel is active and the
            // node type is a group.
            messageLabel.setVisible(false);
        }
        return messageLabel;
    }

    /**
     * 運区分に該当するパネルを保持するMapを生成します。<br>
     * 運、停止に対応する各パネルを生成して保持します。
     *
     * @return Map 運区分に該当するパネル
     */
    protected Map<Kubun, CPanel> createPanelMap() {

        // Exactly two entries. Any other selection, such as the empty first item, finds no panel.
        Map<Kubun, CPanel> map = new HashMap<Kubun, CPanel>();
        map.put(KubunCommon.MENUTOKUBETUUNYOU_UNYOU, this.getCmstMnuuUnyouInfoTokubetsuUnyouPanel());
        map.put(KubunCommon.MENUTOKUBETUUNYOU_TEISI, this.getCmstMnuuUnyouInfoTokubetsuTeisiPanel());
        return map;
    }

    /**
     * 運区分に該当するパネルを保持するMapを取得します。
     *
     * @return map
     */
    public Map<Kubun, CPanel> getPanelMap() {
        return panelMap;
    }

    /**
     * 運区分に該当するパネルを保持するMapを設定します。
     *
     * @param panelMap 運区分に該当するパネルを保持するMap
     */
    public void setPanelMap(Map<Kubun, CPanel> panelMap) {
        this.panelMap = panelMap;
    }

    /**
     * 運ラベルを設定します。
     *
     * @return 臨時限運区分を取得します
     */
    protected CItemLabel getTunyouknItemLabel() {
        if (this.tunyouknItemLabel == null) {
            this.tunyouknItemLabel = new CItemLabel();
            this.tunyouknItemLabel.setBounds(new Rectangle(6, 15, 111, 21));
            this.tunyouknItemLabel.setMessage("cmstmnuu.ilabel.tunyoukn");
        }
        return this.tunyouknItemLabel;
    }

    /**
     * 運コンボボックスを設定します。
     *
     * @return 臨時限運区分を取得します
     */
    protected KubunComboBox getTunyouknComboBox() {
        if (this.tunyouknComboBox == null) {
            this.tunyouknComboBox = new KubunComboBox();
            this.tunyouknComboBox.setBounds(new Rectangle(123, 15, 84, 21));
            // The empty first item lets the user choose no Kubun, which leaves both subpanels
            // hidden.
            this.tunyouknComboBox.setDisplayFirstEmptyItem(true);
            this.tunyouknComboBox.setKubunCategory(KubunCommonCategory.MENUTOKUBETUUNYOU);
            this.tunyouknComboBox.setMappingPropertyName("tunsyukn");
            this.addTunyouknComboBoxListener(this.tunyouknComboBox);
        }
        return this.tunyouknComboBox;
    }

    /**
     * 運コンボボックスのイベントリスナです。<br>
     *
     * @param combobox リスナ定義対象のコンボボックス
     */
    protected void addTunyouknComboBoxListener(KubunComboBox combobox) {
        if (combobox != null) {
            combobox.addItemListener(new java.awt.event.ItemListener() {

                @Override
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    // Both panels are hidden before the active one is shown, so at most one is
                    // visible after any selection change.
                    for (CPanel value : getPanelMap().values()) {
                        value.setVisible(false);
                    }
                    CPanel panel = getActivePanel();
                    // Reset on every change, so the label never outlives a switch to no panel.
                    getMessageLabel().setVisible(false);
                    if (panel != null) {
                        panel.setVisible(true);
                        if (isGroupNodeType()) {
                            getMessageLabel().setVisible(true);
                        }
                    }
                }
            });
        }
    }

    /**
     * 画面状態に合うアクティブなパネルを取得します。<br>
     * 選択された運に対応するパネルを特定して返します。
     *
     * @return CPanel パネル
     */
    protected CPanel getActivePanel() {
        Kubun kubun = this.getTunyouknComboBox().getSelectedKubun();
        // Gives null when the selection is not one of the two map keys, and verify and the mapping
        // methods check for that case.
        return this.getPanelMap().get(kubun);
    }

    /**
     * 当日限運[停止]のフレームクラスです。
     *
     * @return 当日限運[停止]のフレームクラス取得します
     */
    protected CmstMnuuUnyouInfoTokubetsuTeisiPanel getCmstMnuuUnyouInfoTokubetsuTeisiPanel() {
        if (this.cmstMnuuUnyouInfoTokubetsuTeisiPanel == null) {
            this.cmstMnuuUnyouInfoTokubetsuTeisiPanel = new CmstMnuuUnyouInfoTokubetsuTeisiPanel();
            this.cmstMnuuUnyouInfoTokubetsuTeisiPanel.setBounds(new Rectangle(6, 42, 440, 84));
            // Hidden until the combo listener selects it.
            this.cmstMnuuUnyouInfoTokubetsuTeisiPanel.setVisible(false);
        }
        return this.cmstMnuuUnyouInfoTokubetsuTeisiPanel;
    }

    /**
     * 当日限運[運]のフレームクラスです。
     *
     * @return 当日限運[運]のフレームクラス取得します
     */
    protected CmstMnuuUnyouInfoTokubetsuUnyouPanel getCmstMnuuUnyouInfoTokubetsuUnyouPanel() {
        if (this.cmstMnuuUnyouInfoTokubetsuUnyouPanel == null) {
            this.cmstMnuuUnyouInfoTokubetsuUnyouPanel = new CmstMnuuUnyouInfoTokubetsuUnyouPanel();
            this.cmstMnuuUnyouInfoTokubetsuUnyouPanel.setBounds(new Rectangle(6, 42, 487, 54));
            // Hidden until the combo listener selects it.
            this.cmstMnuuUnyouInfoTokubetsuUnyouPanel.setVisible(false);
        }
        return this.cmstMnuuUnyouInfoTokubetsuUnyouPanel;
    }

    /**
     * 運消去ボタンを設定します。
     *
     * @return 運消去ボタンを取得します
     */
    protected CButton getTunyoClearButton() {
        if (this.tunyoClearButton == null) {
            this.tunyoClearButton = new CButton();
            this.tunyoClearButton.setBounds(new Rectangle(345, 132, 164, 26));
            this.tunyoClearButton.setMessage("cmstmnuu.button.tunyouclear");
            this.addTunyoClearButtonListener(this.tunyoClearButton);
        }
        return this.tunyoClearButton;
    }

    /**
     * 運消去ボタンのイベントリスナです。<br>
     *
     * @param button リスナ定義対象ボタン
     */
    protected void addTunyoClearButtonListener(CButton button) {
        if (button != null) {
            button.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    CmstMnuuUnyouInfoTokubetsuPanel.this.clearTunyoAction();
                }
            });
        }
    }

    /**
     * 運パネルに表示されるすべてのコンポーネントを未選択状態またはnullに初期化します。
     */
    protected void clearTunyoAction() {

        // Clears both subpanels, not only the visible one, then resets the combo selection.
        for (CPanel value : this.getPanelMap().values()) {
            value.clear();
        }
        this.getTunyouknComboBox().clear();
    }


    @Override
    public boolean verify(MessageViewer messageViewer) {

        CPanel panel = this.getActivePanel();
        // No Kubun selected means nothing to check, so the panel passes.
        if (panel == null) {
            // パネルがなければ妥当性ありとする
            return true;
        }
        // Only the active panel is verified, so invalid input left in the hidden panel is ignored.
        return SwingUtil.verifyStates(messageViewer, new Component[] { panel });
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 限運の[運]と[停止]の時間共通のプロパティに対してnullを設定
        this.getCmstMnuuUnyouInfoTokubetsuTeisiPanel().mappingEmptyValues((Menun) request);
        this.getCmstMnuuUnyouInfoTokubetsuUnyouPanel().mappingEmptyValues((Menun) request);

        // The active panel and the combo are mapped only when a panel is active. Otherwise the
        // properties emptied above stay empty, and the request's "tunsyukn" value is left as it
        // was.
        CPanel panel = this.getActivePanel();
        if (panel != null) {
            SwingUtil.mappingComponentsToRequest(request, new Component[] { panel, this.getTunyouknComboBox() });
        }
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Clearing first removes values left from the previous record. The combo is then mapped
        // before the active panel is looked up, so the response's Kubun decides which panel is
        // loaded.
        this.clearTunyoAction();
        SwingUtil.mappingComponentFromResponse(response, this.getTunyouknComboBox());
        CPanel panel = this.getActivePanel();
        if (panel != null) {
            SwingUtil.mappingComponentsFromResponse(response, new Component[] { panel });
        }
        return response;
    }

    @Override
    public void clear() {
        // Same reset as the clear button.
        this.clearTunyoAction();
    }

}
