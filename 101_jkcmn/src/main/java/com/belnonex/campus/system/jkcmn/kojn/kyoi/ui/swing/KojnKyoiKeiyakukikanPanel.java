/*
 * Lets the user pick one of three search-period input modes from a combo box and shows only the
 * date fields for that mode. The three mode panels share one position to the right of the combo
 * box and all start hidden. The combo box item listener shows the selected mode's panel, hides the
 * deselected one and rebuilds the verification list, so only the visible fields are checked.
 * mappingToRequest copies the selected mode's dates onto named properties of a request bean,
 * verify runs the current verification list, and clear returns to the first mode with every date
 * emptied. The mode-to-panel map must be filled before any mode is added to the combo box.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 入力形態を切り替えて期間を入力するパネルです。
 * 
 */
public class KojnKyoiKeiyakukikanPanel extends CPanel implements StateClearable, RequestMapper,
		StateVerifiable {

	private static final long serialVersionUID = -1660153638733474330L;

    /**
     * 入力形態を指定して画面を表示する際に使用するマップです。
     */
    protected Map<KojnKyoiKikanInputMode, CPanel> selectableModeMap =
        new HashMap<KojnKyoiKikanInputMode, CPanel>();
    /**
     * Holds the selectable modes. Its selection decides which sub-panel is visible, which
     * documents verify checks and which properties mappingToRequest writes.
     */
    private CComboBox modeComboBox;
    private CPanel zaisyokusyaPanel;
    private DateTextFieldPanel zaisyokukikanTextField;
    private CPanel keiyakusyaPanel;
    private CItemLabel keiyakusyaFromLabel;
    private DateTextFieldPanel keiyakusyaFromTextField;
    private CItemLabel keiyakusyaToLabel;
    private DateTextFieldPanel keiyakusyaToTextField;
    private CPanel keiyakusyuryosyaPanel;
    private DateTextFieldPanel keiyakusyuryoTextField;
    private CLabel jitenLabel;
    /**
     * 入力チェックの対象コンポーネント
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * Holds verification documents for the selected mode only. It is replaced with a new empty
     * list each time a mode becomes selected, so documents from earlier modes are dropped rather
     * than piling up.
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * This is the default constructor
     */
    public KojnKyoiKeiyakukikanPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        this.setSize(921, 49);
        this.setTitleLetter(MessageManager.getMessage(this.getLocale(),
            "kojnkyoi.kensakukikan.title"));
        // Each sub-panel is added here, but all three start hidden, so nothing appears beside the
        // combo box until a mode is selected.
        this.add(getModeComboBox(), null);
        this.add(getZaisyokusyaPanel(), null);
        this.add(getKeiyakusyaPanel(), null);
        this.add(getKeiyakusyuryosyaPanel(), null);

        // Must come before setSelectableInputMode, because the item listener returns early for
        // items missing from this map. A selection fired while the modes are being added would
        // otherwise show no panel and register no documents.
        selectableModeMap.put(KojnKyoiKikanInputMode.ZAISYOKUSYA, zaisyokusyaPanel);
        selectableModeMap.put(KojnKyoiKikanInputMode.KEIYAKUSYA, keiyakusyaPanel);
        selectableModeMap.put(KojnKyoiKikanInputMode.KEIYAKUSYURYOSYA, keiyakusyuryosyaPanel);

        // Registers all three modes in this order, which makes ZAISYOKUSYA the first entry and the
        // mode that clear returns to.
        setSelectableInputMode(KojnKyoiKikanInputMode.ZAISYOKUSYA,
            KojnKyoiKikanInputMode.KEIYAKUSYA,
            KojnKyoiKikanInputMode.KEIYAKUSYURYOSYA);
    }

    /**
     * This method initializes modeComboBox
     * 
     * @return CComboBox
     */
    private CComboBox getModeComboBox() {
        if (modeComboBox == null) {
            modeComboBox = new CComboBox();
            // Occupies x 6 to 127; every mode panel starts at x 135, just to its right.
            modeComboBox.setBounds(new Rectangle(6, 15, 121, 21));
            modeComboBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    modeComboBoxItemStateChangedAction(e);
                }
            });

        }
        return modeComboBox;
    }

    /**
     * [入力形態]コンボボックスの状態が変化した際のハンドラ
     * 
     * @param e itemEvent
     */
    private void modeComboBoxItemStateChangedAction(ItemEvent e) {
        // Ignores items that have no panel, such as modes passed to setSelectableInputMode without
        // a map entry; without this guard the get calls below would return null.
        if (!selectableModeMap.containsKey(e.getItem())) {
            return;
        }
        if (e.getStateChange() == ItemEvent.SELECTED) {
            selectableModeMap.get(e.getItem()).setVisible(true);
            // A fresh list means verify checks only the fields of the mode just selected. For
            // example, switching from KEIYAKUSYA to ZAISYOKUSYA leaves one document instead of
            // three.
            documentList = new VerificationDocumentList();
            if(e.getItem().equals(KojnKyoiKikanInputMode.ZAISYOKUSYA)){
                addValidationDocument(getZaisyokukikanTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument());
            }else if(e.getItem().equals(KojnKyoiKikanInputMode.KEIYAKUSYA)){
                // The range mode checks both ends; the start field's document also carries the
                // from-to validator tied to the end field.
                addValidationDocument(getKeiyakusyaFromTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument());
                addValidationDocument(getKeiyakusyaToTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument());
            }else{
                // Any other mapped mode, here KEIYAKUSYURYOSYA, checks its single end-date field.
                addValidationDocument(getKeiyakusyuryoTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument());
            }
         } else if (e.getStateChange() == ItemEvent.DESELECTED) {
             // Deselecting only hides the old panel. Its entered dates stay in the fields until
             // clear empties them.
             selectableModeMap.get(e.getItem()).setVisible(false);
        }
    }

    /**
     * This method initializes zaisyokusyaPanel
     * 
     * @return CPanel
     */
    private CPanel getZaisyokusyaPanel() {
        if (zaisyokusyaPanel == null) {
            jitenLabel = new CLabel();
            // Sits at x 135 inside the sub-panel, just past the 127-pixel date field placed at x
            // 0.
            jitenLabel.setBounds(new Rectangle(135, 0, 51, 21));
            jitenLabel.setText(MessageManager.getMessage(this.getLocale(), "kojnkyoi.label.jiten"));

            zaisyokusyaPanel = new CPanel();
            zaisyokusyaPanel.setBounds(new Rectangle(135, 15, 261, 25));
            zaisyokusyaPanel.add(getZaisyokukikanTextField(), null);
            zaisyokusyaPanel.setVisible(false);
            zaisyokusyaPanel.add(jitenLabel, null);
        }
        return zaisyokusyaPanel;
    }

    /**
     * This method initializes zaisyokukikanTextField
     * 
     * @return DateTextFieldPanel
     */
    private DateTextFieldPanel getZaisyokukikanTextField() {
        if (zaisyokukikanTextField == null) {
            // 在職日
            zaisyokukikanTextField = new DateTextFieldPanel(true);
            zaisyokukikanTextField.getDateTextField().setText("");
            zaisyokukikanTextField.setBounds(new Rectangle(0, 0, 127, 21));
            zaisyokukikanTextField.getDateTextField().setName(
            	MessageManager.getMessage(this.getLocale(), "kojnkyoi.zaisyokubi.title"));
            // Installs the field's own verification document as its text model; this is the same
            // object later added to documentList when this mode is selected.
            zaisyokukikanTextField.getDateTextField().setDocument(
                zaisyokukikanTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());

            zaisyokukikanTextField.getDateTextField()
                .getDateTextFieldVerificationDocument().setCheckRequired(true);
            // Every date field here takes its era and format from JKDateUtil, so all four show
            // dates the same way.
            zaisyokukikanTextField.setEraType(JKDateUtil.getEraType());
            zaisyokukikanTextField.setFormatType(JKDateUtil.getFormatType());
            // Each date field is registered only once, at creation, because the lazy getter
            // reaches this block only while the field is still null.
            addInputCheckedComps(zaisyokukikanTextField.getDateTextField());

        }
        return zaisyokukikanTextField;

    }

    /**
     * This method initializes keiyakusyaPanel
     * 
     * @return CPanel
     */
    private CPanel getKeiyakusyaPanel() {
        if (keiyakusyaPanel == null) {

            keiyakusyaPanel = new CPanel();
            keiyakusyaFromLabel = new CItemLabel();

            keiyakusyaFromLabel.setBounds(0, 0, 81, 21);
            keiyakusyaFromLabel.setText(MessageManager.getMessage(this.getLocale(), "jKeyak.keisttdy"));
            keiyakusyaToLabel = new CItemLabel();
            keiyakusyaToLabel.setBounds(221, 0, 81, 21);
            keiyakusyaToLabel.setText(MessageManager.getMessage(this.getLocale(), "jKeyak.keienddy"));
            // The 454-pixel width holds the start label (0 to 81), start field (87 to 214), end
            // label (221 to 302) and end field (308 to 435).
            keiyakusyaPanel.setBounds(new Rectangle(135, 15, 454, 25));
            keiyakusyaPanel.add(keiyakusyaFromLabel, null);
            keiyakusyaPanel.add(getKeiyakusyaFromTextField(), null);
            keiyakusyaPanel.add(keiyakusyaToLabel, null);
            keiyakusyaPanel.add(getKeiyakusyaToTextField(), null);

            keiyakusyaPanel.setVisible(false);
        }
        return keiyakusyaPanel;
    }

    /**
     * This method initializes keiyakusyaFromTextField
     * 
     * @return DateTextFieldPanel
     */
    private DateTextFieldPanel getKeiyakusyaFromTextField() {
        if (keiyakusyaFromTextField == null) {

            keiyakusyaFromTextField = new DateTextFieldPanel(true);
            keiyakusyaFromTextField.getDateTextField().setText("");
            keiyakusyaFromTextField.setLocation(new java.awt.Point(87, 0));
            keiyakusyaFromTextField.setSize(new java.awt.Dimension(127, 21));
            keiyakusyaFromTextField.getDateTextField().setName(
                MessageManager.getMessage(this.getLocale(), "jKeyak.keisttdy"));

            // Links the start date to the end field. Calling getKeiyakusyaToTextField here creates
            // the end field first if needed, so the getters can run in any order.
            final DateFromToValidator dateFromToValidator = new DateFromToValidator();
            dateFromToValidator.setToTextComponent(getKeiyakusyaToTextField().getDateTextField());
            keiyakusyaFromTextField.getDateTextField()
                .getDateTextFieldVerificationDocument()
                .setDateFromToValidator(dateFromToValidator);

            keiyakusyaFromTextField.getDateTextField().setDocument(
                keiyakusyaFromTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());

            // Only the start field turns on the from-to check; the end field sets just the
            // required flag.
            keiyakusyaFromTextField.getDateTextField()
                .getDateTextFieldVerificationDocument().setCheckDateFromTo(true);
            keiyakusyaFromTextField.getDateTextField()
                .getDateTextFieldVerificationDocument().setCheckRequired(true);
            keiyakusyaFromTextField.setEraType(JKDateUtil.getEraType());
            keiyakusyaFromTextField.setFormatType(JKDateUtil.getFormatType());
            addInputCheckedComps(keiyakusyaFromTextField.getDateTextField());
        }
        return keiyakusyaFromTextField;
    }

    /**
     * This method initializes keiyakusyaToTextField
     * 
     * @return DateTextFieldPanel
     */
    private DateTextFieldPanel getKeiyakusyaToTextField() {
        if (keiyakusyaToTextField == null) {
            keiyakusyaToTextField = new DateTextFieldPanel(true);
            keiyakusyaToTextField.getDateTextField().setText("");
            keiyakusyaToTextField.setBounds(new Rectangle(308, 0, 127, 21));
            // Uses the same message key for its name as the contract-end field, so both fields are
            // reported under the same label.
            keiyakusyaToTextField.getDateTextField().setName(
                    MessageManager.getMessage(this.getLocale(), "kojnkyoi.keiyakukikan.end.title"));
            keiyakusyaToTextField.getDateTextField().setDocument(
                keiyakusyaToTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());

            keiyakusyaToTextField.getDateTextField().getDateTextFieldVerificationDocument()
                .setCheckRequired(true);
            keiyakusyaToTextField.setEraType(JKDateUtil.getEraType());
            keiyakusyaToTextField.setFormatType(JKDateUtil.getFormatType());
            addInputCheckedComps(keiyakusyaToTextField.getDateTextField());
        }
        return keiyakusyaToTextField;
    }

    /**
     * This method initializes keiyakusyuryosyaPanel
     * 
     * @return CPanel
     */
    private CPanel getKeiyakusyuryosyaPanel() {
        if (keiyakusyuryosyaPanel == null) {
            keiyakusyuryosyaPanel = new CPanel();
            // Uses the same bounds as the in-service panel, since only one mode panel is visible
            // at a time.
            keiyakusyuryosyaPanel.setBounds(new Rectangle(135, 15, 261, 25));
            keiyakusyuryosyaPanel.add(getKeiyakusyuryoTextField(), null);
            keiyakusyuryosyaPanel.setVisible(false);
        }
        return keiyakusyuryosyaPanel;
    }

    /**
     * This method initializes keiyakusyuryoTextField
     * 
     * @return DateTextFieldPanel
     */
    private DateTextFieldPanel getKeiyakusyuryoTextField() {
        if (keiyakusyuryoTextField == null) {
            // 契約終了日
            keiyakusyuryoTextField = new DateTextFieldPanel(true);
            keiyakusyuryoTextField.getDateTextField().setText("");
            keiyakusyuryoTextField.setBounds(new Rectangle(0, 0, 127, 21));
            keiyakusyuryoTextField.getDateTextField().setName(
                MessageManager.getMessage(this.getLocale(), "kojnkyoi.keiyakukikan.end.title"));
            keiyakusyuryoTextField.getDateTextField().setDocument(
                keiyakusyuryoTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());

            keiyakusyuryoTextField.getDateTextField().getDateTextFieldVerificationDocument()
                .setCheckRequired(true);
            keiyakusyuryoTextField.setEraType(JKDateUtil.getEraType());
            keiyakusyuryoTextField.setFormatType(JKDateUtil.getFormatType());
            addInputCheckedComps(keiyakusyuryoTextField.getDateTextField());
        }
        return keiyakusyuryoTextField;

    }

    /**
     * 選択可能なモードリストを設定します。<br>
     * 最初に指定されたモードが初期値として使用されます。
     * 
     * @param searchModes モード
     */
    public void setSelectableInputMode(KojnKyoiKikanInputMode ... searchModes) {
        // At least two modes must be given; a null array or a single mode fails these assertions
        // before the combo box is touched.
        Assert.notNull(searchModes);
        Assert.isTrue(searchModes.length > 1);
        // Emptying the box may deselect the current mode, and the item listener then hides its
        // panel, before the new modes are added.
        this.getModeComboBox().removeAllItems();

        for (KojnKyoiKikanInputMode mode : searchModes) {
            getModeComboBox().addItem(mode);
        }
    }

    /**
     * 選択状態にある入力形態を取得します。
     * 
     * @return 入力形態
     */
    public KojnKyoiKikanInputMode getSelectedInputMode() {
        // Returns null when the combo box has no selection.
        return (KojnKyoiKikanInputMode) getModeComboBox().getSelectedItem();
    }

    /**
     * 選択中の入力形態に応じたパネルを取得します。
     * 
     * @return 入力形態パネル
     */
    public CPanel getSelectedPanel() {
        // Returns null if nothing is selected or if the selected mode has no map entry.
        return selectableModeMap.get(getModeComboBox().getSelectedItem());
    }

    // ---- Begin implementations check clearable -----

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Returns to the first mode. If another mode was selected, the listener swaps the visible
        // panel and rebuilds the verification list; if the first mode was already selected, the
        // list stays as it is.
        getModeComboBox().setSelectedIndex(0);
        // Empties all four dates, including those of the hidden modes.
        getZaisyokukikanTextField().setDate(null);
        getKeiyakusyaFromTextField().setDate(null);
        getKeiyakusyaToTextField().setDate(null);
        getKeiyakusyuryoTextField().setDate(null);
    }

    // ---- End implementations check clearable -----

    // ---- Begin implementations RequestMapper -----

    /**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		//[入力形態]選択されたモード
		KojnKyoiKikanInputMode mode = getSelectedInputMode();

		// A null mode makes the equals call throw inside this try, so that case also surfaces as
		// IllegalArgumentException.
		try {
	        // Only the selected mode's properties are written; the others on the request keep the
	        // values they had. The request must expose writable properties with exactly these
	        // names, otherwise PropertyUtils throws and the error is wrapped below.
	        if (mode.equals(KojnKyoiKikanInputMode.ZAISYOKUSYA)) {
	        	//在職日
	            PropertyUtils.setProperty(request, "zaisyokukikan",
	            		getZaisyokukikanTextField().getDate());
	        } else if (mode.equals(KojnKyoiKikanInputMode.KEIYAKUSYA)) {
	        	//契約者From
	            PropertyUtils.setProperty(request, "keiyakusyaFrom",
	            		getKeiyakusyaFromTextField().getDate());
	        	//契約者To
	            PropertyUtils.setProperty(request, "keiyakusyaTo",
	            		getKeiyakusyaToTextField().getDate());
	        } else {
	            //契約終了者
	            PropertyUtils.setProperty(request, "keiyakusyuryosya",
	            		getKeiyakusyuryoTextField().getDate());
	        }
	        return request;
	    } catch (Exception e) {
	        throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
	    }

	}

	// ---- End implementations RequestMapper -----

	/**
     * 入力チェック対象のコンポーネントを設定します。
     * 
     * @param component コンポーネント
     */
    protected void addInputCheckedComps(JComponent component) {
        this.inputCheckedComps.add(component);
    }

    // ---- Begin implementations StateVerifiable -----

    /**
     * バリデーションドキュメントを追加します。
     * 
     * @param document バリデーションドキュメント
     */
    protected void addValidationDocument(VerificationDocument document) {
        // Within this class it is called only from the item listener, right after the list is
        // replaced, so the documents here belong to the current mode.
        this.documentList.add(document);
    }

    /**
     * (非 Javadoc)
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts true so the combined result is exactly what the document list reports.
        boolean result = true;

        // 登録済みのバリデーションドキュメントの確認を行う
        result &= this.documentList.verify(messageViewer);

        return result;
    }

}
