/*
 * Builds a fixed-layout Swing panel for entering an addressee. It holds an addressee row and a
 * remarks row, each a label plus a text field, with a telephone output panel between them. Each
 * child is created lazily by its getter and placed at absolute coordinates, and initialize adds
 * them to the panel in one pass. Validation and request mapping both work on the panel's direct
 * children. Clearing restores the addressee field's default text after the inherited clear.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.AtepTelOutputPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * （共通）宛先のパネルです。
 * 
 */
public class CmstAtepAtesakiPanel extends CPanel implements
        StateVerifiable, StateClearable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 1111842186689265029L;

    /**
     * アテ先ラベル
     */
    private CItemLabel atenaItemLabel = null;

    /**
     * アテ先テキストフィールド
     */
    private CTextField atenaTextField = null;
    
    /**
     * アテ先TEL
     */
    private AtepTelOutputPanel atepTelOutputPanel = null;

    /**
     * 備考ラベル
     */
    private CItemLabel bikouItemLabel = null;

    /**
     * 備考テキストフィールド
     */
    private CTextField bikouTextField = null;

    /**
     * <p>
     * デフォルト・コンストラクタ
     * </p>
     */
    public CmstAtepAtesakiPanel() {
        // initialize is called from the constructor, so if a subclass overrides initialize or a
        // getter, that override runs before the subclass's own field initializers.
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // 400x75 fits three 21-pixel rows at y 0, 27 and 54: the last row ends at 54 + 21 = 75,
        // and the text fields start at x 87 with width 300, so they end at 387.
        this.setSize(new Dimension(400, 75));
        this.setPreferredSize(new Dimension(400, 75));
        // Positions come from each getter, so the add order only sets the order in which
        // getComponents returns the children to verify and mappingToRequest.
        this.add(getAtenaItemLabel());
        this.add(getAtenaTextField());
        this.add(getAtepTelOutputPanel());
        this.add(getBikouItemLabel());
        this.add(getBikouTextField());
    }

    /**
     * アテ先ラベルの取得です。
     * 
     * @return アテ先ラベル
     */
    protected CItemLabel getAtenaItemLabel() {
        // Repeated calls return the same label, so getAtenaTextField can read its text whether or
        // not initialize has added the label yet.
        if (atenaItemLabel == null) {
            atenaItemLabel = new CItemLabel();
            atenaItemLabel.setLocation(new Point(0, 0));
            atenaItemLabel.setMessage("cmstatep.ilabel.atena");
        }
        return atenaItemLabel;
    }

    /**
     * アテ先テキストフィールドの取得です。
     * 
     * @return アテ先テキストフィールド
     */
    protected CTextField getAtenaTextField() {
        if (atenaTextField == null) {
            atenaTextField = new CTextField();
            atenaTextField.setLocation(new Point(87, 0));
            atenaTextField.setSize(new Dimension(300, 21));
            // The field's component name is copied from the label's text; calling the label getter
            // here creates the label first if it does not exist yet.
            atenaTextField.setName(getAtenaItemLabel().getText());
            // The field starts with the default text from the message resource; clear sets the
            // same text again.
            atenaTextField.setText(getDefaultAtenaText());
            // "atena" is the property name SwingUtil uses when this field is mapped into a
            // request.
            atenaTextField.setMappingPropertyName("atena");
            atenaTextField.setKanjiInputMode(true);
            atenaTextField.setLimitLength(20);
        }
        return atenaTextField;
    }

    /**
     * アテ先ラベルのデフォルトテキストを返却します。
     * 
     * @return アテ先ラベルのデフォルトテキスト
     */
    protected String getDefaultAtenaText() {
        return MessageManager.getMessage("cmstatep.text.defaultatena");
    }
    
    /**
     * アテ先TELの取得です。
     * 
     * @return アテ先TEL
     */
    protected AtepTelOutputPanel getAtepTelOutputPanel() {
        if (atepTelOutputPanel == null) {
            atepTelOutputPanel = new AtepTelOutputPanel();
            // The telephone panel sits in the middle row at y 27, between the addressee row and
            // the remarks row.
            atepTelOutputPanel.setLocation(new Point(0, 27));
        }
        return atepTelOutputPanel;
    }

    /**
     * 備考ラベルの取得です。
     * 
     * @return 備考ラベル
     */
    protected CItemLabel getBikouItemLabel() {
        if (bikouItemLabel == null) {
            bikouItemLabel = new CItemLabel();
            bikouItemLabel.setLocation(new Point(0, 54));
            bikouItemLabel.setMessage("cmstatep.ilabel.bikou");
        }
        return bikouItemLabel;
    }

    /**
     * 備考テキストフィールドの取得です。
     * 
     * @return 備考テキストフィールド
     */
    protected CTextField getBikouTextField() {
        if (bikouTextField == null) {
            bikouTextField = new CTextField();
            bikouTextField.setLocation(new Point(87, 54));
            bikouTextField.setSize(new Dimension(300, 21));
            // Named after the remarks label in the same way as the addressee field, but limited to
            // 15 instead of 20 and with no default text.
            bikouTextField.setName(getBikouItemLabel().getText());
            bikouTextField.setMappingPropertyName("bikou");
            bikouTextField.setKanjiInputMode(true);
            bikouTextField.setLimitLength(15);
        }
        return bikouTextField;
    }

    /**
     * {@inheritDoc} <br>
     * {@link SwingUtil#verifyStates(MessageViewer, java.awt.Component[])}
     */
    public boolean verify(MessageViewer mv) {
        // Every direct child, including the telephone panel, is handed to SwingUtil for checking,
        // and any messages go to mv.
        return SwingUtil.verifyStates(mv, getComponents());
    }

    /**
     * {@inheritDoc} <br>
     * {@link SwingUtil#mappingComponentsToRequest(Object, java.awt.Component[])}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The cast to T is unchecked; SwingUtil receives the request and all direct children, and
        // its return value is handed back as is.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc} <br>
     * クリア後、アテ先テキストにデフォルトテキストを再設定します。<br>
     */
    @Override
    public void clear() {
        // The inherited clear runs first, so the default text set next is not overwritten by it;
        // without the second step the addressee field would stay as clear left it.
        super.clear();
        getAtenaTextField().setText(getDefaultAtenaText());
    }
}
