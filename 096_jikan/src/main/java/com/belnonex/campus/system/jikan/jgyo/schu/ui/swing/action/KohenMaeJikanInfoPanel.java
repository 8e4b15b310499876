/*
 * Shows the time slot and the timetable display rows of a Jikan as two rows of caption and value
 * labels at fixed positions. The labels and their operators are created lazily by getters, and
 * initialize adds the labels once. Data comes in through setJikan, which rejects null, or through
 * mappingFromResponse, which passes on only Jikan responses. Both paths end by mapping every child
 * label from the Jikan.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.ItemPropertyLabel;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.JikanDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.JikkyDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DisplayTypePropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.JikanJikkyPropertyOperator;
import com.belnonex.campus.system.jikan.common.util.comparator.JikkyComparatorType;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 曜日時限(時間割)、時間割表示行を表示するパネル
 * 
 */
public class KohenMaeJikanInfoPanel extends CPanel implements ResponseMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3967901441470995170L;

    /**
     * Caption label for the time-slot row, with its text taken from a message key.
     */
    private CItemLabel jikanILabel;

    private CLabel jikanLabel;

    private CItemLabel jikkyILabel;

    private CLabel jikkyLabel;

    /**
     * Operators are transient, so they are not serialized; their getters rebuild them when the
     * field is null.
     */
    private transient ItemPropertyOperator<Jikan> jikanPropertyOperator;

    private transient ItemPropertyOperator<Jikan> jikkyPropertyOperator;

    /**
     * コンストラクタ
     */
    public KohenMaeJikanInfoPanel() {
        super();
        // Builds and adds all labels at once, so a mapping call made later finds every child in
        // getComponents.
        this.initialize();
    }

    /**
     * コンポーネントの初期化を行う。
     */
    protected void initialize() {
        // Height 49 covers two rows with tops at 0 and 27 (27 + 21 = 48).
        this.setSize(new Dimension(696, 49));
        this.add(getJikanILabel(), null);
        this.add(getJikanLabel(), null);
        this.add(getJikkyILabel(), null);
        this.add(getJikkyLabel(), null);
    }

    /**
     * 曜日時限ラベル(Iラベル)を取得します。
     */
    protected CItemLabel getJikanILabel() {
        if (this.jikanILabel == null) {
            this.jikanILabel = new CItemLabel();
            this.jikanILabel.setLocation(new Point(0, 0));
            this.jikanILabel.setMessage("jgyoschu.actiondialog.jikaninfo.ilabel.jikan");
            this.jikanILabel.setSize(new Dimension(111, 21));
        }
        return this.jikanILabel;
    }

    /**
     * 曜日時限ラベルを取得します。
     */
    protected CLabel getJikanLabel() {
        if (this.jikanLabel == null) {
            // The value labels are ItemPropertyLabels bound to Jikan.class, which matches the
            // Jikan type parameter of their operators.
            this.jikanLabel = new ItemPropertyLabel(Jikan.class);
            this.jikanLabel.setLocation(new Point(117, 0));
            ((ItemPropertyLabel) this.jikanLabel).setItemPropertyOperator(this.getJikanPropertyOperator());
            this.jikanLabel.setSize(new Dimension(426, 21));
        }
        return this.jikanLabel;
    }

    /**
     * 時間割表示行ラベル(Iラベル)を取得します。
     */
    protected CItemLabel getJikkyILabel() {
        if (this.jikkyILabel == null) {
            this.jikkyILabel = new CItemLabel();
            this.jikkyILabel.setLocation(new Point(0, 27));
            this.jikkyILabel.setMessage("jgyoschu.actiondialog.jikaninfo.ilabel.jikky");
            this.jikkyILabel.setSize(new Dimension(111, 21));
        }
        return this.jikkyILabel;
    }

    /**
     * 時間割表示行ラベルを取得します。
     */
    protected CLabel getJikkyLabel() {
        if (this.jikkyLabel == null) {
            this.jikkyLabel = new ItemPropertyLabel(Jikan.class);
            this.jikkyLabel.setLocation(new Point(117, 27));
            ((ItemPropertyLabel) this.jikkyLabel).setItemPropertyOperator(this.getJikkyPropertyOperator());
            this.jikkyLabel.setSize(new Dimension(579, 21));
        }
        return this.jikkyLabel;
    }

    /**
     * 曜日時限ラベルのプロパティ・オペレータを取得します。
     */
    protected ItemPropertyOperator<Jikan> getJikanPropertyOperator() {
        if (this.jikanPropertyOperator == null) {
            // Created through createJikanPropertyOperator only on the first call, then cached for
            // the label and any later caller.
            this.jikanPropertyOperator = this.createJikanPropertyOperator();
        }
        return this.jikanPropertyOperator;
    }

    /**
     * このPanelで利用される 時間データ用 プロパティオペレータを新規作成して取得する。
     */
    protected ItemPropertyOperator<Jikan> createJikanPropertyOperator() {
        // A separate protected factory, so a subclass can supply a different operator for the
        // time-slot row; here the operator formats with JikanDisplayType.YOBI_JIGEN_KIKAN.
        return (new DisplayTypePropertyOperator((DisplayType) JikanDisplayType.YOBI_JIGEN_KIKAN));
    }

    /**
     * 時間割表示行ラベルのプロパティ・オペレータを取得します。
     */
    protected ItemPropertyOperator<Jikan> getJikkyPropertyOperator() {
        if (this.jikkyPropertyOperator == null) {
            // The operator gets both its display type and its row comparator before it is stored
            // in the field, so this getter never hands out a partly configured operator.
            JikanJikkyPropertyOperator operator = new JikanJikkyPropertyOperator();
            operator.setJikkyDisplayType((DisplayType) JikkyDisplayType.FLAG_AND_KSTNAM_R);
            operator.setJikkyComparator(JikkyComparatorType.SYUKYFLG_SORTNO_KYOSITCD);
            this.jikkyPropertyOperator = operator;
        }
        return this.jikkyPropertyOperator;
    }

    /**
     * 曜日時限、時間割表示行を設定します。
     */
    public void setJikan(Jikan jikan) {
        // A null Jikan fails the assertion before any label is touched.
        Assert.notNull(jikan);
        SwingUtil.mappingComponentsFromResponse(jikan, this.getComponents());
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Any other response type, and null, falls through unmapped and leaves the labels as they
        // were; the response is returned unchanged either way.
        if (response instanceof Jikan) {
            this.setJikan((Jikan) response);
        }
        return response;
    }
}
