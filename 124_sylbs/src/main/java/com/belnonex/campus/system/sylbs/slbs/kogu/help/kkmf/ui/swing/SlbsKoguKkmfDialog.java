/*
 * Shows an edit form for one course row held in a KoukmTableBean: curriculum, offering division,
 * field, grade range, credits, sort number, classification codes and several name variants. The
 * constructors store the bean, then initialize builds the widgets lazily through the getters,
 * loads the curricula into their combo and, when a bean is present, copies its values into the
 * controls. Choosing a curriculum refills the field combo with that curriculum's fields. The
 * update button runs verify, which checks the required curriculum, the text length limits and that
 * the curriculum is not already in the set given through setCrclumcds, then writes the controls
 * back into the bean and closes. The close button clears the bean instead, so callers read the
 * outcome through getKoukmData.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.help.kkmf.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.SBunya;
import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.app.SBunyaAppService;
import com.belnonex.campus.domain.syllabus.app.SCrclmAppService;
import com.belnonex.campus.domain.syllabus.util.SyllabusPropertyUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.BunyaComboBoxBean;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.CrclmComboBoxBean;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.KoukmTableBean;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Set;

public class SlbsKoguKkmfDialog extends CDialog {

    private static final long serialVersionUID = 6713826424849951227L;
    /**
     * Widget fields stay null until their getter first builds them. Code that reads a field
     * directly, as initializeWithDefalutValue and setCrcnamcComboBoxItem do, works only after
     * getKkmfPanel has built the whole form.
     */
    private CPanel kkmfPanel = null;
    private CItemLabel crclumcdLabel = null;
    private CComboBox crclumcdComboBox = null;
    private CItemLabel kaikoKnLabel = null;
    private KubunComboBox kaikoKnComboBox = null;
    private CItemLabel bunyacdLabel = null;
    private CComboBox bunyacdComboBox = null;
    private CItemLabel gradecdLabel = null;
    private CodeComboBox gradecdComboBox = null;
    private CItemLabel maxgrdcdLabel = null;
    private CodeComboBox maxgrdcdComboBox = null;
    private CItemLabel taniLabel = null;
    private NumberDoubleSpinner taniSpinner = null;
    private CItemLabel sortNoLabel = null;
    private NumberIntegerSpinner sortNoSpinner = null;
    private CItemLabel kambunknLabel = null;
    private CodeComboBox kambunknComboBox = null;
    private CItemLabel kambuncdLabel = null;
    private CodeComboBox kambuncdComboBox = null;
    private CItemLabel kamsyucdLabel = null;
    private CTextField kamsyucdTextField = null;
    private CItemLabel kamokucdLabel = null;
    private CTextField kamokucdTextField = null;
    private CItemLabel kamnam1Label = null;
    private CTextField kamnam1TextField = null;
    private CItemLabel kamnam2Label = null;
    private CTextField kamnam2TextField = null;
    private CItemLabel kamnamrLabel = null;
    private CTextField kamnamrTextField = null;
    private CItemLabel kamnamkLabel = null;
    private CTextField kamnamkTextField = null;
    private CItemLabel kamnameLabel = null;
    private CTextField kamnameTextField = null;
    private CItemLabel kamname2Label = null;
    private CTextField kamname2TextField = null;
    private CButton cancelButton = null;
    private CButton upButton = null;
    private MessagePanel messagePanel = null;

// 授業科目（科目テーブル）DTO
    private KoukmTableBean koukmData = null;
// ドキュメントリスト
    private VerificationDocumentList documentList = new VerificationDocumentList();
// 自身のカリキュラムコード
    private String crclumcd;
// すでに入力されているカリキュラムコード（被らないようにするため）
    private Set<String> crclumcds;

    /**
     * Construct.<br>
     */
    public SlbsKoguKkmfDialog() {
        super();
        // The bean is stored before initialize because initializeWithDefalutValue reads it to fill
        // the controls. A null bean leaves the form blank, as for a new row.
        setKoukmData(null);
        initialize();
    }

    /**
     * Construct.<br>
     *
     * @param kkmfData
     */
    public SlbsKoguKkmfDialog(KoukmTableBean kkmfData) {
        super();
        // The same order holds here: the bean must be set first so that initialize copies its
        // values into the form instead of leaving it empty.
        setKoukmData(kkmfData);
        initialize();
    }

    /**
     * Construct.<br>
     *
     * @param owner
     */
    public SlbsKoguKkmfDialog(Frame owner) {
        // The owner frame is passed to the dialog base class, and there is no bean, so the form
        // opens blank.
        super(owner);
        setKoukmData(null);
        initialize();
    }

    /**
     * Construct.<br>
     *
     * @param owner
     * @param kkmfData
     */
    public SlbsKoguKkmfDialog(Frame owner, KoukmTableBean kkmfData) {
        // This combines an owner frame with a bean to edit. The bean is stored before initialize
        // so its values reach the controls.
        super(owner);
        setKoukmData(kkmfData);
        initialize();
    }

    /**
     * This method initializes this.<br>
     *
     */
    protected void initialize() {
        // The fixed 591 by 423 size matches the hand-placed component bounds below, which stop at
        // the message panel ending near y 397.
        this.setBounds(new Rectangle(0, 0, 591, 423));
        // Building the panel first creates every widget and registers the text field checks in
        // documentList. The default-value step that follows needs those widgets to exist.
        this.setContentPane(getKkmfPanel());
        this.setTitle(MessageManager.getMessage(this.getLocale(), "slbskogu.kkmf.title.kkmf", new Object[]{}));
        // This must run after the content pane is set. It fills the curriculum combo and copies
        // the bean, and both steps touch widget fields that exist only after getKkmfPanel.
        initializeWithDefalutValue();
    }

    /**
     * デフォルト値設定<br>
     *
     */
    protected void initializeWithDefalutValue() {
        // カリキュラムコードコンボボックス
        setCrcnamcComboBoxItem();

        // With no bean, only the curriculum list is loaded and every other control keeps its
        // initial state.
        KoukmTableBean bean = getKoukmData();
        // crclumcd is set only on this edit path. For a new row it stays null, and verify then
        // rejects any curriculum already listed in crclumcds.
        if (bean != null) {
            // 自身のカリキュラムコード
            crclumcd = bean.getCrclumcd();

            // Selects the entry whose code matches the bean. Entries that are not
            // CrclmComboBoxBean, such as the blank first item, are skipped. The loop does not stop
            // at a match, so if codes were repeated the last match would win. The new selection
            // goes through the item listener set up in getCrclumcdComboBox, which is what fills
            // the field combo that the next loop searches.
            for (int i = 0; i < crclumcdComboBox.getItemCount(); i++) {
                Object obj = crclumcdComboBox.getItemAt(i);
                if (obj instanceof CrclmComboBoxBean) {
                    if (((CrclmComboBoxBean) obj).getCrclumcd().equals(bean.getCrclumcd())) {
                        crclumcdComboBox.setSelectedIndex(i);
                    }
                }
            }
            // Selection is by division value through KubunComboBox, not by index.
            kaikoKnComboBox.setSelectedKubun(bean.getKaikoKn());
            // Searches the field entries that the curriculum selection just loaded. The notEmpty
            // guard skips entries with no code, so a bean with a null field code matches nothing
            // and the combo keeps its initial selection.
            for (int i = 0; i < bunyacdComboBox.getItemCount(); i++) {
                Object obj = bunyacdComboBox.getItemAt(i);
                if (obj instanceof BunyaComboBoxBean) {
                    BunyaComboBoxBean bunya = (BunyaComboBoxBean) obj;
                    if (StringUtil.notEmpty(bunya.getBunyacd())
                            && bunya.getBunyacd().equals(bean.getBunyacd())) {
                        bunyacdComboBox.setSelectedIndex(i);
                    }
                }
            }
            // Both grade combos, and the two classification combos below, select by stored code. A
            // code missing from the category simply is not found by CodeComboBox.
            gradecdComboBox.setSelectedCode(bean.getGradecd());
            maxgrdcdComboBox.setSelectedCode(bean.getMaxgrdcd());
            kambunknComboBox.setSelectedCode(bean.getKambunkn());
            kambuncdComboBox.setSelectedCode(bean.getKambuncd());
            // The bean values go straight into the spinners, which are bounded to 0.0 to 999.99
            // and 0 to 9999 in their getters.
            taniSpinner.setValue(bean.getTani());
            sortNoSpinner.setValue(bean.getSortNo());
            // The name fields map to the bean by position: kamnamC goes to kamnam1, kamnamc2 to
            // kamnam2, then R, K, E and e2 in order.
            kamsyucdTextField.setText(bean.getKamsyucd());
            kamokucdTextField.setText(bean.getKamokucd());
            kamnam1TextField.setText(bean.getKamnamC());
            kamnam2TextField.setText(bean.getKamnamc2());
            kamnamrTextField.setText(bean.getKamnamR());
            kamnamkTextField.setText(bean.getKamnamK());
            kamnameTextField.setText(bean.getKamnamE());
            kamname2TextField.setText(bean.getKamname2());
        }

    }

    /**
     * This method initializes kkmfPanel<br>
     *
     * @return kkmfPanel
     */
    protected CPanel getKkmfPanel() {
        // The panel is built once. Each child places itself with setBounds, so the add order only
        // sets the z-order. Creating the text fields here also adds their length checks to
        // documentList, so verify sees all six only after this method has run.
        if (kkmfPanel == null) {
            kkmfPanel = new CPanel();
            kkmfPanel.add(getCrclumcdLabel(), null);
            kkmfPanel.add(getKaikoKnLabel(), null);
            kkmfPanel.add(getBunyacdLabel(), null);
            kkmfPanel.add(getGradecdLabel(), null);
            kkmfPanel.add(getMaxgrdcdLabel(), null);
            kkmfPanel.add(getTaniLabel(), null);
            kkmfPanel.add(getSortNoLabel(), null);
            kkmfPanel.add(getKambunknLabel(), null);
            kkmfPanel.add(getKambuncdLabel(), null);
            kkmfPanel.add(getCrclumcdComboBox(), null);
            kkmfPanel.add(getKaikoKnComboBox(), null);
            kkmfPanel.add(getBunyacdComboBox(), null);
            kkmfPanel.add(getGradecdComboBox(), null);
            kkmfPanel.add(getMaxgrdcdComboBox(), null);
            kkmfPanel.add(getTaniSpinner(), null);
            kkmfPanel.add(getSortNoSpinner(), null);
            kkmfPanel.add(getKambunknComboBox(), null);
            kkmfPanel.add(getKambuncdComboBox(), null);
            kkmfPanel.add(getKamsyucdLabel(), null);
            kkmfPanel.add(getKamokucdLabel(), null);
            kkmfPanel.add(getKamnam1Label(), null);
            kkmfPanel.add(getKamnam2Label(), null);
            kkmfPanel.add(getKamnamrLabel(), null);
            kkmfPanel.add(getKamnamkLabel(), null);
            kkmfPanel.add(getKamnameLabel(), null);
            kkmfPanel.add(getKamname2Label(), null);
            kkmfPanel.add(getKamsyucdTextField(), null);
            kkmfPanel.add(getKamokucdTextField(), null);
            kkmfPanel.add(getKamnam1TextField(), null);
            kkmfPanel.add(getKamnam2TextField(), null);
            kkmfPanel.add(getKamnamrTextField(), null);
            kkmfPanel.add(getKamnamkTextField(), null);
            kkmfPanel.add(getKamnameTextField(), null);
            kkmfPanel.add(getKamname2TextField(), null);
            kkmfPanel.add(getCancelButton(), null);
            kkmfPanel.add(getUpButton(), null);
            kkmfPanel.add(getMessagePanel(), null);
        }
        return kkmfPanel;
    }

    /**
     * This method initializes crclumcdLabel<br>
     *
     * @return crclumcdLabel
     */
    protected CItemLabel getCrclumcdLabel() {
        if (crclumcdLabel == null) {
            crclumcdLabel = new CItemLabel();
            // Left-column labels sit at x 9 and width 75, and rows step down by 30 pixels from y
            // 9. The inputs for each row start at x 90, so a new row belongs at y 279 with a
            // matching input.
            crclumcdLabel.setBounds(new Rectangle(9, 9, 75, 24));
            crclumcdLabel.setMessage("slbskogu.kkmf.label.crcnamc");
        }
        return crclumcdLabel;
    }

    /**
     * This method initializes kaikoKnLabel<br>
     *
     * @return kaikoKnLabel
     */
    protected CItemLabel getKaikoKnLabel() {
        if (kaikoKnLabel == null) {
            kaikoKnLabel = new CItemLabel();
            kaikoKnLabel.setBounds(new Rectangle(9, 39, 75, 24));
            kaikoKnLabel.setMessage("slbskogu.kkmf.label.kaiko");
        }
        return kaikoKnLabel;
    }

    /**
     * This method initializes bunyacdLabel<br>
     *
     * @return bunyacdLabel
     */
    protected CItemLabel getBunyacdLabel() {
        if (bunyacdLabel == null) {
            bunyacdLabel = new CItemLabel();
            bunyacdLabel.setBounds(new Rectangle(9, 69, 75, 24));
            bunyacdLabel.setMessage("slbskogu.kkmf.label.bunnamc");
        }
        return bunyacdLabel;
    }

    /**
     * This method initializes gradecdLabel<br>
     *
     * @return gradecdLabel
     */
    protected CItemLabel getGradecdLabel() {
        if (gradecdLabel == null) {
            gradecdLabel = new CItemLabel();
            gradecdLabel.setBounds(new Rectangle(9, 99, 75, 24));
            gradecdLabel.setMessage("slbskogu.kkmf.label.grade");
        }
        return gradecdLabel;
    }

    /**
     * This method initializes maxgrdcdLabel<br>
     *
     * @return maxgrdcdLabel
     */
    protected CItemLabel getMaxgrdcdLabel() {
        if (maxgrdcdLabel == null) {
            maxgrdcdLabel = new CItemLabel();
            maxgrdcdLabel.setBounds(new Rectangle(9, 129, 75, 24));
            maxgrdcdLabel.setMessage("slbskogu.kkmf.label.maxgrade");
        }
        return maxgrdcdLabel;
    }

    /**
     * This method initializes taniLabel<br>
     *
     * @return taniLabel
     */
    protected CItemLabel getTaniLabel() {
        if (taniLabel == null) {
            taniLabel = new CItemLabel();
            taniLabel.setBounds(new Rectangle(9, 159, 75, 24));
            taniLabel.setMessage("slbskogu.kkmf.label.tani");
        }
        return taniLabel;
    }

    /**
     * This method initializes sortNoLabel<br>
     *
     * @return sortNoLabel
     */
    protected CItemLabel getSortNoLabel() {
        if (sortNoLabel == null) {
            sortNoLabel = new CItemLabel();
            sortNoLabel.setBounds(new Rectangle(9, 189, 75, 24));
            sortNoLabel.setMessage("slbskogu.kkmf.label.sortno");
        }
        return sortNoLabel;
    }

    /**
     * This method initializes kambunknLabel<br>
     *
     * @return kambunknLabel
     */
    protected CItemLabel getKambunknLabel() {
        if (kambunknLabel == null) {
            kambunknLabel = new CItemLabel();
            kambunknLabel.setBounds(new Rectangle(9, 219, 75, 24));
            kambunknLabel.setMessage("slbskogu.kkmf.label.kambunkn");
        }
        return kambunknLabel;
    }

    /**
     * This method initializes kambuncdLabel<br>
     *
     * @return kambuncdLabel
     */
    protected CItemLabel getKambuncdLabel() {
        if (kambuncdLabel == null) {
            kambuncdLabel = new CItemLabel();
            kambuncdLabel.setBounds(new Rectangle(9, 249, 75, 24));
            kambuncdLabel.setMessage("slbskogu.kkmf.label.kambuncd");
        }
        return kambuncdLabel;
    }

    /**
     * This method initializes kamsyucdLabel<br>
     *
     * @return kamsyucdLabel
     */
    protected CItemLabel getKamsyucdLabel() {
        if (kamsyucdLabel == null) {
            kamsyucdLabel = new CItemLabel();
            // The right column repeats the grid at x 279 for labels, with the text fields at x 360
            // on the same 30-pixel rows.
            kamsyucdLabel.setBounds(new Rectangle(279, 9, 75, 24));
            kamsyucdLabel.setMessage("slbskogu.kkmf.label.kamsyucd");
        }
        return kamsyucdLabel;
    }

    /**
     * This method initializes kamokucdLabel<br>
     *
     * @return kamokucdLabel
     */
    protected CItemLabel getKamokucdLabel() {
        if (kamokucdLabel == null) {
            kamokucdLabel = new CItemLabel();
            kamokucdLabel.setBounds(new Rectangle(279, 39, 75, 24));
            kamokucdLabel.setMessage("slbskogu.kkmf.label.kamokucd");
        }
        return kamokucdLabel;
    }

    /**
     * This method initializes kamnam1Label<br>
     *
     * @return kamnam1Label
     */
    protected CItemLabel getKamnam1Label() {
        if (kamnam1Label == null) {
            kamnam1Label = new CItemLabel();
            kamnam1Label.setBounds(new Rectangle(279, 69, 75, 24));
            kamnam1Label.setMessage("slbskogu.kkmf.label.kamnam1");
        }
        return kamnam1Label;
    }

    /**
     * This method initializes kamnam2Label<br>
     *
     * @return kamnam2Label
     */
    protected CItemLabel getKamnam2Label() {
        if (kamnam2Label == null) {
            kamnam2Label = new CItemLabel();
            kamnam2Label.setBounds(new Rectangle(279, 99, 75, 24));
            kamnam2Label.setMessage("slbskogu.kkmf.label.kamnam2");
        }
        return kamnam2Label;
    }

    /**
     * This method initializes kamnamrLabel<br>
     *
     * @return kamnamrLabel
     */
    protected CItemLabel getKamnamrLabel() {
        if (kamnamrLabel == null) {
            kamnamrLabel = new CItemLabel();
            kamnamrLabel.setBounds(new Rectangle(279, 129, 75, 24));
            kamnamrLabel.setMessage("slbskogu.kkmf.label.kamnamr");
        }
        return kamnamrLabel;
    }

    /**
     * This method initializes kamnamkLabel<br>
     *
     * @return kamnamkLabel
     */
    protected CItemLabel getKamnamkLabel() {
        if (kamnamkLabel == null) {
            kamnamkLabel = new CItemLabel();
            kamnamkLabel.setBounds(new Rectangle(279, 159, 75, 24));
            kamnamkLabel.setMessage("slbskogu.kkmf.label.kamnamk");
        }
        return kamnamkLabel;
    }

    /**
     * This method initializes kamnameLabel<br>
     *
     * @return kamnameLabel
     */
    protected CItemLabel getKamnameLabel() {
        if (kamnameLabel == null) {
            kamnameLabel = new CItemLabel();
            kamnameLabel.setBounds(new Rectangle(279, 189, 75, 24));
            kamnameLabel.setMessage("slbskogu.kkmf.label.kamname");
        }
        return kamnameLabel;
    }

    /**
     * This method initializes kamname2Label<br>
     *
     * @return kamname2Label
     */
    protected CItemLabel getKamname2Label() {
        if (kamname2Label == null) {
            kamname2Label = new CItemLabel();
            kamname2Label.setBounds(new Rectangle(279, 219, 75, 24));
            kamname2Label.setMessage("slbskogu.kkmf.label.kamname2");
        }
        return kamname2Label;
    }

    /**
     * This method initializes crclumcdComboBox<br>
     *
     * @return crclumcdComboBox
     */
    protected CComboBox getCrclumcdComboBox() {
        if (crclumcdComboBox == null) {
            crclumcdComboBox = new CComboBox();
            // setMessage on the combo names the item, so a required-input error can point at the
            // curriculum.
            crclumcdComboBox.setBounds(new Rectangle(90, 9, 180, 24));
            crclumcdComboBox.setMessage("slbskogu.kkmf.label.crcnamc");
            // The blank first entry lets the combo show no curriculum. isInputed in the listener
            // and the required check in verify tell that blank apart from a real choice.
            crclumcdComboBox.setDisplayFirstEmptyItem(true);
            // Marked required, so getCrclumcdComboBox().verify in verify fails while the blank
            // entry is chosen. upButtonAction relies on that before it casts the selection.
            crclumcdComboBox.setInputRequired(true);
            // Keeps the field combo tied to the curriculum. A real selection enables it and
            // reloads the fields for that curriculum code. Anything else disables it and clears
            // its selection with index -1.
            crclumcdComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    // Swing sends DESELECTED for the old entry before SELECTED for the new one. A
                    // switch between two curricula therefore disables and clears the field combo
                    // briefly, then the SELECTED event enables and refills it.
                    boolean selected = e.getStateChange() == ItemEvent.SELECTED;
                    if (selected && crclumcdComboBox.isInputed()) {
                        getBunyacdComboBox().setEnabled(true);
                        // The cast is valid because isInputed excluded the blank entry, and every
                        // other item is added as a CrclmComboBoxBean by setCrcnamcComboBoxItem.
                        CrclmComboBoxBean crclm = (CrclmComboBoxBean) crclumcdComboBox.getSelectedItem();

                        createBunnamcComboBox(crclm.getCrclumcd());
                    } else {
                        // Choosing the blank curriculum leaves the field combo disabled with no
                        // selection. Its earlier items remain until the next real curriculum
                        // reloads them.
                        getBunyacdComboBox().setEnabled(false);
                        getBunyacdComboBox().setSelectedIndex(-1);
                    }
                }
            });
        }
        return crclumcdComboBox;
    }

    /**
     * カリキュラムコードコンボボックスの値を設定します.<br>
     *
     */
    protected void setCrcnamcComboBoxItem() {
        // The service is looked up from the registry on each call. It runs once per dialog, from
        // initializeWithDefalutValue.
        SCrclmAppService appsvc = (SCrclmAppService) ApplicationServiceRegistry
                .getServiceObject(SCrclmAppService.class);
        // Every curriculum the service returns becomes one entry carrying its code and name. An
        // empty list leaves only the blank item, so verify's required check cannot pass.
        List<SCrclm> crclms = appsvc.findAllSCrclm();
        for (SCrclm crclm : crclms) {
            CrclmComboBoxBean bean = new CrclmComboBoxBean();
            bean.setCrclumcd(crclm.getCrclumcd());
            bean.setCrcnamC(crclm.getCrcnamC());
            // Items are added to the field directly, so this needs getCrclumcdComboBox to have
            // run, which getKkmfPanel ensures.
            crclumcdComboBox.addItem(bean);
        }
    }

    /**
     * This method initializes kaikoKnComboBox<br>
     *
     * @return kaikoKnComboBox
     */
    protected KubunComboBox getKaikoKnComboBox() {
        if (kaikoKnComboBox == null) {
            kaikoKnComboBox = new KubunComboBox();
            kaikoKnComboBox.setBounds(new Rectangle(90, 39, 180, 24));
            kaikoKnComboBox.setDisplayFirstEmptyItem(true);
            // The category decides which division values the combo offers. The selection is later
            // read back as a Kubun value and name in upButtonAction.
            kaikoKnComboBox.setKubunCategory(KubunSyllabusCategory.KAIKOKN);
        }
        return kaikoKnComboBox;
    }

    /**
     * This method initializes bunyacdComboBox<br>
     *
     * @return bunyacdComboBox
     */
    protected CComboBox getBunyacdComboBox() {
        if (bunyacdComboBox == null) {
            bunyacdComboBox = new CComboBox();
            bunyacdComboBox.setBounds(new Rectangle(90, 69, 180, 24));
            bunyacdComboBox.setDisplayFirstEmptyItem(true);
            // The field combo starts disabled and is enabled only by the curriculum listener once
            // a real curriculum is picked.
            bunyacdComboBox.setEnabled(false);
        }
        return bunyacdComboBox;
    }

    /**
     * 分野コードコンボボックスの値を設定します.<br>
     * 
     * @param crclumcd
     *            カリキュラムコード
     */
    protected void createBunnamcComboBox(String crclumcd) {
        // Clears the old curriculum's fields before loading, which drops the current selection. In
        // initializeWithDefalutValue the field is therefore selected only after this has run.
        bunyacdComboBox.removeAllItems();

        bunyacdComboBox.setDisplayFirstEmptyItem(true);

        SBunyaAppService appsvc = (SBunyaAppService) ApplicationServiceRegistry
                .getServiceObject(SBunyaAppService.class);
        // Only the fields of the given curriculum code are listed. An empty result leaves just the
        // blank entry, which upButtonAction stores as a null field code and name.
        List<SBunya> bunyas = appsvc.findSBunyasByCrclumcd(crclumcd);
        for (SBunya bunya : bunyas) {
            BunyaComboBoxBean bean = new BunyaComboBoxBean();
            bean.setBunyacd(bunya.getBunyacd());
            bean.setBunnamC(bunya.getBunnamC());
            bunyacdComboBox.addItem(bean);
        }
    }

    /**
     * This method initializes gradecdComboBox<br>
     *
     * @return gradecdComboBox
     */
    protected CodeComboBox getGradecdComboBox() {
        if (gradecdComboBox == null) {
            gradecdComboBox = new CodeComboBox();
            gradecdComboBox.setBounds(new Rectangle(90, 99, 180, 24));
            // The current and maximum grade combos read the same CODE_GRADE category, so both
            // offer the same list, and upButtonAction stores both the code number and its name.
            gradecdComboBox.setCodeCategory(KubunSyllabus.CODE_GRADE);
            gradecdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
            gradecdComboBox.setDisplayFirstEmptyItem(true);
        }
        return gradecdComboBox;
    }

    /**
     * This method initializes maxgrdcdComboBox<br>
     *
     * @return maxgrdcdComboBox
     */
    protected CodeComboBox getMaxgrdcdComboBox() {
        if (maxgrdcdComboBox == null) {
            maxgrdcdComboBox = new CodeComboBox();
            maxgrdcdComboBox.setBounds(new Rectangle(90, 129, 180, 24));
            maxgrdcdComboBox.setCodeCategory(KubunSyllabus.CODE_GRADE);
            maxgrdcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
            maxgrdcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return maxgrdcdComboBox;
    }

    /**
     * This method initializes taniSpinner<br>
     *
     * @return taniSpinner
     */
    protected NumberDoubleSpinner getTaniSpinner() {
        if (taniSpinner == null) {
            // Credits run from 0.0 to 999.99 in steps of 0.5, so a value of 2.0 steps to 2.5 or
            // 1.5.
            taniSpinner = new NumberDoubleSpinner(null, 0.0d, 999.99d, 0.5d);
            taniSpinner.setBounds(new Rectangle(90, 159, 75, 24));
        }
        return taniSpinner;
    }

    /**
     * This method initializes sortNoSpinner<br>
     *
     * @return sortNoSpinner
     */
    protected NumberIntegerSpinner getSortNoSpinner() {
        if (sortNoSpinner == null) {
            // The sort number is a whole number from 0 to 9999 with step 1.
            sortNoSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
            sortNoSpinner.setBounds(new Rectangle(90, 189, 75, 24));
        }
        return sortNoSpinner;
    }

    /**
     * This method initializes kambunknComboBox<br>
     *
     * @return kambunknComboBox
     */
    protected CodeComboBox getKambunknComboBox() {
        if (kambunknComboBox == null) {
            kambunknComboBox = new CodeComboBox();
            kambunknComboBox.setBounds(new Rectangle(90, 219, 75, 24));
            kambunknComboBox.setCodeCategory(KubunSyllabus.CODE_KAMBUNKN);
            kambunknComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
            kambunknComboBox.setDisplayFirstEmptyItem(true);
        }
        return kambunknComboBox;
    }

    /**
     * This method initializes kambuncdComboBox<br>
     *
     * @return kambuncdComboBox
     */
    protected CodeComboBox getKambuncdComboBox() {
        if (kambuncdComboBox == null) {
            kambuncdComboBox = new CodeComboBox();
            kambuncdComboBox.setBounds(new Rectangle(90, 249, 75, 24));
            // This combo reads the CODE_HISSEN category and stores it as kambuncd. Only its code
            // number is kept, not a name.
            kambuncdComboBox.setCodeCategory(KubunSyllabus.CODE_HISSEN);
            kambuncdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
            kambuncdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kambuncdComboBox;
    }

    /**
     * This method initializes kamsyucdTextField<br>
     *
     * @return kamsyucdTextField
     */
    protected CTextField getKamsyucdTextField() {
        if (kamsyucdTextField == null) {
            kamsyucdTextField = new CTextField();
            kamsyucdTextField.setBounds(new Rectangle(360, 9, 50, 24));
            // The field is assigned before the verification document is built.
            // getKamsyucdVerificationDocument calls this getter again, and it must see a non-null
            // field or it would recurse.
            kamsyucdTextField.setMessage("slbskogu.kkmf.label.kamsyucd");

            // The length check joins documentList only when the field is first created, so each
            // field is checked once.
            documentList.add(getKamsyucdVerificationDocument());
        }
        return kamsyucdTextField;
    }

    /**
     * This method initializes kamokucdTextField<br>
     *
     * @return kamokucdTextField
     */
    protected CTextField getKamokucdTextField() {
        if (kamokucdTextField == null) {
            kamokucdTextField = new CTextField();
            kamokucdTextField.setBounds(new Rectangle(360, 39, 150, 24));
            kamokucdTextField.setMessage("slbskogu.kkmf.label.kamokucd");

            documentList.add(getKamokucdVerificationDocument());
        }
        return kamokucdTextField;
    }

    /**
     * This method initializes kamnam1TextField<br>
     *
     * @return kamnam1TextField
     */
    protected CTextField getKamnam1TextField() {
        if (kamnam1TextField == null) {
            kamnam1TextField = new CTextField();
            kamnam1TextField.setBounds(new Rectangle(360, 69, 150, 24));
            kamnam1TextField.setMessage("slbskogu.kkmf.label.kamnam1");

            documentList.add(getKamnam1VerificationDocument());
            // Kanji input mode is set for the three kanji name fields: full name, subtitle and
            // short name.
            kamnam1TextField.setKanjiInputMode(true);
        }
        return kamnam1TextField;
    }

    /**
     * This method initializes kamnam2TextField<br>
     *
     * @return kamnam2TextField
     */
    protected CTextField getKamnam2TextField() {
        if (kamnam2TextField == null) {
            kamnam2TextField = new CTextField();
            kamnam2TextField.setBounds(new Rectangle(360, 99, 150, 24));
            kamnam2TextField.setMessage("slbskogu.kkmf.label.kamnam2");

            documentList.add(getKamnam2VerificationDocument());
            kamnam2TextField.setKanjiInputMode(true);
        }
        return kamnam2TextField;
    }

    /**
     * This method initializes kamnamrTextField<br>
     *
     * @return kamnamrTextField
     */
    protected CTextField getKamnamrTextField() {
        if (kamnamrTextField == null) {
            kamnamrTextField = new CTextField();
            kamnamrTextField.setBounds(new Rectangle(360, 129, 150, 24));
            kamnamrTextField.setMessage("slbskogu.kkmf.label.kamnamr");

            documentList.add(getKamnamrVerificationDocument());
            kamnamrTextField.setKanjiInputMode(true);
        }
        return kamnamrTextField;
    }

    /**
     * This method initializes kamnamkTextField<br>
     *
     * @return kamnamkTextField
     */
    protected CTextField getKamnamkTextField() {
        if (kamnamkTextField == null) {
            kamnamkTextField = new CTextField();
            kamnamkTextField.setBounds(new Rectangle(360, 159, 150, 24));
            kamnamkTextField.setMessage("slbskogu.kkmf.label.kamnamk");

            documentList.add(getKamnamkVerificationDocument());
            // The kana name field turns on katakana input mode instead of kanji.
            kamnamkTextField.setKatakanaInputMode(true);
        }
        return kamnamkTextField;
    }

    /**
     * This method initializes kamnameTextField<br>
     *
     * @return kamnameTextField
     */
    protected CTextField getKamnameTextField() {
        if (kamnameTextField == null) {
            kamnameTextField = new CTextField();
            kamnameTextField.setBounds(new Rectangle(360, 189, 150, 24));
            kamnameTextField.setMessage("slbskogu.kkmf.label.kamname");

            documentList.add(getKamnameVerificationDocument());
        }
        return kamnameTextField;
    }

    /**
     * This method initializes kamname2TextField<br>
     *
     * @return kamname2TextField
     */
    protected CTextField getKamname2TextField() {
        if (kamname2TextField == null) {
            kamname2TextField = new CTextField();
            kamname2TextField.setBounds(new Rectangle(360, 219, 150, 24));
            kamname2TextField.setMessage("slbskogu.kkmf.label.kamname2");

            documentList.add(getKamname2VerificationDocument());
        }
        return kamname2TextField;
    }

    /**
     * This method initializes cancelButton<br>
     *
     * @return cancelButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(335, 291, 75, 24));
            cancelButton.setMessage("close.button");
            // The button does not take focus, so clicking it leaves keyboard focus in the form.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Clearing the bean before disposing tells a caller that reads getKoukmData
                    // afterwards that nothing was saved. A bean passed in is not returned after
                    // closing this way, although edits are never copied into it on this path.
                    setKoukmData(null);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes upButton<br>
     *
     * @return upButton
     */
    protected CButton getUpButton() {
        if (upButton == null) {
            upButton = new CButton();
            upButton.setBounds(new Rectangle(416, 291, 150, 24));
            upButton.setMessage("update.button");
            // The COMMIT type marks this as the confirming button of the dialog.
            upButton.setType(CButton.BUTTON_TYPE.COMMIT);
            upButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // All checks report into the message panel. The form is written and the dialog
                    // closed only when every check passes.
                    if (verify(getMessagePanel())) {
                        upButtonAction();
                        dispose();
                    } else {
                        // On failure the dialog stays open for correction and an error notice is
                        // shown over the panel, while the details remain in the message panel.
                        SwingUtil.showErrorInfoDialog(getKkmfPanel());
                    }
                }
            });
        }
        return upButton;
    }

    /**
     * 更新ボタンの処理
     */
    protected void upButtonAction() {
        // An edited row is updated in place, so the bean passed to the constructor is changed
        // directly. A new bean is made only when none was given.
        KoukmTableBean bean = getKoukmData();
        if (bean == null) {
            bean = new KoukmTableBean();
        }

        // The cast holds because verify passed the required check, so the selection is a
        // CrclmComboBoxBean and not the blank entry.
        CrclmComboBoxBean crclm = (CrclmComboBoxBean) getCrclumcdComboBox().getSelectedItem();
        bean.setCrclumcd(crclm.getCrclumcd());
        bean.setCrcnamC(crclm.getCrcnamC());

        // Both the division value and its display name are stored, so the row can be shown without
        // another lookup.
        bean.setKaikoKn(getKaikoKnComboBox().getSelectedKubun().getValue());
        bean.setKaiko(getKaikoKnComboBox().getSelectedKubun().getName());

        // Index 0 is treated as the blank first entry, and both field code and name become null.
        // Any other index is read as a BunyaComboBoxBean.
        if (getBunyacdComboBox().getSelectedIndex() == 0) {
            bean.setBunyacd(null);
            bean.setBunnamC(null);
        } else {
            BunyaComboBoxBean bunya = (BunyaComboBoxBean) getBunyacdComboBox().getSelectedItem();
            bean.setBunyacd(bunya.getBunyacd());
            bean.setBunnamC(bunya.getBunnamC());
        }

        // The stored grade is the code number from the composite id, together with the code's
        // kanji name for display.
        bean.setGradecd(getGradecdComboBox().getSelectedCode().getComp_id().getCodeNo());
        bean.setGrade(getGradecdComboBox().getSelectedCode().getCodnamC());

        bean.setMaxgrdcd(getMaxgrdcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        bean.setMaxgrade(getMaxgrdcdComboBox().getSelectedCode().getCodnamC());

        // commitEdit pushes text still being typed in the spinner into its value first. Without
        // it, a typed 3.5 not yet confirmed would be lost and the old value saved.
        getTaniSpinner().commitEdit();
        bean.setTani(getTaniSpinner().getDoubleValue());

        getSortNoSpinner().commitEdit();
        bean.setSortNo(getSortNoSpinner().getIntegerValue());

        // The classification codes keep only their code numbers, unlike the grades, which also
        // keep names.
        bean.setKambunkn(getKambunknComboBox().getSelectedCode().getComp_id().getCodeNo());

        bean.setKambuncd(getKambuncdComboBox().getSelectedCode().getComp_id().getCodeNo());

        // The text fields are copied as typed. verify has already checked their lengths against
        // the configured limits.
        bean.setKamsyucd(getKamsyucdTextField().getText());

        bean.setKamokucd(getKamokucdTextField().getText());

        bean.setKamnamC(getKamnam1TextField().getText());

        bean.setKamnamc2(getKamnam2TextField().getText());

        bean.setKamnamR(getKamnamrTextField().getText());

        bean.setKamnamK(getKamnamkTextField().getText());

        bean.setKamnamE(getKamnameTextField().getText());

        bean.setKamname2(getKamname2TextField().getText());

        // The bean is stored again so that getKoukmData also returns the new instance created for
        // a new row.
        setKoukmData(bean);
    }

    /**
     * メッセージパネルの取得
     *
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel spans the full width below the buttons and shows the messages that verify
            // collects.
            messagePanel.setBounds(new Rectangle(1, 333, 583, 64));
        }
        return messagePanel;
    }

    /**
     * 授業科目（科目テーブル）DTOの取得
     *
     * @return
     */
    public KoukmTableBean getKoukmData() {
        // After the dialog closes this holds the saved row, or null if the close button was used.
        return koukmData;
    }

    /**
     * 授業科目（科目テーブル）DTOの設定
     *
     * @param kkmfData
     */
    public void setKoukmData(KoukmTableBean kkmfData) {
        // The constructors use this to load the row before initialize, and the buttons use it to
        // report the result.
        this.koukmData = kkmfData;
    }

    /**
     * Returns true only when the curriculum is chosen, every text field fits its length limit, and
     * the curriculum does not clash with crclumcds.
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so the viewer shows only the problems from this run.
        messageViewer.clear();
        boolean result = true;

        // The non-short-circuit &= lets both checks run even after one fails, so required and
        // length errors are all reported together.
        result &= getCrclumcdComboBox().verify(messageViewer);
        result &= documentList.verify(messageViewer);

        // The duplicate check runs only after the basic checks pass, which ensures a real
        // curriculum is selected before the cast.
        if (result) {
            CrclmComboBoxBean crclm = (CrclmComboBoxBean) getCrclumcdComboBox().getSelectedItem();
            // A null set skips the duplicate check. Example: when editing a row whose own code is
            // A, with crclumcds holding A and B, keeping A passes but choosing B fails. For a new
            // row, where crclumcd is empty, choosing either A or B fails.
            if (crclumcds != null && crclumcds.contains(crclm.getCrclumcd())) {
                if (StringUtil.isEmpty(crclumcd)
                        || (StringUtil.notEmpty(crclumcd) && !crclumcd.equals(crclm.getCrclumcd()))) {
                    // The error names the clashing curriculum by its display name. result &= false
                    // marks the run as failed without stopping it.
                    MessageUtil.addErrorMessage(messageViewer, null, "slbskogu.kkmf.error.exist", new Object[]{crclm
                            .getCrcnamC()});
                    result &= false;
                }
            }
        }
        return result;
    }

    /**
     * 科目集合コードのバリーデーションドキュメント取得.<br>
     * 
     * @return 科目集合コードのバリーデーションドキュメント
     */
    protected VerificationDocument getKamsyucdVerificationDocument() {
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        // The limit is read from syllabus properties under a key per column, so changing a maximum
        // length needs no code change here.
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skoukm.limit.kamsyucd"));
        // The document is bound to the same text field whose getter registered it in documentList.
        // It is created once per field during that first getter call.
        doc.setJTextComponent(getKamsyucdTextField());
        return doc;
    }

    /**
     * 科目コードのバリーデーションドキュメント取得.<br>
     * 
     * @return 科目コードのバリーデーションドキュメント
     */
    protected VerificationDocument getKamokucdVerificationDocument() {
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skoukm.limit.kamokucd"));
        doc.setJTextComponent(getKamokucdTextField());
        return doc;
    }

    /**
     * 科目名（漢字）のバリーデーションドキュメント取得.<br>
     * 
     * @return 科目名（漢字）のバリーデーションドキュメント
     */
    protected VerificationDocument getKamnam1VerificationDocument() {
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        // The kanji name field uses the kamnamC limit key, which matches the bean property it is
        // saved to, not the field name kamnam1.
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skoukm.limit.kamnamC"));
        doc.setJTextComponent(getKamnam1TextField());
        return doc;
    }

    /**
     * 科目名（漢字）（副題）のバリーデーションドキュメント取得.<br>
     * 
     * @return 科目名（漢字）（副題）のバリーデーションドキュメント
     */
    protected VerificationDocument getKamnam2VerificationDocument() {
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skoukm.limit.kamnamc2"));
        doc.setJTextComponent(getKamnam2TextField());
        return doc;
    }

    /**
     * 科目名（ミニ漢字）のバリーデーションドキュメント取得.<br>
     * 
     * @return 科目名（ミニ漢字）のバリーデーションドキュメント
     */
    protected VerificationDocument getKamnamrVerificationDocument() {
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skoukm.limit.kamnamR"));
        doc.setJTextComponent(getKamnamrTextField());
        return doc;
    }

    /**
     * 科目名（カナ）のバリーデーションドキュメント取得.<br>
     * 
     * @return 科目名（カナ）のバリーデーションドキュメント
     */
    protected VerificationDocument getKamnamkVerificationDocument() {
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skoukm.limit.kamnamK"));
        doc.setJTextComponent(getKamnamkTextField());
        return doc;
    }

    /**
     * 科目名（英字）のバリーデーションドキュメント取得.<br>
     * 
     * @return 科目名（英字）のバリーデーションドキュメント
     */
    protected VerificationDocument getKamnameVerificationDocument() {
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skoukm.limit.kamnamE"));
        doc.setJTextComponent(getKamnameTextField());
        return doc;
    }

    /**
     * 科目名（英字）（副題）のバリーデーションドキュメント取得.<br>
     * 
     * @return 科目名（英字）（副題）のバリーデーションドキュメント
     */
    protected VerificationDocument getKamname2VerificationDocument() {
        VerificationDocument doc = new VerificationDocument();
        doc.setCheckLength(true);
        doc.setLimitLength(SyllabusPropertyUtil.getLimitLength("skoukm.limit.kamname2"));
        doc.setJTextComponent(getKamname2TextField());
        return doc;
    }

    /**
     * すでに入力されているカリキュラムコードの取得
     *
     * @return
     */
    public Set<String> getCrclumcds() {
        // Holds the curriculum codes already taken by other rows. It is only read in verify's
        // duplicate check.
        return crclumcds;
    }

    /**
     * すでに入力されているカリキュラムコードの設定
     *
     * @param crclumcds
     */
    public void setCrclumcds(Set<String> crclumcds) {
        // Set this before the user presses update. Leaving it null turns the duplicate check off.
        // The set is kept as given, not copied.
        this.crclumcds = crclumcds;
    }


}
