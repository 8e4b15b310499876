/*
 * Builds the asset-number search panel: a fixed 615 by 72 panel with a label and an entry panel on
 * each of two rows, the current asset number at y 15 and the old one at y 42. Each entry panel
 * takes its name from the label beside it. The mapper methods pass this panel's components to
 * SwingUtil to fill a request or load a response.
 */
package com.belnonex.campus.system.kanza.kanz.tnap.ui.swiing;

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
 * <h1><jp>タイトル:</jp><en>Title:</en></h1>
 * <p>
 * <jp>
 * 棚卸情報入力画面資産番号情報Panel
 * </jp>
 * <en>
 * KanzTnapFindShisanNoInfoPanel.
 * </en>
 * </p>
 */
public class KanzTnapFindShisanNoInfoPanel extends CPanel implements ResponseMapper, RequestMapper {

    /**
     * シリアル•UID<br>
     */
    private static final long          serialVersionUID     = 3573694496109566638L;

    /**
     * 資産番号Item Label
     */
    private CItemLabel                 shisanNoItemLabel;
    
    /**
     * New資産番号Panel
     */
    private SisanNoVariousPanel        newShisanCdVariousPanel;
    
    /**
     * Old資産番号Item Label
     */
    private CItemLabel                 oldShisanNoItemLabel;
    
    /**
     * Old資産番号Panel
     */
    private OldSisanNoVariousPanel     oldShisanCdVariousPanel;

    /**
     * Constructor<br>
     */
    public KanzTnapFindShisanNoInfoPanel() {
        initialize();
    }

    /**
     * <JP>
     * 初期化
     * </JP>
     * <en>
     * initialization.
     * <en/>
     * 
     */
    private void initialize() {
        this.setBounds(new Rectangle(0, 0, 615, 72));
        this.setPreferredSize(new Dimension(615, 72));
        this.setTitleLetterMessage("kanztnap.ptitle.sisanNoinfo");
        // Each label is added before its entry panel because getNewShisanCdVariousPanel and
        // getOldShisanCdVariousPanel read the label fields directly. Reversing either pair would
        // leave the field null when setName runs.
        this.add(getShisanNoItemLabel());
        this.add(getNewShisanCdVariousPanel());
        this.add(getOldShisanNoItemLabel());
        this.add(getOldShisanCdVariousPanel());
    }

    
    /**
     * 資産番号Item Label
     * @return 資産番号Item Label
     */  
    protected CItemLabel getShisanNoItemLabel() {
        if (shisanNoItemLabel == null) {
            shisanNoItemLabel = new CItemLabel();
            shisanNoItemLabel.setMessage("kanztnap.ilabel.sisanNo");
            shisanNoItemLabel.setLocation(6, 15);
        }
        return shisanNoItemLabel;
    }
    
    /**
     * New資産番号Panel
     * @return New資産番号Panel
     */
    protected SisanNoVariousPanel getNewShisanCdVariousPanel() {
        if (newShisanCdVariousPanel == null) {
            newShisanCdVariousPanel = new SisanNoVariousPanel();
            // The panel is 459 wide starting at x 93, so it ends at 552, within the 615-wide
            // panel.
            newShisanCdVariousPanel.setSize(new Dimension(459, 21));
            newShisanCdVariousPanel.setLocation(new Point(93, 15));
            newShisanCdVariousPanel.setName(shisanNoItemLabel.getText());
        }
        return newShisanCdVariousPanel;
    }

    /**
     * OLD資産番号Item Label
     * @return OLD資産番号Item Label
     */
    protected CItemLabel getOldShisanNoItemLabel() {
        if (oldShisanNoItemLabel == null) {
            oldShisanNoItemLabel = new CItemLabel();
            oldShisanNoItemLabel.setMessage("kanztnap.ilabel.oldssnno");
            oldShisanNoItemLabel.setLocation(6, 42);
        }
        return oldShisanNoItemLabel;
    }
    
    /**
     * OLD 資産番号Panel
     * @return OLD資産番号Panel
     */
    protected OldSisanNoVariousPanel getOldShisanCdVariousPanel() {
        if (oldShisanCdVariousPanel == null) {
            oldShisanCdVariousPanel = new OldSisanNoVariousPanel();
            oldShisanCdVariousPanel.setSize(new Dimension(459, 21));
            oldShisanCdVariousPanel.setLocation(new Point(93, 42));
            // Depends on getOldShisanNoItemLabel having run first, because oldShisanNoItemLabel is
            // read as a field, not through its getter.
            oldShisanCdVariousPanel.setName(oldShisanNoItemLabel.getText());
        }
        return oldShisanCdVariousPanel;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Returns the request object that was passed in and ignores SwingUtil's return value,
        // whereas mappingFromResponse returns SwingUtil's result.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
