/*
 * Builds a new exam-question record by copying an existing one, which is passed to the
 * constructor. The user enters a new code, fills in the qualification panel and ticks the sections
 * to carry over. The determine button runs verify, which gathers every input and
 * database-existence error into the message panel, and it closes the dialog only when all checks
 * pass. Cancel and the window's close box also close the dialog, but they set cancelFlg, so
 * isCancelFlg tells the two closing paths apart. copyRskrtInfo then fills a target WRskrt and a
 * teacher-authority list from the stored reference record and the current control values. Each UI
 * part is created lazily by its getter on first use, and later calls return that same instance.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.WJkset;
import com.belnonex.campus.domain.WJksetPK;
import com.belnonex.campus.domain.WKkndy;
import com.belnonex.campus.domain.WKkndyPK;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 試験問題照会新規作成画面
 */
public class RskkRskuReferCreateDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -218466643035022156L;

    private CPanel baseContentPane;
    private CPanel referInfoPanel;

    private JSplitPane bodySplitPane;
    private CItemLabel rsykrtcdItemLabel;
    private CTextField rsykrtcdTextField;

    private CItemLabel referRsykrtcdItemLabel;

    private CLabel referRsykrtcdLabel;

    private RskkRskuSikakuInfoPanel sikakuInfoPanel;
    private CPanel referInfoBasePanel;

    private CCheckBox detailCheckBox;
    private CCheckBox kikanCheckBox;
    private CCheckBox gakuseiCheckBox;
    private CCheckBox kamokuCheckBox;
    private CCheckBox headerFooterCheckBox;
    private CCheckBox jkSetumonCheckBox;
    private CCheckBox freeAnswerCheckBox;
    private CCheckBox authCheckBox;

    private CLabel messageLabel;
    private CButton determineButton;
    private CButton cancelButton;
    private MessagePanel messagePanel;

    /**
     * Source record for every copy method. It is set once in the constructor, after the null
     * assertion, so the copy methods read it without null checks.
     */
    private WRskrt referRskrt;
    /**
     * Stays false when the dialog closes through a successful determine. The cancel button and the
     * window's close box set it to true after disposing.
     */
    private boolean cancelFlg;

    /**
     * コンストラクタ
     * @param referRskrt 照会試験問題情報
     */
    public RskkRskuReferCreateDialog(WRskrt referRskrt) {
        // The code label below and all copy methods dereference this record, so null is rejected
        // before any UI is built.
        Assert.notNull(referRskrt, "referRskrtにnullを指定することはできません");
        // initialize builds the whole component tree through the lazy getters, so the
        // reference-code label exists before its text is set on the next line.
        initialize();
        // Shows the source record's code read-only beside the editable field for the new code.
        getReferRsykrtcdLabel().setText(referRskrt.getRsykrtcd());
        setReferRskrt(referRskrt);
    }

    protected void initialize() {
        this.setSize(new Dimension(477, 443));
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage("rskkrsku.refer.dialog.title"));
        // Closing the window counts as a cancel, the same as the cancel button: the dialog is
        // disposed and then the flag is raised.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                RskkRskuReferCreateDialog.this.dispose();
                RskkRskuReferCreateDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * @return the baseContentPane
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane());
        }
        return baseContentPane;
    }

    /**
     * @return the bodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The thin divider, together with setEnabled(false), keeps the split fixed, so the
            // user cannot drag the input area over the message area.
            bodySplitPane.setDividerSize(4);
            // 340 pixels go to the input panel; the remaining height of the 423-pixel split holds
            // the message panel.
            bodySplitPane.setDividerLocation(340);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(472, 423));
            bodySplitPane.setTopComponent(getReferInfoPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * @return the referInfoPanel
     */
    protected CPanel getReferInfoPanel() {
        if (referInfoPanel == null) {
            referInfoPanel = new CPanel();
            // Children are positioned by the explicit locations their getters assign. Adding them
            // here creates each one on first call.
            referInfoPanel.add(getRsykrtcdItemLabel());
            referInfoPanel.add(getRsykrtcdTextField());
            referInfoPanel.add(getReferRsykrtcdItemLabel());
            referInfoPanel.add(getReferRsykrtcdLabel());
            referInfoPanel.add(getSikakuInfoPanel());
            referInfoPanel.add(getReferInfoBasePanel());
            referInfoPanel.add(getMessageLabel());
            referInfoPanel.add(getCancelButton());
            referInfoPanel.add(getDetermineButton());
        }
        return referInfoPanel;
    }

    /**
     * @return the rsykrtcdItemLabel
     */
    protected CItemLabel getRsykrtcdItemLabel() {
        if (rsykrtcdItemLabel == null) {
            rsykrtcdItemLabel = new CItemLabel();
            rsykrtcdItemLabel.setLocation(new Point(9, 9));
            rsykrtcdItemLabel.setMessage("rskkrsku.ilabel.rsykrtcd");
        }
        return rsykrtcdItemLabel;
    }

    /**
     * @return the rsykrtcdTextField
     */
    protected CTextField getRsykrtcdTextField() {
        if (rsykrtcdTextField == null) {
            rsykrtcdTextField = new CTextField();
            rsykrtcdTextField.setLocation(new Point(96, 9));
            rsykrtcdTextField.setSize(new Dimension(81, 21));
            // The item label's text is read here, and the getter creates that label and sets its
            // message first if needed.
            rsykrtcdTextField.setName(getRsykrtcdItemLabel().getText());
            rsykrtcdTextField.setAsciiInputMode(true);
            // The new code is limited to ten ASCII characters and is required. verify adds a
            // duplicate check against stored records on top of these rules.
            rsykrtcdTextField.setLimitLength(10);
            rsykrtcdTextField.setCheckAsciiChars(true);
            rsykrtcdTextField.setInputRequired(true);
        }
        return rsykrtcdTextField;
    }

    /**
     * @return the referRsykrtcdItemLabel
     */
    protected CItemLabel getReferRsykrtcdItemLabel() {
        if (referRsykrtcdItemLabel == null) {
            referRsykrtcdItemLabel = new CItemLabel();
            referRsykrtcdItemLabel.setLocation(new Point(183, 9));
            referRsykrtcdItemLabel.setMessage("rskkrsku.ilabel.referRsykrtcd");
        }
        return referRsykrtcdItemLabel;
    }

    /**
     * @return the referRsykrtcdLabel
     */
    protected CLabel getReferRsykrtcdLabel() {
        if (referRsykrtcdLabel == null) {
            referRsykrtcdLabel = new CLabel();
            referRsykrtcdLabel.setLocation(new Point(270, 9));
            referRsykrtcdLabel.setSize(new Dimension(81, 21));
        }
        return referRsykrtcdLabel;
    }

    /**
     * @return the sikakuInfoPanel
     */
    protected RskkRskuSikakuInfoPanel getSikakuInfoPanel() {
        if (sikakuInfoPanel == null) {
            sikakuInfoPanel = new RskkRskuSikakuInfoPanel();
            sikakuInfoPanel.setLocation(new Point(9, 36));
        }
        return sikakuInfoPanel;
    }

    /**
     * @return the referInfoBasePanel
     */
    protected CPanel getReferInfoBasePanel() {
        if (referInfoBasePanel == null) {
            referInfoBasePanel = new CPanel();
            // Only the six boxes added below sit in this panel, and isInputReferTarget scans
            // exactly this panel's children. A box counts toward "at least one selected" only if
            // it is added here.
            referInfoBasePanel.setBounds(new Rectangle(9, 170, 450, 96));
            referInfoBasePanel.setTitleLetterMessage("rskkrsku.ilabel.info");
            referInfoBasePanel.add(getDetailCheckBox());
            referInfoBasePanel.add(getKikanCheckBox());
            referInfoBasePanel.add(getHeaderFooterCheckBox());
            referInfoBasePanel.add(getJkSetumonCheckBox());
            referInfoBasePanel.add(getFreeAnswerCheckBox());
            referInfoBasePanel.add(getAuthCheckBox());
        }
        return referInfoBasePanel;
    }

    /**
     * @return the detailCheckBox
     */
    protected CCheckBox getDetailCheckBox() {
        if (detailCheckBox == null) {
            detailCheckBox = new CCheckBox();
            detailCheckBox.setLocation(new Point(3, 15));
            detailCheckBox.setSize(new Dimension(151, 21));
            // Every section box starts ticked, so by default the whole reference record is copied.
            detailCheckBox.setSelected(true);
            detailCheckBox.setMessage("rskkrsku.label.baseDetailInfo");
        }
        return detailCheckBox;
    }

    /**
     * @return the kikanCheckBox
     */
    protected CCheckBox getKikanCheckBox() {
        if (kikanCheckBox == null) {
            kikanCheckBox = new CCheckBox();
            kikanCheckBox.setLocation(new Point(3, 42));
            kikanCheckBox.setSize(new Dimension(151, 21));
            kikanCheckBox.setSelected(true);
            kikanCheckBox.setMessage("rskkrsku.label.kikanInfo");
        }
        return kikanCheckBox;
    }

    /**
     * @return the gakuseiCheckBox
     */
    protected CCheckBox getGakuseiCheckBox() {
        // Neither this box nor the kamoku box is added to the base panel in this class, so
        // isInputReferTarget does not consider them.
        if (gakuseiCheckBox == null) {
            gakuseiCheckBox = new CCheckBox();
            gakuseiCheckBox.setLocation(new Point(3, 69));
            gakuseiCheckBox.setSize(new Dimension(151, 21));
            gakuseiCheckBox.setSelected(true);
            gakuseiCheckBox.setMessage("rskkrsku.label.gakuseiInfo");
        }
        return gakuseiCheckBox;
    }

    /**
     * @return the kamokuCheckBox
     */
    protected CCheckBox getKamokuCheckBox() {
        if (kamokuCheckBox == null) {
            kamokuCheckBox = new CCheckBox();
            kamokuCheckBox.setLocation(new Point(3, 84));
            kamokuCheckBox.setSize(new Dimension(151, 21));
            // Starts ticked. verify reads this box's state when the JK-question box is ticked.
            kamokuCheckBox.setSelected(true);
            kamokuCheckBox.setMessage("rskkrsku.label.kamokuInfo");
        }
        return kamokuCheckBox;
    }

    /**
     * @return the headerFooterCheckBox
     */
    protected CCheckBox getHeaderFooterCheckBox() {
        if (headerFooterCheckBox == null) {
            headerFooterCheckBox = new CCheckBox();
            headerFooterCheckBox.setLocation(new Point(3, 69));
            headerFooterCheckBox.setSize(new Dimension(151, 21));
            headerFooterCheckBox.setSelected(true);
            headerFooterCheckBox.setMessage("rskkrsku.label.headerFooterInfo");
        }
        return headerFooterCheckBox;
    }

    /**
     * @return the jkSetumonCheckBox
     */
    protected CCheckBox getJkSetumonCheckBox() {
        if (jkSetumonCheckBox == null) {
            jkSetumonCheckBox = new CCheckBox();
            jkSetumonCheckBox.setLocation(new Point(164, 15));
            jkSetumonCheckBox.setSize(new Dimension(151, 21));
            jkSetumonCheckBox.setSelected(true);
            jkSetumonCheckBox.setMessage("rskkrsku.label.jkSetumonInfo");
        }
        return jkSetumonCheckBox;
    }

    /**
     * @return the freeAnswerCheckBox
     */
    protected CCheckBox getFreeAnswerCheckBox() {
        if (freeAnswerCheckBox == null) {
            freeAnswerCheckBox = new CCheckBox();
            freeAnswerCheckBox.setLocation(new Point(164, 42));
            freeAnswerCheckBox.setSize(new Dimension(151, 21));
            freeAnswerCheckBox.setSelected(true);
            freeAnswerCheckBox.setMessage("rskkrsku.label.freeAnswerInfo");
        }
        return freeAnswerCheckBox;
    }

    /**
     * @return the authCheckBox
     */
    protected CCheckBox getAuthCheckBox() {
        if (authCheckBox == null) {
            authCheckBox = new CCheckBox();
            authCheckBox.setLocation(new Point(164, 69));
            authCheckBox.setSize(new Dimension(151, 21));
            authCheckBox.setSelected(true);
            authCheckBox.setMessage("rskkrsku.label.authInfo");
        }
        return authCheckBox;
    }

    /**
     * @return the messageLabel
     */
    protected CLabel getMessageLabel() {
        if (messageLabel == null) {
            messageLabel = new CLabel();
            messageLabel.setLocation(new Point(15, 272));
            messageLabel.setSize(new Dimension(408, 21));
            // Static guidance text above the buttons; its key is resolved by the label.
            messageLabel.setMessage("rskkrsku.msg.referCreate");
        }
        return messageLabel;
    }

    /**
     * @return the messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer. The determine button passes
            // getMessageViewer() to verify, and the panel is created during initialize through the
            // split pane, before any button can be pressed.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * OKボタンの生成
     * @return button
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(309, 309));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // verify writes its errors into the viewer. On failure the dialog stays open
                    // with an error dialog anchored to the input panel, so the user can correct
                    // the input and press again.
                    if (verify(getMessageViewer())) {
                        // cancelFlg is left false on this path, which marks the close as
                        // confirmed.
                        RskkRskuReferCreateDialog.this.dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getReferInfoPanel());
                    }
                }
            });
        }
        return determineButton;
    }

    /**
     * Cancelボタンの生成
     * @return button
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(10, 309));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The same order as window closing: the dialog is disposed, then the flag is
                    // set so a later isCancelFlg returns true.
                    RskkRskuReferCreateDialog.this.dispose();
                    RskkRskuReferCreateDialog.this.setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * @param cancelFlg the cancelFlg to set
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return the referRskrt
     */
    protected WRskrt getReferRskrt() {
        return referRskrt;
    }

    /**
     * @param referRskrt the referRskrt to set
     */
    protected void setReferRskrt(WRskrt referRskrt) {
        this.referRskrt = referRskrt;
    }

    /**
     * @return the cancelFlg
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first stops messages from an earlier press from piling up with the new ones.
        messageViewer.clear();

        // The framework's component checks seed status. Each later rule can only set it to false,
        // so every failing rule adds its message in one pass instead of stopping at the first
        // error.
        boolean status = SwingUtil.verifyStates(messageViewer, getComponents());

        // 入力チェック
        if (!isInputReferTarget()) {
            // A null component is passed because the error belongs to the whole section group, not
            // to one field.
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage(
                    "input.select.message", new Object[]
                    {MessageManager.getMessage("rskkrsku.ilabel.info")}));
            status = false;
        }

        // 試験問題コード 重複チェック
        String rsykrtcd = getRsykrtcdTextField().getText();
        // The database lookup is skipped for an empty code. Otherwise it runs on every press and
        // rejects a code that already exists, naming the field caption and the entered value.
        if (StringUtil.notEmpty(rsykrtcd)
                && getRskkRskuAppService().existsWRskrt(rsykrtcd)) {
            MessageUtil.addErrorMessage(messageViewer, getRsykrtcdTextField(),
                    MessageManager.getMessage("input.already.message", new Object[]
                    {getRsykrtcdItemLabel().getMessage(), rsykrtcd}));
            status = false;
        }

        // 存在チェック
        HanjyPK hanjyPK = (HanjyPK) SwingUtil.mappingComponentsToRequest(new HanjyPK(),
                new Component[] {getSikakuInfoPanel()});
        // The lookup runs only when all four key parts are filled in. For example, with the grade
        // code empty, isInputAll is false, no lookup happens and this rule adds no error.
        if (isInputAll(hanjyPK) && !getRskkRskuAppService().existsHanjy(hanjyPK)) {
            MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage(
                    "rskkrsku.msg.notExistHanjy"));
            status = false;
        }

        // JK設問登録 選択時科目選択チェックエラー
        if (getJkSetumonCheckBox().isSelected() && !getKamokuCheckBox().isSelected()) {
            MessageUtil.addErrorMessage(messageViewer, getKamokuCheckBox(), "rskkrsku.msg.requiredKamokCheck");
            status = false;
        }

        return status;
    }

    /**
     * True only if every one of the four HanjyPK parts is non-empty; a single empty part makes it
     * false.
     */
    protected boolean isInputAll(HanjyPK hanjyPK) {
        return StringUtil.notEmpty(hanjyPK.getHntjknkn())
                && StringUtil.notEmpty(hanjyPK.getCrclumcd())
                && StringUtil.notEmpty(hanjyPK.getGradeCd())
                && StringUtil.notEmpty(hanjyPK.getHansyucd());
    }

    /**
     * 照会対象が選択されているかのチェック
     * @return 入力データに問題のない場合 true
     */
    protected boolean isInputReferTarget() {
        // Returns at the first ticked checkbox and ignores children that are not checkboxes. For
        // example, with only the authority box ticked the result is true; with all six unticked
        // the result is false and verify reports the selection error.
        for (Component component : getReferInfoBasePanel().getComponents()) {
            if (component instanceof CCheckBox && ((CCheckBox) component).isSelected()) {
                return true;
            }
        }
        return false;
    }


    /**
     * 試験問題ヘッダ、教員権限情報を試験問題テーブルにコピー
     * @param rskrt 試験問題情報
     * @param gakseList 学生リスト
     * @param kamokList 科目リスト
     * @param authKyoinList 教員権限リスト
     */
    protected void copyRskrtInfo(WRskrt rskrt, List<RskkRskuGakseResponse> gakseList, List<RskkRskuKamokResponse> kamokList, List<RskkRskuAuthKyoinResponse> authKyoinList) {
        // The new code is set before anything else because copyKikan and copyJkSetumon build child
        // keys from rskrt.getRsykrtcd(). Calling them first would key the copies with whatever
        // code rskrt held before.
        rskrt.setRsykrtcd(getRsykrtcdTextField().getText());
        // The record name is copied no matter which boxes are ticked.
        rskrt.setRsykrtkn(getReferRskrt().getRsykrtkn());

        // Writes the qualification panel's values onto the target record, so the copy takes the
        // newly entered qualification rather than the reference one.
        SwingUtil.mappingComponentsToRequest(rskrt, getSikakuInfoPanel().getComponents());

        if (getDetailCheckBox().isSelected()) {
            copyDetail(rskrt);
        }
        if (getKikanCheckBox().isSelected()) {
            copyKikan(rskrt);
        } else {
            // An unticked period box sets an empty set rather than leaving the target's existing
            // periods. The JK-question branch below does the same for its set.
            rskrt.setWKkndies(new HashSet<WKkndy>());
        }

        // Detail, header/footer and free-answer sections have no else branch. When unticked, those
        // fields on rskrt keep whatever values they already had.
        if (getHeaderFooterCheckBox().isSelected()) {
            copyHeaderFooter(rskrt);
        }

        if (getJkSetumonCheckBox().isSelected()) {
            copyJkSetumon(rskrt);
        } else {
            rskrt.setWJksets(new HashSet<WJkset>());
        }

        if (getFreeAnswerCheckBox().isSelected()) {
            copyFreeAnswer(rskrt);
        }

        if (getAuthCheckBox().isSelected()) {
            // Only this section writes to the list rather than to rskrt. The list must be non-null
            // and mutable when the box is ticked, and entries are appended after any it already
            // holds.
            copyAuthKyoinList(authKyoinList);
        }

    }

    /**
     * 基本情報のコピー
     * @param rskrt 試験問題情報
     */
    protected void copyDetail(WRskrt rskrt) {
        // Copies the target-year field and the two comment flags from the reference record.
        rskrt.setRtaisykn(getReferRskrt().getRtaisykn());
        rskrt.setRscmtflg(getReferRskrt().getRscmtflg());
        rskrt.setJkcmtflg(getReferRskrt().getJkcmtflg());
    }

    /**
     * 期間情報のコピー
     * @param rskrt 試験問題情報
     */
    protected void copyKikan(WRskrt rskrt) {
        Set<WKkndy> kkndies = new HashSet<WKkndy>();
        // Each reference period becomes a new object keyed by the new code plus the original
        // period number. For example, period 3 under the reference code becomes (new code, 3) with
        // the same from/to dates.
        for (WKkndy referKkndy : getReferRskrt().getWKkndies()) {
            WKkndy kkndy = new WKkndy();
            kkndy.setComp_id(new WKkndyPK(rskrt.getRsykrtcd(), referKkndy.getComp_id().getKikndyno()));
            kkndy.setKikndyF(referKkndy.getKikndyF());
            kkndy.setKikndyT(referKkndy.getKikndyT());
            kkndy.setCmntdyF(referKkndy.getCmntdyF());
            kkndy.setCmntdyT(referKkndy.getCmntdyT());

            // The set is built fresh, so the reference record's own period objects are never
            // attached to the target.
            kkndies.add(kkndy);
        }
        rskrt.setWKkndies(kkndies);
    }

    /**
     * ヘッターフッター情報のコピー
     * @param rskrt 試験問題情報
     */
    protected void copyHeaderFooter(WRskrt rskrt) {
        rskrt.setRsheader(getReferRskrt().getRsheader());
        rskrt.setRsfooter(getReferRskrt().getRsfooter());
        rskrt.setJkheader(getReferRskrt().getJkheader());
        rskrt.setJkfooter(getReferRskrt().getJkfooter());
    }

    /**
     * JK設問情報をコピー
     * @param rskrt 試験問題情報
     */
    protected void copyJkSetumon(WRskrt rskrt) {
        // The evaluation group code travels with the questions, so it is copied only when this
        // section is ticked.
        rskrt.setHykgrpcd(getReferRskrt().getHykgrpcd());
        Set<WJkset> jksets = new HashSet<WJkset>();

        for (WJkset referJkset : getReferRskrt().getWJksets()) {
            WJkset jkset = new WJkset();
            // The key keeps the reference question's sequence number but takes the new record's
            // code, which rskrt must already hold.
            jkset.setComp_id(new WJksetPK(rskrt.getRsykrtcd(), referJkset.getComp_id().getSetseqno()));
            jkset.setSetmonno(referJkset.getSetmonno());
            jkset.setSetbncd1(referJkset.getSetbncd1());
            jkset.setSetbncd2(referJkset.getSetbncd2());
            jkset.setSetmnnam(referJkset.getSetmnnam());
            jkset.setSetnaiyo(referJkset.getSetnaiyo());
            jkset.setSortNo(referJkset.getSortNo());
            // Each copied question starts with an empty child set, so only the question rows are
            // copied and not the links beneath them.
            jkset.setWJkkmks(new HashSet<>());

            jksets.add(jkset);
        }
        rskrt.setWJksets(jksets);
    }

    /**
     * 自由設問登録情報をコピー
     * @param rskrt 試験問題情報
     */
    protected void copyFreeAnswer(WRskrt rskrt) {
        rskrt.setRfreeflg(getReferRskrt().getRfreeflg());
        rskrt.setRfreeset(getReferRskrt().getRfreeset());
        rskrt.setJfreeflg(getReferRskrt().getJfreeflg());
        rskrt.setJfreeset(getReferRskrt().getJfreeset());
    }

    /**
     * 教員権限情報をコピー
     * @param authKyoinList 教員権限リスト
     */
    protected void copyAuthKyoinList(List<RskkRskuAuthKyoinResponse> authKyoinList) {
        RskkRskuAuthKyoinRequest request = new RskkRskuAuthKyoinRequest();
        // The query uses the reference record's code, because the new code has no authority rows
        // yet.
        request.setRsykrtcd(getReferRskrt().getRsykrtcd());

        // Each call queries the service again; results are not cached between calls.
        for (RskkRskuAuthKyoinResponse referAuthKyoin : getRskkRskuAppService().findAuthKyoinList(request)) {
            RskkRskuAuthKyoinResponse authKyoin = new RskkRskuAuthKyoinResponse();
            // Properties are copied into a fresh response object, so the caller's list holds its
            // own instances rather than the ones the service returned.
            PropertyUtil.copyProperty(authKyoin, referAuthKyoin);
            authKyoinList.add(authKyoin);
        }
    }

    /**
     * 試験問題App取得
     * @return RskkRskuAppService
     */
    protected RskkRskuAppService getRskkRskuAppService() {
        // The service is looked up in the registry on every call, and this class keeps no
        // reference to it.
        return (RskkRskuAppService) ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);
    }
}
