/*
 * Builds the basic lecture search-condition panel. It holds a required 履修年度+学期 picker, an 開講期間
 * check panel, a 講義コード panel and a 履修名 search field, placed at fixed coordinates in a 924x98
 * titled panel. Each child is created lazily by its getter and added once in initialize. The year
 * and term chosen in the picker are copied into the 講義コード panel when that panel is created, on
 * every year/term change, and on every change of its mode combo box, so its searches use the
 * current values. Request mapping, clearing and verification are handed to SwingUtil over the
 * child components.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 講義検索・汎用RequestMapper化Panel
 */
public class KougiFindConditionBasePanel extends CPanel implements RequestMapper, StateVerifiable {

    private static final long serialVersionUID = 3695875295209601204L;

    private CItemLabel risyunenItemLabel;                   // 履修年度Label
    private RisyunenPanel risyunenPanel;                    // 履修年度＋学期
    private KkikancdPanel kkikancdPanel;                    // 開講期間コード
    private CItemLabel kougicdItemLabel;                    // 講義コードLabel
    /**
     * Receives the picker's year and term through the two change listeners set up below, not by
     * reading them at search time.
     */
    private KougicdVariousPanel kougicdVariousPanel;        // 講義コード
    private MultiSearchFieldPanel rsunamSearchFieldPanel;   // 履修名

    /**
     * コンストラクタです。<br>
     */
    public KougiFindConditionBasePanel() {
        super();
        // initialize runs from the constructor, so a subclass that overrides it runs before that
        // subclass's own field initializers have executed.
        initialize();
    }

    /**
     * 初期化を行います。<br>
     */
    protected void initialize() {

        this.risyunenItemLabel = new CItemLabel();
        this.risyunenItemLabel.setLocation(new Point(6, 15));
        this.risyunenItemLabel.setMessage("kyomukougifindconditon.ilabel.risyunen");

        this.kougicdItemLabel = new CItemLabel();
        this.kougicdItemLabel.setLocation(new Point(314, 15));
        this.kougicdItemLabel.setMessage("kyomukougifindconditon.ilabel.kougicd");

        // Children sit at explicit coordinates: the first row at y=15 holds the labels, the year
        // picker and the code panel; the second row holds the 期間 panel at y=42 and the 履修名 field
        // at y=39.
        this.setSize(new Dimension(924, 98));
        this.setTitleLetterMessage("kyomukougifindconditon.title.basicInfo");

        // Adding through the getters forces each child to be built; getKougicdVariousPanel would
        // create the 履修年度 panel itself if it did not exist yet.
        this.add(this.risyunenItemLabel, null);
        this.add(this.getRisyunenPanel(), null);
        this.add(this.getKkikancdPanel(), null);
        this.add(this.kougicdItemLabel, null);
        this.add(this.getKougicdVariousPanel(), null);
        this.add(this.getRsunamSearchFieldPanel(), null);

    }

    /**
     * このコンポーネントが保持する状態をクリアします。
     */
    @Override
    public void clear() {
        // Hands every direct child component to SwingUtil.clearState.
        SwingUtil.clearState(this.getComponents());
    }

    /**
     * Panel(履修年度)取得
     * 
     * @return RisyunenPanel Panel(履修年度)
     */
    protected RisyunenPanel getRisyunenPanel() {

        if (this.risyunenPanel == null) {
            this.risyunenPanel = new RisyunenPanel();
            this.risyunenPanel.setLocation(new Point(92, 15));
            this.risyunenPanel.setSize(new Dimension(158, 21));

            this.risyunenPanel.setInputRequired(true);

            // On any year or term change, both current values are pushed into the 講義コード panel,
            // which is created on first use if needed.
            this.risyunenPanel.addChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    KougiFindConditionBasePanel.this.getKougicdVariousPanel().setRisyunen(KougiFindConditionBasePanel.this.getRisyunenPanel().getRisyunen());
                    KougiFindConditionBasePanel.this.getKougicdVariousPanel().setSemekikn(KougiFindConditionBasePanel.this.getRisyunenPanel().getSemekikn());
                }
            });

        }
        return this.risyunenPanel;

    }

    /**
     * Panel(開講期間)を取得
     * 
     * @return KkikancdPanel Panel(開講期間)
     */
    protected KkikancdPanel getKkikancdPanel() {

        if (this.kkikancdPanel == null) {
            // Built with KIKAN_TYPE.RISYU; its 前期 and 後期 check boxes are read directly by
            // isSelectedZenki and isSelectedKouki.
            this.kkikancdPanel = new KkikancdPanel(KkikancdPanel.KIKAN_TYPE.RISYU);
            this.kkikancdPanel.setLocation(new Point(6, 42));
            this.kkikancdPanel.setSize(new Dimension(295, 49));
        }
        return this.kkikancdPanel;
    }

    /**
     * Panel(講義コード)取得
     * 
     * @return KougicdVariousPanel Panel(講義コード)
     */
    protected KougicdVariousPanel getKougicdVariousPanel() {

        if (this.kougicdVariousPanel == null) {
            this.kougicdVariousPanel = new KougicdVariousPanel();
            this.kougicdVariousPanel.setLocation(new Point(399, 15));
            this.kougicdVariousPanel.setSize(new Dimension(354, 21));
            // Seeds year and term at creation, because the picker's listener only reacts to later
            // changes.
            this.kougicdVariousPanel.setRisyunen(this.getRisyunenPanel().getRisyunen());
            this.kougicdVariousPanel.setSemekikn(this.getRisyunenPanel().getSemekikn());

            // Re-applies the picker's year and term after every mode combo change, so the values
            // are set again once the mode switches.
            this.kougicdVariousPanel.addModeComboBoxChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    KougiFindConditionBasePanel.this.getKougicdVariousPanel().setRisyunen(KougiFindConditionBasePanel.this.getRisyunenPanel().getRisyunen());
                    KougiFindConditionBasePanel.this.getKougicdVariousPanel().setSemekikn(KougiFindConditionBasePanel.this.getRisyunenPanel().getSemekikn());
                }
            });

        }
        return this.kougicdVariousPanel;
    }

    /**
     * Panel(履修名)取得
     * 
     * @return MultiSearchFieldPanel Panel(履修名)
     */
    protected MultiSearchFieldPanel getRsunamSearchFieldPanel() {
        if (this.rsunamSearchFieldPanel == null) {
            this.rsunamSearchFieldPanel = new MultiSearchFieldPanel();
            this.rsunamSearchFieldPanel.setLocation(new Point(311, 39));
            this.rsunamSearchFieldPanel.setLabelText("kyomukougifindconditon.ilabel.rsunam");
            this.rsunamSearchFieldPanel.setToolTipText("kyomukougifindconditon.tooltip.rsunamCRKE");
            // The typed text goes to request property "rsunam", response property "rsunamDirect"
            // fills it back, and "rsunamMode" carries the chosen search mode.
            this.rsunamSearchFieldPanel.setMappingToPropertyName("rsunam");
            this.rsunamSearchFieldPanel.setMappingFromPropertyName("rsunamDirect");
            this.rsunamSearchFieldPanel.setSearchModeMappingPropertyName("rsunamMode");
        }
        return this.rsunamSearchFieldPanel;
    }

    /**
     * 前期開講が選択されているかどうか判定します。
     * 
     * @return 判定結果。（true:前期開講が選択されている、false:前期開講が選択されていない）
     */
    public boolean isSelectedZenki() {
        return this.getKkikancdPanel().getZenkiCheckBox().isSelected();
    }

    /**
     * 後期開講が選択されているかどうか判定します。
     * 
     * @return 判定結果。（true:後期開講が選択されている、false:後期開講が選択されていない）
     */
    public boolean isSelectedKouki() {
        return this.getKkikancdPanel().getKoukiCheckBox().isSelected();
    }

    /**
     * 自Panel自身が保持する値をリクエストへマッピングします。<br>
     * パラメータに指定されたリクエストに対して、自Panelが保持する値をリクエストのスキーマに基づいてマッピングを行います。<br>
     * 保持している値の取得(HTMLコンポーネント等が持つ値など)の方法は各コンポーネントの実装に依存します。<br>
     * 
     * @param request 値をマッピングするリクエスト
     * 
     * @return 値をマッピングしたリクエスト
     * 
     * @throws IllegalArgumentException 引数<code>request</code>がnullの場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps each direct child onto the given request; the same request object is returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * 画面表示する値に不備が無いか検証します。
     * 
     * @param messageViewer 検証時に発生した情報を扱うメッセージビューア
     * 
     * @return 検証結果。true=正常、false=異常
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the year spinner, the 開講期間 panel and the 講義コード panel are checked; the labels and
        // the 履修名 field are not passed. The result is true only when SwingUtil finds all three
        // valid.
        return SwingUtil.verifyStates(messageViewer,
                new Component[] { this.getRisyunenPanel().getRisyunenSpinner(), this.getKkikancdPanel(), this.getKougicdVariousPanel() });
    }

}
