/*
 * Single lecture-code input with a lecture help search button. It maps to request property
 * "kougicd" and is limited to 10 characters. Every setter only forwards a search condition to the
 * button built by createSearchButton.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing.HelpKogfSearchButton;

import java.util.List;

public class KougicdSinglePanel extends AbstractSinglePanel<HelpKogfSearchButton> {
    private static final long serialVersionUID = 4336296092355539248L;

    /**
     * インスタンスを生成します。<br>
     */
    public KougicdSinglePanel() {
        super();
        initialize();
    }

    /**
     * 初期化します。<br>
     */
    protected void initialize() {
        // KougicdFromToPanel overwrites this name with "kougicdFrom" or "kougicdTo" after
        // construction.
        super.setMappingPropertyName("kougicd");
    }

    /**
     * 講義コードの最大桁数を返します。<br>
     * @return 最大桁数
     */
    protected Integer getMaxLength() {
        // Same 10-character limit as the text field in KougicdPanel.
        return 10;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected HelpKogfSearchButton createSearchButton() {
        // Each call returns a fresh button instance.
        return new HelpKogfSearchButton();
    }

    /**
     * 履修年度を設定します。<br>
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        // Stored on the button only; nothing is looked up here.
        this.getSearchButton().setRisyunen(risyunen);
    }

    /**
     * 開講年度-期間を設定します。<br>
     * @param semekikn 開講年度-期間
     */
    public void setSemekikn(String semekikn) {
        this.getSearchButton().setSemekikn(semekikn);
    }

    /**
     * カリキュラムコードを設定します。<br>
     * @param crclumcd カリキュラムコード
     */
    public void setCrclumcd(String crclumcd) {
        this.getSearchButton().setCrclumcd(crclumcd);
    }

    /**
     * 除外する講義を設定します。<br>
     * @param exceptedKougis 除外する講義
     */
    public void setExceptedKougis(List<Kougi> exceptedKougis) {
        this.getSearchButton().setExceptedKougis(exceptedKougis);
    }

    /**
     * <p>HelpKogfDialogのPermitOperationに対して担当講義検索モードとして登録します.</p>
     * @param staffno 職員番号
     */
    public void setStaffNo(String staffno) {
        this.getSearchButton().setStaffNo(staffno);
    }
}
