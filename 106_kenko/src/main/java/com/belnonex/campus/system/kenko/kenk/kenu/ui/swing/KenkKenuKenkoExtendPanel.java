/*
 * Provides the optional extend tab of the dialog, holding one ExtendUpdatePanel created for the
 * MKenko table category. Verification and both mapping directions go to SwingUtil over this
 * panel's child components. Mapping acts only when the object is an MKenko, and any other object
 * is returned unchanged.
 */
package com.belnonex.campus.system.kenko.kenk.kenu.ui.swing;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;

import java.awt.Dimension;

/**
 * 健康管理者-健康状態登録ダイアログの拡張情報パネルクラス
 *
 */
public class KenkKenuKenkoExtendPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 7141608803366724811L;

    /** ExtendUpdatePanel */
    private ExtendUpdatePanel updateExtendPanel;

    /**
     * コンストラクタ
     */
    public KenkKenuKenkoExtendPanel() {
        this.initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        this.setSize(new Dimension(921, 385));
        this.add(this.getUpdateExtendPanel(), null);
    }

    /**
     * @return 拡張情報更新パネルを返します。
     */
    protected ExtendUpdatePanel getUpdateExtendPanel() {
        if (updateExtendPanel == null) {
            // The panel is 920 wide so it fits inside this 921x385 tab; the constructor argument
            // selects the MKenko table category.
            updateExtendPanel = new ExtendUpdatePanel(KubunCommon.TABLE_MKENKO);
            updateExtendPanel.setSize(new Dimension(920, 194));
        }
        return updateExtendPanel;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Unlike the dialog's verify, this does not clear the viewer first, so clearing is left to
        // the caller.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only an MKenko is mapped, and the same request object is returned rather than
        // SwingUtil's result. A null or any other type comes back untouched.
        if (request != null && request instanceof MKenko) {
            SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        }
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Mirrors mappingToRequest: components are filled only from an MKenko, and the response
        // itself is returned whatever its type.
        if (response != null && response instanceof MKenko) {
            SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        }
        return response;
    }
}
