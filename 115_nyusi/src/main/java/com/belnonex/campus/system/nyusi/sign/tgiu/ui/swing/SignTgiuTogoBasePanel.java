/*
 * Shows a fixed 924x45 panel with three caption/value label pairs in one row at y=15, and fills
 * the value labels from a SignTgiuRequest bean. Each child is created lazily by its getter on
 * first call, so initialize, run from the constructor, both builds and adds them, and later getter
 * calls return the same instances. mappingFromResponse is the only way data gets in. The
 * nyusinenLabel is filled through SwingUtil's component mapping, while the other two value labels
 * get their text set directly from the bean.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.ui.swing;

import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenLabel;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 通号管理基本情報を表示するパネル。
 * 
 */
public class SignTgiuTogoBasePanel extends CPanel implements ResponseMapper {
    /*serialVersionUID*/
    private static final long serialVersionUID = 3631697749520194052L;
    /*入試年度項目ラベル*/
    private CItemLabel nyusinenItemLabel;
    /*入試年度ラベル*/
    private NyusinenLabel nyusinenLabel;
    /*照合選択項目ラベル*/
    private CItemLabel matchSelectItemLabel;
    /*照合選択ラベル*/
    private CLabel matchSelectLabel;
    /*優先順項目ラベル*/
    private CItemLabel yusenItemLabel;
    /*優先順ラベル*/
    private CLabel yusenLabel;

    /**
     * デフォルトコンストラクター
     */
    public SignTgiuTogoBasePanel() {
        // initialize is protected and called from the constructor, so an override runs before any
        // subclass field initializers have run.
        initialize();
    }

    /**
     * 初期表示設定をします。
     */
    protected void initialize() {
        // All children sit at y=15 and the value labels are 21 high, so the row ends at y=36,
        // inside the 45-pixel height.
        setBounds(new Rectangle(0, 0, 924, 45));
        // The title is given as a message key, not as literal text.
        setTitleLetterMessage("signtgiu.title.baseinfo");

        // These getter calls also create each component on first use, so after this method every
        // field is non-null.
        add(getNyusinenItemLabel());
        add(getNyusinenLabel());
        add(getMatchSelectItemLabel());
        add(getMatchSelectLabel());
        add(getYusenItemLabel());
        add(getYusenLabel());

    }

    /**
     * {@code nyusinenItemLabel} を返します。
     * @return nyusinenItemLabel を戻します。
     */
    protected CItemLabel getNyusinenItemLabel() {
        if (nyusinenItemLabel == null) {
            nyusinenItemLabel = new CItemLabel();
            // Only the location is set, so the caption's size is left to CItemLabel. Each caption
            // x (6, 240, 642) is 87 pixels left of its value label (93, 327, 729).
            nyusinenItemLabel.setLocation(new Point(6, 15));
            nyusinenItemLabel.setMessage("signtgiu.ilabel.nyusinen");
        }
        return nyusinenItemLabel;
    }

    /**
     * {@code nyusinenLabel} を返します。
     * @return nyusinenLabel を戻します。
     */
    protected NyusinenLabel getNyusinenLabel() {
        if (nyusinenLabel == null) {
            nyusinenLabel = new NyusinenLabel();
            // This value label spans x 93 to 174 (93 + 81).
            nyusinenLabel.setBounds(new Rectangle(93, 15, 81, 21));
        }
        return nyusinenLabel;
    }

    /**
     * {@code matchSelectItemLabel} を返します。
     * @return matchSelectItemLabel を戻します。
     */
    protected CItemLabel getMatchSelectItemLabel() {
        if (matchSelectItemLabel == null) {
            matchSelectItemLabel = new CItemLabel();
            matchSelectItemLabel.setLocation(new Point(240, 15));
            matchSelectItemLabel.setMessage("signtgiu.ilabel.matching");
        }
        return matchSelectItemLabel;
    }

    /**
     * {@code matchSelectLabel} を返します。
     * @return matchSelectLabel を戻します。
     */
    protected CLabel getMatchSelectLabel() {
        if (matchSelectLabel == null) {
            matchSelectLabel = new CLabel();
            // This value label spans x 327 to 547, leaving a gap before the next caption at 642.
            matchSelectLabel.setBounds(new Rectangle(327, 15, 220, 21));
        }
        return matchSelectLabel;
    }
	
    /**
     * {@code yusenItemLabel} を返します。
     * @return yusenItemLabel を戻します。
     */
    protected CItemLabel getYusenItemLabel() {
        if (yusenItemLabel == null) {
            yusenItemLabel = new CItemLabel();
            yusenItemLabel.setLocation(new Point(642, 15));
            yusenItemLabel.setMessage("signtgiu.ilabel.yusen");
        }
        return yusenItemLabel;
	}

    /**
     * {@code yusenLabel} を返します。
     * @return yusenLabel を戻します。
     */
    protected CLabel getYusenLabel() {
        if (yusenLabel == null) {
            yusenLabel = new CLabel();
            // This value label spans x 729 to 910, 14 pixels short of the panel's 924 width.
            yusenLabel.setBounds(new Rectangle(729, 15, 181, 21));
        }
        return yusenLabel;
    }

    /**
     * レスポンスからパネルへのマッピングをします。
     * @param response レスポンスクラス
     * @return レスポンスクラス
     * @exception IllegalArgumentException 処理開始条件に違反した場合
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The argument must be a SignTgiuRequest. Any other type throws ClassCastException here,
        // before any label changes.
        SignTgiuRequest request = (SignTgiuRequest) response;

        // Only nyusinenLabel is passed to SwingUtil's mapping, so the other labels are set by hand
        // below.
        SwingUtil.mappingComponentsFromResponse(response, new Component[]{ getNyusinenLabel() });
        getMatchSelectLabel().setText(request.getMatchinInfo());
        // toString is called on getYusen(), so a null yusen throws NullPointerException after the
        // first two labels have already been filled.
        getYusenLabel().setText(request.getYusen().toString());	

        // The same object that was passed in is returned.
        return response;
    }

}
