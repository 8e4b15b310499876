/*
 * Builds the From–To range panel for transfer-destination codes. The create methods build two
 * TrhkskcdSinglePanel instances mapped to "trhkskcdFrom" and "trhkskcdTo". The overridden getters
 * then place the From panel, the range label and the To panel, using wider positions when the
 * search button is shown. setDialogTitle and setMangrKn forward to both panels, so the create
 * methods must have run before either is called.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 *
 *<br><b>概　要：</b><div>振込先コード用のFromTo型パネルクラス。</div><br>
 *<b>規約参照：</b><br>
 *<div>なし</div><br>
 */
public class TrhkskcdFromToPanel extends AbstractFromToPanel<TrhkskcdSinglePanel,
                                                            TrhkskcdSinglePanel>{

    /** serialVersionUID */
    private static final long serialVersionUID = 3230288040930825994L;

    /** Fromパネル */
    private TrhkskcdSinglePanel fromPanel;

    /** Toパネル */
    private TrhkskcdSinglePanel toPanel;


    /**
     * Fromパネルの取得
     * <div>
     * 右括弧有無分の範囲調整用
     * </div>
     *
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#getFromPanel()
     */
    @Override
    public TrhkskcdSinglePanel getFromPanel() {

        //ｺｰﾄﾞを保持しているPanelの取得
        fromPanel = (TrhkskcdSinglePanel) super.getFromPanel();

        // The width depends on search-button visibility: 93 with the button, 63 without. This
        // check uses the From panel's own flag, while getToPanel and getFromToLabel use this
        // panel's flag.
        if(fromPanel.isSearchButtonVisible()){
            // 検索ﾎﾞﾀﾝ表示の場合は右括弧範囲を含めてｻｲｽﾞ変更
            fromPanel.setSize(new Dimension(93, 21));

        }else{
            // 検索ﾎﾞﾀﾝ非表示の場合は右括弧範囲を含めてｻｲｽﾞ変更
            fromPanel.setSize(new Dimension(63, 21));
        }

        return fromPanel;
    }

    /**
     * Toパネルの取得
     * <div>
     * 右括弧有無分の範囲調整用
     * </div>
     *
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#getToPanel()
     */
    @Override
    public TrhkskcdSinglePanel getToPanel() {

        //ｺｰﾄﾞを保持しているPanelの取得
        toPanel = (TrhkskcdSinglePanel) super.getToPanel();

        //Fromに右括弧の範囲が含まれているため、右括弧分、左に移動させる。
        if(isSearchButtonVisible()){
            // 検索ﾎﾞﾀﾝ表示の場合は右括弧範囲と距離分左に移動
            toPanel.setLocation(new Point(114,0));

        }else{
            // 検索ﾎﾞﾀﾝ非表示の場合は右括弧範囲と距離分左に移動
            toPanel.setLocation(new Point(84, 0));
        }

        return toPanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#getFromToLabel()
     */
    @Override
    protected CLabel getFromToLabel() {

        CLabel fromToLabel = super.getFromToLabel();

        // The label starts where the From panel ends: at 93 with the button, at 63 without. The To
        // panel is placed 21 pixels further right, at 114 or 84.
        if(isSearchButtonVisible()){
            // 検索ﾎﾞﾀﾝ表示の場合は右括弧範囲分右に移動
            fromToLabel.setLocation(new Point(93, 0));

        }else{
            // 検索ﾎﾞﾀﾝ非表示の場合は右括弧範囲分右に移動
            fromToLabel.setLocation(new Point(63, 0));
        }
        return fromToLabel;
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#createFromSinglePanel()
     */
    @Override
    protected TrhkskcdSinglePanel createFromSinglePanel() {

        // Fromパネル生成
        fromPanel = new TrhkskcdSinglePanel();

        //マッピングプロパティ名を設定
        fromPanel.setMappingPropertyName("trhkskcdFrom");
        // The field is also reassigned by getFromPanel with the base class's instance.
        return fromPanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#createToSinglePanel()
     */
    @Override
    protected TrhkskcdSinglePanel createToSinglePanel() {

        //Toﾊﾟﾈﾙ生成
        toPanel = new TrhkskcdSinglePanel();

        //マッピングプロパティ名を設定
        toPanel.setMappingPropertyName("trhkskcdTo");
        // The To field is likewise reassigned by getToPanel.
        return toPanel;
    }

    public void setDialogTitle(String title, String[] trhkskknList) {

        // Both ends receive the same title and the same list, so their search dialogs match.
        fromPanel.setDialogTitle(title, trhkskknList);
        toPanel.setDialogTitle(title, trhkskknList);
    }

    public void setMangrKn(Kubun mangrKn) {

        // Uses the fields set by the create methods, so it cannot run before they have been
        // called.
        fromPanel.setMangrKn(mangrKn);
        toPanel.setMangrKn(mangrKn);
    }

}
