/*
 * Builds a Swing screen with a titled strip at the top and the shared upload panel below it; the
 * strip holds a label and a disabled exam-year field, and the upload panel's skip-blank checkbox
 * is hidden. Each child is created lazily by its getter on first call. Validation and mapping to a
 * request are handed to SwingUtil over this panel's direct children, and the year field maps to
 * the request property "nyusinen".
 */
package com.belnonex.campus.system.nyusi.sign.ktyt.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 電子署名（合否通知ヘッダ）PC画面です。
 */
public class SignKtytSyoriknPanel extends CPanel
    implements RequestMapper, StateVerifiable {

    /** Serial Version UID */
    private static final long serialVersionUID = 4531080646871724765L;

    /**
     * Created lazily by getUploadSyoriknPanel(); read it through the getter, because the field
     * stays null until that first call.
     */
    private UploadSyoriknPanel uploadSyoriknPanel;

    private CPanel commonInfoPanel;

    /**
     * Assigned only inside getCommonInfoPanel(), so it stays null until that getter has run.
     */
    private CItemLabel nyusinenItemLabel;
    private NyusinenNendoPanel nyusinenPanel;

    /**
     * SignKtytSyoriknPanelを作成します。
     */
    public SignKtytSyoriknPanel() {
        // initialize() is protected and runs from the constructor, so an override runs before the
        // subclass's own field initializers.
        initialize();
    }

    /**
     * SignKtytSyoriknPanelの初期化を行います。
     */
    protected void initialize() {
        // The common strip spans y 0 to 42 and the upload panel spans y 45 to 382 (45 plus 337),
        // which fits within this 388-pixel height.
        this.setSize(new Dimension(925, 388));
        add(getCommonInfoPanel(), null);
        add(getUploadSyoriknPanel(), null);
        // The upload panel is built with a skip-blank checkbox, and this screen hides it.
        getUploadSyoriknPanel().getSkipBlankCheckBox().setVisible(false);
    }

    /**
     * uploadSyoriknPanelを返します。
     * @return UploadSyoriknPanel
     */
    protected UploadSyoriknPanel getUploadSyoriknPanel() {
        if (uploadSyoriknPanel == null) {
            uploadSyoriknPanel = new UploadSyoriknPanel();
            uploadSyoriknPanel.setLocation(0, 45);
            uploadSyoriknPanel.setSize(925, 337);
        }
        return uploadSyoriknPanel;
    }

    /**
     * commonInfoPanelを返します。
     * @return CPanel
     */
    protected CPanel getCommonInfoPanel() {
        if (commonInfoPanel == null) {
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(6, 15));
            nyusinenItemLabel.setMessage("signktyt.ilabel.nyusinen");
            commonInfoPanel = new CPanel();
            commonInfoPanel.setTitleLetterMessage("signktyt.title.ikkatu");
            commonInfoPanel.setLocation(new Point(0, 0));
            commonInfoPanel.setSize(new Dimension(925, 42));
            commonInfoPanel.add(nyusinenItemLabel, null);
            // getNyusinenPanel() also creates its panel lazily, so the year field exists only once
            // this strip has been built.
            commonInfoPanel.add(getNyusinenPanel(), null);
        }
        return commonInfoPanel;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer viewer) {
        // getComponents() returns only the two direct children, the common strip and the upload
        // panel.
        return SwingUtil.verifyStates(viewer, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The cast to T is unchecked, so the caller must pass a request object that SwingUtil
        // returns as the same type.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * nyusinenPanelを返します。
     * @return NyusinenNendoPanel
     */
    protected NyusinenNendoPanel getNyusinenPanel() {
        if (nyusinenPanel == null) {
            nyusinenPanel = new NyusinenNendoPanel();
            nyusinenPanel.setLocation(new Point(93, 15));
            nyusinenPanel.setSize(new Dimension(89, 20));
            // Disabled, so the user cannot edit the year here.
            nyusinenPanel.setEnabled(false);
            // Matches the nyusinen property of UploadSignKtytRequest, the request type paired with
            // this panel by SignKtytSyoriknPanelFactoryImpl.
            nyusinenPanel.setMappingPropertyName("nyusinen");
        }
        return nyusinenPanel;
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        super.clear();
        // Hides the checkbox again after the reset so it stays hidden, as set up in initialize().
        getUploadSyoriknPanel().getSkipBlankCheckBox().setVisible(false);
    }
}
