/*
 * Lets the user choose which row in a table of existing JAgmtr records is the same person as the
 * entry being registered, or declare that there is none. The owner fills the table through
 * setDataList and, once the dialog is disposed, reads getSelectedSamePerson, isCancelFlg and
 * isReviveRecruitmentFlg. OK runs verify to require a selected row and stores the chosen record.
 * It then asks the JKysykAppService for contract rows with that number, the ZAISYOKU_NO status and
 * a period starting today. If any exist, a yes/no confirmation decides whether the revive flag is
 * set. The "no same person" button and the window close button both dispose the dialog, but only
 * closing the window sets cancelFlg.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 * 個人情報更新（教員）画面　既存データ確認ダイアログ.<br>
 * 個人情報更新（教員）画面にて行われた、同一人物チェックにおいて、同一人物なし、同一人物あり（既存教員の有期雇用を行う）の場合に表示.<br>
 *
 */
public class KojnKjnuRuijiCheckDialog extends CDialog implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 6491317486859916200L;

    /** 既存教員一覧テーブルの各項目のサイズ. */
    private static final int[] COLSIZE_JIREILIST = {100,182,100,150,100};

    /** htmlタグ(開始) */
    private static final String HTML_START = "<html>";

    /** htmlタグ(終了) */
    private static final String HTML_END = "</html>";

    /** htmlタグ(改行) */
    private static final String NEWLINE = "<br>";

    /** 新規教員登録用コンテントパネル */
    private CPanel newKyosyContentPane;

    /** ボディ部分用のスプリットパネル */
    private JSplitPane bodySplitPane;

    /** ベースコンテントパネル */
    private CPanel baseContentPanel;

    /** 既存教員一覧のスクロールペイン */
    private CTableScrollPane jAgmtrListTableScrollPane;

    /** 既存教員一覧のテーブル */
    private CListTable<JAgmtr> jAgmtrListTable;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** OKボタン */
    private CButton okButton;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** ダイアログが×ボタンで閉じられたか判定するフラグ. */
    private boolean cancelFlg;

    /** 選択された既存教員. */
    private JAgmtr selectedSamePerson;

    /** 教員の復職フラグ */
    private boolean reviveRecruitmentFlg;
    /** サービス */
    private JKysykAppService jkysykService;

    /**
     * コンストラクタ.
     *
     * @param owner
     *            親フレーム
     */
    public KojnKjnuRuijiCheckDialog(final Frame owner) {
        super(owner);
        // initialize builds the whole content tree through the lazy getters, so the table, buttons
        // and message panel all exist once the constructor returns.
        initialize();

    }

    /**
     * 画面構成の初期. <br>
     *
     */
    protected void initialize() {
        this.setSize(650, 481);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage("kojnkjnu.title.ruiji", new Object[0]));
        // The window close button disposes the dialog; the listener added below also records that
        // close as a cancel.
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setContentPane(getBaseContentPanel());

        // Closing the window sets cancelFlg and clears the revive flag, which separates it from
        // the "no same person" button, whose action touches neither flag.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                KojnKjnuRuijiCheckDialog.this.setCancelFlg(true);
                KojnKjnuRuijiCheckDialog.this.setReviveRecruitmentFlg(false);
                KojnKjnuRuijiCheckDialog.this.dispose();
            }
        });
    }

    /**
     * 新規教員登録用コンテントパネルのスプリットパネルの取得.<br>
     *
     * @return ボディ部分用のスプリットパネル
     */
    protected JSplitPane getBodySplitPane() {
        if (this.bodySplitPane == null) {
            this.bodySplitPane = new JSplitPane();
            this.bodySplitPane.setDividerSize(4);
            // The split pane is disabled so the divider stays at 377 pixels: the table and buttons
            // above, the message panel below.
            this.bodySplitPane.setDividerLocation(377);
            this.bodySplitPane.setEnabled(false);
            this.bodySplitPane.setBounds(new Rectangle(0, 0, 646, 451));
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.bodySplitPane.setTopComponent(getNewKyosyContentPane());
            this.bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return this.bodySplitPane;
    }

    /**
     * ベースコンテントパネルの取得.<br>
     *
     * @return ベースコンテントパネル
     */
    protected CPanel getBaseContentPanel() {
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(getBodySplitPane(), null);
        }
        return this.baseContentPanel;
    }

    /**
     *
     * 新規教員登録用コンテントパネルの取得.<br>
     *
     * @return 新規教員登録用コンテントパネル
     */
    protected CPanel getNewKyosyContentPane() {
        if (this.newKyosyContentPane == null) {
            this.newKyosyContentPane = new CPanel();
            // Components are placed by absolute bounds: the table at (9,6) sized 629x336, and both
            // buttons on one row at y=348, "no same person" on the left and OK on the right.
            this.newKyosyContentPane.add(getJAgmtrListTableScrollPane(), null);
            this.newKyosyContentPane.add(getCancelButton(), null);
            this.newKyosyContentPane.add(getOkButton(), null);
        }
        return this.newKyosyContentPane;
    }

    /**
     * 既存教員一覧のスクロールペインの取得.<br>
     *
     * @return 既存教員一覧のスクロールペイン
     */
    protected CTableScrollPane getJAgmtrListTableScrollPane() {
        if (this.jAgmtrListTableScrollPane == null) {
            this.jAgmtrListTableScrollPane = new CTableScrollPane();
            this.jAgmtrListTableScrollPane.setBounds(new Rectangle(9, 6, 629, 336));
            this.jAgmtrListTableScrollPane.setViewportView(getJAgmtrListTable());
            this.jAgmtrListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return this.jAgmtrListTableScrollPane;
    }

    /**
     * 既存教員一覧のテーブルの取得.<br>
     *
     * @return 既存教員一覧のテーブル
     */
    protected CListTable<JAgmtr> getJAgmtrListTable() {
        if (this.jAgmtrListTable == null) {
            this.jAgmtrListTable = new CListTable<JAgmtr>();
            this.jAgmtrListTable.setShowGrid(true);
            // With single selection and sorting both enabled, okButtonAction has to turn the
            // selected view row into a model index before it fetches the data.
            this.jAgmtrListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.jAgmtrListTable.setRowSelectionAllowed(true);
            this.jAgmtrListTable.setAutoResizeColumnWidth(false);
            this.jAgmtrListTable.setSortable(true);
            this.jAgmtrListTable.setTableHeaderHeight(30);
            this.jAgmtrListTable.setRowHeight(30);
            // Five columns are registered here, matching the five widths in COLSIZE_JIREILIST
            // applied at the end.
            this.jAgmtrListTable.addItem("jKysyk.kysykNo", "kysykNo");
            // The header and each cell go through setHtmlStr, so both stack two values in one
            // cell; here shimeiC sits over shimeiK.
            this.jAgmtrListTable.addItem(this.setHtmlStr(MessageManager.getMessage("kojin.shimeiC", new Object[0]), MessageManager.getMessage("kojin.shimeiK", new Object[0])),
                    new DefaultPropertyOperator<JAgmtr>() {
                        @Override
                        public Object getProperty(final JAgmtr jagmti) {
                            return KojnKjnuRuijiCheckDialog.this.setHtmlStr(jagmti.getShimeiC(), jagmti.getShimeiK());
                        }
                    });

            this.jAgmtrListTable.addItem(this.setHtmlStr(MessageManager.getMessage("kojin.birthday", new Object[0]), MessageManager.getMessage("kojin.seibetkn", new Object[0])),
                    new DefaultPropertyOperator<JAgmtr>() {
                        @Override
                        public Object getProperty(final JAgmtr jagmti) {
                            // The birthday is formatted by DateUtil, and the sex code is mapped to
                            // its display name through KubunCommonCategory.SEX.
                            return KojnKjnuRuijiCheckDialog.this.setHtmlStr(DateUtil.convertDateToString(jagmti.getBirthday()), KubunCommonCategory.SEX.getKubun(jagmti.getSeibetkn()).getName());
                        }
                    });

            this.jAgmtrListTable.addItem(this.setHtmlStr(MessageManager.getMessage("jKysyk.mibunCd", new Object[0]), MessageManager.getMessage("title.syozk", new Object[0])),
                    new DefaultPropertyOperator<JAgmtr>() {
                        @Override
                        public Object getProperty(final JAgmtr jagmti) {

                            // The status code becomes its short name via CodeUtil, and the
                            // affiliation name is built from the setting code and the five
                            // affiliation codes.
                            return KojnKjnuRuijiCheckDialog.this.setHtmlStr(CodeUtil.getCodnamR(KubunCommon.CODE_KYOUINMIBUN, jagmti.getMibunCd()),
                                    SyozkUtil.getSzknamR(jagmti.getSettiCd(), jagmti.getSyozkcd1(), jagmti.getSyozkcd2(), jagmti.getSyozkcd3(),
                                            jagmti.getSyozkcd4(), jagmti.getSyozkcd5()));
                        }
                    });
            this.jAgmtrListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU);

            this.jAgmtrListTable.setColumnWidth(KojnKjnuRuijiCheckDialog.COLSIZE_JIREILIST);
        }

        return this.jAgmtrListTable;

    }

    /**
     * テーブルの上下段にセットする文字列の作成.
     *
     * @param upperStr
     *          上段文字列
     * @param lowerStr
     *          下段文字列
     * @return html文字列
     */
    protected String setHtmlStr(final String upperStr, final String lowerStr) {
        // Wraps two strings so that a Swing label renders them on two lines: setHtmlStr("A", "B")
        // gives "<html>A<br>B</html>". A null argument is appended as the text null.
        StringBuffer sb = new StringBuffer();
        sb.append(HTML_START);
        sb.append(upperStr);
        sb.append(NEWLINE);
        sb.append(lowerStr);
        sb.append(HTML_END);
        return sb.toString();
    }

    /**
     * メッセージパネルの取得.<br>
     *
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
        }
        return this.messagePanel;
    }

    /**
     * OKボタンの取得.<br>
     *
     * @return OKボタン
     */
    protected CButton getOkButton() {
        if (this.okButton == null) {
            this.okButton = new CButton();
            // The button is labelled from the same-person message key and typed UNCOMMIT; its
            // action goes through okButtonAction.
            this.okButton.setMessage("kojnkjnu.button.douitsu");
            this.okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.okButton.setBounds(new Rectangle(488, 348, 150, 24));
            this.okButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    okButtonAction();
                }
            });
        }
        return this.okButton;
    }

    /**
     * OKボタン押下時の処理.<br>
     *
     */
    protected void okButtonAction() {
        // verify clears the message panel and fails only when no row is selected; on failure an
        // error dialog is shown and the dialog stays open.
        if (this.verify(getMessagePanel())) {
            // 選択した行のインデックス番号を取得する
            int modelIndex = this.getJAgmtrListTable().modelIndex(this.getJAgmtrListTable().getSelectedRow());
            // The selection is stored first because isReviveRecruitment reads it to build its
            // query.
            this.setSelectedSamePerson(this.getJAgmtrListTable().getData(modelIndex));

            // 同一人物が退職者の場合、復職フラグを立てる
            if (this.isReviveRecruitment()) {
                int result = JOptionPane.showConfirmDialog(
                        this,
                        MessageManager.getMessage("kojnkjnu.dialog.msg.revive", new Object[0]),
                        MessageManager.getMessage("kojnkjnu.dialogtitle.revive", new Object[0]),
                        JOptionPane.YES_NO_OPTION);
                // 0 is JOptionPane.YES_OPTION; on yes the dialog closes with the revive flag set
                // and the method returns early.
                if (0 == result) {
                    this.dispose();
                    this.setSelectedSamePerson(this.getJAgmtrListTable().getData(modelIndex));
                    this.setReviveRecruitmentFlg(true);
                    return;
                }
            }

            // Reached when no matching contract row exists or the user answers no: the dialog
            // closes with the selection kept and the revive flag left unchanged.
            this.dispose();
            this.setSelectedSamePerson(this.getJAgmtrListTable().getData(modelIndex));

        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 同一人物なしボタンの取得.<br>
     *
     * @return 同一人物なしボタン
     */
    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setMessage("kojnkjnu.button.douitsunasi");
            this.cancelButton.setBounds(new Rectangle(9, 348, 150, 24));
            this.cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Closes without storing a selection or touching cancelFlg, so
                    // selectedSamePerson and both flags keep whatever values they already had.
                    KojnKjnuRuijiCheckDialog.this.dispose();
                }
            });
        }
        return this.cancelButton;
    }

    /**
     * ダイアログが×ボタンで閉じられたかの取得.<br>
     *
     * @return true:×ボタン
     */
    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * ダイアログが閉じられたかのフラグ設定.<br>
     *
     * @param cancelFlg
     *            キャンセルフラグ
     */
    protected void setCancelFlg(final boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 画面に表示する項目のセット.<br>
     *
     * @param dataList
     *            教員リスト
     */
    protected void setDataList(final List<JAgmtr> dataList) {
        // The table shows only the rows passed here; there is nothing to pick until this has been
        // called.
        this.getJAgmtrListTable().setDataList(dataList);
    }

    /**
     * 選択された既存教員の取得.<br>
     *
     * @return 選択された既存教員
     */
    protected JAgmtr getSelectedSamePerson() {
        return this.selectedSamePerson;
    }

    /**
     * 選択された既存教員のセット.<br>
     *
     * @param selectedSamePerson
     *            選択された既存教員
     */
    protected void setSelectedSamePerson(final JAgmtr selectedSamePerson) {
        this.selectedSamePerson = selectedSamePerson;
    }

    /**
     * 復職教員フラグ取得
     * @return 復職教員フラグ
     *
     */
    public boolean isReviveRecruitmentFlg() {
        return this.reviveRecruitmentFlg;
    }

    /**
     * 復職教員フラグセット
     * @param reviveRecruitmentFlg
     *            復職教員フラグ
     *
     */
    public void setReviveRecruitmentFlg(final boolean reviveRecruitmentFlg) {
        this.reviveRecruitmentFlg = reviveRecruitmentFlg;
    }

    /**
     * サービス取得
     * @return 教員雇用契約サービス
     *
     */
    protected JKysykAppService getJKysykService() {
        if (this.jkysykService == null) {
            // The service is looked up in the registry once and cached for later calls.
            this.jkysykService = (JKysykAppService) ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
        }
        return this.jkysykService;
    }

    /**
     * 復職判定処理
     * @return <UL>
     *          <LI> true:復職する
     *          <LI> false:復職しない
     *         </UL>
     *
     */
    protected boolean isReviveRecruitment() {
        // 復職教員か判定。
        JKysykRequest request = new JKysykRequest();
        // The query combines the selected contract number, the ZAISYOKU_NO status value, and a
        // period from today's date up to DateUtil's maximum date.
        request.setKysykno(this.getSelectedSamePerson().getKysykNo());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_NO.getValue());
        request.setTeksttdy(JKDateUtil.getThisDate());
        request.setTekenddy(DateUtil.getMaximumDate());

        // 教員雇用契約情報の取得
        List<JKysyk> lastJKysyk = this.getJKysykService().findKysykList(request);

        // Any matching row means a revive is offered; an empty list means it is not.
        if (0 < lastJKysyk.size()) {
            return true;
        }
        return false;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;
        // Earlier messages are cleared first, so only this check's result is shown.
        messageViewer.clear();

        // 同一人物選択チェック
        if (this.getJAgmtrListTable().getSelectedRow() == -1){
            result = false;
            MessageUtil.addErrorMessage(
                    messageViewer,
                    this,
                    "kojnkjnu.nodouituselect.error",
                    new Object[0]);
        }

        return result;
    }

}
