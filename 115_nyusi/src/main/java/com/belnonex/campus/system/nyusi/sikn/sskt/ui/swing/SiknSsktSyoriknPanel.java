/*
 * Swing screen for uploading grade files. It stacks a header panel showing the admission year
 * above a shared upload-processing panel. Child panels are built lazily by their getters and added
 * once in initialize. Validation and request mapping are delegated to SwingUtil over this panel's
 * direct children. The upload panel's skip-blank checkbox is hidden both at construction and after
 * every clear.
 */
package com.belnonex.campus.system.nyusi.sikn.sskt.ui.swing;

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
import java.awt.Rectangle;

/**
 * <p>
 * 成績ファイルアップロード処理画面パネルです.
 * </p>
 * 
 */
public class SiknSsktSyoriknPanel extends CPanel implements RequestMapper,
        StateVerifiable {

    private static final long serialVersionUID = 4531080646871724765L;

    private UploadSyoriknPanel uploadSyoriknPanel;
    private CPanel commonInfoPanel;
    private CItemLabel nyusinenItemLabel;
    private NyusinenNendoPanel nyusinenPanel;


    /**
     * コンストラクタです.
     */
    public SiknSsktSyoriknPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化します.
     */
    protected void initialize() {
        // 925x388 fits the 42-high header at y=0 and the upload panel placed at y=45 with height
        // 337 (45+337=382).
        this.setSize(new Dimension(925, 388));
        this.add(getCommonInfoPanel(), null);
        this.add(getUploadSyoriknPanel(), null);
        
        // Hidden here and again in clear(), so the checkbox stays invisible after construction and
        // after each reset.
        getUploadSyoriknPanel().getSkipBlankCheckBox().setVisible(false);
    }

    /**
     * <p>
     * アップロード処理パネルを返します.
     * </p>
     * 
     * @return アップロード処理パネル
     */
    protected UploadSyoriknPanel getUploadSyoriknPanel() {
        // Created on first call only; later calls return the same instance, so initialize and
        // clear refer to one panel.
        if (uploadSyoriknPanel == null) {
            uploadSyoriknPanel = new UploadSyoriknPanel();
            // The later setLocation and setSize override these bounds, giving a final box of x=0,
            // y=45, width 925, height 337.
            uploadSyoriknPanel.setBounds(new Rectangle(38, 200, 857, 78));
            uploadSyoriknPanel.setLocation(0, 45);
            uploadSyoriknPanel.setSize(925, 337);
        }
        return uploadSyoriknPanel;
    }

    /**
     * @return パネル
     */
    protected CPanel getCommonInfoPanel() {
        // The label and year panel are created and attached only inside this first-call branch, so
        // the header is assembled once.
        if (commonInfoPanel == null) {
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(6, 15));
            nyusinenItemLabel
                    .setMessage("siknsskt.ilabel.nendo");
            commonInfoPanel = new CPanel();
            commonInfoPanel
                    .setTitleLetterMessage("siknsskt.title.ikkatu");
            commonInfoPanel.setLocation(new Point(0, 0));
            commonInfoPanel.setSize(new Dimension(925, 42));
            commonInfoPanel.add(nyusinenItemLabel, null);
            commonInfoPanel.add(getNyusinenPanel(), null);
        }
        return commonInfoPanel;
    }


    /**
     * this method inherit from StateVerifiable
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks only the direct children, the header and upload panels, and reports problems
        // through messageViewer.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * this method inherit from RequestMapper
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from the direct child components into the given request object and returns
        // it.
        return SwingUtil.mappingComponentsToRequest(request, this
                .getComponents());
    }

    /**
     * <p>
     * 入学年度パネルを返します。
     * </p>
     * 
     * @return 入学年度パネル
     */
    protected NyusinenNendoPanel getNyusinenPanel() {
        if (nyusinenPanel == null) {
            nyusinenPanel = new NyusinenNendoPanel();
            nyusinenPanel.setBounds(new Rectangle(93, 15, 89, 20));
            // Created disabled, so the year is shown but cannot be edited on this screen.
            nyusinenPanel.setEnabled(false);
        }
        return nyusinenPanel;
    }

    @Override
    public void clear() {
        super.clear();
        
        // Re-hides the checkbox after the base clear, so it stays hidden whatever that reset
        // leaves visible.
        getUploadSyoriknPanel().getSkipBlankCheckBox().setVisible(false);
    }

}
