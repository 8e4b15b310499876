/*
 * A dialog that lists the selected applications for a final check, takes an optional comment of up
 * to 80 characters, and closes with either a commit or a cancel result. The layout is built once
 * in the constructor through lazy getters: a vertical split pane holds the list, comment field and
 * buttons on top and a message panel below. The one-argument constructor then leaves exactly one
 * of the two commit buttons visible, chosen by the display code. mappingFromResponse fills the
 * table, and it can hide the comment field only if setCommentinvisible was called first. After the
 * dialog is disposed, isCancel tells how it was closed, and mappingToRequest copies the comment
 * into a request.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSDateUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSWorkFlowUtil;
import com.belnonex.campus.system.ysnsk.flow.boxu.app.FlowBoxuAppService;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 「対象一覧」画面のダイアログ.<br />
 */
public class FlowBoxuShorilstDialog extends CDialog implements ResponseMapper, RequestMapper {

    @SuppressWarnings("unused")
    private static final long serialVersionUID = 2486293643238486510L;

    /**
     * 横サイズ.
     */
    private static final int[] COLSIZE = {92, 70, 64, 64, 114, 90, 267, 114};

    /**
     * Created lazily by getBaseContentPanel and installed as the content pane in initialize.
     */
    private CPanel baseContentPanel;

    private JSplitPane bodySplitPane;

    private CPanel mainPanel;

    private MessagePanel messagePanel;

    private CButton cancelButton;

    // 承認ボタン
    private CButton shoninButton;

    // 確認ボタン
    private CButton kakuninButton;

    private CPanel shritaisylstPanel;

    private CTableScrollPane taisyoScrollPane;

    private CListTable<FlowBoxuSinseResponse> taisyoListTable;

    // コメント関連
    private CPanel commentPanel;
    private CTextField commentTextField;

    /**
     * Set on every closing path before dispose: true for the cancel button or window close, false
     * for a confirmed approve or confirm. It stays at Java's default of false until one of these
     * runs.
     */
    private boolean isCancel;

    // コメント欄表示制御
    private String iscommentinvisible;

    /**
     * Constructor.<br />
     */
    public FlowBoxuShorilstDialog() {
        // This constructor does not call setCompornetsVisibled, so it leaves the visibility of
        // both commit buttons as they were created.
        initialize();
    }

    /**
     * コンストラクタ.<br />
     * @param hyojikn 表示区分
     */
    public FlowBoxuShorilstDialog(String hyojikn) {
        initialize();
        // The buttons already exist after initialize, so this call only changes their visibility.
        setCompornetsVisibled(hyojikn);
    }

    /**
     * 各コンポーネントの表示を制御します.<br />
     * @param hyojikn 表示区分
     */
    protected void setCompornetsVisibled(String hyojikn) {
        // すべコンポーネントを表示しない
        this.hiddenCompornents();
        // Both commit buttons sit at the same point (650, 488), so only one may show:
        // SYONIN_SYONIN selects the approve button and any value that does not match it selects
        // the confirm button.
        if (KubunYsnsk.SYONIN_SYONIN.valueEquals(hyojikn)) {
            // 承認の場合、「承認」ボタンが表示する
            getShoninButton().setVisible(true);
        } else {
            // 確認の場合、「確認」ボタンが表示する
            getKakuninButton().setVisible(true);
        }
    }

    /**
     * すべコンポーネントを表示しないに設定します.<br />
     */
    protected void hiddenCompornents() {
        // Hiding both first means the display code alone decides which button appears.
        getShoninButton().setVisible(false);
        getKakuninButton().setVisible(false);
    }

    /**
     * コンポーネントを初期化します.<br />
     */
    private void initialize() {
        this.setSize(819, 620);
        this.setTitle(MessageManager.getMessage("flowboxu.dtitle.taisyokakunin"));
        this.setContentPane(getBaseContentPanel());

        // Closing from the title bar counts as a cancel, the same as the cancel button.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setCancel(true);
                dispose();
            }
        });
    }

    /**
     * ベースコンテントパネル.<br />
     */
    private CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(this.getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 上下に分割するペイン.<br />
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The divider is fixed at 516 pixels and the pane is disabled, so the user cannot move
            // it. The top holds the list panel (y 6 to 402), the comment panel (y 402 to 447) and
            // the buttons at y 488.
            bodySplitPane.setDividerLocation(516);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(870, 590));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネル.<br />
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Each child is placed by absolute position in its own getter; both commit buttons are
            // added, and setCompornetsVisibled decides which one shows.
            mainPanel.add(this.getShritaisylstPanel());
            mainPanel.add(this.getCommentPanel());
            mainPanel.add(this.getShoninButton());
            mainPanel.add(this.getKakuninButton());
            mainPanel.add(this.getCancelButton());
        }
        return mainPanel;
    }

    /**
     * 対象一覧パネル.<br />
     */
    protected CPanel getShritaisylstPanel() {
        if (shritaisylstPanel == null) {
            shritaisylstPanel = new CPanel();
            // mappingFromResponse replaces this title with a version that includes the row count.
            shritaisylstPanel.setTitleLetterMessage("flowboxu.ptitle.taisyoitiran");
            shritaisylstPanel.setLocation(new Point(9, 6));
            shritaisylstPanel.setSize(new Dimension(791, 396));
            shritaisylstPanel.add(this.getTaisyoScrollPane());
        }
        return shritaisylstPanel;
    }

    /**
     * 対象スクロールペイン.<br />
     */
    private CTableScrollPane getTaisyoScrollPane() {
        if (taisyoScrollPane == null) {
            taisyoScrollPane = new CTableScrollPane();
            taisyoScrollPane.setBounds(new Rectangle(6, 15, 779, 375));
            // Both scroll bars are always shown. The widths in COLSIZE add up to
            // 92+70+64+64+114+90+267+114 = 875 pixels, more than the 779-pixel pane, so the table
            // scrolls sideways.
            taisyoScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            taisyoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            taisyoScrollPane.setViewportView(getTaisyoTable());
        }
        return taisyoScrollPane;
    }

    /**
     * コメントパネル.<br />
     */
    protected CPanel getCommentPanel() {
        if (commentPanel == null) {
            commentPanel = new CPanel();
            commentPanel.setTitleLetterMessage("flowboxu.ptitle.comment");
            commentPanel.setLocation(new Point(9, 402));
            commentPanel.setSize(new Dimension(791, 45));
            commentPanel.add(getCommentTextField(), null);
        }
        return commentPanel;
    }

    /**
     * コメントテキストフィールド.<br />
     */
    protected CTextField getCommentTextField() {
        // Created once; mappingToRequest reads this same instance.
        if (commentTextField == null) {
            commentTextField = new CTextField();
            commentTextField.setLocation(new Point(6, 15));
            commentTextField.setSize(new Dimension(779, 21));
            // mappingToRequest copies the text into the request property named here, so this name
            // must match that property.
            commentTextField.setMappingToPropertyName("comments");
            commentTextField.setMessage("flowboxu.ilabel.comment");
            commentTextField.setKanjiInputMode(true);
            commentTextField.setEditable(true);
            commentTextField.setEnabled(true);
            commentTextField.setLimitLength(80);
        }
        return commentTextField;
    }

    /**
     * 下に表示するメッセージパネル.<br />
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is registered as the dialog's message viewer as soon as it is created,
            // which happens during initialize through the split pane getter.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 処理中止ボタンをリターンします.<br />
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(566, 488));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 承認ボタンします.<br />
     */
    private CButton getShoninButton() {
        if (shoninButton == null) {
            shoninButton = new CButton();
            shoninButton.setLocation(new Point(650, 488));
            shoninButton.setMessage("flowboxu.button.syounin");
            // charAt(0) takes the first character of the shortcut message, so that message must
            // not be empty.
            shoninButton.setShortCutKey(MessageManager.getMessage("flowboxu.button.syounin.shortcut").charAt(0));
            shoninButton.setType(CButton.BUTTON_TYPE.COMMIT);
            shoninButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    shoninButtonAction();
                }
            });
        }
        return shoninButton;
    }

    /**
     * 承認ボタン押下時の処理をするメソッドです.<br />
     */
    protected void shoninButtonAction() {
        int result =
                JOptionPane
                        .showConfirmDialog(this, MessageManager.getMessage("flowboxu.syounin.dialog.message"),
                                MessageManager.getMessage("flowboxu.syounin.dialog.title"),
                                JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the confirmation box, returns here with the
        // dialog still open and isCancel unchanged.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // The flag is set before dispose, so it already holds the final result once the dialog is
        // gone.
        this.setCancel(false);
        this.dispose();
    }

    /**
     * 確認ボタンします.<br />
     */
    protected CButton getKakuninButton() {
        if (kakuninButton == null) {
            kakuninButton = new CButton();
            kakuninButton.setLocation(new Point(650, 488));
            // Unlike the approve button, this button is given an explicit size of 150 by 24.
            kakuninButton.setSize(new Dimension(150, 24));
            kakuninButton.setMessage("flowboxu.button.kakunin2");
            kakuninButton.setShortCutKey(MessageManager.getMessage("flowboxu.button.kakunin2.shortcut").charAt(0));
            kakuninButton.setType(CButton.BUTTON_TYPE.COMMIT);
            kakuninButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    kakuninButtonAction();
                }
            });
        }
        return kakuninButton;
    }

    /**
     * 確認ボタン押下時の処理をするメソッドです.<br />
     */
    protected void kakuninButtonAction() {
        int result =
                JOptionPane
                        .showConfirmDialog(this, MessageManager.getMessage("flowboxu.kakunin.dialog.message"),
                                MessageManager.getMessage("flowboxu.kakunin.dialog.title"),
                                JOptionPane.YES_NO_OPTION);
        // This follows the same steps as shoninButtonAction with the confirm messages: any answer
        // other than Yes leaves the dialog open.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        this.setCancel(false);
        this.dispose();
    }

    /**
     * 中止ボタン押下時の処理をするメソッドです.<br />
     */
    protected void cancelButtonAction() {
        // Marks the result as cancelled before closing, the same as the window-closing handler.
        this.setCancel(true);
        this.dispose();
    }

    /**
     * バリデーションをかけます.<br />
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first, so the viewer shows only the result of this check.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 対象一覧テーブルを取得します.<br />
     */
    protected CListTable<FlowBoxuSinseResponse> getTaisyoTable() {
        if (taisyoListTable == null) {
            taisyoListTable = new CListTable<FlowBoxuSinseResponse>();
            // The table settings match the sent list: fixed column order, no sorting, and row and
            // header heights from TABLE_ROW_HIGHT.
            taisyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            taisyoListTable.getTableHeader().setReorderingAllowed(false);

            taisyoListTable.setSortable(false);
            taisyoListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            taisyoListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());

            // 申請番号
            taisyoListTable.addItem("flowboxu.columnhead.sinseno", "sinseino");
            // 申請日
            taisyoListTable.addItem("flowboxu.columnhead.sinsedy", new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                @Override
                public Object getProperty(FlowBoxuSinseResponse data) {
                    return YSDateUtil.convertDateToStrnigByUnprpErType(data.getSinseidy());
                }
            });
            // 申請種別
            taisyoListTable.addItem("flowboxu.columnhead.sinseisyu",
                    new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                        @Override
                        public Object getProperty(FlowBoxuSinseResponse data) {
                            // Uses this class's protected getSinsesyu, which a subclass may
                            // override.
                            return getSinsesyu(data);
                        }
                    });
            // 申請状況
            taisyoListTable.addItem("flowboxu.columnhead.sinsecondition",
                    new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                        @Override
                        public Object getProperty(FlowBoxuSinseResponse data) {
                            return YSWorkFlowUtil.getPhaseKnName(data.getNowphase());
                        }
                    });
            // 申請者名
            taisyoListTable.addItem("flowboxu.columnhead.sinsesyname", "shimeiC");
            // 金額
            taisyoListTable.addItem("flowboxu.columnhead.kingaku", new NumberPropertyOperator("totalgak"));
            // 概要
            taisyoListTable.addItem("flowboxu.columnhead.gaiyou", "gaiyou");
            // 起票者名
            taisyoListTable.addItem("flowboxu.columnhead.kihyousyname", "kihyounm");
        }
        return taisyoListTable;
    }

    /**
     * 申請情報から、申請種別コードに対応する名称を取得します.<br />
     * @param response 申請情報
     * @return 申請種別名
     */
    protected String getSinsesyu(FlowBoxuSinseResponse response) {
        // 申請種別の名称取得
        return KubunYsnskCategory.SINSESYUBETSU.getKubun(response.getSinssykn()).getName();
    }

    /**
     * レスポンスからUIへ値をマッピングします.<br />
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A response that is not a List ends in Assert.fail; the element type cannot be checked by
        // this cast, and a null response fails on size() below.
        List<FlowBoxuSinseResponse> sinseInfoList = null;
        try {
            sinseInfoList = (List<FlowBoxuSinseResponse>) response;
        } catch (Exception e) {
            Assert.fail("response" + "のインスタンスが不正です。");
        }
        // The list panel's title is the message formatted with the row count; for example, five
        // rows pass 5.
        getShritaisylstPanel().setTitleLetter(
                MessageManager.getMessage("flowboxu.ptitle.taisyoitiran", sinseInfoList.size()));
        getTaisyoTable().setDataList(sinseInfoList);
        // Widths are applied after the data, each time a list is loaded.
        getTaisyoTable().setColumnWidth(COLSIZE);
        // 「コメント欄表示制御」が”制御する”の場合、「コメント欄」を表示しない.
        if (KubunCommon.TAISYOU_YES.valueEquals(this.isCommentinvisible())) {
            // This method only ever hides the panel and never shows it again. setCommentinvisible
            // must therefore be called first, and once hidden the panel stays hidden on later
            // loads. Any value not matching TAISYOU_YES leaves the current visibility as it is.
            getCommentPanel().setVisible(false);
        }
        // The response object is returned unchanged.
        return response;
    }

    /**
     * UIからリクエストへ値をマッピングします.<br />
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 入力したコメントを設定する
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {getCommentTextField()});
    }

    /**
     * アプリケーションサービスのインスタンスをリターンします.<br />
     * @return FlowBoxuAppService
     */
    protected FlowBoxuAppService getFlowBoxuAppService() {
        // Looks the service up in ApplicationServiceRegistry by its class on every call and casts
        // it; the dialog keeps no reference to it.
        return (FlowBoxuAppService) ApplicationServiceRegistry.getServiceObject(FlowBoxuAppService.class);
    }

    /**
     * @return 中止の場合は<code>true</code>,以外は<code>false</code>
     */
    public boolean isCancel() {
        return isCancel;
    }

    /**
     * @param isCancel 中止の場合は<code>true</code> を設定します
     */
    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    /**
     * @return コメント欄表示制御
     */
    public String isCommentinvisible() {
        // Returns the stored String code that mappingFromResponse compares with
        // KubunCommon.TAISYOU_YES.
        return iscommentinvisible;
    }

    /**
     * @param iscommentinvisible コメント欄表示制御 を設定します.
     */
    public void setCommentinvisible(String iscommentinvisible) {
        // This takes effect only on the next mappingFromResponse call; it does not change the
        // comment panel by itself.
        this.iscommentinvisible = iscommentinvisible;
    }
}
