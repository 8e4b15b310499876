/*
 * Builds a fixed-size dialog whose locked vertical split holds an input area above and a message
 * panel below; the input area has a titled panel with a calculation-pattern combo, a payment-kind
 * combo and a bonus-kind combo, plus cancel and OK buttons. Every component comes from a lazy
 * getter that builds it once and caches it in its field, so the single getBaseContentPanel call in
 * initialize creates the whole tree. Choosing a payment kind shows or hides the bonus combo and
 * reloads its choices. OK closes the dialog only after verify passes over the titled panel. Cancel
 * and window closing set the cancel flag, which a caller reads through isCancelFlg, and
 * mappingComponentsToRequest copies the titled panel's inputs into a JKsptnRequest by each combo's
 * mapping property name.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KubunInputPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 計算パターンコピーダイアログのアプリクラス
 *
 */
public class KihnMsjsSetteicopyDialog extends CDialog implements StateVerifiable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -5572037483964526629L;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /** ベースパネル */
    private CPanel baseContentPanel;

    /** 水平分割パネル */
    private JSplitPane splitPane;

    /** メインパネル */
    private CPanel mainPanel;

    /** 有給付与設定コピー情報部 */
    private CPanel yukyufuyoInfoPanel;

    /** 計算パターン の 入力部品 */
    private CodeComboInputPanel ksnptncdInputPanel;
    /** 支給区分 の 入力部品 */
    private KubunInputPanel shikyuknInputPanel;
    /** 賞与区分 の 入力部品 */
    private KubunInputPanel syouyoknInputPanel;

    /** メッセージ部品 */
    private MessagePanel messagePanel;

    /** 取消ボタン */
    private CButton cancelButton;

    /** 決定ボタン */
    private CButton decideButton;

    /**
     * デフォルトコンストラクタ
     */
    public KihnMsjsSetteicopyDialog() {
        super();
        // initialize runs after the superclass constructor, so the getLocale calls used for the
        // title and labels act on an already constructed dialog; both constructors share this
        // path.
        initialize();
    }

    /**
     * オーナーをもとに生成するコンストラクタ
     *
     * @param owner オーナーフレーム
     */
    public KihnMsjsSetteicopyDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The 363 by 246 outer size leaves room around the 359 by 216 split pane set in
        // getSplitPane.
        setSize(363, 246);
        // サイズ変更不可
        this.setResizable(false);
        // タイトル設定
        this.setTitle(MessageManager.getMessage(getLocale(), "kihnmsjs.pattern.copy.dialog.title"));
        // Calling the base panel getter here is what triggers lazy creation of every nested panel,
        // combo and button.
        setContentPane(getBaseContentPanel());

        // 閉じるボタンを押下時のフック
        addWindowListener(new WindowAdapter() {
            // Closing from the title bar counts as a cancel, the same as the cancel button, so a
            // caller cannot tell the two apart.
            @Override
            public void windowClosing(WindowEvent e) {
                // 手動でキャンセルフラグをTrue
                setCancelFlg(true);
            }
        });
    }

    /**
     * ベースパネルを返します。
     *
     * @return ベースパネル
     */
    protected CPanel getBaseContentPanel() {
        // Each getter follows this check-then-create pattern, so listeners and children are
        // attached only on the first call and later calls return the same instance.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 水平分割パネルを返します。
     *
     * @return 水平分割パネル
     */
    protected JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // セパレータ位置
            splitPane.setDividerLocation(142);
            // Absolute bounds put the split pane at the base panel's top-left corner.
            splitPane.setBounds(new Rectangle(0, 0, 359, 216));
            // メインパネルを上側にセット
            splitPane.setTopComponent(getMainPanel());
            // メッセージパネルを下側にセット
            splitPane.setBottomComponent(getMessagePanel());
            // セパレータ縦方向
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // セパレータサイズ
            splitPane.setDividerSize(4);
            // セパレータの移動をロック
            splitPane.setEnabled(false);
        }
        // With the divider at 142, the upper panel is 142 pixels tall; the buttons sit at y 108
        // with height 24 and end at 132, inside it.
        return splitPane;
    }

    /**
     * メインパネルを返します。
     *
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // 有給付与設定コピー情報部を配置
            mainPanel.add(getYukyufuyoInfoPanel(), null);
            // 取消ボタンを配置
            mainPanel.add(getCancelButton(), null);
            // 決定ボタンを配置
            mainPanel.add(getDecideButton(), null);
        }
        return mainPanel;
    }

    /**
     * 有給付与設定コピー情報部を返します。
     *
     * @return 有給付与設定コピー情報部
     */
    protected CPanel getYukyufuyoInfoPanel() {
        if (yukyufuyoInfoPanel == null) {
            yukyufuyoInfoPanel = new CPanel();
            // The titled panel uses a null layout, so each combo's own setLocation and setSize
            // decide where it appears.
            yukyufuyoInfoPanel.setLocation(new Point(9, 6));
            // The three combos start at y 15, 42 and 69, each 21 tall, so the last ends at 90
            // within this 96-pixel height.
            yukyufuyoInfoPanel.setSize(new Dimension(339, 96));
            // This takes a message key rather than text resolved through MessageManager, unlike
            // the combo labels.
            yukyufuyoInfoPanel.setTitleLetterMessage("kihnmsjs.keisanpattern.copy.title");
            yukyufuyoInfoPanel.setLayout(null);
            // 計算パターン
            yukyufuyoInfoPanel.add(getKsnptncdInputPanel(), null);
            // 支給区分
            yukyufuyoInfoPanel.add(getShikyuknInputPanel(), null);
            // 賞与区分
            yukyufuyoInfoPanel.add(getSyouyoknInputPanel(), null);
        }
        return yukyufuyoInfoPanel;
    }

    /**
     * 計算パターンの入力部品を返します。
     *
     * @return 計算パターンの入力部品
     */
    protected CodeComboInputPanel getKsnptncdInputPanel() {
        if (ksnptncdInputPanel == null) {
            ksnptncdInputPanel = new CodeComboInputPanel(MessageManager.getMessage(getLocale(), "kihnmsjs.ilabel.ksnptnno"), 200, KubunJkcmn.CODE_KEISANPATTERN, true);
            ksnptncdInputPanel.setLocation(new Point(6, 15));
            ksnptncdInputPanel.setSize(new Dimension(300, 21));
            ksnptncdInputPanel.getComboBox().setInputRequired(true);
            // No blank first entry is offered, so the combo cannot be emptied by picking a blank
            // item.
            ksnptncdInputPanel.getComboBox().setDisplayFirstEmptyItem(false);
            // The property name is what mappingComponentsToRequest uses to copy this combo's value
            // into the JKsptnRequest.
            ksnptncdInputPanel.getComboBox().setMappingToPropertyName("ksnptncd");
        }
        return ksnptncdInputPanel;
    }

    /**
     * 支給区分の入力部品を返します。
     */
    public KubunInputPanel getShikyuknInputPanel() {
        if (shikyuknInputPanel == null) {
            shikyuknInputPanel = new KubunInputPanel(MessageManager.getMessage(getLocale(), "jKsptn.shikyukn"), 100);
            shikyuknInputPanel.setLocation(new Point(6, 42));
            shikyuknInputPanel.setSize(new Dimension(187, 21));
            shikyuknInputPanel.getKubunComboBox().setInputRequired(true);
            shikyuknInputPanel.getKubunComboBox().setMappingToPropertyName("shikyukn");

            // The filter compares each kind's value and keeps only the monthly and bonus payment
            // kinds; any other kind in the category is dropped from the list.
            shikyuknInputPanel.getKubunComboBox().setKubunCategory(KubunJkcmnCategory.SHIKYU, new Filter<Kubun>() {

                public boolean accept(Kubun obj) {
                    if (!KubunJkcmn.SHIKYU_GETSUJI.valueEquals(obj.getValue()) && //毎月，賞与以外は対象外
                            !KubunJkcmn.SHIKYU_SYOYO.valueEquals(obj.getValue())) {
                        // 毎月，賞与以外の場合false
                        return false;
                    }
                    return true;
                }
            });
            // The listener keeps the bonus combo in step with the payment kind: picking bonus
            // reloads the bonus category without the not-applicable entry and shows it; any other
            // choice hides it and leaves not-applicable selected.
            shikyuknInputPanel.getKubunComboBox().addChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    // Here the whole selected Kubun is compared with equals, while the filters
                    // above compare values with valueEquals.
                    if (KubunJkcmn.SHIKYU_SYOYO.equals(shikyuknInputPanel.getKubunComboBox().getSelectedKubun())) {
                        //賞与の場合のみ、Visible=True
                        getSyouyoknInputPanel().getKubunComboBox().setKubunCategory(KubunJkcmnCategory.SYOYOBUNRUI, new Filter<Kubun>() {

                            public boolean accept(Kubun obj) {
                                //選択肢に該当なしは含まない
                                if (KubunJkcmn.SYOYOBUNRUI_GAITO_NO.valueEquals(obj.getValue())) {
                                    return false;
                                }
                                return true;
                            }
                        });
                        // Because not-applicable is filtered out, a visible bonus combo forces a
                        // real bonus kind to be picked.
                        getSyouyoknInputPanel().setVisible(true);
                    }
                    else {
                        //賞与以外の場合は、Visible=False
                        // 簡易区分コンポーネントに入っている区分を消している
                        getSyouyoknInputPanel().setKubunCategory(KubunJkcmnCategory.SYOYOBUNRUI);
                        // Reloading the unfiltered category comes first because it puts
                        // not-applicable back among the options; after a bonus selection the
                        // filtered list lacks it, and the selection below would have nothing to
                        // match.
                        getSyouyoknInputPanel().setVisible(false);
                        // 該当なしを選択
                        getSyouyoknInputPanel().getKubunComboBox().setSelectedKubun(KubunJkcmn.SYOYOBUNRUI_GAITO_NO);
                    }
                }
            });
        }
        // The bonus getter is only called from inside the listener, so the bonus combo may be
        // created either when the titled panel is built or when the payment kind first changes,
        // whichever comes first.
        return shikyuknInputPanel;
    }

    /**
     * 賞与区分の入力部品を返します。
     *
     * @return 賞与区分の入力部品
     */
    public KubunInputPanel getSyouyoknInputPanel() {
        if (syouyoknInputPanel == null) {
            syouyoknInputPanel = new KubunInputPanel(MessageManager.getMessage(getLocale(), "jKsptn.syouyokn"), 100);
            syouyoknInputPanel.setLocation(new Point(6, 69));
            syouyoknInputPanel.setSize(new Dimension(187, 21));
            // The bonus combo starts hidden with the full, unfiltered category and stays that way
            // until bonus is chosen as the payment kind.
            syouyoknInputPanel.setKubunCategory(KubunJkcmnCategory.SYOYOBUNRUI);
            syouyoknInputPanel.getKubunComboBox().setInputRequired(true);
            syouyoknInputPanel.setVisible(false);
            syouyoknInputPanel.getKubunComboBox().setMappingToPropertyName("syouyokn");

        }
        return syouyoknInputPanel;
    }

    /**
     * 取消ボタンを返します。
     *
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setLocation(new Point(9, 108));
            cancelButton.setSize(new Dimension(75, 24));
            // Not focusable, so clicking cancel does not take keyboard focus from the current
            // input.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {

                /** {@inheritDoc} */
                public void actionPerformed(ActionEvent e) {
                    // 手動でキャンセルフラグをTrue
                    setCancelFlg(true);
                    // The flag is set before dispose so it is already true when the dialog closes.
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタンを返します。
     *
     * @return 決定ボタン
     */
    protected CButton getDecideButton() {

        if (decideButton == null) {
            decideButton = new CButton();
            // 非コミット型ボタンにします。
            decideButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);

            decideButton.setLocation(new Point(198, 108));
            decideButton.setMessage("button.ok");

            decideButton.addActionListener(new ActionListener() {

                /** {@inheritDoc} */
                public void actionPerformed(ActionEvent e) {
                    // The work sits in the protected decideAction so a subclass can replace what
                    // OK does.
                    decideAction();
                }
            });
        }
        return decideButton;
    }

    /**
     * 決定ボタン押下時の処理を行います。
     */
    protected void decideAction() {
        // メッセージビューアーを使用してView側のチェックを実施
        if (!verify(getMessageViewer())) {
            // falseが返された場合、エラーダイアログを表示する
            SwingUtil.showErrorInfoDialog(this);
            // Returning here keeps the dialog open so the user can correct the inputs; the
            // messages go through the same getMessageViewer() that feeds the bottom panel.
            return;
        }

        //ダイアログを破棄
        this.dispose();
    }

    /**
     * 登録可能な状態か検証します。
     *
     * <pre>
     * 以下の場合に登録可能なチェックを行う。
     *  ①有給付与パターン情報を持たせるクラスにデータが入っていること
     * </pre>
     *
     * @param messageViewer メッセージ表示
     * @return 画面項目が正しい場合,true.そうでない場合,false.
     */
    public boolean verify(MessageViewer messageViewer) {

        // isOk starts true and each check is ANDed in with &=, so one failing check makes the
        // result false; only the titled input panel is checked.
        boolean isOk = true;

        // 有給付与コピー情報部の整合性チェック
        isOk &= SwingUtil.verifyStates(messageViewer, new Component[]{this.getYukyufuyoInfoPanel()});

        return isOk;
    }

    /**
     * メッセージ部品を返します。
     *
     * @return メッセージ部品
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // verify also reports through getMessageViewer(), which is how its errors reach this
            // bottom panel.
            messagePanel.setMessageViewer(getMessageViewer());
        }
        return messagePanel;
    }

    /**
     * キャンセルフラグを返します。
     *
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        // The flag starts false, and only the cancel button and window closing set it true; OK
        // does not change it.
        return this.cancelFlg;
    }

    /**
     * キャンセルフラグを設定します。
     *
     * @param cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Protected, so only this class, its package and subclasses can change the flag.
        this.cancelFlg = cancelFlg;
    }

    /**
     * 有給付与設定コピー情報部の入力内容をJKsptnRequestにマッピングします。
     *
     * @return JKsptnRequest
     */
    protected JKsptnRequest mappingComponentsToRequest() {
        // 有給付与設定コピー情報部の項目をRequestにマッピング
        return (JKsptnRequest) SwingUtil.mappingComponentsToRequest(new JKsptnRequest(),
            new Component[]{this.getYukyufuyoInfoPanel()});
    }

}
