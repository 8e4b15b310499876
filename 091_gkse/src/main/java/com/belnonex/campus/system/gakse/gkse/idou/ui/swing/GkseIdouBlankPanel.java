/*
 * Panel for the blank transfer type that owns one Idrrk created with it and returns that same
 * record from getMappedIdrrk. Its verify result comes from SwingUtil.verifyStates over the panel's
 * direct child components.
 */
package com.belnonex.campus.system.gakse.gkse.idou.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseIdouTorokuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkPanel;

/**
 * 【学籍異動画面】異動種別ブランクに対応するパネルクラスです。
 *
 */
public class GkseIdouBlankPanel extends IdrrkPanel implements StateVerifiable, GakseIdouTorokuPanel {

    private static final long serialVersionUID = 2063237824475633184L;

    /**
     * getMappedIdrrk returns this one instance on every call, so changes a caller makes to it
     * persist between calls.
     */
    private Idrrk idrrk = new Idrrk();


    /**
     * This is the default constructor
     */
    public GkseIdouBlankPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(866, 119);

    }

    protected Idrrk getIdrrk() {
        return idrrk;
    }

    public boolean dateInputPanelVerify(MessageViewer messageViewer) {

        return false;
    }

    public Idrrk getMappedIdrrk() {
        return getIdrrk();
    }

    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    public void setMappedIdrrk(Idrrk idrrk) {
    }

}
