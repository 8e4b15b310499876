/*
 * Provides a university-code entry row made of an ASCII code field, a help search button given
 * that field, and a name label on the right. The code field is the only child assigned a mapping
 * property, "daigkCd". The name label is created directly in initialize rather than by a lazy
 * getter, so setDainamC depends on construction having finished. clear empties only the code field
 * and leaves the name label's text as it was.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.system.common.help.daif.ui.swing.HelpDaifSearchButton;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <p>
 * 　 大学ｺｰﾄﾞ入力パネル
 * </p>
 * <p>
 * 　 大学ｺｰﾄﾞ入力用のパネル。<br>
 * 　 コードテキストボックスとコードから引かれたコード名ラベルを持つ
 * </p>
 */
public class DaigakcdPanel extends CPanel implements StateClearable,
    RequestMapper, ResponseMapper {

    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 1866880125431433533L;

    private CTextField daigakcdTextField;
    private HelpDaifSearchButton helpdaigkSearchButton;
    private CLabel daigakNameLabel;

    /**
     * 大学コードを返す。
     * 
     * @return String 大学コード
     */
    public String getDaigakcd() {
        return getDaigakcdTextField().getText();
    }

    /**
     * 大学コードを設定する。
     * 
     * @param zendaiucd
     *            大学コード
     */
    public void setDaigakcd(String zendaiucd) {
        getDaigakcdTextField().setText(zendaiucd);
    }

    /**
     * 大学名を設定する
     * 
     * @param dainam_C
     */
    public void setDainamC(String dainam_C) {
        // Writes the given text into the label assigned in initialize; nothing here looks the name
        // up from the code.
        daigakNameLabel.setText(dainam_C);
    }

    /**
     * 大学コード入力テキストフィールドを返す。
     * 
     * @return daigakcdTextField
     */
    public CTextField getDaigakcdTextField() {
        if (daigakcdTextField == null) {
            VerificationDocument verificationDocument = new VerificationDocument();
            verificationDocument.setLimitLength(6);
            verificationDocument.setCheckLength(true);

            daigakcdTextField = new CTextField();
            daigakcdTextField.setSize(new Dimension(45, 21));
            daigakcdTextField.setLocation(new Point(0, 0));
            // Puts the code field into ASCII input mode.
            daigakcdTextField.setAsciiInputMode(true);
            // Request and response mapping use this property name for the code.
            daigakcdTextField.setMappingPropertyName("daigkCd");

        }
        return daigakcdTextField;
    }

    protected HelpDaifSearchButton getHelpDaigkfSearchButton() {
        if (helpdaigkSearchButton == null) {
            helpdaigkSearchButton = new HelpDaifSearchButton();
            // Sits between the field and the name label: the field covers x 0 to 45, the button x
            // 51 to 72, and the label starts at 78.
            helpdaigkSearchButton.setBounds(new Rectangle(51, 0, 21, 21));
            // Hands the code field to the button as the text component it works with.
            helpdaigkSearchButton.setTextComponent(getDaigakcdTextField());
        }
        return helpdaigkSearchButton;
    }
    
    /**
     * デフォルトコンストラクタ。
     */
    public DaigakcdPanel() {
        initialize();
    }

    protected void initialize() {
        // Created eagerly rather than through a getter; setDainamC and the add call below use the
        // field directly.
        daigakNameLabel = new CLabel();
        daigakNameLabel.setText("");
        daigakNameLabel.setSize(new Dimension(210, 21));
        daigakNameLabel.setLocation(new Point(78, 0));

        // The width of 288 equals the label's x of 78 plus its width of 210.
        setSize(288, 21);
        setPreferredSize(new Dimension(288, 21));
        add(getDaigakcdTextField(), null);
        add(getHelpDaigkfSearchButton(), null);
        add(daigakNameLabel, null);
    }

    /**
     * 大学ヘルプボタンの表示状態を判定する
     * 
     * @return 表示されているかどうか
     */
    public boolean isDaigakHelpButtonVisible() {
        return getHelpDaigkfSearchButton().isVisible();
    }

    /**
     * 大学ヘルプボタンの表示状態を設定する
     * 
     * @param daigakHelpButtonEnable
     */
    public void setDaigakHelpButtonVisible(boolean daigakHelpButtonEnable) {
        getHelpDaigkfSearchButton().setVisible(daigakHelpButtonEnable);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Only the code is emptied; the name label keeps its last text.
        getDaigakcdTextField().setText("");
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Returns SwingUtil's result cast to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, this
            .getComponents());
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response)
        throws IllegalArgumentException {
        // Unlike mappingToRequest, SwingUtil's return value is ignored and the argument itself is
        // returned.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }
}
