/*
 * Lets the user pick one of three processing modes for the contract list and enter the date or
 * dates that mode needs, then keeps the linked contract list table in step with that input. A mode
 * combo box shows the one date sub-panel mapped to the selected mode and hides the one just
 * deselected. On selection it also resets every table row's check boxes and date cells for that
 * mode. Each date field's document listener rewrites table rows when its text changes, comparing
 * the entered date with the start and end dates of the response at the same index. The list panel
 * and response list must be injected through their setters before the table logic does anything,
 * and table row i must match response element i. mappingToRequest copies only the selected mode's
 * dates onto a request bean by property name.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiResponse;

import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 個人教委処理定義一覧処理入力パネルクラス
 *
 */
public class KojnKyoiSyoriPanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = 6347112749060484776L;

    /**
     * Maps each selectable mode to the sub-panel holding its date input. The mode handler uses it
     * both to filter events and to decide which panel to show or hide, and getSelectedPanel reads
     * it.
     */
    protected Map<KojnKyoiSyoriInputMode, CPanel> selectableModeMap = new HashMap<KojnKyoiSyoriInputMode, CPanel>();
    private CComboBox modeComboBox = null;
    private CPanel keiyakubunkatsuPanel = null;
    private DateTextFieldPanel keiyakubunkatsuTextField = null;
    private CPanel saikeiyakuPanel = null;
    private DateTextFieldPanel saikeiyakuFromTextField = null;
    private CLabel karaLabel = null;
    private DateTextFieldPanel saikeiyakuToTextField = null;
    private CPanel keiyakusyuryobikoshinPanel = null;
    private DateTextFieldPanel keiyakusyuryobikoshinTextField = null;

    /**
     * Contract list panel whose table this panel edits. It stays null until
     * setKojnKyoiKeiyakunaiyoListPanel is called, and while it is null the mode and date handlers
     * leave the table alone.
     */
    private KojnKyoiKeiyakunaiyoListPanel kojnKyoiKeiyakunaiyoListPanel;
    /**
     * Responses backing the table, read by position: element i supplies the start (getKeisttdy)
     * and end (getKeienddy) dates for table row i. It therefore needs at least as many elements as
     * the table has rows whenever a date is read from it. The setter can replace it with null,
     * which two of the date handlers check for.
     */
    private List<KojnKyoiResponse> kojinKyoiList = new ArrayList<KojnKyoiResponse>();

    /**
     * This is the default constructor
     */
    public KojnKyoiSyoriPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        // Children are placed with absolute bounds. The three date sub-panels all start at x=135,
        // y=15, so they overlap and rely on only one being visible.
        this.setSize(921, 49);
        this.setTitleLetter(MessageManager.getMessage(this.getLocale(), "kojnkyoi.syorinaiyo.title", new Object[0]));
        this.add(getModeComboBox(), null);
        this.add(getKeiyakubunkatsuPanel(), null);
        this.add(getSaikeiyakuPanel(), null);
        this.add(getKeiyakusyuryobikoshinPanel(), null);

        // The map must hold the same instances added above; the lazy getters ensure that by
        // returning their cached panels. The combo items are then filled in the order given, with
        // SAIKEIYAKU first.
        selectableModeMap.put(KojnKyoiSyoriInputMode.SAIKEIYAKU, getSaikeiyakuPanel());
        selectableModeMap.put(KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU, getKeiyakubunkatsuPanel());
        selectableModeMap.put(KojnKyoiSyoriInputMode.KEIYAKUSYURYOBIKOSHIN, getKeiyakusyuryobikoshinPanel());

        // 初期選択
        this.setSelectableInputMode(KojnKyoiSyoriInputMode.SAIKEIYAKU,
                KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU, KojnKyoiSyoriInputMode.KEIYAKUSYURYOBIKOSHIN);

    }

    /**
     * This method initializes modeComboBox
     *
     * @return CComboBox
     */
    private CComboBox getModeComboBox() {
        // Created once. The item listener is registered only here, so repeated calls never stack
        // listeners.
        if (modeComboBox == null) {
            modeComboBox = new CComboBox();
            modeComboBox.setBounds(new Rectangle(6, 15, 121, 21));
            modeComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    modeComboBoxItemStateChangedAction(e);
                }
            });
        }
        return modeComboBox;
    }

    /**
     * モード選択コンボボックスの[状態変化]イベント
     *
     * @param e
     */
    private void modeComboBoxItemStateChangedAction(ItemEvent e) {
        // Items not registered in selectableModeMap are ignored, so the panel lookups below never
        // return null.
        if (!selectableModeMap.containsKey(e.getItem())) {
            return;
        }
        // SELECTED shows the item's sub-panel and DESELECTED hides it. With the paired events of a
        // selection change, only the new mode's overlapping panel stays visible.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // 選択時
            selectableModeMap.get(e.getItem()).setVisible(true);
            if (this.getKojnKyoiKeiyakunaiyoListPanel() != null) {
                DefaultTableModel listTableModel = this.getKojnKyoiKeiyakunaiyoListPanel().getKeiyakunaiyoListTableModel();
                // SAIKEIYAKU: every row gets column 0 checked, both date cells enabled but
                // emptied, and column 4 checked and enabled, so all rows start chosen with blank
                // dates.
                if (e.getItem().equals(KojnKyoiSyoriInputMode.SAIKEIYAKU)) {
                    setListCheckBox(listTableModel, true, true, false, true, false, true, true);
                } else if (e.getItem().equals(KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU)) {
                    // KEIYAKUBUNKATSU: column 0 unchecked, start date cell enabled and emptied,
                    // end date cell disabled and filled from the row's response end date, column 4
                    // checked and enabled.
                    setListCheckBox(listTableModel, false, true, false, false, true, true, true);
                } else {
                    // Any other mapped mode, here KEIYAKUSYURYOBIKOSHIN: column 0 unchecked, start
                    // date cell disabled and filled from the response start date, end date cell
                    // enabled and emptied, column 4 unchecked and disabled.
                    setListCheckBox(listTableModel, false, false, true, true, false, false, false);
                }
                // The cell components are changed in place rather than through setValueAt, so no
                // table model event fires and the table is repainted by hand to show the new
                // state.
                this.getKojnKyoiKeiyakunaiyoListPanel().getKeiyakunaiyoListTable().repaint();
                // The list panel is told the mode read from the combo's current selection, after
                // its table has been reset.
                this.getKojnKyoiKeiyakunaiyoListPanel().setMode((KojnKyoiSyoriInputMode) ((CComboBox) e.getSource()).getSelectedItem());
            }
        } else if (e.getStateChange() == ItemEvent.DESELECTED) {
            // 非選択時
            selectableModeMap.get(e.getItem()).setVisible(false);
        }
    }

    /**
     * 契約内容一覧のチェックボックスを設定
     * 
     * @param listTableModel
     */
    private void setListCheckBox(DefaultTableModel listTableModel, boolean setteiSelected,
            boolean fromDateEnabled, boolean fromDateSet, boolean toDateEnabled,
            boolean toDateSet, boolean tsukinSelected, boolean tsukinEnabled) {
        // Column layout assumed here: 0 and 4 hold CCheckBox, 2 holds the start
        // DateTextFieldPanel, 3 holds the end DateTextFieldPanel. Any other cell type there fails
        // the cast with ClassCastException. Column 1 is not touched.
        for (int i = 0; i < listTableModel.getRowCount(); i++) {
            ((CCheckBox) listTableModel.getValueAt(i, 0)).setSelected(setteiSelected);
            ((DateTextFieldPanel) listTableModel.getValueAt(i, 2)).getDateTextField().setEnabled(fromDateEnabled);
            ((DateTextFieldPanel) listTableModel.getValueAt(i, 2)).setDisplayCalenderButton(fromDateEnabled);
            // The response list is read only in the branches that copy a date in. If it is shorter
            // than the table, get(i) throws IndexOutOfBoundsException.
            if (fromDateSet) {
                ((DateTextFieldPanel) listTableModel.getValueAt(i, 2)).setDate(this.getKojinKyouList().get(i).getKeisttdy());
            } else {
                ((DateTextFieldPanel) listTableModel.getValueAt(i, 2)).setDate(null);
            }
            ((DateTextFieldPanel) listTableModel.getValueAt(i, 3)).getDateTextField().setEnabled(toDateEnabled);
            ((DateTextFieldPanel) listTableModel.getValueAt(i, 3)).setDisplayCalenderButton(toDateEnabled);
            if (toDateSet) {
                ((DateTextFieldPanel) listTableModel.getValueAt(i, 3)).setDate(this.getKojinKyouList().get(i).getKeienddy());
            } else {
                ((DateTextFieldPanel) listTableModel.getValueAt(i, 3)).setDate(null);
            }
            ((CCheckBox) listTableModel.getValueAt(i, 4)).setSelected(tsukinSelected);
            ((CCheckBox) listTableModel.getValueAt(i, 4)).setEnabled(tsukinEnabled);
        }

    }

    /**
     * This method initializes keiyakubunkatsuPanel
     *
     * @return CPanel
     */
    private CPanel getKeiyakubunkatsuPanel() {
        if (keiyakubunkatsuPanel == null) {
            keiyakubunkatsuPanel = new CPanel();
            // Same origin as the other two mode panels; a width of 261 fits the single 127-wide
            // date field.
            keiyakubunkatsuPanel.setBounds(new Rectangle(135, 15, 261, 25));
            keiyakubunkatsuPanel.add(getKeiyakubunkatsuTextField(), null);
            // Hidden at start; visibility is driven only by the mode combo's events.
            keiyakubunkatsuPanel.setVisible(false);
        }
        return keiyakubunkatsuPanel;
    }

    /**
     * This method initializes keiyakubunkatsuTextField
     *
     * @return DateTextFieldPanel
     */
    private DateTextFieldPanel getKeiyakubunkatsuTextField() {
        if (keiyakubunkatsuTextField == null) {
            keiyakubunkatsuTextField = new DateTextFieldPanel(true);
            keiyakubunkatsuTextField.setBounds(new Rectangle(0, 0, 127, 21));
            keiyakubunkatsuTextField.setEraType(JKDateUtil.getEraType());
            keiyakubunkatsuTextField.setFormatType(JKDateUtil.getFormatType());
            // Runs the row update on every insertion or removal of text. Rows are therefore
            // recomputed on each keystroke and on programmatic text changes, not only when focus
            // leaves.
            keiyakubunkatsuTextField.getDateTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        // Attribute-only changes carry no text edit, so they are ignored.
                        @Override
                        public void changedUpdate(DocumentEvent de) {
                        }

                        @Override
                        public void insertUpdate(DocumentEvent de) {
                            keiyakubunkatsuFocusLostAction();
                        }

                        @Override
                        public void removeUpdate(DocumentEvent de) {
                            keiyakubunkatsuFocusLostAction();
                        }
                    }
            );
        }
        return keiyakubunkatsuTextField;
    }

    /**
     * 契約内容一覧のチェックボックス変更処理
     */
    private void keiyakubunkatsuFocusLostAction() {
        // Both the list panel and the response list must be set; otherwise an edit only changes
        // this field.
        if (getKojnKyoiKeiyakunaiyoListPanel() != null) {
            if (getKojinKyouList() != null) {
                DefaultTableModel listTableModel = this.getKojnKyoiKeiyakunaiyoListPanel().getKeiyakunaiyoListTableModel();
                for (int i = 0; i < listTableModel.getRowCount(); i++) {
                    // Rows are cleared and unchecked when the text is empty or does not parse to a
                    // date. The range check below uses the panel's own getDate.
                    if (StringUtil.notEmpty(getKeiyakubunkatsuTextField().getDateTextField().getText())
                            && getKeiyakubunkatsuTextField().getDateTextField().getDate() != null) {
                        // Inclusive range test per row, with response start S and end E. An
                        // entered date D where S <= D <= E is written into the start cell and
                        // checks columns 0 and 4. A D before S or after E clears the start cell
                        // and unchecks both. For example, with S = day 10 and E = day 20, day 20
                        // selects the row and day 21 deselects it.
                        if (getKeiyakubunkatsuTextField().getDate().compareTo(this.getKojinKyouList().get(i).getKeisttdy()) >= 0
                                && getKeiyakubunkatsuTextField().getDate().compareTo(this.getKojinKyouList().get(i).getKeienddy()) <= 0) {
                            ((DateTextFieldPanel) listTableModel.getValueAt(i, 2)).setDate(getKeiyakubunkatsuTextField().getDate());
                            ((CCheckBox) listTableModel.getValueAt(i, 0)).setSelected(true);
                            ((CCheckBox) listTableModel.getValueAt(i, 4)).setSelected(true);
                        } else {
                            ((DateTextFieldPanel) listTableModel.getValueAt(i, 2)).setDate(null);
                            ((CCheckBox) listTableModel.getValueAt(i, 0)).setSelected(false);
                            ((CCheckBox) listTableModel.getValueAt(i, 4)).setSelected(false);
                        }
                    } else {
                        ((DateTextFieldPanel) listTableModel.getValueAt(i, 2)).setDate(null);
                        ((CCheckBox) listTableModel.getValueAt(i, 0)).setSelected(false);
                        ((CCheckBox) listTableModel.getValueAt(i, 4)).setSelected(false);
                    }
                }
                this.getKojnKyoiKeiyakunaiyoListPanel().getKeiyakunaiyoListTable().repaint();
            }
        }
    }

    /**
     * This method initializes saikeiyakuPanel
     *
     * @return CPanel
     */
    private CPanel getSaikeiyakuPanel() {
        if (saikeiyakuPanel == null) {
            karaLabel = new CLabel();
            karaLabel.setText(MessageManager.getMessage(this.getLocale(), "fromto", new Object[0]));
            karaLabel.setHorizontalAlignment(SwingConstants.CENTER);
            karaLabel.setBounds(new Rectangle(133, 0, 21, 21));
            saikeiyakuPanel = new CPanel();
            // Wider than the other mode panels at 311, to hold the start field (x 0 to 127), the
            // centered separator label (133 to 154) and the end field (160 to 287).
            saikeiyakuPanel.setBounds(new Rectangle(135, 15, 311, 25));
            saikeiyakuPanel.add(getSaikeiyakuFromTextField(), null);
            saikeiyakuPanel.add(karaLabel, null);
            saikeiyakuPanel.add(getSaikeiyakuToTextField(), null);
            saikeiyakuPanel.setVisible(false);
        }
        return saikeiyakuPanel;
    }

    /**
     * This method initializes saikeiyakuFromTextField
     *
     * @return DateTextFieldPanel
     */
    private DateTextFieldPanel getSaikeiyakuFromTextField() {
        if (saikeiyakuFromTextField == null) {
            saikeiyakuFromTextField = new DateTextFieldPanel(true);
            saikeiyakuFromTextField.setBounds(new Rectangle(0, 0, 127, 21));
            saikeiyakuFromTextField.setEraType(JKDateUtil.getEraType());
            saikeiyakuFromTextField.setFormatType(JKDateUtil.getFormatType());
            // Same per-keystroke trigger as the split date field, here driving the start-date
            // rule.
            saikeiyakuFromTextField.getDateTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        @Override
                        public void changedUpdate(DocumentEvent de) {
                        }

                        @Override
                        public void insertUpdate(DocumentEvent de) {
                            saikeiyakuFromFocusLostAction();
                        }

                        @Override
                        public void removeUpdate(DocumentEvent de) {
                            saikeiyakuFromFocusLostAction();
                        }
                    }
            );
        }
        return saikeiyakuFromTextField;
    }

    /**
     * 再契約開始日付変更処理
     */
    private void saikeiyakuFromFocusLostAction() {
        // Needs a response list at least as long as the table whenever a date is present.
        if (getKojnKyoiKeiyakunaiyoListPanel() != null) {
            DefaultTableModel listTableModel = this.getKojnKyoiKeiyakunaiyoListPanel().getKeiyakunaiyoListTableModel();
            for (int i = 0; i < listTableModel.getRowCount(); i++) {
                // An empty or unparsable start date leaves every row as it was; only the repaint
                // still runs.
                if (getSaikeiyakuFromTextField().getDate() != null) {
                    // A row is chosen only when the new start date falls strictly after the row's
                    // current end date. With end E = day 20, a start of day 21 is written into the
                    // start cell and checks columns 0 and 4. A start of day 20 or earlier clears
                    // the cell and unchecks both.
                    if (getSaikeiyakuFromTextField().getDate().compareTo(this.getKojinKyouList().get(i).getKeienddy()) <= 0) {
                        ((DateTextFieldPanel) listTableModel.getValueAt(i, 2)).setDate(null);
                        ((CCheckBox) listTableModel.getValueAt(i, 0)).setSelected(false);
                        ((CCheckBox) listTableModel.getValueAt(i, 4)).setSelected(false);
                    } else {
                        ((DateTextFieldPanel) listTableModel.getValueAt(i, 2)).setDate(getSaikeiyakuFromTextField().getDate());
                        ((CCheckBox) listTableModel.getValueAt(i, 0)).setSelected(true);
                        ((CCheckBox) listTableModel.getValueAt(i, 4)).setSelected(true);
                    }
                }
            }
            this.getKojnKyoiKeiyakunaiyoListPanel().getKeiyakunaiyoListTable().repaint();
        }
    }

    /**
     * This method initializes saikeiyakuToTextField
     *
     * @return DateTextFieldPanel
     */
    private DateTextFieldPanel getSaikeiyakuToTextField() {
        if (saikeiyakuToTextField == null) {
            saikeiyakuToTextField = new DateTextFieldPanel(true);
            saikeiyakuToTextField.setBounds(new Rectangle(160, 0, 127, 21));
            saikeiyakuToTextField.setEraType(JKDateUtil.getEraType());
            saikeiyakuToTextField.setFormatType(JKDateUtil.getFormatType());
            saikeiyakuToTextField.getDateTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        @Override
                        public void changedUpdate(DocumentEvent de) {
                        }

                        @Override
                        public void insertUpdate(DocumentEvent de) {
                            saikeiyakuToFocusLostAction();
                        }

                        @Override
                        public void removeUpdate(DocumentEvent de) {
                            saikeiyakuToFocusLostAction();
                        }
                    }
            );
        }
        return saikeiyakuToTextField;
    }

    /**
     * 再契約終了日付変更処理
     */
    private void saikeiyakuToFocusLostAction() {
        if (getKojnKyoiKeiyakunaiyoListPanel() != null) {
            DefaultTableModel listTableModel = this.getKojnKyoiKeiyakunaiyoListPanel().getKeiyakunaiyoListTableModel();
            for (int i = 0; i < listTableModel.getRowCount(); i++) {
                if (getSaikeiyakuToTextField().getDate() != null) {
                    // Same rule as the start field, but for the end cell: the new end date must be
                    // strictly later than the row's current end date, or the end cell is cleared
                    // and the row unchecked. Both handlers write columns 0 and 4, so the field
                    // edited last decides each row's check boxes.
                    if (getSaikeiyakuToTextField().getDate().compareTo(this.getKojinKyouList().get(i).getKeienddy()) <= 0) {
                        ((DateTextFieldPanel) listTableModel.getValueAt(i, 3)).setDate(null);
                        ((CCheckBox) listTableModel.getValueAt(i, 0)).setSelected(false);
                        ((CCheckBox) listTableModel.getValueAt(i, 4)).setSelected(false);
                    } else {
                        ((DateTextFieldPanel) listTableModel.getValueAt(i, 3)).setDate(getSaikeiyakuToTextField().getDate());
                        ((CCheckBox) listTableModel.getValueAt(i, 0)).setSelected(true);
                        ((CCheckBox) listTableModel.getValueAt(i, 4)).setSelected(true);
                    }
                }
            }
            this.getKojnKyoiKeiyakunaiyoListPanel().getKeiyakunaiyoListTable().repaint();
        }
    }

    /**
     * This method initializes keiyakusyuryobikoshinPanel
     *
     * @return CPanel
     */
    private CPanel getKeiyakusyuryobikoshinPanel() {
        if (keiyakusyuryobikoshinPanel == null) {
            keiyakusyuryobikoshinPanel = new CPanel();
            keiyakusyuryobikoshinPanel.setBounds(new Rectangle(135, 15, 261, 25));
            keiyakusyuryobikoshinPanel.add(getKeiyakusyuryobikoshinTextField(), null);
            keiyakusyuryobikoshinPanel.setVisible(false);
        }
        return keiyakusyuryobikoshinPanel;
    }

    /**
     * This method initializes keiyakusyuryobikoshinTextField
     *
     * @return DateTextFieldPanel
     */
    private DateTextFieldPanel getKeiyakusyuryobikoshinTextField() {
        if (keiyakusyuryobikoshinTextField == null) {
            keiyakusyuryobikoshinTextField = new DateTextFieldPanel(true);
            keiyakusyuryobikoshinTextField.setBounds(new Rectangle(0, 0, 127, 21));
            keiyakusyuryobikoshinTextField.setEraType(JKDateUtil.getEraType());
            keiyakusyuryobikoshinTextField.setFormatType(JKDateUtil.getFormatType());
            keiyakusyuryobikoshinTextField.getDateTextField().getDocument().addDocumentListener(
                    new DocumentListener() {
                        @Override
                        public void changedUpdate(DocumentEvent de) {
                        }

                        @Override
                        public void insertUpdate(DocumentEvent de) {
                            keiyakusyuryobikoshinFocusLostAction();
                        }

                        @Override
                        public void removeUpdate(DocumentEvent de) {
                            keiyakusyuryobikoshinFocusLostAction();
                        }
                    }
            );
        }
        return keiyakusyuryobikoshinTextField;
    }

    /**
     * 契約終了日更新日付変更処理
     */
    private void keiyakusyuryobikoshinFocusLostAction() {
        if (getKojnKyoiKeiyakunaiyoListPanel() != null) {
            if (getKojinKyouList() != null) {
                DefaultTableModel listTableModel = this.getKojnKyoiKeiyakunaiyoListPanel().getKeiyakunaiyoListTableModel();
                for (int i = 0; i < listTableModel.getRowCount(); i++) {
                    // Mirrors the split handler but writes the end date cell and toggles only
                    // column 0; column 4 is never changed here.
                    if (StringUtil.notEmpty(getKeiyakusyuryobikoshinTextField().getDateTextField().getText())
                            && getKeiyakusyuryobikoshinTextField().getDateTextField().getDate() != null) {
                        // Same inclusive test against the row's start and end. With S = day 10 and
                        // E = day 20, day 15 is written into the end cell and checks column 0,
                        // while day 9 clears the cell and unchecks it.
                        if (getKeiyakusyuryobikoshinTextField().getDate().compareTo(this.getKojinKyouList().get(i).getKeisttdy()) >= 0
                                && getKeiyakusyuryobikoshinTextField().getDate().compareTo(this.getKojinKyouList().get(i).getKeienddy()) <= 0) {
                            ((DateTextFieldPanel) listTableModel.getValueAt(i, 3)).setDate(getKeiyakusyuryobikoshinTextField().getDate());
                            ((CCheckBox) listTableModel.getValueAt(i, 0)).setSelected(true);
                        } else {
                            ((DateTextFieldPanel) listTableModel.getValueAt(i, 3)).setDate(null);
                            ((CCheckBox) listTableModel.getValueAt(i, 0)).setSelected(false);
                        }
                    } else {
                        ((DateTextFieldPanel) listTableModel.getValueAt(i, 3)).setDate(null);
                        ((CCheckBox) listTableModel.getValueAt(i, 0)).setSelected(false);
                    }
                }
                this.getKojnKyoiKeiyakunaiyoListPanel().getKeiyakunaiyoListTable().repaint();
            }
        }
    }

    /**
     * 選択可能な検索モードを定義します。(コンボボックスの項目を設定します)
     *
     * @param searchModes 選択可能とする検索モードの配列。2要素以上であること。
     */
    public void setSelectableInputMode(KojnKyoiSyoriInputMode... searchModes) {
        // Fewer than two modes are rejected by Assert before the combo is touched, so a failed
        // call leaves the current items in place.
        Assert.notNull(searchModes);
        Assert.isTrue(searchModes.length > 1);

        // Items are replaced wholesale and added in argument order, which fixes the mode at index
        // 0 that clear resets to.
        getModeComboBox().removeAllItems();
        for (KojnKyoiSyoriInputMode mode : searchModes) {
            getModeComboBox().addItem(mode);
        }
    }

    /**
     * 現在選択されている検索モードを取得します。
     *
     * @return 選択中の検索モード
     */
    public KojnKyoiSyoriInputMode getSelectedInputMode() {
        return (KojnKyoiSyoriInputMode) getModeComboBox().getSelectedItem();
    }

    /**
     * 現在選択されているモードに対応するパネルオブジェクトを取得します。
     *
     * @return 選択モードに対応するパネルオブジェクト
     */
    public CPanel getSelectedPanel() {
        // Returns null when the selected item has no mapped panel.
        return this.selectableModeMap.get(getModeComboBox().getSelectedItem());
    }

    @Override
    public void clear() {
        // Index 0 is the first mode passed to setSelectableInputMode. The mode is reset before the
        // dates below are cleared.
        this.getModeComboBox().setSelectedIndex(0);
        // Fired by hand so the table reset and list panel mode update run even if setting the
        // index produced no SELECTED event. If one did fire, the handler just writes the same
        // values again.
        fireModeComboBoxItemStateChanged();
        // 再契約開始日付
        this.getSaikeiyakuFromTextField().setDate(null);
        // 再契約終了日付
        this.getSaikeiyakuToTextField().setDate(null);
        // 契約期間更新日付
        this.getKeiyakubunkatsuTextField().setDate(null);
        // 契約終了日付更新日付
        this.getKeiyakusyuryobikoshinTextField().setDate(null);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The selected mode decides which date fields are copied; fields of the other modes are
        // not written to the request.
        KojnKyoiSyoriInputMode mode = this.getSelectedInputMode();
        try {
            // A null mode (no selection) makes equals throw NullPointerException here, inside the
            // try, so it surfaces as the IllegalArgumentException below.
            if (mode.equals(KojnKyoiSyoriInputMode.SAIKEIYAKU)) {
                PropertyUtils.setProperty(request, "saikeiyakuFrom", getSaikeiyakuFromTextField().getDate());
                PropertyUtils.setProperty(request, "saikeiyakuTo", getSaikeiyakuToTextField().getDate());
            } else if (mode.equals(KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU)) {
                PropertyUtils.setProperty(request, "koyokoshin", getKeiyakubunkatsuTextField().getDate());
            } else {
                // Every mode other than the first two, including KEIYAKUSYURYOBIKOSHIN, lands
                // here.
                PropertyUtils.setProperty(request, "koyosyuryo", getKeiyakusyuryobikoshinTextField().getDate());
            }
            return request;
        } catch (Exception e) {
            // Any failure from PropertyUtils, such as a missing property or a type mismatch on the
            // request bean, is rethrown with the cause attached.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }

    }

    /**
     * 契約内容一覧パネルを取得します。
     *
     * @return kojnKyoiKeiyakunaiyoListPanel
     */
    public KojnKyoiKeiyakunaiyoListPanel getKojnKyoiKeiyakunaiyoListPanel() {
        return kojnKyoiKeiyakunaiyoListPanel;
    }

    /**
     * 契約内容一覧パネルを設定します。
     *
     * @param kojnKyoiKeiyakunaiyoListPanel the kojnKyoiKeiyakunaiyoListPanel to set
     */
    public void setKojnKyoiKeiyakunaiyoListPanel(KojnKyoiKeiyakunaiyoListPanel kojnKyoiKeiyakunaiyoListPanel) {
        // Nothing runs on set; the table is first synced at the next mode change or date edit.
        this.kojnKyoiKeiyakunaiyoListPanel = kojnKyoiKeiyakunaiyoListPanel;
    }

    /**
     * 個人教委リストを取得します。
     *
     * @return the kojinKyoiList
     */
    protected List<KojnKyoiResponse> getKojinKyouList() {
        return kojinKyoiList;
    }

    /**
     * 個人教委リストを設定します。
     *
     * @param kojinKyoiList the kojinKyoiList to set
     */
    public void setKojinKyouList(List<KojnKyoiResponse> kojinKyoiList) {
        // Stores the reference as given. Later handler runs read this list by index, so its order
        // must follow the table rows.
        this.kojinKyoiList = kojinKyoiList;
    }

    /**
     * モード選択コンボボックスのアイテム[状態変化]イベント発行
     */
    private void fireModeComboBoxItemStateChanged() {
        // Builds a SELECTED event for the current item with the combo as source, matching what the
        // handler reads: getItem for the map lookup and getSource for the mode cast.
        ItemEvent e = new ItemEvent(getModeComboBox(), ItemEvent.ITEM_STATE_CHANGED, getModeComboBox().getSelectedItem(), ItemEvent.SELECTED);
        ItemListener[] listeners = getModeComboBox().getItemListeners();
        for (int i = 0; i < listeners.length; i++) {
            // Calls every listener returned by getItemListeners directly, in array order, on the
            // current thread; this includes the one added in getModeComboBox.
            listeners[i].itemStateChanged(e);
        }
    }
}
