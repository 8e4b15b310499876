/*
 * Builds a teacher code range input from two SknjKyositcdSinglePanel instances, a from end and a
 * to end, supplied through the superclass factory hooks. Each condition setter passes the same
 * value to both ends: year, term, grading period, grading group, search listener or button enabled
 * state. Both ends' search buttons therefore always carry the same filter conditions. The casts
 * depend on the two factory methods returning SknjKyositcdSinglePanel.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;

/**
 * 教職員情報パネル。
 *
 */
public class SknjKyositcdFromToPanel extends
        AbstractFromToPanel<SknjKyositcdSinglePanel, SknjKyositcdSinglePanel>
{

    private static final long serialVersionUID = -4236079930401077692L;

    /**
     * コンストラクター。
     */
    public SknjKyositcdFromToPanel()
    {
        super();
    }

    /**
     * FROMパネルを生成します。
     */
    @Override
    protected SknjKyositcdSinglePanel createFromSinglePanel()
    {
        // The new panel's constructor has already named it "kyositcd".
        SknjKyositcdSinglePanel fromPanel = new SknjKyositcdSinglePanel();
        // This later call sets "kyositcdFrom", so the lower bound maps under its own property and
        // does not collide with the upper bound.
        fromPanel.setMappingPropertyName("kyositcdFrom");
        return fromPanel;
    }

    /**
     * TOパネルを生成します。
     */
    @Override
    protected SknjKyositcdSinglePanel createToSinglePanel()
    {
        // Built the same way as the from end; only the mapping name differs.
        SknjKyositcdSinglePanel toPanel = new SknjKyositcdSinglePanel();
        // "kyositcdTo" replaces the constructor's "kyositcd" and pairs with "kyositcdFrom" to form
        // the range.
        toPanel.setMappingPropertyName("kyositcdTo");
        return toPanel;
    }

    /**
     * 履修年度を設定します。
     */
    public void setRisyunen(Integer risyunen)
    {
        ((SknjKyositcdSinglePanel) getFromPanel()).setRisyunen(risyunen);
        ((SknjKyositcdSinglePanel) getToPanel()).setRisyunen(risyunen);
    }

    /**
     * 開講期間を設定します。
     */
    public void setSemekikn(String semekikn)
    {
        ((SknjKyositcdSinglePanel) getFromPanel()).setSemekikn(semekikn);
        ((SknjKyositcdSinglePanel) getToPanel()).setSemekikn(semekikn);
    }

    /**
     * 採点期間コードを設定します。
     */
    public void setSknkikn(String sknkikn)
    {
        ((SknjKyositcdSinglePanel) getFromPanel()).setSknkikn(sknkikn);
        ((SknjKyositcdSinglePanel) getToPanel()).setSknkikn(sknkikn);
    }

    /**
     * 採点グループコードを設定します。
     */
    public void setSkngrpcd(String skngrpcd)
    {
        ((SknjKyositcdSinglePanel) getFromPanel()).setSkngrpcd(skngrpcd);
        ((SknjKyositcdSinglePanel) getToPanel()).setSkngrpcd(skngrpcd);
    }

    /**
     * 教職員コード検索ボタンにアクションリスナを設定します。 ※本メソッド内における教職員コード検索ボタンに関する処理
     * 本クラス以外からの直接利用は禁止です。
     */
    public void addSearchButtonActionLisner(ActionListener listener)
    {
        ((SknjKyositcdSinglePanel) getFromPanel()).addSearchButtonActionLisner(listener);
        ((SknjKyositcdSinglePanel) getToPanel()).addSearchButtonActionLisner(listener);
    }

    /**
     * 教職員コード検索ボタンの利用可状態を設定します。 ※本メソッド内における教職員コード検索ボタンに関する処理
     * 本クラス以外からの直接利用は禁止です。
     */
    public void setSearchButtonEnabled(boolean searchButtonEnable)
    {
        ((SknjKyositcdSinglePanel) getFromPanel()).setSearchButtonEnabled(searchButtonEnable);
        ((SknjKyositcdSinglePanel) getToPanel()).setSearchButtonEnabled(searchButtonEnable);
    }
}
