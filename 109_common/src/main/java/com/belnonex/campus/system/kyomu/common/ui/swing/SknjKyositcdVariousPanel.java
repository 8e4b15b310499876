/*
 * Builds a mode-switchable teacher code condition panel on AbstractVariousPanel. Its factory
 * methods supply a shared KyositcdFilePanel plus the Sknj from-to, multi, single and forward
 * panels. Each public setter fans one value out to the forward, single, from-to and multi panels
 * in that order: year, term, grading period, grading group, listener or enabled state. The file
 * panel never receives these values. The setters' casts rely on the factory return types staying
 * as declared.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.KyositcdFilePanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.event.ActionListener;

/**
 * 教員コード用パネル。
 *
 */
public class SknjKyositcdVariousPanel extends AbstractVariousPanel
{

    private static final long serialVersionUID = 5866457141824455706L;

    /**
     * コンストラクター。
     */
    public SknjKyositcdVariousPanel()
    {
        // Only the input text field name is configured here; no mapping name is set on the mode
        // combo box.
        super();
        //コンポーネントの設定
        setInputTextFieldName("kyositcd.search.name");
    }

    /**
     * ファイルパネルを生成します。
     */
    @Override
    protected KyositcdFilePanel createFilePanel()
    {
        // A KyositcdFilePanel is used here, and none of the setters below reach it.
        return new KyositcdFilePanel();
    }

    /**
     * FromToPanelを生成します。
     */
    @Override
    protected SknjKyositcdFromToPanel createFromToPanel()
    {
        // Must stay SknjKyositcdFromToPanel, because the setters cast getFromToPanel() to it.
        return new SknjKyositcdFromToPanel();
    }

    /**
     * MultiPanelを生成します。
     */
    @Override
    protected SknjKyositcdMultiPanel createMultiPanel()
    {
        // Must stay SknjKyositcdMultiPanel, because the setters cast getMultiPanel() to it.
        return new SknjKyositcdMultiPanel();
    }

    /**
     * SinglePanelを生成します。
     */
    @Override
    protected SknjKyositcdSinglePanel createSinglePanel()
    {
        SknjKyositcdSinglePanel singlePanel = new SknjKyositcdSinglePanel();
        // Overrides the "kyositcd" name set in SknjKyositcdSinglePanel's constructor, so
        // single-mode input maps as "kyositcdSingle".
        singlePanel.setMappingPropertyName("kyositcdSingle");
        return singlePanel;
    }

    /**
     * 前方一致利用の場合に使用されるPanelを生成します。
     */
    @Override
    protected SknjKyositcdSinglePanel createForwardPanel()
    {
        // No rename follows here, so this panel keeps the "kyositcd" name its constructor sets,
        // unlike the single panel.
        return new SknjKyositcdSinglePanel();
    }

    /**
     * 履修年度を設定します。
     */
    public void setRisyunen(Integer risyunen)
    {
        ((SknjKyositcdSinglePanel) getForwardPanel()).setRisyunen(risyunen);
        ((SknjKyositcdSinglePanel) getSinglePanel()).setRisyunen(risyunen);
        ((SknjKyositcdFromToPanel) getFromToPanel()).setRisyunen(risyunen);
        ((SknjKyositcdMultiPanel) getMultiPanel()).setRisyunen(risyunen);

    }

    /**
     * 開講期間を設定します。
     */
    public void setSemekikn(String semekikn)
    {
        ((SknjKyositcdSinglePanel) getForwardPanel()).setSemekikn(semekikn);
        ((SknjKyositcdSinglePanel) getSinglePanel()).setSemekikn(semekikn);
        ((SknjKyositcdFromToPanel) getFromToPanel()).setSemekikn(semekikn);
        ((SknjKyositcdMultiPanel) getMultiPanel()).setSemekikn(semekikn);
    }

    /**
     * 採点期間コードを設定します。
     */
    public void setSknkikn(String sknkikn)
    {
        ((SknjKyositcdSinglePanel) getForwardPanel()).setSknkikn(sknkikn);
        ((SknjKyositcdSinglePanel) getSinglePanel()).setSknkikn(sknkikn);
        ((SknjKyositcdFromToPanel) getFromToPanel()).setSknkikn(sknkikn);
        ((SknjKyositcdMultiPanel) getMultiPanel()).setSknkikn(sknkikn);
    }

    /**
     * 採点グループコードを設定します。
     */
    public void setSkngrpcd(String skngrpcd)
    {
        ((SknjKyositcdSinglePanel) getForwardPanel()).setSkngrpcd(skngrpcd);
        ((SknjKyositcdSinglePanel) getSinglePanel()).setSkngrpcd(skngrpcd);
        ((SknjKyositcdFromToPanel) getFromToPanel()).setSkngrpcd(skngrpcd);
        ((SknjKyositcdMultiPanel) getMultiPanel()).setSkngrpcd(skngrpcd);
    }

    /**
     * 教員コード検索ボタンにアクションリスナを設定します。 ※本メソッド内における教員コード検索ボタンに関する処理 本ク
     * ラス以外からの直接利用は禁止です。
     */
    public void addSearchButtonActionLisner(ActionListener listener)
    {
        ((SknjKyositcdSinglePanel) getForwardPanel()).addSearchButtonActionLisner(listener);
        ((SknjKyositcdSinglePanel) getSinglePanel()).addSearchButtonActionLisner(listener);
        ((SknjKyositcdFromToPanel) getFromToPanel()).addSearchButtonActionLisner(listener);
        ((SknjKyositcdMultiPanel) getMultiPanel()).addSearchButtonActionLisner(listener);
    }

    /**
     * 教員コード検索ボタンの利用可状態を設定します。※本メソッド内における教員コード検索ボタンに関する処理
     * 本クラス以外からの直接利用は禁止です。
     */
    public void setSearchButtonEnabled(boolean searchButtonVisible)
    {
        ((SknjKyositcdSinglePanel) getForwardPanel()).setSearchButtonEnabled(searchButtonVisible);
        ((SknjKyositcdSinglePanel) getSinglePanel()).setSearchButtonEnabled(searchButtonVisible);
        ((SknjKyositcdFromToPanel) getFromToPanel()).setSearchButtonEnabled(searchButtonVisible);
        ((SknjKyositcdMultiPanel) getMultiPanel()).setSearchButtonEnabled(searchButtonVisible);
    }
}
