/*
 * Lets the user pick a source calculation pattern in a combo box and, on the decide button, checks
 * it before the dialog closes. Each component is built lazily by its getter, which creates it on
 * the first call and caches it in a field; the chain initialize → base panel → split pane → main
 * panel → info panel assembles the layout once. verify checks three things in order: the required
 * input, that the source differs from destinationKsnptncd, and that at least one J_KEIPR row
 * exists for that pattern, ksprsykn and teksttdy. It stores the found rows in keiprList. Cancel
 * and window closing set cancelFlg, while a successful decide disposes the dialog without touching
 * it.
 */
package com.belnonex.campus.system.jkcmn.kihn.kprs.ui.swing;

import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JKeiprAppService;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 
 * 計算パラメータコピー画面のダイアログです。
 * <br>
 * 
 */
public class KihnKprsSetteicopyDialog extends CDialog implements StateVerifiable {
    private static final long serialVersionUID = 3914328561988442881L;

    /** キャンセル処理有無 */
    private boolean cancelFlg;
    /** ベースコンテントパネル */
    private CPanel baseContentPanel;
    /** SplitPane */
    private JSplitPane splitPane;
    /** メインパネル */
    private CPanel mainPanel;
    /** 条件情報パネル */
    private CPanel keisanpatternInfoPanel;
    /** 計算パターンNo */
    private CodeComboInputPanel ksnptncdInputPanel;
    /** 計算パラメータ加算 */
    private CItemLabel ksprsyknItemLabel;
    /** 計算パラメータ加算名称 */
    private CLabel ksprsyknLabel;
    /** メッセージパネル */
    private MessagePanel messagePanel;
    /** キャンセルボタン */
    private CButton cancelButton;
    /** 決定ボタン */
    private CButton decideButton;
    /** 計算パラメータ加算 */
    private String ksprsykn;
    /** コピー先計算パターンNo */
    private String destinationKsnptncd;
    /** 有効日時 */
    private Date teksttdy;
    /** 登録リスト */
    private List<JKeipr> keiprList;

    /**
     * <p>
     * コンストラクタです。
     * </p>
     */
    public KihnKprsSetteicopyDialog() {
        // The whole component tree is built here, so every lazy getter has already created its
        // component once construction ends.
        initialize();
    }

    /**
     * <p>
     * オーナー指定つきコンストラクタです。
     * </p>
     * 
     * @param owner オーナー
     */
    public KihnKprsSetteicopyDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {
        // サイズ設定
        setSize(363, 222);
        // リサイズ禁止
        setResizable(false);
        // ダイアログのタイトル
        setTitle(MessageManager.getMessage(getLocale(), "kihnkprs.pattern.copy.dialog.title"));
        // コンテントペイン設定
        setContentPane(getBaseContentPanel());
        // ウインドウ・クローズ・アクション
        addWindowListener(new WindowAdapter() {
            // Closing from the window frame counts as a cancel, so the caller sees the same
            // cancelFlg value as after the Cancel button.
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * ベースコンテントパネルを取得します。
     * 
     * @return ベースコンテントパネル
     */
    protected CPanel getBaseContentPanel() {
        // The first call creates the panel and, through getSplitPane, everything below it; later
        // calls return the same instance.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane());
        }

        return baseContentPanel;
    }

    /**
     * SplitPaneを取得します。
     * 
     * @return SplitPane
     */
    protected JSplitPane getSplitPane() {
        // With a 192-pixel height, a divider at 118 and a 4-pixel divider, the message panel gets
        // 192 - 118 - 4 = 70 pixels. Disabling the split pane stops the user from dragging the
        // divider.
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // 分割線位置
            splitPane.setDividerLocation(118);
            // サイズ
            splitPane.setSize(new Dimension(359, 192));
            // 上の部分
            splitPane.setTopComponent(getMainPanel());
            // 下の部分
            splitPane.setBottomComponent(getMessagePanel());
            // 上下に分割
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // スプリッター・サイズ
            splitPane.setDividerSize(4);
            // ユーザビリティ
            splitPane.setEnabled(false);
        }

        return splitPane;
    }

    /**
     * メインパネルを取得します。
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // 条件情報パネル
            mainPanel.add(getKeisanpatternInfoPanel());
            // キャンセルボタン
            mainPanel.add(getCancelButton());
            // 決定ボタン
            mainPanel.add(getDecideButton());
        }

        return mainPanel;
    }

    /**
     * 条件情報パネルを取得します。
     * 
     * @return 条件情報パネル
     */
    protected CPanel getKeisanpatternInfoPanel() {
        // A null layout means every child is placed only by its own setLocation/setSize calls: the
        // combo row at y 15 and the label row at y 42, inside this 339x72 frame.
        if (keisanpatternInfoPanel == null) {
            keisanpatternInfoPanel = new CPanel();
            // 位置
            keisanpatternInfoPanel.setLocation(new Point(9, 6));
            // サイズ
            keisanpatternInfoPanel.setSize(new Dimension(339, 72));
            // 枠の固有タイトル
            keisanpatternInfoPanel.setTitleLetterMessage("kihnmsjs.keisanpattern.copy.title");
            // 絶対配置
            keisanpatternInfoPanel.setLayout(null);

            // This panel is the single root passed to both verifyStates and
            // mappingComponentsToRequest, so the children added here are what those calls work on.
            keisanpatternInfoPanel.add(getKsnptncdInputPanel());
            keisanpatternInfoPanel.add(getKsprsyknItemLabel());
            keisanpatternInfoPanel.add(getKsprsyknLabel());
        }

        return keisanpatternInfoPanel;
    }

    /**
     * 計算パターンNoを取得します。
     * 
     * @return 計算パターンNo
     */
    protected CodeComboInputPanel getKsnptncdInputPanel() {
        // Hiding the blank first item makes the combo start on a real code instead of an empty
        // entry. The required flag lets verifyStates report a missing selection before verify
        // reads getSelectedCode.
        if (ksnptncdInputPanel == null) {
            // 計算パターンNo
            ksnptncdInputPanel = new CodeComboInputPanel(MessageManager.getMessage(getLocale(), "kihnmsjs.ilabel.ksnptnno"), 200,
                    KubunJkcmn.CODE_KEISANPATTERN, true);
            // 位置
            ksnptncdInputPanel.setLocation(new Point(6, 15));
            // サイズ
            ksnptncdInputPanel.setSize(new Dimension(300, 21));
            // 必須入力
            ksnptncdInputPanel.getComboBox().setInputRequired(true);
            // 先頭の空白項目を表示しない
            ksnptncdInputPanel.getComboBox().setDisplayFirstEmptyItem(false);
            // マッピングプロパティ名
            ksnptncdInputPanel.getComboBox().setMappingToPropertyName("ksnptncd");
        }

        return ksnptncdInputPanel;
    }

    /**
     * 計算パラメータ加算ラベルを取得します。
     * 
     * @return 計算パラメータ加算ラベル
     */
    protected CItemLabel getKsprsyknItemLabel() {
        if (ksprsyknItemLabel == null) {
            ksprsyknItemLabel = new CItemLabel();
            // 位置
            ksprsyknItemLabel.setLocation(new Point(6, 42));
            // 表示テキストメッセージ
            ksprsyknItemLabel.setText(MessageManager.getMessage(getLocale(), "kihnkprs.ksprsycd.title"));
        }

        return ksprsyknItemLabel;
    }

    /**
     * 計算パラメータ加算名称Labelを取得します。
     * 
     * @return 計算パラメータ加算名称Label
     */
    protected CLabel getKsprsyknLabel() {
        // The name label sits at x 93 on the same row as the item label at x 6. It has no text
        // until setKsprsykn fills it.
        if (ksprsyknLabel == null) {
            ksprsyknLabel = new CLabel();
            // 位置
            ksprsyknLabel.setLocation(new Point(93, 42));
            // サイズ
            ksprsyknLabel.setSize(new Dimension(207, 21));
        }

        return ksprsyknLabel;
    }

    /**
     * キャンセルボタンを取得します。
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // メッセージ・プロパティ
            cancelButton.setMessage("button.cancel");
            // 位置
            cancelButton.setLocation(new Point(9, 84));
            // サイズ
            cancelButton.setSize(new Dimension(75, 24));
            // フォーカス不可
            cancelButton.setFocusable(false);
            // The listener only delegates, so a subclass can change the cancel behavior by
            // overriding cancelButtonAction.
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }

        return cancelButton;
    }

    /**
     * キャンセルボタン処理です。
     */
    protected void cancelButtonAction() {
        // The flag is set before dispose, so it is already true once the dialog is gone.
        setCancelFlg(true);
        dispose();
    }

    /**
     * 決定ボタンを取得します。
     * 
     * @return 決定ボタン
     */
    protected CButton getDecideButton() {
        if (decideButton == null) {
            decideButton = new CButton();
            // ボタンタイプ
            decideButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // 位置
            decideButton.setLocation(new Point(198, 84));
            // メッセージ・プロパティ
            decideButton.setMessage("button.ok");
            // クリックイベント取得
            decideButton.addActionListener(new ActionListener() {
                // Clicking only delegates to decideAction, which decides whether the dialog
                // closes.
                public void actionPerformed(ActionEvent e) {
                    decideAction();
                }
            });
        }

        return decideButton;
    }

    /**
     * 決定ボタン処理です。
     */
    protected void decideAction() {
        // Clearing first makes the viewer show only the messages from this attempt, not those left
        // by an earlier failed click.
        getMessageViewer().clear();

        // On failure the dialog stays open and an error dialog is shown, so the user can change
        // the selection and try again.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // cancelFlg is left untouched here, and keiprList already holds the rows that verify
        // found, so the caller can use them after the dialog closes.
        dispose();
    }

    /**
     * 検証ロジックを実行します。
     * 
     * @param messageViewer 検証結果のメッセージ表示
     * @return 検証結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Each later check runs only if the earlier ones passed. The selected code is read only
        // after the required-input check succeeds, and the service is queried only after the
        // self-copy check. For example, with destination "05" and selection "05", the copy error
        // is added and no query is made.
        boolean result = SwingUtil.verifyStates(messageViewer, new Component[] {getKeisanpatternInfoPanel()});

        if (result
                && getKsnptncdInputPanel().getComboBox().getSelectedCode().getComp_id().getCodeNo().equals(getDestinationKsnptncd())) {
            MessageUtil.addErrorMessage(messageViewer, getKsnptncdInputPanel().getComboBox(),
                    MessageManager.getMessage("kihnkprs.copy.error.message"));
            result = false;
        }

        // Besides checking, this step stores the query result as a side effect. A passing verify
        // therefore always leaves keiprList set to the rows for the current selection.
        if (result) {
            // 画面上の選択された計算パラメータがないチェック
            setKeiprList(findJKeiprList());
            // An empty result means there is nothing to copy from the chosen pattern, so the error
            // is attached to the combo box.
            if (getKeiprList().size() < 1) {
                MessageUtil.addErrorMessage(messageViewer, getKsnptncdInputPanel().getComboBox(),
                        MessageManager.getMessage("kihnkprs.exist.error.message"));
                result = false;
            }
        }

        // 結果を返す
        return result;
    }

    /**
     * メッセージパネルを取得します。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        // Creating the message panel also registers it as the dialog's message viewer.
        // decideAction's getMessageViewer depends on this having run during initialize, through
        // getSplitPane.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    /**
     * 計算パラメータテーブルを検索します。
     * 
     * @return J_KEIPRデータリスト
     */
    protected List<JKeipr> findJKeiprList() {
        // The key combines the selected source pattern code with ksprsykn, and teksttdy is passed
        // separately as the date argument of the lookup.
        JKeiprPK jkeiprPK = new JKeiprPK();
        // 計算パターンNo
        jkeiprPK.setKsnptncd(getKsnptncdInputPanel().getComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 計算パラメータ加算
        jkeiprPK.setKsprsykn(getKsprsykn());

        return getJKeiprAppService().findJKeiprList(getTeksttdy(), jkeiprPK);
    }

    /**
     * 計算パラメータテーブルに対するアプリケーションサービスを取得します。
     * 
     * @return 計算パラメータテーブルに対するアプリケーションサービス
     */
    protected JKeiprAppService getJKeiprAppService() {
        // The service is looked up in the registry on every call instead of being kept in a field.
        return ApplicationServiceRegistry.getServiceObject(JKeiprAppService.class);
    }

    // ---------- フィールド値の取得/設定 ----------

    /**
     * キャンセルフラグを取得します。
     * 
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定します。
     * 
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 計算パラメータ加算を取得します。
     * 
     * @return 計算パラメータ加算
     */
    protected String getKsprsykn() {
        return ksprsykn;
    }

    /**
     * 計算パラメータ加算を設定します。
     * 
     * @param ksprsykn 計算パラメータ加算
     */
    protected void setKsprsykn(String ksprsykn) {
        this.ksprsykn = ksprsykn;
        // The label is cleared first, so a null or empty value leaves it blank instead of showing
        // the previous name.
        getKsprsyknLabel().setText("");
        if (StringUtil.notEmpty(ksprsykn)) {
            // 計算パラメータ加算
            getKsprsyknLabel().setText(KubunJkcmnCategory.KEISANPARAMETER.getKubun(ksprsykn).getName());
        }
    }

    /**
     * コピー先計算パターンNoを取得します。
     * 
     * @return コピー先計算パターンNo
     */
    public String getDestinationKsnptncd() {
        return destinationKsnptncd;
    }

    /**
     * コピー先計算パターンNoを設定します。
     * 
     * @param destinationKsnptncd コピー先計算パターンNo
     */
    public void setDestinationksnptncd(String destinationKsnptncd) {
        this.destinationKsnptncd = destinationKsnptncd;
    }

    /**
     * 有効日時を取得します。
     * 
     * @return 有効日時
     */
    protected Date getTeksttdy() {
        return teksttdy;
    }

    /**
     * 有効日時を設定します。
     * 
     * @param teksttdy 有効日時
     */
    protected void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * 登録リストを取得します。
     * 
     * @return 登録リスト
     */
    protected List<JKeipr> getKeiprList() {
        return keiprList;
    }

    /**
     * 登録リストを設定します。
     * 
     * @param keiprList 登録リスト
     */
    protected void setKeiprList(List<JKeipr> keiprList) {
        this.keiprList = keiprList;
    }

    /**
     * バインディングしたコンポーネントから、格納先リクエストに値を格納します。
     * 
     * @return JKsptnRequest
     */
    protected JKsptnRequest mappingComponentsToRequest() {
        // Values are taken from the same info-panel root that verify checks and are placed into a
        // newly created JKsptnRequest.
        return SwingUtil.mappingComponentsToRequest(new JKsptnRequest(), new Component[] {getKeisanpatternInfoPanel()});
    }
}
