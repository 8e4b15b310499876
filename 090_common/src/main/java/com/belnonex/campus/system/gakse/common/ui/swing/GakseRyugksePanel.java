/*
 * Builds the Swing panel for entering the study-abroad record (Ryugk) of a student (Gakse) and
 * moves that record between its components and the Gakse object. Each component is created lazily
 * by its getter at a fixed position, and initialize adds them all and sets their visibility once.
 * mappingFromResponse copies the record onto the screen and then snapshots what the screen shows,
 * and isChanged compares the current screen against that snapshot. mappingToRequest writes the
 * screen back, or removes the record when no study-abroad type is chosen. The ryusyucd combo box
 * controls which components are visible, which checks verify runs, and whether fileCommit commits
 * the passport image.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Ryugk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.AttachedFileCommiter;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CFileFilter;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 学生情報-留学経歴入力パネル<br>
 * 本クラスには、学生情報に紐づく留学経歴の入力項目群が配置されている。<br>
 * @see Gakse
 * 
 */
public class GakseRyugksePanel extends AbstractKojinPanel implements AttachedFileCommiter {
    /** UID */
    private static final long serialVersionUID = -3978108595375976670L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(GakseRyugksePanel.class);
    
    /** 在留資格ラベル */
    private CItemLabel zairyuknItemLabel = null;
    /** 学生情報基本情報パネル */
    private GakseBasePanel gakseBasePanel = null;
    /** 協定大学コードラベル  */
    private CItemLabel kytdgkcdItemLabel = null;
    /** 留学種別コードラベル  */
    private CItemLabel ryusyucdItemLabel = null;
    /** パスポートIDラベル  */
    private CItemLabel psportidItemLabel = null;
    /** パスポート発給日ラベル  */
    private CItemLabel pspoyudyItemLabel = null;
    /** 在留満了日ラベル  */
    private CItemLabel zairyudyItemLabel = null;
    /** 外国人登録番号ラベル  */
    private CItemLabel gaisyonoItemLabel = null;
    /** 資格喪失日ラベル  */
    private CItemLabel skgiyudyItemLabel = null;
    /** 留学種別コードコンボボックス  */
    private CodeComboBox ryusyucdComboBox = null;
    /** パスポート発給日コンポジットパネル  */
    private DateTextFieldPanel pspoyudyDateTextFieldPanel = null;
    /** 在留期間満了日コンポジットパネル  */
    private DateTextFieldPanel zairyudyDateTextFieldPanel = null;
    /** 在留資格コンボボックス  */
    private KubunComboBox zairyuknComboBox = null;
    /** 協定大学コードコンボボックス  */
    private CodeComboBox kytdgkcdComboBox = null;
    /** 資格喪失日コンポジットパネル  */
    private DateTextFieldPanel skgiyudyDateTextFieldPanel = null;
    /** 外国人登録番号テキストフィールド  */
    private CTextField gaisyonoTextField = null;
    /** パスポートIDテキストフィールド  */
    private CTextField psportidTextField = null;
    /** パスポートのイメージラベル  */
    private CItemLabel pasimageItemLabel = null;
    /** パスポートのイメージパネル  */
    private AttachedFilePanel pasimageAttachedFilePanel = null;
    
    /** 状態変化のチェックを行うオブジェクト */
    private BeanStateChangedChecker<Ryugk> stateChangedChecker = BeanStateChangedChecker.getNull();
    
    /**
     * <p>
     * 本<code>{@link Component}</code>を構築する。<br>
     * </p>
     */
    public GakseRyugksePanel() {
        super();
        // initialize calls every lazy getter, so all components exist and are added before the
        // constructor returns. A bad numeric message definition read by
        // getPasimageAttachedFilePanel therefore fails here, during construction.
        initialize();
    }
    
    /**
     * <p>
     * 生成した本<code>{@link Component}</code>を画面に配置する。<br>
     * </p>
     * 
     */
    protected void initialize() {
        // Components are placed by explicit location and size, so this size has to cover the
        // furthest one. For example, the attached-file panel ends at x 437 + 356 = 793, and the
        // date panel at x 751 also lies inside the width of 920.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(920, 194));
        // Labels are added first and input components after them. getComponents returns them in
        // this order, and the mapping, visibility and enablement helpers all walk that array.
        this.add(getRyusyucdItemLabel(), null);
        this.add(getZairyuknItemLabel(), null);
        this.add(getZairyudyItemLabel(), null);
        this.add(getKytdgkcdItemLabel(), null);
        this.add(getPsportidItemLabel(), null);
        this.add(getPspoyudyItemLabel(), null);
        this.add(getPasimageItemLabel(), null);
        this.add(getGaisyonoItemLabel(), null);
        this.add(getSkgiyudyItemLabel(), null);
        this.add(getRyusyucdComboBox(), null);
        this.add(getZairyuknComboBox(), null);
        this.add(getZairyudyDateTextFieldPanel(), null);
        this.add(getKytdgkcdComboBox(), null);
        this.add(getPsportidTextField(), null);
        this.add(getPspoyudyDateTextFieldPanel(), null);
        this.add(getPasimageAttachedFilePanel(), null);
        this.add(getGaisyonoTextField(), null);
        // setVisiblePaint below walks getComponents and also sets the date panels' widths, so it
        // must run after every component has been added.
        this.add(getSkgiyudyDateTextFieldPanel(), null);
        
        // 項目の表示、非表示を設定
        this.setVisiblePaint();
    }

    /**
     * <p>
     * フィールド<code>{@link #ryusyucdItemLabel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #ryusyucdItemLabel}</code>を生成する。<br>
     * @return CItemLabel 留学種別コードラベル
     */
    protected CItemLabel getRyusyucdItemLabel() {
        // Each getter creates its component only on the first call and returns the same instance
        // afterwards, so initialize, the listeners and verify all use one shared component. The
        // first column uses labels at x 6 and inputs at x 123, with rows at y 6, 33, 60 and 87, 27
        // pixels apart.
        if (this.ryusyucdItemLabel == null) {
            this.ryusyucdItemLabel = new CItemLabel();
            this.ryusyucdItemLabel.setSize(new Dimension(111, 21));
            this.ryusyucdItemLabel.setLocation(new Point(6, 6));
            this.ryusyucdItemLabel.setMessage("gksegksu.ilabel.ryusyucd");
        }
        return this.ryusyucdItemLabel;
    }
    
    /**
     * <p>
     * フィールド<code>{@link #zairyuknItemLabel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #zairyuknItemLabel}</code>を生成する。<br>
     * @return CItemLabel 在留資格ラベル
     */
    protected CItemLabel getZairyuknItemLabel() {
        if (this.zairyuknItemLabel == null) {
            this.zairyuknItemLabel = new CItemLabel();
            this.zairyuknItemLabel.setMessage("gksegksu.ilabel.zairyukn");
            this.zairyuknItemLabel.setSize(new Dimension(111, 21));
            this.zairyuknItemLabel.setLocation(new Point(6, 33));
        }
        return this.zairyuknItemLabel;
    }
    
    /**
     * <p>
     * フィールド<code>{@link #zairyudyItemLabel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #zairyudyItemLabel}</code>を生成する。<br>
     * @return CItemLabel 在留満了日ラベル
     */
    protected CItemLabel getZairyudyItemLabel() {
        if (this.zairyudyItemLabel == null) {
            this.zairyudyItemLabel = new CItemLabel();
            this.zairyudyItemLabel.setSize(new Dimension(111, 21));
            this.zairyudyItemLabel.setLocation(new Point(6, 60));
            this.zairyudyItemLabel.setMessage("gksegksu.ilabel.zairyudy");
        }
        return this.zairyudyItemLabel;
    }
    
    /**
     * <p>
     * フィールド<code>{@link #kytdgkcdItemLabel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #kytdgkcdItemLabel}</code>を生成する。<br>
     * @return CItemLabel 協定大学コードラベル
     */
    protected CItemLabel getKytdgkcdItemLabel() {
        if (this.kytdgkcdItemLabel == null) {
            this.kytdgkcdItemLabel = new CItemLabel();
            this.kytdgkcdItemLabel.setSize(new Dimension(111, 21));
            this.kytdgkcdItemLabel.setLocation(new Point(6, 87));
            this.kytdgkcdItemLabel.setMessage("gksegksu.ilabel.kytdgkcd");
        }
        return this.kytdgkcdItemLabel;
    }
    
    /**
     * <p>
     * フィールド<code>{@link #psportidItemLabel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #psportidItemLabel}</code>を生成する。<br>
     * @return CItemLabel パスポートIDラベル
     */
    protected CItemLabel getPsportidItemLabel() {
        if (this.psportidItemLabel == null) {
            this.psportidItemLabel = new CItemLabel();
            this.psportidItemLabel.setSize(new Dimension(111, 21));
            // The second column puts labels at x 320 and inputs at x 437, which is 320 + 111 label
            // width + 6.
            this.psportidItemLabel.setLocation(new Point(320, 6));
            this.psportidItemLabel.setMessage("gksegksu.ilabel.psportid");
        }
        return this.psportidItemLabel;
    }
    
    /**
     * <p>
     * フィールド<code>{@link #pspoyudyItemLabel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #pspoyudyItemLabel}</code>を生成する。<br>
     * @return CItemLabel パスポート発給日ラベル
     */
    protected CItemLabel getPspoyudyItemLabel() {
        if (this.pspoyudyItemLabel == null) {
            this.pspoyudyItemLabel = new CItemLabel();
            this.pspoyudyItemLabel.setSize(new Dimension(111, 21));
            this.pspoyudyItemLabel.setLocation(new Point(320, 33));
            this.pspoyudyItemLabel.setMessage("gksegksu.ilabel.pspoyudy");
        }
        return this.pspoyudyItemLabel;
    }

    /**
     * <p>
     * フィールド<code>{@link #pasimageItemLabel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #pasimageItemLabel}</code>を生成する。<br>
     * @return CItemLabel パスポートイメージラベル
     */
    protected CItemLabel getPasimageItemLabel() {
        if (this.pasimageItemLabel == null) {
            this.pasimageItemLabel = new CItemLabel();
            this.pasimageItemLabel.setSize(new Dimension(111, 21));
            this.pasimageItemLabel.setLocation(new Point(320, 60));
            this.pasimageItemLabel.setMessage("gksegksu.ilabel.pasimage");
        }
        return this.pasimageItemLabel;
    }
    
    /**
     * <p>
     * フィールド<code>{@link #skgiyudyItemLabel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #skgiyudyItemLabel}</code>を生成する。<br>
     * @return CItemLabel 資格喪失日ラベル
     */
    protected CItemLabel getSkgiyudyItemLabel() {
        if (this.skgiyudyItemLabel == null) {
            this.skgiyudyItemLabel = new CItemLabel();
            this.skgiyudyItemLabel.setSize(new Dimension(111, 21));
            // The third column puts labels at x 634 and inputs at x 751 (634 + 111 + 6). This
            // label sits in the second row, under the gaisyono label in the first row.
            this.skgiyudyItemLabel.setLocation(new Point(634, 33));
            this.skgiyudyItemLabel.setMessage("gksegksu.ilabel.skgiyudy");
        }
        return this.skgiyudyItemLabel;
    }
    
    /**
     * <p>
     * フィールド<code>{@link #gaisyonoItemLabel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #gaisyonoItemLabel}</code>を生成する。<br>
     * @return CItemLabel 外国人登録番号ラベル
     */
    protected CItemLabel getGaisyonoItemLabel() {
        if (this.gaisyonoItemLabel == null) {
            this.gaisyonoItemLabel = new CItemLabel();
            this.gaisyonoItemLabel.setSize(new Dimension(111, 21));
            this.gaisyonoItemLabel.setLocation(new Point(634, 6));
            this.gaisyonoItemLabel.setMessage("gksegksu.ilabel.gaisyono");
        }
        return this.gaisyonoItemLabel;
    }
    
    /**
     * <p>
     * フィールド<code>{@link #pasimageAttachedFilePanel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #pasimageAttachedFilePanel}</code>を生成する。<br>
     * @return AttachedFilePanel パスポートイメージのファイル添付パネル
     */
    protected AttachedFilePanel getPasimageAttachedFilePanel() {
        if (this.pasimageAttachedFilePanel == null) {
            this.pasimageAttachedFilePanel = new AttachedFilePanel();
            this.pasimageAttachedFilePanel.setLocation(new Point(437, 60));
            this.pasimageAttachedFilePanel.setSize(new Dimension(356, 21));
            this.pasimageAttachedFilePanel.setMappingPropertyName("pasimage");
            // The file category comes from getKinounam, which gives an empty string when the
            // current user is not a KikanUser.
            this.pasimageAttachedFilePanel.setFileCategoryId(getKinounam());
            this.pasimageAttachedFilePanel.setFileFilterList(this.createFileFilterList());
            // Both upper limits are parsed from message definitions with Long.valueOf and
            // Integer.valueOf. A non-numeric definition throws NumberFormatException on the first
            // call, and that call happens inside the constructor.
            this.pasimageAttachedFilePanel.setFileUpperSize(Long.valueOf(MessageManager.getMessage("gksegksu.long.limitFileSize")));
            this.pasimageAttachedFilePanel.setFileNameUpperSize(Integer.valueOf(MessageManager.getMessage("gksegksu.long.filename")));
            this.pasimageAttachedFilePanel.setLabelName("gksegksu.ilabel.pasimage");
            // The flag is false unless the message definition says "true" (checked in
            // getAllFileFilterRemoveFlg).
            this.pasimageAttachedFilePanel.setAllFileFilterRemoveFlg(getAllFileFilterRemoveFlg());
        }
        return this.pasimageAttachedFilePanel;
    }
    
    /**
     * <p>
     * 本<code>{@link Component}</code>での画面情報の修正を反映する。<br>
     * </p>
     * <p>
     * 指定されたリクエストオブジェクトの内留学経歴論理形態に対して、
     * 本<code>{@link Component}</code>のGUIで入力された各項目の値をマッピングする。
     * また、引数として渡されたリクエストオブジェクトをそのまま返却する。<br>
     * <p>
     * 留学種別が未選択の場合は、留学経歴の値を<code>null</code>とする。<br>
     * @param request リクエストオブジェクト
     * @return request リクエストオブジェクト
     * @throws IllegalArgumentException
     *             <code>request</code>が<code>{@link Gakse}クラスでない場合</code>
     * @see Ryugk
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 引数requestが学生情報でない場合は、[IllegalArgumentException]
        Assert.isTrue((request instanceof Gakse), "リクエストオブジェクトが学生情報ではありません");
        // The cast cannot fail here because the Assert above has already rejected anything that is
        // not a Gakse.
        Gakse gakse = (Gakse) request;
        // 留学コンボボックスの選択判別
        if (this.getRyusyucdComboBox().isSelected()) {
            // An existing record is kept, so the same Ryugk object stays attached to the student.
            // A new record is created only when none exists; it gets the student's id and is
            // linked in both directions, student to record and record to student.
            Ryugk ryugk = gakse.getRyugk();
            if (ryugk == null) {
                ryugk = new Ryugk();
                ryugk.setGakseId(gakse.getGakseId());
                gakse.setRyugk(ryugk);
                ryugk.setGakse(gakse);
            }
            
            // 画面の入力値を留学経歴オブジェクトにマッピング
            SwingUtil.mappingComponentsToRequest(ryugk, this.getComponents());
        } else {
            // 留学コンボボックスが未選択の場合
            gakse.setRyugk(null);
        }
        // The caller's object is returned, now holding the updated record or a null record.
        return request;
    }
    
    /**
     * <p>
     * 指定されたレスポンスオブジェクトに格納する留学経歴論理形態からGUIコンポーネントに対してマッピングを行う。<br>
     * </p>
     * <p>
     * レスポンスオブジェクトに留学経歴論理形態が設定されていない場合は、新しい<code>{@link Ryugk}</code>オブジェクトをマッピングする。<br>
     * また、マッピング後の画面上の留学経歴論理形態を変更前の状態として保持する。<br>
     * </p>
     * @param response レスポンスオブジェクト
     * @return response レスポンスオブジェクト
     * @throws IllegalArgumentException
     *             <code>response</code>が<code>null</code>、または<code>{@link Gakse}</code>クラスでない場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 指定されたresponseがnullの場合
        Assert.notNull(response, "responseにnullを指定することはできません");
        // 指定されたresponseに対して、学生基本情報以外のオブジェクトを指定した場合
        Assert.isTrue( response instanceof Gakse);

        // The cast cannot fail because both Asserts above have already passed.
        Ryugk ryugk = ((Gakse)response).getRyugk();
        // responseに留学経歴が設定されていない場合は、新しく留学経歴を作り指定する
        if (ryugk == null) {
            // An empty record is used so the components are still mapped from a bean when the
            // student has no study-abroad record.
            ryugk = new Ryugk();
        }

        SwingUtil.mappingComponentsFromResponse(ryugk, this.getComponents());
        
        /*
         * 変更前の状態には、responseの留学経歴ではなく画面へのマッピング後の留学経歴を使用する。
         */
        this.stateChangedChecker = new BeanStateChangedChecker<Ryugk>();
        // These nine names match the mapping property names of the nine input components.
        // isChanged compares only these properties. Until this method runs, the checker is the
        // getNull() instance set on the field.
        this.stateChangedChecker.setPropertyNames(new String[] {"ryusyucd", "zairyukn", "zairyudy", "kytdgkcd", "psportid",
                "pspoyudy", "gaisyono", "skgiyudy", "pasimage"});
        // The snapshot is read back from the components by getPresentRyugk, so later comparisons
        // look at screen values on both sides.
        this.stateChangedChecker.setBeforeBean(getPresentRyugk());
        
        return response;
    }
    
    
    /**
     * <p>画面上に表示されている留学経歴論理形態を返却する。</p>
     * @return 画面上に表示されている留学経歴論理形態
     */
    protected Ryugk getPresentRyugk() {
        // A new bean is built on each call, so reading the screen never changes the record held by
        // the Gakse. Both the snapshot and isChanged use this method.
        Ryugk ryugk = new Ryugk();
        SwingUtil.mappingComponentsToRequest(ryugk, this.getComponents());
        return ryugk;
    }
    
    /**
     * <p>GUIバリデーション処理を行う。</p>
     * 
     * @param messageViewer
     * @return 実行結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // 処理実行結果を保持
        boolean result = true;
        // 留学コンボボックスの選択判別
        if (this.getRyusyucdComboBox().isSelected()) {
            // 在留資格のバリデーション実行判別
            if (this.getZairyuknComboBox().isSelected()) {
                // 在留満了日のバリデーション
                result &= SwingUtil.verifyStates(messageViewer, getZairyudyDateTextFieldPanel());
            }
            // パスポートIDのバリデーション
            result &= SwingUtil.verifyStates(messageViewer, getPsportidTextField());
            // パスポート発給日、資格喪失日のバリデーション
            result &= SwingUtil.verifyStates(messageViewer, getPspoyudyDateTextFieldPanel(), getSkgiyudyDateTextFieldPanel());
            // 外国人登録番号のバリデーション
            result &= SwingUtil.verifyStates(messageViewer, getGaisyonoTextField());
        }
        // The result starts as true and is combined with &=, which does not short-circuit, so
        // every check runs and can report its message even after an earlier one fails. When no
        // type is chosen, nothing is checked and the result is true. The zairyudy date is checked
        // only when a zairyukn value is chosen, the same condition under which setEnablePaint
        // enables that field.
        return result;
    }
    
    /**
     * 学生基本コンポーネント情報を取得。
     * @return 学生基本コンポーネント情報。
     */
    public GakseBasePanel getGakseBasePanel() {
        return gakseBasePanel;
    }

    /**
    * 学生基本コンポーネント情報を設定。
    * @param gakseBasePanel 学生基本コンポーネント情報。
    */
    public void setGakseBasePanel(GakseBasePanel gakseBasePanel) {
        this.gakseBasePanel = gakseBasePanel;
    }

    @Override
    public String getItemNo() {
        // Returns a fixed value from KubunGakse, whatever the panel's state.
        return KubunGakse.GAKUSEIKENGEN_RYUGAKUSEI.getValue();
    }

    /**
     * フィールド<code>{@link #ryusyucdComboBox}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #ryusyucdComboBox}</code>を生成する。<br>
     * @return CodeComboBox 留学種別コードコンボボックス
     */
    protected CodeComboBox getRyusyucdComboBox() {
        if (this.ryusyucdComboBox == null) {
            this.ryusyucdComboBox = new CodeComboBox();
            this.ryusyucdComboBox.setSize(new Dimension(141, 21));
            this.ryusyucdComboBox.setLocation(new Point(123, 6));
            // The leading empty item gives the box a "no type" choice. Throughout this class,
            // isSelected() on this box decides whether a study-abroad record exists on the screen.
            this.ryusyucdComboBox.setDisplayFirstEmptyItem(true);
            this.ryusyucdComboBox.setCodeCategory(KubunGakse.CODE_RYUGAKUSYUBETSU);
            this.ryusyucdComboBox.setMappingPropertyName("ryusyucd");
            // The listener is added during construction, while initialize sets the first
            // visibility directly without an event. Later changes of type rerun visibility first
            // and enablement second, so that enablement applies to components that are already
            // visible.
            this.ryusyucdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    setVisiblePaint();
                    setEnablePaint();
                
                    // タブが使用不可の場合は参照表示を切り替える
                    if (!isTabEnabled()) {
                        changeDisplayReference();
                    }
                }
            });
        }
        return this.ryusyucdComboBox;
    }
    
    /**
     * 表示切替
     */
    protected void setVisiblePaint() {
            // 選択状態によりvisibleLabelを変更する
        if (this.getRyusyucdComboBox().isSelected()) {
            // 選択状態の場合
            SwingUtil.setVisibleToComponents(true, this.getComponents());
            // When a type is chosen every component becomes visible, including the zairyudy date
            // field. Whether that field can be used is left to setEnablePaint. The three date
            // panels get their width only here and in the else branch, since their getters set no
            // size.
            this.getZairyudyDateTextFieldPanel().setSize(137, 21);
            this.getPspoyudyDateTextFieldPanel().setSize(137, 21);
            this.getSkgiyudyDateTextFieldPanel().setSize(137, 21);
        } else {
            // 選択状態でない場合
            SwingUtil.setVisibleToComponents(false, this.getComponents());
            // Hidden date panels use width 120. After everything is hidden, the type label and
            // combo box are shown again so the user can still choose a type.
            this.getZairyudyDateTextFieldPanel().setSize(120, 21);
            this.getPspoyudyDateTextFieldPanel().setSize(120, 21);
            this.getSkgiyudyDateTextFieldPanel().setSize(120, 21);
            
            // 選択しない場合は、留学種別のラベルとコンボボックスのみを表示
            SwingUtil.setVisibleToComponents(true, new Component[]{getRyusyucdItemLabel(), getRyusyucdComboBox()});
        }
    }
    
    /**
     * 使用可否制御
     */
    protected void setEnablePaint() {
        // 照会モードの場合は在留満了日を使用不可とする
        boolean enabled = false;
        
        // In inquiry mode, enabled stays false and only the date panel is changed below; the
        // zairyudy label keeps whatever enabled state it had. In entry mode, the label and the
        // date panel both follow the zairyukn selection. For example, when no zairyukn is chosen
        // both are disabled, and after a value is picked both are enabled.
        if (this.isInquiry()) {
            enabled = false;
        } else {
            enabled =  this.getZairyuknComboBox().isSelected();
            SwingUtil.setEnabledToComponents(enabled
                    , new Component[] {
                        this.getZairyudyItemLabel()
            });
        }
        // The date panel is updated in both branches, so it is disabled in inquiry mode whatever
        // zairyukn holds.
        SwingUtil.setEnabledToComponents(enabled
                , new Component[] {
                getZairyudyDateTextFieldPanel()
        });
    }
    
    /**
     * 照会モードかをチェックする
     * @return 照会：true
     */
    protected boolean isInquiry() {
        // 運用機能による判定
        boolean entry = true;
        // entry defaults to true, so with no current user, or with no "entry" key under
        // UNYOU_KINOU, the panel is not in inquiry mode. When the key exists, only a value equal
        // to FLAG_ON keeps entry mode. Any other value makes isInquiry return true.
        User user = UserManager.get();
        if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "entry")) {
            entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, "entry"));
        }
        
        return !entry;
    }

    /**
     * フィールド<code>{@link #pspoyudyDateTextFieldPanel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #pspoyudyDateTextFieldPanel}</code>を生成する。<br>
     * @return DateTextFieldPanel パスポート発給日コンポジットパネル
     */
    protected DateTextFieldPanel getPspoyudyDateTextFieldPanel() {
        if (this.pspoyudyDateTextFieldPanel == null) {
            this.pspoyudyDateTextFieldPanel = new DateTextFieldPanel();
            this.pspoyudyDateTextFieldPanel.setLocation(new Point(437, 33));
            this.pspoyudyDateTextFieldPanel.setMappingPropertyName("pspoyudy");
            // Each date panel takes its message from the matching label, so its validation
            // messages name the same item as the label. Its size is set only by setVisiblePaint.
            this.pspoyudyDateTextFieldPanel.setMessage(getPspoyudyItemLabel().getMessage());
        }
        return this.pspoyudyDateTextFieldPanel;
    }

    /**
     * フィールド<code>{@link #skgiyudyDateTextFieldPanel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #skgiyudyDateTextFieldPanel}</code>を生成する。<br>
     * @return DateTextFieldPanel 資格喪失日コンポジットパネル
     */
    protected DateTextFieldPanel getSkgiyudyDateTextFieldPanel() {
        if (this.skgiyudyDateTextFieldPanel == null) {
            this.skgiyudyDateTextFieldPanel = new DateTextFieldPanel();
            this.skgiyudyDateTextFieldPanel.setLocation(new Point(751, 33));
            this.skgiyudyDateTextFieldPanel.setMappingPropertyName("skgiyudy");
            this.skgiyudyDateTextFieldPanel.setMessage(getSkgiyudyItemLabel().getMessage());
        }
        return this.skgiyudyDateTextFieldPanel;
    }

    /**
     * フィールド<code>{@link #zairyudyDateTextFieldPanel}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #zairyudyDateTextFieldPanel}</code>を生成する。<br>
     * @return DateTextFieldPanel 在留期間満了日コンポジットパネル
     */
    protected DateTextFieldPanel getZairyudyDateTextFieldPanel() {
        if (this.zairyudyDateTextFieldPanel == null) {
            this.zairyudyDateTextFieldPanel = new DateTextFieldPanel();
            this.zairyudyDateTextFieldPanel.setLocation(new Point(123, 60));
            this.zairyudyDateTextFieldPanel.setMappingPropertyName("zairyudy");
            this.zairyudyDateTextFieldPanel.setMessage(getZairyudyItemLabel().getMessage());
        }
        return this.zairyudyDateTextFieldPanel;
    }
    
    /**
     * フィールド<code>{@link #zairyuknComboBox}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #zairyuknComboBox}</code>を生成する。<br>
     * @return KubunComboBox 在留資格コンボボックス
     */
    protected KubunComboBox getZairyuknComboBox() {
        if (this.zairyuknComboBox == null) {
            this.zairyuknComboBox = new KubunComboBox();
            this.zairyuknComboBox.setSize(new Dimension(141, 21));
            this.zairyuknComboBox.setLocation(new Point(123, 33));
            this.zairyuknComboBox.setDisplayFirstEmptyItem(true);
            this.zairyuknComboBox.setKubunCategory(KubunGakseCategory.ZAIRYUSHIKAKU);
            this.zairyuknComboBox.setMappingPropertyName("zairyukn");
            this.zairyuknComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // A change of zairyukn reruns only enablement and not visibility, because it
                    // affects only the zairyudy label and date field.
                    setEnablePaint();
                
                    // タブが使用不可の場合は参照表示を切り替える
                    if (!isTabEnabled()) {
                        changeDisplayReference();
                    }
                }
            });
        }
        return this.zairyuknComboBox;
    }

    /**
     * フィールド<code>{@link #kytdgkcdComboBox}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #kytdgkcdComboBox}</code>を生成する。<br>
     * @return CodeComboBox 協定大学コードコンボボックス
     */
    protected CodeComboBox getKytdgkcdComboBox() {
        if (this.kytdgkcdComboBox == null) {
            this.kytdgkcdComboBox = new CodeComboBox();
            this.kytdgkcdComboBox.setSize(new Dimension(141, 21));
            this.kytdgkcdComboBox.setLocation(new Point(123, 87));
            this.kytdgkcdComboBox.setDisplayFirstEmptyItem(true);
            this.kytdgkcdComboBox.setCodeCategory(KubunGakse.CODE_KYOTEIDAIGAKU);
            // This box has no listener; its value is only mapped to and from the record.
            this.kytdgkcdComboBox.setMappingPropertyName("kytdgkcd");
            
        }
        return this.kytdgkcdComboBox;
    }

    /**
     * フィールド<code>{@link #gaisyonoTextField}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #gaisyonoTextField}</code>を生成する。<br>
     * @return CTextField 外国人登録番号テキストフィールド
     */
    protected CTextField getGaisyonoTextField() {
        if (this.gaisyonoTextField == null) {
            this.gaisyonoTextField = new CTextField();
            this.gaisyonoTextField.setSize(new Dimension(91, 21));
            this.gaisyonoTextField.setLocation(new Point(751, 6));
            // ASCII input mode and the ASCII character check are both turned on, and input is
            // limited to 12 characters. The passport ID field below uses the same settings with a
            // limit of 15.
            this.gaisyonoTextField.setAsciiInputMode(true);
            this.gaisyonoTextField.setMappingPropertyName("gaisyono");
            this.gaisyonoTextField.setMessage(getGaisyonoItemLabel().getMessage());
            this.gaisyonoTextField.setCheckAsciiChars(true);
            this.gaisyonoTextField.setLimitLength(12);
        }
        return this.gaisyonoTextField;
    }

    /**
     * フィールド<code>{@link #psportidTextField}</code>を返却する。<br>
     * 本<code>{@link Component}</code>に対して初回アクセス時はフィールド<code>{@link #psportidTextField}</code>を生成する。<br>
     * @return CTextField パスポートIDテキストフィールド
     */
    protected CTextField getPsportidTextField() {
        if (this.psportidTextField == null) {
            this.psportidTextField = new CTextField();
            this.psportidTextField.setSize(new Dimension(101, 21));
            this.psportidTextField.setLocation(new Point(437, 6));
            this.psportidTextField.setAsciiInputMode(true);
            this.psportidTextField.setMappingPropertyName("psportid");
            this.psportidTextField.setMessage(getPsportidItemLabel().getMessage());
            this.psportidTextField.setCheckAsciiChars(true);
            this.psportidTextField.setLimitLength(15);
        }
        return this.psportidTextField;
    }

    /**
     * <p>画面上の留学経歴論理形態が変更前の状態から変化しているかを判定する。</p>
     * @return 本パネルの情報が更新された場合、<code>true</code>を返却する。
     */
    public boolean isChanged() {
        // getPresentRyugk builds a new bean from the screen, once for the log and once for the
        // result. Both compare the nine properties named in mappingFromResponse against the
        // snapshot taken there.
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentRyugk()));
        return stateChangedChecker.isChanged(getPresentRyugk());
    }
    
    /**
     * <p>アプリケーションの実行環境にて現在動作中の機能を特定する文言を返却する。</p>
     * @return 機能名
     */
    protected String getKinounam() {
        User user = UserManager.get();
        if ((user != null) && (user instanceof KikanUser)) {
            KikanUser kikanUser = (KikanUser)user;
            // Only a KikanUser carries a function name; any other user, or no user at all, gives
            // an empty string.
            return kikanUser.getKinounam();
        }
        return "";
    }

    /**
     * <p>フィルタの取り外し[メッセージ]取得</p>
     * <br>
     *
     * @return dataFlg
     */
    protected boolean getAllFileFilterRemoveFlg() {
        boolean dataFlg = false;
        if (MessageManager.hasMessage("gksegksu.bool.allFileFlg")) {
            // Boolean.valueOf gives true only for "true", ignoring case, so any other definition,
            // and a missing key, give false.
            dataFlg = Boolean.valueOf(MessageManager.getMessage("gksegksu.bool.allFileFlg"));
        }
        return dataFlg;
    }

    /**
     * <p>メッセージ定義からファイルフィルタのリストを作成して返却する。</p>
     * 
     * @return filterList
     */
    protected List<CFileFilter> createFileFilterList() {
        List<CFileFilter> filterList = new ArrayList<CFileFilter>();
        int start = 0;
        int end = 0;
        // A missing start or end definition leaves that bound at 0, and with both missing the loop
        // does not run and the list is empty.
        if (MessageManager.hasMessage("gksegksu.int.countStart")) {
            start = Integer.valueOf(MessageManager.getMessage("gksegksu.int.countStart"));
        }
        if (MessageManager.hasMessage("gksegksu.int.countEnd")) {
            end = Integer.valueOf(MessageManager.getMessage("gksegksu.int.countEnd"));
        }
        // The range is half-open, and indexes with no definition are skipped. For example, with
        // start 1 and end 4 the loop looks at item1, item2 and item3; if item2 is not defined, the
        // list holds two filters.
        for (int i = start; i < end; i++) {
            if (MessageManager.hasMessage("gksegksu.extens.item" + i)) {
                String item = MessageManager.getMessage("gksegksu.extens.item" + i);
                // Each filter gets a description key and a single extension key, both built by
                // appending the item's value to a fixed prefix.
                filterList.add(new CFileFilter("filefilter.descript." + item
                        , new String[] {
                        "filefilter.extension." + item
                }));
            }
        }
        return filterList;
    }

    /**
     * <p>画面上に表示されている項目のファイルコミット処理を行う。</p>
     * 
     * @return 実行結果
     */
    public boolean fileCommit() {
        // 処理実行結果を保持
        boolean result = false;
        // The commit runs only in entry mode and only when a study-abroad type is chosen. In every
        // other case the method returns false without touching the attachment panel, so false does
        // not by itself mean a commit failed.
        if (! this.isInquiry()) {
            // 留学種別の選択判定
            if (getRyusyucdComboBox().isSelected()) {
                result = getPasimageAttachedFilePanel().commit();
            }
        }
        return result;
    }
}
