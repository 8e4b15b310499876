/*
 * Builds a from/to range of lecture codes out of two KougicdSinglePanel halves, which map to
 * request properties "kougicdFrom" and "kougicdTo". The base class obtains the halves through the
 * two create methods. Each setter here forwards one value to both halves' search buttons. As a
 * result, both ends search with the same year, term, curriculum, exclusion list and staff number.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * 講義コード入力パネルです。<br>
 */
public class KougicdFromToPanel extends AbstractFromToPanel<KougicdSinglePanel, KougicdSinglePanel> {
    private static final long serialVersionUID = -3551647043185297797L;

    /**
     * From側のパネルを作成します。<br>
     * @return 作成したパネル
     */
    @Override
    protected KougicdSinglePanel createFromSinglePanel() {
        KougicdSinglePanel fromPanel = new KougicdSinglePanel();
        // Replaces the "kougicd" name that KougicdSinglePanel sets in its own initialize, so the
        // two ends map to separate request properties.
        fromPanel.setMappingPropertyName("kougicdFrom");
        return fromPanel;
    }

    /**
     * To側のパネルを作成します。<br>
     * @return 作成したパネル
     */
    @Override
    protected KougicdSinglePanel createToSinglePanel() {
        KougicdSinglePanel toPanel = new KougicdSinglePanel();
        toPanel.setMappingPropertyName("kougicdTo");
        return toPanel;
    }

    /**
     * 履修年度を設定します。<br>
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.getFromPanel().setRisyunen(risyunen);
        this.getToPanel().setRisyunen(risyunen);
    }

    /**
     * 開講年度-期間を設定します。<br>
     * @param semekikn 開講年度-期間
     */
    public void setSemekikn(String semekikn) {
        this.getFromPanel().setSemekikn(semekikn);
        this.getToPanel().setSemekikn(semekikn);
    }

    /**
     * カリキュラムコードを設定します。<br>
     * @param crclumcd カリキュラムコード
     */
    public void setCrclumcd(String crclumcd) {
        this.getFromPanel().setCrclumcd(crclumcd);
        this.getToPanel().setCrclumcd(crclumcd);
    }

    /**
     * 除外する講義を設定します。<br>
     * @param exceptedKougis 除外する講義
     */
    public void setExceptedKougis(List<Kougi> exceptedKougis) {
        this.getFromPanel().setExceptedKougis(exceptedKougis);
        this.getToPanel().setExceptedKougis(exceptedKougis);
    }

    /**
     * 検索ダイアログを開くボタンのためのSearchButtonActionLisnerを追加します。<br>
     * 内部のsearchButtonに対して追加します。<br>
     * 
     * @param listener 追加するSearchButtonActionLisner
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        // One listener is registered on both buttons, so it runs for a click on either end; the
        // event's source tells which button was pressed.
        this.getFromPanel().addSearchButtonActionLisner(listener);
        this.getToPanel().addSearchButtonActionLisner(listener);
    }

    /**
     * <p>HelpKogfDialogのPermitOperationに対して担当講義検索モードとして登録します.</p>
     * @param staffno 職員番号
     */
    public void setStaffNo(String staffno) {
        this.getFromPanel().setStaffNo(staffno);
        this.getToPanel().setStaffNo(staffno);
    }
}
