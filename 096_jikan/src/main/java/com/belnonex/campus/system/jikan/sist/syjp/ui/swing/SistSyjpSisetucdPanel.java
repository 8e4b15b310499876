/*
 * Shows a facility label next to a SisetucdVariousPanel for filtering by facility category.
 * Request mapping, response mapping and verification are each delegated to that single inner
 * panel, so the label takes no part in them.
 */
package com.belnonex.campus.system.jikan.sist.syjp.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.SisetucdVariousPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 施設カテゴリ絞込みパネルを含む抽出条件(施設)パネルです。<br/>
 * <br/>
 */

public class SistSyjpSisetucdPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    /**
     * シリアルバージョン番号
     */
    private static final long serialVersionUID = -7563416338584311077L;

    /**
     * 施設項目ラベル
     */
    private CItemLabel sisetucdLabel;

    /**
     * 施設カテゴリ絞込みパネル
     */
    private SisetucdVariousPanel sisetucdVariousPanel;
    
    
    /**
     * コンストラクタ
     */
    public SistSyjpSisetucdPanel() {
        this.initialize();
    }

    /**
     * 画面項目初期化
     */
    protected void initialize() {
        // These defaults take effect at construction. SistSyjpPanel then moves this panel to (6,
        // 123), and its later setLocation wins.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(650, 25));
        this.add(getSisetucdLabel(), null);
        this.add(getSisetucdVariousPanel(), null);
    }

    /**
     * 施設項目ラベルを生成して返します。<br/>
     * <br/>
     *
     * @return 施設項目ラベル
     */
    protected CItemLabel getSisetucdLabel() {
        if (this.sisetucdLabel == null) {
            this.sisetucdLabel = new CItemLabel();
            this.sisetucdLabel.setLocation(0, 0);
            this.sisetucdLabel.setMessage("sistsyjp.label.sisetucd");
        }
        return this.sisetucdLabel;
    }

    /**
     * 施設カテゴリ絞込みパネルを生成して返します。<br/>
     * <br/>
     *
     * @return 施設カテゴリ絞込みパネル
     */
    protected SisetucdVariousPanel getSisetucdVariousPanel() {
        if (this.sisetucdVariousPanel == null) {
            this.sisetucdVariousPanel = new SisetucdVariousPanel();
            // The inner panel starts 90 pixels in, to the right of the label at x 0.
            this.sisetucdVariousPanel.setLocation(new Point(90, 0));
            this.sisetucdVariousPanel.setSearchButtonVisible(true);
            // The mode combo's selection is mapped into the request property sisetucdMode.
            this.sisetucdVariousPanel.getModeComboBox().setMappingPropertyName("sisetucdMode");
        }
        return this.sisetucdVariousPanel;
    }
    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Passing a one-element array limits response mapping to the inner panel. The result is
        // cast back to T without a check.
        return (T) SwingUtil.mappingComponentsFromResponse(response, new Component[] { getSisetucdVariousPanel() });
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Request mapping also covers only the inner panel, so the values it maps, sisetucdMode
        // among them, are the only ones this panel contributes.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getSisetucdVariousPanel() });
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // The result depends only on the inner panel's verification, and any messages go to the
        // viewer passed in by the caller.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getSisetucdVariousPanel() });
    }
}
