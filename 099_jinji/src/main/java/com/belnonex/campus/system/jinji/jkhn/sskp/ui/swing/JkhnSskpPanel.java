/*
 * Builds the Swing screen for printing the organization chart, with a print-conditions tab and a
 * print-result tab. Every component is created on its first getter call and cached in its field,
 * so code should reach components through the getters rather than the fields. On print, the screen
 * checks the applied date and asks the user to confirm. It then copies the condition panel's
 * inputs into a JkhnSskpRequest by mapping property name, sends the request to JkhnSskpAppService,
 * and hands the returned ID to the preview panel. Clearing resets the inputs, disables the result
 * tab again and restores the default employment status.
 */
package com.belnonex.campus.system.jinji.jkhn.sskp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.jkhn.sskp.app.JkhnSskpAppService;
import com.belnonex.campus.system.jinji.jkhn.sskp.bean.JkhnSskpRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 組織表出力を行う画面パネルクラスです。
 *
 */
public class JkhnSskpPanel extends CPanel implements StateClearable, RequestMapper, MessageViewerSettable,
        StateVerifiable {

    /**
     * Writes a debug line before each service call and an error line when printing throws.
     */
    private static final Logger logger = Logger.getLogger(JkhnSskpPanel.class);

    /** serialVersionUID */
    private static final long serialVersionUID = -6383980634377619095L;

    /** ［入力条件］タブ */
    private CTabbedPane bodyTabbedPane;

    /** ［入力条件］パネル */
    private CPanel conditionPanel;

    /** ［印刷結果］タブ */
    private PrintPreviewPanel printPreviewPanel;

    /** ［印刷］ボタン */
    private CButton printButton;

    /** ［クリア］ボタン */
    private CButton clearButton;

    /** ［基本情報］パネル */
    private CPanel baseinfoPanel;

    /** ［適用日付］ラベル */
    private CItemLabel tekiyouLabel;

    /** ［適用日付］テキストボックス */
    private DateTextFieldPanel tekiyouTextField;

    /** ［改頁設定］パネル */
    private BreakPanel breakSyozkPanel;

    /** ［ソート設定］パネル */
    private SortPanel sortSyozkPanel;

    /** ［印刷設定］パネル */
    private PrintPanel printPanel;

    /** ［詳細情報］パネル */
    private CPanel syosaiinfoPanel;

    /** ［出力対象］ラベル */
    private CItemLabel outputtaisyoLabel;

    /** ［本務］チェックボックス */
    private CCheckBox honmuCheckBox;

    /** ［所属情報］パネル */
    private CPanel syozkInfoPanel;

    /** ［所属］パネル */
    private SyozkPanel syozkPanel;

    /** 在職区分パネル */
    private ZaisykknPanel zaisykknPanel;

    /**
     * インスタンスを構築します。
     */
    public JkhnSskpPanel() {
        // Building the tabbed pane here creates the whole component tree through the chained lazy
        // getters.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));

        // The tabbed pane is the only direct child, so getComponents() in clear returns just this
        // pane.
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * ［入力条件］タブを返します。
     *
     * @return ［入力条件］タブ
     */
    protected CTabbedPane getBodyTabbedPane() {

        // Tabs are added in order, so index 0 holds the conditions and index 1 holds the print
        // result.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);

            // Index 1 is the result tab. It stays disabled until printAction finishes a preview,
            // and clear disables it again.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;

    }

    /**
     * ［入力条件］パネルを返します。
     *
     * @return ［入力条件］パネル
     */
    protected CPanel getConditionPanel() {

        // Only components under this panel are read by mappingToRequest, so an input that feeds
        // the request must be added somewhere beneath it.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getBaseinfoPanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getBreakSyozkPanel(), null);
            conditionPanel.add(getSortSyozkPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;

    }

    /**
     * ［印刷結果］タブを返します。
     *
     * @return ［印刷結果］タブ
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * ［基本情報］パネルを返します。
     *
     * @return ［基本情報］パネル
     */
    protected CPanel getBaseinfoPanel() {

        if (baseinfoPanel == null) {
            tekiyouLabel = new CItemLabel();
            tekiyouLabel.setBounds(new Rectangle(6, 15, 81, 21));
            // The label text comes from the message resources for the panel's locale, not from a
            // literal.
            tekiyouLabel.setText(MessageManager.getMessage(getLocale(), "jkhnsskp.ilabel.tekiyody"));
            baseinfoPanel = new CPanel();
            baseinfoPanel.setBounds(new Rectangle(9, 6, 304, 45));
            baseinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "jkhnsskp.title.baseinfo"));

            baseinfoPanel.add(tekiyouLabel, null);
            baseinfoPanel.add(getTekiyouTextField(), null);
            // Gives the date field the label's text as its component name. This must run after
            // setText on the label, or the name would not match the label.
            getTekiyouTextField().getDateTextField().setName(tekiyouLabel.getText());
        }
        return baseinfoPanel;

    }

    /**
     * ［所属情報］パネルを返します。
     *
     * @return ［所属情報］パネル
     */
    protected CPanel getSyozkInfoPanel() {

        // Holds the department selector inside a titled frame placed below the basic-info frame.
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 53, 304, 326));

        }
        return syozkInfoPanel;
    }

    /**
     * ［所属パネル］パネルを返します。
     *
     * @return ［所属パネル］パネル
     */
    private SyozkPanel getSyozkPanel() {
        // The selector is set to the KYOSY display type and given the era type from JKDateUtil
        // before clear() is called on it.
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));

            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();

        }
        return syozkPanel;
    }


    /**
     * ［詳細情報］パネルを返します。
     *
     * @return ［詳細情報］パネル
     */
    protected CPanel getSyosaiinfoPanel() {

        // Groups the employment-status selector with the main-duty checkbox under one titled
        // frame.
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(320, 53, 304, 326));
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "jkhnsskp.title.detailinfo"));
            outputtaisyoLabel = new CItemLabel();
            outputtaisyoLabel.setBounds(new Rectangle(6, 42, 81, 21));
            outputtaisyoLabel.setText(MessageManager.getMessage(getLocale(), "jkhnsskp.ilabel.outputtaisyo"));

            syosaiinfoPanel.add(getZaisykknPanel(), null);
            syosaiinfoPanel.add(outputtaisyoLabel, null);
            syosaiinfoPanel.add(getHonmuCheckBox(), null);
        }

        return syosaiinfoPanel;
    }

    /**
     * ［在職区分パネル］パネルを返します。
     *
     * @return ［在職区分パネル］パネル
     */
    protected ZaisykknPanel getZaisykknPanel() {
        // Starts in pattern E with "in service" selected. The year-specification options are
        // turned off. clear() selects "in service" again.
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            // 座標位置の設定
            zaisykknPanel.setBounds(new Rectangle(6, 15, 290, 21));
            // パターン：E
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.EPattern);
            // デフォルト：在職
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            // 年度・年指定フラグ：無効
            zaisykknPanel.setNenShitei(false);
            // 年度・年指定欄（再用）フラグ：無効
            zaisykknPanel.setNenShiteiSaiyo(false);
        }

        return zaisykknPanel;
    }

    /**
     * ［本務］チェックボックスを返します。
     *
     * @return ［本務］チェックボックス
     */
    private CCheckBox getHonmuCheckBox() {
        // The checkbox maps to the request's honmuflg: checked writes FLAG_ON's value and
        // unchecked writes FLAG_OFF's value. The request therefore gets a flag value either way,
        // not null.
        if (honmuCheckBox == null) {
            honmuCheckBox = new CCheckBox();
            honmuCheckBox.setBounds(new Rectangle(93, 42, 171, 21));
            honmuCheckBox.setText(MessageManager.getMessage(getLocale(), "jkhnsskp.title.honmu"));
            honmuCheckBox.setMappingPropertyName("honmuflg");
            honmuCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            honmuCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }

        return honmuCheckBox;
    }

    /**
     * ［改頁設定］パネルを返します。
     *
     * @return ［改頁設定］パネル
     */
    protected BreakPanel getBreakSyozkPanel() {

        if (breakSyozkPanel == null) {
            breakSyozkPanel = new BreakPanel();
            breakSyozkPanel.setBounds(new Rectangle(9, 381, 459, 51));

            // Adds an empty set of break keys first, then the two real keys below.
            breakSyozkPanel.addBreakKeyItems(new BreakKeyItem[0]);

            // The keys settiCd and syozkcd1 match property names of JkhnSskpResponse, which lets
            // the page break on installation code or on the first department code.
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("settiCd", MessageManager.getMessage(getLocale(),
                    "jkhnsskp.break.setti"));
            BreakKeyItem breakKeyItem2 = new BreakKeyItem("syozkcd1", MessageManager.getMessage(
                    getLocale(), "jkhnsskp.break.syozok1"));
            breakSyozkPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem1, breakKeyItem2 });
        }

        return breakSyozkPanel;
    }

    /**
     * ［ソート設定］パネルを返します。
     *
     * @return ［ソート設定］パネル
     */
    protected SortPanel getSortSyozkPanel() {

        if (sortSyozkPanel == null) {
            sortSyozkPanel = new SortPanel();
            sortSyozkPanel.setBounds(new Rectangle(474, 381, 459, 51));

            // All six sort items share the key "syozk" and differ only by their displayed label,
            // from installation down to the fifth department level.
            SortItem sortItem1 = new SortItem("syozk", MessageManager.getMessage(getLocale(),
                    "jkhnsskp.sort.setti"));
            SortItem sortItem2 = new SortItem("syozk", MessageManager.getMessage(getLocale(),
                    "jkhnsskp.sort.syozok1"));
            SortItem sortItem3 = new SortItem("syozk", MessageManager.getMessage(getLocale(),
                    "jkhnsskp.sort.syozok2"));
            SortItem sortItem4 = new SortItem("syozk", MessageManager.getMessage(getLocale(),
                    "jkhnsskp.sort.syozok3"));
            SortItem sortItem5 = new SortItem("syozk", MessageManager.getMessage(getLocale(),
                    "jkhnsskp.sort.syozok4"));
            SortItem sortItem6 = new SortItem("syozk", MessageManager.getMessage(getLocale(),
                    "jkhnsskp.sort.syozok5"));
            sortSyozkPanel.addSortItems(new SortItem[] { sortItem1, sortItem2, sortItem3, sortItem4,
                    sortItem5, sortItem6 });

        }

        return sortSyozkPanel;
    }

    /**
     * ［印刷設定］パネルを返します。
     *
     * @return ［印刷設定］パネル
     */
    protected PrintPanel getPrintPanel() {

        // Print settings are left at the defaults of PrintPanel. Only the position is set here.
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 434, 925, 51));

        }
        return printPanel;

    }

    /**
     * ［クリア］ボタンを取得します。
     *
     * @return ［クリア］ボタン
     */
    protected CButton getClearButton() {
        // The button text is looked up by the message key passed to setMessage.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("jkhnsskp.button.clear");
            // The button cannot take keyboard focus, so clicking it does not move focus away from
            // the input being edited.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the same clear() that StateClearable exposes, which also resets the
                    // message viewer.
                    clear();
                }
            });
        }

        return clearButton;

    }

    /**
     * ［印刷］ボタンを取得します。
     *
     * @return ［印刷］ボタン
     */
    protected CButton getPrintButton() {

        if (printButton == null) {
            printButton = new CButton();
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.setMessage("jkhnsskp.button.print");
            // Marks the button with the PRINT button type.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // All printing logic sits in printAction, so the listener only delegates to
                    // it.
                    printAction();
                }
            });
        }

        return printButton;

    }

    /**
     * 組織表印刷をサーバで稼動させます。
     */
    protected void printAction() {

        // メッセージビューアをクリアし、入力チェックを行います。
        if (!verify(getMessageViewer())) {
            // エラー情報ダイアログを表示します。
            SwingUtil.showErrorInfoDialog(this);
            // Returns early after the error dialog when verification fails, so neither the
            // confirmation dialog nor the server request is reached.
            return;
        }

        //確認ダイアログの表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("jkhnsskp.msg.printD"),
                MessageManager.getMessage("jkhnsskp.title.printD"),
                JOptionPane.YES_NO_OPTION);
        // Any result other than YES cancels, including NO and closing the dialog, and nothing is
        // sent.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 入力条件をRequestにマッピングします。
        JkhnSskpRequest request = mappingToRequest(new JkhnSskpRequest());
        // The request date is set to JKDateUtil's current date, separately from the applied date
        // the user entered in tekiyoudy.
        request.setDate(JKDateUtil.getThisDate());

        // The preview is cleared first so an earlier result does not remain visible. If the
        // service call or the preview throws, the error is logged and the rest of the block is
        // skipped, so the result tab is neither enabled nor selected.
        try {
            // 印刷結果クリア
            getPrintPreviewPanel().clear();
            // 印刷実行
            getPrintPreviewPanel().startPreview(printJkhnSskpList(request));

            // ［印刷結果］タブ有効化、選択
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
            // Switches to the result tab only after startPreview has accepted the ID returned by
            // the service.
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception e1) {
            // 例外発生時
            logger.error(e1, "組織表出力中にエラーが発生しました。");
        }
    }

    /**
     * 組織表印刷をサーバで稼動させます。
     *
     * @param request
     *            JkhnSskpRequest
     * @return プロセスID
     * @throws IllegalArgumentException
     *             引数の値が不正の場合
     */
    protected Long printJkhnSskpList(JkhnSskpRequest request) throws IllegalArgumentException {
        // Looks up the service from the registry on every print, so no service reference is held
        // by the panel.
        JkhnSskpAppService service = ApplicationServiceRegistry.getServiceObject(JkhnSskpAppService.class);
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
        // Per the Javadoc, print returns a process ID, which printAction passes to the preview
        // panel.
        return service.print(request);
    }

    /**
     * ［適用日付］テキストボックスを取得します。
     *
     * @return ［適用日付］テキストボックス
     */
    protected DateTextFieldPanel getTekiyouTextField() {
        // Passes true to the DateTextFieldPanel constructor when it is first created.
        if (tekiyouTextField == null) {
            tekiyouTextField = new DateTextFieldPanel(true);
            tekiyouTextField.setBounds(new Rectangle(93, 15, 127, 21));
            // Marks the date as required input. verify checks this field's state, so an empty
            // applied date stops printing.
            tekiyouTextField.getDateTextField().setInputRequired(true);
            // The mapping name tekiyoudy makes mappingToRequest store the date through
            // setTekiyoudy.
            tekiyouTextField.setMappingPropertyName("tekiyoudy");

        }

        return tekiyouTextField;
    }

    /**
     * 画面内の各コントロールの状態をクリアします。
     */
    @Override
    public void clear() {

        // Clears state starting from the panel's direct children. The message viewer is then
        // cleared, and "in service" is selected again to match the initial default.
        SwingUtil.clearState(getComponents());

        // Finds the result tab by its component instead of a fixed index, then disables it so a
        // preview is reachable only after a new print.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);

        // ［メッセージビューア］をクリアします。
        getMessageViewer().clear();

        // デフォルトチェック
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    /**
     * 画面の入力状態をRequestにマッピングして返します。
     *
     * @param <T>
     *            Requestの型
     * @param request
     *            Request
     * @return request
     *            Request
     * @throws IllegalArgumentException
     *             引数の値が不正の場合(requestがnullの場合)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies each input under the condition panel into the request by its mapping property
        // name, such as tekiyoudy and honmuflg, and returns the same instance that was passed in.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
        return request;
    }

    /**
     * Clears the viewer first so messages from an earlier check do not remain. Only the
     * applied-date field is checked; the other conditions are not verified here.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();

        // A false result shows the error dialog in printAction and stops the print.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getTekiyouTextField() });
    }
}
