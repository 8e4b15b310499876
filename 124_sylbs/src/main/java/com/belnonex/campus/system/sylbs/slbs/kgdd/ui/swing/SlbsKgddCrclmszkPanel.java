/*
 * Swing panel that places two child panels at fixed positions and works through them. It checks
 * input by asking the table panel, refreshes both children on update, and copies their values into
 * a request object. The getters create each child on first call and cache it in a field, so
 * initialize and every later caller share the same instances. Only the table panel takes part in
 * verify; the type panel joins update and mapping.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Component;
import java.awt.Rectangle;

/**
 * <pre>
 * 出力オプション指定のカリキュラム束ねを表示するビュー。
 * </pre>
 *
 */
public class SlbsKgddCrclmszkPanel extends CPanel implements StateVerifiable, RequestMapper {

    // ---- 定数フィールド ---------------------------------------
    private static final long serialVersionUID = 9193408424986532201L;

    // ---- インスタンス・フィールド -----------------------------------
    private SlbsKgddCrclmszkTypePanel crclmszkTypePanel;
    /**
     * Both child fields stay null until their getter first runs, so read them through the getters,
     * not directly.
     */
    private SlbsKgddCrclmszkTablePanel crclmszkTablePanel;

    // ---- コンストラクタ処理 ---------------------------------

    /**
     * コンストラクタ。
     */
    public SlbsKgddCrclmszkPanel() {
        super();
        // initialize is protected, so a subclass override runs here, before that subclass's own
        // field initializers.
        initialize();
    }

    // ---- 初期化処理 -----------------------------------------
    /**
     *  初期化処理。
     */
    protected void initialize() {
        this.setTitleLetterMessage("slbskgdd.option.title.crclmszk");
        // Child bounds below are absolute within this 570x190 area: the type panel spans y 21 to
        // 42 and the table y 48 to 178, x 9 to 519.
        this.setBounds(new Rectangle(0, 0, 570, 190));

        // Adding through the getters creates the children here, type panel first and then the
        // table.
        this.add(getCrclmszkTypePanel(), null);
        this.add(getCrclmszkTablePanel(), null);
    }

    /**
     * @return crclmszkTypePanel
     */
    protected SlbsKgddCrclmszkTypePanel getCrclmszkTypePanel() {
        // Built only once; later calls return the cached panel.
        if (crclmszkTypePanel == null) {
            crclmszkTypePanel = new SlbsKgddCrclmszkTypePanel();
            crclmszkTypePanel.setBounds(new Rectangle(9, 21, 288, 21));
        }
        return crclmszkTypePanel;
    }

    /**
     * @return crclmszkTablePanel
     */
    protected SlbsKgddCrclmszkTablePanel getCrclmszkTablePanel() {
        if (crclmszkTablePanel == null) {
            crclmszkTablePanel = new SlbsKgddCrclmszkTablePanel();
            crclmszkTablePanel.setBounds(new Rectangle(9, 48, 510, 130));
        }
        return crclmszkTablePanel;
    }

    // ---- 公開メソッド ---------------------------------------
    /* 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable 
     * #verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer msg) {
        boolean result = true;
        // With &= a false stays false once any check fails; with one check, the result equals the
        // table panel's verify.
        result &= this.getCrclmszkTablePanel().verify(msg);

        return result;
    }

    /**
     * コンポーネント状態を更新する。
     */
    public void update() {
        // Refreshes the type panel before the table panel.
        this.getCrclmszkTypePanel().update();
        this.getCrclmszkTablePanel().update();
    }

    /* 
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper
     * #mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Maps the two children in type-then-table order; the cast to T is unchecked.
        return (T) SwingUtil.mappingComponentsToRequest(req, new Component[] {
            this.getCrclmszkTypePanel(),
            this.getCrclmszkTablePanel()
        });
    }

}
