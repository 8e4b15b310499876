/*
 * Provides single staff number entry mapped under "staffNo", with a HelpSkyfSearchButton made by
 * the factory hook. Excluded ids, staff category, year, term, grading period and grading group are
 * all stored on that button. SknjStaffNoFromToPanel builds both its ends from this class and then
 * replaces the mapping name.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.kyomu.common.help.skyf.ui.swing.HelpSkyfSearchButton;

import java.util.List;

/**
 * 教職員コード単一選択パネル。
 *
 */
public class SknjStaffNoSinglePanel extends
        AbstractSinglePanel<HelpSkyfSearchButton>
{

    /**serialVersionUID*/
    private static final long serialVersionUID = 3774961473301178278L;

    /**
     * コンストラクタ。
     */
    public SknjStaffNoSinglePanel()
    {
        // The base constructor runs first, then initialize() sets "staffNo". Owners that rename
        // the panel do so after construction, so their name wins.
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
        super.setMappingPropertyName("staffNo");
    }

    /**
     * テキストフィールドの入力上限値を取得します。 本プロパティはprotected指定のメソッド内でのみ利用可能です。
     * @return 教職員コードフィールドのMaxLength
     */
    protected Integer getMaxLength()
    {
        // Fixed input limit of 10 for the staff number field, twice the 5 used by the teacher code
        // single panel.
        return 10;
    }

    /**
     * ボタンを生成します。
     */
    @Override
    protected HelpSkyfSearchButton createSearchButton()
    {
        //教員コード選択ヘルプボタン
        return new HelpSkyfSearchButton();
    }

    /**
     * 除外教職員視省略ID配列を設定します。
     */
    public void setExceptedKyosyoids(List<Integer> exceptedKyosyoids)
    {
        ((HelpSkyfSearchButton) getSearchButton()).setExceptedKyosyoids(exceptedKyosyoids);
    }

    /**
     * 教員区分を設定します。
     */
    public void setMangrKn(Kubun mangrKn)
    {
        ((HelpSkyfSearchButton) getSearchButton()).setMangrKn(mangrKn);
    }

    /**
     * 履修年度を設定します。
     */
    public void setRisyunen(Integer risyunen)
    {
        ((HelpSkyfSearchButton) getSearchButton()).setRisyunen(risyunen);
    }

    /**
     * 開講期間を設定します。
     */
    public void setSemekikn(String semekikn)
    {
        ((HelpSkyfSearchButton) getSearchButton()).setSemekikn(semekikn);
    }

    /**
     * 採点期間コードを設定します。
     */
    public void setSknkikn(String sknkikn)
    {
        ((HelpSkyfSearchButton) getSearchButton()).setSknkikn(sknkikn);
    }

    /**
     * 採点グループコードを設定します。
     */
    public void setSkngrpcd(String skngrpcd)
    {
        ((HelpSkyfSearchButton) getSearchButton()).setSkngrpcd(skngrpcd);
    }
}
