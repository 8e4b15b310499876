/*
 * Wraps a single application-number input with a HelpSnsfSearchButton help search. The constructor
 * runs the base constructor and then initialize, which binds the field to the "sinseino" form
 * property. The from/to and various panels rename some instances after construction. The
 * search-related setters go to the button obtained through getSearchButton, while setInputRequired
 * and setTextMessage act on the input text field instead.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.ysnsk.common.help.snsf.ui.swing.HelpSnsfSearchButton;

import java.util.Set;

/**
 * 申請番号の申請領域のパネルクラス
 * 
 */
public class SinseinoSinglePanel extends AbstractSinglePanel<HelpSnsfSearchButton> {

    /** SerialUID */
    private static final long serialVersionUID = -5765392302306427512L;

    /**
     * コンストラクタ
     */
    public SinseinoSinglePanel() {
        // Because initialize runs inside the constructor, any setMappingPropertyName call that the
        // creator makes afterwards replaces "sinseino".
        super();
        initialize();
    }

    /**
     * 画面部品の生成と初期化
     */
    protected void initialize() {
        // マッピング対象のFORMベースのプロパティカラー名を指定
        setMappingPropertyName("sinseino");
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel#
     *      getMaxLength()
     */
    protected Integer getMaxLength() {
        // The limit is fixed at 10 and is boxed to Integer to match the base hook's return type.
        return 10;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel#
     *      createSearchButton()
     */
    @Override
    protected HelpSnsfSearchButton createSearchButton() {
        // Each call makes a new button, and the setters' casts rely on getSearchButton returning
        // this object.
        return new HelpSnsfSearchButton();
    }

    /**
     * 申請画面のキー項目となる申請者所属コードを設定
     * @param sinssykn 申請者所属コード
     */
    public void setSinssykn(String sinssykn) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        // The cast throws ClassCastException if the stored button is of another type.
        button.setSinssykn(sinssykn);
    }

    /**
     * 申請画面のキー項目となる申請者所属コードを設定
     * @param sinssykns 申請者所属コード
     */
    public void setSinssykns(String[] sinssykns) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        button.setSinssykns(sinssykns);
    }

    /**
     * 処理区分または管理部コードを設定する
     * @param ysfindkn 処理区分
     */
    public void setYsfindkn(String ysfindkn) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        button.setYsfindkn(ysfindkn);
    }

    /**
     * @param kinouchange
     *            the kinouchange to set
     */
    public void setKinouchange(String kinouchange) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        button.setKinouchange(kinouchange);
    }

    /**
     * @param exceptedSinseinos
     *            the exceptedSinseinos to set
     */
    public void setExceptedSinseinos(Set<String> exceptedSinseinos) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        button.setExceptedSinseinos(exceptedSinseinos);
    }

    /**
     * @param inputRequired
     *            the inputRequired to set
     */
    public void setInputRequired(boolean inputRequired) {
        // This goes to the text field rather than the search button.
        getInputTextField().setInputRequired(inputRequired);
    }

    /**
     * @param loginUserSinseiFlg the loginUserSinseiFlg to set
     */
    public void setLoginUserSinseiFlg(boolean loginUserSinseiFlg) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        button.setLoginUserSinseiFlg(loginUserSinseiFlg);
    }

    /**
     * @param message
     *            TextFieldに設定するメッセージ
     */
    public void setTextMessage(String message) {
        // The message string is passed to the text field unaltered.
        getInputTextField().setMessage(message);
    }

    /**
     * @param ywbsyflg the ywbsyflg to set
     */
    public void setYwbsyflg(boolean ywbsyflg) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        // The flag is forwarded to the search button.
        button.setYwbsyflg(ywbsyflg);
    }

    /**
     * @param shrtaikn the shrtaikn to set
     */
    public void setShrtaikn(String shrtaikn) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        // The value is forwarded to the search button.
        button.setShrtaikn(shrtaikn);
    }
}
