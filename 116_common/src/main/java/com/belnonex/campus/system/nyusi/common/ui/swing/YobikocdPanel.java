/*
 * Shows a school code entry row made of a six-character ASCII text field, a search button wired to
 * that field and to a name label, and a label that shows the looked-up name. When the code changes
 * through focus loss or response mapping, setYobikoNameLabel asks YobikAppService for the record
 * by primary key. It then shows the record's name in black, or a not-found message in red. The
 * panel maps its direct child components to and from request and response objects through
 * SwingUtil, and verify adds an existence check on top of the framework's own component checks.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.NYobik;
import com.belnonex.campus.domain.nyset.app.YobikAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.common.help.yobf.ui.swing.HelpYobfSearchButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * {@code YobikocdPanel} は、予備校コードを入力するJPanelです。<br>
 *
 * <div class="lang-ja">
 *   <p>
 *   <strong>コンポーネント構成：<br></strong>
 *   以下のコンポーネントで構成されています。
 *   <ul>
 *     <li>{@link CTextField} <br>
 *       マッピングプロパティ「yobikocd」を持った入力可能なJTextField</li>
 *     <li>{@link HelpYobfSearchButton} <br>
 *       予備校コードのサーチボタン</li>
 *     <li>{@link CLabel} <br>
 *       予備校名を表示するラベル</li>
 * </ul>
 * </div>
 *
 */
public class YobikocdPanel extends CPanel  implements RequestMapper,
                                                        ResponseMapper, StateVerifiable{

    /** シリアルID                               */
    private static final long serialVersionUID = 7500095516624516308L;

    /** 検索条件（予備校コード）                   */
    private CTextField yobikocdTextField;

    /** テキストフィールドと参照を紐付け           */
    private HelpYobfSearchButton helpYobikoSearchButton;

    /** 予備校名                         */
    private CLabel yobikoNameLabel;

    /** 予備校エンティティ               */
    private NYobik yobik;

    /**
     * This is the default constructor
     */
    public YobikocdPanel() {

        // initialize runs from the constructor, so the text field, search button and name label
        // exist and are laid out before the panel is used.
        initialize();
    }

    /**
     * 画面の初期化をします。
     *
     */
    protected void initialize() {

        // The name label is assigned here before any getter runs, so getYobikoNameLabel returns
        // this 210-pixel label and its own lazy branch is skipped.
        yobikoNameLabel = new CLabel();
        yobikoNameLabel.setText("");
        // The widths fill the panel exactly: field 0–45, button 51–72, label 78–288, with 6-pixel
        // gaps, ending at the 288-pixel panel width set below.
        yobikoNameLabel.setSize(new Dimension(210, 21));
        yobikoNameLabel.setLocation(new Point(78, 0));
        this.setSize(288, 21);
        this.setPreferredSize(new Dimension(288, 21));
        // The getters create the text field and button on first call, and the button getter itself
        // calls getYobikocdTextField, so the order of these two adds does not affect the button's
        // wiring.
        this.add(getYobikocdTextField(), null);
        this.add(getHelpYobikofSearchButton(), null);
        this.add(yobikoNameLabel, null);
        //予備校名ラベルを参照ボタンにひも付ける
        this.getHelpYobikofSearchButton().setCLabel(yobikoNameLabel);

    }

    /**
     * 予備校コードのテキストフィールドを取得します。NULLの場合生成します。
     *
     * @return {@link #yobikocdTextField}
     *
     */
    public CTextField getYobikocdTextField(){
        // The field is created once and cached, so later calls return the same instance and the
        // focus listener is added only once.
        if (yobikocdTextField == null) {
            yobikocdTextField =new CTextField();
            yobikocdTextField.setLocation(new Point(0, 0));
            yobikocdTextField.setSize(new Dimension(45, 21));
            // Input is capped at 6 characters in ASCII mode, and the mapping property "yobikocd"
            // is how SwingUtil matches this field to request and response properties.
            yobikocdTextField.setLimitLength(6);
            yobikocdTextField.setAsciiInputMode(true);
            yobikocdTextField.setMappingPropertyName("yobikocd");
            // The component name comes from a message resource and is reused as the field name in
            // verify's not-found error message.
            yobikocdTextField.setName(MessageManager.getMessage("yobikocdpanel.label.teikeicd"));

            /*
             * テキストフィールドフォーカス　アウト時、予備校名ラベル設定
             *
             */
            yobikocdTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // The field text is read at the moment focus leaves, so the name label follows
                    // each edit, and an empty field just clears the label.
                    setYobikoNameLabel(getYobikocdTextField().getText());
                }
            });
        }
        return yobikocdTextField;
    }

    /**
     * 予備校コードの参照検索ボタンの取得
     *
     * @return {@link #helpYobikoSearchButton}
     */
    protected HelpYobfSearchButton getHelpYobikofSearchButton() {
        if (helpYobikoSearchButton == null) {
            helpYobikoSearchButton = new HelpYobfSearchButton();
            helpYobikoSearchButton.setBounds(new Rectangle(51, 0, 21, 21));
            // Binding the button to the text field goes through the getter, so the field is
            // created here if it does not exist yet.
            helpYobikoSearchButton.setTextComponent(this.getYobikocdTextField());
        }
        return helpYobikoSearchButton;
    }

    /**
     * {@code isYobikoHelpButtonVisible} 予備校コードの参照検索ボタンの表示、非表示を取得します。
     *
     * @return true:表示する/false:表示しない
     *
     */
    public boolean isYobikoHelpButtonVisible() {
        // Visibility is read from the button itself, so the panel keeps no separate flag for it.
        return this.getHelpYobikofSearchButton().isVisible();
    }

    /**
     * 予備校コードの参照検索ボタンの表示を設定します。
     *
     * @param yobikoHelpButtonEnable  true:表示する/false:表示しない
     *
     */
    public void setYobikoHelpButtonVisible(boolean yobikoHelpButtonEnable) {
        this.getHelpYobikofSearchButton().setVisible(yobikoHelpButtonEnable);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes the panel's direct children (field, button and label) to SwingUtil, which fills
        // the request, and that request is returned.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@code findUniqueNyobikByYobikocd} 予備校コードから予備校を取得します。
     *
     * <br>
     * @param yobikocd 予備校コード
     *
     * @return 予備校コードに該当する予備校
     */
    protected NYobik findUniqueNyobikByYobikocd(String yobikocd) {

        // A null code fails the assertion before the service is reached, but an empty string is
        // not rejected here.
        Assert.notNull(yobikocd, "yobikocdにnullを指定することはできません");

        /* 予備校取得 */
        YobikAppService service = (YobikAppService) ApplicationServiceRegistry.getServiceObject(YobikAppService.class);
        // The service is fetched from the registry on each call rather than held in a field.
        NYobik resultYobiko = service.findByPrimaryKey(yobikocd);

        // Both branches return the service result as is, so the caller gets null when no record
        // matches the code.
        if(resultYobiko == null) {
            return null;
        }else {
            return resultYobiko;
        }

    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Components are filled first so that getYobikocd below reads the code that came from the
        // response.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // The name label is then refreshed from that code: a known code shows its name, and an
        // empty one clears the label.
        setYobikoNameLabel(getYobikocd());
        return response;
    }

    /**
     * ラベルに予備校名を設定するメソッド
     *
     */
    protected void setYobikoNameLabel(String yobikocd){
        // A null or empty code clears the label and returns before any service call.
        if(StringUtil.isEmpty(yobikocd)){
            this.getYobikoNameLabel().setText(null);
            return;
        }

        YobikAppService yobikAppService = (YobikAppService) ApplicationServiceRegistry.getServiceObject(YobikAppService.class);
       
        // The found entity is kept in the yobik field, overwritten on each lookup and set to null
        // when the code has no record.
        yobik = yobikAppService.findByPrimaryKey(yobikocd);
        if (yobik != null){
            // Colour is set on both branches so that a red not-found state from an earlier code
            // does not carry over to a valid one.
            this.getYobikoNameLabel().setForeground(Color.BLACK);
            this.getYobikoNameLabel().setText(yobik.getYobnamC());
        } else {
            // When no record matches, the label turns red and shows the nodata message from
            // MessageManager instead of a name.
            this.getYobikoNameLabel().setForeground(Color.RED);
            this.getYobikoNameLabel().setText(MessageManager.getMessage("yobikocdpanel.error.nodata", 64 ));
        }
    }

    /**
     * 予備校名を表示するラベルを取得します。
     * @return {@link #yobikoNameLabel}
     */
    protected CLabel getYobikoNameLabel() {

        // This branch only runs while the field is still null; after initialize the label already
        // exists.
        if (yobikoNameLabel == null) {
            yobikoNameLabel = new CLabel();
            yobikoNameLabel.setSize(new Dimension(261, 21));
            yobikoNameLabel.setLocation(new Point(106, 0));
        }
        return yobikoNameLabel;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Results are combined with &=, so a failing framework check does not stop the existence
        // check, and both errors can reach the message viewer.
        boolean result = true;

        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // 入力された予備校コードが存在するかチェック
        if (StringUtil.notEmpty(getYobikocd())) {

            // Only a non-empty code is looked up; whether an empty code is allowed is left to
            // verifyStates.
            YobikAppService yobikAppService = (YobikAppService) ApplicationServiceRegistry.getServiceObject(YobikAppService.class);
            NYobik yobikResult = yobikAppService.findByPrimaryKey(getYobikocd());

            if(yobikResult == null){
                // The error is attached to the text field, and its message uses the field's
                // component name and the entered text.
                MessageUtil.addErrorMessage(messageViewer, getYobikocdTextField(),
                        MessageManager.getMessage("input.notfound.message", getYobikocdTextField().getName(), getYobikocdTextField().getText()));
                result &= false;
            }
        }

        return result;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void clear() {
        // Clears the child components through SwingUtil, then empties the name label directly.
        SwingUtil.clearState(getComponents());
        this.yobikoNameLabel.setText("");
    }

    /**
     * {@code getYobikocd} このメソッドは入力された予備校コードを取得します。
     *
     * @return 予備校コード
     *
     */
    public String getYobikocd() {
        // Reads straight from the text field, so the result is the current input, whether or not
        // it has been verified.
        return getYobikocdTextField().getText();
    }

    /**
     * {@code setYobikocd} このメソッドは予備校コードを設定します。
     *<br>
     * @param yobikocd 予備校コード
     *<br>
     */
    public void setYobikocd(String yobikocd) {
        // Only the text is set; the name label is not looked up until focus is lost or
        // mappingFromResponse runs.
        this.getYobikocdTextField().setText(yobikocd);
    }

    /**
     * {@code setYobnamC} このメソッドは予備校名をラベルに設定します。
     *<br>
     * @param yobnamC 予備校名
     *<br>
     */
    public void setYobnamC(String yobnamC) {
        // Writes the label directly without a lookup or colour change, so a red colour from an
        // earlier not-found code stays.
        this.yobikoNameLabel.setText(yobnamC);
    }
}
