/*
 * Builds a one-row campus selector: a label and a code combo box filled from the campus code
 * category, and links that combo box to a request or response property named campuscd. Each child
 * is created once by its lazy getter, so initialize, the two mapping methods and verify all act on
 * the same combo box instance.
 */
package com.belnonex.campus.system.jikan.sist.syjp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * システム時間割予約プリント キャンパスコード Panel
 */
public class SistSyjpCampuscdPanel extends CPanel implements StateVerifiable, RequestMapper,
ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -6797429598104550687L;

    private CItemLabel campuscdItemLabel;
    private CodeComboBox campuscdComboBox;

    /**
     * The children are built here through the lazy getters, so the panel is complete as soon as it
     * is constructed.
     */
    public SistSyjpCampuscdPanel() {
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(650, 25));
        this.add(getCampuscdItemLabel(), null);
        this.add(getCampuscdComboBox(), null);
    }

    /**
     * キャンパスコードラベルの取得
     * @return campuscdItemLabel
     */
    protected CItemLabel getCampuscdItemLabel() {
        if (null == campuscdItemLabel) {
            campuscdItemLabel = new CItemLabel();
            campuscdItemLabel.setLocation(new Point(0, 0));
            campuscdItemLabel.setMessage("sistsyjp.label.campuscd");
        }
        return campuscdItemLabel;
    }

    /**
     * キャンパスコードコンボボックスの取得
     * @return campuscdComboBox
     */
    protected CodeComboBox getCampuscdComboBox() {
        // Because creation is lazy, a call from the mapping or verify methods before initialize
        // still gets a configured box, and every later call reuses it.
        if (null == campuscdComboBox) {
            campuscdComboBox = new CodeComboBox();
            campuscdComboBox.setVisible(true);
            campuscdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
            campuscdComboBox.setLocation(new Point(90, 0));
            campuscdComboBox.setSize(new Dimension(150, 21));
            // With an empty first item shown, the user can leave the campus unselected.
            campuscdComboBox.setDisplayFirstEmptyItem(true);
            campuscdComboBox.setMessage(KubunCommon.CODE_CAMPUS.getName());
            // This name has to match the campuscd accessors of the bean being mapped, such as
            // SistSyjpRequest.
            campuscdComboBox.setMappingPropertyName("campuscd");
        }
        return campuscdComboBox;
    }

    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // Only the combo box is passed, so the label never takes part in mapping or verification.
        return SwingUtil.mappingComponentsFromResponse(response,
                new Component[] {getCampuscdComboBox()});
    }

    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {
        return SwingUtil.mappingComponentsToRequest(request,
                new Component[] {getCampuscdComboBox()});
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer,
                new Component[] {getCampuscdComboBox()});
    }

}
