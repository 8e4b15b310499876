/*
 * Multi-value lecture-code input that collects codes into request property "kougicds" and is
 * filled back from response property "mappingFromKougicdMulti". The base class supplies the search
 * button built by createSearchButton. Every setter here only forwards a value to that button, so
 * year, term, curriculum, exclusions and staff number serve as conditions for its lecture search.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing.HelpKogfSearchButton;

import java.awt.event.ActionListener;
import java.util.List;

public class KougicdMultiPanel extends AbstractMultiPanel<HelpKogfSearchButton> implements StateClearable, RequestMapper {
    private static final long serialVersionUID = 4336296092355539248L;

    /**
     * インスタンスを生成します。<br>
     */
    public KougicdMultiPanel() {
        super();
        initialize();
    }

    /**
     * 初期化します。<br>
     */
    protected void initialize() {
        // Uses the same request property as KougicdFilePanel, so either input style fills the same
        // "kougicds" field.
        super.setMappingPropertyName("kougicds");
        super.setMappingFromPropertyName("mappingFromKougicdMulti");
        // Input-value limiting is switched off, as in KougicdFilePanel.
        super.setLimitInputValues(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected HelpKogfSearchButton createSearchButton() {
        return new HelpKogfSearchButton();
    }

    /**
     * 履修年度を設定します。<br>
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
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
     * 検索ダイアログを開くボタンのためのSearchButtonActionLisnerを追加します。<br>
     * 内部のsearchButtonに対して追加します。<br>
     * 
     * @param listener 追加するSearchButtonActionLisner
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        // The listener goes on the same button that holds the search conditions, so it runs on
        // each press of that button.
        this.getSearchButton().addActionListener(listener);
    }

    /**
     * <p>HelpKogfDialogのPermitOperationに対して担当講義検索モードとして登録します.</p>
     * @param staffno 職員番号
     */
    public void setStaffNo(String staffno) {
        this.getSearchButton().setStaffNo(staffno);
    }
}
