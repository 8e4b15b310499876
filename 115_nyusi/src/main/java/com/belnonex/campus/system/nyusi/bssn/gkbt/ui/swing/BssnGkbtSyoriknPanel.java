/*
 * Builds the Swing panel for running this upload: a top strip with a disabled year field, an
 * auto/manual radio pair and a red warning label, above a shared UploadSyoriknPanel. The
 * constructor calls initialize, which creates each child through lazy getters and then selects a
 * radio button from the environment setting ukecdmode. clear repeats that selection. verify and
 * mappingToRequest pass this panel's direct child components to SwingUtil, which checks their
 * states and maps their values into the request bean, an UploadBssnGkbtRequest when built by the
 * matching factory.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbt.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.BosyunenPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * パッケージ：com.belnonex.campus.system.nyusi.bssn.gkbt.ui.swing<br>
 * クラス名：一般入試出願者情報登録処理選択パネル<br>
 * 種別：Panel<br>
 * 用途：一般入試出願者情報登録処理選択パネル表示用<br>
 * 機能：一般入試出願者情報登録処理選択パネル表示<br>
 */
public class BssnGkbtSyoriknPanel extends CPanel implements RequestMapper, StateVerifiable {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 1036865441245245392L;

    /**
     * 入力方式取得コード
     */
    private static final String UKECDMODE = "ukecdmode";
    /**
     * 手入力モード
     */
    private static final String UKETSUKE_MANUAL_MODE = "1";
    /**
     * 自動採番モード
     */
    private static final String UKETSUKE_AUTO_MODE = "2";

    // 一括処理部
    /**
     * 処理選択パネル(アップロード部共通部分)
     */
    private UploadSyoriknPanel uploadSyoriknPanel;
    /**
     * 一括処理項目
     */
    private CPanel ikkatuPanel;
    /**
     * 募集年度ラベル
     */
    private CItemLabel bosyunenItemLabel;
    /**
     * 募集年度
     */
    private BosyunenPanel bosyunenPanel;
    /**
     * 受付ＩＤラベル
     */
    private CItemLabel uketukidItemLabel;
    /**
     * 自動・手動ボタン
     */
    private ExclusiveButtonGroupPanel uketukidExclusiveButtonGroupPanel;
    /**
     * 自動
     */
    private CRadioButton autoRadioButton;
    /**
     * 手動
     */
    private CRadioButton manualRadioButton;
    /**
     * 警告メッセージラベル
     */
    private CLabel warningLabel;

    /**
     * This is the default constructor
     */
    public BssnGkbtSyoriknPanel() {
        super();
        // initialize is called only after the base constructor, so every child exists before this
        // panel is shown.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Height 388 fits both children: the top strip at y 0 is 42 high, and the upload panel
        // starts at y 45 and is 337 high, ending at 382.
        this.setSize(new Dimension(925, 388));
        // Each getter builds its component on the first call and returns the same instance after
        // that, so adding it here also fixes it in place.
        this.add(getIkkatuPanel(), null);
        this.add(getUploadSyoriknPanel(), null);

        // This runs after the radio buttons exist, because getAutoRadioButton and
        // getManualRadioButton are called while building the top strip.
        changeStateUketukid();// 自動・手入力モード自動設定
    }

    /**
     * This method initializes ikkatuPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getIkkatuPanel() {
        if (ikkatuPanel == null) {
            ikkatuPanel = new CPanel();
            ikkatuPanel.setTitleLetterMessage("bssngkbt.title.ikkatu");
            ikkatuPanel.setLocation(new Point(0, 0));
            ikkatuPanel.setSize(new Dimension(925, 42));
            // Children are placed left to right by their x positions 6, 93, 188, 275 and 449, not
            // by the order they are added.
            ikkatuPanel.add(getBosyunenItemLabel(), null);
            ikkatuPanel.add(getBosyunenPanel(), null);
            ikkatuPanel.add(getUketukidItemLabel(), null);
            ikkatuPanel.add(getUketukidExclusiveButtonGroupPanel(), null);
            ikkatuPanel.add(getWarningLabel(), null);
        }
        return ikkatuPanel;
    }

    /**
     * This method initializes bosyunenItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getBosyunenItemLabel() {
        if (bosyunenItemLabel == null) {
            bosyunenItemLabel = new CItemLabel();
            bosyunenItemLabel.setLocation(new Point(6, 15));
            bosyunenItemLabel.setMessage("bssngkbt.ilabel.bosyunen");
        }
        return bosyunenItemLabel;
    }

    /**
     * This method initializes bosyunenPanel
     * 
     * @return com.belnonex.campus.system.nyusi.common.ui.swing.BosyunenPanel
     */
    protected BosyunenPanel getBosyunenPanel() {
        if (bosyunenPanel == null) {
            bosyunenPanel = new BosyunenPanel();
            bosyunenPanel.setLocation(new Point(93, 15));
            // The year can be seen but not edited on this panel.
            bosyunenPanel.setEnabled(false);
        }
        return bosyunenPanel;
    }

    /**
     * This method initializes uketukidItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getUketukidItemLabel() {
        if (uketukidItemLabel == null) {
            uketukidItemLabel = new CItemLabel();
            uketukidItemLabel.setLocation(new Point(188, 15));
            uketukidItemLabel.setMessage("bssngkbt.ilabel.uketukid");
        }
        return uketukidItemLabel;
    }

    /**
     * This method initializes uketukidExclusiveButtonGroupPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getUketukidExclusiveButtonGroupPanel() {
        if (uketukidExclusiveButtonGroupPanel == null) {
            uketukidExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The group starts at x 275 and is 168 wide, so it ends at 443. The warning label at x
            // 449 sits 6 pixels to its right.
            uketukidExclusiveButtonGroupPanel.setLocation(new Point(275, 15));
            uketukidExclusiveButtonGroupPanel.setSize(new Dimension(168, 21));
            uketukidExclusiveButtonGroupPanel.add(getAutoRadioButton(), null);
            uketukidExclusiveButtonGroupPanel.add(getManualRadioButton(), null);

            // The group reports the selected button's value under the name inputMode, which
            // matches the setter in UploadBssnGkbtRequest.
            uketukidExclusiveButtonGroupPanel.setMappingPropertyName("inputMode");
        }
        return uketukidExclusiveButtonGroupPanel;
    }

    /**
     * This method initializes autoRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getAutoRadioButton() {
        if (autoRadioButton == null) {
            autoRadioButton = new CRadioButton();
            autoRadioButton.setLocation(new Point(0, 0));
            autoRadioButton.setSize(new Dimension(81, 21));
            autoRadioButton.setMessage("bssngkbt.label.auto");
            // The value "2" equals UKETSUKE_AUTO_MODE, so changeStateUketukid selects this button
            // when the environment setting is "2".
            autoRadioButton.setValue(UKETSUKE_AUTO_MODE);
        }
        return autoRadioButton;
    }

    /**
     * This method initializes manualRadioButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    protected CRadioButton getManualRadioButton() {
        if (manualRadioButton == null) {
            manualRadioButton = new CRadioButton();
            // At x 87 it sits right of the auto button, which is 81 wide and starts at 0, leaving
            // a 6 pixel gap.
            manualRadioButton.setLocation(new Point(87, 0));
            manualRadioButton.setSize(new Dimension(81, 21));
            manualRadioButton.setMessage("bssngkbt.label.manual");
            // The value "1" equals UKETSUKE_MANUAL_MODE and is chosen when the setting is "1".
            manualRadioButton.setValue(UKETSUKE_MANUAL_MODE);
        }
        return manualRadioButton;
    }

    /**
     * This method initializes warningLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getWarningLabel() {
        if (warningLabel == null) {
            warningLabel = new CLabel();
            warningLabel.setLocation(new Point(449, 15));
            warningLabel.setSize(new Dimension(321, 21));
            warningLabel.setMessage("bssngkbt.label.warningmessage");
            warningLabel.setForeground(Color.red);
        }
        return warningLabel;
    }

    /**
     * This method initializes uploadSyoriknPanel
     * 
     * @return com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel
     */
    protected UploadSyoriknPanel getUploadSyoriknPanel() {
        if (uploadSyoriknPanel == null) {
            uploadSyoriknPanel = new UploadSyoriknPanel();
            uploadSyoriknPanel.setLocation(0, 45);
            uploadSyoriknPanel.setSize(925, 337);
        }
        return uploadSyoriknPanel;
    }

    /**
     * 自動モード、手入力モード自動設定
     */
    protected void changeStateUketukid() {
        // The setting is read from the current user's environment under KubunCommon.UNYOU_NYUSI
        // with the key ukecdmode, and may be null.
        String ukecdmode = UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, UKECDMODE);
        // The constant is the receiver of equals, so a null setting gives false instead of an
        // exception. For example, with "2" auto is selected and manual is not. With null or any
        // other value, both buttons are set unselected.
        getAutoRadioButton().setSelected(UKETSUKE_AUTO_MODE.equals(ukecdmode));
        getManualRadioButton().setSelected(UKETSUKE_MANUAL_MODE.equals(ukecdmode));
    }

    /**
     * 画面クリア
     */
    @Override
    public void clear() {
        // The base clear runs first so the selection applied next is not reset, and the buttons
        // again follow the environment setting.
        super.clear();
        // 自動又は手入力モード再設定
        changeStateUketukid();
    }

    /**
     * 必須入力チェック
     * 
     * @param messageViewer
     *            メッセージビュワー
     * @return true ： チェックOK <br>
     *         false: チェックNG
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Only this panel's direct children are passed: the top strip and the upload panel. The
        // result of SwingUtil is returned as is.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());

    }

    /**
     * 入力項目のリクエストへのマッピング
     * 
     * @param request
     *            リクエストBean
     * @param <T>
     *            リクエストBeanの型
     * @return リクエストBean
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 自動マッピング処理
        T bean = (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        // The bean returned is whatever SwingUtil gives back, cast to T without a check.
        return bean;
    }
}
