/*
 * Shows read-only header data for one entrance system record: the year, the selection category,
 * the faculty and the department. Each value has a caption label next to it. The constructor
 * builds and places the eight labels through getters that create each label on first use.
 * mappingFromResponse fills the values from an NNykei. The year comes through the generic
 * component mapping by its bound property name. The other three are set directly: the category
 * from the record's NNysed, and the faculty and department by a code lookup for the record's year.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenLabel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 *  系統情報親ウインドウ
 *
 */
public class NykyNktuBaseInfoPanel extends CPanel implements ResponseMapper {
    /**
     *  シリアルバージョンID
     */
    private static final long serialVersionUID = 2261324593809406300L;
    /**
     *  年度ラベル
     */
    private CItemLabel nyusinenItemLabel = null;
    /**
     *  入試区分ラベル
     */
    private CItemLabel nyusedItemLabel = null;
    /**
     *  入試学部ラベル
     */
    private CItemLabel nyugakubuItemLabel = null;
    /**
     *  入試学科ラベル
     */
    private CItemLabel nyugakkaItemLabel = null;
    /**
     *  年度
     */
    private NyusinenLabel nyusinenLabel = null;
    /**
     *  入試区分
     */
    private CLabel nyusedLabel = null;
    /**
     *  入試学部
     */
    private CLabel nyugakubuLabel = null;
    /**
     *  入試学科
     */
    private CLabel nyugakkaLabel = null;
    /**
     *  コンストラクタ
     */
    public NykyNktuBaseInfoPanel() {
        // Every component is built and added during construction, so the getters are first called
        // from here.
        this.initialize();
    }
    /**
     *  初期化
     */
    protected void initialize() {
        // The title comes from a message key, and the panel gets a fixed position and size inside
        // its parent.
        this.setTitleLetterMessage( "nykynktu.title.baseinfo" );
        this.setSize( new Dimension( 453, 82 ) );
        this.setLocation( new Point( 10, 5 ) );
        // Captions are added before values. The labels form a two-by-two grid: captions at x 6 and
        // 230, values at x 93 and 317, on rows y 15 and 42.
        this.add( getNyusinenItemLabel(), null );
        this.add( getNyusedItemLabel(), null );
        this.add( getNyugakubuItemLabel(), null );
        this.add( getNyugakkaItemLabel(), null );
        this.add( getNyusinenLabel(), null );
        this.add( getNyusedLabel(), null );
        this.add( getNyugakubuLabel(), null );
        this.add( getNyugakkaLabel(), null );
    }
    /**
     *  年度
     *
     *  @return nyusinenLabel
     */
    protected NyusinenLabel getNyusinenLabel() {
        // Each getter creates its label on the first call and returns the same instance after
        // that, so the label added in initialize is the one later filled with data.
        if( this.nyusinenLabel == null ) {
            this.nyusinenLabel = new NyusinenLabel();
            this.nyusinenLabel.setBounds( new Rectangle( 93, 15, 131, 21 ) );
            // Binding to comp_id.nyusinen lets the generic response mapping read the year from the
            // NNykei key.
            this.nyusinenLabel.setMappingFromPropertyName( "comp_id.nyusinen" );
        }
        return this.nyusinenLabel;
    }
    /**
     *  入試区分ラベル
     *
     *  @return nyusedLabel
     */
    protected CLabel getNyusedLabel() {
        if( this.nyusedLabel == null ) {
            this.nyusedLabel = new CLabel();
            // Value labels are 131 wide, so this one spans x 317 to 448 and stays inside the panel
            // width of 453.
            this.nyusedLabel.setBounds( new Rectangle( 317, 15, 131, 21 ) );
        }
        return this.nyusedLabel;
    }
    /**
     *  入試学部ラベル
     *
     *  @return nyugakubuLabel
     */
    protected CLabel getNyugakubuLabel() {
        if( this.nyugakubuLabel == null ) {
            this.nyugakubuLabel = new CLabel();
            this.nyugakubuLabel.setBounds( new Rectangle( 93, 42, 131, 21 ) );
        }
        return this.nyugakubuLabel;
    }
    /**
     *  入試学科ラベル
     *
     *  @return nyugakkaLabel
     */
    protected CLabel getNyugakkaLabel() {
        if( this.nyugakkaLabel == null ) {
            this.nyugakkaLabel = new CLabel();
            this.nyugakkaLabel.setBounds( new Rectangle( 317, 42, 131, 21 ) );
        }
        return this.nyugakkaLabel;
    }
    /**
     *  年度ラベル
     *
     *  @return nyusinenItemLabel
     */
    protected CItemLabel getNyusinenItemLabel() {
        if( this.nyusinenItemLabel == null ) {
            this.nyusinenItemLabel = new CItemLabel();
            // The caption text is taken from a message key.
            this.nyusinenItemLabel.setMessage( "nyusinen.ilabel.nyusinen" );
            this.nyusinenItemLabel.setLocation( 6, 15 );
        }
        return this.nyusinenItemLabel;
    }
    /**
     *  入試区分ラベル
     *
     *  @return nyusedItemLabel
     */
    protected CItemLabel getNyusedItemLabel() {
        if( this.nyusedItemLabel == null ) {
            this.nyusedItemLabel = new CItemLabel();
            this.nyusedItemLabel.setLocation( 230, 15 );
            this.nyusedItemLabel.setMessage( "nyused.ilabel.nyused" );
        }
        return this.nyusedItemLabel;
    }
    /**
     *  入試学部ラベル
     *
     *  @return nyugakubuItemLabel
     */
    protected CItemLabel getNyugakubuItemLabel() {
        if( this.nyugakubuItemLabel == null ) {
            this.nyugakubuItemLabel = new CItemLabel();
            this.nyugakubuItemLabel.setLocation( 6, 42 );
            this.nyugakubuItemLabel.setMessage( "nyugab.ilabel.nyugab" );
        }
        return this.nyugakubuItemLabel;
    }
    /**
     *  入試学科ラベル
     *
     *  @return nyugakkaItemLabel
     */
    protected CItemLabel getNyugakkaItemLabel() {
        if( this.nyugakkaItemLabel == null ) {
            this.nyugakkaItemLabel = new CItemLabel();
            this.nyugakkaItemLabel.setLocation( 230, 42 );
            this.nyugakkaItemLabel.setMessage( "nyugak.ilabel.nyugak" );
        }
        return this.nyugakkaItemLabel;
    }
    /**
     *  レスポンス変換
     *
     *  @param <T> レスポンス型
     *  @param response レスポンス
     *  @return 受け取ったレスポンス
     *  @exception IllegalArgumentException レスポンスが入試形態情報でない場合
     */
    @Override
    public <T> T mappingFromResponse( final T response ) throws IllegalArgumentException {
        // A response that is not an NNykei is rejected here, before any label changes.
        Assert.isTrue( response instanceof NNykei, "レスポンスオブジェクトが入試形態情報ではありません" );
        // 全部マッピング
        SwingUtil.mappingComponentsFromResponse( response, this.getComponents() );
        // The generic mapping above is driven by property names, and in this class only the year
        // label is given one. The three CLabels are therefore set directly below.
        final NNykei nykei = (NNykei)response;
        final NNysed nysed = nykei.getNNysed();
        // The year from the record's key is used for both lookups, so the faculty and department
        // names are the ones defined for that year.
        final Integer nyusinen = nykei.getComp_id().getNyusinen();
        // The category value is the short name of the NNysed attached to the record.
        this.getNyusedLabel().setText( nysed.getSednamR() );
        this.getNyugakubuLabel().setText(
                NyusiCodeUtil.getCodnamR( nyusinen, KubunNyusi.CODE_NYUSIGAKUBU, nykei.getComp_id().getNyugabcd() ) );
        this.getNyugakkaLabel().setText(
                NyusiCodeUtil.getCodnamR( nyusinen, KubunNyusi.CODE_NYUSIGAKKA, nykei.getComp_id().getNyugakcd() ) );
        return response;
    }
}
