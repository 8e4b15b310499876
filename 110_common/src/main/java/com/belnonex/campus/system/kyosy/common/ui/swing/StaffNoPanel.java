/*
 * Lets the user enter a staff number, look it up, and see either the staff member's name or a
 * not-found message in the label beside the field. loadKyosy is the shared path: setStaffNo, the
 * field's focus-lost handler and getKyosyoid all call it. It queries KyosyAppService by the
 * current text, updates the label and returns the ID. A search button next to the field is linked
 * to the same field and label. verify adds a check that a non-empty number exists, and
 * mappingToRequest writes the raw number to staffNo.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofSearchButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * StaffNoPanelクラスです。
 * 
 */
public class StaffNoPanel extends CPanel implements StateClearable, RequestMapper, StateVerifiable {

    /**
     * @serial
     */
    private static final long serialVersionUID = 1866880125431433533L;

    /** ロガー */
    @SuppressWarnings("hiding")
    private static final Logger logger = Logger.getLogger(StaffNoPanel.class);

    /** 教員名ラベル */
    private CLabel kyosyNameLabel;

    /** 教職員番号テキストフィールド */
    private CTextField staffNoTextField;

    /** 教員検索ダイアログ呼び出しボタン */
    private HelpKyofSearchButton helpKyofSearchButton;

    /**
     * コンストラクタ<br>
     */
    public StaffNoPanel() {
        // initialize creates the text field, search button and name label through their lazy
        // getters and adds them to the panel.
        initialize();
    }

    /**
     * 教職員番号を取得します。
     *
     * @return 教職員番号
     */
    public String getStaffNo() {
        return getStaffNoTextField().getText();
    }

    /**
     * 教職員番号を設定します。
     * @param staffno
     */
    public void setStaffNo(String staffno) {
        // The label is refreshed right after the text changes, without waiting for the field to
        // lose focus.
        getStaffNoTextField().setText(staffno);
        loadKyosy();
    }

    /**
     * 教職員をロードします。<br>
     *
     * @return 教職員ID（該当なしの場合はnull）
     */
    protected Integer loadKyosy() {
        Integer kyosyoid = null;
        Kyosy kyosy = null;
        // The service is queried only when there is text, so an empty field makes no call.
        if (StringUtil.notEmpty(getStaffNo())) {
            kyosy = findUniqueKyosyByStaffNo(getStaffNo());
        }

        if (StringUtil.isEmpty(getStaffNo())) {
            // Empty input clears the label text and leaves its colour as it was.
            getKyosyNameLabel().setText(null);
        } else {
            if (kyosy != null) {
                getKyosyNameLabel().setForeground(Color.BLACK);
                // The shown name comes from the personal record's getShimeiC, and an ID is
                // returned only in this case.
                getKyosyNameLabel().setText(kyosy.getKojin().getShimeiC());
                kyosyoid = kyosy.getKyosyoid();
            } else {
                // Non-empty text with no match shows a red message from the
                // crclumcdpanel.error.nodata key; the returned ID stays null.
                getKyosyNameLabel().setForeground(Color.RED);
                getKyosyNameLabel().setText(
                        MessageManager.getMessage("crclumcdpanel.error.nodata",
                                new Object[] { MessageLevel.ERROR }));
            }
        }

        // Logs the number and the resolved ID; an unmatched number, for example, logs
        // kyosyoid=[null].
        logger.debug("in Kyosy staffno=[%s], kyosyoid=[%s]", getStaffNo(), kyosyoid);
        return kyosyoid;
    }

    /**
     * 教員コードテキストフィールドのインスタンスを取得します。<br>
     * 
     * @return CTextField <br>
     */
    public CTextField getStaffNoTextField() {
        if (staffNoTextField == null) {
            staffNoTextField = new CTextField();
            staffNoTextField.setSize(new Dimension(75, 21));
            staffNoTextField.setLocation(new Point(0, 0));

            // Input is switched to ASCII mode and capped at 10 characters, the same maximum
            // StaffNoSinglePanel returns from getMaxLength.
            staffNoTextField.setAsciiInputMode(true);
            staffNoTextField.setLimitLength(10);
            // The focus handler comes from an overridable method, so a subclass can replace what
            // happens when the field loses focus.
            staffNoTextField.addFocusListener(getStaffNoTextFieldFocusAdapter());

        }
        return staffNoTextField;
    }

    /**
     * 教員コードのフォーカスイベントを取得します。<br>
     *
     * @return FocusAdapter
     */
    protected FocusAdapter getStaffNoTextFieldFocusAdapter() {
        FocusAdapter focusAdapter = new FocusAdapter() {
            @Override
            public void focusLost(final FocusEvent e) {
                loadKyosy();
            }
        };
        return focusAdapter;
    }

    /**
     * helpKyofSearchButton の取得を行います。<br>
     * 
     * @return HelpKyofSearchButton <br>
     */
    protected HelpKyofSearchButton getHelpKyofSearchButton() {
        if (helpKyofSearchButton == null) {
            helpKyofSearchButton = new HelpKyofSearchButton();
            // Set to single selection, as this panel holds one number.
            helpKyofSearchButton.setMultiSelection(false); // 単数選択
            helpKyofSearchButton.setSize(new Dimension(21, 21));
            helpKyofSearchButton.setLocation(new Point(81, 0));
            // The button is given the same text field and name label that loadKyosy reads and
            // writes.
            helpKyofSearchButton.setTextComponent(getStaffNoTextField());
            helpKyofSearchButton.setNameLabel(getKyosyNameLabel());
        }
        return helpKyofSearchButton;
    }

    /**
     * コンポーネントの初期化を行います。<br>
     * 
     * @return void <br>
     *         <br>
     */
    protected void initialize() {
        // Fixed layout: the text field spans x 0 to 75, the button 81 to 102, and the name label
        // 108 to 288, which fills the 288-pixel width.
        setSize(288, 21);
        add(getStaffNoTextField(), null);
        add(getHelpKyofSearchButton(), null);
        add(getKyosyNameLabel(), null);
    }

    /**
     * 教員名ラベルのインスタンスを取得します。<br>
     * 
     * @return CLabel <br>
     */
    protected CLabel getKyosyNameLabel() {
        if (kyosyNameLabel == null) {
            kyosyNameLabel = new CLabel();
            kyosyNameLabel.setText("");
            kyosyNameLabel.setSize(new Dimension(180, 21));
            kyosyNameLabel.setLocation(new Point(108, 0));
        }
        return kyosyNameLabel;
    }

    /**
     * 教員検索ボタンの表示、非表示を取得します。<br>
     *
     * @return 教員検索ボタンの表示/非表示
     */
    public boolean isKyosyHelpButtonVisible() {
        return getHelpKyofSearchButton().isVisible();
    }

    /**
     * 教員検索ボタンの表示、非表示を設定します。<br>
     * 
     * @param kyosyHelpButtonEnable
     *            教員検索ボタンの表示/非表示
     * @return void <br>
     *         <br>
     */
    public void setKyosyHelpButtonVisible(boolean kyosyHelpButtonEnable) {
        getHelpKyofSearchButton().setVisible(kyosyHelpButtonEnable);
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @return void <br>
     */
    @Override
    public void clear() {
        // Clears the text and label directly without running loadKyosy, and resets the component
        // name from the kyosy.staffNo message.
        getStaffNoTextField().setText("");
        getKyosyNameLabel().setText("");
        setName(MessageManager.getMessage("kyosy.staffNo", new Object[] {}));
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes the raw text to the fixed property staffNo with no lookup, so an empty or unknown
        // number is passed on as typed.
        PropertyUtil.setProperty(request, "staffNo", getStaffNo());
        return request;
    }

    /**
     * 教職員番号から教職員を取得します。
     *
     * @param staffNo
     * @return Kyosy type.
     */
    protected Kyosy findUniqueKyosyByStaffNo(String staffNo) {
        // Fails through Assert on null; loadKyosy only calls this with non-empty text.
        Assert.notNull(staffNo, "staffNoにnullを指定することはできません");
        Kyosy resultKyosy = getKyosyAppService().findUniqueKyosyByStaffNo(staffNo);
        if (resultKyosy == null) {
            return null;
        } else {
            return resultKyosy;
        }
    }

    public boolean verify(MessageViewer messageViewer) {
        // The components' own checks run first, and if any of them fails the existence check is
        // skipped.
        if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
            return false;
        }

        // An empty number passes. A non-empty one fails when isKyosyExist reports no such staff
        // member, and the message names the field and repeats its text.
        if (StringUtil.notEmpty(getStaffNo()) && !getKyosyAppService().isKyosyExist(getStaffNo())) {
            addErrorMessage(
                    getStaffNoTextField(),
                    MessageManager.getMessage("input.notfound.message", new Object[] {}),
                    new Object[] { getStaffNoTextField().getName(), getStaffNoTextField().getText() });
            return false;
        }
        return true;
    }

    /**
     * 教員IDを取得する
     *
     * @return 教員ID
     */
    public Integer getKyosyoid() {
        // Each call runs a fresh lookup and also refreshes the name label, so it costs a service
        // call every time.
        return loadKyosy();
    }

    /**
     * {@link KyosyAppService}サービスクラスを取得します。<br>
     *
     * @return KyosyAppService
     */
    protected KyosyAppService getKyosyAppService() {
        // Looked up from the registry on every call.
        return ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * HELPダイアログのタイトルを設定します。<br>
     *
     * @param helpDialogTitle
     */
    public void setHelpDialogTitle(String helpDialogTitle) {
        // Passes the title on to the search button created by getHelpKyofSearchButton.
        getHelpKyofSearchButton().setHelpDialogTitle(helpDialogTitle);
    }

}
