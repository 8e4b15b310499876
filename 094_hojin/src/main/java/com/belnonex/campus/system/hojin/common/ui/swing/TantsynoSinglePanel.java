package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.hojin.common.help.tant.ui.swing.HelpTantsynoSearchButton;

/**
 * 単一担当者コード入力支援パネルクラス<br>
 * <br><b>概　要：</b>
 * <br>　　・　単一担当者コードについての入力項目サポートを行う。<br>
 * <br><b>規約参照：</b>
 * <br>・　なし<br>
 * <br><b><b>クラス構成：</b></b>
 * <br>　　・　なし<br>
 */
public class TantsynoSinglePanel extends AbstractSinglePanel<HelpTantsynoSearchButton>{

    /** serialVersionUID */
    private static final long serialVersionUID = 2623701254538894672L;

    /** 担当者コード検索ボタン */
    private HelpTantsynoSearchButton searchButton;

    /**
     * コンストラクタ
     *<br><b>概　要：</b>
     *<br>　・　単一担当者コード入力パネルの生成<br>
     *<br><b>引数説明：</b>
     *<br>　・　なし<br>
     *<br><b>戻り値説明：</b>
     *<br>　・　なし<br>
     */
    public TantsynoSinglePanel(){
        initialize();
    }

    /**
     * "tantsyno" is the default property name that TantsynoPanel reads and writes. Owners may
     * override it, as TantsynoVariousPanel does with "tantsynoSingle".
     */
    protected void initialize(){
        //マッピングプロパティ名を設定
        super.setMappingPropertyName("tantsyno");
    }

    /**
     * 担当者コード検索ボタン生成
     *
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel#createSearchButton()
     */
    @Override
    protected HelpTantsynoSearchButton createSearchButton() {
        // The button is kept in a field so setMangrKn can reach it. setMangrKn depends on this
        // method having run first.
        searchButton = new HelpTantsynoSearchButton();
        return searchButton;
    }

    /**
     * 機関用ユーザー管理区分を設定
     *
     * @param mangrKn 機関用ユーザー管理区分
     */
    public void setMangrKn(Kubun mangrKn) {
        searchButton.setMangrKn(mangrKn);
    }

    /**
     * インプットコードテキストフィールドが可能な最大文字数の取得。
     *
     *@return maxLength 最大文字数。
     */
    protected Integer getMaxLength(){
        // The input code is limited to 10 characters.
        return 10;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel#getSearchButton()
     */
    @Override
    public HelpTantsynoSearchButton getSearchButton(){
        // This narrows the superclass result to the concrete button type. Callers can then use
        // setMangrKn, setResponse and setCLabel without a cast.
        return (HelpTantsynoSearchButton) super.getSearchButton();
    }

}
