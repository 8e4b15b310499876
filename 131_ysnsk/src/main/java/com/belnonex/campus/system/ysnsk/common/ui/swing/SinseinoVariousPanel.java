/*
 * Assembles the application-number search panels (file, from/to, multi, single and forward)
 * through the base class's factory hooks and spreads each search setting over the panels that
 * carry a search button. Every public method fetches the forward, single, from/to and multi panels
 * in that order, casts them to the types its own factories return, and calls the matching method.
 * Because the from/to panel passes each setter on to its two halves, one setter call reaches five
 * HelpSnsfSearchButton instances. The file panel receives none of these settings. The single and
 * forward panels come from the same class and differ in that the single one is rebound to
 * "sinseinoSingle".
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.event.ActionListener;
import java.util.Set;

/**
 * 申請番号のパネルクラス
 * 
 */
public class SinseinoVariousPanel extends AbstractVariousPanel {

    /** SerialID */
    private static final long serialVersionUID = 5638652630723723005L;

    /**
     * コンストラクタ
     */
    public SinseinoVariousPanel() {
        super();
        // The field name is read from the message resource key "sinseino.search.name" rather than
        // a literal, and it is applied after super() returns.
        setInputTextFieldName(MessageManager.getMessage("sinseino.search.name"));
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#
     *      createFilePanel()
     */
    @Override
    protected SinseinoFilePanel createFilePanel() {
        // None of the setters below reach this panel.
        return new SinseinoFilePanel();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#
     *      createFromToPanel()
     */
    @Override
    protected SinseinoFromToPanel createFromToPanel() {
        // The from/to panel sets its halves' property names itself, so nothing is renamed here.
        return new SinseinoFromToPanel();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#
     *      createMultiPanel()
     */
    @Override
    protected SinseinoMultiPanel createMultiPanel() {
        // The multi panel binds itself to "sinseinos" in its own constructor.
        return new SinseinoMultiPanel();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#
     *      createSinglePanel()
     */
    @Override
    protected SinseinoSinglePanel createSinglePanel() {
        // Rebinding to "sinseinoSingle" keeps this value apart from the forward panel, which stays
        // on the "sinseino" default from SinseinoSinglePanel.initialize.
        SinseinoSinglePanel singlePanel = new SinseinoSinglePanel();
        singlePanel.setMappingPropertyName("sinseinoSingle");
        return singlePanel;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#
     *      createForwardPanel()
     */
    @Override
    protected SinseinoSinglePanel createForwardPanel() {
        // No property name is set, so this panel keeps "sinseino".
        return new SinseinoSinglePanel();
    }
    
    /**
     * 申請画面のキー項目となる申請者所属コードを設定
     * @param sinssykn 申請者所属コード
     */
    public void setSinssykn(String sinssykn) {
        // Trace of setSinssykn(code): the forward panel is set first, then the single panel, then
        // the from/to panel (its from half, then its to half), then the multi panel. Each passes
        // code to its own button, five buttons in all. The casts match the factory return types
        // above, and a subclass factory returning another type would make them throw
        // ClassCastException.
        SinseinoSinglePanel forwardPanel = (SinseinoSinglePanel) getForwardPanel();
        forwardPanel.setSinssykn(sinssykn);
        SinseinoSinglePanel singlePanel = (SinseinoSinglePanel) getSinglePanel();
        singlePanel.setSinssykn(sinssykn);
        SinseinoFromToPanel fromToPanel = (SinseinoFromToPanel) getFromToPanel();
        fromToPanel.setSinssykn(sinssykn);
        SinseinoMultiPanel multiPanel = (SinseinoMultiPanel) getMultiPanel();
        multiPanel.setSinssykn(sinssykn);
    }

    /**
     * 申請画面のキー項目となる申請者所属コードを設定
     * @param sinssykns 申請者所属コード
     */
    public void setSinssykns(String[] sinssykns) {
        // One array reference reaches all five buttons, and nothing here copies it.
        SinseinoSinglePanel forwardPanel = (SinseinoSinglePanel) getForwardPanel();
        forwardPanel.setSinssykns(sinssykns);
        SinseinoSinglePanel singlePanel = (SinseinoSinglePanel) getSinglePanel();
        singlePanel.setSinssykns(sinssykns);
        SinseinoFromToPanel fromToPanel = (SinseinoFromToPanel) getFromToPanel();
        fromToPanel.setSinssykns(sinssykns);
        SinseinoMultiPanel multiPanel = (SinseinoMultiPanel) getMultiPanel();
        multiPanel.setSinssykns(sinssykns);
    }

    /**
     * 処理区分または管理部コードを設定する
     * @param ysfindkn 処理区分
     */
    public void setYsfindkn(String ysfindkn) {
        // The fan-out order is the same as in setSinssykn: forward, single, from/to, multi.
        SinseinoSinglePanel forwardPanel = (SinseinoSinglePanel) getForwardPanel();
        forwardPanel.setYsfindkn(ysfindkn);
        SinseinoSinglePanel singlePanel = (SinseinoSinglePanel) getSinglePanel();
        singlePanel.setYsfindkn(ysfindkn);
        SinseinoFromToPanel fromToPanel = (SinseinoFromToPanel) getFromToPanel();
        fromToPanel.setYsfindkn(ysfindkn);
        SinseinoMultiPanel multiPanel = (SinseinoMultiPanel) getMultiPanel();
        multiPanel.setYsfindkn(ysfindkn);
    }

    /**
     * @param kinouchange
     *            the kinouchange to set
     */
    public void setKinouchange(String kinouchange) {
        // The string is forwarded unchanged to all four panels.
        SinseinoSinglePanel forwardPanel = (SinseinoSinglePanel) getForwardPanel();
        forwardPanel.setKinouchange(kinouchange);
        SinseinoSinglePanel singlePanel = (SinseinoSinglePanel) getSinglePanel();
        singlePanel.setKinouchange(kinouchange);
        SinseinoFromToPanel fromToPanel = (SinseinoFromToPanel) getFromToPanel();
        fromToPanel.setKinouchange(kinouchange);
        SinseinoMultiPanel multiPanel = (SinseinoMultiPanel) getMultiPanel();
        multiPanel.setKinouchange(kinouchange);
    }

    /**
     * @param exceptedSinseinos
     *            the exceptedSinseinos to set
     */
    public void setExceptedSinseinos(Set<String> exceptedSinseinos) {
        // One Set reference is shared by every panel it reaches, and no copy is made here.
        SinseinoSinglePanel forwardPanel = (SinseinoSinglePanel) getForwardPanel();
        forwardPanel.setExceptedSinseinos(exceptedSinseinos);
        SinseinoSinglePanel singlePanel = (SinseinoSinglePanel) getSinglePanel();
        singlePanel.setExceptedSinseinos(exceptedSinseinos);
        SinseinoFromToPanel fromToPanel = (SinseinoFromToPanel) getFromToPanel();
        fromToPanel.setExceptedSinseinos(exceptedSinseinos);
        SinseinoMultiPanel multiPanel = (SinseinoMultiPanel) getMultiPanel();
        multiPanel.setExceptedSinseinos(exceptedSinseinos);
    }

    /**
     * @param loginUserSinseiFlg the loginUserSinseiFlg to set
     */
    public void setLoginUserSinseiFlg(boolean loginUserSinseiFlg) {
        // The flag is sent to every panel that has a search button, so it cannot differ between
        // them.
        SinseinoSinglePanel forwardPanel = (SinseinoSinglePanel) getForwardPanel();
        forwardPanel.setLoginUserSinseiFlg(loginUserSinseiFlg);
        SinseinoSinglePanel singlePanel = (SinseinoSinglePanel) getSinglePanel();
        singlePanel.setLoginUserSinseiFlg(loginUserSinseiFlg);

        SinseinoFromToPanel fromToPanel = (SinseinoFromToPanel) getFromToPanel();
        fromToPanel.setLoginUserSinseiFlg(loginUserSinseiFlg);

        SinseinoMultiPanel multiPanel = (SinseinoMultiPanel) getMultiPanel();
        multiPanel.setLoginUserSinseiFlg(loginUserSinseiFlg);
    }
    

    /**
     * 各フィールドのTextField用検索ボタンにActionListenerを付加する
     * @param listener
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        // Each call adds the same listener to each panel's search button. Nothing here removes a
        // listener added earlier.
        SinseinoSinglePanel forwardPanel = (SinseinoSinglePanel) getForwardPanel();
        forwardPanel.addSearchButtonActionLisner(listener);
        SinseinoSinglePanel singlePanel = (SinseinoSinglePanel) getSinglePanel();
        singlePanel.addSearchButtonActionLisner(listener);
        
        SinseinoFromToPanel fromToPanel = (SinseinoFromToPanel) getFromToPanel();
        fromToPanel.addSearchButtonActionLisner(listener);
        
        SinseinoMultiPanel multiPanel = (SinseinoMultiPanel) getMultiPanel();
        multiPanel.addSearchButtonActionLisner(listener);
    }

    /**
     * @param ywbsyflg the ywbsyflg to set
     */
    public void setYwbsyflg(boolean ywbsyflg) {
        // The flag is forwarded in the usual order, and the from/to panel splits it between its
        // halves.
        SinseinoSinglePanel forwardPanel = (SinseinoSinglePanel) getForwardPanel();
        forwardPanel.setYwbsyflg(ywbsyflg);
        SinseinoSinglePanel singlePanel = (SinseinoSinglePanel) getSinglePanel();
        singlePanel.setYwbsyflg(ywbsyflg);
        SinseinoFromToPanel fromToPanel = (SinseinoFromToPanel) getFromToPanel();
        fromToPanel.setYwbsyflg(ywbsyflg);
        SinseinoMultiPanel multiPanel = (SinseinoMultiPanel) getMultiPanel();
        multiPanel.setYwbsyflg(ywbsyflg);
    }

    /**
     * @param shrtaikn the shrtaikn to set
     */
    public void setShrtaikn(String shrtaikn) {
        // The value reaches all five search buttons the same way as the other setters.
        SinseinoSinglePanel forwardPanel = (SinseinoSinglePanel) getForwardPanel();
        forwardPanel.setShrtaikn(shrtaikn);
        SinseinoSinglePanel singlePanel = (SinseinoSinglePanel) getSinglePanel();
        singlePanel.setShrtaikn(shrtaikn);
        SinseinoFromToPanel fromToPanel = (SinseinoFromToPanel) getFromToPanel();
        fromToPanel.setShrtaikn(shrtaikn);
        SinseinoMultiPanel multiPanel = (SinseinoMultiPanel) getMultiPanel();
        multiPanel.setShrtaikn(shrtaikn);
    }

}
