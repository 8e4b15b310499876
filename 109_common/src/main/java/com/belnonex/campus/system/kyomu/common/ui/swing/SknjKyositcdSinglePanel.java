/*
 * Provides single teacher code entry mapped under "kyositcd", with a HelpSksfSearchButton search
 * button created by the factory hook. Year, term, grading period and grading group are stored on
 * that button, and the listener and enabled state go to it as well. The from-to panel and the
 * various panel build their single-value ends from this class, then replace the mapping name.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.kyomu.common.help.sksf.ui.swing.HelpSksfSearchButton;

import java.awt.event.ActionListener;

/**
 * 教職員情報コード単一選択パネル。
 *
 */
public class SknjKyositcdSinglePanel extends
        AbstractSinglePanel<HelpSksfSearchButton>
{

    private static final long serialVersionUID = -2507715307322288268L;

    /**
     * コンストラクター。
     */
    public SknjKyositcdSinglePanel()
    {
        // The base constructor runs before initialize(), so the "kyositcd" name is set on a fully
        // built base panel. Callers may overwrite it afterwards.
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
        super.setMappingPropertyName("kyositcd");
    }

    /**
     * テキストフィールドの入力上限値を取得します。
     * 本プロパティはprotected指定のメソッド内でのみ利用可能です。
     * @return 教職員表示コードフィールドのMaxLength
     */
    protected Integer getMaxLength()
    {
        // Fixed input limit of 5 for the teacher display code field; the staff-number single panel
        // uses 10.
        return 5;
    }

    /**
     * ボタンを生成します。
     */
    @Override
    protected HelpSksfSearchButton createSearchButton()
    {
        // Must stay a HelpSksfSearchButton, because every setter here casts getSearchButton() to
        // it.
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
    @Override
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
