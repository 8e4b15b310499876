/*
 * Lays out one search row: a "staff code" item label followed by a TantsynoVariousPanel, which
 * offers single or multiple code input. Both children are created lazily by their getters and
 * placed by initialize.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 担当者検索１行パネルクラス。<br>
 *<br><b>概　要：</b>
 *<br>　・　文字列型の担当者コードの検索における１行分のパネルを提供する。<br>
 *<br><b>規約参照：</b>
 *<br>　・　なし<br>
 *<br><b>クラス構成：</b>
 *<br>　・　なし<br>
 */
public class TantsynoSearchPanel extends CPanel{

    /** serialVersionUID */
    private static final long serialVersionUID = 5360226739840665792L;

    /** 「担当者コード」ラベル */
    private CItemLabel tantouCdItemLabel;

    /** 担当者コードの複数入力支援パネル */
    private TantsynoVariousPanel tantouCdVariousPanel;

    /**
     * コンストラクタ
     *<br><b>概　要：</b>
     *<br>　・　担当者検索１行パネルの生成<br>
     *<br><b>引数説明：</b>
     *<br>　・　なし<br>
     *<br><b>戻り値説明：</b>
     *<br>　・　なし<br>
     */
    public TantsynoSearchPanel(){

        // initialize builds the row, so the label and the input panel exist as soon as the panel
        // is constructed.
        initialize();
    }

    /**
     *<br>　・　GUI設定<br>
     */
    protected void initialize(){
        // The row is 459 pixels wide. The label covers 0–81 and the input panel 87–441, leaving 18
        // pixels free on the right.
        setSize(new Dimension(459, 21));
        add(getTantouCdItemLabel());
        add(getTantoucdVariousPanel());
    }

    /**
     * TantouCdItemLabelの取得。<br>
     *　　「担当者コード」ラベル。<br>
     * @return TantouCdItemLabelを返します。
     */
    protected CItemLabel getTantouCdItemLabel() {

        if(tantouCdItemLabel == null){
            tantouCdItemLabel = new CItemLabel();
            tantouCdItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
            // A message key is passed to setMessage.
            tantouCdItemLabel.setMessage("tantsynosearch.ilabel.tantsyno");
        }
        return tantouCdItemLabel;
    }

    /**
     * 担当者コード複数入力支援パネルの取得。<br>
     *
     * @return TantouCdVariousPanelを返します。
     */
    protected TantsynoVariousPanel getTantoucdVariousPanel() {

        if(tantouCdVariousPanel == null){
            tantouCdVariousPanel = new TantsynoVariousPanel();
            // Placed 6 pixels right of the label's 81-pixel width, with a width of 354, so it ends
            // at 441.
            tantouCdVariousPanel.setBounds(new Rectangle(87, 0, 354, 21));
        }

        return tantouCdVariousPanel;
    }

}
