/*
 * Provides multi-value staff number entry built on AbstractMultiPanel with a HelpSkyfSearchButton.
 * The constructor sets the forward mapping name "staffNos" and the reverse mapping name
 * "mappingFromStaffNoMulti". Every condition setter and the listener setter go straight to the
 * search button: excluded ids, staff category, year, term, grading period and grading group. The
 * casts require createSearchButton to keep returning HelpSkyfSearchButton.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.kyomu.common.help.skyf.ui.swing.HelpSkyfSearchButton;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * 教職員複数選択パネル。
 *
 */
public class SknjStaffNoMultiPanel extends
        AbstractMultiPanel<HelpSkyfSearchButton> implements StateClearable,
        RequestMapper
{

    /**serialVersionUID*/
    private static final long serialVersionUID = -2697886250938218597L;

    /**
     * コンストラクタ。
     */
    public SknjStaffNoMultiPanel()
    {
        // initialize() runs after the base constructor, so both mapping names are set on an
        // already built panel.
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
        super.setMappingPropertyName("staffNos");
        //テキストフィールドの逆マッピングパラメータ設定
        super.setMappingFromPropertyName("mappingFromStaffNoMulti");
    }

    /**
     * ボタンを生成します。
     */
    @Override
    protected HelpSkyfSearchButton createSearchButton()
    {
        // The setters below cast getSearchButton() to this type, so this factory must not return
        // another button class.
        return new HelpSkyfSearchButton();
    }

    /**
     * 名前を設定します。
     */
    public void setName(String value)
    {
        // The name is put on the input text field, not on this panel, so a caller naming the panel
        // actually names its text field.
        getInputTextField().setName(value);
    }

    /**
     * 除外教職員視省略ID配列を設定します。
     */
    public void setExceptedKyosyoids(List<Integer> exceptedKyosyoids)
    {
        ((HelpSkyfSearchButton) getSearchButton()).setExceptedKyosyoids(exceptedKyosyoids);
    }

    /**
     * 検索ボタンを押下した際のアクションを受け付ける「ActionListener」を登録 します。 ※本メソッド内における検索ボタンに関する処理 本ライブ
     * ラリ以外からの直接利用は禁止です。
     */
    public void addSearchButtonActionLisner(ActionListener listener)
    {
        ((HelpSkyfSearchButton) getSearchButton()).addActionListener(listener);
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
