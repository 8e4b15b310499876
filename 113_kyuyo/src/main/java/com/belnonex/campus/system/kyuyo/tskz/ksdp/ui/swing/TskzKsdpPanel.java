/*
 * Collects a target year on the screen, checks it together with several per-user environment
 * settings and the department master, and then builds a TskzKsdpRequest and hands it to
 * TskzKsdpAppService to print, showing the returned batch in a preview tab. Components are created
 * lazily by their getters, so building the tab pane in initialize creates the whole screen through
 * the chain of getters. The print button calls verify first and print only when verify returns
 * true. print confirms with the user, calls printTskzKsdpList to fill and submit the request, and
 * enables the result tab only after that succeeds. clear resets inputs, disables the result tab
 * and puts back the default year.
 */
package com.belnonex.campus.system.kyuyo.tskz.ksdp.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JJnkjnAppService;
import com.belnonex.campus.domain.jkysy.app.JKSettiAppService;
import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.app.TskzKsdpAppService;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.bean.TskzKsdpRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * <p>
 * 標準俸給基礎届（官立大学）パネル
 */
public class TskzKsdpPanel extends SyrdyMenuPanel implements StateVerifiable, MessageViewerSettable {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -3371454529330357119L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(TskzKsdpPanel.class);

    /**
     * 印刷結果タブのインデックス
     */
    private static final int TAB_INDEX_RESULT = 1;

    /**
     * タブ
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 印刷条件パネル
     */
    private CPanel conditionPanel;

    /**
     * 処理対象パネル
     */
    private CPanel syoriTaiyouPanel;

    /**
     * 印刷専用パネル
     */
    private PrintPanel printPanel;

    /**
     * 印刷プレビュー
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * 印刷ボタン
     */
    private CButton printButton;

    /**
     * 対象年度ラベル
     */
    private CItemLabel taisyonenLabel;

    /**
     * 対象年度
     */
    private NendoTextField taisyonenTextField;

    /**
     * コンストラクタ。<br>
     */
    public TskzKsdpPanel() {
        // All layout work is delegated to initialize, so the panel is complete as soon as it is
        // constructed.
        initialize();
    }

    /**
     * Uses absolute bounds for the panel and its children, so sizes here and in the getters must
     * stay consistent by hand.
     */
    private void initialize() {

        // 画面の大きさの決定
        this.setBounds(new Rectangle(0, 0, 952, 573));

        // Calling getBodyTabbedPane here creates the condition panel, print panel, buttons, year
        // field and preview panel through their lazy getters.
        this.add(getBodyTabbedPane(), null);

        // 印刷専用パネルからプリンタとサーバ印刷をなくす
        getPrintPanel().getPrinterComboBox().setVisible(false);
        // The print panel is already hidden, and these two controls are hidden as well, so only
        // its remaining values feed the request through mappingToRequest.
        getPrintPanel().getServerPrintRadioButton().setVisible(false);

    }

    /**
     * ボディタブを作成する
     *
     * @return bodyTabbedPane ボディタブ
     */
    private CTabbedPane getBodyTabbedPane() {

        // Lazy creation: the first call builds the tabs, and later calls, including those from
        // print and clear, return the same instance.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));

            // 印刷条件タブ
            bodyTabbedPane.addTab(
                    "印刷条件",
                    null,
                    getConditionPanel(),
                    null);

            // Added second, so this tab sits at index 1, the value of TAB_INDEX_RESULT that clear
            // uses; changing the tab order means changing that constant.
            bodyTabbedPane.addTab(
                    "印刷結果",
                    null,
                    getPrintPreviewPanel(),
                    null);

            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true);
            // The result tab starts disabled and becomes usable only after print has produced a
            // preview.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);

        }
        return bodyTabbedPane;
    }

    /**
     * 印刷条件パネルを作成する。<br>
     * <P>
     * JPanel＋PrintPanel
     *
     * @return 印刷条件パネル
     */
    private CPanel getConditionPanel() {
        // Children are added in this order: target panel, hidden print panel, then the clear and
        // print buttons.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();

            // 処理対象パネル
            conditionPanel.add(getSyoriTaiyouPanel(), null);

            // 印刷条件設定パネル
            conditionPanel.add(getPrintPanel(), null);

            conditionPanel.add(getClearButton(), null);

            conditionPanel.add(getPrintButton(), null);

        }
        return conditionPanel;
    }

    /**
     * 印刷プレビューのインスタンスを取得する。
     *
     * @return printPreviewPanel インスタンス
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 印刷専用パネルを作成する。
     *
     * @return 印刷専用パネル
     */
    private PrintPanel getPrintPanel() {
        // Created once and shared by initialize, getConditionPanel and mappingToRequest, so the
        // values read into the request come from this single instance.
        if (printPanel == null) {
            printPanel = new PrintPanel();

            printPanel.setBounds(new Rectangle(9, 411, 925, 51));

            // リクエストへの値設定用で使用するので印刷専用パネルは表示しない
            printPanel.setVisible(false);

        }
        return printPanel;
    }

    /**
     * クリアボタンを作成する。<br>
     * <p>
     * 使用条件リセットボタン
     *
     * @return クリアボタン
     */
    private CButton getClearButton() {

        // The listener only calls clear, so clicking resets the screen exactly as a programmatic
        // clear would.
        if (clearButton == null) {
            clearButton = new CButton();

            clearButton.setText(MessageManager.getMessage(getLocale(), "button.clear"));

            clearButton.setBounds(new Rectangle(699, 513, 75, 24));

            clearButton.setFocusable(false);

            // クリアボタンアクション
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 処理対象パネルを作成する。<br>
     * <P>
     * 処理対象オブジェクト
     *
     * @return 処理対象パネル
     */
    private CPanel getSyoriTaiyouPanel() {
        // Builds the label before the text field, and the text field takes its name from the
        // label's text, so this order must be kept.
        if (syoriTaiyouPanel == null) {

            syoriTaiyouPanel = new CPanel();

            syoriTaiyouPanel.setBounds(new Rectangle(9, 6, 924, 403));
            syoriTaiyouPanel.setTitleLetter(
                    MessageManager.getMessage(getLocale(), "tskzksdp.title.taisyoinfo"));

            syoriTaiyouPanel.add(getTaisyonenLabel(), null);

            syoriTaiyouPanel.add(getTaisyonenTextField(), null);
        }
        return syoriTaiyouPanel;
    }

    /**
     * 対象年度ラベルを作成する。
     *
     * @return 対象年度ラベル
     */
    public CItemLabel getTaisyonenLabel() {
        // The visible caption comes from the message key rather than literal text.
        if (taisyonenLabel == null) {
            taisyonenLabel = new CItemLabel();
            taisyonenLabel.setSize(81, 21);
            taisyonenLabel.setMessage("tskzksdp.ilabel.taisyonen");
            taisyonenLabel.setLocation(new java.awt.Point(6, 15));
        }
        return taisyonenLabel;
    }

    /**
     * 対象年度を作成する。
     *
     * @return 対象年度
     */
    public NendoTextField getTaisyonenTextField() {
        // Reads taisyonenLabel's text for its name, so it expects getTaisyonenLabel to have run
        // first, as getSyoriTaiyouPanel does.
        if (taisyonenTextField == null) {
            taisyonenTextField = new NendoTextField();
            taisyonenTextField.setBounds(new Rectangle(93, 15, 101, 21));
            taisyonenTextField.setName(taisyonenLabel.getText());
            // The default year is derived from JKDateUtil.getThisDate through DateUtil.getNendo;
            // clear applies the same default again.
            taisyonenTextField.setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));
            // Marks the field as required, so verifyStates in verify reports an empty year.
            taisyonenTextField.setInputRequired(true);
        }
        return taisyonenTextField;
    }

    /**
     * 印刷ボタンを作成する。<br>
     * <p>
     * <P>
     * 印刷処理実行する
     *
     * @return 印刷ボタン
     */
    private CButton getPrintButton() {
        // The print action is guarded: print runs only when verify returns true; otherwise an
        // error dialog is shown for the messages verify collected.
        if (printButton == null) {
            printButton = new CButton();

            printButton.setType(CButton.BUTTON_TYPE.PRINT);

            printButton.setText(MessageManager.getMessage(getLocale(), "button.print"));

            printButton.setBounds(new Rectangle(783, 513, 150, 24));

            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (verify(getMessageViewer())) {
                        print();
                    } else {
                        SwingUtil.showErrorInfoDialog(TskzKsdpPanel.this);
                    }
                }
            });
        }
        return printButton;
    }

    /**
     * <p>
     * 「印刷」ボタンを押下した時に呼び出されるメソッド
     */
    protected void print() {

        // If the user answers no or closes the dialog, nothing is printed and the tabs stay as
        // they are.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("dialog.msg.print"),
                MessageManager.getMessage("dialogtitle.print"),
                JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // Any exception from building or submitting the request is only logged; the result tab
            // is then neither enabled nor selected, because those steps come after the call that
            // failed.
            try {
                // プレビュー機能実行
                getPrintPreviewPanel().clear();
                // The old preview is cleared first, then the batch id returned by
                // printTskzKsdpList is passed to startPreview.
                getPrintPreviewPanel().startPreview(printTskzKsdpList());

                // 印刷結果タブの使用許可
                getBodyTabbedPane().setEnabledAt(
                        getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);

                // 印刷プレビュータブを開く
                getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                logger.error(ex, "標準俸給基礎届書出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * <p>
     * 標準俸給基礎届（官立大学）を印刷する
     *
     * @return アプリケーションサービスの印刷バッチID
     * @throws Exception 印刷バッチ実行に失敗した場合
     */
    protected Long printTskzKsdpList() throws Exception {

        // ●アプリケーションシステムサービスを取得
        TskzKsdpAppService service = (TskzKsdpAppService) ApplicationServiceRegistry.getServiceObject(TskzKsdpAppService.class);
        // Values from the hidden print panel are copied in first; the lines below then fill the
        // remaining conditions.
        TskzKsdpRequest request = new TskzKsdpRequest();
        request = mappingToRequest(request);
        request.setMaxResults(4);
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");

        // 所属基準マスターから会社名・校正区分名を取得
        List<Setti> settiList = getJKSettiAppService().findSettiListBySettiKn(
                KubunCommon.SETTISYU_GAKKOHOUJIN.getValue());

        // If no rows come back for this kind, setnamC and kounamC stay unset and the request is
        // still sent.
        if (settiList.size() > 0) {
            request.setSetnamC(settiList.get(0).getSetnamC());
            Setti setti = getSyozkUtilityService().findSetti(
                    settiList.get(0).getSettiCd());

            // kounamC is filled only when the looked-up record has both a non-null getKyosy and a
            // non-null getKojin, and a JJnkjn is found for that kojin id.
            if (setti.getKyosy() != null && setti.getKyosy().getKojin() != null) {
                JJnkjn jjnkjn = getJJnkjnAppService().findJJnkjnByKojinId(
                        setti.getKyosy().getKojin().getKojinId());

                if (jjnkjn != null) {
                    request.setKounamC(jjnkjn.getKounamC());
                }
            }
        }

        // 部門マスタから所部門コードを取得
        List<Bunsy> bunsyList = getBunsyAppService().findAllBunsyList(
                KubunCommon.SYSTEM_JK, KubunJkcmn.BUNSYUKN_HOUKYUKISOTODOKE);

        // Takes the first row without a size check; verify has already rejected both zero and more
        // than one row, although it ran its own separate query.
        request.setBunsyocd(bunsyList.get(0).getComp_id().getBunsyocd());

        //　基準年（画面から取得）
        Integer nendo = getTaisyonenTextField().getNendo();
        // The year is stored as text, and the same Integer is used below as the year for both
        // derived dates.
        request.setTaisyonen(nendo.toString());

        // 環境設定値取得
        User user = UserManager.get();

        // 任G環境データに設定した学校記号省略名を取得
        String tzaidangakkono = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidangakkono");

        // 取得値をRequestBean格納
        request.setTzaidangakkono(tzaidangakkono);

        // 環境設定「異動年月日帳票使用単位日付」から配下処理の条件を決定するための基準日を
        // 「月」と「日」を区分けする。( 日付の条件だけを使用する )
        String tzaidankijunmd = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidankijunmd");
        // Starts as null, so a value that fails to parse still reaches the request as a null date.
        Date tzaidankijudy = null;
        try {
            // The setting is read as four characters: the first two are the month and the last two
            // the day.
            Integer tzaidankijunmdM = Integer.valueOf(tzaidankijunmd.substring(0, 2));
            Integer tzaidankijunmdD = Integer.valueOf(tzaidankijunmd.substring(2, 4));

            // 異動年月日の取得のため、対象年の４月以降であれば、画面の対象年を、それより前ならば、
            // 画面対象年＋1の年度を設定する
            if (Integer.valueOf(tzaidankijunmdM) >= 4) {
                // Months from 4 onward use the entered year, and earlier months use the next year:
                // with year Y, 1001 gives year Y, month 10, day 1, while 0331 gives year Y+1,
                // month 3, day 31.
                tzaidankijudy = DateUtil.getDate(nendo, tzaidankijunmdM, tzaidankijunmdD);
            } else {
                tzaidankijudy = DateUtil.getDate(
                        nendo.intValue() + 1, tzaidankijunmdM, tzaidankijunmdD);
            }

        } catch (NumberFormatException e) {

            // 不正な値を入れた時などは処理なし
        }
        // Always set, either to the derived date or to null when parsing failed.
        request.setTzaidankijudy(tzaidankijudy); // 取得した異動年月日をRequestBeanに格納

        // 環境設定「異動年月日帳票使用単位日付」からテキストタスク用の退職日を取得する
        // ( 日付の条件だけを使用する )
        try {
            // Unlike the previous block, the lookup itself sits inside the try, and a parse
            // failure simply leaves tejtekdy unset.
            String tzaidantejktiteksttdy = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidantejktiteksttdy");
            Integer tzaidantejktiteksttdyM = Integer.valueOf(tzaidantejktiteksttdy.substring(0, 2));
            Integer tzaidantejktiteksttdyD = Integer.valueOf(tzaidantejktiteksttdy.substring(2, 4));

            // 支払項目内訳テーブルの適用修正年月日の絞込のため、対象年の４月以降であれば、画面の対象年を、
            // それより前ならば、画面対象年＋1の年度を設定する
            if (Integer.valueOf(tzaidantejktiteksttdyM) >= 4) {
                // Uses the same April cut-off as tzaidankijudy: a month of 4 or more keeps the
                // entered year, and a smaller month moves to the next year.
                request.setTejtekdy(DateUtil.getDate(
                        nendo, tzaidantejktiteksttdyM, tzaidantejktiteksttdyD));
            } else {
                request.setTejtekdy(DateUtil.getDate(
                        nendo.intValue() + 1, tzaidantejktiteksttdyM, tzaidantejktiteksttdyD));
            }

        } catch (NumberFormatException e) {

            // 不正な値を入れた時などは処理なし
        }

        // 印刷実行
        return service.print(request);
    }

    /**
     * 印刷専用パネルの内容をリクエストに設定する。
     *
     * @param request リクエスト
     * @return 値を設定したリクエスト
     * @throws IllegalArgumentException パラメータが不正な場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values only from the print panel components into the given request and returns
        // that object, cast back to the caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {getPrintPanel()});
    }


    /**
     * 画面の入力内容をクリアし、初期状態に戻す。
     */
    @Override
    public void clear() {

        // Resets every child component, then disables the result tab by its fixed index, so an
        // earlier preview can no longer be opened.
        SwingUtil.clearState(getComponents());
        bodyTabbedPane.setEnabledAt(TAB_INDEX_RESULT, false);
        getMessageViewer().clear();

        // デフォルト値再設定
        getTaisyonenTextField().setNendo(
                DateUtil.getNendo(JKDateUtil.getThisDate()));

        // Called last, after the inputs and the year default have been reset.
        reconfigureSyrdyMenu();
    }

    /**
     * {@inheritDoc} <br>
     * <br>
     * {@link com.belnonex.campus.framework.ui.swing.StateVerifiable}と同一
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Every check below runs even after one fails, so all problems are reported together;
        // result is first replaced by the outcome of the year-field check.
        boolean result = true;

        result = SwingUtil.verifyStates(messageViewer, new Component[] {
                getTaisyonenTextField()
        });

        // 部門マスタへ登録があるかどうかをチェック
        List<Bunsy> bunsyList =
            getBunsyAppService().findAllBunsyList(
                KubunCommon.SYSTEM_JK, KubunJkcmn.BUNSYUKN_HOUKYUKISOTODOKE);
        // 取得件数が0件の場合
        if (bunsyList.size() == 0) {
            // Exactly one department row is required, because printTskzKsdpList reads only the
            // first row.
            result = false;
            getMessageViewer().addMessage(MessageUtil.createMessage(this,
            MessageManager.getMessage(getLocale(), "tskzksdp.notbunsy.error"), MessageLevel.ERROR));
        }

        // 取得件数が複数の場合
        else if (bunsyList.size() > 1) {
            result = false;
            getMessageViewer().addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(
                            getLocale(),
                            "tskzksdp.multibunsy.error"), MessageLevel.ERROR));
        }
        // 任G環境データ「異動年月日帳票使用単位日付」に未設定の場合
        User user = UserManager.get();
        // Missing and malformed values produce different messages; the format check runs only when
        // the key exists.
        if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "tzaidankijunmd")) {
            result = false;
            getMessageViewer().addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(
                            getLocale(),
                            "tskzksdp.tzaidankijunmd.error"), MessageLevel.ERROR));

        }

        // 任G環境データ「異動年月日帳票使用単位日付」が4桁の数値でない場合
        else {
            String tzaidankijunmd = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidankijunmd");

            try {
                // Both a parse failure and a wrong length give the same error: 331 parses but has
                // three characters, and 03a1 fails to parse.
                Integer.valueOf(tzaidankijunmd);
                if (tzaidankijunmd.length() != 4) {
                    result = false;
                    getMessageViewer().addMessage(MessageUtil.createMessage(this,
                            MessageManager.getMessage(
                                    getLocale(),
                            "tskzksdp.tzaidankijunmd.number.error"), MessageLevel.ERROR));
                }
            } catch (NumberFormatException e) {
                result = false;
                getMessageViewer().addMessage(MessageUtil.createMessage(this,
                        MessageManager.getMessage(
                                getLocale(),
                        "tskzksdp.tzaidankijunmd.number.error"), MessageLevel.ERROR));
            }
        }

        // 任G環境データ「退職日（テキスト用）」に未設定の場合
        if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "tzaidantejktiteksttdy")) {
            result = false;
            getMessageViewer().addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(
                            getLocale(),
                            "tskzksdp.tzaidantejktiteksttdy.error"), MessageLevel.ERROR));
        }

        // 任G環境データ「退職日（テキスト用）」が4桁の数値でない場合
        else {
            String tzaidantejktiteksttdy = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidantejktiteksttdy");
            try {
                Integer.valueOf(tzaidantejktiteksttdy);
                if (tzaidantejktiteksttdy.length() != 4) {
                    result = false;
                    getMessageViewer().addMessage(MessageUtil.createMessage(this,
                            MessageManager.getMessage(
                                    getLocale(),
                            "tskzksdp.tzaidantejktiteksttdy.number.error"), MessageLevel.ERROR));
                }
            } catch (NumberFormatException e) {
                result = false;
                getMessageViewer().addMessage(MessageUtil.createMessage(this,
                        MessageManager.getMessage(
                                getLocale(),
                        "tskzksdp.tzaidantejktiteksttdy.number.error"), MessageLevel.ERROR));
            }
        }

        // 任G環境データ「学校記号省略名」に未設定の場合
        if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "tzaidangakkono")) {
            result = false;
            getMessageViewer().addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(
                            getLocale(),
                            "tskzksdp.tzaidangakkono.error"), MessageLevel.ERROR));
        }
        return result;
    }

    /**
     * ApplicationServiceRegistryからBunsyAppServiceを取得する。
     *
     * @return 部門マスタアプリケーションサービス
     */
    protected BunsyAppService getBunsyAppService() {
        // Each call looks the service up in the registry again; nothing is cached in the panel.
        return (BunsyAppService) ApplicationServiceRegistry
          .getServiceObject(BunsyAppService.class);
    }

    /**
     * ApplicationServiceRegistryからJKSettiAppServiceを取得する。
     *
     * @return 所属基準マスタアプリケーションサービス
     */
    protected JKSettiAppService getJKSettiAppService() {
        return (JKSettiAppService) ApplicationServiceRegistry
          .getServiceObject(JKSettiAppService.class);
    }

    /**
     * ApplicationServiceRegistryからJJnkjnAppServiceを取得する。
     *
     * @return 共済・助成マスタアプリケーションサービス
     */
    protected JJnkjnAppService getJJnkjnAppService() {
        return (JJnkjnAppService) ApplicationServiceRegistry
          .getServiceObject(JJnkjnAppService.class);
    }

    /**
     * ApplicationServiceRegistryからSyozkUtilityServiceを取得する。
     *
     * @return syozkUtilityService 共通ユーティリティサービス
     */
    protected SyozkUtilityService getSyozkUtilityService() {
        return (SyozkUtilityService) ApplicationServiceRegistry
          .getServiceObject(SyozkUtilityService.class);
    }

}
