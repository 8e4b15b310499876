/*
 * Builds the from/to pair of application-number search fields out of two SinseinoSinglePanel
 * instances and passes every search-button setting to both of them. The two factory overrides
 * create the panels and bind each to its own form property name. Every public method then fetches
 * the panels back through getFromPanel and getToPanel, casts them, and applies the same value or
 * listener to the from panel first and the to panel second. Because both halves receive identical
 * settings, the help search reached from either end is configured the same way.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;
import java.util.Set;

/**
 * 申請番号のFrom-To領域のパネルクラス
 * 
 */
public class SinseinoFromToPanel extends AbstractFromToPanel<SinseinoSinglePanel, SinseinoSinglePanel> {

    /** SerialID */
    private static final long serialVersionUID = 2667241723986431073L;

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#
     *      createFromSinglePanel() 開始申請番号の申請番号領域作成
     */
     @Override
     protected SinseinoSinglePanel createFromSinglePanel() {
     // A new SinseinoSinglePanel already binds itself to "sinseino" in its own initialize call, so
     // the next step replaces that default with "sinseinoFrom". This keeps the lower bound in its
     // own form property.
     SinseinoSinglePanel fromPanel = new SinseinoSinglePanel();
     // マッピング先FORMベースの「から領域へのプロパティ名」を設定
     fromPanel.setMappingPropertyName("sinseinoFrom");
     return fromPanel;
     }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#
     *      createToSinglePanel() 終了申請番号の申請番号領域作成
     */
     @Override
     protected SinseinoSinglePanel createToSinglePanel() {
     // This panel is built the same way as the from panel, and only the property name differs:
     // "sinseinoTo" keeps the upper bound separate from "sinseinoFrom".
     SinseinoSinglePanel toPanel = new SinseinoSinglePanel();
     // マッピング先FORMベースの「まで領域へのプロパティ名」を設定
     toPanel.setMappingPropertyName("sinseinoTo");
     return toPanel;
     }

    /**
     * 申請画面のキー項目となる申請者所属コードを設定
     * @param sinssykn 申請者所属コード
     */
    public void setSinssykn(String sinssykn) {
        // The cast expects the panel made by createFromSinglePanel; a panel of any other type here
        // would raise ClassCastException. Both halves get the same code, so both search buttons
        // are given the same value.
        SinseinoSinglePanel fromPanel = (SinseinoSinglePanel) getFromPanel();
        fromPanel.setSinssykn(sinssykn);
        SinseinoSinglePanel toPanel = (SinseinoSinglePanel) getToPanel();
        toPanel.setSinssykn(sinssykn);
    }

    /**
     * 申請画面のキー項目となる申請者所属コードを設定
     * @param sinssykns 申請者所属コード
     */
    public void setSinssykns(String[] sinssykns) {
        // The array reference is handed to both panels as is, and nothing here copies it.
        SinseinoSinglePanel fromPanel = (SinseinoSinglePanel) getFromPanel();
        fromPanel.setSinssykns(sinssykns);
        SinseinoSinglePanel toPanel = (SinseinoSinglePanel) getToPanel();
        toPanel.setSinssykns(sinssykns);
    }

    /**
     * 処理区分または管理部コードを設定する
     * @param ysfindkn 処理区分
     */
    public void setYsfindkn(String ysfindkn) {
        // This uses the same fan-out as setSinssykn: the from panel first, then the to panel.
        SinseinoSinglePanel fromPanel = (SinseinoSinglePanel) getFromPanel();
        fromPanel.setYsfindkn(ysfindkn);
        SinseinoSinglePanel toPanel = (SinseinoSinglePanel) getToPanel();
        toPanel.setYsfindkn(ysfindkn);
    }

    /**
     * @param kinouchange
     *            the kinouchange to set
     */
    public void setKinouchange(String kinouchange) {
        // The string goes to both halves unchanged.
        SinseinoSinglePanel fromPanel = (SinseinoSinglePanel) getFromPanel();
        fromPanel.setKinouchange(kinouchange);
        SinseinoSinglePanel toPanel = (SinseinoSinglePanel) getToPanel();
        toPanel.setKinouchange(kinouchange);
    }

    /**
     * @param exceptedSinseinos
     *            the exceptedSinseinos to set
     */
    public void setExceptedSinseinos(Set<String> exceptedSinseinos) {
        // The same Set reference goes to both halves, and nothing here copies it.
        SinseinoSinglePanel fromPanel = (SinseinoSinglePanel) getFromPanel();
        fromPanel.setExceptedSinseinos(exceptedSinseinos);
        SinseinoSinglePanel toPanel = (SinseinoSinglePanel) getToPanel();
        toPanel.setExceptedSinseinos(exceptedSinseinos);
    }

    /**
     * @param loginUserSinseiFlg the loginUserSinseiFlg to set
     */
    public void setLoginUserSinseiFlg(boolean loginUserSinseiFlg) {
        // The flag is applied to both halves, so the two ends cannot differ in it.
        SinseinoSinglePanel fromPanel = (SinseinoSinglePanel) getFromPanel();
        fromPanel.setLoginUserSinseiFlg(loginUserSinseiFlg);
        
        SinseinoSinglePanel toPanel = (SinseinoSinglePanel) getToPanel();
        toPanel.setLoginUserSinseiFlg(loginUserSinseiFlg);
    }

    /**
     * 各フィールドのTextField用検索ボタンにActionListenerを付加する
     * @param listener
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        // One listener is registered on both search buttons, so a single handler receives events
        // from either end. Each call adds it again, and nothing here removes an earlier
        // registration.
        SinseinoSinglePanel fromPanel = (SinseinoSinglePanel) getFromPanel();
        fromPanel.addSearchButtonActionLisner(listener);
        SinseinoSinglePanel toPanel = (SinseinoSinglePanel) getToPanel();
        toPanel.addSearchButtonActionLisner(listener);
    }

    /**
     * @param ywbsyflg the ywbsyflg to set
     */
    public void setYwbsyflg(boolean ywbsyflg) {
        // The flag is set on the from and the to panel alike.
        SinseinoSinglePanel fromPanel = (SinseinoSinglePanel) getFromPanel();
        fromPanel.setYwbsyflg(ywbsyflg);
        SinseinoSinglePanel toPanel = (SinseinoSinglePanel) getToPanel();
        toPanel.setYwbsyflg(ywbsyflg);
    }

    /**
     * @param shrtaikn the shrtaikn to set
     */
    public void setShrtaikn(String shrtaikn) {
        // The value is forwarded to both halves in the same from-then-to order as every other
        // setter here.
        SinseinoSinglePanel fromPanel = (SinseinoSinglePanel) getFromPanel();
        fromPanel.setShrtaikn(shrtaikn);
        SinseinoSinglePanel toPanel = (SinseinoSinglePanel) getToPanel();
        toPanel.setShrtaikn(shrtaikn);
    }
}
