/*
 * Shows a student's number, name, enrolment status and affiliation as read-only label pairs inside
 * a titled panel. Each getter creates its component once on first use, initialize adds all eight
 * to the panel, and init and clear then rewrite the text of those same four value labels.
 * mappingToRequest copies nothing from the labels; it only makes sure a Gakse request carries a
 * Kojin. The operation type is only stored and returned here.
 */
package com.belnonex.campus.system.gakse.gkse.idou.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseIdouTorokuDialog;

import java.awt.Dimension;
import java.awt.Point;

public class GkseIdouGakseInfoPanel extends CPanel {

    private static final long serialVersionUID = -5570401987132912522L;

    private static final Logger logger = Logger.getLogger(GkseIdouGakseInfoPanel.class);

    private CItemLabel gakseknoItemLabel;

    private CLabel gakseknoLabel;

    private CItemLabel shimeiCItemLabel;

    private CLabel shimeiCLabel;

    private CItemLabel zaisekknItemLabel;

    private CLabel zaisekknLabel;

    /**
     * Nothing in this panel reads this value; it is held for callers through the getter and
     * setter.
     */
    private GakseIdouTorokuDialog.OPERATION_TYPE operationType;

    private CItemLabel syozkItemLabel;

    private CLabel syozkLabel;


    public GkseIdouGakseInfoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        // The title is given as a message key, not as literal text.
        this.setTitleLetterMessage("gkseidou.title.baseinfo");
        this.setName("");
        this.setSize(new Dimension(941, 46));
        this.setLocation(new Point(10, 5));
        // Adding through the getters fixes the component instances here, so later calls to init
        // and clear change the text of exactly these labels.
        this.add(getGakseknoItemLabel(), null);
        this.add(getGakseknoLabel(), null);
        this.add(getShimeiCItemLabel(), null);
        this.add(getShimeiCLabel(), null);
        this.add(getZaisekknItemLabel(), null);
        this.add(getZaisekknLabel(), null);
        this.add(getSyozkLabel(), null);
        this.add(getSyozkItemLabel(), null);

    }

    /**
     * 学生情報を画面に表示します。
     * @param gakse 学生情報
     */
    public void init(final GakseResponse gakse) {
        // Clearing first means a null gakse leaves all four value labels empty instead of still
        // showing the previous student.
        this.clear();
        if (gakse != null) {
            logger.debug(" gaksekno=" + gakse.getGaksekno());

            this.getGakseknoLabel().setText(gakse.getGaksekno());
            // The raw zaisekkn code is not displayed; it is looked up in the ZAISEKIJYO category
            // and that entry's name is shown instead.
            this.getZaisekknLabel().setText(KubunGakseCategory.ZAISEKIJYO.getKubun(gakse.getZaisekkn()).getName());
            this.getShimeiCLabel().setText(gakse.getShimeiC());
            this.getSyozkLabel().setText(gakse.getSzknamR());

        }
    }


    @Override
    public void clear() {
        this.getGakseknoLabel().setText("");
        this.getZaisekknLabel().setText("");
        this.getShimeiCLabel().setText("");
        this.getSyozkLabel().setText("");
    }


    /**
     * Accepts only a Gakse and returns the same object, creating and attaching an empty Kojin if
     * it has none. Any other type throws IllegalArgumentException, and so does null, because
     * instanceof is false for null.
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        if (request instanceof Gakse) {
            Gakse gakse = (Gakse) request;
            Kojin kojin = gakse.getKojin();
            if (kojin == null) {
                kojin = new Kojin();
                gakse.setKojin(kojin);
            }
            return request;
        }
        throw new IllegalArgumentException("リクエストオブジェクトが学生情報ではありません");
    }

    /**
     * This method initializes shimeiCItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    public CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            // All labels sit in one row at y=15, and each value label is 90 pixels to the right of
            // its item label: 9/99, 189/279, 399/489 and 699/789.
            shimeiCItemLabel.setLocation(new Point(189, 15));
            shimeiCItemLabel.setMessage("gkseidou.ilabel.shimeiC");
        }
        return shimeiCItemLabel;
    }

    /**
     * This method initializes shimeiCLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    public CLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CLabel();
            shimeiCLabel.setLocation(new Point(279, 15));
            shimeiCLabel.setSize(new Dimension(111, 21));
        }
        return shimeiCLabel;
    }

    public CItemLabel getSyozkItemLabel() {
        if (syozkItemLabel == null) {
            syozkItemLabel = new CItemLabel();
            syozkItemLabel.setLocation(new Point(399, 15));
            syozkItemLabel.setMessage("gkseidou.ilabel.syozk");
        }
        return syozkItemLabel;
    }

    public CLabel getSyozkLabel() {
        if (syozkLabel == null) {
            syozkLabel = new CLabel();
            syozkLabel.setLocation(new Point(489, 15));
            syozkLabel.setSize(new Dimension(201, 21));
        }
        return syozkLabel;
    }

    public CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(9, 15));
            gakseknoItemLabel.setMessage("gkseidou.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    public CLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CLabel();
            gakseknoLabel.setLocation(new Point(99, 15));
            gakseknoLabel.setSize(new Dimension(81, 21));
        }
        return gakseknoLabel;
    }

    public CItemLabel getZaisekknItemLabel() {
        if (zaisekknItemLabel == null) {
            zaisekknItemLabel = new CItemLabel();
            zaisekknItemLabel.setLocation(new Point(699, 15));
            zaisekknItemLabel.setMessage("gkseidou.ilabel.zaisekkn");
        }
        return zaisekknItemLabel;
    }

    public CLabel getZaisekknLabel() {
        if (zaisekknLabel == null) {
            zaisekknLabel = new CLabel();
            zaisekknLabel.setLocation(new Point(789, 15));
            zaisekknLabel.setSize(new Dimension(81, 21));
        }
        return zaisekknLabel;
    }

    /**
     * verify and isChanged both return false unconditionally.
     */
    public boolean verify(MessageViewer messageViewer) {
        return false;
    }

    public boolean isChanged() {
        return false;
    }

    public GakseIdouTorokuDialog.OPERATION_TYPE getOperationType() {
        return operationType;
    }

    public void setOperationType(GakseIdouTorokuDialog.OPERATION_TYPE operationType) {
        this.operationType = operationType;
    }

}
