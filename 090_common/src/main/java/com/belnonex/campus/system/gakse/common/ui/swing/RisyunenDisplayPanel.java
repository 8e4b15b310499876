/*
 * Shows a read-only 利修年度 and 学期 as labels, filled from the logged-in user's environment and copied
 * to and from request and response beans. The year is stored only as text in risyunenLabel, so
 * getRisyunen has to parse it back. The 学期 code is held in a combo box that is never added to the
 * panel; it only turns the code into the name shown in semekiknLabel. initializeWithDefalutValue
 * runs both at construction and on clear, and setMappingName must be called before either mapping
 * method.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * 利修年度表示エリア表示用
 *
 */
public class RisyunenDisplayPanel extends CPanel
    implements StateClearable,RequestMapper,ResponseMapper {

    private static final long serialVersionUID = -6303907083472818271L;

    private CLabel risyunenLabel = null;

    private CLabel semekiknLabel = null;

    /**
     * Not added to the panel. It holds the selected 学期 Kubun, so getSemekikn returns its code and
     * setSemekikn can look up its display name.
     */
    private KubunComboBox semekiknComboBox = null;

    private CItemLabel risyunenItemLabel = null;

    private CLabel nendoLabel = null;

    /**
     * Property names used by mappingToRequest and mappingFromResponse; both stay null until
     * setMappingName is called.
     */
    private String risyunenMappingName = null;

    private String semekiknMappingName = null;

    /**
     * This is the default constructor
     */
    public RisyunenDisplayPanel() {
        super();
        initialize();
    }

    /**
     * 利修年度を取得する
     * @return
     */
    public Integer getRisyunen() {
        // The year exists only as label text, so this throws NumberFormatException while the label
        // is empty or not numeric, for example before any default or response value has been set.
        Integer risyunen = Integer.parseInt(getRisyunenLabel().getText());
        return risyunen;
    }
    /**
     * 利修年度を設定する
     * @param risyunen
     */
    public void setRisyunen(Integer risyunen) {
        // The argument is unboxed for Integer.toString, so a null year throws NullPointerException
        // instead of blanking the label.
        String yearStr = Integer.toString(risyunen);
        getRisyunenLabel().setText(yearStr);
    }
    /**
     * 学期区分を取得する
     * @return
     */
    public String getSemekikn() {
        return getSemekiknComboBox().getSelectedKubun().getValue();
    }
    /**
     * 学期区分を設定する
     * @param semekikn
     */
    public void setSemekikn(String semekikn) {
        // The combo box translates the code; the visible label then shows the name of whichever
        // Kubun the combo ends up selecting.
        getSemekiknComboBox().setSelectedKubun(semekikn);
        getSemekiknLabel().setText(getSemekiknComboBox().getSelectedKubun().getName());
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // A width of 175 covers the last label, which starts at x 150 and is 24 wide, ending at
        // 174.
        this.setSize(new Dimension(175, 21));
        this.add(getRisyunenItemLabel(), null);
        this.add(getRisyunenLabel(), null);
        this.add(getNendoLabel(), null);
        this.add(getSemekiknLabel(), null);
        initializeWithDefalutValue();
        // Passing true only makes the item label visible; the leftward shift in
        // setVisibleRisyunenItemLabel happens only for false.
        setVisibleRisyunenItemLabel(true);
    }

    /**
     * This method initializes risyunenItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getRisyunenItemLabel() {
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(0, 0));
            risyunenItemLabel.setSize(new Dimension(81, 21));
            risyunenItemLabel.setMessage("risyu.risyunen");
        }
        return risyunenItemLabel;
    }

    /**
     * This method initializes nendoLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(113, 0));
            nendoLabel.setSize(new Dimension(32, 21));
            nendoLabel.setHorizontalAlignment(SwingConstants.CENTER);
            nendoLabel.setMessage("label.nendo");
        }
        return nendoLabel;
    }

    /**
     * デフォルト値をセットする
     */
    protected void initializeWithDefalutValue() {
        // Without a logged-in user no defaults are read, so the labels keep whatever text they
        // already have.
        if (UserManager.get() != null) {
            EnvProperties env = UserManager.get().getEnv();
            // Both values come from the UNYOU_GAKUMU section of the user's environment, under the
            // keys risyunen and semekikn.
            Integer risyunen = env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
            setRisyunen(risyunen);
            String semekiKn = env.getString(KubunCommon.UNYOU_GAKUMU, "semekikn");
            setSemekikn(semekiKn);
        }
        // The 学期 label is shown only under the semester system. When no user is logged in,
        // isSemester returns true, so the label stays visible.
        if (this.isSemester()) {
            getSemekiknLabel().setVisible(true);
        } else {
            getSemekiknLabel().setVisible(false);
        }
    }

    /**
     * This method initializes risyunenLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    public CLabel getRisyunenLabel() {
        if (risyunenLabel == null) {
            risyunenLabel = new CLabel();
            risyunenLabel.setLocation(new Point(87, 0));
            risyunenLabel.setSize(new Dimension(26, 20));
        }
        return risyunenLabel;
    }

    /**
     * This method initializes semekiknLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    public CLabel getSemekiknLabel() {
        if (semekiknLabel == null) {
            semekiknLabel = new CLabel();
            semekiknLabel.setLocation(new Point(150, 0));
            semekiknLabel.setSize(new Dimension(24, 21));
        }
        return semekiknLabel;
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        initializeWithDefalutValue();
    }
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Any exception here is rethrown as IllegalArgumentException with the cause attached,
            // including the NumberFormatException from an empty year label.
            PropertyUtil.setProperty(request, risyunenMappingName, getRisyunen());
            PropertyUtil.setProperty(request, semekiknMappingName, getSemekikn());
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // Unlike mappingToRequest, these steps are not wrapped, so a null year from the response
        // fails in setRisyunen with the original exception.
        Integer risyunenValue = (Integer)PropertyUtil.getProperty(response, risyunenMappingName, Integer.class);
        String semekiknValue = (String)PropertyUtil.getProperty(response, semekiknMappingName, String.class);
        setRisyunen(risyunenValue);
        setSemekikn(semekiknValue);
        return response;
    }

    /**
     * マッピング用のプロパティ名を指定する
     * @param risyunenName
     * @param semekiKnName
     */
    public void setMappingName(String risyunenName, String semekiKnName) {
        this.risyunenMappingName = risyunenName;
        this.semekiknMappingName = semekiKnName;
    }

    /**
     * 学生の学期制がセメスター制の場合に true
     */
    protected boolean isSemester()  {
        if (UserManager.get() == null) return true;
        EnvProperties env = UserManager.get().getEnv();
        String seidokn = env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn");
        return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
    }

    /**
     * This method initializes semekiknComboBox
     *
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getSemekiknComboBox() {
        if (semekiknComboBox == null) {
            semekiknComboBox = new KubunComboBox();
            semekiknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
        }
        return semekiknComboBox;
    }

    /**
     * 利修年度のラベル表示を切り替える
     * @param visible true、false
     */
    public void setVisibleRisyunenItemLabel(boolean visible) {
        this.getRisyunenItemLabel().setVisible(visible);
        if(!visible){
            // Shifting by minus the year label's x (87 after initialize) moves that label to the
            // left edge where the hidden item label was. Once the label has moved, its x is 0, so
            // a second call shifts nothing.
            Double pointX = this.getRisyunenLabel().getLocation().getX();
            setCustomizeSize(-pointX.intValue());
        }
    }

    /**
     * パネルと利修年度ラベルの幅を変え、各ラベルを横にずらす
     * @param size 幅の増減量
     */
    public void setCustomizeSize(int size) {
        Dimension panelDimension = new Dimension();
        // Example with size -87: the panel narrows from 175 to 88, and the year, 年度 and 学期 labels
        // move from x 87, 113 and 150 to 0, 26 and 63.
        panelDimension.setSize(getSize().getWidth()+size, getSize().getHeight());
        setSize(panelDimension);

        Dimension labelDimension = new Dimension();
        // Only the item label changes width; the other three labels keep their size and are just
        // moved.
        labelDimension.setSize(getRisyunenItemLabel().getSize().getWidth()+size, getRisyunenItemLabel().getSize().getHeight());
        getRisyunenItemLabel().setSize(labelDimension);

        changeLocation(getRisyunenLabel(), size);
        changeLocation(getNendoLabel(), size);
        changeLocation(getSemekiknLabel(), size);
        repaint();
    }

    /**
     * コンポーネントを横方向に指定分ずらす
     */
    protected void changeLocation(Component comp, int size){
        Point point = new Point();
        // Only x changes and y is kept; a negative size moves the component left.
        point.setLocation(comp.getLocation().getX()+size
                , comp.getLocation().getY());
        comp.setLocation(point);

    }

}
