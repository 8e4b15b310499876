/*
 * Shows a small dialog where the user enters two from/to date ranges, checks them, and reports the
 * outcome through flags that the caller reads after the dialog closes. The constructor stores the
 * entity and the list of existing ranges, then initialize builds the whole component tree through
 * lazy getters. It enables and requires the second range only when either of two entity flags
 * equals TAISYOU_YES. The determine button runs component-state verification and then an overlap
 * check against every listed entry, closing only if both pass. Cancel and window close set the
 * cancel flag, delete sets the delete flag, and a successful determine leaves both false.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.WKkndy;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JSplitPane;

/**
 * [教務:履修制限]期間入力ダイアログ
 */
public class RskkRskuKikanDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 7951840711879936808L;

    /** 処理キャンセルフラグ */
    private boolean cancelFlg;

    /** 削除処理フラグ */
    private boolean deleteFlg;

    /**
     * Root content pane; its only child is the split pane, so building it builds every other
     * component.
     */
    private CPanel baseContentPane;

    private JSplitPane bodySplitPane;

    private CPanel kikanContentPanel;

    private CItemLabel kikndyItemLabel;

    /**
     * First date range, with both ends always required; because the required flag is fixed,
     * verifyKikndyRange always runs its overlap loop.
     */
    private DateTextFieldFromToPanel kikndyFromToPanel;

    private CItemLabel cmntdyItemLabel;

    /**
     * Second date range; initialize decides whether its ends are required and enabled, and
     * verifyKikndyRange skips its overlap loop when they are not required.
     */
    private DateTextFieldFromToPanel cmntdyFromToPanel;

    private CButton determineButton;

    private CButton deleteButton;

    private CButton cancelButton;

    /**
     * Created lazily, and on creation also registered as the dialog's message viewer, so verify
     * and the range check write their errors into it.
     */
    private MessagePanel messagePanel;

    /** 履修登録メンテナンスエンティティ */
    private WRskrt rskrt;

    /** 期待WKkndyリスト */
    private List<WKkndy> expectedWKkndyList;

    /**
     * コンストラクタ
     * @param opType 処理タイプ
     * @param rskrt 履修登録メンテナンスエンティティ
     * @param wKkndyList WKkndyリスト
     */
    public RskkRskuKikanDialog(RskkRskuKikanPanel.OPERATION_TYPE opType, WRskrt rskrt, List<WKkndy> wKkndyList) {
        // Both values must be stored before initialize runs, because initialize reads the entity's
        // flags through getRskrt.
        setRskrt(rskrt);
        setExpectedWKkndyList(wKkndyList);
        initialize();
        // The delete button is visible only for UPDATE; with any other operation type it cannot be
        // pressed, so the delete flag stays false.
        getDeleteButton().setVisible(RskkRskuKikanPanel.OPERATION_TYPE.UPDATE.equals(opType));
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        this.setSize(new Dimension(420, 214));
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // Building the content pane creates every child through the lazy getters, including the
        // message panel that sets the message viewer.
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage("rskkrsku.kkndy.dialog.title", new Object[0]));
        this.addWindowListener(new WindowAdapter() {

            /**
             * ウィンドウクローズイベント
             * @param e イベント
             */
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window is handled like the cancel button: the dialog is disposed and
                // the cancel flag is set.
                RskkRskuKikanDialog.this.dispose();
                RskkRskuKikanDialog.this.setCancelFlg(true);
            }
        });
        // True when either flag equals TAISYOU_YES. For example, rscmtflg set and jkcmtflg not
        // gives true, so both comment dates become enabled and required. When both are unset, the
        // fields stay disabled and optional, and the comment overlap check is skipped.
        boolean checked = KubunCommon.TAISYOU_YES.valueEquals(getRskrt().getRscmtflg())
                || KubunCommon.TAISYOU_YES.valueEquals(getRskrt().getJkcmtflg());
        this.getCmntdyFromToPanel().setInputRequiredFromDate(checked);
        this.getCmntdyFromToPanel().setInputRequiredToDate(checked);
        this.getCmntdyFromToPanel().getDateTextFieldPanelFrom().setEnabled(checked);
        this.getCmntdyFromToPanel().getDateTextFieldPanelTo().setEnabled(checked);
    }

    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The divider at 110 px fixes the height of the top input area inside the 184 px pane,
            // and disabling the pane keeps the user from dragging it.
            bodySplitPane.setDividerLocation(110);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(416, 184));
            bodySplitPane.setTopComponent(getKikanContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    protected CPanel getKikanContentPanel() {
        if (kikanContentPanel == null) {
            kikanContentPanel = new CPanel();
            kikanContentPanel.add(getKikndyItemLabel());
            kikanContentPanel.add(getKikndyFromToPanel());
            kikanContentPanel.add(getCmntdyItemLabel());
            kikanContentPanel.add(getCmntdyFromToPanel());
            kikanContentPanel.add(getCancelButton());
            kikanContentPanel.add(getDeleteButton());
            kikanContentPanel.add(getDetermineButton());
        }
        return kikanContentPanel;
    }

    protected CItemLabel getKikndyItemLabel() {
        if (kikndyItemLabel == null) {
            kikndyItemLabel = new CItemLabel();
            kikndyItemLabel.setLocation(new Point(9, 9));
            kikndyItemLabel.setMessage("rskkrsku.ilabel.kikndy");
        }
        return kikndyItemLabel;
    }

    protected DateTextFieldFromToPanel getKikndyFromToPanel() {
        if (kikndyFromToPanel == null) {
            kikndyFromToPanel = new DateTextFieldFromToPanel();
            kikndyFromToPanel.setLocation(new Point(96, 9));
            kikndyFromToPanel.setMappingPropertyNameFromDate("kikndyF");
            kikndyFromToPanel.setMappingPropertyNameToDate("kikndyT");
            // The range's display name is copied from its label's text, so the label is created
            // first through its getter.
            kikndyFromToPanel.setName(this.getKikndyItemLabel().getText());
            kikndyFromToPanel.setInputRequiredFromDate(true);
            kikndyFromToPanel.setInputRequiredToDate(true);
            kikndyFromToPanel.setNameFromDate("rskkrsku.label.kikndyF");
            kikndyFromToPanel.setNameToDate("rskkrsku.label.kikndyT");
        }
        return kikndyFromToPanel;
    }

    protected CItemLabel getCmntdyItemLabel() {
        if (cmntdyItemLabel == null) {
            cmntdyItemLabel = new CItemLabel();
            cmntdyItemLabel.setLocation(new Point(9, 36));
            cmntdyItemLabel.setMessage("rskkrsku.ilabel.cmntdy");
        }
        return cmntdyItemLabel;
    }

    protected DateTextFieldFromToPanel getCmntdyFromToPanel() {
        if (cmntdyFromToPanel == null) {
            cmntdyFromToPanel = new DateTextFieldFromToPanel();
            cmntdyFromToPanel.setLocation(new Point(96, 36));
            cmntdyFromToPanel.setMappingPropertyNameFromDate("cmntdyF");
            cmntdyFromToPanel.setMappingPropertyNameToDate("cmntdyT");
            cmntdyFromToPanel.setName(this.getCmntdyItemLabel().getText());
            cmntdyFromToPanel.setNameFromDate("rskkrsku.label.cmntdyF");
            cmntdyFromToPanel.setNameToDate("rskkrsku.label.cmntdyT");
        }
        return cmntdyFromToPanel;
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(254, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {

                @SuppressWarnings("synthetic-access")
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Because of the short-circuit, the overlap check runs only after component
                    // verification passes. Its messages are therefore added after verify cleared
                    // the viewer. On success, neither flag is set, which is how a determine result
                    // differs from cancel or delete.
                    if (verify(getMessageViewer()) && verifyKikndyRange()) {
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getKikanContentPanel());
                    }
                }
            });
        }
        return determineButton;
    }

    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(173, 75));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {

                @SuppressWarnings("synthetic-access")
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose so it is already recorded when the dialog
                    // closes.
                    setDeleteFlg(true);
                    dispose();
                }
            });
        }
        return deleteButton;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(9, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                @SuppressWarnings("synthetic-access")
                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Sets the viewer that verify(getMessageViewer()) in the determine handler later
            // passes on.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 履修制限期間範囲チェック
     * @return チェックOKならtrue
     */
    protected boolean verifyKikndyRange() {
        // Both ranges are checked independently, so one call can add an error for each range;
        // result is false if either range overlaps.
        boolean result = true;
        // 期間
        if (getKikndyFromToPanel().getDateTextFieldPanelFrom().isInputRequired()) {
            // Each existing entry is compared in list order, and the first overlap adds a single
            // message on the from field and stops the loop. An empty list means no overlap and the
            // check passes.
            for (WKkndy kkndy : getExpectedWKkndyList()) {
                boolean isDuplicate = checkKikanDuplicate(
                        getKikndyFromToPanel().getDateTextFieldPanelFrom().getDate(),
                        getKikndyFromToPanel().getDateTextFieldPanelTo().getDate(),
                        kkndy.getKikndyF(), kkndy.getKikndyT());
                if (isDuplicate) {
                    addErrorMessage(getKikndyFromToPanel().getDateTextFieldPanelFrom(),
                            "rskkrsku.msg.rangecheckKikndy", new Object[0]);
                    result = false;
                    break;
                }
            }
        }
        // コメント期間
        if (getCmntdyFromToPanel().getDateTextFieldPanelFrom().isInputRequired()) {
            // Same loop as above, but comparing the comment dates of each entry with the second
            // range on screen.
            for (WKkndy kkndy : getExpectedWKkndyList()) {
                boolean isDuplicate = checkKikanDuplicate(
                        getCmntdyFromToPanel().getDateTextFieldPanelFrom().getDate(),
                        getCmntdyFromToPanel().getDateTextFieldPanelTo().getDate(),
                        kkndy.getCmntdyF(), kkndy.getCmntdyT());
                if (isDuplicate) {
                    addErrorMessage(getCmntdyFromToPanel().getDateTextFieldPanelFrom(),
                            "rskkrsku.msg.rangecheckCmntdy", new Object[0]);
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 対象期間重複チェック。
     * <br /><br />
     * 画面に入力された期間が既存の期間と重複するかどうかを検証する<br /><br />
     * チェック開始日が既存期間終了日以前、かつ既存期間開始日がチェック終了日以前
     * @param inputFrom 画面入力期間開始日
     * @param inputTo 画面入力期間終了日
     * @param targetFrom チェック対象期間開始日
     * @param targetTo チェック対象期間終了日
     * @return 重複あり true
     */
    protected boolean checkKikanDuplicate(Date inputFrom, Date inputTo, Date targetFrom, Date targetTo) {
        // Two ranges overlap when each starts no later than the other ends. The two compareTo
        // calls apply that test with the input range first in one call and second in the other.
        // For example, input days 1–10 against existing days 10–20 share day 10 and count as
        // overlapping, while existing days 11–20 would not.
        return DateUtil.compareTo(inputFrom, targetTo) && DateUtil.compareTo(targetFrom, inputTo);
    }

    /**
     * 期間範囲チェック
     * @param target 対象日付
     * @param from From日付
     * @param to To日付
     * @return チェックOKの場合true
     */
    protected boolean dateRangeCheck(Date target, Date from, Date to) {
        // If either bound is null, there is no range to test and the result is OK (true).
        if (from != null && to != null) {
            // The end bound is moved to the last moment of its day, so a target later on the
            // to-day still counts as inside. For example, from day 1 to day 5 includes day 5 at
            // noon.
            Date checkTo = DateUtil.getDateMaximumTime(to);
            // Inverted: returns true when the target lies outside the range and false when it
            // falls inside.
            return !DateUtil.isDateInBetween(from, checkTo, target);
        }
        return true;
    }

    /**
     * Existing entries that verifyKikndyRange compares against; their from/to dates are read for
     * both ranges.
     */
    public List<WKkndy> getExpectedWKkndyList() {
        return expectedWKkndyList;
    }

    public void setExpectedWKkndyList(List<WKkndy> expectedWKkndyList) {
        this.expectedWKkndyList = expectedWKkndyList;
    }

    /**
     * Set by the cancel button and window close; read after the dialog closes to tell that the
     * user abandoned the input.
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * True only after the delete button was pressed, which is possible only in UPDATE mode.
     */
    protected boolean isDeleteFlg() {
        return deleteFlg;
    }

    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    protected WRskrt getRskrt() {
        return rskrt;
    }

    protected void setRskrt(WRskrt rskrt) {
        this.rskrt = rskrt;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first drops messages from an earlier attempt, so each determine press shows
        // only the current errors before the range check adds its own.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
}
