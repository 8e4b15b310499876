/*
 * Wraps a multi-value application-number field whose help search button is a HelpSnsfSearchButton.
 * The constructor runs the base constructor and then initialize, which binds the panel to the
 * "sinseinos" form property and to "mappingFromSinseinoMulti". The button comes from the
 * createSearchButton override. Each public setter fetches that button through getSearchButton,
 * casts it, and hands the value over. setName is instead redirected to the input text field.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.ysnsk.common.help.snsf.ui.swing.HelpSnsfSearchButton;

import java.awt.event.ActionListener;
import java.util.Set;

/**
 * 申請番号の申請番号領域のパネルクラス
 * 
 */
public class SinseinoMultiPanel extends AbstractMultiPanel<HelpSnsfSearchButton> implements StateClearable,
        RequestMapper {

    /** SerialID */
    private static final long serialVersionUID = 3701159871324748449L;

    /**
     * コンストラクタ
     */
    public SinseinoMultiPanel() {
        // initialize is called from inside the constructor. A subclass that overrides it therefore
        // runs its override before that subclass's own field initializers have been applied.
        super();
        initialize();
    }

    /**
     * 画面部品の生成と初期化
     */
    protected void initialize() {
        // マッピング対象のFORMベースのプロパティカラー名を指定
        super.setMappingPropertyName("sinseinos");
        // マッピング先のFORMベースプロパティ名を指定
        super.setMappingFromPropertyName("mappingFromSinseinoMulti");
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel#
     *      createSearchButton()
     */
    @Override
    protected HelpSnsfSearchButton createSearchButton() {
        // Each call returns a new button. The casts in the setters below assume that
        // getSearchButton returns the object made here.
        return new HelpSnsfSearchButton();
    }

    /**
     * 申請画面のキー項目となる申請者所属コードを設定
     * @param sinssykn 申請者所属コード
     */
    public void setSinssykn(String sinssykn) {
        // The cast would throw ClassCastException if the base held a button of another type.
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        button.setSinssykn(sinssykn);
    }

    /**
     * 申請画面のキー項目となる申請者所属コードを設定
     * @param sinssykns 申請者所属コード
     */
    public void setSinssykns(String[] sinssykns) {
        // The whole array is passed to the button as is.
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
        // The string is passed straight to the button, with no checks here.
        button.setKinouchange(kinouchange);
    }

    /**
     * @param exceptedSinseinos
     *            the exceptedSinseinos to set
     */
    public void setExceptedSinseinos(Set<String> exceptedSinseinos) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        // The Set reference goes to the button, and nothing here copies it.
        button.setExceptedSinseinos(exceptedSinseinos);
    }

    /**
     * @param loginUserSinseiFlg the loginUserSinseiFlg to set
     */
    public void setLoginUserSinseiFlg(boolean loginUserSinseiFlg) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        button.setLoginUserSinseiFlg(loginUserSinseiFlg);
    }

    
    /**
     * 各フィールドのTextField用検索ボタンにActionListenerを付加する
     * @param listener
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        // The listener is added to the search button itself. Nothing here guards against adding
        // the same listener twice.
        button.addActionListener(listener);
    }
    
    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        // The name is given to the input text field. super.setName is not called, so this panel's
        // own name is not set here.
        getInputTextField().setName(name);
    }

    /**
     * @param ywbsyflg the ywbsyflg to set
     */
    public void setYwbsyflg(boolean ywbsyflg) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        // The flag goes to the button, not to the text field.
        button.setYwbsyflg(ywbsyflg);
    }
    
    /**
     * @param shrtaikn the shrtaikn to set
     */
    public void setShrtaikn(String shrtaikn) {
        HelpSnsfSearchButton button = (HelpSnsfSearchButton) getSearchButton();
        // The value goes to the search button like the other search settings.
        button.setShrtaikn(shrtaikn);
    }
}
