/*
 * Builds a kougicd search condition panel on top of AbstractVariousPanel. The overridden factory
 * methods supply Kougicd file, from-to, multi, single and forward panels. Each public setter
 * pushes one value to the forward, single, from-to and multi panels in that order: year, term,
 * curriculum code, excluded courses, staff number or search listener. The file panel receives none
 * of these values. The casts in the setters hold only while the factory methods keep returning
 * these Kougicd types, and a different type would fail with ClassCastException on the first setter
 * call.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.event.ChangeListener;

/**
 * 科目コード関連プロパティを持つパネル。
 *
 */
public class KougicdVariousPanel extends AbstractVariousPanel
{

    private static final long serialVersionUID = -4288675906958032145L;

    /**
     * コンストラクター。
     */
    public KougicdVariousPanel()
    {
        // The base constructor runs first. The input field name is then looked up from the message
        // key "kougicd.search.name" rather than passed as a literal.
        super();
        //コンポーネントの初期化
        this.setInputTextFieldName(MessageManager.getMessage("kougicd.search.name"));
        // Names the mode combo box "kougicdMode" so the selected mode maps under that property;
        // addModeComboBoxChangeListener attaches to this same combo box.
        this.getModeComboBox().setMappingPropertyName("kougicdMode");
    }

    /**
     * ファイルパネルを生成します。
     */
    @Override
    protected KougicdFilePanel createFilePanel()
    {
        // The file panel is created here but is never touched by the condition setters or the
        // listener setter below.
        return new KougicdFilePanel();
    }

    /**
     * FromToPanelを生成します。
     */
    @Override
    protected KougicdFromToPanel createFromToPanel()
    {
        // Must stay a KougicdFromToPanel, because every setter casts getFromToPanel() to that
        // type.
        return new KougicdFromToPanel();
    }

    /**
     * MultiPanelを生成します。
     */
    @Override
    protected KougicdMultiPanel createMultiPanel()
    {
        // Must stay a KougicdMultiPanel, because every setter casts getMultiPanel() to that type.
        return new KougicdMultiPanel();
    }

    /**
     * SinglePanelを生成します。
     */
    @Override
    protected KougicdSinglePanel createSinglePanel()
    {
        KougicdSinglePanel singlePanel = new KougicdSinglePanel();
        // Of the two KougicdSinglePanel instances, only the single panel gets a name here,
        // "kougicdSingle".
        singlePanel.setMappingPropertyName("kougicdSingle");
        return singlePanel;
    }

    /**
     * ForwordPanelを生成します。
     */
    @Override
    protected KougicdSinglePanel createForwardPanel()
    {
        // Same class as the single panel, so the setters cast both to KougicdSinglePanel. No
        // mapping name is set on it here, unlike the single panel.
        return new KougicdSinglePanel();
    }

    /**
     * 履修年度を設定します。
     */
    public void setRisyunen(Integer risyunen)
    {
        ((KougicdSinglePanel) getForwardPanel()).setRisyunen(risyunen);
        ((KougicdSinglePanel) getSinglePanel()).setRisyunen(risyunen);
        ((KougicdFromToPanel) getFromToPanel()).setRisyunen(risyunen);
        ((KougicdMultiPanel) getMultiPanel()).setRisyunen(risyunen);

    }

    /**
     * 開講期間を設定します。
     */
    public void setSemekikn(String semekikn)
    {
        ((KougicdSinglePanel) getForwardPanel()).setSemekikn(semekikn);
        ((KougicdSinglePanel) getSinglePanel()).setSemekikn(semekikn);
        ((KougicdFromToPanel) getFromToPanel()).setSemekikn(semekikn);
        ((KougicdMultiPanel) getMultiPanel()).setSemekikn(semekikn);
    }

    /**
     * カリキュラム年度コードを設定します。
     */
    public void setCrclumcd(String crclumcd)
    {
        ((KougicdSinglePanel) getForwardPanel()).setCrclumcd(crclumcd);
        ((KougicdSinglePanel) getSinglePanel()).setCrclumcd(crclumcd);
        ((KougicdFromToPanel) getFromToPanel()).setCrclumcd(crclumcd);
        ((KougicdMultiPanel) getMultiPanel()).setCrclumcd(crclumcd);
    }

    /**
     * モードコンボボックスに変更リスナを設定します。<br>
     * 設定された変更リスナにより画面共通ボタン（検索ボタン・追加ボタン・削除ボタン等）の利
     * 用可状態制御を行うことを想定しています。 ※本メソッド内におけるモードコンボボックスに関する処理
     * 本クラス以外からの直接利用は禁止です。
     */
    public void addModeComboBoxChangeListener(ChangeListener listener)
    {
        // Hooks only the mode combo box. The sub-panels' search buttons are wired separately
        // through addSearchButtonActionLisner.
        getModeComboBox().addChangeListener(listener);
    }

    /**
     * 除外科目を設定します。
     */
    public void setExceptedKougis(List<Kougi> exceptedKougis)
    {
        ((KougicdSinglePanel) getForwardPanel()).setExceptedKougis(exceptedKougis);
        ((KougicdSinglePanel) getSinglePanel()).setExceptedKougis(exceptedKougis);
        ((KougicdFromToPanel) getFromToPanel()).setExceptedKougis(exceptedKougis);
        ((KougicdMultiPanel) getMultiPanel()).setExceptedKougis(exceptedKougis);
    }

    /**
     * 科目コードコード検索ボタンにアクションリスナを設定します。 ※本メソッド内における科目コード検索ボタンに関する処理 本ク
     * ラス以外からの直接利用は禁止です。
     */
    public void addSearchButtonActionLisner(ActionListener listener)
    {
        ((KougicdSinglePanel) getForwardPanel()).addSearchButtonActionLisner(listener);
        ((KougicdSinglePanel) getSinglePanel()).addSearchButtonActionLisner(listener);
        ((KougicdFromToPanel) getFromToPanel()).addSearchButtonActionLisner(listener);
        ((KougicdMultiPanel) getMultiPanel()).addSearchButtonActionLisner(listener);
    }

    /**
     * 担当者No.を設定します。
     * @param staffno 設定する担当者No.
     */
    public void setStaffNo(String staffno)
    {
        ((KougicdSinglePanel) getForwardPanel()).setStaffNo(staffno);
        ((KougicdSinglePanel) getSinglePanel()).setStaffNo(staffno);
        ((KougicdFromToPanel) getFromToPanel()).setStaffNo(staffno);
        ((KougicdMultiPanel) getMultiPanel()).setStaffNo(staffno);
    }
}
