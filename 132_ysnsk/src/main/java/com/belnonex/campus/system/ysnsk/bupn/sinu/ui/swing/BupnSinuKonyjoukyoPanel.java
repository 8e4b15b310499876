/*
 * Read-only tab panel that shows the noujyokn, kenjyokn and sihjyokn codes of an HBupin as display
 * names, each in a value label next to its caption label. mappingFromResponse reads the three
 * codes from a BupnSinuBupinResponse, looks each one up in its KubunYsnskCategory and writes the
 * name into the matching label. verify and mappingToRequest hand all child components to
 * SwingUtil. isChanged always returns false, so nothing shown here counts as an unsaved edit.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinResponse;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class BupnSinuKonyjoukyoPanel extends AbstractSinseTabPanel implements
        StateVerifiable, ResponseMapper, RequestMapper {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -2183871414869698866L;

    private CItemLabel noujyoknItemLabel;

    private CLabel noujyoknLabel;

    private CItemLabel kenjyoknItemLabel;

    private CLabel kenjyoknLabel;

    private CItemLabel sihjyoknItemLabel;

    private CLabel sihjyoknLabel;

    /**
     * コンストラクタ
     */
    public BupnSinuKonyjoukyoPanel() {
        initialize();
    }

    protected void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 45));

        // Captions and value labels are added in pairs; each getter creates its label on first
        // call, so this also builds them.
        this.add(getNoujyoknItemLabel());
        this.add(getNoujyoknLabel());
        this.add(getKenjyoknItemLabel());
        this.add(getKenjyoknLabel());
        this.add(getSihjyoknItemLabel());
        this.add(getSihjyoknLabel());

    }

    protected CItemLabel getNoujyoknItemLabel() {
        if (noujyoknItemLabel == null) {
            noujyoknItemLabel = new CItemLabel();
            // Captions sit at x=6 and value labels at x=93, on rows at y=6, 33 and 60, which are
            // 27 pixels apart.
            noujyoknItemLabel.setLocation(new Point(6, 6));
            // The caption is set from a message key, not from literal text.
            noujyoknItemLabel.setMessage("bupnsinu.ilabel.noujyokn");
        }
        return noujyoknItemLabel;
    }

    public CLabel getNoujyoknLabel() {
        if (noujyoknLabel == null) {
            noujyoknLabel = new CLabel();
            noujyoknLabel.setBounds(new Rectangle(93, 6, 201, 21));
            // Starts empty; the text is only filled in by mappingFromResponse.
            noujyoknLabel.setMessage("");
        }
        return noujyoknLabel;
    }

    protected CItemLabel getKenjyoknItemLabel() {
        if (kenjyoknItemLabel == null) {
            kenjyoknItemLabel = new CItemLabel();
            kenjyoknItemLabel.setLocation(new Point(6, 33));
            kenjyoknItemLabel.setMessage("bupnsinu.ilabel.kenjyokn");
        }
        return kenjyoknItemLabel;
    }

    public CLabel getKenjyoknLabel() {
        if (kenjyoknLabel == null) {
            kenjyoknLabel = new CLabel();
            kenjyoknLabel.setBounds(new Rectangle(93, 33, 201, 21));
            kenjyoknLabel.setMessage("");
        }
        return kenjyoknLabel;
    }

    protected CItemLabel getSihjyoknItemLabel() {
        if (sihjyoknItemLabel == null) {
            sihjyoknItemLabel = new CItemLabel();
            sihjyoknItemLabel.setLocation(new Point(6, 60));
            sihjyoknItemLabel.setMessage("bupnsinu.ilabel.sihjyokn");
        }
        return sihjyoknItemLabel;
    }

    public CLabel getSihjyoknLabel() {
        if (sihjyoknLabel == null) {
            sihjyoknLabel = new CLabel();
            sihjyoknLabel.setBounds(new Rectangle(93, 60, 201, 21));
            sihjyoknLabel.setMessage("");
        }
        return sihjyoknLabel;
    }

    public boolean verify(final MessageViewer messageViewer) {
        // Verification is delegated to SwingUtil over every child component of this panel.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    public <T> T mappingFromResponse(final T response)
            throws IllegalArgumentException {

        // The response must be a BupnSinuBupinResponse with a non-null HBupin, since both are used
        // without checks.
        HBupin hBupin = ((BupnSinuBupinResponse)response).getHBupin();
        String noujyokn = hBupin.getNoujyokn();
        String kenjyokn = hBupin.getKenjyokn();
        String sihjyokn = hBupin.getSihjyokn();

        // A null code leaves the label as it was: empty on first load, or the earlier value if the
        // panel is reused.
        if (noujyokn != null) {
            // The code is looked up within its own category and the Kubun's name is shown, not the
            // raw code.
            this.getNoujyoknLabel().setText(
                    KubunYsnskCategory.NOUHINJYOKYO.getKubun(noujyokn).getName());
        }
        if (kenjyokn != null) {
            this.getKenjyoknLabel()
                    .setText(
                            KubunYsnskCategory.KENSYUJYOKYO.getKubun(kenjyokn).getName());
        }
        if (sihjyokn != null) {
            this.getSihjyoknLabel()
                    .setText(
                            KubunYsnskCategory.SHIHARAIJYOKYO.getKubun(sihjyokn).getName());
        }
        return response;
    }

    public <T> T mappingToRequest(final T request)
            throws IllegalArgumentException {
        // Every child component is passed to the mapper, including captions and value labels, for
        // whatever request type the caller supplies.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }
    
    /**
     * {@inheritDoc}
     */
	public boolean isChanged() {
		// Always false, so this panel never marks the screen as edited.
		return false;
	}
}
