package com.belnonex.campus.system.syusy.sinr.sinu.ui.swing;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.framework.util.Kubun;

/**
 * Implemented by each 進路区分 panel. The controller maps every panel, active or not, into one SSinro,
 * so mappingSinroKubunPanelProperties must tolerate being called while the panel is inactive.
 */
public interface SinroKubunPanelIntf {

    /**
     * 審査有無と進路状況に応じて、入力必須項目を切り替えます。
     * @param sinsaYesSelected 審査ありが選択されている場合はtrue
     * @param snrjkyKubun 進路状況区分
     */
    void changeInputRequiredComponents(final boolean sinsaYesSelected, final Kubun snrjkyKubun);

    /**
     * 必須入力設定を変更します。
     * @param inputRequired 必須入力
     */
    void changeInputRequiredComponents(final boolean inputRequired);

    /**
     * 学生基本情報パネルを設定します。
     * @param baseInfoPanel 学生基本情報パネル
     */
    void setBaseInfoPanel(final SinrSinuExtendBaseInfoPanel baseInfoPanel);

    /**
     * 現在アクティブな（現在表示されている）パネルであるかを設定します。
     * @param active アクティブな（現在表示されている）パネルである場合はtrue、
     *               そうでない場合はfalse
     */
    void setActive(final boolean active);

    /**
     * 現在アクティブな（現在表示されている）パネルであるかどうかを取得します。
     * @return アクティブな（現在表示されている）パネルである場合はtrue、
     *         そうでない場合はfalse
     */
    boolean isActive();

    /**
     * パネルの入力項目を{@link SSinro}にマッピングする。
     * マッピング有無は、各パネルにより異なる。
     * @param sinro リクエストBean
     */
    void mappingSinroKubunPanelProperties(final SSinro sinro);
}
