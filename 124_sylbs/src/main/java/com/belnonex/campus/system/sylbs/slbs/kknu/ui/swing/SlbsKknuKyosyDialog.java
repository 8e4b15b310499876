/*
 * Builds a dialog that searches staff records and lets the user pick targets from the results.
 * Each component is created lazily by its getter on first call and kept in a field, so initialize,
 * which both constructors run, builds the whole tree once through getJContentPane. The find button
 * maps the staff-number, kana, kanji, jyokin, syozk and taisyflg inputs into a KyosyTargetRequest.
 * It asks SlbsMstdAppService for matching KyosyTargetBean rows and loads them into the not-target
 * list of the target panel. After the dialog closes, getTargetBeanList reads the target list, and
 * cancelFlg separates a cancel (cancel button or window close) from the OK button, which leaves it
 * unchanged.
 */
package com.belnonex.campus.system.sylbs.slbs.kknu.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.bean.TargetBean;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfTaisyflgPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyJyokinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyozkTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdAppService;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * 教員検索ダイアログ
 */
public class SlbsKknuKyosyDialog extends CDialog implements RequestMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6065705807075727326L;

    /**
     * logger
     */
    private static final Logger logger = Logger.getLogger(SlbsKknuKyosyDialog.class);

    private CPanel jContentPane;
    private javax.swing.JSplitPane bodySplitPane;
    private CPanel kyosyContentPane;
    private CPanel findBasePanel;
    private CItemLabel staffNoLabel;
    private CTextField staffNoTextField;
    private CLabel kyosyAgreementFwdLabel;
    private CLabel kanaAgreementFwdLabel;
    private CItemLabel kanaInputLabel;
    private CTextField kanaInputTextField;
    private CLabel kanjiAgreementFwdLabel;
    private CItemLabel kanjiInputLabel;
    private CTextField kanjiInputTextField;
    private SyozkTablePanel syozkTablePanel;
    private SKyosyJyokinPanel jyokinPanel;
    private HelpSkyfTaisyflgPanel taisyflgPanel;
    private TargetPanel targetPanel;
    private MessagePanel messagePanel;
    private CButton findButton;
    private CButton okButton;
    private CButton cancelButton;
    /**
     * Set to true by the cancel button and by closing the window; OK does not touch it, and no
     * shown code resets it to false, so once set it stays true for this instance.
     */
    private boolean cancelFlg;

    /**
     * This is the default constructor
     */
    public SlbsKknuKyosyDialog() {
        super();
        initialize();
    }

    public SlbsKknuKyosyDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(new java.awt.Dimension(952, 673));
        // Disposal on close also happens through the windowClosing listener below; that listener
        // is what records a close as a cancel.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setContentPane(getJContentPane());
        this.setTitle(MessageManager.getMessage(getLocale(), "slbskknu.kyosy.dialog.title"));
        // Closing through the window frame is handled like the cancel button: dispose first, then
        // set cancelFlg to true so code reading isCancelFlg sees the cancellation.
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * This method initializes jContentPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();
            // Only the split pane is added here; it is placed and sized by absolute bounds in
            // getBodySplitPane.
            jContentPane.add(getBodySplitPane(), null);
        }
        return jContentPane;
    }

    /**
     * This method initializes bodySplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    protected javax.swing.JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new javax.swing.JSplitPane();
            bodySplitPane.setDividerSize(5);
            // The top side holds the search form and buttons, the bottom the message panel. With a
            // height of 650, a divider at 553 and a divider size of 5, the message area gets 650 -
            // 553 - 5 = 92 pixels.
            bodySplitPane.setDividerLocation(553);
            // Disabled so the divider cannot be dragged away from the fixed layout.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setLocation(new java.awt.Point(0, 0));
            bodySplitPane.setSize(new java.awt.Dimension(947, 650));
            bodySplitPane.setTopComponent(getKyosyContentPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * This method initializes messagePanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            // execFindButtonTask writes search errors and service exceptions here, and clears it
            // at the start of each search.
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * This method initializes kyosyContentPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getKyosyContentPane() {
        if (kyosyContentPane == null) {
            kyosyContentPane = new CPanel();
            // The search frame is placed by bounds and ends at y=494 (9 + 485). The OK and cancel
            // buttons only get a location at y=510, below it.
            kyosyContentPane.add(getFindBasePanel(), null);
            kyosyContentPane.add(getCancelButton(), null);
            kyosyContentPane.add(getOkButton(), null);
        }
        return kyosyContentPane;
    }

    /**
     * This method initializes findBasePanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getFindBasePanel() {
        if (findBasePanel == null) {
            findBasePanel = new CPanel();
            findBasePanel.setTitleLetterMessage("slbskknu.kyosy.dialog.label.kyosy");
            findBasePanel.setBounds(new java.awt.Rectangle(9, 9, 925, 485));
            // Rows are 27 pixels apart (y = 21, 48, 75), with a label at x=9, its input at x=96
            // and a trailing label at x=202. The syozk table, taisyflg panel, find button and
            // target panel sit to the right of these rows or below them.
            findBasePanel.add(getStaffNoLabel(), null);
            findBasePanel.add(getStaffNoTextField(), null);
            findBasePanel.add(getKyosyAgreementFwdLabel(), null);
            findBasePanel.add(getKanaAgreementFwdLabel(), null);
            findBasePanel.add(getKanaInputLabel(), null);
            findBasePanel.add(getKanaInputTextField(), null);
            findBasePanel.add(getKanjiAgreementFwdLabel(), null);
            findBasePanel.add(getKanjiInputLabel(), null);
            findBasePanel.add(getKanjiInputTextField(), null);
            findBasePanel.add(getJyokinPanel(), null);
            findBasePanel.add(getSyozkTablePanel(), null);
            findBasePanel.add(getFindButton(), null);
            findBasePanel.add(getTargetPanel(), null);
            findBasePanel.add(getTaisyflgPanel(), null);
        }
        return findBasePanel;
    }

    /**
     * This method initializes staffNoLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getStaffNoLabel() {
        if (staffNoLabel == null) {
            staffNoLabel = new CItemLabel();
            staffNoLabel.setBounds(new java.awt.Rectangle(9, 21, 81, 21));
            staffNoLabel.setMessage("slbskknu.kyosy.dialog.label.staffno");
        }
        return staffNoLabel;
    }

    /**
     * This method initializes staffNoTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getStaffNoTextField() {
        if (staffNoTextField == null) {
            staffNoTextField = new CTextField();
            staffNoTextField.setBounds(new java.awt.Rectangle(96, 21, 100, 21));
            // This property name is the key under which mappingToRequest copies the field into the
            // search request. The target table's staff-number column reads a value of the same
            // name.
            staffNoTextField.setMappingPropertyName("staffNo");
        }
        return staffNoTextField;
    }

    /**
     * This method initializes kyosyAgreementFwdLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKyosyAgreementFwdLabel() {
        if (kyosyAgreementFwdLabel == null) {
            kyosyAgreementFwdLabel = new CLabel();
            // The three trailing labels at x=202 share one message key and sit beside the
            // staff-number, kana and kanji fields.
            kyosyAgreementFwdLabel.setBounds(new java.awt.Rectangle(202, 21, 81, 21));
            kyosyAgreementFwdLabel.setMessage("slbskknu.kyosy.dialog.label.agreementfwd");
        }
        return kyosyAgreementFwdLabel;
    }

    protected CItemLabel getKanaInputLabel() {
        if (kanaInputLabel == null) {
            kanaInputLabel = new CItemLabel();
            kanaInputLabel.setBounds(new java.awt.Rectangle(9, 48, 81, 21));
            kanaInputLabel.setMessage("slbskknu.kyosy.dialog.label.kana");
        }
        return kanaInputLabel;
    }

    protected CTextField getKanaInputTextField() {
        if (kanaInputTextField == null) {
            kanaInputTextField = new CTextField();
            kanaInputTextField.setBounds(new java.awt.Rectangle(96, 48, 100, 21));
            // Mapped as syonamK, while the kanji field maps as syonamC, the same name the result
            // table's name column reads.
            kanaInputTextField.setMappingPropertyName("syonamK");
            kanaInputTextField.setKatakanaInputMode(true);
        }
        return kanaInputTextField;
    }

    /**
     * This method initializes kanaAgreementFwdLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKanaAgreementFwdLabel() {
        if (kanaAgreementFwdLabel == null) {
            kanaAgreementFwdLabel = new CLabel();
            kanaAgreementFwdLabel.setBounds(new java.awt.Rectangle(202, 48, 81, 21));
            kanaAgreementFwdLabel.setMessage("slbskknu.kyosy.dialog.label.agreementfwd");
        }
        return kanaAgreementFwdLabel;
    }

    protected CItemLabel getKanjiInputLabel() {
        if (kanjiInputLabel == null) {
            kanjiInputLabel = new CItemLabel();
            kanjiInputLabel.setBounds(new java.awt.Rectangle(9, 75, 81, 21));
            kanjiInputLabel.setMessage("slbskknu.kyosy.dialog.label.kanji");
        }
        return kanjiInputLabel;
    }

    protected CTextField getKanjiInputTextField() {
        if (kanjiInputTextField == null) {
            kanjiInputTextField = new CTextField();
            kanjiInputTextField.setBounds(new java.awt.Rectangle(96, 75, 100, 21));
            kanjiInputTextField.setMappingPropertyName("syonamC");
            kanjiInputTextField.setKanjiInputMode(true);
        }
        return kanjiInputTextField;
    }

    /**
     * This method initializes kanjiAgreementFwdLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKanjiAgreementFwdLabel() {
        if (kanjiAgreementFwdLabel == null) {
            kanjiAgreementFwdLabel = new CLabel();
            kanjiAgreementFwdLabel.setBounds(new java.awt.Rectangle(202, 75, 81, 21));
            kanjiAgreementFwdLabel.setMessage("slbskknu.kyosy.dialog.label.agreementfwd");
        }
        return kanjiAgreementFwdLabel;
    }

    /**
     * This method initializes syozkTablePanel
     * 
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyozkTablePanel
     */
    protected SyozkTablePanel getSyozkTablePanel() {
        if (syozkTablePanel == null) {
            // 所属テーブル
            syozkTablePanel = new SyozkTablePanel(false, true, false);
            // Spans x 289 to 576 and y 21 to 105, to the right of the three input rows; the
            // taisyflg panel sits just below it at y=111.
            syozkTablePanel.setBounds(new java.awt.Rectangle(289, 21, 287, 84));
        }
        return syozkTablePanel;
    }

    /**
     * This method initializes taisyflgPanel
     * 
     * @return com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfTaisyflgPanel
     */
    protected HelpSkyfTaisyflgPanel getTaisyflgPanel() {
        if (taisyflgPanel == null) {
            taisyflgPanel = new HelpSkyfTaisyflgPanel();
            taisyflgPanel.setBounds(new java.awt.Rectangle(289, 111, 205, 21));
        }
        return taisyflgPanel;
    }

    /**
     * This method initializes jyokinPanel
     * 
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyJyokinPanel
     */
    protected SKyosyJyokinPanel getJyokinPanel() {
        if (jyokinPanel == null) {
            jyokinPanel = new SKyosyJyokinPanel();
            // Placed at y=102, the fourth row after staff number, kana and kanji, continuing the
            // 27-pixel step (21, 48, 75, 102).
            jyokinPanel.setBounds(new java.awt.Rectangle(9, 102, 205, 21));
        }
        return jyokinPanel;
    }

    /**
     * This method initializes findButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("slbskknu.kyosy.dialog.button.search");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new java.awt.Rectangle(765, 165, 150, 24));
            // The listener goes through execFindButton so the wait cursor is shown while the
            // search runs.
            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    execFindButton();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタンを押した際の処理です。 カーソルを砂時計にして、処理を実行します。
     */
    protected void execFindButton() {
        // カーソルを変更
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // タスク処理
        execFindButtonTask();

        // カーソルを元に戻す
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * 検索ボタン押下時の処理
     */
    protected void execFindButtonTask() {
        // Clears old messages, looks up SlbsMstdAppService, then runs the search. The message
        // clear and the service lookup sit before the try block, so only failures from request
        // mapping and the search itself are caught and shown here.
        logger.debug("◆SlbsKknuKyosyDialog.execFindButtonTask() #init");
        // メッセージクリア
        getMessagePanel().clear();
        // AppServiceを取得
        SlbsMstdAppService appsvc = (SlbsMstdAppService) ApplicationServiceRegistry.getServiceObject(SlbsMstdAppService.class);

        // Any exception from building the request or calling the service becomes an error message
        // carrying its localized text, followed by the error dialog, so it does not propagate out
        // of this method.
        try {
            // 入力条件のセット
            KyosyTargetRequest req = mappingToRequest(new KyosyTargetRequest());
            // 参照結果の取得
            List<KyosyTargetBean> result = appsvc.findKyosyTargetBeanList(req);

            // A null result is treated the same as an empty list. In that case the target panel
            // and its lists are left as they were, so rows from an earlier search stay visible.
            if (result == null || result.size() == 0) {
                // 結果が0件の場合
                getMessagePanel().addMessage(
                        new MessageObject[] { MessageUtil.createMessage(this,
                                MessageManager.getMessage(getLocale(), "slbskknu.kougi.dialog.error.notfound"),
                                MessageLevel.ERROR) });
                SwingUtil.showErrorInfoDialog(this);
            } else {
                // 結果が1件以上ある場合
                // ターゲットパネルを有効化
                getTargetPanel().setEnabled(true);
                // The rows are copied into an ArrayList<TargetBean> because a
                // List<KyosyTargetBean> cannot be passed where a List<TargetBean> is expected. The
                // new rows go to the not-target list, not the target list.
                getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<TargetBean>(result));
            }
        } catch (Exception e) {
            getMessagePanel().addMessage(
                    new MessageObject[] { MessageUtil.createMessage(this, e.getLocalizedMessage(), MessageLevel.ERROR) });
            SwingUtil.showErrorInfoDialog(this);
        }
        logger.debug("◆SlbsKknuKyosyDialog.execFindButtonTask() #end");
    }

    /**
     * This method initializes targetPanel
     * 
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel
     */
    protected TargetPanel getTargetPanel() {
        if (targetPanel == null) {
            // Built with the three column definitions from getTargetTitleList. It starts disabled,
            // and execFindButtonTask enables it only after a search returns at least one row.
            targetPanel = new TargetPanel(getTargetTitleList());
            targetPanel.setBounds(new java.awt.Rectangle(9, 192, 906, 277));
            targetPanel.setEnabled(false);
        }
        return targetPanel;
    }

    /**
     * ターゲットテーブルのタイトル
     * 
     * @return
     */
    protected List<ListTableTitleBean> getTargetTitleList() {
        // Returns a new list on each call, with three columns in this order: syozk, staff number
        // and name. Each entry pairs a heading message key, set as the property name, with the
        // name of the value the column shows, set as the method name (szknamR, staffNo, syonamC).
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();

        // 所属
        ListTableTitleBean bean = new ListTableTitleBean();
        bean.setPropertyName("slbskknu.kyosy.dialog.label.syozk");
        bean.setMethodName("szknamR");
        list.add(bean);
        // 職員NO
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskknu.kyosy.dialog.label.staffno");
        bean.setMethodName("staffNo");
        list.add(bean);
        // 氏名
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskknu.kyosy.dialog.label.name");
        bean.setMethodName("syonamC");
        list.add(bean);
        return list;
    }

    /**
     * This method initializes okButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(300, 510);
            okButton.setMessage("slbskknu.kyosy.dialog.button.adjust");
            okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // OK only disposes and does not touch cancelFlg, so code reading isCancelFlg after OK
            // sees false unless the dialog was cancelled earlier.
            okButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // ダイアログを閉じる
                    dispose();

                }
            });
        }
        return okButton;
    }

    /**
     * This method initializes cancelButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(500, 510);
            cancelButton.setMessage("cancel.button");
            // Not focusable, so clicking it does not take focus from the input fields.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {

                // Disposes before raising the flag, in the same order as the window-closing
                // listener.
                public void actionPerformed(ActionEvent e) {
                    // ダイアログを閉じる
                    dispose();
                    // 中止フラグをたてる
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * The shown callers are the cancel button and the window-closing listener; access is limited
     * to this class, its subclasses and its package.
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 自身に配置されている全パネル・コンポーネントの情報をマッピングしたリクエストを返します。
     * 
     * @param req マッピング先となるリクエスト
     * @return マッピングされたリクエスト
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {

        // Collects values from six components: the three text fields plus the jyokin, syozk table
        // and taisyflg panels. The target panel is not included, so rows already chosen do not
        // affect the search. The unchecked cast assumes SwingUtil returns an object of the type it
        // was given.
        req = (T) SwingUtil.mappingComponentsToRequest(
                req,
                new Component[] { getStaffNoTextField(), getKanaInputTextField(), getKanjiInputTextField(), getJyokinPanel(),
                        getSyozkTablePanel(), getTaisyflgPanel() });
        return req;
    }

    public List<KyosyTargetBean> getTargetBeanList() {
        // Reads the target list, not the not-target list that searches fill. Each row is cast to
        // KyosyTargetBean, so a row of any other TargetBean type would throw ClassCastException;
        // an empty target list yields an empty result.
        List<TargetBean> list = getTargetPanel().getTargetListTable().getDataList();
        List<KyosyTargetBean> targets = new ArrayList<KyosyTargetBean>();
        for (TargetBean rec : list) {
            targets.add((KyosyTargetBean) rec);
        }
        return targets;
    }
}
