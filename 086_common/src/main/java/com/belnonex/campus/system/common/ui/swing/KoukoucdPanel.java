/*
 * Lets the user enter one building code and shows the matching building name beside it, looked up
 * through KoukoAppService. The lookup runs when the code field loses focus and after a response is
 * mapped in, and verify repeats it to reject codes that are not found. The help button is wired to
 * the same text field and name label. Request mapping covers every child component.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.gaibu.app.KoukoAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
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
import com.belnonex.campus.system.common.help.kouf.ui.swing.HelpKoufSearchButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 校舎コードを入力します
 * 
 */
public class KoukoucdPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = 1866880125431433533L;
    /** 校舎コードテキスト */
    private CTextField koukoucdTextField;

    /** 校舎検索ヘルプボタンです。 */
    private HelpKoufSearchButton helpKoufSearchButton;
    /** 校舎名ラベル */
    private CLabel koukoNameLabel;

    /**
     * The constructor builds and adds all three children, so the field that mappingKounamC reads
     * directly is set before any focus event can occur.
     */
    public KoukoucdPanel() {
        initialize();
    }

    /**
     * 校舎コードを取得します
     */
    public String getKoukoucd() {

        return this.getKoukoucdTextField().getText();
    }

    /**
     * 校舎コードを設定します
     */
    public void setKoukoucd(String koukoucd) {

        // setText fires no focus event, so setting the code here leaves the name label unchanged
        // until the field loses focus or mappingFromResponse runs.
        this.getKoukoucdTextField().setText(koukoucd);
    }

    /**
     * 校舎名を取得します
     */
    public String getKounamC() {

        return this.getKoukoNameLabel().getText();
    }

    /**
     * 校舎名を設定します
     */
    public void setKounamC(String kounamC) {

        this.getKoukoNameLabel().setMessage(kounamC);
    }

    /**
     * 校舎コードテキスト
     * 
     * @return CTextField
     */
    public CTextField getKoukoucdTextField() {
        if (koukoucdTextField == null) {
            koukoucdTextField = new CTextField();
            koukoucdTextField.setSize(new Dimension(45, 21));
            koukoucdTextField.setLocation(new Point(0, 0));
            // ASCII input with a 6-character limit, the same maximum that
            // KoukoucdSinglePanel.getMaxLength returns.
            koukoucdTextField.setAsciiInputMode(true);
            koukoucdTextField.setMappingPropertyName("koukoucd");
            koukoucdTextField.setLimitLength(6);
            koukoucdTextField.setName(MessageManager.getMessage("nyugk.koukoucd"));
            // Each loss of focus triggers a service lookup, even when the code has not changed.
            koukoucdTextField.addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    KoukoucdPanel.this.mappingKounamC();
                }
            });
        }
        return koukoucdTextField;
    }

    /**
     * 校舎検索ヘルプボタンを取得します
     * 
     * @return HelpKoufSearchButton
     */
    protected HelpKoufSearchButton getHelpKoufSearchButton() {
        if (helpKoufSearchButton == null) {
            helpKoufSearchButton = new HelpKoufSearchButton();
            helpKoufSearchButton.setSize(new Dimension(21, 21));
            helpKoufSearchButton.setLocation(new Point(51, 0));
            // The help button is given the code field and the name label, so it works on the same
            // two components that this panel updates.
            helpKoufSearchButton.setTextComponent(this.getKoukoucdTextField());
            helpKoufSearchButton.setCLabel(this.getKoukoNameLabel());
        }
        return helpKoufSearchButton;
    }

    /**
     * 校舎名ラベルを取得します
     * 
     * @return CLabel
     */
    protected CLabel getKoukoNameLabel() {
        if (koukoNameLabel == null) {
            koukoNameLabel = new CLabel();
            koukoNameLabel.setLocation(new Point(78, 0));
            koukoNameLabel.setSize(new Dimension(210, 21));
            koukoNameLabel.setText("");
        }
        return koukoNameLabel;
    }

    /**
     * このコンポーネントの初期化を行います。
     */
    protected void initialize() {
        // Along the single row the field spans 0 to 45, the button 51 to 72 and the label 78 to
        // 288, which makes 288 the panel width.
        this.setSize(288, 21);
        this.setPreferredSize(new Dimension(288, 21));
        this.add(this.getKoukoucdTextField(), null);
        this.add(this.getHelpKoufSearchButton(), null);
        this.add(this.getKoukoNameLabel(), null);
    }

    /**
     * 校舎コードのヘルプが表示されているかどうかを取得します
     */
    public boolean isKoukoHelpButtonVisible() {
        return this.getHelpKoufSearchButton().isVisible();
    }

    /**
     * 校舎コードのヘルプが表示できるかどうかを設定します
     */
    public void setKoukoHelpButtonVisible(boolean koukoHelpButtonEnable) {
        this.getHelpKoufSearchButton().setVisible(koukoHelpButtonEnable);
    }

    /**
     * 校舎コードを初期状態にします。
     */
    @Override
    public void clear() {
        // Only the code field is cleared; the name label keeps its text until the next lookup.
        SwingUtil.clearState(this.getKoukoucdTextField());

    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps every child component, including the button and the name label, through SwingUtil,
        // then casts the result to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * Resolves the service from ApplicationServiceRegistry on each call and returns the building
     * it finds, or null when it finds none. Both callers in this class pass only non-empty field
     * text.
     */
    protected Kouko findUniqueKoukoByKoukoucd(String koukoucd) {
        Assert.notNull(koukoucd, "koukoucdにnullを指定することはできません");
        KoukoAppService service = (KoukoAppService) ApplicationServiceRegistry
                .getServiceObject(KoukoAppService.class);
        Kouko resultKouko = service.findUniqueKoukoByKoukoucd(koukoucd);
        if (resultKouko == null) {
            return null;
        } else {
            return resultKouko;
        }
    }

    /**
     * レスポンスからマッピングし、校舎名を設定します
     * 
     * @return response
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The mapping must come first so that the following lookup sees the code just taken from
        // the response.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // 校舎名の取得
        this.mappingKounamC();
        return response;
    }

    /**
     * 校舎コードから校舎名を設定します
     */
    protected void mappingKounamC() {

        // Resets the colour and text first so that a stale name or a red error never survives a
        // new lookup. Example: an unknown code A1 turns the label red and shows the nodata
        // message; clearing the field and leaving it then makes the label black and empty.
        this.getKoukoNameLabel().setForeground(Color.BLACK);
        this.setKounamC("");
        // 校舎コードのＤＢ存在チェック
        if (StringUtil.notEmpty(koukoucdTextField.getText())) {
            Kouko kouko = this.findUniqueKoukoByKoukoucd(koukoucdTextField.getText());
            if (kouko != null) {
                this.setKounamC(kouko.getKounamC());
            } else {
                this.getKoukoNameLabel().setForeground(Color.RED);
                this.setKounamC(MessageManager.getMessage("koukoucdpanel.error.nodata", MessageLevel.ERROR));
            }
        }
    }

    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // パネルの検証を行います
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        // 校舎コードの確認をします
        if (StringUtil.notEmpty(this.getKoukoucdTextField().getText())) {
            Kouko kouko = this.findUniqueKoukoByKoukoucd(this.getKoukoucdTextField().getText());
            if (kouko == null) {
                // The message is built from the field's name and the typed code.
                MessageUtil.addErrorMessage(messageViewer, this.getKoukoucdTextField(), MessageManager
                        .getMessage("input.notfound.message", this.getKoukoucdTextField().getName(),
                                this.getKoukoucdTextField().getText()));
                result &= false;
            }
        }

        return result;
    }
}
