/*
 * Builds the asset-number search group, a 615 by 72 panel holding an asset-number input and an
 * old-asset-number input, each with its label. Children are created on first getter call and
 * cached in their fields. As RequestMapper and ResponseMapper, the panel copies values between its
 * direct child components and a request or response object through SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.ssnu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 *
 * このクラスは、資産番号グループを表すＧＵＩ部品です。
 *
 */
public class KanzSsnuFindSisanNoPanel extends CPanel implements RequestMapper, ResponseMapper {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 4930980273362773695L;

    private CItemLabel sisanNoItemLabel;

    private SisanNoVariousPanel sisanNoVariousPanel;

    private CItemLabel oldSisanNoItemLabel;

    private OldSisanNoVariousPanel oldSisanNoVariousPanel;

    /**
     * コンストラクタ。
     */
    public KanzSsnuFindSisanNoPanel() {
        // initialize is protected and called from the constructor, so a subclass override runs
        // before that subclass's fields are initialized.
        initialize();
    }

    /**
     * 部品を初期化します。
     */
    protected void initialize() {
        // Both inputs start at x 93 with width 459, ending at 552 inside the 615 width. The second
        // row is 27 pixels below the first, at y 42.
        setSize(new Dimension(615, 72));
        // 表題部ラベル設定
        setTitleLetterMessage("kanzssnu.ptitle.sisanNoinfo"); //$NON-NLS-1$

        this.add(getSisanNoItemLabel());
        this.add(getSisanNoVariousPanel());
        this.add(getOldSisanNoItemLabel());
        this.add(getOldSisanNoVariousPanel());

    }

    /**
     * 「資産番号」ラベルを返します。
     *
     * @return 「資産番号」ラベル。
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setMessage("kanzssnu.ilabel.sisanNo"); //$NON-NLS-1$
            sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return sisanNoItemLabel;
    }

    /**
     * 「資産番号」入力フィールドを返します。
     *
     * @return 「資産番号」入力フィールド。
     */
    protected SisanNoVariousPanel getSisanNoVariousPanel() {
        if (sisanNoVariousPanel == null) {
            sisanNoVariousPanel = new SisanNoVariousPanel();
            sisanNoVariousPanel.setLocation(new Point(93, 15));
            sisanNoVariousPanel.setSize(new Dimension(459, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return sisanNoVariousPanel;
    }

    /**
     * 「旧資産番号」ラベルを返します。
     *
     * @return 「旧資産番号」ラベル。
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        if (oldSisanNoItemLabel == null) {
            oldSisanNoItemLabel = new CItemLabel();
            oldSisanNoItemLabel.setMessage("kanzssnu.ilabel.oldssnno"); //$NON-NLS-1$
            oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return oldSisanNoItemLabel;
    }

    /**
     * 「旧資産番号」入力フィールドを返します。
     *
     * @return 「旧資産番号」入力フィールド。
     */
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        if (oldSisanNoVariousPanel == null) {
            oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            oldSisanNoVariousPanel.setLocation(new Point(93, 42));
            oldSisanNoVariousPanel.setSize(new Dimension(459, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The search button is hidden only for the old-number input. The current-number input
            // keeps its default.
            oldSisanNoVariousPanel.setSearchButtonVisible(false);
        }
        return oldSisanNoVariousPanel;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // getComponents returns this container's direct children, which are the four added in
        // initialize. The request object passed in is returned unchanged in identity after
        // mapping.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Mirrors mappingToRequest in the other direction over the same direct children, and
        // returns the same response object it received.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }
}
