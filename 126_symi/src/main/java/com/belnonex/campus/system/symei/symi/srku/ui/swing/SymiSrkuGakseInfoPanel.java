/*
 * Shows read-only student details for one certificate request: student number, name, grade,
 * enrollment status and affiliation, each as a caption label beside a value label. Every component
 * is built lazily by its getter and cached in a field, and initialize adds them in
 * caption-then-value pairs. mappingFromResponse first fills the labels that carry mapping property
 * names through SwingUtil's generic mapping. It then casts the response to Syrrk and sets grade,
 * status and affiliation from code lookups. clear empties only the five value labels and leaves
 * the captions untouched.
 */
package com.belnonex.campus.system.symei.symi.srku.ui.swing;

import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

public class SymiSrkuGakseInfoPanel extends CPanel implements ResponseMapper {


    private static final long serialVersionUID = -7533954507611046985L;
    private CItemLabel gakseknoItemLabel;
    private CLabel gakseknoLabel;
    private CItemLabel shimeiCItemLabel;
    private CLabel shimeiCLabel;
    private CItemLabel gradecdItemLabel;
    private CLabel gradecdLabel;
    private CItemLabel zaiknItemLabel;
    private CLabel zaiknLabel;
    private CItemLabel syozkItemLabel;
    private CLabel syozkLabel;
    /**
     * This is the default constructor
     */
    public SymiSrkuGakseInfoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Size and preferred size are both fixed at 924 by 72, which holds two label rows at y 15
        // and y 42.
        this.setSize(new Dimension(924, 72));
        this.setPreferredSize(new Dimension(924, 72));
        this.setTitleLetterMessage("symisrku.title.gakseinfo");
        // Captions sit at x 6, 312 and 618, and each value label sits 87 pixels to its right, e.g.
        // 6 + 87 = 93 and 312 + 87 = 399. The affiliation value is 351 wide instead of 201, so it
        // ends at 399 + 351 = 750, inside the 924 width.
        this.add(getGakseknoItemLabel(), null);
        this.add(getGakseknoLabel(), null);
        this.add(getShimeiCItemLabel(), null);
        this.add(getShimeiCLabel(), null);
        this.add(getGradecdItemLabel(), null);
        this.add(getGradecdLabel(), null);
        this.add(getZaiknItemLabel(), null);
        this.add(getZaiknLabel(), null);
        this.add(getSyozkItemLabel(), null);
        this.add(getSyozkLabel(), null);

    }

    /**
     * This method initializes gakseknoItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getGakseknoItemLabel() {
        // Created on the first call and reused afterwards, so initialize, clear and
        // mappingFromResponse all work on the same instance.
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("symisrku.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * This method initializes gakseknoLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CLabel();
            gakseknoLabel.setLocation(new Point(93, 15));
            gakseknoLabel.setSize(new Dimension(201, 21));
            // The property name tells SwingUtil.mappingComponentsFromResponse which response
            // property to copy into this label, here gaksekno.
            gakseknoLabel.setMappingFromPropertyName("gaksekno");
            gakseknoLabel.setText("");
        }
        return gakseknoLabel;
    }

    /**
     * This method initializes shimeiCItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setLocation(new Point(312, 15));
            shimeiCItemLabel.setMessage("symisrku.ilabel.shimeiC");
        }
        return shimeiCItemLabel;
    }

    /**
     * This method initializes shimeiCLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CLabel();
            shimeiCLabel.setLocation(new Point(399, 15));
            shimeiCLabel.setSize(new Dimension(201, 21));
            // Filled from the response property named syomeiC, which differs from the field name
            // shimeiC.
            shimeiCLabel.setMappingFromPropertyName("syomeiC");
            shimeiCLabel.setText("");
        }
        return shimeiCLabel;
    }

    /**
     * This method initializes gradecdItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getGradecdItemLabel() {
        if (gradecdItemLabel == null) {
            gradecdItemLabel = new CItemLabel();
            gradecdItemLabel.setLocation(new Point(618, 15));
            gradecdItemLabel.setMessage("symisrku.ilabel.gradecd");
        }
        return gradecdItemLabel;
    }

    /**
     * This method initializes gradecdLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getGradecdLabel() {
        if (gradecdLabel == null) {
            gradecdLabel = new CLabel();
            gradecdLabel.setLocation(new Point(705, 15));
            gradecdLabel.setSize(new Dimension(201, 21));
            // Unlike the number and name labels, no mapping property name is set here.
            // mappingFromResponse fills this label explicitly from the grade code, as it does for
            // the status and affiliation labels.
            gradecdLabel.setText("");
        }
        return gradecdLabel;
    }

    /**
     * This method initializes zaiknItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getZaiknItemLabel() {
        if (zaiknItemLabel == null) {
            zaiknItemLabel = new CItemLabel();
            zaiknItemLabel.setLocation(new Point(6, 42));
            zaiknItemLabel.setMessage("symisrku.ilabel.zaikn");
        }
        return zaiknItemLabel;
    }

    /**
     * This method initializes zaiknLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getZaiknLabel() {
        if (zaiknLabel == null) {
            zaiknLabel = new CLabel();
            zaiknLabel.setLocation(new Point(93, 42));
            zaiknLabel.setSize(new Dimension(201, 21));
            zaiknLabel.setText("");
        }
        return zaiknLabel;
    }

    /**
     * This method initializes syozkItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSyozkItemLabel() {
        if (syozkItemLabel == null) {
            syozkItemLabel = new CItemLabel();
            syozkItemLabel.setLocation(new Point(312, 42));
            syozkItemLabel.setMessage("symisrku.ilabel.syozk");
        }
        return syozkItemLabel;
    }

    /**
     * This method initializes syozkLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getSyozkLabel() {
        if (syozkLabel == null) {
            syozkLabel = new CLabel();
            syozkLabel.setLocation(new Point(399, 42));
            syozkLabel.setSize(new Dimension(351, 21));
            syozkLabel.setText("");
        }
        return syozkLabel;
    }


    @Override
    public void clear(){
      getGakseknoLabel().setText("");
      getShimeiCLabel().setText("");
      getGradecdLabel().setText("");
      getZaiknLabel().setText("");
      getSyozkLabel().setText("");
    }

    @Override
    public  <T> T mappingFromResponse(T response) throws IllegalArgumentException {

      // The generic mapping runs over all child components first, which covers the labels that
      // have mapping property names.
      SwingUtil.mappingComponentsFromResponse(response, getComponents());

      // The response must be a Syrrk; any other type fails this cast with a ClassCastException
      // after the generic mapping has already run.
      Syrrk syrrk = (Syrrk)response;
      // The grade code is turned into its display name through CodeUtil, using the
      // KubunCommon.CODE_GRADE category.
      getGradecdLabel().setText(CodeUtil.getCodnamC(KubunCommon.CODE_GRADE, syrrk.getGradeCd()));

      // The zaikn value is resolved as a kubun of KubunGakseCategory.ZAISEKI, and the name of that
      // kubun is shown.
      getZaiknLabel().setText(KubunGakseCategory.ZAISEKI.getKubun(syrrk.getZaikn()).getName());
      getSyozkLabel().setText(getSzknamR(syrrk));

      return response;

    }

    /**
     * 所属名称（略称）を取得します。
     * @param syrrk 証明書リクエスト
     * @return 所属名称（略称）
     */
    protected String getSzknamR(Syrrk syrrk) {
      // The short affiliation name is looked up from the setti code plus the five syozk codes of
      // the request; because the method is protected, a subclass can replace the lookup.
      return SyozkUtil.getSzknamR(syrrk.getSettiCd(), syrrk.getSyozkcd1(),
              syrrk.getSyozkcd2(), syrrk.getSyozkcd3(), syrrk.getSyozkcd4(),
              syrrk.getSyozkcd5());
  }

}
