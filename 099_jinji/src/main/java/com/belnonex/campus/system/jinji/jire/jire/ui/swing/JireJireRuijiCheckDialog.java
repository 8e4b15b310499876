/*
 * Shows a list of candidate person records (JAgmtr) in a sortable single-selection table and asks
 * the user to pick one as the same person or to state that none matches. The user can then confirm
 * a revival for the picked record. The components are built lazily by their getters, and
 * initialize starts the whole chain by setting the content pane. A caller fills the table with
 * setDataList, shows the dialog, and after it closes reads getDialogResult and
 * getSelectedSamePerson. dialogResult starts as Cancel, so it stays Cancel when the window is
 * closed without a button having set another value.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.DialogResult;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;

/**
 *  ClassName: JireJireRuijiCheckDialog
 *  Description: 人事-人事-人情：類似チェックダイアログ
 */
public class JireJireRuijiCheckDialog extends CDialog implements StateVerifiable{
    /**
     * Pixel widths for the five table columns, in the order they are added in getJAgmtrListTable:
     * number, name, birthday/sex, status/affiliation and enrollment. They stay in force because
     * automatic column resizing is turned off.
     */
    public static final int[] COLSIZE_JIREILIST = {100, 182, 100, 150, 100};

    /** SerialVersionUID */
    private static final long serialVersionUID = 8471514954136957915L;
    /** 新供用内容パネル */
    private CPanel newKyosyContentPane;
    /** ボディ分割パネル */
    private JSplitPane bodySplitPane;
    /** 基本内容パネル */
    private CPanel baseContentPanel;
    /** 辞令履歴テーブルスクロール処理 */
    private CTableScrollPane jireiListTableScrollPane;
    /** 個人一覧テーブル */
    private CListTable<JAgmtr> jAgmtrListTable;
    /** メッセージパネル */
    private MessagePanel messagePanel;
    /** 同一確定ボタン */
    private CButton okButton;
    /** 同一否定ボタン */
    private CButton cancelButton;
    /** ダイアログ結果 */
    private DialogResult dialogResult = DialogResult.Cancel;
    /** 選択した同一人物*/
    private JAgmtr selectedSamePerson;

    /**
     * コントラクタ
     */
    public JireJireRuijiCheckDialog(Frame owner) {
        super(owner);
        // Runs after super(owner) so that the owner frame is set before the title, size and
        // content are applied; initialize is protected and can be overridden.
        initialize();
    }

    /**
     * UIを初期化する
     */
    protected void initialize() {
        // 当ダイアログの基本仕様の設定
        this.setSize(650, 481);
        // Every child component is placed with a fixed setBounds rectangle, so resizing the dialog
        // would not move or stretch them.
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(), "jirejire.title.ruiji"));
        // With dispose on close, closing from the title bar sets no result, so the last value
        // stays, which is Cancel unless a button changed it.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // 基本内容パネルを設定する
        this.setContentPane(getBaseContentPanel());
    }

    /**
     * ボディ分割パネル取得処理
     * @return ボディ分割パネル
     */
    protected JSplitPane getBodySplitPane(){
        // Each getter builds its component on the first call and returns that same instance later,
        // so repeated calls never add a duplicate component.
        if(null == bodySplitPane){
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // At 377 px the divider leaves room for the table, which ends at 6+336=342, and for
            // the buttons, which end at 348+24=372. Disabling the split pane stops the user from
            // dragging the divider.
            bodySplitPane.setDividerLocation(377);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setBounds(new java.awt.Rectangle(0, 0, 646, 451));
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getNewKyosyContentPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 分割基本パネル取得処理
     * @return 基本パネル
     */
    protected CPanel getBaseContentPanel(){
        if(null == baseContentPanel){
            baseContentPanel = new CPanel();
            // Calling getBodySplitPane here builds the top panel, the table, both buttons and the
            // message panel in one go.
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 新供用内容パネル取得処理
     * @return 新供用内容パネル
     */
    protected CPanel getNewKyosyContentPane(){
        if(null == newKyosyContentPane){
            newKyosyContentPane = new CPanel();
            newKyosyContentPane.add(getJireiListTableScrollPane(), null);
            newKyosyContentPane.add(getCancelButton(), null);
            newKyosyContentPane.add(getOkButton(), null);
        }
        return newKyosyContentPane;
    }

    /**
     * 辞令管理テーブルスクロール処理取得処理
     * @return 辞令管理テーブルスクロール処理
     */
    protected CTableScrollPane getJireiListTableScrollPane(){
        if(null == jireiListTableScrollPane){
            jireiListTableScrollPane = new CTableScrollPane();
            jireiListTableScrollPane.setBounds(new java.awt.Rectangle(9, 6, 629, 336));
            jireiListTableScrollPane.setViewportView(getJAgmtrListTable());
            jireiListTableScrollPane.setVerticalScrollBarPolicy(CTableScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return jireiListTableScrollPane;
    }

    /**
     * 個人一覧テーブル取得処理
     * @return 個人一覧テーブル
     */
    @SuppressWarnings("unchecked")
    protected CListTable<JAgmtr> getJAgmtrListTable(){
        if(null == jAgmtrListTable){
            // The raw type here is why the method suppresses the unchecked warning.
            jAgmtrListTable = new CListTable();
            jAgmtrListTable.setShowGrid(true);
            // Single selection matters because okButtonAction reads exactly one selected row.
            jAgmtrListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jAgmtrListTable.setRowSelectionAllowed(true);
            jAgmtrListTable.setAutoResizeColumnWidth(false);
            // With sorting on, the view row order can differ from the data list order, which is
            // why okButtonAction converts the row to a model index.
            jAgmtrListTable.setSortable(true);
            // A height of 30 px fits the two-line HTML text that setHtmlStr produces for headers
            // and cells.
            jAgmtrListTable.setTableHeaderHeight(30);
            jAgmtrListTable.setRowHeight(30);
            // 申請ＮＯ
            jAgmtrListTable.addItem("jKysyk.kysykNo", "kysykNo");
            // 氏名
            jAgmtrListTable
                    .addItem(
                            setHtmlStr(MessageManager.getMessage(getLocale(), "kojin.shimeiC"), MessageManager
                                    .getMessage(getLocale(), "kojin.shimeiK")), new DefaultPropertyOperator<JAgmtr>() {

                                @Override
                                public Object getProperty(JAgmtr jagmtr) {
                                    // Shows getShimeiC on the upper line and getShimeiK on the
                                    // lower line of one cell.
                                    return setHtmlStr(jagmtr.getShimeiC(), jagmtr.getShimeiK());
                                }
                            });
            // 生年月日・性別
            jAgmtrListTable.addItem(setHtmlStr(
                    MessageManager.getMessage(getLocale(), "kojin.birthday"),
                    MessageManager.getMessage(getLocale(), "kojin.seibetkn")),
                    new DefaultPropertyOperator<JAgmtr>() {
                        @Override
                        public Object getProperty(JAgmtr jagmtr) {
                            // Formats the birthday with DateUtil and looks up the display name of
                            // seibetkn in the SEX category, then stacks them on two lines.
                            return setHtmlStr(DateUtil.convertDateToString(jagmtr.getBirthday()),
                                    KubunCommonCategory.SEX.getKubun(jagmtr.getSeibetkn()).getName());
                        }
                    });
            // 身分・所属
            jAgmtrListTable.addItem(setHtmlStr(
                    MessageManager.getMessage(getLocale(), "jKysyk.mibunCd"),
                    MessageManager.getMessage(getLocale(), "title.syozk")),
                    new DefaultPropertyOperator<JAgmtr>() {
                        @Override
                        public Object getProperty(JAgmtr jagmtr) {
                            // The upper line is the name of the mibun code under CODE_KYOUINMIBUN.
                            // The lower line is the affiliation name resolved from settiCd and the
                            // five syozk codes.
                            return setHtmlStr(
                                    CodeUtil.getCodnamR(KubunCommon.CODE_KYOUINMIBUN, jagmtr.getMibunCd()),
                                    SyozkUtil.getSzknamR(jagmtr.getSettiCd(),
                                            jagmtr.getSyozkcd1(),
                                            jagmtr.getSyozkcd2(),
                                            jagmtr.getSyozkcd3(),
                                            jagmtr.getSyozkcd4(),
                                            jagmtr.getSyozkcd5()));
                        }
                    });
            // 在籍区分
            jAgmtrListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU);

            // 列幅設定
            jAgmtrListTable.setColumnWidth(COLSIZE_JIREILIST);
        }
        return jAgmtrListTable;
    }

    /**
     * htmlにする文字列を整形する
     * @param upperStr 上段に表示する文字列
     * @param lowerStr 下段に表示する文字列
     * @return htmlにする文字列
     */
    protected String setHtmlStr(String upperStr, String lowerStr){
        // Swing renders text that starts with <HTML> as HTML, so <BR> splits one cell or header
        // into two lines. For example, ("A", "B") gives "<HTML>A<BR>B</HTML>". A null argument is
        // appended as the text "null".
        StringBuffer sb = new StringBuffer();
        sb.append("<HTML>");
        sb.append(upperStr);
        sb.append("<BR>");
        sb.append(lowerStr);
        sb.append("</HTML>");
        return sb.toString();
    }

    /**
     * 分割メッセージパネル取得処理
     * @return 分割メッセージパネル
     */
    protected MessagePanel getMessagePanel(){
        if(null == messagePanel){
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 同一確定ボタン取得処理
     * @return 同一確定ボタン
     */
    protected CButton getOkButton(){
        if(null == okButton){
            okButton = new CButton();
            // The label comes from this message key rather than from literal text.
            okButton.setMessage("jirejire.button.douitsu");
            okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            okButton.setBounds(new java.awt.Rectangle(488, 348, 150, 24));
            okButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    // The listener only delegates, so the confirmation logic lives in the
                    // overridable okButtonAction.
                    okButtonAction();
                }
            });
        }
        return okButton;
    }

    /**
     * 一致確定ボタンアクション処理
     */
    protected void okButtonAction(){
        // 整合性チェック
        if(verify(getMessagePanel())){
            // リストから選択した同一人情を取得
            int modelIndex = getJAgmtrListTable().modelIndex(getJAgmtrListTable().getSelectedRow());
            // This is reached only when verify found a selected row; otherwise an error dialog is
            // shown and this dialog stays open with its result unchanged. The view row is mapped
            // to a model index because sorting reorders rows: after a sort, view row 0 may be data
            // row 3. The record is stored before the confirmation, so it is kept whichever answer
            // is given.
            this.setSelectedSamePerson((JAgmtr) getJAgmtrListTable().getData(modelIndex));

            // 復活確認画面を表示する
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("jirejire.dialog.msg.revive"),
                    MessageManager.getMessage("jirejire.dialogtitle.revive"),
                    JOptionPane.YES_NO_OPTION);
            // Only YES gives RevivalYes; NO, or closing the confirmation box, gives RevivalNo.
            // Both branches close this dialog.
            if(result == JOptionPane.YES_OPTION){
                // 復活する場合、画面を閉じる
                this.dispose();
                this.setSelectedSamePerson((JAgmtr) getJAgmtrListTable().getData(modelIndex));
                this.setDialogResult(DialogResult.RevivalYes);
            } else {
                // 復活しない場合、次の処理へ
                this.setDialogResult(DialogResult.RevivalNo);
                this.setSelectedSamePerson((JAgmtr) getJAgmtrListTable().getData(modelIndex));
                this.dispose();
            }
        } else {
            // NGの場合、エラーダイアログを表示し、処理を中断する
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 一致否定ボタン取得処理
     * @return 一致否定ボタン
     */
    protected CButton getCancelButton(){
        if(null == cancelButton){
            cancelButton = new CButton();
            cancelButton.setMessage("jirejire.button.douitsunasi");
            cancelButton.setBounds(new java.awt.Rectangle(9, 348, 150, 24));
            cancelButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    // Choosing "no match" records Cancel and closes the dialog without touching
                    // selectedSamePerson.
                    setDialogResult(DialogResult.Cancel);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /* (非 Javadoc)
     * @see StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Earlier messages are cleared first, so an error from a previous attempt does not remain
        // after a row has been chosen.
        messageViewer.clear();

        // A value of -1 means no row is selected, which is always the case when the table is
        // empty; the error is added to the message panel and false is returned.
        if(getJAgmtrListTable().getSelectedRow() == -1){
            result = false;
            MessageUtil.addErrorMessage(
                    messageViewer,
                    this,
                    "jirejire.nodouituselect.error");
        }
        return result;
    }

    /**
     * @return dialogResult
     */
    protected DialogResult getDialogResult() {
        // The caller reads this after the dialog closes; it is Cancel, RevivalYes or RevivalNo,
        // depending on which button path ran.
        return dialogResult;
    }

    /**
     * @param dialogResult セットする dialogResult
     */
    protected void setDialogResult(DialogResult dialogResult) {
        this.dialogResult = dialogResult;
    }

    /**
     * 一覧にデータリストを設定する
     * @param dataList 一覧に設定するデータ
     */
    protected void setDataList(List<JAgmtr> dataList){
        // This replaces the table contents and should be called before the dialog is shown,
        // because the OK path reads records back through getData.
        getJAgmtrListTable().setDataList(dataList);
    }

    /**
     * @return selectedSamePerson
     */
    protected JAgmtr getSelectedSamePerson() {
        // Null until OK passes verification; after a Cancel click or a title-bar close it keeps
        // whatever value it had.
        return selectedSamePerson;
    }

    /**
     * @param selectedSamePerson セットする selectedSamePerson
     */
    protected void setSelectedSamePerson(JAgmtr selectedSamePerson) {
        this.selectedSamePerson = selectedSamePerson;
    }

}
