/*
 * Builds the base-information search panel of the menu settings screen and turns its inputs into
 * request data. Each child is created lazily by its getter at a fixed position and then added by
 * initialize. The top and login radio buttons both run changeDispknAction, which enables or
 * disables the kjnsyucd input, marks it required or not, and reports the chosen DisplayMenuType to
 * the listener. verify and mappingToRequest work over every child component; verify honours those
 * required flags, and mappingToRequest puts a constant kjnsyucd in place when login is selected.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.wbase.common.bean.DisplayMenuType;
import com.belnonex.campus.system.wbase.common.ui.swing.KjnsyucdPanel;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

/**
 *
 * メニュー設定画面の基本情報検索パネルです。
 *
 */
public class WbskMenuFindBasePanel extends CPanel implements StateVerifiable, RequestMapper {

    /**
     * デフォルトシリアルバージョンです。
     */
    private static final long serialVersionUID = 4338013873460003598L;

    /**
     * 表示選択項目ラベルです。
     */
    private CItemLabel disptypeItemLabel;

    /**
     * 表示選択パネルです。
     */
    private ExclusiveButtonGroupPanel disptypePanel;

    /**
     * トップ選択ラジオボタンです。
     */
    private CRadioButton topRadioButton;

    /**
     * ログイン選択ラジオボタンです。
     */
    private CRadioButton loginRadioButton;

    /**
     * 個人スタイル用ラベルです。
     */
    private CLabel dispknInfoLabel;

    /**
     * ログインボタン押下後の注意ラベルです。
     */
    private CLabel loginAttentionLabel;

    /**
     * 課程種別項目ラベルです。
     */
    private CItemLabel kjnsyucdItemLabel;

    /**
     * 課程種別パネルです。
     */
    private KjnsyucdPanel kjnsyucdPanel;

    /**
     * デバイス区分選択項目ラベルです。
     */
    private CItemLabel deviceknItemLabel;

    /**
     * デバイス区分コンボボックスです。
     */
    private KubunComboBox deviceknComboBox;

    /**
     * 検索ボタンです。
     */
    private CButton findButton;

    /**
     * イベントリスナーです。
     */
    private WbskMenuListener listener;

    /**
     * メニュー設定画面の基本情報検索パネルです。
     * @param listener イベントリスナー
     */
    public WbskMenuFindBasePanel(WbskMenuListener listener) {

        // The listener field is still null while initialize runs. That is fine because the
        // anonymous action listeners read the field only when an event fires, not when they are
        // created.
        initialize();
        this.listener = listener;

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.base.BasePanel#initialize()
     */
    protected void initialize() {

        // The panel is 395 by 134. The lowest row sits at y 107 with height 21, ending at 128, so
        // it fits inside the panel.
        setSize(new Dimension(395, 134));
        setTitleLetterMessage("wbskmenu.title.baseinfo");

        // The order in which components are added is also the order getComponents returns later.
        // setInitComponentEnable, verify and mappingToRequest all walk that array.
        add(getDisptypeItemLabel());
        add(getDisptypePanel());
        add(getDispknInfoLabel());
        add(getLoginAttentionLabel());
        add(getKjnsyucdItemLabel());
        add(getKjnsyucdPanel());
        add(getDeviceknItemLabel());
        add(getDeviceknComboBox());
        add(getFindButton());
    }

    /**
     * 表示選択項目ラベルを返します。
     * @return 表示選択項目ラベルを返します。
     */
    protected CItemLabel getDisptypeItemLabel() {

        if (disptypeItemLabel == null) {
            disptypeItemLabel = new CItemLabel();
            // All item labels share x 6 and width 111. The inputs start at x 120 or 126, just to
            // the right of them.
            disptypeItemLabel.setLocation(new Point(6, 15));
            disptypeItemLabel.setSize(new Dimension(111, 21));
            disptypeItemLabel.setMessage("wbskmenu.ilabel.display");
        }
        return disptypeItemLabel;
    }

    /**
     * 固定個人情報属性値ラベルを返します。
     * @return 固定個人情報属性値ラベルを返します。
     */
    protected CLabel getDispknInfoLabel() {

        if (dispknInfoLabel == null) {
            dispknInfoLabel = new CLabel();
            dispknInfoLabel.setLocation(new Point(6, 36));
            dispknInfoLabel.setSize(new Dimension(190, 21));
            dispknInfoLabel.setMessage("wbskmenu.label.displayinfo");
        }
        return dispknInfoLabel;
    }

    /**
     * ログイン画面項目設定が一つになった旨の案内ラベルです。
     * @return ログイン画面項目設定が一つになった旨の案内ラベルを返します。
     */
    protected CLabel getLoginAttentionLabel() {

        if (loginAttentionLabel == null) {
            loginAttentionLabel = new CLabel();
            loginAttentionLabel.setLocation(new Point(6, 53));
            loginAttentionLabel.setSize(new Dimension(350, 21));
            loginAttentionLabel.setMessage("wbskmenu.label.loginOneInfo");
        }
        return loginAttentionLabel;
    }

    /**
     * 表示選択パネルを返します。
     * @return 表示選択パネルを返します。
     */
    protected ExclusiveButtonGroupPanel getDisptypePanel() {

        if (disptypePanel == null) {
            disptypePanel = new ExclusiveButtonGroupPanel();
            // The radio buttons inside are placed relative to this 140-wide panel: top spans 5 to
            // 55 and login spans 65 to 130.
            disptypePanel.setBounds(new Rectangle(120, 15, 140, 21));
            disptypePanel.add(getTopRadioButton());
            disptypePanel.add(getLoginRadioButton());
            // Login is registered as the default selection even though the top button's getter
            // calls setSelected(true) on itself.
            disptypePanel.setDefaultSelectedButton(getLoginRadioButton());
            // The selected button's value, a DisplayMenuType, is mapped to the request property
            // displayMenuType during mappingToRequest.
            disptypePanel.setMappingPropertyName("displayMenuType");
        }
        return disptypePanel;
    }

    /**
     * トップ選択ラジオボタンを返します。
     * @return トップ選択ラジオボタンを返します。
     */
    protected CRadioButton getTopRadioButton() {

        if (topRadioButton == null) {
            topRadioButton = new CRadioButton();
            topRadioButton.setBounds(new Rectangle(5, 1, 50, 19));
            topRadioButton.setMessage(DisplayMenuType.TOP.getName());
            // getDisplayMenuType casts this value back, so every button in the group must carry a
            // DisplayMenuType value.
            topRadioButton.setValue(DisplayMenuType.TOP);
            topRadioButton.setSelected(true);
            // An ActionListener reacts to user clicks, not to the setSelected call above, so
            // building the panel does not call changeDispknAction.
            topRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeDispknAction();
                }
            });
        }
        return topRadioButton;
    }

    /**
     * ログイン選択ラジオボタンを返します。
     * @return ログイン選択ラジオボタンを返します。
     */
    protected CRadioButton getLoginRadioButton() {

        if (loginRadioButton == null) {
            loginRadioButton = new CRadioButton();
            loginRadioButton.setBounds(new Rectangle(65, 1, 65, 19));
            loginRadioButton.setMessage(DisplayMenuType.LOGIN.getName());
            loginRadioButton.setValue(DisplayMenuType.LOGIN);
            loginRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeDispknAction();
                }
            });
        }
        return loginRadioButton;
    }

    /**
     * 課程種別項目ラベルを返します。
     * @return 課程種別項目ラベルを返します。
     */
    protected CItemLabel getKjnsyucdItemLabel() {

        if (kjnsyucdItemLabel == null) {
            kjnsyucdItemLabel = new CItemLabel();
            kjnsyucdItemLabel.setLocation(new Point(6, 80));
            kjnsyucdItemLabel.setSize(new Dimension(111, 21));
            kjnsyucdItemLabel.setMessage("wbskmenu.ilabel.kjnsyucd");
        }
        return kjnsyucdItemLabel;
    }

    /**
     * 課程種別パネルを返します。
     * @return 課程種別パネルを返します。
     */
    protected KjnsyucdPanel getKjnsyucdPanel() {

        if (kjnsyucdPanel == null) {
            kjnsyucdPanel = new KjnsyucdPanel();
            kjnsyucdPanel.setLocation(new Point(126, 80));
            // The field starts out required, which matches top mode. changeDispknAction drops the
            // requirement when login is chosen.
            kjnsyucdPanel.getKjnsyucdTextField().setInputRequired(true);
        }
        return kjnsyucdPanel;
    }

    /**
     * デバイス区分選択項目ラベルを返します。
     * @return デバイス区分選択項目ラベルを返します。
     */
    protected CItemLabel getDeviceknItemLabel() {

        if (deviceknItemLabel == null) {
            deviceknItemLabel = new CItemLabel();
            deviceknItemLabel.setLocation(new Point(6, 107));
            deviceknItemLabel.setSize(new Dimension(111, 21));
            deviceknItemLabel.setMessage("wbskmenu.ilabel.devicekn");
        }
        return deviceknItemLabel;
    }

    /**
     * デバイス区分コンボボックスを返します。
     * @return デバイス区分コンボボックスを返します。
     */
    protected KubunComboBox getDeviceknComboBox() {

        if (deviceknComboBox == null) {
            deviceknComboBox = new KubunComboBox();
            deviceknComboBox.setLocation(new Point(126, 107));
            deviceknComboBox.setSize(new Dimension(111, 21));
            // Fills the combo box with the DEVICE code category.
            deviceknComboBox.setKubunCategory(KubunWbaseCategory.DEVICE);
            deviceknComboBox.setMappingPropertyName("devicekn");
            // Because this is required, verify fails while no device code is chosen.
            deviceknComboBox.setInputRequired(true);
        }
        return deviceknComboBox;
    }

    /**
     * 検索ボタンを返します。
     * @return 検索ボタンを返します。
     */
    protected CButton getFindButton() {

        if (findButton == null) {
            findButton = new CButton();
            // The button sits at x 243, right after the combo box, which ends at 126 + 111 = 237.
            findButton.setLocation(new Point(243, 107));
            findButton.setSize(new Dimension(21, 21));
            // The icon's resource path is not hard-coded. It is read from the message key
            // wbskmenu.img.find and resolved against this class.
            findButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("wbskmenu.img.find"))));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Searching is entirely up to the listener; this panel only forwards the
                    // click.
                    listener.findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * <p>フィールドおよびオプションの活性・非活性を設定します。
     * </p>
     * @param bln 活性の場合はtrue、非活性の場合はfalse
     */
    protected void setInitComponentEnable(boolean bln) {

        // The enabled state is applied to every child at once, including the kjnsyucd panel.
        SwingUtil.setEnabledToComponents(bln, getComponents());

        // After a blanket enable, the mode-specific rule is applied again. Without this step the
        // kjnsyucd panel would stay enabled even in login mode. This also notifies the listener.
        if (bln) {
            changeDispknAction();
        }
    }

    /**
     * <p>表示項目を変更します。
     * </p>
     */
    protected void changeDispknAction() {

        // The mode is read from the current selection rather than from the event, so this method
        // gives the same result whichever caller triggers it.
        DisplayMenuType type = getDisplayMenuType();

        if (DisplayMenuType.LOGIN.equals(type)) {

            // ログイン オプションの設定
            getKjnsyucdPanel().clear();
            // In login mode the value is cleared and the field disabled. Dropping the required
            // flag lets verify pass with it blank.
            getKjnsyucdPanel().setEnabled(false);
            getKjnsyucdPanel().getKjnsyucdTextField().setInputRequired(false);
        } else {

            // トップ オプションの設定
            getKjnsyucdPanel().setEnabled(true);
            // Switching back to top mode restores both the enabled state and the required flag.
            // The previously cleared value stays empty.
            getKjnsyucdPanel().getKjnsyucdTextField().setInputRequired(true);
        }

        // 項目を変更します。
        listener.displayMenuChanged(type);
    }

    /**
     * 表示選択で選択された項目の表示メニュータイプを返します。
     * @return 表示メニュータイプ
     */
    public DisplayMenuType getDisplayMenuType() {

        // This expects one button in the group to be selected, because the result is cast and
        // dereferenced directly.
        CRadioButton selectRadio = (CRadioButton) getDisptypePanel().getSelectedButton();
        return (DisplayMenuType) selectRadio.getValue();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify()
     */
    public boolean verify(MessageViewer messageViewer) {

        // Verification is delegated to the child components. Their required flags, set in
        // changeDispknAction and in the getters, decide which empty inputs fail.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The general mapping runs first, so the login override below is the last write to
        // kjnsyucd.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // 表示タイプが固定個人の場合、リクエスト側に値をセットします。
        if (getLoginRadioButton().isSelected()) {
            ((WbskMenuRequest) request).setKjnsyucd(KubunCommon.TEISU_KOJINSYU.getValue());
        }

        // The same request object passed in is returned after being filled in. Any request other
        // than WbskMenuRequest throws ClassCastException when login is selected.
        return request;
    }

}
