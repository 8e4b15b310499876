/*
 * Collects the inputs for a budget import download: accounting system, fiscal year, target budget,
 * rounding digits and rounding kind. On confirm it validates them and fetches the target model
 * list from the application service. The constructor builds every component through lazy getters
 * and then seeds them with the company, year and department passed in. Two listeners keep the
 * inputs in step: a change of accounting system in the selection panel rebuilds the target budget
 * list, and a change of year in the spinner is pushed back into that panel. Once the dialog is
 * disposed, a caller can read getDetermineFlg and getMoysnResponseList.
 */
package com.belnonex.campus.system.kaike.yosn.ysnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.yosn.ysnu.app.YosnYsnuAppService;
import com.belnonex.campus.system.kaike.yosn.ysnu.bean.YosnYsnuMoysnRequest;
import com.belnonex.campus.system.kaike.yosn.ysnu.bean.YosnYsnuMoysnResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <pre>
 * ＜概　要＞予算取込 ダウンロードダイアログ
 * </pre>
 */
public class YosnYsnuDownloadDialog extends CDialog implements PropertyChangeListener {

    private static final long serialVersionUID = -4699438335817297335L;
    /**
     * Initial rounding digit count that setYosanInfo puts into digitsSpiner; it lies inside that
     * spinner's 0 to 11 range.
     */
    private static final int DEFAULT_DIGIT = 3;

    /** 基本コンテントペイン */
    private CPanel baseContentPanel;
    /** 本文スプリッターパネル */
    private JSplitPane bodySplitPane;
    /** メインパネル */
    private CPanel mainPanel;
    /** メッセージパネル */
    private MessagePanel messagePanel;
    /** 会計システム選択コンポーネント */
    private YsntkecdComPanel ysntkecdComPanel;
    /** 会計年度ラベル */
    private CItemLabel kaikenenItemLabel;
    /** 会計年度 */
    private YearSpinnerPanel kaikenenSpinner;
    /** 年度ラベル */
    private CLabel nendoLabel;
    /** 対象予算ラベル */
    private CItemLabel taisyoYosanItemLabel;
    /** 対象予算 */
    private MoysnNoComboBox taisyoYosanComboBox;
    /** 部門ラベル */
    private CItemLabel bumonItemLabel;
    /** 部門 */
    private CLabel bumonLabel;
    /** 端数処理ラベル */
    private CItemLabel roundingItemLabel;
    /** 端数桁数 */
    private NumberIntegerSpinner digitsSpiner;
    /** 端数桁数ラベル */
    private CLabel digitsLabel;
    /** 端数処理区分 */
    private KubunComboBox hasusrknComboBox;
    /** 中止ボタン */
    private CButton cancelButton;
    /** 確定ボタン */
    private CButton determineButton;

    /** 「確定」ボタンは押下したかどうか */
    private boolean determineFlg;
    /** 部門コード */
    private String bumoncd;
    /** 対象モデルリスト */
    private List<YosnYsnuMoysnResponse> responseList;

    /**
     * 
     * コンストラクタ
     * 
     */
    public YosnYsnuDownloadDialog(Frame owner, String kaisyocd, Integer kaikenen,
        String bumoncd, String bmnnamR) {
        super(owner);
        // Runs before setYosanInfo so the content pane is set and the message panel is registered
        // as the viewer before any value is loaded.
        initialize();
        // Seeds the components built by initialize; selecting the company here can raise property
        // changes that reach propertyChange, because this dialog is already registered on the
        // selection panel.
        setYosanInfo(kaisyocd, kaikenen, bumoncd, bmnnamR);
    }

    /**
     * 画面情報の初期化。
     * 
     */
    protected void initialize() {
        // パネルのサイズを設定
        setSize(HJConst.D_PANEL_WIDTH.getIntValue(), 322);

        // タイトルを設定
        setTitle(MessageManager.getMessage("yosnysnu.dititle.download"));
        // Calling this getter builds the whole tree in one pass: base panel, then split pane, then
        // main and message panels, then every input component.
        setContentPane(getBaseContentPanel());

    }

    /**
     * 予算情報の設定。
     * 
     * @param kaisyocd 会社コード
     * @param kaikenen 会計年度
     * @param bumoncd 部門コード
     * @param bmnnamR 部門名
     */
    protected void setYosanInfo(String kaisyocd, Integer kaikenen, String bumoncd, String bmnnamR) {

        // 部門コードの設定
        this.bumoncd = bumoncd;

        // 会計システムの選択
        getYsntkecdComPanel().setSelectedKaisyocd(kaisyocd);

        // 会計年度の設定
        getYsntkecdComPanel().setKaikenen(kaikenen);
        // The year is set on both the panel and the spinner; later list builds and verify read the
        // year from the spinner, so the two must start out equal.
        getKaikenenSpinner().setYear(kaikenen);

        // 対象予算
        getTaisyoYosanComboBox().buildList( //
            getSelectedKaisyocd(), //
            getSelectedYsntkecd(), //
            getInputedKaikenen());

        // 部門名の設定
        getBumonLabel().setText(bmnnamR);

        // 端数処理
        // 端数桁数：3桁
        getDigitsSpiner().setValue(DEFAULT_DIGIT);
        // 端数処理区分
        getHasusrknComboBox().setSelectedKubun(KubunHojin.HASUSRKN_KIRIST);
    }

    /**
     * 基本コンテントペインを取得します。
     * 
     * @return 基本コンテントペイン
     */
    protected CPanel getBaseContentPanel() {
        // Every getter below follows the same pattern: it creates the component on the first call
        // and returns that same instance afterwards, so getters can be called from anywhere
        // without building duplicates.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 本文スプリットパネルを取得します。
     * 
     * @return 本文スプリットパネル
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider is fixed at 218 pixels and the pane is disabled, so the user cannot drag
            // it; the inputs sit above it and the message area below.
            bodySplitPane.setDividerLocation(218);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 292));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネルを取得します。
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            // Each child sets its own location or bounds in its getter: rows sit at y 9, 63, 90,
            // 117 and 144, and the buttons at 183.
            mainPanel = new CPanel();
            mainPanel.add(getYsntkecdComPanel());
            mainPanel.add(getKaikenenItemLabel());
            mainPanel.add(getKaikenenSpinner());
            mainPanel.add(getNendoLabel());
            mainPanel.add(getTaisyoYosanItemLabel());
            mainPanel.add(getTaisyoYosanComboBox());
            mainPanel.add(getBumonItemLabel());
            mainPanel.add(getBumonLabel());
            mainPanel.add(getRoundingItemLabel());
            mainPanel.add(getDigitsSpiner());
            mainPanel.add(getDigitsLabel());
            mainPanel.add(getHasusrknComboBox());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * メッセージパネルを取得します。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering this panel as the viewer is what lets determineButtonAction's
            // getMessageViewer() hand verify a place to write its error messages.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 会計システム選択コンポーネントを取得します。
     * 
     * @return 会計システム選択コンポーネント
     */
    protected YsntkecdComPanel getYsntkecdComPanel() {
        if (ysntkecdComPanel == null) {
            // The dialog listens for property changes here so that a new "ysntkecd" value reaches
            // propertyChange; the company combo is disabled, so the company stays the one given to
            // the constructor.
            ysntkecdComPanel = new YsntkecdComPanel(KubunCommon.SYSTEM_KK);
            ysntkecdComPanel.setBounds(new Rectangle(6, 9, 289, 49));
            ysntkecdComPanel.setInputRequired(true);
            ysntkecdComPanel.setEnabledKaisyocdComboBox(false);
            ysntkecdComPanel.addPropertyChangeListener(this);
        }
        return ysntkecdComPanel;
    }

    /**
     * 会計年度ラベルを取得します。
     * 
     * @return 会計年度ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("yosnysnu.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(new Point(6, 63));
        }
        return kaikenenItemLabel;
    }

    /**
     * 年度スピナーを取得します。
     * 
     * @return 年度スピナー
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            // The spinner takes its name from the label's text, so the label getter is called
            // first. The mapping name "kaikenen" is how mappingComponentsToRequest finds the year
            // for the request.
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            kaikenenSpinner.setLocation(new Point(93, 63));
            kaikenenSpinner.setInputRequired(true);
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // Both spinner changes and loss of focus in the text field run the same action, so
            // arrow clicks and typed years both update the selection panel's year.
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {

                    // 年度変更時
                    kaikenenSpinnerAction();
                }
            });
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {

                    // 年度変更時
                    kaikenenSpinnerAction();
                }
            });
        }
        return kaikenenSpinner;
    }

    /**
     * 年度ラベルを取得します。
     * 
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("yosnysnu.label.nendo");
            nendoLabel.setBounds(new Rectangle(146, 63, 30, HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
        }
        return nendoLabel;
    }

    /**
     * 対象予算ラベルを取得します。
     * 
     * @return 対象予算ラベル
     */
    protected CItemLabel getTaisyoYosanItemLabel() {
        if (taisyoYosanItemLabel == null) {
            taisyoYosanItemLabel = new CItemLabel();
            taisyoYosanItemLabel.setMessage("yosnysnu.ilabel.taisyoyosan");
            taisyoYosanItemLabel.setLocation(new Point(6, 90));
        }
        return taisyoYosanItemLabel;
    }

    /**
     * 対象予算コンボボックスを取得します。
     * 
     * @return 対象予算コンボボックス
     */
    protected MoysnNoComboBox getTaisyoYosanComboBox() {
        if (taisyoYosanComboBox == null) {
            taisyoYosanComboBox = new MoysnNoComboBox();
            taisyoYosanComboBox.setLocation(new Point(93, 90));
            taisyoYosanComboBox.setInputRequired(true);
            // The list starts with an empty entry, and the input-required flag marks it for the
            // component check that verify runs.
            taisyoYosanComboBox.setDisplayFirstEmptyItem(true);
            taisyoYosanComboBox.setName(getTaisyoYosanItemLabel().getText());
        }
        return taisyoYosanComboBox;
    }

    /**
     * 部門項目ラベルを取得します。
     * 
     * @return 部門項目ラベル
     */
    protected CItemLabel getBumonItemLabel() {
        if (bumonItemLabel == null) {
            bumonItemLabel = new CItemLabel();
            bumonItemLabel.setMessage("yosnysnu.ilabel.bumon");
            bumonItemLabel.setLocation(new Point(6, 117));
        }
        return bumonItemLabel;
    }

    /**
     * 部門ラベルを取得します。
     * 
     * @return 部門ラベル
     */
    protected CLabel getBumonLabel() {
        if (bumonLabel == null) {
            bumonLabel = new CLabel();
            bumonLabel.setBounds(new Rectangle(93, 117, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return bumonLabel;
    }

    /**
     * 端数処理ラベルを取得します。
     * 
     * @return 端数処理ラベル
     */
    protected CItemLabel getRoundingItemLabel() {
        if (roundingItemLabel == null) {
            roundingItemLabel = new CItemLabel();
            roundingItemLabel.setLocation(new Point(6, 144));
            roundingItemLabel.setMessage("yosnysnu.ilabel.rounding");
        }
        return roundingItemLabel;
    }

    /**
     * 端数スピナーを取得します。
     * 
     * @return 端数スピナー
     */
    protected NumberIntegerSpinner getDigitsSpiner() {
        if (digitsSpiner == null) {
            // No initial value; the bounds are 0 to 11 in steps of 1. setYosanInfo sets it to
            // DEFAULT_DIGIT, which is 3.
            digitsSpiner = new NumberIntegerSpinner(null, 0, 11, 1);
            digitsSpiner.setName(MessageManager.getMessage("yosnysnu.label.digits"));
            digitsSpiner.setLocation(new Point(93, 144));
            digitsSpiner.setSize(new Dimension(45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The mapping name "digits" carries this value into the request in verify.
            digitsSpiner.setMappingPropertyName("digits");
            digitsSpiner.setInputRequired(true);
        }
        return digitsSpiner;
    }

    /**
     * 端数ラベルを取得します。
     * 
     * @return 端数ラベル
     */
    protected CLabel getDigitsLabel() {
        if (digitsLabel == null) {
            digitsLabel = new CLabel();
            digitsLabel.setMessage("yosnysnu.label.digit");
            digitsLabel.setLocation(new Point(140, 144));
            digitsLabel.setSize(new Dimension(18, 21));
        }
        return digitsLabel;
    }

    /**
     * 端数処理区分コンボボックスを取得します。
     * 
     * @return 端数処理区分コンボボックス
     */
    protected KubunComboBox getHasusrknComboBox() {
        if (hasusrknComboBox == null) {
            hasusrknComboBox = new KubunComboBox();
            hasusrknComboBox.setBounds(new Rectangle(160, 144, 134, HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
            hasusrknComboBox.setKubunCategory(KubunHojinCategory.HASUSRKN);
            hasusrknComboBox.setInputRequired(true);
            hasusrknComboBox.setDisplayFirstEmptyItem(true);
            // The mapping name "hasusrkn" carries the selected rounding kind into the request;
            // setYosanInfo preselects KubunHojin.HASUSRKN_KIRIST.
            hasusrknComboBox.setMappingPropertyName("hasusrkn");
            hasusrknComboBox.setName("yosnysnu.label.hasusrkn");
        }
        return hasusrknComboBox;
    }

    /**
     * 中止ボタンを取得します。
     * 
     * @return 中止ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 183));
            // The listener only calls cancelButtonAction, which disposes the dialog without
            // touching determineFlg, so a cancel leaves the flag false.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // 中止ボタン押下時
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタンを取得します。
     * 
     * @return 確定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 183));
            // The listener calls determineButtonAction, the only path that can set determineFlg to
            // true.
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // 確定ボタン押下時
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 予算取込アプリケーションサービスを取得します。
     * 
     * @return 予算取込アプリケーションサービス
     */
    protected YosnYsnuAppService getYosnYsnuAppService() {
        // The service is looked up in the registry on each call rather than kept in a field;
        // verify is its only caller here.
        return ApplicationServiceRegistry.getServiceObject(YosnYsnuAppService.class);
    }

    /**
     * 対象モデルリストを取得します。
     *
     * @return 対象モデルリスト
     */
    protected List<YosnYsnuMoysnResponse> getMoysnResponseList() {
        // Stays null until verify reaches the service call; after a failed lookup it holds
        // whatever the service returned, whether null or an empty list.
        return responseList;
    }

    /**
     * 対象モデルリストを設定します。
     *
     * @param responseList 対象モデルリスト
     */
    protected void setMoysnResponseList(List<YosnYsnuMoysnResponse> responseList) {
        // Written only by verify, right after the service call and before the null and empty
        // checks.
        this.responseList = responseList;
    }
    
    /**
     * 「確定」ボタンは押下したかどうか<br>
     * 
     * @return 確定して閉じた場合{@code true}
     */
    public boolean getDetermineFlg() {
        // True only when the last confirm passed verify and closed the dialog; it stays false
        // after a cancel or a failed confirm.
        return determineFlg;
    }

    /**
     * 年度スピナー変更時の処理を行います。
     * 
     */
    protected void kaikenenSpinnerAction() {
        // Copies the spinner year into the selection panel so that panel's year matches the one
        // that verify and the list builds read.
        getYsntkecdComPanel().setKaikenen(getKaikenenSpinner().getYear());
    }

    /**
     * 中止ボタン押下時の処理を行います。
     * 
     */
    protected void cancelButtonAction() {
        // Closes without validation or a service call, so responseList keeps whatever an earlier
        // failed confirm left in it.
        dispose();
    }

    /**
     * 確定ボタンを制御します。
     * 
     * <pre>
     * 入力チェックを行い、対象リストを作成できたかどうかを判定する
     * </pre>
     * 
     */
    protected void determineButtonAction() {

        // 確定の場合、画面入力チェックを行う
        if (verify(getMessageViewer())) {
            // The flag is set before dispose so a caller reading it after the dialog closes sees
            // the confirmed state.
            determineFlg = true;
            dispose();
        } else {
            determineFlg = false;
            // On failure the dialog stays open; verify has already written the reasons to the
            // message panel, and this shows the error notice on top of it.
            SwingUtil.showErrorInfoDialog(YosnYsnuDownloadDialog.this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // 会計システムが変更されたとき
        if (evt.getPropertyName().equals("ysntkecd")) {
            // 対象予算の一覧を再作成する
            getTaisyoYosanComboBox().buildList( //
                getSelectedKaisyocd(), //
                (String)evt.getNewValue(), //
                getInputedKaikenen());
        }

    }

    /**
     * コンポーネントを検証します。
     * 
     * @param messageViewer メッセージビューア
     * @return 検証結果
     */
    public boolean verify (MessageViewer messageViewer) {

        boolean result = true;

        // Clears old messages so the viewer shows only the problems from this attempt.
        messageViewer.clear();

        // 入力チェック
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // The request is built and the service called only when the component checks pass, so
        // invalid input never reaches findMoysnList.
        if (result) {
            // パラメータ作成
            YosnYsnuMoysnRequest request = new YosnYsnuMoysnRequest();
            // Fills the request from components that carry mapping names, such as kaikenen, digits
            // and hasusrkn; the department code is not a component, so it is set on the next line
            // from the value kept by setYosanInfo.
            SwingUtil.mappingComponentsToRequest(request, getComponents());
            request.setBumoncd(bumoncd);

            // 対象モデルリストの取得
            setMoysnResponseList( getYosnYsnuAppService().findMoysnList(request));

            // 対象モデルリストの存在チェック
            if (getMoysnResponseList() == null) {
                // 取得結果がない場合
                MessageUtil.addErrorMessage( //
                    messageViewer, //
                    getYsntkecdComPanel(), //
                    "yosnysnu.download.result.message");
                // A null result is reported against the selection panel and fails the check;
                // determineButtonAction then keeps the dialog open.
                result = false;
            }
            else if(getMoysnResponseList().size() == 0) {
                // 対象が0件の場合
                MessageUtil.addErrorMessage( //
                    messageViewer, //
                    getComponents(), //
                    "dialog.msg.noresult");
                // An empty list is a separate case: for example, zero matching models gives size
                // 0, the no-result message is added, and the method returns false.
                result = false;
            }
        }

        // True only if the component checks passed and the service returned a list with at least
        // one entry.
        return result;
    }

    /**
     * 現在選択されている会社コードを取得します。
     * 
     * @return 選択された会社コード<br>
     *         未選択の場合{@code null}
     */
    protected String getSelectedKaisyocd() {
        // Delegates to the selection panel and is used when the target budget list is built.
        return getYsntkecdComPanel().getKaisyocd();
    }

    /**
     * 現在選択されている予算識別コードを取得します。
     * 
     * @return 選択された予算識別コード<br>
     *         未選択の場合{@code null}
     */
    protected String getSelectedYsntkecd() {
        // Delegates to the selection panel; it is read only for the first list build, since
        // propertyChange uses the event's new value instead.
        return getYsntkecdComPanel().getYsntkecd();
    }

    /**
     * 現在入力されている会計年度を取得します。
     * 
     * @return 現在入力されている会計年度
     */
    protected Integer getInputedKaikenen() {
        // The spinner, not the selection panel, supplies the year for every target budget list
        // build.
        return getKaikenenSpinner().getYear();
    }
}
