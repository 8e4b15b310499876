/*
 * Builds a staff number range input from two SknjStaffNoSinglePanel ends created by the superclass
 * factory hooks. Each setter forwards the same value to the from end, then the to end: staff
 * category, excluded id list, search listener, year, term, grading period or grading group. The
 * same list reference goes to both ends, so both lookups exclude the same ids. Unlike the teacher
 * code range panel, it offers no search button enabled setter.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * 教職員情報(統合系)パネル。
 *
 */
public class SknjStaffNoFromToPanel
        extends
        AbstractFromToPanel<SknjStaffNoSinglePanel, SknjStaffNoSinglePanel>
{

    /**serialVersionUID*/
    private static final long serialVersionUID = -3848231984848525530L;

    /**
     * コンストラクタ。
     */
    public SknjStaffNoFromToPanel()
    {
        super();
    }

    /**
     * FROMパネルを生成します。
     */
    @Override
    protected SknjStaffNoSinglePanel createFromSinglePanel()
    {
        // The single panel's constructor has already set "staffNo" by the time this is returned.
        SknjStaffNoSinglePanel fromPanel = new SknjStaffNoSinglePanel();
        // "staffNoFrom" replaces that constructor name so the lower bound maps separately from the
        // upper bound.
        fromPanel.setMappingPropertyName("staffNoFrom");
        return fromPanel;
    }

    /**
     * TOパネルを生成します。
     */
    @Override
    protected SknjStaffNoSinglePanel createToSinglePanel()
    {
        // Same construction as the from end; only the mapping name differs.
        SknjStaffNoSinglePanel toPanel = new SknjStaffNoSinglePanel();
        // "staffNoTo" completes the pair with "staffNoFrom".
        toPanel.setMappingPropertyName("staffNoTo");
        return toPanel;
    }

    /**
     * 教員区分を設定します。<br>
     * 該当する教職員のみを表示、選択可能とする場合に設定します。
     * @param mangrKn 設定対象区分
     */
    public void setMangrKn(Kubun mangrKn)
    {
        ((SknjStaffNoSinglePanel) getFromPanel()).setMangrKn(mangrKn);
        ((SknjStaffNoSinglePanel) getToPanel()).setMangrKn(mangrKn);
    }

    /**
     * 除外教職員視省略ID配列を設定します。<br>
     * 引数の値を持たない教職員のみを表示、選択可能とする場合に設定します。
     * @param exceptedKyosyoids 設定対象ID配列
     */
    public void setExceptedKyosyoids(List<Integer> exceptedKyosyoids)
    {
        ((SknjStaffNoSinglePanel) getFromPanel()).setExceptedKyosyoids(exceptedKyosyoids);
        ((SknjStaffNoSinglePanel) getToPanel()).setExceptedKyosyoids(exceptedKyosyoids);
    }

    /**
     * 教員コード検索ボタンにアクションリスナを設定します。 ※本メソッド内における教員コード検索ボタンに関する処理 <br />
     * 本クラス以外からの直接利用は禁止です。
     */
    public void addSearchButtonActionLisner(ActionListener listener)
    {
        ((SknjStaffNoSinglePanel) getFromPanel()).addSearchButtonActionLisner(listener);
        ((SknjStaffNoSinglePanel) getToPanel()).addSearchButtonActionLisner(listener);
    }

    /**
     * 履修年度を設定します。
     */
    public void setRisyunen(Integer risyunen)
    {
        ((SknjStaffNoSinglePanel) getFromPanel()).setRisyunen(risyunen);
        ((SknjStaffNoSinglePanel) getToPanel()).setRisyunen(risyunen);
    }

    /**
     * 開講期間を設定します。
     */
    public void setSemekikn(String semekikn)
    {
        ((SknjStaffNoSinglePanel) getFromPanel()).setSemekikn(semekikn);
        ((SknjStaffNoSinglePanel) getToPanel()).setSemekikn(semekikn);
    }

    /**
     * 採点期間コードを設定します。
     */
    public void setSknkikn(String sknkikn)
    {
        ((SknjStaffNoSinglePanel) getFromPanel()).setSknkikn(sknkikn);
        ((SknjStaffNoSinglePanel) getToPanel()).setSknkikn(sknkikn);
    }

    /**
     * 採点グループコードを設定します。
     */
    public void setSkngrpcd(String skngrpcd)
    {
        ((SknjStaffNoSinglePanel) getFromPanel()).setSkngrpcd(skngrpcd);
        ((SknjStaffNoSinglePanel) getToPanel()).setSkngrpcd(skngrpcd);
    }
}
