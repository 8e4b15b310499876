/*
 * Read-only header panel that shows five captioned values from one FindNyksyInfoResponse on a
 * 900x48 area. The framework's property-name mapping fills two of the values, and
 * mappingFromResponse sets the other three directly. initialize builds the caption labels and adds
 * each value label through its lazy getter, so the getters and mappingFromResponse always work on
 * the same instances. Callers construct the panel and then pass a response to mappingFromResponse
 * to fill it.
 */
package com.belnonex.campus.system.nyusi.gohi.hkju.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenLabel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class GohiHkjuBaseInfoPanel extends CPanel implements ResponseMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1321128101436146511L;

    /**
     * Caption labels, whose text comes from the message keys set in initialize; each sits 87
     * pixels to the left of its value label on the same row.
     */
    private CItemLabel sikenknItemLabel = null;

    private CItemLabel nyugakItemLabel = null;

    private CItemLabel nyugabItemLabel = null;

    private CItemLabel nyusedItemLabel = null;

    private CItemLabel nyusinenItemLabel = null;

    /**
     * Value labels, created by their getters on first request and reused afterwards.
     */
    private CLabel nyugakLabel = null;

    private CLabel sikenknLabel = null;

    private CLabel nyugabLabel = null;

    private CLabel nyusedLabel = null;

    private NyusinenLabel nyusinenLabel = null;

    /**
     * This is the default constructor
     */
    public GohiHkjuBaseInfoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Children get explicit coordinates: two rows at y=0 and y=27, and three columns with
        // captions at x=0, 271 and 542 and values at x=87, 358 and 629, each 178 wide, so a value
        // ends before the next caption starts.
        this.setSize(new Dimension(900, 48));
        this.setLocation(new Point(10, 5));
        sikenknItemLabel = new CItemLabel();
        sikenknItemLabel.setLocation(542, 0);
        sikenknItemLabel.setMessage("gohihkju.ilabel.sikenkn");
        nyugakItemLabel = new CItemLabel();
        nyugakItemLabel.setLocation(271, 27);
        nyugakItemLabel.setMessage("gohihkju.ilabel.nyugakcd");
        nyugabItemLabel = new CItemLabel();
        nyugabItemLabel.setLocation(0, 27);
        nyugabItemLabel.setMessage("gohihkju.ilabel.nyugabcd");
        nyusedItemLabel = new CItemLabel();
        nyusedItemLabel.setLocation(271, 0);
        nyusedItemLabel.setMessage("gohihkju.ilabel.nyusedcd");
        nyusinenItemLabel = new CItemLabel();
        nyusinenItemLabel.setLocation(0, 0);
        nyusinenItemLabel.setMessage("gohihkju.ilabel.nyusinen");
        // Adding through the getters creates the value labels here, so later getter calls return
        // these same components.
        this.add(getSikenknLabel(), null);
        this.add(sikenknItemLabel, null);
        this.add(getNyugakLabel(), null);
        this.add(nyugakItemLabel, null);
        this.add(getNyugabLabel(), null);
        this.add(nyugabItemLabel, null);
        this.add(getNyusedLabel(), null);
        this.add(nyusedItemLabel, null);
        this.add(getNyusinenLabel(), null);
        this.add(nyusinenItemLabel, null);
    }

    /**
     * This method initializes nyusinenLabel
     *
     * @return nyusinenLabel
     */
    protected NyusinenLabel getNyusinenLabel() {
        // The first call builds and positions the label; later calls return the stored one.
        if (nyusinenLabel == null) {
            nyusinenLabel = new NyusinenLabel();
            nyusinenLabel.setBounds(new Rectangle(87, 0, 178, 21));
            // Binds this label to the response's nyusinen property so that
            // SwingUtil.mappingComponentsFromResponse can fill it.
            nyusinenLabel.setMappingFromPropertyName("nyusinen");
        }
        return nyusinenLabel;
    }

    /**
     * This method initializes nyusedLabel
     *
     * @return nyusedLabel
     */
    protected CLabel getNyusedLabel() {
        if (nyusedLabel == null) {
            nyusedLabel = new CLabel();
            nyusedLabel.setBounds(new Rectangle(358, 0, 178, 21));
            // Bound to sednamR and filled by the same framework mapping as the year label.
            nyusedLabel.setMappingFromPropertyName("sednamR");
        }
        return nyusedLabel;
    }

    /**
     * This method initializes nyugabLabel
     *
     * @return nyugabLabel
     */
    protected CLabel getNyugabLabel() {
        if (nyugabLabel == null) {
            nyugabLabel = new CLabel();
            // No property binding: mappingFromResponse sets this text from a code-name lookup on
            // nyugabcd.
            nyugabLabel.setBounds(new Rectangle(87, 27, 178, 21));
        }
        return nyugabLabel;
    }

    /**
     * This method initializes nyugakLabel
     *
     * @return nyugakLabel
     */
    protected CLabel getNyugakLabel() {
        if (nyugakLabel == null) {
            nyugakLabel = new CLabel();
            // No property binding: mappingFromResponse sets this text from a code-name lookup on
            // nyugakcd.
            nyugakLabel.setBounds(new Rectangle(358, 27, 178, 21));
        }
        return nyugakLabel;
    }

    /**
     * This method initializes sikenknLabel
     *
     * @return sikenknLabel
     */
    protected CLabel getSikenknLabel() {
        if (sikenknLabel == null) {
            sikenknLabel = new CLabel();
            // No property binding: mappingFromResponse sets this text from the SIKEN category
            // entry for sikenkn.
            sikenknLabel.setBounds(new Rectangle(629, 0, 178, 21));
        }
        return sikenknLabel;
    }

 // ②RESP→UI(mapping) --------------------------------------------------

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Precondition: the response must be a FindNyksyInfoResponse; Assert.isTrue checks this
        // before any label is touched, with a message saying the object is not exam-form
        // information.
        Assert.isTrue(response instanceof FindNyksyInfoResponse,
                "レスポンスオブジェクトが入試形態情報ではありません");
        // Only the two bound labels go through the generic mapping; the other three have no
        // property name and are set below.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                getNyusinenLabel(), getNyusedLabel() });

        FindNyksyInfoResponse nyksyResponse = (FindNyksyInfoResponse) response;

        // The same year is passed to both code-name lookups that follow.
        Integer nyusinen = nyksyResponse.getNyusinen();
        // Shows the short name NyusiCodeUtil.getCodnamR gives for nyugabcd under CODE_NYUSIGAKUBU.
        getNyugabLabel().setText(
                NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKUBU,
                        nyksyResponse.getNyugabcd()));

        // Shows the short name NyusiCodeUtil.getCodnamR gives for nyugakcd under CODE_NYUSIGAKKA.
        getNyugakLabel().setText(
                NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKKA,
                        nyksyResponse.getNyugakcd()));

        KubunNyusiCategory siken = KubunNyusiCategory.SIKEN;
        // getName is called directly on what getKubun returns for sikenkn, so sikenkn must be a
        // value the SIKEN category resolves.
        getSikenknLabel().setText(siken.getKubun(nyksyResponse.getSikenkn()).getName());

        // Returns the object it was given, unchanged.
        return response;
    }
}
