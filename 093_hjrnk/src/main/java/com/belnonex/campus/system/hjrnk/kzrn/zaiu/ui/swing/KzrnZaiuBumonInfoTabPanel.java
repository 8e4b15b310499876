/*
 * Shows a department code label and, to its right, a department list table that holds this tab's
 * data. The table is marked as required and registered as an input-checked component. Both the
 * request and response mappings, as well as verify, work on the table alone. clear checks every
 * box in the table instead of emptying it, then registers the table again.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComponent;

/**
 * 管理運営→財務（法人管理統括）の部門情報タブパネルです。<br />
 * 
 */
public class KzrnZaiuBumonInfoTabPanel extends CTabPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 1588704181418117210L;

    /** ラベル：部門コード */
    private CItemLabel bumoncdItemLabel;

    /** テーブル：部門コードリスト */
    private KzrnZaiuBumonListTablePanel bumonListTablePanel;

    /**
     * 管理運営→財務（法人管理統括）の部門情報タブパネルのインスタンスを構築します。<br />
     */
    public KzrnZaiuBumonInfoTabPanel() {
        super();
        initialize();
    }

    /**
     * このタブパネルの構成を初期化します。<br />
     */
    protected void initialize() {
        // Fixed layout: the label sits at (6, 6) and the table starts at x = 94 on the same row.
        setSize(new Dimension(453, 164));
        add(getBumoncdItemLabel());
        add(getBumonListTablePanel());
    }

    /**
     * 部門コードラベルを取得します。<br />
     * 
     * @return 部門コードラベル
     */
    protected CItemLabel getBumoncdItemLabel() {
        if (bumoncdItemLabel == null) {
            bumoncdItemLabel = new CItemLabel();
            bumoncdItemLabel.setLocation(new Point(6, 6));
            bumoncdItemLabel.setMessage("kzrnzaiu.ilabel.bumoncd");
        }
        return bumoncdItemLabel;
    }

    /**
     * 部門コードリストテーブルを取得します。<br />
     * 
     * @return 部門コードリストテーブル
     */
    protected KzrnZaiuBumonListTablePanel getBumonListTablePanel() {
        if (bumonListTablePanel == null) {
            bumonListTablePanel = new KzrnZaiuBumonListTablePanel();
            bumonListTablePanel.setLocation(new Point(94, 6));
            bumonListTablePanel.setInputRequired(true);
            // The table's name is taken from the label's text; getBumoncdItemLabel creates the
            // label first if needed.
            bumonListTablePanel.setName(getBumoncdItemLabel().getText());
            addInputCheckedComponents(new JComponent[] {bumonListTablePanel});
        }
        return bumonListTablePanel;
    }

    /**
     * この部門コードリストテーブルを表示する会社コードを設定します。<br />
     * 
     * @param kaisyocd 会社コード
     * 
     * @see KzrnZaiuBumonListTablePanel#setKaisyocd(String)
     */
    public void setKaisyocd(String kaisyocd) {
        getBumonListTablePanel().setKaisyocd(kaisyocd);
    }

    /**
     * @{inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The whole request is passed to the table's mapping, and the unchecked cast returns it as
        // the caller's type.
        return (T) SwingUtil.mappingComponentToRequest(request, getBumonListTablePanel());
    }

    /**
     * @{inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        if (response instanceof HojnKsiuKamokTreeBean) {
            HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean)response;

            // The table is cleared before it is filled, so rows from the previous node do not
            // remain; other response types are returned untouched.
            SwingUtil.clearState(getBumonListTablePanel());
            SwingUtil.mappingComponentFromResponse(bean.getAdditionalBean(), getBumonListTablePanel());
        }
        return response;
    }

    /**
     * @{inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the table is verified; the label holds no input.
        return SwingUtil.verifyStates(messageViewer, new Component[] {getBumonListTablePanel()});
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public void clear() {
        // Clearing checks every box rather than emptying the list; the table is then registered
        // again as an input-checked component, as the getter registers it only when first created.
        getBumonListTablePanel().checkAllCheckBox(true);

        addInputCheckedComponents(new JComponent[] {getBumonListTablePanel()});
    }
}
