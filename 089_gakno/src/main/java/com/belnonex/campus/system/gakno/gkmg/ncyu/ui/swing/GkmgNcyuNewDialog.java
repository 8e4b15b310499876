/*
 * A Swing dialog that collects a year and a code, plus a flag for copying the previous year's
 * information, and reports back whether the user confirmed them. Each component is built lazily by
 * its getter and cached. The base panel holds a fixed vertical split pane, with the input panel on
 * top and the message panel below. The determine button runs verify: it first checks the component
 * states, then stores the spinner year and selected code, and then asks GkmgNcyuAppService about
 * existing and required data. After the dialog closes, the caller reads isCancelFlg, getCyosynen,
 * getCyokkrcd and isCopy.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HCytni;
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
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrComPanel;
import com.belnonex.campus.system.gakno.gkmg.ncyu.app.GkmgNcyuAppService;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

/**
 * 研修情報を新規登録する際の画面のUI実装。
 *
 */

public class GkmgNcyuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -4725905572437912861L;

    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    private CItemLabel cyosynenItemLabel;
    private YearSpinnerPanel cyosynenSpinner;
    private CLabel nendoLabel;
    private CyokkrComPanel cyokkrComPanel;
    private CItemLabel copyItemLabel;
    private CPanel copyBorderPanel;
    private CCheckBox copyCheckBox;
    private CButton cancelButton;
    private CButton determineButton;
    private MessagePanel messagePanel;

    /**
     * True from initialize until determineButtonAction passes verify. Cancel, or any other way of
     * disposing the dialog, leaves it true.
     */
    private boolean cancelFlg;

    /**
     * Both fields are null until verify gets past the component state checks. verify then
     * overwrites them on every attempt, even one that later fails.
     */
    private Integer cyosynen;
    private String cyokkrcd;

    /**
     * コンストラクタ。
     */
    public GkmgNcyuNewDialog() {
        // Builds the dialog without an owner frame. The layout and the default cancel flag are the
        // same as in the owner constructor.
        initialize();
    }

    /**
     *
     * コンストラクタ
     * @param owner パレント
     */
    public GkmgNcyuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * GUIコンポーネントの初期化。
     */
    protected void initialize() {
        // The width comes from the shared HJConst constant. The height is fixed at 241 to fit the
        // split pane below.
        this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(), 241);
        this.setTitle(MessageManager.getMessage("gkmgncyu.dtitle.new"));

        this.setContentPane(this.getBaseContentPanel());
        // Cancelled is the default, so a dialog closed without a successful verify reads as
        // cancelled.
        this.setCancelFlg(true);
    }

    /**
     *
     * ベースとなるパネルを作成して戻します。
     * @return baseContentPanel コンテントペイン
     */
    private CPanel getBaseContentPanel() {
        // Every component getter follows this create-once-and-cache pattern. Repeated calls return
        // the same instance, so listeners and settings are applied only once.
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(this.getBodySplitPane());
        }
        return this.baseContentPanel;
    }

    /**
     * スプリットペインを作成して戻します。
     * @return bodySplitPane スプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (this.bodySplitPane == null) {
            this.bodySplitPane = new JSplitPane();
            this.bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider is fixed at 137 px and the pane is disabled, so the user cannot resize
            // the input area against the message area.
            this.bodySplitPane.setDividerLocation(137);
            this.bodySplitPane.setEnabled(false);
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.bodySplitPane.setSize(new Dimension(310, 211));
            this.bodySplitPane.setTopComponent(this.getMainPanel());
            // Calling getMessagePanel here also registers it as the dialog's message viewer, which
            // happens during initialize.
            this.bodySplitPane.setBottomComponent(this.getMessagePanel());

        }
        return this.bodySplitPane;
    }

    /**
     * メイン処理部分のパネルを作成して戻します。
     * @return mainPanel メインパネル
     */
    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            this.mainPanel.add(this.getCyosynenItemLabel());
            this.mainPanel.add(this.getCyosynenSpinner());
            this.mainPanel.add(this.getNendoLabel());
            this.mainPanel.add(this.getCyokkrComPanel());
            this.mainPanel.add(this.getCopyItemLabel());
            this.mainPanel.add(this.getCopyBorderPanel());
            this.mainPanel.add(this.getCancelButton());
            this.mainPanel.add(this.getDetermineButton());
        }
        return this.mainPanel;
    }

    /**
     *
     * 調査年ラベルを作成して戻します。
     * @return cyosynenItemLabel 調査年ラベル
     */
    protected CItemLabel getCyosynenItemLabel() {
        if (this.cyosynenItemLabel == null) {
            this.cyosynenItemLabel = new CItemLabel();
            this.cyosynenItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
            this.cyosynenItemLabel.setMessage("gkmgncyu.ilabel.cyosynen");
        }
        return this.cyosynenItemLabel;
    }

    /**
     *
     * 調査年スピナーを作成して戻します。
     * @return cyosynenSpinner 調査年スピナー
     */
    protected YearSpinnerPanel getCyosynenSpinner() {
        if (this.cyosynenSpinner == null) {
            this.cyosynenSpinner = new YearSpinnerPanel();
            this.cyosynenSpinner.setLocation(new Point(96, 9));
            // The spinner's name is copied from the label text, so the label getter must run
            // first. Calling the getter here guarantees that whatever order the getters are called
            // in.
            this.cyosynenSpinner.setName(this.getCyosynenItemLabel().getText());
            this.cyosynenSpinner.setInputRequired(true);
            // The era type shown by the spinner is taken from ExtendDateUtil for the
            // KubunCommon.UNYOU_GAKUNOU value.
            this.cyosynenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return this.cyosynenSpinner;
    }

    /**
     *
     * 年度ラベルを作成して戻します。
     * @return nendoLabel 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (this.nendoLabel == null) {
            this.nendoLabel = new CLabel();
            this.nendoLabel.setBounds(new Rectangle(149, 9, 30, 21));
            this.nendoLabel.setMessage("gkmgncyu.label.nendo");
        }
        return this.nendoLabel;
    }

    /**
     *
     * 調査区分パネルを作成して戻します。
     * @return cyokkrComPanel 調査区分パネル
     */
    protected CyokkrComPanel getCyokkrComPanel() {
        if (this.cyokkrComPanel == null) {
            this.cyokkrComPanel = new CyokkrComPanel();
            // Only the location is set here. The size and the code combo box come from
            // CyokkrComPanel itself.
            this.cyokkrComPanel.setLocation(9, 36);

        }
        return this.cyokkrComPanel;
    }

    /**
     *
     * 複写情報ラベルを作成して戻します。
     * @return copyItemLabel 複写情報ラベル
     */
    protected CItemLabel getCopyItemLabel() {
        if (this.copyItemLabel == null) {
            this.copyItemLabel = new CItemLabel();
            this.copyItemLabel.setBounds(new Rectangle(9, 63, 81, 21));
            this.copyItemLabel.setMessage("gkmgncyu.ilabel.copyinfo");
        }
        return this.copyItemLabel;
    }

    /**
     *
     * 複写ボーダーパネルを作成して戻します。
     * @return copyBorderPanel 複写ボーダーパネル
     */
    protected CPanel getCopyBorderPanel() {
        if (this.copyBorderPanel == null) {
            this.copyBorderPanel = new CPanel();
            this.copyBorderPanel.setBounds(new Rectangle(96, 63, 201, 21));
            this.copyBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            this.copyBorderPanel.add(this.getCopyCheckBox());
        }
        return this.copyBorderPanel;
    }

    /**
     *
     * 昨年度の情報の複写チェックボックスを作成して戻します。
     * @return copyCheckBox 昨年度の情報の複写チェックボックス
     */
    protected CCheckBox getCopyCheckBox() {
        if (this.copyCheckBox == null) {
            this.copyCheckBox = new CCheckBox();
            this.copyCheckBox.setBounds(new Rectangle(6, 1, 138, 19));
            this.copyCheckBox.setMessage("gkmgncyu.label.copylastyear");
            // Maps this checkbox to the "copyflag" property, with true for checked and false for
            // unchecked.
            this.copyCheckBox.setMappingPropertyName("copyflag");
            this.copyCheckBox.setCheckedValue(true);
            this.copyCheckBox.setUncheckedValue(false);
            // Checked by default, so verify requires previous-year data unless the user unchecks
            // it.
            this.copyCheckBox.setSelected(true);
        }
        return this.copyCheckBox;
    }

    /**
     *
     * キャンセルボタンを作成して戻します。
     * @return cancelButton キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.setLocation(new Point(61, 102));
            this.cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Calls through the outer instance, so a subclass override of
                    // cancelButtonAction runs instead of the default.
                    GkmgNcyuNewDialog.this.cancelButtonAction();
                }
            });
        }
        return this.cancelButton;
    }

    /**
     * 決定ボタンを作成して戻します。
     * @return determineButton 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (this.determineButton == null) {
            this.determineButton = new CButton();
            this.determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            this.determineButton.setLocation(new Point(145, 102));
            this.determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    GkmgNcyuNewDialog.this.determineButtonAction();
                }
            });
        }
        return this.determineButton;
    }

    /**
     * メッセージ表示ペインを作成して戻します。
     * @return messagePanel メッセージ表示ペイン
     */
    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // The message panel becomes this dialog's message viewer the first time it is
            // requested.
            this.setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }

    /**
     * キャンセルフラグをセットします。
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     *
     * キャンセルフラグを戻します。
     * @return cancelFlg キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * アクセサメソッド（調査年取得）を取得します。
     * @return cyosynen
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * アクセサメソッド（調査年取得）をセットします。
     * @param cyosynen cyosynen
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * アクセサメソッド（調査区分取得）を取得します。
     * @return cyokkrcd
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * アクセサメソッド（調査区分取得）をセットします。
     * @param cyokkrcd cyokkrcd
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     *
     * 昨年度の情報を複写するかを表す
     * @return 昨年度の情報を複写する場合はTrue
     */
    public boolean isCopy() {
        // Reads the checkbox live instead of a stored copy, so it reflects the state at the moment
        // of the call, including after dispose.
        return this.getCopyCheckBox().isSelected();
    }

    /**
     * キャンセルボタンのアクションです。
     */
    protected void cancelButtonAction() {
        // Closes without touching cancelFlg, so the caller still sees true.
        this.dispose();
    }

    /**
     * 決定ボタンのアクションです。
     * 入力値を検証し、問題が無ければキャンセルフラグをfalseにセットし、このウィンドウを閉じます。
     * 問題が有ればエラー情報ダイアログを表示します。
     */
    protected void determineButtonAction() {
        // verify writes its messages into the message panel. On failure the dialog stays open so
        // the user can correct the input.
        if (!this.verify(this.getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // The flag is cleared before dispose, so code that resumes after the dialog closes
            // already sees false.
            this.setCancelFlg(false);
            this.dispose();
        }
    }

    /**
     *
     * 研修調査アプリケーションサービスインターフェースを戻します。
     * @return GkmgNcyuAppService 研修調査アプリケーションサービスインターフェース
     */
    protected GkmgNcyuAppService getGkmgNcyuAppService() {

        // The service is fetched from the registry on every call and is not cached in a field.
        return (GkmgNcyuAppService) (ApplicationServiceRegistry.getServiceObject(GkmgNcyuAppService.class));
    }

    /**
     * 状態の妥当性を検証します。
     * @param messageViewer メッセージビューア
     * @return true:問題無し,false:問題有り。
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears messages left from a previous attempt, so only errors from this run are shown.
        messageViewer.clear();
        // 必須入力チェック・文字種チェック・文字数チェック
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        // The service checks run only when component states are valid, because they read the
        // spinner year and the selected combo bean. The cast below assumes that bean is a Code.
        if (result) {
            // The year and code are stored in the fields first. The later checks read them back
            // through the getters.
            this.setCyosynen(this.getCyosynenSpinner().getYear()); // 年度
            this.setCyokkrcd(((Code) this.getCyokkrComPanel().getCyokkrcdComboBox().getSelectedBean()).getComp_id().getCodeNo());

            // A year and code pair that already exists is rejected, with the error attached to the
            // year spinner.
            if (this.getGkmgNcyuAppService().hasCyojk(this.getCyosynen(), this.getCyokkrcd())) {
                MessageUtil.addErrorMessage(messageViewer, this.getCyosynenSpinner(),
                        MessageManager.getMessage("gkmgncyu.msg.existcombination"));
                result = false;
            }

            // The service checks do not stop at the first failure. Each one adds its own message
            // and clears result, so the user sees every problem at once.
            if (this.isCopy()) {
                // The previous year is simply the year minus one. For example, year 2024 with the
                // copy box checked requires data for 2023 with the same code.
                if (!this.getGkmgNcyuAppService().hasCyojk(this.getCyosynen() - 1, this.getCyokkrcd())) {
                    MessageUtil.addErrorMessage(messageViewer, this.getCyosynenSpinner(),
                            MessageManager.getMessage("gkmgncyu.msg.nolastyearinfo"));
                    result = false;
                }
            }

            // Looks up the HCytni rows for the selected code.
            List<HCytni> cytniList = this.getGkmgNcyuAppService().findHCytni(this.getCyokkrcd());

            // An empty list fails verification, and the error is attached to the code panel rather
            // than the spinner.
            if (cytniList.size() == 0) {
                MessageUtil.addErrorMessage(messageViewer, this.getCyokkrComPanel(), "gkmgncyu.msg.notexist",
                        MessageManager.getMessage("gkmgncyu.msg.cytnicd"));
                result = false;
            }
        }

        // True only if the component checks and every service check passed.
        return result;
    }

}
