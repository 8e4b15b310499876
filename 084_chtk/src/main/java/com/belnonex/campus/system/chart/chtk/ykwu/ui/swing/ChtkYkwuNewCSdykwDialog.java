/*
 * Provides a dialog that creates or edits one CSdykw entry: its code, sort number, two name texts,
 * a kubun, an optional yakuwacd code, an auto flag and the set of Kyosy assigned to it. Each
 * component is built lazily by its getter, and initialize builds the whole tree by installing the
 * content pane, so a constructor must set maxSortNo and the lists of existing codes and kubun
 * values before calling it. Listeners on the kubun combo box and the auto-flag check box enable or
 * disable the other inputs. Execute validates against the other entries and copies the inputs into
 * resultSdykwData; the caller reads that object and the cancel and delete flags once the dialog
 * has been disposed.
 */
package com.belnonex.campus.system.chart.chtk.ykwu.ui.swing;

import com.belnonex.campus.domain.CSdykk;
import com.belnonex.campus.domain.CSdykkPK;
import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.chart.KubunChart;
import com.belnonex.campus.domain.common.chart.KubunChartCategory;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.chart.chtk.ykwu.app.ChtkYkwuAppService;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofDialog;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 
 * [指導役割の登録・編集ダイアログ] 　
 * 
 */
public class ChtkYkwuNewCSdykwDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 884495846680514727L;

    /**
     * Preferred widths for the table's four columns, by position: the delete button, staffNo,
     * kojin.shimeiC and kyosyokn.
     */
    private static final int[] COLSIZE = { 20, 100, 230, 100 };

    /**
     * Option name passed with KubunCommon.SYSTEM_SV to decide whether SHIDOYAKUWARI_HOGOSYA is
     * offered in the kubun combo box.
     */
    private static final String  HOGOSYA_OPTION                = "HOGOSYA";

    /**
     * Option name passed with KubunCommon.SYSTEM_SV to decide whether SHIDOYAKUWARI_GAKUSEI is
     * offered in the kubun combo box.
     */
    private static final String  GAKSE_OPTION                  = "GAKSE";

    private CPanel               mainPanel                     = null;

    private CItemLabel           sdykwcdItemLabel              = null;

    private CItemLabel           sortNoItemLabel               = null;

    private CItemLabel           sdynamCItemLabel              = null;

    private CItemLabel           sdynamDItemLabel              = null;

    private CItemLabel           sdykwrknItemLabel             = null;

    private CItemLabel           yakuwacdItemLabel             = null;

    private CItemLabel           autoFlgItemLabel              = null;

    private CTextField           sdykwcdTextField              = null;

    private NumberIntegerSpinner sortNoSpinner                 = null;

    private CTextField           sdynamCTextField              = null;

    private CTextField           sdynamDTextField              = null;

    private KubunComboBox        sdykwrknComboBox              = null;

    private CodeComboBox         yakuwacdComboBox              = null;

    private CCheckBox            autoFlgCheckBox               = null;

    private CButton              kyosyButton                   = null;

    private CButton              cancelButton                  = null;

    private CButton              executeButton                 = null;

    private CButton              deleteButton                  = null;

    private CButton              taisyoCheckButton             = null;

    private CListTable<Kyosy>    dataListTable                 = null;

    private CScrollPane          kyosyScrollPane               = null;

    private MessagePanel         messagePanel                  = null;

    private JSplitPane           kyosySplitPane                = null;

    private CPanel               baseContentPane               = null;

    /**
     * Set to true when the dialog is closed by the cancel button or the window's close box, and
     * false when it is closed by execute or delete. At most one of this and deleteflg is true
     * after the dialog closes.
     */
    private boolean              cancelflg                     = false;

    /**
     * Set to true only by the delete button, which closes the dialog without running verify.
     */
    private boolean              deleteflg                     = false;

    /**
     * Upper bound of the sort-number spinner. The spinner reads it once, when it is created, so it
     * must be set before initialize runs.
     */
    private Integer              maxSortNo                     = null;

    /**
     * Receives the validated inputs on execute. It is a new object, not the CSdykw passed to the
     * edit constructor, so the caller has to copy its values where they belong.
     */
    private CSdykw               resultSdykwData               = new CSdykw();

    /**
     * Codes of the other existing entries. verify rejects the typed code if it appears here.
     */
    private List<String>         existSdykwcdList;

    /**
     * Kubun values of the other existing entries, in the same order as existSdykwcdList. verify
     * uses them to allow only one GAKUSEI entry and one HOGOSYA entry.
     */
    private List<String>         existSdykwknList;

    /**
     * [指導教諭情報登録ダイアログ <<概要>>] <<詳細>>
     * 
     * @param pf
     * @param csdykwList
     */
    public ChtkYkwuNewCSdykwDialog(final Frame pf, final List<CSdykw> csdykwList) {
        // Create mode. The new entry may go after every existing one, so the upper bound is one
        // past the list size. For example, with 3 existing entries the spinner runs 1..4 and
        // starts at 4.
        super(pf);
        // The bound is set before initialize because the spinner is built inside initialize and
        // keeps the bound it was given.
        setMaxSortNo(csdykwList.size() + 1);
        setExistSdykwcdListByCreate(csdykwList);
        this.initialize();
        getDeleteButton().setVisible(false);
        // Applies the enabled states for an empty kubun selection first. The auto-flag pass then
        // runs, so the check box state decides the final state of the table and buttons.
        changeSdykwrknItemComponent();
        changeAutoFlgItemComponent();
        getSortNoSpinner().setValue(getMaxSortNo());
        // Without the SYSTEM_SC system, only the basic fields remain visible. The kubun filter in
        // getSdykwrknComboBox then offers at most GAKUSEI and HOGOSYA, and neither of these uses
        // the Kyosy list.
        if (!isInstallChart()) {
            getAutoFlgItemLabel().setVisible(false);
            getAutoFlgCheckBox().setVisible(false);
            getKyosyButton().setVisible(false);
            getKyosyScrollPane().setVisible(false);
            getDataListTable().setVisible(false);
            getYakuwacdComboBox().setVisible(false);
            getTaisyoCheckButton().setVisible(false);
            getYakuwacdItemLabel().setVisible(false);
        }
    }

    /**
     * [指導教諭情報編集ダイアログ <<概要>>] <<詳細>>
     * 
     * @param pf
     * @param csdykw
     * @param csdykwList
     */
    public ChtkYkwuNewCSdykwDialog(final Frame pf, final CSdykw csdykw, final List<CSdykw> csdykwList) {
        super(pf);
        // Edit mode. The edited entry is already counted in the list, so the bound equals the list
        // size. For example, with 3 entries the spinner runs 1..3.
        setMaxSortNo(csdykwList.size());
        // Leaves the edited entry out of the duplicate lists, so keeping its own code or kubun
        // passes verify.
        setExistSdykwcdListByUpdate(csdykw, csdykwList);
        this.initialize();
        getDeleteButton().setVisible(true);
        changeSdykwrknItemComponent();
        changeAutoFlgItemComponent();
        getSdykwcdTextField().setText(csdykw.getSdykwCd());
        getSortNoSpinner().setValue(csdykw.getSortNo());
        getSdynamCTextField().setText(csdykw.getSdynamC());
        getSdynamDTextField().setText(csdykw.getSdynamD());
        final String sdykwrkn = csdykw.getSdykwrkn();
        // The kubun is set before the auto flag and the Kyosy list. A kubun change through the
        // combo box listener clears both, so restoring them first would lose them.
        getSdykwrknComboBox().setSelectedKubun(sdykwrkn);
        // A yakuwacd code applies only to the KIKANYAKUWARI kubun. For any other kubun the combo
        // box stays disabled and empty.
        if (KubunChart.SHIDOYAKUWARI_KIKANYAKUWARI.valueEquals(sdykwrkn)) {
            getYakuwacdComboBox().setEnabled(true);
            getYakuwacdComboBox().setSelectedCode(csdykw.getYakuwacd());
        }
        // The stored flag is either the TAISYOU_YES value or null, matching what
        // setResultSdykwData writes. Only that value checks the box.
        if (KubunCommon.TAISYOU_YES.valueEquals(csdykw.getAutoFlg())) {
            getAutoFlgCheckBox().setSelected(true);
        }
        createKyosyList(csdykw.getCSdykks());
    }

    /**
     * [担当させる教師の情報を設定します。 <<概要>>] <<詳細>>
     * 
     * @param csdykks
     */
    protected void createKyosyList(final Set csdykks) {
        // Turns the stored CSdykk children into displayable Kyosy records. Each child's composite
        // key holds only the kyosyoid, so every record is looked up through the service, one call
        // per child. setKyosyList sorts the result by staffNo, so the set's iteration order does
        // not matter.
        final List<Kyosy> kyosyList = new ArrayList<Kyosy>();
        for (final Object csdykkObject : csdykks) {
            final CSdykk csdykk = (CSdykk) csdykkObject;
            final Kyosy kyosy = getKyosyService().findUniqueKyosyByKyosyoId(csdykk.getComp_id().getKyosyoid());
            kyosyList.add(kyosy);
        }
        this.setKyosyList(kyosyList);
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        // Setting the content pane builds every component through the lazy getters, including the
        // message panel that becomes this dialog's message viewer.
        setSize(474, 656);
        setContentPane(getBaseContentPane());
        setTitle(MessageManager.getMessage("chtkykwu.sdykwcddialog.title"));
        setCancelflg(false);
        setDeleteflg(false);
        // Shows the initial count (zero) in the scroll pane title.
        setDataListTableCount();
        // Closing the window counts as a cancel, so the caller sees the same flags as it does for
        // the cancel button.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                setDeleteflg(false);
                setCancelflg(true);
                dispose();
            }
        });
    }

    /**
     * This method initializes mainPanel
     * 
     * @return CPanel
     */
    protected CPanel getMainPanel() {
        // Each child carries the location and size set in its own getter, so this method only
        // collects them. The two buttons and the table scroll pane share the area below the
        // auto-flag row.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getSdykwcdItemLabel(), null);
            mainPanel.add(getSortNoItemLabel(), null);
            mainPanel.add(getSdynamCItemLabel(), null);
            mainPanel.add(getSdynamDItemLabel(), null);
            mainPanel.add(getSdykwrknItemLabel(), null);
            mainPanel.add(getYakuwacdItemLabel(), null);
            mainPanel.add(getAutoFlgItemLabel(), null);
            mainPanel.add(getSdykwcdTextField(), null);
            mainPanel.add(getSortNoSpinner(), null);
            mainPanel.add(getSdynamCTextField(), null);
            mainPanel.add(getSdynamDTextField(), null);
            mainPanel.add(getSdykwrknComboBox(), null);
            mainPanel.add(getYakuwacdComboBox(), null);
            mainPanel.add(getAutoFlgCheckBox(), null);
            mainPanel.add(getTaisyoCheckButton(), null);
            mainPanel.add(getKyosyButton(), null);
            mainPanel.add(getKyosyScrollPane(), null);
            mainPanel.add(getDeleteButton(), null);
            mainPanel.add(getExecuteButton(), null);
            mainPanel.add(getCancelButton(), null);
        }
        return mainPanel;
    }

    /**
     * This method initializes sdykwcdItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSdykwcdItemLabel() {
        if (sdykwcdItemLabel == null) {
            sdykwcdItemLabel = new CItemLabel();
            sdykwcdItemLabel.setLocation(new Point(6, 6));
            sdykwcdItemLabel.setSize(new Dimension(111, 21));
            sdykwcdItemLabel.setMessage("chtkykwu.sdykwcddialog.ilabel.sdykwcd");
        }
        return sdykwcdItemLabel;
    }

    /**
     * This method initializes sdykwcdTextField
     * 
     * @return CTextField
     */
    public CTextField getSdykwcdTextField() {
        // Accepts at most 3 ASCII characters and is required. verify also rejects any code already
        // used by another entry, and the typed text becomes the code in every CSdykk key built on
        // execute.
        if (sdykwcdTextField == null) {
            sdykwcdTextField = new CTextField();
            sdykwcdTextField.setLocation(new Point(123, 6));
            sdykwcdTextField.setSize(new Dimension(30, 21));
            sdykwcdTextField.setLimitLength(3);
            sdykwcdTextField.setAsciiInputMode(true);
            // The field's name is taken from its label, so the label getter runs first and creates
            // the label if needed. The same pattern is used for the other inputs.
            sdykwcdTextField.setName(getSdykwcdItemLabel().getText());
            sdykwcdTextField.setInputRequired(true);
        }
        return sdykwcdTextField;
    }

    /**
     * sortNoItemLabelを取得します。
     * 
     * @return sortNoItemLabel
     */
    protected CItemLabel getSortNoItemLabel() {
        if (sortNoItemLabel == null) {
            sortNoItemLabel = new CItemLabel();
            sortNoItemLabel.setLocation(new Point(6, 33));
            sortNoItemLabel.setSize(new Dimension(111, 21));
            sortNoItemLabel.setMessage("chtkykwu.sdykwcddialog.ilabel.sortNo");
        }
        return sortNoItemLabel;
    }

    /**
     * sortNoSpinnerを取得します。
     * 
     * @return sortNoSpinner
     */
    protected NumberIntegerSpinner getSortNoSpinner() {
        if (sortNoSpinner == null) {
            // Range 1..maxSortNo with a step of 1. maxSortNo is read only here, which is why both
            // constructors set it before initialize.
            sortNoSpinner = new NumberIntegerSpinner(null, 1, getMaxSortNo(), 1);
            sortNoSpinner.setLocation(new Point(123, 33));
            sortNoSpinner.setSize(new Dimension(45, 20));
            sortNoSpinner.setName(getSortNoItemLabel().getText());
            sortNoSpinner.setInputRequired(true);
        }
        return sortNoSpinner;
    }

    /**
     * This method initializes sdynamCItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSdynamCItemLabel() {
        if (sdynamCItemLabel == null) {
            sdynamCItemLabel = new CItemLabel();
            sdynamCItemLabel.setLocation(new Point(6, 60));
            sdynamCItemLabel.setSize(new Dimension(111, 21));
            sdynamCItemLabel.setMessage("chtkykwu.sdykwcddialog.ilabel.sdynamC");
        }
        return sdynamCItemLabel;
    }

    /**
     * This method initializes sdynamCTextField
     * 
     * @return CTextField
     */
    public CTextField getSdynamCTextField() {
        if (sdynamCTextField == null) {
            sdynamCTextField = new CTextField();
            sdynamCTextField.setLocation(new Point(123, 60));
            sdynamCTextField.setSize(new Dimension(335, 21));
            // Limited to 25 characters in kanji input mode, and required.
            sdynamCTextField.setLimitLength(25);
            sdynamCTextField.setKanjiInputMode(true);
            sdynamCTextField.setName(getSdynamCItemLabel().getText());
            sdynamCTextField.setInputRequired(true);
        }
        return sdynamCTextField;
    }

    /**
     * This method initializes sdynamDItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSdynamDItemLabel() {
        if (sdynamDItemLabel == null) {
            sdynamDItemLabel = new CItemLabel();
            sdynamDItemLabel.setLocation(new Point(6, 87));
            sdynamDItemLabel.setSize(new Dimension(111, 21));
            sdynamDItemLabel.setMessage("chtkykwu.sdykwcddialog.ilabel.sdynamD");
        }
        return sdynamDItemLabel;
    }

    /**
     * This method initializes sdynamDTextField
     * 
     * @return CTextField
     */
    public CTextField getSdynamDTextField() {
        if (sdynamDTextField == null) {
            sdynamDTextField = new CTextField();
            sdynamDTextField.setLocation(new Point(123, 87));
            sdynamDTextField.setSize(new Dimension(335, 21));
            sdynamDTextField.setLimitLength(25);
            sdynamDTextField.setKanjiInputMode(true);
            sdynamDTextField.setName(getSdynamDItemLabel().getText());
            sdynamDTextField.setInputRequired(true);
            // Ties this field to the C name field through CTextField's origin link. Both fields
            // are required.
            sdynamDTextField.setOriginTextField(getSdynamCTextField());
        }
        return sdynamDTextField;
    }

    /**
     * This method initializes sdykwrknItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSdykwrknItemLabel() {
        if (sdykwrknItemLabel == null) {
            sdykwrknItemLabel = new CItemLabel();
            sdykwrknItemLabel.setLocation(new Point(6, 114));
            sdykwrknItemLabel.setSize(new Dimension(111, 21));
            sdykwrknItemLabel.setMessage("chtkykwu.sdykwcddialog.ilabel.sdykwrkn");
        }
        return sdykwrknItemLabel;
    }

    /**
     * This method initializes sdykwrknComboBox
     * 
     * @return KubunComboBox
     */
    public KubunComboBox getSdykwrknComboBox() {
        if (sdykwrknComboBox == null) {
            sdykwrknComboBox = new KubunComboBox();
            // The filter decides which SHIDOYAKUWARI kubun appear. With the chart system
            // installed, every kubun passes except GAKUSEI without the GAKSE option and HOGOSYA
            // without the HOGOSYA option. Without it, only GAKUSEI and HOGOSYA are candidates, and
            // each still needs its option. For example, with no chart system, the GAKSE option
            // present and no HOGOSYA option, the list offers only GAKUSEI.
            sdykwrknComboBox.setKubunCategory(KubunChartCategory.SHIDOYAKUWARI, new Filter<Kubun>() {

                public boolean accept(final Kubun kubun) {
                    if (isInstallChart() || kubun.equals(KubunChart.SHIDOYAKUWARI_GAKUSEI)
                            || kubun.equals(KubunChart.SHIDOYAKUWARI_HOGOSYA)) {
                        if (!isInstallGakseOption() && kubun.equals(KubunChart.SHIDOYAKUWARI_GAKUSEI)) {
                            return false;
                        }
                        if (!isInstallHogosyaOption() && kubun.equals(KubunChart.SHIDOYAKUWARI_HOGOSYA)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
            });
            sdykwrknComboBox.setLocation(new Point(123, 114));
            sdykwrknComboBox.setSize(new Dimension(200, 21));
            sdykwrknComboBox.setName(getSdykwrknItemLabel().getText());
            sdykwrknComboBox.setDisplayFirstEmptyItem(true);
            sdykwrknComboBox.setInputRequired(true);
            sdykwrknComboBox.setDisplayFirstEmptyItem(true);
            // Every kubun change resets the auto flag and the assigned Kyosy list, because which
            // teachers are candidates depends on the kubun.
            sdykwrknComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent e) {
                    changeSdykwrknItemComponent();
                }
            });
        }
        return sdykwrknComboBox;
    }

    /**
     * 選択された指導役割区分に応じて各項目の状態を切り替えます。
     */
    protected void changeSdykwrknItemComponent() {
        // Clears any previous selection of teachers and the auto flag, and the empty list also
        // resets the count in the title.
        getAutoFlgCheckBox().setSelected(false);
        getDataListTable().clear();
        setKyosyList(new ArrayList<Kyosy>());

        // With a kubun selected, the yakuwacd combo box is enabled and required only for
        // KIKANYAKUWARI. Otherwise it is emptied and dropped from required-input checks, so a
        // stale code cannot reach the result.
        if (getSdykwrknComboBox().isSelected()) {
            if (KubunChart.SHIDOYAKUWARI_KIKANYAKUWARI.valueEquals(getSdykwrknComboBox().getSelectedKubun().getValue())) {
                getYakuwacdComboBox().setEnabled(true);
                getYakuwacdComboBox().setInputRequired(true);
            } else {
                getYakuwacdComboBox().clear();
                getYakuwacdComboBox().setEnabled(false);
                getYakuwacdComboBox().setInputRequired(false);
            }
        } else {
            getYakuwacdComboBox().clear();
            getYakuwacdComboBox().setEnabled(false);
            getYakuwacdComboBox().setInputRequired(false);
            getAutoFlgCheckBox().setEnabled(false);
            getAutoFlgCheckBox().setSelected(false);
        }
        // This second test sets the final enabled state of the Kyosy controls, overriding what the
        // first branch set for the check box. GAKUSEI and HOGOSYA take no teachers, so their
        // controls are locked. Any other value, including no selection, enables manual assignment
        // and the auto flag. The check button stays disabled because the box was just unchecked.
        if (getSdykwrknComboBox().getSelectedKubun().equals(KubunChart.SHIDOYAKUWARI_GAKUSEI)
                || getSdykwrknComboBox().getSelectedKubun().equals(KubunChart.SHIDOYAKUWARI_HOGOSYA)) {
            getTaisyoCheckButton().setEnabled(false);
            getAutoFlgCheckBox().setSelected(false);
            getKyosyButton().setEnabled(false);
            getAutoFlgCheckBox().setEnabled(false);
            getKyosyScrollPane().setEnabled(false);
            getDataListTable().setEnabled(false);
        } else {
            getAutoFlgCheckBox().setEnabled(true);
            getKyosyScrollPane().setEnabled(true);
            getDataListTable().setEnabled(true);
            getTaisyoCheckButton().setEnabled(false);
            getKyosyButton().setEnabled(true);
        }
    }

    /**
     * This method initializes yakuwacdItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getYakuwacdItemLabel() {
        if (yakuwacdItemLabel == null) {
            yakuwacdItemLabel = new CItemLabel();
            yakuwacdItemLabel.setLocation(new Point(6, 141));
            yakuwacdItemLabel.setSize(new Dimension(111, 21));
            yakuwacdItemLabel.setMessage("chtkykwu.sdykwcddialog.ilabel.yakuwacd");
        }
        return yakuwacdItemLabel;
    }

    /**
     * This method initializes yakuwacdComboBox
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getYakuwacdComboBox() {
        if (yakuwacdComboBox == null) {
            yakuwacdComboBox = new CodeComboBox();
            yakuwacdComboBox.setCodeCategory(KubunCommon.CODE_YAKUWARI);
            yakuwacdComboBox.setLocation(new Point(123, 141));
            yakuwacdComboBox.setSize(new Dimension(200, 21));
            yakuwacdComboBox.setName(getYakuwacdItemLabel().getText());
            yakuwacdComboBox.setEnabled(false);
            yakuwacdComboBox.setDisplayFirstEmptyItem(true);
        }
        return yakuwacdComboBox;
    }

    /**
     * This method initializes autoFlgItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getAutoFlgItemLabel() {
        if (autoFlgItemLabel == null) {
            autoFlgItemLabel = new CItemLabel();
            autoFlgItemLabel.setLocation(new Point(6, 168));
            autoFlgItemLabel.setSize(new Dimension(111, 21));
            autoFlgItemLabel.setMessage("chtkykwu.sdykwcddialog.ilabel.autoFlg");
        }
        return autoFlgItemLabel;
    }

    /**
     * This method initializes autoFlgCheckBox
     * 
     * @return CCheckBox
     */
    protected CCheckBox getAutoFlgCheckBox() {
        if (autoFlgCheckBox == null) {
            autoFlgCheckBox = new CCheckBox();
            autoFlgCheckBox.setLocation(new Point(123, 168));
            autoFlgCheckBox.setSize(new Dimension(111, 21));
            autoFlgCheckBox.setName(getAutoFlgItemLabel().getText());
            autoFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            autoFlgCheckBox.setMessage("chtkykwu.sdykwcddialog.label.autoFlg");
            autoFlgCheckBox.setToolTipText(MessageManager.getMessage("chtkykwu.sdykwcddialog.tooltip.autoFlg"));
            autoFlgCheckBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent e) {
                    changeAutoFlgItemComponent();
                }
            });
        }
        return autoFlgCheckBox;
    }

    /**
     * 自動設定の選択状態に応じて各項目の状態を切り替えます。
     */
    protected void changeAutoFlgItemComponent() {
        // When checked, candidates come only from the check dialog, so the table and the manual
        // add button are locked and the check button is enabled. When unchecked, the reverse
        // applies. Only the check box state is read here.
        if (getAutoFlgCheckBox().isSelected()) {
            getTaisyoCheckButton().setEnabled(true);
            getDataListTable().setEnabled(false);
            getKyosyButton().setEnabled(false);
        } else {
            getDataListTable().setEnabled(true);
            getKyosyButton().setEnabled(true);
            getTaisyoCheckButton().setEnabled(false);
        }
    }

    /**
     * This method initializes taisyoCheckButton
     * 
     * @return CButton
     */
    protected CButton getTaisyoCheckButton() {
        if (taisyoCheckButton == null) {
            taisyoCheckButton = new CButton();
            taisyoCheckButton.setLocation(new Point(237, 195));
            taisyoCheckButton.setSize(new Dimension(108, 24));
            taisyoCheckButton.setMessage("chtkykwu.sdykwcddialog.button.taisyocheck");
            taisyoCheckButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    displayTaisyoCheckDialog();
                }
            });
        }
        return taisyoCheckButton;
    }

    /**
     * [担当教員ダイアログを表示します。 <<概要>>] <<詳細>>
     */
    protected void displayTaisyoCheckDialog() {
        // Fetches the candidate list for the selected kubun first. An empty list shows a not-found
        // error in this dialog's message panel and an error dialog, and stops before the check
        // dialog is shown.
        final Frame frame = SwingUtil.getParentFrame(this);
        final ChtkYkwuTaisyoCheckDialog taisyoCheckDialog = new ChtkYkwuTaisyoCheckDialog(frame);
        final List<ChtkYkwariTaisyoCheckResponse> resultList = getTaisyoList();
        if (resultList.size() == 0) {
            getMessageViewer().clear();
            this.addErrorMessage(this, MessageManager.getMessage("chtkykwu.sdykwcddialog.msg.notfound"));
            SwingUtil.showErrorInfoDialog(getMainPanel());
            return;
        }
        taisyoCheckDialog.setResultList(getTaisyoList());
        taisyoCheckDialog.taisyoListTableDataSet();
        taisyoCheckDialog.setLocationRelativeTo(this);
        taisyoCheckDialog.toFront();
        // Because the dialog is modal, setVisible blocks until the user closes it, so the reflect
        // flag below reflects the user's choice.
        taisyoCheckDialog.setModal(true);
        taisyoCheckDialog.setVisible(true);

        // On reflect, the table contents are replaced, not merged. Each response is copied into a
        // new Kyosy with a new Kojin that holds shimeiC, so the staffNo and kojin.shimeiC columns
        // can show it. Entries already present by Kyosy equality are skipped.
        if (taisyoCheckDialog.isReflectflg()) {
            getDataListTable().clear();
            final List<Kyosy> kyosyList = getDataListTable().getDataList();
            for (final ChtkYkwariTaisyoCheckResponse response : taisyoCheckDialog.getResultList()) {
                final Kyosy kyosy = new Kyosy();
                final Kojin kojin = new Kojin();
                kyosy.setKojin(kojin);
                PropertyUtil.copyProperty(kyosy, response);
                kyosy.getKojin().setShimeiC(response.getShimeiC());
                if (!getDataListTable().getDataList().contains(kyosy)) {
                    kyosyList.add(kyosy);
                }
            }
            setKyosyList(kyosyList);
            // Keeps the table read-only after the automatic list has been applied.
            getDataListTable().setEnabled(false);
        }
    }

    /**
     * [担当させる教員を取得します。 <<概要>>] <<詳細>>
     * 
     * @return
     */
    protected List<ChtkYkwariTaisyoCheckResponse> getTaisyoList() {
        // Chooses the service query from the selected kubun. GAKUSEI, HOGOSYA and any unlisted
        // value fall through to the empty list, which the caller reports as not found.
        // KIKANYAKUWARI passes the selected yakuwacd code number, so it needs a yakuwacd
        // selection.
        final String kubunValue = getSdykwrknComboBox().getSelectedKubun().getValue();
        List<ChtkYkwariTaisyoCheckResponse> kyosyList = new ArrayList<ChtkYkwariTaisyoCheckResponse>();
        if (KubunChart.SHIDOYAKUWARI_SYUSHIDOKYOIN.valueEquals(kubunValue)) {
            kyosyList = getChtkYkwuAppService().getTaisyoSyushidoCheckList();
        } else if (KubunChart.SHIDOYAKUWARI_FUKUSHIDOKYOIN.valueEquals(kubunValue)) {
            kyosyList = getChtkYkwuAppService().getTaisyoFukushidoCheckList();
        } else if (KubunChart.SHIDOYAKUWARI_KOUGITANTO.valueEquals(kubunValue)) {
            kyosyList = getChtkYkwuAppService().getTaisyoKougiCheckList();
        } else if (KubunChart.SHIDOYAKUWARI_KAGAIKATSUDO.valueEquals(kubunValue)) {
            kyosyList = getChtkYkwuAppService().getTaisyoKagaiCheckList();
        } else if (KubunChart.SHIDOYAKUWARI_KIKANYAKUWARI.valueEquals(kubunValue)) {
            kyosyList = getChtkYkwuAppService().getTaisyoKikanCheckList(getYakuwacdComboBox().getSelectedCode().getComp_id().getCodeNo());
        }
        return kyosyList;
    }

    /**
     * This method initializes kyosyButton
     * 
     * @return CButton
     */
    protected CButton getKyosyButton() {
        if (kyosyButton == null) {
            kyosyButton = new CButton();
            kyosyButton.setLocation(new Point(348, 195));
            kyosyButton.setSize(new Dimension(108, 24));
            kyosyButton.setMessage("chtkykwu.sdykwcddialog.button.kyosy");
            kyosyButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    displayKyosyDialog();
                }
            });
        }
        return kyosyButton;
    }

    /**
     * [指定ダイアログの設定をします <<概要>>] <<詳細>>
     */
    protected void displayKyosyDialog() {
        final Frame parentFrame = SwingUtil.getParentFrame(this);
        final HelpKyofDialog kyosyDialog = new HelpKyofDialog(parentFrame);
        // Lets the user pick several teachers and excludes the kyosyoids already in the table, so
        // the search does not offer them again.
        kyosyDialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        kyosyDialog.setExceptedKyosyoids(getKyosyoids(getDataListTable().getDataList()));
        // The modal dialog blocks on setVisible, so the selection is read only after the user
        // closes it.
        kyosyDialog.setModal(true);
        kyosyDialog.setLocationRelativeTo(this);
        kyosyDialog.setVisible(true);
        kyosyDialog.toFront();

        // Adds the picked teachers to the current table list, skips any already present by Kyosy
        // equality, and re-sorts the whole list through setKyosyList.
        if (kyosyDialog.getSelectedKyosyList().size() > 0) {
            final List<Kyosy> kyosyList = getDataListTable().getDataList();
            for (final Kyosy kyosy : kyosyDialog.getSelectedKyosyList()) {
                if (!getDataListTable().getDataList().contains(kyosy)) {
                    kyosyList.add(kyosy);
                }
            }
            setKyosyList(kyosyList);
        }

    }

    /**
     * Sorts the given list in place by the staffNo bean property, hands that same list to the
     * table and refreshes the count title. Every path that changes the assigned teachers, except
     * removeKyosy, goes through here.
     */
    public void setKyosyList(final List<Kyosy> kyosyList) {
        final ComparatorChain comp = new ComparatorChain();
        final org.apache.commons.beanutils.BeanComparator staffNo = new BeanComparator("staffNo");
        comp.addComparator(staffNo);
        Collections.sort(kyosyList, comp);
        getDataListTable().setDataList(kyosyList);
        setDataListTableCount();
    }

    protected void setDataListTableCount() {
        // The message key takes the current row count as its argument, so the title shows, for
        // example, 3 when three teachers are listed.
        getKyosyScrollPane().setTitleLetter(
                MessageManager.getMessage("chtkykwu.sdykwcddialog.label.findresult", getDataListTable().getDataList().size()));
    }

    /**
     * 教職員一覧から教職員IDの一覧を取得します。
     * 
     * @param kyosyList
     * @return
     */
    protected List<Integer> getKyosyoids(final List<Kyosy> kyosyList) {
        // Collects ids in list order. displayKyosyDialog uses them to exclude teachers already
        // assigned.
        final List<Integer> kyosyoids = new ArrayList<Integer>();
        for (final Kyosy kyosy : kyosyList) {
            kyosyoids.add(kyosy.getKyosyoid());
        }
        return kyosyoids;
    }

    /**
     * This method initializes executeButton
     * 
     * @return CButton
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(307, 519));
            // DETERMINE attribute: the dialog closes only when verify passes. Otherwise the
            // collected messages stay in the message panel and an error dialog is shown.
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            executeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    if (verify(getMessageViewer())) {
                        // The result is filled before dispose, so the caller can read it as soon
                        // as the dialog is closed.
                        setResultSdykwData();
                        setDeleteflg(false);
                        setCancelflg(false);
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }

                }
            });
        }
        return executeButton;
    }

    /**
     * Holds the data filled on execute. It is meaningful only when neither the cancel flag nor the
     * delete flag is set.
     */
    protected CSdykw getResultSdykwData() {
        return resultSdykwData;
    }

    protected void setResultSdykwData() {
        // Copies every input into the result object. The yakuwacd code number is read from the
        // combo box's selected code object.
        getResultSdykwData().setSdykwCd(getSdykwcdTextField().getText());
        getResultSdykwData().setSortNo(getSortNoSpinner().getIntegerValue());
        getResultSdykwData().setSdynamC(getSdynamCTextField().getText());
        getResultSdykwData().setSdynamD(getSdynamDTextField().getText());
        getResultSdykwData().setSdykwrkn(getSdykwrknComboBox().getSelectedKubun().getValue());
        getResultSdykwData().setYakuwacd(getYakuwacdComboBox().getSelectedCode().getComp_id().getCodeNo());

        // Stores the TAISYOU_YES value when the box is checked and null otherwise, the two values
        // the edit constructor recognizes.
        if (getAutoFlgCheckBox().isSelected()) {
            getResultSdykwData().setAutoFlg(KubunCommon.TAISYOU_YES.getValue());
        } else {
            getResultSdykwData().setAutoFlg(null);
        }

        // Builds one CSdykk per listed Kyosy, keyed by its kyosyoid and the code from the text
        // field, so a changed code is carried into every child key.
        final List<CSdykk> csdykkList = new ArrayList<CSdykk>();

        for (final Kyosy kyosy : getDataListTable().getDataList()) {
            final CSdykk csdykk = new CSdykk();
            final CSdykkPK csdykkPK = new CSdykkPK();
            csdykkPK.setKyosyoid(kyosy.getKyosyoid());
            csdykkPK.setSdykwCd(getSdykwcdTextField().getText());
            csdykk.setComp_id(csdykkPK);
            csdykkList.add(csdykk);
        }
        // Placing the children in a HashSet merges any with equal keys according to CSdykk's
        // equality.
        final Set<CSdykk> csdykks = new HashSet<CSdykk>(csdykkList);
        getResultSdykwData().setCSdykks(csdykks);
    }

    /**
     * 入力内容を検証します。
     * 
     * @param messageViewer
     * @return
     */
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;

        // Starts from an empty message panel, so only the messages from this run are shown.
        messageViewer.clear();

        // Component-level checks, such as required inputs, run first. The business rules below add
        // their own messages but do not stop early, so all errors are reported together.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        final List<String> ykwcdList = getExistSdykwcdList();
        // The typed code must not match any other entry's code. In edit mode the entry's own code
        // was removed from the list, so it passes unchanged.
        if (ykwcdList.contains(getSdykwcdTextField().getText())) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getSdykwcdTextField(),
                    MessageManager.getMessage("chtkykwu.sdykwcddialog.errormsg.sdykwcd", getSdykwcdTextField().getText()));
        }

        final List<String> ykwList = getExistSdykwknList();
        final String selectedYkwr = getSdykwrknComboBox().getSelectedKubun().getValue();
        boolean viewResult = true;
        // Only HOGOSYA and GAKUSEI are limited to a single entry. For example, if another entry
        // already has HOGOSYA, choosing HOGOSYA fails, while choosing SYUSHIDOKYOIN again is
        // allowed.
        if ((KubunChart.SHIDOYAKUWARI_HOGOSYA.valueEquals(selectedYkwr) || KubunChart.SHIDOYAKUWARI_GAKUSEI.valueEquals(selectedYkwr)) && ykwList.contains(selectedYkwr)) {
            viewResult = false;
        }

        if (!viewResult) {
            MessageUtil.addErrorMessage(messageViewer, getSdykwrknComboBox(),
                    MessageManager.getMessage("chtkykwu.sdykwcddialog.errormsg.sdykwkn", getSdykwrknComboBox().getSelectedKubun().getName()));
        }

        return result && viewResult;
    }

    /**
     * This method initializes cancelButton
     * 
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(226, 519));
            // Sets cancel and clears delete, so the caller discards any input.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    setDeleteflg(false);
                    setCancelflg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes deleteButton
     * 
     * @return CButton
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(7, 519));
            // Visible only in edit mode. It closes with the delete flag set and skips verify, so
            // the caller can remove the entry whatever the inputs hold.
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    setCancelflg(false);
                    setDeleteflg(true);
                    dispose();
                }
            });
        }
        return deleteButton;
    }

    public boolean isCancelflg() {
        return cancelflg;
    }

    public void setCancelflg(final boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    public boolean isDeleteflg() {
        return deleteflg;
    }

    public void setDeleteflg(final boolean deleteflg) {
        this.deleteflg = deleteflg;
    }

    /**
     * This method initializes kyosyScrollPane
     * 
     * @return CScrollPane
     */
    protected CScrollPane getKyosyScrollPane() {
        if (kyosyScrollPane == null) {
            kyosyScrollPane = new CScrollPane();
            kyosyScrollPane.setLocation(new Point(6, 222));
            kyosyScrollPane.setSize(new Dimension(453, 292));
            // The table is the viewport content. Its row count appears in this pane's title
            // through setDataListTableCount.
            kyosyScrollPane.setViewportView(getDataListTable());
        }
        return kyosyScrollPane;
    }

    /**
     * This method initializes dataListTable
     * 
     * @return CListTable
     */
    protected CListTable<Kyosy> getDataListTable() {
        if (dataListTable == null) {
            dataListTable = new CListTable<Kyosy>();
            // Single selection, no sorting and no column reordering. The order comes from
            // setKyosyList's staffNo sort, and COLSIZE addresses the columns by position.
            dataListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            dataListTable.setSortable(false);
            dataListTable.getTableHeader().setReorderingAllowed(false);
            dataListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            dataListTable.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            dataListTable.setAutoResizeColumnWidth(false);
            // The first column is a delete button that removes the clicked teacher from the list.
            dataListTable.addDeleteButton("chtkykwu.sdykwcddialog.tableheader.delete", "delete", new CListSelectedListener() {
                public void selected(final CListSelectedEvent e) {
                    final Kyosy kyosy = (Kyosy) e.getSource();
                    removeKyosy(kyosy);
                }
            });
            dataListTable.addItem("chtkykwu.sdykwcddialog.tableheader.staffNo", "staffNo");
            // Uses a nested property path into the Kyosy's Kojin, which is why Kyosy records built
            // from check responses are given a new Kojin.
            dataListTable.addItem("chtkykwu.sdykwcddialog.tableheader.shimeiC", "kojin.shimeiC");
            dataListTable.addKubunItem("chtkykwu.sdykwcddialog.tableheader.kyosyokn", "kyosyokn", KubunCommonCategory.KYOUSYOKUIN);

            // Runs after all four columns are added. COLSIZE has one width per column, in the
            // order the columns were added.
            for (int i = 0; i < COLSIZE.length; i++) {
                dataListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return dataListTable;
    }

    protected void removeKyosy(final Kyosy kyosy) {
        // Removes the row from the table's data and updates the count without re-sorting, because
        // removing a row keeps the remaining order.
        getDataListTable().removeData(kyosy);
        setDataListTableCount();
    }

    /**
     * This method initializes baseContentPane
     * 
     * @return CPanel
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * This method initializes kyosySplitPane
     * 
     * @return JSplitPane
     */
    protected JSplitPane getSplitPane() {
        if (kyosySplitPane == null) {
            kyosySplitPane = new JSplitPane();
            // A vertical split with a fixed divider, disabled so it cannot be dragged. The form is
            // on top and the message panel below.
            kyosySplitPane.setDividerLocation(552);
            kyosySplitPane.setDividerSize(4);
            kyosySplitPane.setEnabled(false);
            kyosySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            kyosySplitPane.setSize(new Dimension(470, 626));
            kyosySplitPane.setTopComponent(getMainPanel());
            kyosySplitPane.setBottomComponent(getMessagePanel());
        }
        return kyosySplitPane;
    }

    /**
     * This method initializes messagePanel
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as this dialog's message viewer, which is where verify and
            // displayTaisyoCheckDialog write their messages.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected boolean isInstallGakseOption() {
        // Decides whether the GAKUSEI kubun is offered by the combo box filter.
        return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_SV, GAKSE_OPTION);
    }

    protected boolean isInstallChart() {
        // Checks the SYSTEM_SC system with no option. It decides whether the auto-assignment and
        // Kyosy controls are shown and whether every kubun is offered.
        return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_SC, null);
    }

    protected boolean isInstallHogosyaOption() {
        // Decides whether the HOGOSYA kubun is offered by the combo box filter.
        return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_SV, HOGOSYA_OPTION);
    }

    protected ChtkYkwuAppService getChtkYkwuAppService() {
        // Looked up from the registry on every call and used for the candidate queries in
        // getTaisyoList.
        return (ChtkYkwuAppService) ApplicationServiceRegistry.getServiceObject(ChtkYkwuAppService.class);
    }

    /**
     * Looked up from the registry on every call and used by createKyosyList to load each assigned
     * teacher.
     */
    protected KyosyAppService getKyosyService() {
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    public Integer getMaxSortNo() {
        return maxSortNo;
    }

    public void setMaxSortNo(final Integer maxSortNo) {
        this.maxSortNo = maxSortNo;
    }

    public List<String> getExistSdykwcdList() {
        return existSdykwcdList;
    }

    public List<String> getExistSdykwknList() {
        return existSdykwknList;
    }

    public void setExistSdykwcdListByCreate(final List<CSdykw> existCSdykwList) {
        // Create mode: every existing entry counts, so its code and kubun are both blocked for the
        // new entry. The two lists are filled in the same order.
        final List<String> existList = new ArrayList<String>();
        final List<String> existKubunList = new ArrayList<String>();
        for (final CSdykw existCSdykw : existCSdykwList) {
            existList.add(existCSdykw.getSdykwCd());
            existKubunList.add(existCSdykw.getSdykwrkn());
        }
        this.existSdykwcdList = existList;
        this.existSdykwknList = existKubunList;
    }

    public void setExistSdykwcdListByUpdate(final CSdykw csdykw, final List<CSdykw> existCSdykwList) {
        final List<String> existList = new ArrayList<String>();
        final List<String> existKubunList = new ArrayList<String>();
        // Edit mode: the entry equal to the edited one is skipped. For example, if the entries
        // have codes A, B and C and B is being edited, only A and C stay blocked.
        for (final CSdykw existCSdykw : existCSdykwList) {
            if (!existCSdykw.equals(csdykw)) {
                existList.add(existCSdykw.getSdykwCd());
                existKubunList.add(existCSdykw.getSdykwrkn());
            }
        }
        this.existSdykwcdList = existList;
        this.existSdykwknList = existKubunList;
    }

}
