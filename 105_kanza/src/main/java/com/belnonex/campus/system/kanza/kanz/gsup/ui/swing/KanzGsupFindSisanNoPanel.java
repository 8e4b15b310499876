/*
 * Builds the asset-number panel: one row for the current asset number and one for the old asset
 * number, each an item label with a various-number panel beside it. The constructor runs
 * initialize, which adds the lazily created children in on-screen order. Both mapping methods pass
 * the panel's direct children to SwingUtil, so the two number panels take part as whole
 * components.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 固定資産補助金一覧画面、固定資産補助金登録/修正/削除画面共通の資産番号パネルです。
 */
public class KanzGsupFindSisanNoPanel extends CPanel implements ResponseMapper, RequestMapper {

    // CAMPUS_OFF Auto-generated-serial-version-UID
    private static final long serialVersionUID = 5499614852599919089L;

    /** 資産番号ラベル */
    private CItemLabel sisanNoItemLabel;

    /** 資産番号バラエティパネル */
    private SisanNoVariousPanel sisanNoVariousPanel;

    /** 旧資産番号ラベル */
    private CItemLabel oldSisanNoItemLabel;

    /** 旧資産番号バラエティパネル */
    private OldSisanNoVariousPanel oldSisanNoVariousPanel;

    /**
     * コンストラクタ
     */
    public KanzGsupFindSisanNoPanel() {
        super();
        initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {
        // At 615 wide, this panel is about twice the width of the 304-wide sibling panels, which
        // leaves room for 459-wide inputs that start at x=93 and end at 552.
        this.setBounds(new Rectangle(0, 0, 615, 72));
        this.setPreferredSize(new Dimension(615, 72));
        this.setTitleLetterMessage("kanzgsup.ptitle.sisanNoinfo");
        this.add(getSisanNoItemLabel());
        this.add(getSisanNoVariousPanel());
        this.add(getOldSisanNoItemLabel());
        this.add(getOldSisanNoVariousPanel());
    }

    /**
     * 「資産番号」ラベルを返します。
     * @return 「資産番号」ラベル
     */
    @SuppressWarnings("unused")
    protected CItemLabel getSisanNoItemLabel() {
        // Created on the first call and reused by initialize; unlike in the other panels, no input
        // here reads this label's text for its name.
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setMessage("kanzgsup.ilabel.sisanNo");
            sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return sisanNoItemLabel;
    }

    /**
     * 「資産番号」バラエティパネルを返します。
     * @return 「資産番号」バラエティパネル
     */
    @SuppressWarnings("unused")
    protected SisanNoVariousPanel getSisanNoVariousPanel() {
        if (sisanNoVariousPanel == null) {
            sisanNoVariousPanel = new SisanNoVariousPanel();
            // Size and location are set separately; both rows use the same 459x21 size, so the two
            // number panels line up.
            sisanNoVariousPanel.setSize(new Dimension(459, 21));
            sisanNoVariousPanel.setLocation(new Point(93, 15));
        }
        return sisanNoVariousPanel;
    }

    /**
     * 「旧資産番号」ラベルを返します。
     * @return 「旧資産番号」ラベル
     */
    @SuppressWarnings("unused")
    protected CItemLabel getOldSisanNoItemLabel() {
        if (oldSisanNoItemLabel == null) {
            oldSisanNoItemLabel = new CItemLabel();
            oldSisanNoItemLabel.setMessage("kanzgsup.ilabel.oldssnno");
            oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return oldSisanNoItemLabel;
    }

    /**
     * 「旧資産番号」バラエティパネルを返します。
     * @return  「旧資産番号」バラエティパネル
     */
    @SuppressWarnings("unused")
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        if (oldSisanNoVariousPanel == null) {
            oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
            oldSisanNoVariousPanel.setLocation(new Point(93, 42));
            // Only the old-number row has its search button turned off; the current-number panel
            // keeps its default.
            oldSisanNoVariousPanel.setSearchButtonVisible(false);
        }
        return oldSisanNoVariousPanel;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 自動マッピング
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // Returns the same request it was passed; the result from SwingUtil is not used.
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Returns the object SwingUtil gives back, with an unchecked cast to T, which is not
        // necessarily the response argument.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
