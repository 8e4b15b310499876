/*
 * Builds the condition panel where a student is picked by number or by name, and moves its input
 * into a request through the framework. initialize adds three children. Each child is created
 * lazily by its getter on the first call and cached in a field, so later getter calls return the
 * same instance. verify and mappingToRequest both act on getComponents, so a child left out of
 * initialize is neither checked nor mapped.
 */
package com.belnonex.campus.system.kyomu.sisk.skjr.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 個人履修状況照会の条件指定用パネルです。
 * 
 * 
 */
public class SiskSkjrBaseInfoPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 8557274288812271554L;

    private CItemLabel gakseknoItemLabel;
    private GakseknoVariousPanel gakseknoVariousPanel;
    private MultiSearchFieldPanel shimeiSearchPanel;


    /**
     * This is the default constructor
     */
    public SiskSkjrBaseInfoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Children are placed by setLocation at fixed points. The number row sits at y 15 and the
        // name field at y 39, both within the 72-pixel height set here.
        this.setSize(new Dimension(459, 72));
        this.setPreferredSize(new Dimension(459, 72));
        this.setTitleLetterMessage("siskskjr.title.base");
        // Calling the getters here is what first creates each child. The null constraint passes no
        // layout hint.
        this.add(getGakseknoItemLabel(), null);
        this.add(getGakseknoVariousPanel(), null);
        this.add(getShimeiFindTextField(), null);
    }

    /**
     * This method initializes gakseknoItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("siskskjr.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * This method initializes gakseknoVariousPanel
     * 
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 氏名欄のパネル
     * 
     * @return 検索パネル
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        // Created once. The mapping property name "shimei" lets mappingComponentsToRequest place
        // the entered name in that request property.
        if (shimeiSearchPanel == null) {
            shimeiSearchPanel = new MultiSearchFieldPanel();
            shimeiSearchPanel.setLocation(new Point(3, 39));
            shimeiSearchPanel.setLabelText("siskskjr.ilabel.shimei");
            //検索コントロールのため、ツールチップとしてメッセージ追加
            shimeiSearchPanel.setToolTipText("siskskjr.ilabel.shimeiCKE");
            shimeiSearchPanel.setMappingToPropertyName("shimei");
        }
        return shimeiSearchPanel;
    }

    /**
     * 子componentを含め、入力されたselectコンポーネントが有効な情報かを検証する。
     * verify
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer message) {
        // Delegates to SwingUtil.verifyStates over this panel's children, passing message along so
        // the results can be reported through it.
        return SwingUtil.verifyStates(message, getComponents());
    }

    /**
     * <p>
     * 渡されたRequest(requestB)に選択コンポーネントの情報詰め込み、返す。
     * </p>
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T requestB) throws IllegalArgumentException {
        // The result of mappingComponentsToRequest is cast back to the caller's type T without a
        // check, which is why the warning is suppressed.
        return (T)SwingUtil.mappingComponentsToRequest(requestB, getComponents());
    }
}
