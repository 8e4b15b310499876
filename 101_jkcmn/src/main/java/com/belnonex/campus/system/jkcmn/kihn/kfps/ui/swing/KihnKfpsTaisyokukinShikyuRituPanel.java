/*
 * Edits a table of rates keyed by years in service, kept as a history of groups that each share
 * one start date, and saves every group through a request that deletes all loaded rows and
 * re-creates them. Records are loaded once from JTsksrAppService and split into groups by start
 * date; one group at a time is shown as table rows whose cells hold label and NumTextField
 * components. Moving between groups, adding or deleting a history entry, and verifying all first
 * copy the on-screen rows back into the shown group. A change flag records edits until
 * initializePanel clears it.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps.ui.swing;

import com.belnonex.campus.domain.JTsksr;
import com.belnonex.campus.domain.JTsksrPK;
import com.belnonex.campus.domain.jkysy.app.JTsksrAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.kfps.bean.KihnKfpsUpdateRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * 退職金：支給率パネル.
 */
public class KihnKfpsTaisyokukinShikyuRituPanel extends AbstractKihnKfpsPanel implements RirekiControllable {
    private static final long serialVersionUID = -4716981371879565881L;

    /**
     * Thirteen column widths: the first is for the years-in-service column and the other twelve
     * are for the rate columns, matching the thirteen columns built in
     * getShikyuRituListTableModel.
     */
    private static final int[] COLSIZE = {24, 38, 38, 38, 38, 38, 38, 38, 38, 38, 38, 38, 38};

    /**
     * Column indexes into the table model: column 0 holds the years-in-service CLabel and columns
     * 1 to 12 hold one NumTextField per rate.
     */
    private static final int ZAISKNEN_COL = 0;
    private static final int SIKYRIT0_COL = 1;
    private static final int SIKYRIT1_COL = 2;
    private static final int SIKYRIT2_COL = 3;
    private static final int SIKYRIT3_COL = 4;
    private static final int SIKYRIT4_COL = 5;
    private static final int SIKYRIT5_COL = 6;
    private static final int SIKYRIT6_COL = 7;
    private static final int SIKYRIT7_COL = 8;
    private static final int SIKYRIT8_COL = 9;
    private static final int SIKYRIT9_COL = 10;
    private static final int SIKYRIT10_COL = 11;
    private static final int SIKYRIT11_COL = 12;

    /**
     * Upper bound given to every rate field; the lower bound is 0 and each field allows four
     * decimal places.
     */
    private static final String MAXIMUM_RITU_VALUE = "99.9999";

    private CPanel tekiyouPanel;
    private CItemLabel teksttdyLabel;
    private DateLabel teksttdyDateLabel;
    /**
     * Editable start date, shown in place of teksttdyDateLabel only while the shown group is the
     * newest one and has no end date; both occupy the same spot.
     */
    private DateTextFieldPanel teksttdyTextField;
    private CItemLabel tekenddyLabel;
    private DateLabel tekenddyDateLabel;
    private RirekiCtrlButton rirekiCtrlButton;
    private CPanel shikyuRituPanel;
    private CTableScrollPane shikyuRituListTableScrollPane;
    private CTable shikyuRituListTable;
    /**
     * Cell values are Swing components rather than plain values, so every getter below casts the
     * cell and reads the component's text.
     */
    private DefaultTableModel shikyuRituListTableModel;
    private CButton createButton;
    private CButton deleteButton;

    /**
     * Index into jtsksrTableList of the group on screen; -1 means no group is shown, which
     * setComponentState treats by hiding the table.
     */
    private int jtsksrTableIndex;
    /**
     * Groups of records sharing one start date, in the order the service returned them; the last
     * group is treated as the newest in createRireki, deleteRireki, verifyTeksttdy and
     * mappingToRequest.
     */
    private List<List<JTsksr>> jtsksrTableList;
    /**
     * Every record loaded by initializeJTsksrList, sent as the delete list on save. It holds the
     * same JTsksr instances that start out in the groups, so setters applied to a group before it
     * is rebuilt from the screen also change these entries.
     */
    private List<JTsksr> jtsksrDeleteList;
    /**
     * Reused list, filled by makeDocumentList just before verifyTeksttdy walks it.
     */
    private List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();
    /**
     * Set by row add and delete, history create and delete, and by updateJTsksrTableList when the
     * screen differs from the stored group; only initializePanel clears it.
     */
    private boolean changeFlag;

    /**
     * コンストラクタ.
     */
    public KihnKfpsTaisyokukinShikyuRituPanel() {
        // Components must be built before initializePanel runs, because setTeksttdy and
        // setComponentState use teksttdyDateLabel directly, and that field is only created inside
        // getTekiyouPanel.
        initialize();
        initializePanel();
    }

    private void initialize() {
        this.setSize(new java.awt.Dimension(950, 530));
        this.add(getTekiyouPanel(), null);
        this.add(getShikyuRituPanel(), null);
    }

    private CPanel getTekiyouPanel() {
        if (tekiyouPanel == null) {
            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.tekenddy4"));
            tekenddyLabel.setBounds(new java.awt.Rectangle(240,15,81,21));;
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.teksttdy4"));
            teksttdyLabel.setBounds(new java.awt.Rectangle(6,15,81,21));
            tekenddyDateLabel = new DateLabel();
            tekenddyDateLabel.setBounds(new java.awt.Rectangle(327,15,111,21));
            // Placed at the same x position as the start date text field; setComponentState keeps
            // only one of the two visible.
            teksttdyDateLabel = new DateLabel();
            teksttdyDateLabel.setBounds(new java.awt.Rectangle(93,15,111,21));
            tekiyouPanel = new CPanel();
            tekiyouPanel.setBounds(new java.awt.Rectangle(9,6,924,45));
            tekiyouPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.tekiyou"));
            tekiyouPanel.add(teksttdyLabel, null);
            tekiyouPanel.add(tekenddyLabel, null);
            tekiyouPanel.add(teksttdyDateLabel, null);
            tekiyouPanel.add(tekenddyDateLabel, null);
            tekiyouPanel.add(getTeksttdyTextField(), null);
            tekiyouPanel.add(getRirekiCtrlButton(), null);
        }
        return tekiyouPanel;
    }

    private DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new java.awt.Rectangle(93,15,141,21));
            teksttdyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "kihnkfps.shikyuritu.teksttdy.message"));
            // Starts hidden; setComponentState shows it only for an open newest group.
            teksttdyTextField.setVisible(false);
            // A blank start date fails this field's verification document, which verifyTeksttdy
            // runs through makeDocumentList.
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            addInputCheckedComps(teksttdyTextField.getDateTextField());
        }
        return teksttdyTextField;
    }

    private RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            rirekiCtrlButton = new RirekiCtrlButton();
            rirekiCtrlButton.setBounds(new java.awt.Rectangle(444,15,21,21));
            // Registers this panel as the RirekiControllable the button works with; the component
            // from getRcd() is later enabled and disabled in setComponentState and used as the
            // parent of the history dialogs.
            rirekiCtrlButton.setRc(this);
        }
        return rirekiCtrlButton;
    }

    private CPanel getShikyuRituPanel() {
        if (shikyuRituPanel == null) {
            shikyuRituPanel = new CPanel();
            shikyuRituPanel.setBounds(new java.awt.Rectangle(9,54,924,421));
            shikyuRituPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.shikyuritu"));
            shikyuRituPanel.add(getCreateButton(), null);
            shikyuRituPanel.add(getDeleteButton(), null);
            shikyuRituPanel.add(getShikyuRituListTableScrollPane(), null);
        }
        return shikyuRituPanel;
    }


    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setMessage("button.add");
            createButton.setBounds(new java.awt.Rectangle(766,15,150,24));
            createButton.addActionListener(new java.awt.event.ActionListener() {
                // A new row is added only when the table already has rows and at most 99 of them,
                // so the years label goes up to 99.
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 1-99までしか入力できない
                    if (getShikyuRituListTableModel().getRowCount() > 0 &
                            getShikyuRituListTableModel().getRowCount() <= 99
                    ) {
                             // The new row's years label equals the current row count: with rows
                             // labelled 0 to 4 the new row gets 5. All rate fields start empty.
                             int rowCnt = getShikyuRituListTableModel().getRowCount();
                             getShikyuRituListTableModel().addRow(new Object[] { getZaisknenLabel(new Integer(rowCnt)), getSikyrit0TextField(null), getSikyrit1TextField(null), getSikyrit2TextField(null), getSikyrit3TextField(null), getSikyrit4TextField(null), getSikyrit5TextField(null), getSikyrit6TextField(null), getSikyrit7TextField(null), getSikyrit8TextField(null), getSikyrit9TextField(null), getSikyrit10TextField(null), getSikyrit11TextField(null)});
                            setChangeFlag(true);
                        }
                    }
            });
        }
        return createButton;
    }
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setBounds(new java.awt.Rectangle(681,15,76,24));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same path as calling deleteLastRow directly.
                    deleteLastRow();
                }
            });
        }
        return deleteButton;
    }
    /**
     * 一番下の行を削除する.
     * 但し最低一行は残るようにする.
     */
    protected void deleteLastRow() {
        // The first row is never removed: with one row lastRow is 0 and the method does nothing.
        int lastRow = getShikyuRituListTableModel().getRowCount() - 1;
        if (lastRow > 0) {
            // Starts at 0, which is the value of JOptionPane.YES_OPTION, so a last row whose rates
            // are all empty is removed without asking.
            int result = 0;
            // The confirmation is asked only if at least one rate cell in the last row holds text.
            if (getSikyrit0(lastRow) != null  || getSikyrit1(lastRow) != null  || getSikyrit2(lastRow) != null
              || getSikyrit3(lastRow) != null || getSikyrit4(lastRow) != null  || getSikyrit5(lastRow) != null
              || getSikyrit6(lastRow) != null || getSikyrit7(lastRow) != null  || getSikyrit8(lastRow) != null
              || getSikyrit9(lastRow) != null || getSikyrit10(lastRow) != null || getSikyrit11(lastRow) != null ){
              result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage(getLocale(), "delete.dialog.message"),
                    MessageManager.getMessage(getLocale(), "delete.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            }
            // Choosing No, or closing the dialog, leaves the row in place.
            if (result == JOptionPane.YES_OPTION) {
                // Asks the table to edit an invalid row before the removal; under JTable's rules
                // this stops any edit in progress without starting a new one.
                getShikyuRituListTable().editCellAt(-1, 0);
                getShikyuRituListTableModel().removeRow(lastRow);
                setChangeFlag(true);
            }
        }
    }

    private CTableScrollPane getShikyuRituListTableScrollPane() {
        if (shikyuRituListTableScrollPane == null) {
            shikyuRituListTableScrollPane = new CTableScrollPane();
            shikyuRituListTableScrollPane.setBounds(new java.awt.Rectangle(6,45,912,361));
            shikyuRituListTableScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            shikyuRituListTableScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            shikyuRituListTableScrollPane.setViewportView(getShikyuRituListTable());
        }
        return shikyuRituListTableScrollPane;
    }
    private CTable getShikyuRituListTable() {
        if (shikyuRituListTable == null) {
            shikyuRituListTable = new CTable(getShikyuRituListTableModel());
            // Widths are applied by position, so the COLSIZE order must match the column order
            // added below.
            shikyuRituListTable.setColumnWidth(COLSIZE);
        }
        return shikyuRituListTable;
    }
    private DefaultTableModel getShikyuRituListTableModel() {
        if (shikyuRituListTableModel == null) {
            // Thirteen columns: years in service followed by twelve rate columns, in the same
            // order as the *_COL constants.
            shikyuRituListTableModel = new DefaultTableModel();
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.zaiknen"));
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.sikyrit0"));
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.sikyrit1"));
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.sikyrit2"));
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.sikyrit3"));
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.sikyrit4"));
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.sikyrit5"));
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.sikyrit6"));
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.sikyrit7"));
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.sikyrit8"));
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.sikyrit9"));
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.sikyrit10"));
            shikyuRituListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kihnkfps.tableheader.sikyrit11"));
        }
        return shikyuRituListTableModel;
    }

    /**
     * 在職年数ラベルを生成する.
     */
    protected CLabel getZaisknenLabel(Integer zaisknen) {
        // A new label is made for each row; getZaisknen parses its text back, so the text must
        // stay a plain integer.
        CLabel zaisknenLabel = new CLabel();
        zaisknenLabel.setText(zaisknen.toString());
        zaisknenLabel.setHorizontalAlignment(CLabel.CENTER);
        return zaisknenLabel;
    }

    /**
     * 支給率テキストフィールドを生成する.
     */
    protected NumTextField getSikyrit0TextField(BigDecimal sikyrit0) {
        //①数字テキストフィールドのインスタンスを生成
        NumTextField sikyrit0TextField = new NumTextField();
        //②数字テキストフィールドの設定を行なう。
        //小数点以下4桁で設定
        sikyrit0TextField.setAfterTheDecimalPoint(4);
        //カンマ有りで設定
        sikyrit0TextField.setComma(true);
        //最小値を0に設定
        sikyrit0TextField.setMin(new BigDecimal("0"));
        //最大値を99.9999に設定
        sikyrit0TextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        //入力必須で設定
        sikyrit0TextField.setInputRequired(true);
       //③focusLostのイベントリスナー
        sikyrit0TextField.addFocusListener(new java.awt.event.FocusAdapter() {
            // Refreshes the whole table's UI whenever a rate field loses focus, so the component
            // drawn in the cell shows the value just typed.
            public void focusLost(java.awt.event.FocusEvent e) {
                getShikyuRituListTable().updateUI();
            }
        });
       //④数字テキストフィールドに値を設定
        sikyrit0TextField.setValue(sikyrit0);

        return sikyrit0TextField;
    }


    protected NumTextField getSikyrit1TextField(BigDecimal sikyrit1) {

        // Built the same way as getSikyrit0TextField; each rate column has its own factory, and
        // each call returns a new component for one cell.
        NumTextField sikyrit1TextField = new NumTextField();
        //②数字テキストフィールドの設定を行なう。
        //小数点以下4桁で設定
        sikyrit1TextField.setAfterTheDecimalPoint(4);
        //カンマ有りで設定
        sikyrit1TextField.setComma(true);
        //最小値を0に設定
        sikyrit1TextField.setMin(new BigDecimal("0"));
        //最大値を99.9999に設定
        sikyrit1TextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        //入力必須で設定
        sikyrit1TextField.setInputRequired(true);
       //③focusLostのイベントリスナー
        sikyrit1TextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                getShikyuRituListTable().updateUI();
            }
        });
       //④数字テキストフィールドに値を設定
        sikyrit1TextField.setValue(sikyrit1);
        return sikyrit1TextField;
    }
    protected NumTextField getSikyrit2TextField(BigDecimal sikyrit2) {
        NumTextField sikyrit2TextField = new NumTextField();
        //②数字テキストフィールドの設定を行なう。
        //小数点以下4桁で設定
        sikyrit2TextField.setAfterTheDecimalPoint(4);
        //カンマ有りで設定
        sikyrit2TextField.setComma(true);
        //最小値を0に設定
        sikyrit2TextField.setMin(new BigDecimal("0"));
        //最大値を99.9999に設定
        sikyrit2TextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        //入力必須で設定
        sikyrit2TextField.setInputRequired(true);
       //③focusLostのイベントリスナー
        sikyrit2TextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                getShikyuRituListTable().updateUI();
            }
        });
       //④数字テキストフィールドに値を設定
        sikyrit2TextField.setValue(sikyrit2);
        return sikyrit2TextField;
    }

    protected NumTextField getSikyrit3TextField(BigDecimal sikyrit3) {
        NumTextField sikyrit3TextField = new NumTextField();
        //②数字テキストフィールドの設定を行なう。
        //小数点以下4桁で設定
        sikyrit3TextField.setAfterTheDecimalPoint(4);
        //カンマ有りで設定
        sikyrit3TextField.setComma(true);
        //最小値を0に設定
        sikyrit3TextField.setMin(new BigDecimal("0"));
        //最大値を99.9999に設定
        sikyrit3TextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        //入力必須で設定
        sikyrit3TextField.setInputRequired(true);
       //③focusLostのイベントリスナー
        sikyrit3TextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                getShikyuRituListTable().updateUI();
            }
        });
       //④数字テキストフィールドに値を設定
        sikyrit3TextField.setValue(sikyrit3);
        return sikyrit3TextField;
    }
    protected NumTextField getSikyrit4TextField(BigDecimal sikyrit4) {
        NumTextField sikyrit4TextField = new NumTextField();
        //②数字テキストフィールドの設定を行なう。
        //小数点以下4桁で設定
        sikyrit4TextField.setAfterTheDecimalPoint(4);
        //カンマ有りで設定
        sikyrit4TextField.setComma(true);
        //最小値を0に設定
        sikyrit4TextField.setMin(new BigDecimal("0"));
        //最大値を99.9999に設定
        sikyrit4TextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        //入力必須で設定
        sikyrit4TextField.setInputRequired(true);
       //③focusLostのイベントリスナー
        sikyrit4TextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                getShikyuRituListTable().updateUI();
            }
        });
       //④数字テキストフィールドに値を設定
        sikyrit4TextField.setValue(sikyrit4);
        return sikyrit4TextField;
    }
    protected NumTextField getSikyrit5TextField(BigDecimal sikyrit5) {
        NumTextField sikyrit5TextField = new NumTextField();
        //②数字テキストフィールドの設定を行なう。
        //小数点以下4桁で設定
        sikyrit5TextField.setAfterTheDecimalPoint(4);
        //カンマ有りで設定
        sikyrit5TextField.setComma(true);
        //最小値を0に設定
        sikyrit5TextField.setMin(new BigDecimal("0"));
        //最大値を99.9999に設定
        sikyrit5TextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        //入力必須で設定
        sikyrit5TextField.setInputRequired(true);
       //③focusLostのイベントリスナー
        sikyrit5TextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                getShikyuRituListTable().updateUI();
            }
        });
       //④数字テキストフィールドに値を設定
        sikyrit5TextField.setValue(sikyrit5);
        return sikyrit5TextField;
    }
    protected NumTextField getSikyrit6TextField(BigDecimal sikyrit6) {
        NumTextField sikyrit6TextField = new NumTextField();
        //②数字テキストフィールドの設定を行なう。
        //小数点以下4桁で設定
        sikyrit6TextField.setAfterTheDecimalPoint(4);
        //カンマ有りで設定
        sikyrit6TextField.setComma(true);
        //最小値を0に設定
        sikyrit6TextField.setMin(new BigDecimal("0"));
        //最大値を99.9999に設定
        sikyrit6TextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        //入力必須で設定
        sikyrit6TextField.setInputRequired(true);
       //③focusLostのイベントリスナー
        sikyrit6TextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                getShikyuRituListTable().updateUI();
            }
        });
       //④数字テキストフィールドに値を設定
        sikyrit6TextField.setValue(sikyrit6);
        return sikyrit6TextField;
    }
    protected NumTextField getSikyrit7TextField(BigDecimal sikyrit7) {
        NumTextField sikyrit7TextField = new NumTextField();
        //②数字テキストフィールドの設定を行なう。
        //小数点以下4桁で設定
        sikyrit7TextField.setAfterTheDecimalPoint(4);
        //カンマ有りで設定
        sikyrit7TextField.setComma(true);
        //最小値を0に設定
        sikyrit7TextField.setMin(new BigDecimal("0"));
        //最大値を99.9999に設定
        sikyrit7TextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        //入力必須で設定
        sikyrit7TextField.setInputRequired(true);
       //③focusLostのイベントリスナー
        sikyrit7TextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                getShikyuRituListTable().updateUI();
            }
        });
       //④数字テキストフィールドに値を設定
        sikyrit7TextField.setValue(sikyrit7);
        return sikyrit7TextField;
    }
    protected NumTextField getSikyrit8TextField(BigDecimal sikyrit8) {
        NumTextField sikyrit8TextField = new NumTextField();
        //②数字テキストフィールドの設定を行なう。
        //小数点以下4桁で設定
        sikyrit8TextField.setAfterTheDecimalPoint(4);
        //カンマ有りで設定
        sikyrit8TextField.setComma(true);
        //最小値を0に設定
        sikyrit8TextField.setMin(new BigDecimal("0"));
        //最大値を99.9999に設定
        sikyrit8TextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        //入力必須で設定
        sikyrit8TextField.setInputRequired(true);
       //③focusLostのイベントリスナー
        sikyrit8TextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                getShikyuRituListTable().updateUI();
            }
        });
       //④数字テキストフィールドに値を設定
        sikyrit8TextField.setValue(sikyrit8);
        return sikyrit8TextField;
    }
    protected NumTextField getSikyrit9TextField(BigDecimal sikyrit9) {
        NumTextField sikyrit9TextField = new NumTextField();
        //②数字テキストフィールドの設定を行なう。
        //小数点以下4桁で設定
        sikyrit9TextField.setAfterTheDecimalPoint(4);
        //カンマ有りで設定
        sikyrit9TextField.setComma(true);
        //最小値を0に設定
        sikyrit9TextField.setMin(new BigDecimal("0"));
        //最大値を99.9999に設定
        sikyrit9TextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        //入力必須で設定
        sikyrit9TextField.setInputRequired(true);
       //③focusLostのイベントリスナー
        sikyrit9TextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                getShikyuRituListTable().updateUI();
            }
        });
       //④数字テキストフィールドに値を設定
        sikyrit9TextField.setValue(sikyrit9);
        return sikyrit9TextField;
    }
    protected NumTextField getSikyrit10TextField(BigDecimal sikyrit10) {
        NumTextField sikyrit10TextField = new NumTextField();
        //②数字テキストフィールドの設定を行なう。
        //小数点以下4桁で設定
        sikyrit10TextField.setAfterTheDecimalPoint(4);
        //カンマ有りで設定
        sikyrit10TextField.setComma(true);
        //最小値を0に設定
        sikyrit10TextField.setMin(new BigDecimal("0"));
        //最大値を99.9999に設定
        sikyrit10TextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        //入力必須で設定
        sikyrit10TextField.setInputRequired(true);
       //③focusLostのイベントリスナー
        sikyrit10TextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                getShikyuRituListTable().updateUI();
            }
        });
       //④数字テキストフィールドに値を設定
        sikyrit10TextField.setValue(sikyrit10);
        return sikyrit10TextField;
    }
    protected NumTextField getSikyrit11TextField(BigDecimal sikyrit11) {
        NumTextField sikyrit11TextField = new NumTextField();
        //②数字テキストフィールドの設定を行なう。
        //小数点以下4桁で設定
        sikyrit11TextField.setAfterTheDecimalPoint(4);
        //カンマ有りで設定
        sikyrit11TextField.setComma(true);
        //最小値を0に設定
        sikyrit11TextField.setMin(new BigDecimal("0"));
        //最大値を99.9999に設定
        sikyrit11TextField.setMax(new BigDecimal(MAXIMUM_RITU_VALUE));
        //入力必須で設定
        sikyrit11TextField.setInputRequired(true);
       //③focusLostのイベントリスナー
        sikyrit11TextField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) {
                getShikyuRituListTable().updateUI();
            }
        });
       //④数字テキストフィールドに値を設定
        sikyrit11TextField.setValue(sikyrit11);
        return sikyrit11TextField;
    }


    protected void setTeksttdy(Date teksttdy) {
        // A null date clears both the label and the text field; a non-null date only updates the
        // label and leaves the text field's value as it was.
        if (teksttdy == null) {
            teksttdyDateLabel.clear();
            getTeksttdyTextField().clear();
        } else {
            teksttdyDateLabel.setDate(teksttdy);
        }
    }


    protected void setTekenddy(Date tekenddy) {
        // The end date exists only as a label; updateJTsksrTableList reads it back to decide where
        // the start date comes from.
        if (tekenddy == null) {
            tekenddyDateLabel.clear();
        } else {
            tekenddyDateLabel.setDate(tekenddy);
        }
    }

    protected Integer getZaisknen(Integer row) {
        // Cast holds because every row is built with a CLabel in column 0, either in the add-row
        // listener or in setShikyuRituListTableModel.
        CLabel zaisknenLabel = (CLabel)getShikyuRituListTableModel().getValueAt(row.intValue(), ZAISKNEN_COL);
        return Integer.valueOf(zaisknenLabel.getText());
    }


    protected BigDecimal getSikyrit0(Integer row) {
        NumTextField sikyrit0TextField  = (NumTextField)getShikyuRituListTableModel().getValueAt(row.intValue(), SIKYRIT0_COL);
        // Empty text reads as null, which deleteLastRow, isChangedValue and the required-input
        // check in verifyTeksttdy all treat as no value; other text is parsed directly into a
        // BigDecimal.
        if (!StringUtil.isEmpty(sikyrit0TextField.getText())) {
            return new BigDecimal(sikyrit0TextField.getText());
        } else {
            return null;
        }
    }
    protected BigDecimal getSikyrit1(Integer row) {
        // Same read as getSikyrit0, for its own column; each rate getter differs only in the
        // column index.
        NumTextField sikyrit1TextField  = (NumTextField)getShikyuRituListTableModel().getValueAt(row.intValue(), SIKYRIT1_COL);
        if (!StringUtil.isEmpty(sikyrit1TextField.getText())) {
            return new BigDecimal(sikyrit1TextField.getText());
        } else {
            return null;
        }
    }
    protected BigDecimal getSikyrit2(Integer row) {
        NumTextField sikyrit2TextField  = (NumTextField)getShikyuRituListTableModel().getValueAt(row.intValue(), SIKYRIT2_COL);
        if (!StringUtil.isEmpty(sikyrit2TextField.getText())) {
            return new BigDecimal(sikyrit2TextField.getText());
        } else {
            return null;
        }
    }
    protected BigDecimal getSikyrit3(Integer row) {
        NumTextField sikyrit3TextField  = (NumTextField)getShikyuRituListTableModel().getValueAt(row.intValue(), SIKYRIT3_COL);
        if (!StringUtil.isEmpty(sikyrit3TextField.getText())) {
            return new BigDecimal(sikyrit3TextField.getText());
        } else {
            return null;
        }
    }
    protected BigDecimal getSikyrit4(Integer row) {
        NumTextField sikyrit4TextField  = (NumTextField)getShikyuRituListTableModel().getValueAt(row.intValue(), SIKYRIT4_COL);
        if (!StringUtil.isEmpty(sikyrit4TextField.getText())) {
            return new BigDecimal(sikyrit4TextField.getText());
        } else {
            return null;
        }
    }
    protected BigDecimal getSikyrit5(Integer row) {
        NumTextField sikyrit5TextField  = (NumTextField)getShikyuRituListTableModel().getValueAt(row.intValue(), SIKYRIT5_COL);
        if (!StringUtil.isEmpty(sikyrit5TextField.getText())) {
            return new BigDecimal(sikyrit5TextField.getText());
        } else {
            return null;
        }
    }
    protected BigDecimal getSikyrit6(Integer row) {
        NumTextField sikyrit6TextField  = (NumTextField)getShikyuRituListTableModel().getValueAt(row.intValue(), SIKYRIT6_COL);
        if (!StringUtil.isEmpty(sikyrit6TextField.getText())) {
            return new BigDecimal(sikyrit6TextField.getText());
        } else {
            return null;
        }
    }
    protected BigDecimal getSikyrit7(Integer row) {
        NumTextField sikyrit7TextField  = (NumTextField)getShikyuRituListTableModel().getValueAt(row.intValue(), SIKYRIT7_COL);
        if (!StringUtil.isEmpty(sikyrit7TextField.getText())) {
            return new BigDecimal(sikyrit7TextField.getText());
        } else {
            return null;
        }
    }
    protected BigDecimal getSikyrit8(Integer row) {
        NumTextField sikyrit8TextField  = (NumTextField)getShikyuRituListTableModel().getValueAt(row.intValue(), SIKYRIT8_COL);
        if (!StringUtil.isEmpty(sikyrit8TextField.getText())) {
            return new BigDecimal(sikyrit8TextField.getText());
        } else {
            return null;
        }
    }
    protected BigDecimal getSikyrit9(Integer row) {
        NumTextField sikyrit9TextField  = (NumTextField)getShikyuRituListTableModel().getValueAt(row.intValue(), SIKYRIT9_COL);
        if (!StringUtil.isEmpty(sikyrit9TextField.getText())) {
            return new BigDecimal(sikyrit9TextField.getText());
        } else {
            return null;
        }
    }
    protected BigDecimal getSikyrit10(Integer row) {
        NumTextField sikyrit10TextField  = (NumTextField)getShikyuRituListTableModel().getValueAt(row.intValue(), SIKYRIT10_COL);
        if (!StringUtil.isEmpty(sikyrit10TextField.getText())) {
            return new BigDecimal(sikyrit10TextField.getText());
        } else {
            return null;
        }
    }
    protected BigDecimal getSikyrit11(Integer row) {
        NumTextField sikyrit11TextField  = (NumTextField)getShikyuRituListTableModel().getValueAt(row.intValue(), SIKYRIT11_COL);
        if (!StringUtil.isEmpty(sikyrit11TextField.getText())) {
            return new BigDecimal(sikyrit11TextField.getText());
        } else {
            return null;
        }
    }

    /**
     * パネルを初期化する.
     */
    public void initializePanel() {
        // Reloads every record and resets the shown index to the group that contains today's date,
        // or -1 if none does.
        initializeJTsksrList();
        if (jtsksrTableList.size() == 0) {
            // With no stored data a blank group is added so there is something to edit; addRireki
            // also points the index at it.
            addRireki();
            getRirekiCtrlButton().setEnabled(false);
        } else {
            getRirekiCtrlButton().setEnabled(true);
            // The start date text field is pre-filled with today's date; setDisplayJTsksr only
            // writes the label when a group is shown.
            getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
        }
        // setComponentState on the next line sets the create button state again whenever at least
        // one group exists, so this value can be replaced.
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
        setComponentState();
        // Must come after setComponentState so the table and date components are in the right
        // visible state before rows and dates are filled.
        setDisplayJTsksr();
        // Cleared last, after setDisplayJTsksr has rebuilt the rows, so loading never counts as a
        // user change.
        setChangeFlag(false);
    }

    /**
     * 退職金支給率リストの初期化を行なう.
     */
    protected void initializeJTsksrList() {
        JTsksrAppService jtsksrAppService = (JTsksrAppService)ApplicationServiceRegistry.getServiceObject(JTsksrAppService.class);
        List<JTsksr> jtsksrList = jtsksrAppService.findJTsksrList();
        List<List<JTsksr>> jtsksrTblList = new ArrayList<List<JTsksr>>();
        List<JTsksr> workList = null;
        Date teksttdy = null;
        for (JTsksr jtsksr : jtsksrList) {
            // Starts a new group each time the start date differs from the previous record's start
            // date. Records A, A, B become [[A, A], [B]]; records A, B, A become three groups, so
            // the service's ordering decides the grouping.
            if(teksttdy == null || !teksttdy.equals(jtsksr.getComp_id().getTeksttdy())) {
                if (workList != null) {
                    jtsksrTblList.add(workList);
                }
                workList = new ArrayList<JTsksr>();
                teksttdy = jtsksr.getComp_id().getTeksttdy();
            }
            // Records in a group keep the service's order, which setShikyuRituListTableModel uses
            // as the row order.
            workList.add(jtsksr);
        }
        // Adds the final group, which the loop never closes; an empty result leaves
        // jtsksrTableList empty.
        if (workList != null) {
            jtsksrTblList.add(workList);
        }
        // Holds the whole loaded list so that saving deletes every stored record before the edited
        // groups are created again.
        jtsksrDeleteList = jtsksrList;
        jtsksrTableList = jtsksrTblList;
        // Must run after jtsksrTableList is assigned, since getCurrentTableIndex reads that field.
        jtsksrTableIndex = getCurrentTableIndex();
    }

    /**
     * 現在日付を含む適用期間が存在する領域を取得する.
     */
    protected int getCurrentTableIndex() {
        // Both the group dates and today's date are formatted with the same era type before being
        // compared as strings.
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        String nowDate = DateUtil.convertDateToString(JKDateUtil.getThisDate(), eraType);
        for (int i = 0; i < jtsksrTableList.size(); i++) {
            // Only the first record of a group is checked; all records in a group share its start
            // date by construction, and the end date is set on every record of a group together.
            Date teksttdy = jtsksrTableList.get(i).get(0).getComp_id().getTeksttdy();
            Date tekenddy = jtsksrTableList.get(i).get(0).getTekenddy();
            // A group with no end date, such as a newly added newest group, is never reported as
            // current.
            if (teksttdy != null && tekenddy != null) {
                String sttdy = DateUtil.convertDateToString(teksttdy, eraType);
                String enddy = DateUtil.convertDateToString(tekenddy, eraType);
                // Both ends are inclusive: a group whose range starts or ends today counts as
                // current. The first match wins.
                if (sttdy.compareTo(nowDate) <= 0 && enddy.compareTo(nowDate) >= 0) {
                    return i;
                }
            }
        }
        // -1 when no group covers today; callers treat it as no group shown.
        return -1;
    }

    /**
     * コンポーネントの活性／非活性を設定する.
     */
    protected void setComponentState() {
        // An empty history happens after deleteRireki removes the last group.
        if (jtsksrTableList.size() == 0) {
            setComponentStateSizeZero();
        } else {
            // Previous is off at index 0 and at -1.
            if (jtsksrTableIndex <= 0) {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            }
            // Only the newest group can be deleted, so the delete button is enabled exactly when
            // it is shown, and next is disabled there.
            if (jtsksrTableIndex == jtsksrTableList.size() - 1) {
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }
            // The current button is offered only when some group covers today and a different
            // group is on screen.
            int currentIndex = getCurrentTableIndex();
            if (currentIndex >= 0 && currentIndex != jtsksrTableIndex) {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            }
            // A new history entry is allowed only when a group is shown and the newest group
            // already has an end date, so at most one open group can exist.
            if (jtsksrTableIndex >= 0 && jtsksrTableList.get(jtsksrTableList.size() - 1).get(0).getTekenddy() != null) {
                getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }
            // With no group shown the rate table is hidden and its row buttons are disabled, so no
            // rows can be added to nothing.
            if (jtsksrTableIndex < 0) {
                teksttdyDateLabel.setVisible(true);
                getTeksttdyTextField().setVisible(false);
                getShikyuRituListTable().setVisible(false);
                getCreateButton().setEnabled(false);
                getDeleteButton().setEnabled(false);
            } else {
                // An open group, one with no end date, gets the editable start date field; a
                // closed group shows its start date as a read-only label.
                if (jtsksrTableList.get(jtsksrTableIndex).get(0).getTekenddy() == null) {
                    teksttdyDateLabel.setVisible(false);
                    getTeksttdyTextField().setVisible(true);
                } else {
                    teksttdyDateLabel.setVisible(true);
                    getTeksttdyTextField().setVisible(false);
                }
                getShikyuRituListTable().setVisible(true);
                getCreateButton().setEnabled(true);
                getDeleteButton().setEnabled(true);
            }
        }
    }

    /**
     * コンポーネントの活性／非活性を設定する.（退職金リストのサイズが０）
     */
    protected void setComponentStateSizeZero() {
        // Only the create action stays available when there is no group.
        getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
        getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
        getRirekiCtrlButton().getRcd().setEnableNextButton(false);
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
        getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
        teksttdyDateLabel.setVisible(true);
        getTeksttdyTextField().setVisible(false);
        getShikyuRituListTable().setVisible(false);
        getCreateButton().setEnabled(false);
        getDeleteButton().setEnabled(false);
    }

    /**
     * 退職金支給率リストの表示を行なう.
     */
    protected void setDisplayJTsksr() {
        // With a group shown, its first record supplies the dates for the header and every record
        // becomes a row.
        if (jtsksrTableList.size() > 0 && jtsksrTableIndex >= 0) {
            List<JTsksr> jtsksrList = jtsksrTableList.get(jtsksrTableIndex);
            setTeksttdy(jtsksrList.get(0).getComp_id().getTeksttdy());
            setTekenddy(jtsksrList.get(0).getTekenddy());
            setShikyuRituListTableModel(jtsksrList);
        } else {
            // With nothing shown the start label is cleared, the text field is set to today and
            // the end label is cleared; the table rows are left as they were.
            teksttdyDateLabel.clear();
            getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
            setTekenddy(null);
        }
    }

    protected void setShikyuRituListTableModel(List<JTsksr> jtsksrList) {
        // Asks the table to edit cell 0,0 before the rows are dropped.
        getShikyuRituListTable().editCellAt(0, 0);
        // Rows are rebuilt from scratch, so each refresh creates new label and text field
        // components.
        getShikyuRituListTableModel().setRowCount(0);
        getShikyuRituListTable().removeAllRows();
        // Each record becomes one row; the years value comes from the key and each rate value is
        // given to its own field.
        for (JTsksr jtsksr : jtsksrList) {
            getShikyuRituListTableModel().addRow(new Object[] { getZaisknenLabel(jtsksr.getComp_id().getZaisknen()), getSikyrit0TextField(jtsksr.getSikyrit0()), getSikyrit1TextField(jtsksr.getSikyrit1()), getSikyrit2TextField(jtsksr.getSikyrit2()), getSikyrit3TextField(jtsksr.getSikyrit3()), getSikyrit4TextField(jtsksr.getSikyrit4()), getSikyrit5TextField(jtsksr.getSikyrit5()), getSikyrit6TextField(jtsksr.getSikyrit6()), getSikyrit7TextField(jtsksr.getSikyrit7()), getSikyrit8TextField(jtsksr.getSikyrit8()), getSikyrit9TextField(jtsksr.getSikyrit9()), getSikyrit10TextField(jtsksr.getSikyrit10()), getSikyrit11TextField(jtsksr.getSikyrit11())});
        }
    }

    /**
     * 画面の入力内容で退職金支給率リストを更新する.
     */
    protected void updateJTsksrTableList() {
        // Does nothing when no group is shown, so callers can use it before any navigation.
        if (jtsksrTableList.size() > 0 && jtsksrTableIndex >= 0) {
            // Must run before the clear on the next lines, because isChangedTable compares the
            // screen rows with the records still in the group.
            if (isChangedTable()) {
                setChangeFlag(true);
            }
            List<JTsksr> jtsksrList = jtsksrTableList.get(jtsksrTableIndex);
            // The group list is emptied and refilled with new JTsksr objects; the old objects are
            // no longer in the group but stay in jtsksrDeleteList if they came from the service.
            jtsksrList.clear();
            Date teksttdy = null;
            Date tekenddy = tekenddyDateLabel.getDate();
            // No end date means the group is open and its start date is edited in the text field;
            // otherwise the read-only label holds it.
            if (tekenddy == null) {
                teksttdy = getTeksttdyTextField().getDate();
            } else {
                teksttdy = teksttdyDateLabel.getDate();
            }
            // Every row becomes a record with the same start and end dates; the years value comes
            // from each row's label and empty rate cells become null.
            for (int i = 0; i < getShikyuRituListTableModel().getRowCount(); i++) {
                JTsksrPK jtsksrPK = new JTsksrPK(teksttdy, getZaisknen(new Integer(i)));
                JTsksr jtsksr = new JTsksr(jtsksrPK, tekenddy, getSikyrit0(new Integer(i)), getSikyrit1(new Integer(i)), getSikyrit2(new Integer(i)), getSikyrit3(new Integer(i)), getSikyrit4(new Integer(i)), getSikyrit5(new Integer(i)), getSikyrit6(new Integer(i)), getSikyrit7(new Integer(i)), getSikyrit8(new Integer(i)), getSikyrit9(new Integer(i)), getSikyrit10(new Integer(i)), getSikyrit11(new Integer(i)));
                jtsksrList.add(jtsksr);
            }
        }
    }

    /**
     * 退職金支給率リストを追加する.
     */
    protected void addRireki() {
        // The new key has no start date and years in service 0; its rate values are left unset, so
        // the one blank row it produces has empty rates.
        JTsksrPK jtsksrPK = new JTsksrPK(null, new Integer(0));
        JTsksr jtsksr = new JTsksr();
        jtsksr.setComp_id(jtsksrPK);
        List<JTsksr> jtsksrList = new ArrayList<JTsksr>();
        jtsksrList.add(jtsksr);
        // Appended after all other groups, so the new group becomes the newest one.
        jtsksrTableList.add(jtsksrList);
        // Makes the new group the shown one.
        jtsksrTableIndex = jtsksrTableList.size() - 1;
    }


    /**
     * 履歴を追加する（ボタン押下時）.
     */
    public void createRireki() {
        // With no group shown there is no question, and NO_OPTION leads below to a blank table.
        int result = JOptionPane.NO_OPTION;
        // Yes keeps the rows now on screen as the starting content of the new group; No starts
        // from one blank row.
        if (jtsksrTableList.size() > 0 && jtsksrTableIndex >= 0) {
            result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.message"),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
        }
        // Closing the dialog cancels the whole action.
        if (result == JOptionPane.CLOSED_OPTION) {
            return;
        }
        // Saves the screen into the group being left before a new group is added, because
        // afterwards the index points at the new group.
        updateJTsksrTableList();
        // setComponentState then sees the new open group, shows the start date text field and
        // disables creating another one.
        addRireki();
        setComponentState();
        // Clears the start label and text field and the end label, so the new group starts with no
        // dates.
        setTeksttdy(null);
        setTekenddy(null);
        // On Yes the table keeps its rows and components; they become the new group's records the
        // next time updateJTsksrTableList runs.
        if (result == JOptionPane.NO_OPTION) {
            setShikyuRituListTableModel(jtsksrTableList.get(jtsksrTableIndex));
        }
        // Marks the panel changed because a group was added.
        setChangeFlag(true);
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 履歴を削除する（ボタン押下時）.
     */
    public void deleteRireki() {
        // Any answer other than Yes, including closing the dialog, cancels.
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage(getLocale(), "rireki.del.dialog.message"),
                MessageManager.getMessage(getLocale(), "rireki.del.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // When the newest group being removed already had an end date and an earlier group exists,
        // every record of that earlier group, now the newest, gets its end date replaced by the
        // fixed end-date literal.
        if(jtsksrTableList.get(jtsksrTableList.size() - 1).get(0).getTekenddy() != null &&
                jtsksrTableList.size() >= 2) {
            List<JTsksr> jtsksrList = jtsksrTableList.get(jtsksrTableList.size() - 2);
            for (JTsksr jtsksr : jtsksrList) {
                jtsksr.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            }
        }
        // Always removes the last group; this method relies on the delete button being enabled
        // only while the newest group is shown.
        jtsksrTableList.remove(jtsksrTableList.size() - 1);
        // Steps back one group; at index 0 the index stays 0 and, if the list is now empty,
        // setComponentState takes the empty-list branch.
        if (jtsksrTableIndex > 0) {
            jtsksrTableIndex--;
        }
        // Resets the start date text field to today before the display is refreshed.
        getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
        setComponentState();
        setDisplayJTsksr();
        setChangeFlag(true);
    }

    /**
     * 現在の適用期間領域を取得する．実行後はリストに表示される.
     */
    public void getCurrentRireki() {
        // Saves the screen into the group being left before the index changes.
        updateJTsksrTableList();
        // Can be -1 when no group covers today, which hides the table.
        jtsksrTableIndex = getCurrentTableIndex();
        setComponentState();
        setDisplayJTsksr();
    }

    /**
     * 適用期間領域（次）を取得する．実行後はリストに表示される.
     */
    public void getNextRireki() {
        // No bounds check here; the next button is disabled on the last group by
        // setComponentState. From -1 this moves to group 0.
        updateJTsksrTableList();
        jtsksrTableIndex++;
        setComponentState();
        setDisplayJTsksr();
    }

    /**
     * 適用期間領域（前）を取得する．実行後はリストに表示される.
     */
    public void getPreviousRireki() {
        // No bounds check; the previous button is disabled at index 0 and below.
        updateJTsksrTableList();
        jtsksrTableIndex--;
        setComponentState();
        setDisplayJTsksr();
    }

    /**
     * 入力チェック用のdocumentListを生成する(verifyTeksttdy()用).
     */
    protected void makeDocumentList() {
        // Rebuilt on each verification, so the list never holds stale documents.
        getDocumentList().clear();
        // The start date document is checked whenever at least one group exists.
        if (jtsksrTableList.size() > 0) {
            getDocumentList().add(getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument());
        }
    }

    /**
     * 入力チェック用のdocumentListを取得する(verifyTeksttdy()用).
     */
    protected List<VerificationDocument> getDocumentList() {
        return documentList;
    }

    /**
     * 入力チェックを行なう.
     * エラーがあった場合はメッセージ領域にメッセージを追加する
     * @return 全チェックに問題が無かったらtrueを返し、問題があるとfalseを返す
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Copies the screen into the shown group first, so the checks below see what the user
        // typed.
        updateJTsksrTableList();
        result &= verifyTeksttdy(messageViewer);
        return result;
    }

    /**
     * 適用期間領域の入力チェック.
     */
    protected boolean verifyTeksttdy(MessageViewer messageViewer) {
        boolean result = true;

        // 入力チェック
        makeDocumentList();
        // Every document is verified so that each one can add its own message; the method returns
        // early if any fails.
        for (VerificationDocument document : getDocumentList()) {
            result &= document.verify(messageViewer);
        }
        if (!result) {
            return result;
        }
        // 必須入力チェック
        for (List<JTsksr> jtsksrList : jtsksrTableList) {
            // Checks every record in every group, not just the shown one, and adds one error
            // message per record that lacks any of its twelve rates, naming its start date and
            // years value.
            for (JTsksr jtsksr : jtsksrList) {
                if (jtsksr.getSikyrit0() == null  || jtsksr.getSikyrit1() == null  ||
                    jtsksr.getSikyrit2() == null  || jtsksr.getSikyrit3() == null  ||
                    jtsksr.getSikyrit4() == null  || jtsksr.getSikyrit5() == null  ||
                    jtsksr.getSikyrit6() == null  || jtsksr.getSikyrit7() == null  ||
                    jtsksr.getSikyrit8() == null  || jtsksr.getSikyrit9() == null  ||
                    jtsksr.getSikyrit10() == null || jtsksr.getSikyrit11() == null   ) {
                    result = false;
                    messageViewer.addMessage(new MessageObject[] {
                            MessageUtil.createMessage(getShikyuRituListTable(),
                                    MessageManager.getMessage("kihnkfps.input.error.message2",
                                            JKDateUtil.convertDateToFormattedString(jtsksr.getComp_id().getTeksttdy()),
                                            MessageManager.getMessage("kihnkfps.tableheader.zaiknen"),
                                            jtsksr.getComp_id().getZaisknen(),
                                            MessageManager.getMessage("kihnkfps.tableheader.sikyritu"))
                                    ,MessageLevel.ERROR)});
                }
            }
        }
        // 適用期間の範囲チェック（開始日）
        if (result) {
            // The order check runs only when all rates are filled.
            DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
            int lastDataIndex = jtsksrTableList.size() - 1;
            int lastPreDataIndex = lastDataIndex - 1;
            // Applies only when more than one group exists and the newest is still open.
            if (jtsksrTableList.size() > 1 && jtsksrTableList.get(lastDataIndex).get(0).getTekenddy() == null) {
                String lastTeksttdy = DateUtil.convertDateToString(jtsksrTableList.get(lastDataIndex).get(0).getComp_id().getTeksttdy(), eraType);
                String lastPreTeksttdy = DateUtil.convertDateToString(jtsksrTableList.get(lastPreDataIndex).get(0).getComp_id().getTeksttdy(), eraType);
                // The newest start date must be strictly later than the previous group's start
                // date, compared as formatted strings. Equal start dates fail, as does any earlier
                // date.
                if (lastTeksttdy.compareTo(lastPreTeksttdy) <= 0) {
                    result = false;
                    messageViewer.addMessage(new MessageObject[] {
                            MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
                                    MessageManager.getMessage("range.error.message", teksttdyLabel.getText())
                                    ,MessageLevel.ERROR)});
                }
            }
        }
        return result;
    }

    /**
     * 退職金支給率リストと更新Requestオブジェクトのマッピング処理.
     *
     * @param request 更新Requestオブジェクト
     * @return 更新Requestオブジェクト
     * @exception IllegalArgumentException requestがKihnKfpsUpdateRequestクラスのオブジェクトではない
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fails if the request is not a KihnKfpsUpdateRequest, before any group is changed.
        Assert.isTrue(request instanceof KihnKfpsUpdateRequest,
                      "\u639b\u91d1\u30fb\u8ca0\u62c5\u91d1\u30d1\u30e9\u30e1\u30fc\u30bf\u8a2d\u5b9a\u7528\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002");
        //最新の適用期間で適用終了日が未設定の場合、適用終了日を「9999/12/31」とする
        //一つ前の適用期間の適用終了日には、最新の適用開始日の前日を設定する
        if (jtsksrTableList.size() > 0) {
            // Only the newest group can be open, since creation is disabled while the newest group
            // has no end date.
            List<JTsksr> jtsksrList = jtsksrTableList.get(jtsksrTableList.size()-1);
            Date teksttdy = jtsksrList.get(0).getComp_id().getTeksttdy();
            Date tekenddy = jtsksrList.get(0).getTekenddy();
            // These dates are written into the group records themselves, so after this call the
            // newest group is closed and a later call skips this block.
            if (tekenddy == null) {
                // Every record of the open newest group gets the fixed end-date literal.
                for (JTsksr jtsksr : jtsksrList) {
                    jtsksr.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                }
                // When an earlier group exists, every one of its records ends where
                // DateUtil.getChangedDate moves the newest start date by -1.
                if (jtsksrTableList.size() - 1 > 0) {
                    jtsksrList = jtsksrTableList.get(jtsksrTableList.size() - 2);
                    // teksttdy is reused here and now holds the shifted date rather than the
                    // newest start date.
                    teksttdy = DateUtil.getChangedDate(teksttdy, -1);
                    for (JTsksr jtsksr : jtsksrList) {
                        jtsksr.setTekenddy(teksttdy);
                    }
                }
            }
        }

        // All groups are flattened in list order into one create list.
        List<JTsksr> jtsksrCreateList = new ArrayList<JTsksr>();
        for (List<JTsksr> jtsksrList : jtsksrTableList) {
            for (JTsksr jtsksr : jtsksrList) {
                jtsksrCreateList.add(jtsksr);
            }
        }

        // Screen edits reach the request only if updateJTsksrTableList ran before this call, as
        // verify does, since this method reads only the stored groups.
        KihnKfpsUpdateRequest kihnkfpsUpdateRequest = (KihnKfpsUpdateRequest)request;
        kihnkfpsUpdateRequest.addCreateDataList(jtsksrCreateList);
        // Every record loaded at start-up is deleted and every current record is created, so
        // saving replaces the whole stored set.
        kihnkfpsUpdateRequest.addDeleteDataList(jtsksrDeleteList);
        // Nothing is sent as an update; all changes travel as delete plus create.
        kihnkfpsUpdateRequest.addUpdateDataList(new ArrayList<>());
        return request;
    }

    /**
     * テーブルに変更があるかどうか.
     */
    protected boolean isChangedTable() {
        // Once the flag is set, no row comparison is needed.
        if (isChanged()) {
            return true;
        }
        // Requires a valid index; updateJTsksrTableList, the only caller shown, checks this before
        // calling.
        List<JTsksr> jtsksrList = jtsksrTableList.get(jtsksrTableIndex);
        // Rows added or removed since the group was last stored count as a change without
        // comparing values.
        if (getShikyuRituListTableModel().getRowCount() != jtsksrList.size()) {
            return true;
        }
        // Compares each row with the record at the same position, one rate column at a time; the
        // first difference returns true.
        for (int i = 0; i < getShikyuRituListTableModel().getRowCount(); i++) {
            if (isChangedValue(getSikyrit0(new Integer(i)), jtsksrList.get(i).getSikyrit0()) || isChangedValue(getSikyrit1(new Integer(i)), jtsksrList.get(i).getSikyrit1()) ||
                isChangedValue(getSikyrit2(new Integer(i)), jtsksrList.get(i).getSikyrit2()) || isChangedValue(getSikyrit3(new Integer(i)), jtsksrList.get(i).getSikyrit3()) ||
                isChangedValue(getSikyrit4(new Integer(i)), jtsksrList.get(i).getSikyrit4()) || isChangedValue(getSikyrit5(new Integer(i)), jtsksrList.get(i).getSikyrit5()) ||
                isChangedValue(getSikyrit6(new Integer(i)), jtsksrList.get(i).getSikyrit6()) || isChangedValue(getSikyrit7(new Integer(i)), jtsksrList.get(i).getSikyrit7()) ||
                isChangedValue(getSikyrit8(new Integer(i)), jtsksrList.get(i).getSikyrit8()) || isChangedValue(getSikyrit9(new Integer(i)), jtsksrList.get(i).getSikyrit9()) ||
                isChangedValue(getSikyrit10(new Integer(i)), jtsksrList.get(i).getSikyrit10()) || isChangedValue(getSikyrit11(new Integer(i)), jtsksrList.get(i).getSikyrit11()) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * 値が異なるかどうか（null同士は同じ、数値は桁数を問わず比較する）.
     */
    private boolean isChangedValue(BigDecimal value, BigDecimal original) {
        // Null only equals null: null against 0 is a change, while null against null is not.
        if (value == null || original == null) {
            return value != original;
        }
        // compareTo ignores scale, so 1.5 and 1.5000 count as equal while 1.5 and 1.50001 do not.
        return value.compareTo(original) != 0;
    }

    /**
     * このパネル（コントローラー）の内容が変更されているかどうかを返す.
     */
    @Override
    public boolean isChanged() {
        // Reports only the flag; edits still on screen are folded in when updateJTsksrTableList
        // runs.
        return changeFlag;
    }

    /**
     * このパネル（コントローラー）の変更フラグを設定する.
     */
    protected void setChangeFlag(boolean changeFlag) {
        // The flag is only ever set to true here, except by initializePanel, which resets it after
        // loading.
        this.changeFlag = changeFlag;
    }
}
