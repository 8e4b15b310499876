/*
 * Provides a multi-value teacher code entry whose text field maps under "kyositcds". Its search
 * button is a HelpSksfSearchButton created by the factory hook. Every condition setter, the
 * listener setter and the enabled setter forward to that button, so its lookups use whatever year,
 * term, grading period and grading group were set last.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.kyomu.common.help.sksf.ui.swing.HelpSksfSearchButton;

import java.awt.event.ActionListener;

/**
 * 教職員コード複数選択パネル。
 *
 */
public class SknjKyositcdMultiPanel extends
        AbstractMultiPanel<HelpSksfSearchButton> implements StateClearable, RequestMapper
{

    private static final long serialVersionUID = -7244800418029376117L;

    /**
     * コンストラクター。
     */
    public SknjKyositcdMultiPanel()
    {
        // initialize() runs from the constructor after super(). A subclass override of it would
        // therefore run before that subclass's own fields are assigned.
        super();
        //コンポーネントの初期化
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize()
    {
        //テキストフィールドのマッピングパラメータ設定
        super.setMappingPropertyName("kyositcds");
    }

    /**
     * ボタンを生成します。
     */
    @Override
    protected HelpSksfSearchButton createSearchButton()
    {
        // The setters below cast getSearchButton() to HelpSksfSearchButton, so this factory must
        // keep returning that type.
        return new HelpSksfSearchButton();
    }

    /**
     * 履修年度を設定します。
     */
    public void setRisyunen(Integer risyunen)
    {
        ((HelpSksfSearchButton) getSearchButton()).setRisyunen(risyunen);
    }

    /**
     * 開講期間を設定します。
     */
    public void setSemekikn(String semekikn)
    {
        ((HelpSksfSearchButton) getSearchButton()).setSemekikn(semekikn);
    }

    /**
     * 採点期間コードを設定します。
     */
    public void setSknkikn(String sknkikn)
    {
        ((HelpSksfSearchButton) getSearchButton()).setSknkikn(sknkikn);
    }

    /**
     * 採点グループコードを設定します。
     */
    public void setSkngrpcd(String skngrpcd)
    {
        ((HelpSksfSearchButton) getSearchButton()).setSkngrpcd(skngrpcd);
    }

    /**
     * 教職員コード検索ボタンにアクションリスナを設定します。 ※本メソッド内における教職員コード検索ボタンに関する処理
     * 本クラス以外からの直接利用は禁止です。
     */
    public void addSearchButtonActionLisner(ActionListener listener)
    {
        ((HelpSksfSearchButton) getSearchButton()).addActionListener(listener);
    }

    /**
     * 教職員コード検索ボタンの利用可状態を設定します。 ※本メソッド内における教職員コード検索ボタンに関する処理
     * 本クラス以外からの直接利用は禁止です。
     */
    public void setSearchButtonEnabled(boolean searchButtonEnable)
    {
        ((HelpSksfSearchButton) getSearchButton()).setEnabled(searchButtonEnable);
    }
}
